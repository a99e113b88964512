/*
 * A View that draws another view's content onto its own canvas when enabled. When it is disabled
 * it falls back to plain View drawing. It uses the target's context.
 */
package zoom;

import android.graphics.Canvas;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorView extends View {
    public final View target;

    public MirrorView(View view) {
        super(view.getContext());
        this.target = view;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        View view = this.target;
        if (view == null || !isEnabled()) {
            super.onDraw(canvas);
        } else {
            Intrinsics.checkNotNull(view);
            // View.draw paints the target at this canvas's origin, at the mirror's own size and
            // position.
            view.draw(canvas);
        }
    }
}
