/*
 * Takes window insets from a view and forwards them to an activity's two optional callbacks.
 * callback gets the system bars' insets; biCallback gets whether the keyboard shows and the
 * keyboard's bottom inset. The insets are returned unconsumed, so views below still receive them.
 */
package callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.checkout.BaseActivity;

/**
 * Window-insets listeners. Kind 28 hands a screen's callback the system bars' insets and its
 * biCallback whether the keyboard shows and how tall it is.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public ApplyInsetsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            // Every kind lands here, so target must be a BaseActivity.
            default: {
                BaseActivity activity = (BaseActivity) target;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Each callback is checked separately, so a screen may set only one of them.
                if (activity.callback != null) {
                    activity.callback.invoke(bars);
                }
                if (activity.biCallback != null) {
                    int keyboard = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                    activity.biCallback.invoke(insets.isVisible(WindowInsetsCompat.Type.ime()), keyboard);
                }
                return insets;
            }
        }
    }
}
