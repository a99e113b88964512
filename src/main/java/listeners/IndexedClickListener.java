/*
 * Fades a blur overlay out on tap; target is the overlay itself and must be a CoordinatorBlur.
 */
package listeners;

import android.view.View;

import me.dratadex.fblur.rt.CoordinatorBlur;

/** Taps, by kind: 14 a tap on the blur overlay fades the blur out. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Only a default branch exists, so every kind, not just 14, fades the blur.
            default:
                CoordinatorBlur.fadeOutBlur((CoordinatorBlur) target);
        }
    }
}
