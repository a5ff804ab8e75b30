/*
 * Robolectric checks of the options menu: Rate, Share and Settings are clicked on a built main
 * screen, and the intents they start are read back. The Settings test follows the whole round
 * trip: choices made on Settings, Apply, the main screen rebuilt from the returned intent, and
 * Settings reopened. This shows that both stores feed both screens.
 */
package com.TelvoLor.RedBoxAllChannelsGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.TelvoLor.RedBoxAllChannelsGuide.Activity.MainActivity;
import com.TelvoLor.RedBoxAllChannelsGuide.Activity.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import guide.app.common.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final String PACKAGE = "com.TelvoLor.RedBoxAllChannelsGuide";
    private static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=" + PACKAGE;

    private final Application application = RuntimeEnvironment.getApplication();

    private Intent select(MainActivity activity, int item) {
        // clickMenuItem returns true only if the activity handled the item. getNextStartedActivity
        // takes the oldest recorded intent off the queue, so each call reads a new one.
        assertTrue(shadowOf(activity).clickMenuItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateOpensTheStorePageOrTheWebPageWhereNoStoreAppIs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without activity checks, Robolectric records any started intent, so the store intent
        // goes through here.
        Intent market = select(activity, R.id.action_rate);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + PACKAGE, market.getDataString());

        // From here on, an intent that resolves to nothing throws ActivityNotFoundException. Only
        // the web page is given a handler, so the store intent fails and the fallback intent is
        // recorded.
        shadowOf(application).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Page";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE)), browser);
        assertEquals(WEB_PAGE, select(activity, R.id.action_rate).getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent chooser = select(activity, R.id.action_share);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Guide is the label Robolectric reads for the app.
        assertEquals("Guide: " + WEB_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsAppliesDarkThemeAndFontToANewMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent open = select(activity, R.id.settings);
        assertEquals(Settings.class.getName(), open.getComponent().getClassName());

        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class, open).setup();
        Settings settings = controller.get();
        ((SwitchCompat) settings.findViewById(R.id.darkThemeSwitch)).setChecked(true);
        RadioGroup fonts = settings.findViewById(R.id.fontGroup);
        // Checking the third button means Apply stores 2.
        fonts.check(fonts.getChildAt(2).getId());
        settings.findViewById(R.id.applyButton).performClick();

        assertTrue(new AppPreferences(application).isDarkTheme());
        assertEquals(2, application.getSharedPreferences("filename", Context.MODE_PRIVATE).getInt("font", -1));
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());

        // Building from the returned intent plays the relaunch; the new screen must read the
        // stored theme and font in its onCreate.
        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(R.style.darktheme, (int) shadowOf(rebuilt).callGetThemeResId());
        // A Typeface made from an asset reports the asset path as its family here, so this shows
        // that font 2 maps to that file and that it reached the list's rows.
        assertEquals("fonts/secondfont.ttf", fontOfFirstRow(rebuilt));

        // Built without an intent, a fresh Settings must read back both stored values.
        Settings reopened = Robolectric.buildActivity(Settings.class).setup().get();
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.darkThemeSwitch)).isChecked());
        RadioGroup shown = reopened.findViewById(R.id.fontGroup);
        assertEquals(shown.getChildAt(2).getId(), shown.getCheckedRadioButtonId());
    }

    @Test
    public void noStoredFontMakesNoFontCall() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no font stored, the row keeps the default family, so no asset font was applied.
        assertEquals("sans-serif", fontOfFirstRow(activity));
    }

    private static String fontOfFirstRow(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemFirstText);
        ShadowLegacyTypeface typeface = Shadow.extract(text.getTypeface());
        return typeface.getFontDescription().getFamilyName();
    }
}
