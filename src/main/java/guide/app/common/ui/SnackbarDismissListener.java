/*
 * Reads the activity's snackbar field at click time, not at construction, so it dismisses
 * whichever snackbar the field holds then; a null field at that moment throws.
 */
package guide.app.common.ui;

import android.view.View;

import com.TelvoLor.RedBoxAllChannelsGuide.Activity.MainActivity;

/**
 * The "Dimiss" action of the main screen's hint: closes the snackbar.
 */
public class SnackbarDismissListener implements View.OnClickListener {
    private final MainActivity activity;

    public SnackbarDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.snackbar.dismiss();
    }
}
