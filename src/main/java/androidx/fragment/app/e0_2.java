package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back presses on a screen, by kind: 2 the update screen, which closes. */
public final class e0_2 extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public e0_2(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            default:
                activity.finish();
        }
    }
}
