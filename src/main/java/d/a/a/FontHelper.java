/*
 * Loads one Typeface from the app's assets and walks a screen's view tree from its content root,
 * setting the typeface on each TextView it reaches; Button and EditText count as TextViews here.
 * The assets come from the activity given at construction, and the views from the target passed on
 * each call. Without includeNested, only TextViews placed directly in the content root are
 * reached, because child groups are skipped.
 */
package d.a.a;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The app's font helper: sets a font from the assets on the TextViews of a screen.
 */
public class FontHelper {
    private final Activity activity;

    public FontHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the font at assetPath on every TextView of the activity's content view. With
     * includeNested, TextViews inside nested groups get it too, and so do those added to any
     * group later, such as a list's rows.
     */
    public void setFont(Activity target, String assetPath, boolean includeNested) {
        // A missing asset makes createFromAsset throw before any view is changed.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), assetPath);
        apply(target.findViewById(android.R.id.content), typeface, includeNested);
    }

    private void apply(View view, Typeface typeface, boolean includeNested) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (includeNested || !(child instanceof ViewGroup)) {
                    apply(child, typeface, includeNested);
                }
            }
            if (includeNested) {
                // A group holds one hierarchy listener, so this replaces any it had. New children
                // are walked with includeNested true, which also installs the listener on groups
                // added later.
                group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        apply(child, typeface, true);
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
            }
        }
    }
}
