/*
 * Chooses at tap time between the ad path and the direct path, reading the activity's AdHelper and
 * connection state anew on each click.
 */
package guide.app.common.ui;

import android.view.View;

import com.TelvoLor.RedBoxAllChannelsGuide.Activity.MainActivity;

import guide.app.common.ads.AdHelper;

/**
 * Show More: shows the interstitial where the phone is online and one is loaded (its closing
 * moves the stage on, see MainAdCallback); otherwise moves the stage on at once.
 */
public class ShowMoreClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ShowMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper adHelper = MainActivity.getAdHelper(activity);
        if (MainActivity.isConnected(activity) && adHelper.isLoaded()) {
            // The stage is not changed here; it moves only through the ad's close report.
            adHelper.show();
        } else {
            MainActivity.advanceStage(activity);
        }
    }
}
