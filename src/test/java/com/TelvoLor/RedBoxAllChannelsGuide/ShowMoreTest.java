/*
 * Robolectric checks of Show More's paths: online with a loaded interstitial, offline, the last
 * stage, and the poll that holds the button back. Each test seeds app_preferences, builds
 * MainActivity and reads the stage back from "index". A stage change shows up as a started
 * MainActivity intent while the old screen finishes. The interstitial here is the stub, which
 * loads on a posted task and reports that it closed as soon as it is shown.
 */
package com.TelvoLor.RedBoxAllChannelsGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TelvoLor.RedBoxAllChannelsGuide.Activity.MainActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import guide.app.common.ads.AdHelper;
import guide.app.common.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ShowMoreTest {
    private final SharedPreferences stored =
            new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences;

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running 200 ms of the main looper lets the stub's posted load and any poll checks due by
        // then run, so the button is enabled on return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    private static MainActivity restarted(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Building from the recorded intent plays the restart, so the new screen reads the
        // advanced stage.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void onlineTapShowsInterstitialAndItsClosingRestartsWithLongerList() {
        MainActivity activity = start();
        assertTrue(activity.connected);
        assertTrue(activity.showMoreButton.isEnabled());

        activity.showMoreButton.performClick();

        // The stub clears its loaded flag when shown, so false proves that show ran; from stage 6,
        // one advance stores 8.
        assertFalse("the interstitial was shown", activity.adHelper.isLoaded());
        assertEquals(8, stored.getInt("index", -1));
        MainActivity longer = restarted(activity);
        assertEquals(8, ((RecyclerView) longer.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(longer.snackbar.isShownOrQueued());
        SnackbarContentLayout hint = (SnackbarContentLayout) ((ViewGroup) longer.snackbar.getView()).getChildAt(0);
        assertEquals("Swip up to show More", hint.getMessageView().getText().toString());
        assertEquals("Dimiss", hint.getActionView().getText().toString());
        // The hint shows on the restarted screen, and "guide" is stored as 0 afterwards.
        assertEquals(0, stored.getInt("guide", -1));
    }

    @Test
    public void dimissClosesTheHint() {
        // Stage 8 with "guide" set to 1 makes the hint show when the screen starts.
        stored.edit().putInt("index", 8).putInt("guide", 1).commit();
        MainActivity activity = start();
        TextView action = ((SnackbarContentLayout) ((ViewGroup) activity.snackbar.getView()).getChildAt(0)).getActionView();

        action.performClick();
        // A second of looper time lets the dismiss animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(activity.snackbar.isShownOrQueued());
    }

    @Test
    public void offlineTapMovesToTheNextStageAtOnce() {
        // The mobile network is reported disconnected before the activity is built, so the screen
        // starts offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                        NetworkInfo.State.DISCONNECTED));
        MainActivity activity = start();
        assertFalse(activity.connected);

        activity.showMoreButton.performClick();

        // The ad is still loaded because the click went straight to advanceStage.
        assertTrue("no interstitial was shown", activity.adHelper.isLoaded());
        assertEquals(8, stored.getInt("index", -1));
        restarted(activity);
    }

    @Test
    public void lastStageOnlyToasts() {
        stored.edit().putInt("index", 12).commit();
        MainActivity activity = start();

        MainActivity.advanceStage(activity);

        // At 12 the stage does not move, nothing is started and the screen stays; only a toast
        // shows.
        assertEquals(12, stored.getInt("index", -1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pollHoldsShowMoreWhileOnlineAndTheInterstitialLoads() {
        MainActivity activity = start();
        // A fresh AdHelper has only posted its load, so isLoaded is false until the looper runs.
        activity.adHelper = new AdHelper(activity);

        activity.pollTask.run();
        assertFalse(activity.showMoreButton.isEnabled());
        assertTrue(activity.handler.hasCallbacks(activity.pollTask));

        // The load was posted first with no delay, so it runs before the 200 ms check, which then
        // sees the ad ready and enables the button without posting again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.showMoreButton.isEnabled());
        assertFalse(activity.handler.hasCallbacks(activity.pollTask));

        activity.adHelper = new AdHelper(activity);
        // Offline with an unloaded ad, one run enables the button and posts nothing.
        activity.connected = false;
        activity.pollTask.run();
        assertTrue(activity.showMoreButton.isEnabled());
        assertFalse(activity.handler.hasCallbacks(activity.pollTask));
    }
}
