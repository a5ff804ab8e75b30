/*
 * Checks its condition again on each run and reschedules only itself, so one chain of runs lasts
 * until the ad loads or the phone goes offline, then stops with the button enabled.
 */
package guide.app.common.ui;

import android.widget.ImageButton;

import com.TelvoLor.RedBoxAllChannelsGuide.Activity.MainActivity;

/**
 * Keeps Show More waiting while the phone is online and the interstitial is still loading,
 * checking again every 200 ms; lets it be tapped once the ad is ready or the phone is offline.
 * It reads the activity's parts when it runs, as it is made before onCreate sets them.
 */
public class PollTask implements Runnable {
    private final MainActivity activity;

    public PollTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageButton showMoreButton = MainActivity.getShowMoreButton(activity);
        // The connection is tested first, so while offline the ad's state is never read.
        if (MainActivity.isConnected(activity) && !MainActivity.getAdHelper(activity).isLoaded()) {
            showMoreButton.setEnabled(false);
            MainActivity.getHandler(activity).postDelayed(this, 200);
        } else {
            showMoreButton.setEnabled(true);
        }
    }
}
