/*
 * Once added to a dispatcher, it catches back presses for the activity it was built with and picks
 * the behaviour by kind.
 */
package backpress;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.bradato.work.laptop313.act.MainActivity;

/** Back presses on a screen, by kind: 1 the home screen (closes an open search, else the screen), 2 the update screen, which closes. */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressHandler(Activity activity, int kind) {
        // Passing true makes the callback enabled from the start, so it receives back presses as
        // soon as it is added.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1:
                MainActivity main = (MainActivity) activity;
                if (main.binding.expandSearch.isExpanded()) {
                    // closed the way its search button closes it
                    main.binding.btnSearch.performClick();
                    return;
                }
                activity.finish();
                return;
            // Every kind but 1 just finishes the activity, with no other check.
            default:
                activity.finish();
        }
    }
}
