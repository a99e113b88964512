/*
 * One object serves as both a one-argument and a no-argument Kotlin function, so the same instance
 * can go to dialogs that call back with or without a value. Both entry points run the same switch
 * on kind, and the argument is never read. target must be the screen that each kind expects, or
 * the cast throws ClassCastException.
 */
package listeners;

import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.act.FinishPaymentActivity;
import com.bradato.work.laptop313.act.SignInActivity;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.support.UserSession;
import kotlin.jvm.functions.Function1;
import listener.AcceptListener;
import me.dratadex.fblur.rt.CoordinatorBlur;
import kotlin.Unit;

/** Answers to dialogs, by kind: 1 log-out confirmed, 2 city sheet closed, 4 privacy text accepted. */
public final class DialogAnswer implements Function1, AcceptListener {
    public final int kind;
    public final Object target;

    public DialogAnswer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Delegates with null, which the switch never reads, so a no-argument caller gets exactly
        // the same behaviour.
        return invoke(null);
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 1: {
                // Log out: forget the stored user (id back to "0") and leave the account screen.
                AccountActivity activity = (AccountActivity) target;
                // All seven user keys are removed in one editor. apply writes them in the
                // background, and finish runs without waiting for that write.
                UserSession.preferences.edit().remove("id").remove("name").remove("phone").remove("gmail")
                        .remove("photo_url").remove("username").remove("password").apply();
                activity.finish();
                return Unit.INSTANCE;
            }
            case 2:
                // The city sheet was closed: fade the checkout screen's blur out.
                CoordinatorBlur.fadeOutBlur(((FinishPaymentActivity) target).binding.root);
                return Unit.INSTANCE;
            case 4:
                // The privacy text was accepted: tick the sign-in screen's privacy box.
                ((AppCompatCheckBox) ((SignInActivity) target).binding.e).setChecked(true);
                return Unit.INSTANCE;
            // Kinds without a branch, 3 included, do nothing; every path returns Unit, which is
            // what Kotlin callers expect.
            default:
                return Unit.INSTANCE;
        }
    }
}
