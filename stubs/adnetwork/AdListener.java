/*
 * Stand-in for the ad network's SDK, which is not rebuilt here: what an interstitial reports to
 * the app when it closes.
 */
package adnetwork;

public interface AdListener {
    void onAdClosed();
}
