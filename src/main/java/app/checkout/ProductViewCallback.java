/*
 * A Kotlin Function1 for the dialogs of ProductViewActivity. It ignores its argument and returns
 * Unit, so it fits any one-argument callback. Kind 1 opens SignInActivity, and every other kind,
 * not only 0 and 2, removes the blur from the root.
 */
package app.checkout;

import android.content.Intent;

import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.act.SignInActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.dratadex.fblur.rt.CoordinatorBlur;
import kotlin.Unit;

/**
 * The product page's dialog results, by kind: 0 the share dialog closed and 2 the support sheet
 * closed (both take the blur away); 1 the signed-out buyer agreed to sign in.
 */
public final class ProductViewCallback extends Lambda implements Function1 {
    public final ProductViewActivity activity;
    public final int kind;

    public ProductViewCallback(ProductViewActivity activity, int kind) {
        // The arity of 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 1:
                activity.startActivity(new Intent(activity, SignInActivity.class));
                break;
            default:
                CoordinatorBlur.fadeOutBlur(activity.binding.root);
        }
        return Unit.INSTANCE;
    }
}
