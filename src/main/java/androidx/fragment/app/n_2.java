package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * DialogFragment under the short names the app's dialogs use: P onCreateDialog, u onCreateView,
 * D onViewCreated, H requireActivity, I requireContext, i getLayoutInflater, S show, O dismiss, y0
 * the dialog.
 */
public abstract class n_2 extends DialogFragment {
    public Dialog y0;

    public Dialog P(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void D(View view) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        y0 = P(savedInstanceState);
        return y0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        D(view);
    }

    public final FragmentActivity H() {
        return requireActivity();
    }

    public final Context I() {
        return requireContext();
    }

    public final LayoutInflater i() {
        return getLayoutInflater();
    }

    public final void S(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Closes the dialog, allowing state loss when asked. */
    public final void O(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
