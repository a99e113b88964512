/*
 * Turns app bar scroll offsets into three coarse states and calls onStateChanged only when the
 * state changes, keeping the last reported state in the public field.
 */
package app.support;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    // 1 = expanded, 2 = collapsed, 3 = in between
    public int state = 3;

    public abstract void onStateChanged(int state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        if (verticalOffset == 0) {
            if (this.state != 1) {
                onStateChanged(1);
                this.state = 1;
                return;
            }
            return;
        }
        // With a scroll range of 200, an offset of -200 counts as collapsed and -50 as in between.
        // onStateChanged runs before state is updated, so inside it the field still holds the old
        // state.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            int i = this.state;
            if (i != 2) {
                onStateChanged(2);
                this.state = 2;
                return;
            }
            return;
        }
        int i2 = this.state;
        if (i2 != 3) {
            onStateChanged(3);
            this.state = 3;
        }
    }
}
