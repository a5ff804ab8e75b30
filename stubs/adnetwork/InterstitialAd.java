/*
 * Stand-in for the ad network's SDK, which is not rebuilt here: a full-screen ad that is loaded
 * shortly after it is asked for (posted on the main thread) and, when shown, reports itself
 * closed at once. It shows nothing and makes no network call.
 */
package adnetwork;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = () -> {
    };
    private boolean loaded;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
