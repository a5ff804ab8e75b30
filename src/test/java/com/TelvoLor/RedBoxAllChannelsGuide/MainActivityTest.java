/*
 * Robolectric checks of the main screen as first built: its theme, toolbar title and banner, and
 * how the stored stage sets the list length and the Show More button. The stored field opens the
 * same app_preferences file that MainActivity reads, so a test can seed the stage before building
 * the activity. Robolectric gives each test a fresh application, so values do not carry over from
 * one test to the next.
 */
package com.TelvoLor.RedBoxAllChannelsGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TelvoLor.RedBoxAllChannelsGuide.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import guide.app.common.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final SharedPreferences stored =
            new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences;

    @Test
    public void startsWithLightThemeToolbarAndBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Nothing is stored for the theme, so the light AppTheme is expected.
        assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
        assertEquals("Guide", activity.getSupportActionBar().getTitle().toString());
        FrameLayout ad = activity.findViewById(R.id.layout_ad);
        // Exactly one child shows that the loader added one banner; the label is the BannerView
        // stub's text.
        assertEquals(1, ad.getChildCount());
        assertEquals("Ad banner", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    @Test
    public void firstLaunchStoresStageSixAndShowsSixEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The stage is kept under "index"; using -1 as the default tells a missing value apart
        // from a written one.
        assertEquals(6, stored.getInt("index", -1));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());

        // setup lays the list out, so row 0 already has a bound holder.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getResources().getStringArray(R.array.Name_item)[0], text(row, R.id.itemName));
        assertTrue(text(row, R.id.itemFirstText).startsWith("The most obvious of all hints"));
        assertTrue(text(row, R.id.itemSecondText).startsWith("Mission Portals"));
        assertEquals(R.drawable.a0, imageId(row, R.id.itemImage));
        assertEquals(R.drawable.guid0, imageId(row, R.id.itemGuideImage));
    }

    @Test
    public void lastStageShowsTwelveEntriesAndHidesShowMore() {
        // Seeded before the activity is built, so onCreate reads 12, the last stage.
        stored.edit().putInt("index", 12).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int imageId(View row, int id) {
        // The shadow records which resource id the drawable was made from, so the test can compare
        // it with R.drawable values.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
