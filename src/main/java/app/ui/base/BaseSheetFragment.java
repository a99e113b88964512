package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * BottomSheetDialogFragment under the short names the app's sheets use: P onCreateDialog (a
 * BaseSheetDialog), u onCreateView, D onViewCreated, H requireActivity, I requireContext,
 * i getLayoutInflater, S show.
 */
public abstract class BaseSheetFragment extends BottomSheetDialogFragment {

    public Dialog P(Bundle savedInstanceState) {
        return new BaseSheetDialog(requireContext(), getTheme());
    }

    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void D(View view) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return P(savedInstanceState);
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
}
