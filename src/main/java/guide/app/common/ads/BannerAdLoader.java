/*
 * Adds a newly made BannerView to the given container on each call; earlier children stay, so two
 * calls leave two banners.
 */
package guide.app.common.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import adnetwork.BannerView;

/**
 * Puts the ad network's banner into the screen's ad container.
 */
public class BannerAdLoader {
    private final Activity activity;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(FrameLayout container) {
        container.addView(new BannerView(activity));
    }
}
