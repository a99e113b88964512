/*
 * Handles taps on the main screen with one listener class whose kind, fixed at construction,
 * selects the action: 0 opens the account or sign-in screen, 1 toggles the search bar, and any
 * other kind opens ShopsActivity. Every branch works through the held MainActivity, and the search
 * branch through its binding, which must already be set or Kotlin's
 * UninitializedPropertyAccessException is thrown.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.ShopsActivity;
import com.bradato.work.laptop313.act.SignInActivity;

import app.support.UserSession;
import ui.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The this$0 check only rejects a null activity and ignores the clicked view; a
                // user id of 0 from UserSession counts as not signed in.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // signed-in users open their account, others the sign-in screen
                activity.startActivity(UserSession.getUser().getId() != 0 ? new Intent(activity, AccountActivity.class)
                        : new Intent(activity, SignInActivity.class));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When searchLayout.isExpanded() holds, the search text is cleared and the keyboard
                // hidden. Otherwise the layout is opened, the field focused, and the keyboard shown
                // shortly after.
                if (binding.searchLayout.isExpanded()) {
                    MainActivityBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Collapsing also clears the query, so reopening the bar starts with an empty
                    // field.
                    binding1.searchLayout.setExpanded(false);
                    MainActivityBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.editSearch.setText("");
                    MainActivityBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View editSearch = binding3.editSearch;
                    Intrinsics.checkNotNullExpressionValue(editSearch, "binding.editSearch");
                    InputMethodManager inputMethodManager = (InputMethodManager) editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    Intrinsics.checkNotNull(inputMethodManager);
                    inputMethodManager.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
                } else {
                    MainActivityBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.searchLayout.setExpanded(true);
                    MainActivityBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The app bar is collapsed with animation, the second argument being true,
                    // when the search opens.
                    binding2.appbar.setExpanded(false, true);
                    MainActivityBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.editSearch.requestFocus();
                    // The keyboard is requested by MainActivityRunnable kind 2, posted on the main
                    // looper 100 ms later, which focuses the field again before calling
                    // showSoftInput.
                    new Handler(activity.getMainLooper()).postDelayed(new MainActivityRunnable(activity, 2), 100L);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any kind other than 0 and 1 lands here.
                activity.startActivity(new Intent(activity, ShopsActivity.class));
                return;
            }
        }
    }
}
