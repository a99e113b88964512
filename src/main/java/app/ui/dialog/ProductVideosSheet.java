/*
 * Shows a product list in a bottom sheet whose RecyclerView is backed by MediaAdapter.
 * onCreateDialog styles the sheet window, onCreateView inflates the card layout and stores
 * binding, and onViewCreated attaches the adapter to binding.list. That last step depends on
 * onCreateView having set binding.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MediaAdapter;
import app.payment.callbacks.VideosBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.bradato.work.laptop313.R;

import java.util.ArrayList;

/**
 * Bottom sheet that lists products in the list RecyclerView. When dismissCallback is set, it runs
 * after every dismissal.
 */
public final class ProductVideosSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Public and optional; a null value means nothing extra runs on dismissal.
     */
    public Function0 dismissCallback;
    /**
     * Passed as-is to MediaAdapter in onViewCreated.
     */
    public final ArrayList products;
    public VideosBinding binding;

    public ProductVideosSheet(ArrayList products) {
        this.products = products;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The cast throws if the base sheet does not build a BottomSheetDialog.
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        // LayoutListener runs when the sheet is shown; its argument 3 is passed through unchanged.
        d.setOnShowListener(new LayoutListener(d, 3));
        Window window = d.getWindow();
        // Applies a light dim of 0.1 behind the sheet.
        window.setDimAmount(0.1F);
        Window navigationWindow = d.getWindow();
        Context context = this.requireActivity();
        TypedValue value = new TypedValue();
        // The navigation bar takes the colorPrimaryDark2 value resolved from the activity's theme.
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark2, value, true);
        navigationWindow.setNavigationBarColor(value.data);
        return d;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(R.layout.layout_bottom_videos_product, null, false);
        // Only R.id.list is required; if it is absent, the exception names its resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView == null) {
            String name = view.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: " + name);
        } else {
            // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
            MaterialCardView root = (MaterialCardView) view;
            this.binding = new VideosBinding(root, recyclerView, 1);
            return root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MediaAdapter mediaAdapter = new MediaAdapter(requireContext(), this.products);
        this.binding.list.setAdapter(mediaAdapter);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // super runs first, so the fragment's own dismissal handling finishes before the callback.
        super.onDismiss(dialog);
        Function0 callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
