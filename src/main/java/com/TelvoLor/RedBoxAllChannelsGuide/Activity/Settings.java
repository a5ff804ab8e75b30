/*
 * Reads two stores when created: the dark-theme flag through AppPreferences and the font number
 * from a separate preferences file. It shows them on the switch and on the radio button whose
 * position in the group equals that number. Apply writes both back with commit, starts
 * MainActivity with CLEAR_TOP and finishes itself, so a main screen already in the back stack is
 * replaced by one that reads the new values in its onCreate.
 */
package com.TelvoLor.RedBoxAllChannelsGuide.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.TelvoLor.RedBoxAllChannelsGuide.R;

import guide.app.common.util.AppPreferences;

/**
 * Settings screen: the dark theme on or off and the font (default, first, second, third). Apply
 * stores them and brings the main screen back, built anew with them.
 */
public class Settings extends AppCompatActivity {
    private AppPreferences preferences;
    private SharedPreferences fontPreferences;
    private SwitchCompat darkThemeSwitch;
    private RadioGroup fontGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        preferences = new AppPreferences(this);
        // The same file and key that MainActivity reads: 1, 2 and 3 pick a font, 0 is the default.
        fontPreferences = getSharedPreferences("filename", Context.MODE_PRIVATE);
        darkThemeSwitch = findViewById(R.id.darkThemeSwitch);
        fontGroup = findViewById(R.id.fontGroup);

        darkThemeSwitch.setChecked(preferences.isDarkTheme());
        int font = fontPreferences.getInt("font", 0);
        ((RadioButton) fontGroup.getChildAt(font >= 1 && font <= 3 ? font : 0)).setChecked(true);
        findViewById(R.id.applyButton).setOnClickListener(view -> apply());
    }

    private void apply() {
        preferences.setDarkTheme(darkThemeSwitch.isChecked());
        // The stored number is the checked button's position in the group: checking the third
        // button stores 2.
        int font = fontGroup.indexOfChild(findViewById(fontGroup.getCheckedRadioButtonId()));
        fontPreferences.edit().putInt("font", font).commit();
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
