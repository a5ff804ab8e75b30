/*
 * Builds both intents from the running app's package name, so the links follow whatever package
 * the app is installed under. Each method starts its activity directly, without first checking
 * that something can handle it.
 */
package guide.app.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The menu's Rate and Share: the app's page in the store, and a text that links to it.
 */
public class RateShareHelper {
    private static final String WEB_STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    private final Activity activity;

    public RateShareHelper(Activity activity) {
        this.activity = activity;
    }

    /** Opens the store app on this app's page, or the web store page where no store app is. */
    public void rateApp() {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If the web page cannot be opened either, this second ActivityNotFoundException is
            // not caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(WEB_STORE_PAGE + packageName)));
        }
    }

    public void shareApp() {
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, appName);
        // For an app labelled Guide, the text is "Guide: " followed by the web store page and the
        // package name, and the chooser title is "Share Guide".
        send.putExtra(Intent.EXTRA_TEXT, appName + ": " + WEB_STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "Share " + appName));
    }
}
