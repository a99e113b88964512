package app.checkout;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    /**
     * Enabled from the start. kind is ignored.
     */
    public BackPressCallback(int kind) {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
        // Back presses are consumed without any action.
    }
}
