/*
 * Runs when the blurred overlay's fade-out ends and tears the overlay down.
 */
package blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import me.dratadex.fblur.rt.CoordinatorBlur;

/** Animation ends, by kind: 8 the blur overlay has faded out, so it is removed. */
public final class BlurFadeOutListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public BlurFadeOutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            // Every kind takes this path, so target must always be a CoordinatorBlur.
            default: {
                CoordinatorBlur view = (CoordinatorBlur) target;
                // The image is removed and its reference cleared before blurred is reset.
                // onDismissBlur runs last, once the view's state is consistent.
                view.removeView(view.blurImage);
                view.blurImage = null;
                view.blurred = false;
                if (view.onDismissBlur != null) {
                    view.onDismissBlur.invoke();
                }
            }
        }
    }
}
