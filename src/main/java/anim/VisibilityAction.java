/*
 * Runs once per fade to switch one view's visibility, hiding it only for kind 0.
 */
package anim;

import android.view.View;

/** Sets a view's visibility around a fade. Kind 0: GONE after fading out; kind 1: VISIBLE before fading in. */
public final class VisibilityAction implements Runnable {
    public final View view;
    public final int kind;

    public VisibilityAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            // Every kind other than 0, not just 1, makes the view VISIBLE.
            default:
                view.setVisibility(View.VISIBLE);
        }
    }
}
