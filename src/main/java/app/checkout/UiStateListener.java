/*
 * Reacts to app bar state changes for one of two screens, chosen by kind. Kind 0 treats the host
 * as MainActivity and hides the soft keyboard from the search field when the state is 1. Every
 * other kind treats the host as ProductViewActivity and fades the toolbar title in for state 2 and
 * out for any other state. A host of the other type fails with ClassCastException when a state
 * arrives.
 */
package app.checkout;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.support.AppBarStateListener;
import kotlin.jvm.internal.Intrinsics;

import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;

import ui.MainActivityBinding;
import ui.ProductViewBinding;

public final class UiStateListener extends AppBarStateListener {

    /**
     * Picks the screen; only 0 has its own branch.
     */
    public final int kind;
    public final BaseActivity host;

    public UiStateListener(BaseActivity host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onStateChanged(int state) {
        int kind = this.kind;
        BaseActivity host = this.host;
        switch (kind) {
            case 0:
                // For kind 0, any state other than 1 does nothing.
                if (state == 1) {
                    MainActivityBinding mainActivityBinding = ((MainActivity) host).binding;
                    if (mainActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View textView = mainActivityBinding.editSearch;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.editSearch");
                    Context context = textView.getContext();
                    Object obj = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    InputMethodManager imm = (InputMethodManager) obj;
                    // A missing input method service throws here instead of skipping the hide.
                    Intrinsics.checkNotNull(imm);
                    // Flags 0 hides the keyboard no matter how it was opened.
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                return;
            default:
                ProductViewActivity productViewActivity = (ProductViewActivity) host;
                if (state == 2) {
                    ProductViewBinding productViewBinding = productViewActivity.binding;
                    if (productViewBinding != null) {
                        // Animates alpha from its current value to 1 over 250 ms, so a repeated
                        // state 2 just targets 1 again.
                        productViewBinding.toolbarTitle.animate().alpha(1.0f).setDuration(250L).start();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ProductViewBinding productViewBinding2 = productViewActivity.binding;
                if (productViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Every state other than 2 fades the title to 0 over the same 250 ms.
                productViewBinding2.toolbarTitle.animate().alpha(0.0f).setDuration(250L).start();
        }
    }
}
