package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A Fragment whose u makes its view and D sets it up once made; I() is its context, H() its
 * activity, i() its layout inflater and M its host while attached.
 */
public abstract class r extends Fragment {
    public u_2 M;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        M = new u_2(requireActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        M = null;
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

    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void D(View view) {
    }

    public final Context I() {
        return requireContext();
    }

    public final FragmentActivity H() {
        return requireActivity();
    }

    public final LayoutInflater i() {
        return getLayoutInflater();
    }
}
