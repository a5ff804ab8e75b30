/*
 * A screenshot tool rather than a check: it asserts nothing and only writes two PNG files. The
 * launch intent is the one the package manager resolves for the app's launcher entry, so it
 * follows the manifest. NATIVE graphics mode lets draw render the views into the bitmap's pixels.
 */
package com.TelvoLor.RedBoxAllChannelsGuide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TelvoLor.RedBoxAllChannelsGuide.Activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, under Robolectric, and saves its screen as a PNG; then
 * taps Show More and saves the longer list. Run by: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        save(activity, "target/start.png");

        // The wait lets the interstitial load, so the tap takes the ad path, and the ad's close
        // starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        activity.findViewById(R.id.btnShowMore).performClick();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity longer = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        RecyclerView list = longer.findViewById(R.id.recyclerView);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(list.getAdapter().getItemCount() - 1, 0);
        save(longer, "target/start-show-more.png");
    }

    private static void save(MainActivity activity, String path) throws Exception {
        // A second of looper time lets layout and posted work finish before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored. The relative path needs
            // an existing target folder under the working directory, or FileOutputStream throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }
}
