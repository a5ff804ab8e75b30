/*
 * Turns the interstitial's close report into MainActivity.advanceStage on the activity given at
 * construction, so the stage moves only after a shown ad closes.
 */
package guide.app.common.ui;

import com.TelvoLor.RedBoxAllChannelsGuide.Activity.MainActivity;

import adnetwork.AdListener;

/**
 * Moves the main screen to its next stage once the interstitial has been closed.
 */
public class MainAdCallback implements AdListener {
    private final MainActivity activity;

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MainActivity.advanceStage(activity);
    }
}
