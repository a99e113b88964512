/*
 * Closes the current screen when its toolbar's navigation icon is tapped; target must be an
 * Activity.
 */
package shop;

import android.app.Activity;
import android.view.View;

/** Toolbar navigation taps, by kind: 8 leaves the feature list screen. */
public final class NavigationActionLambda implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // There is only a default branch, so every kind, 8 or any other, finishes the target.
            default:
                ((Activity) target).finish();
        }
    }
}
