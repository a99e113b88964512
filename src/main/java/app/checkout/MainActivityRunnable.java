/*
 * Runs one deferred main-screen action chosen by a kind fixed at construction: 0 reloads products,
 * 1 smooth-scrolls the main list to position 1, 2 focuses the search field and shows the keyboard,
 * and any other kind jumps the top list back to position 0. Each action except the reload reads
 * the held MainActivity's binding, so the runnable must not run before binding is set.
 */
package app.checkout;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bradato.work.laptop313.act.MainActivity;

import ui.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadProducts();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // smoothScrollToPosition animates toward position 1, the second item, rather than
                // jumping.
                binding.listMain.smoothScrollToPosition(1);
                return;
            }
            case 2: {
                // focuses the search field and opens the keyboard
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View editSearch = binding.editSearch;
                Intrinsics.checkNotNullExpressionValue(editSearch, "binding.editSearch");
                InputMethodManager inputMethodManager = (InputMethodManager) editSearch.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focus is requested again just before showSoftInput, because the click listener
                // posts this 100 ms after its own request and the field must hold focus for the
                // keyboard to open.
                editSearch.requestFocus();
                Intrinsics.checkNotNull(inputMethodManager);
                inputMethodManager.showSoftInput(editSearch, 0);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // scrollToPosition jumps without animation, unlike the smooth scroll in kind 1.
                binding.listTop.scrollToPosition(0);
                return;
            }
        }
    }
}
