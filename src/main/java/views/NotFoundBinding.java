/*
 * Holds the three views passed to its constructor as final fields, so callers can reach the root
 * and its two child views without looking them up again.
 */
package views;

import android.view.View;

/** The not-found screen's views: its root, the home button and the particle background. */
public final class NotFoundBinding {
    public final View root;
    public final View primaryView;
    public final View secondaryView;

    public NotFoundBinding(View root, View primaryView, View secondaryView, int kind, int flags) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
