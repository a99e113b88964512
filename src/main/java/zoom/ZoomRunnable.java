/*
 * A Runnable that acts on a ZoomController when posted; every kind takes the same branch, which
 * hides the controller's placeholder view.
 */
package zoom;

import android.view.View;

/** Deferred zoom steps, by kind: 0 hides the placeholder once the lifted view shows in the dialog. */
public final class ZoomRunnable implements Runnable {
    public final ZoomController controller;
    public final int kind;

    public ZoomRunnable(ZoomController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // The placeholder may not exist, so a null one is left alone; INVISIBLE rather
                // than GONE keeps its space, so the page layout does not shift.
                if (controller.mirrorView != null) {
                    controller.mirrorView.setVisibility(View.INVISIBLE);
                }
        }
    }
}
