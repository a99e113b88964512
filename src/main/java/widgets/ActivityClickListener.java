/*
 * A single click listener class whose kind selects the action. Kind 7 starts MainActivity and
 * finishes the target activity; kinds 6 and 9 only finish it; every other kind ignores the tap.
 */
package widgets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bradato.work.laptop313.act.MainActivity;

/** Taps on a screen's buttons, by kind. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * For kinds 6, 7 and 9 the target must be an Activity, or onClick throws ClassCastException.
     */
    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                // The not-found screen's button goes home.
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after starting Home takes this screen off the back stack, so Back from
                // Home does not return to it.
                activity.finish();
                break;
            }
            case 6:
            case 9:
                // The toolbar's back arrow of the installment and orders screens closes them.
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
