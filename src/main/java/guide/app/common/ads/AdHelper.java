/*
 * Wraps one InterstitialAd and asks for its load in the constructor, so isLoaded may turn true
 * before any caller asks; the listener set here is the one told when a shown ad closes.
 */
package guide.app.common.ads;

import android.app.Activity;

import adnetwork.AdListener;
import adnetwork.InterstitialAd;

/**
 * The screen's interstitial ad: asked for as soon as the helper is made.
 */
public class AdHelper {
    private final InterstitialAd interstitial;

    public AdHelper(Activity activity) {
        interstitial = new InterstitialAd();
        interstitial.loadAd();
    }

    public void setAdListener(AdListener listener) {
        interstitial.setAdListener(listener);
    }

    public boolean isLoaded() {
        return interstitial.isLoaded();
    }

    public void show() {
        interstitial.show();
    }
}
