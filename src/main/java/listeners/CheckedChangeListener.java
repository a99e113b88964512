/*
 * Passes a check box's state changes to one screen, chosen by kind, with target holding that
 * screen.
 */
package listeners;

import android.widget.CompoundButton;

import com.bradato.work.laptop313.act.SignInActivity;

/** Check-box changes, by kind: 1 the sign-in privacy box, which enables the verify button while ticked. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            // Kind 1 needs a SignInActivity target; the enabled state follows isChecked both ways,
            // so unticking the box disables the control again.
            case 1:
                ((SignInActivity) target).binding.d.setEnabled(isChecked);
                return;
            // Every other kind ignores the change.
            default:
                return;
        }
    }
}
