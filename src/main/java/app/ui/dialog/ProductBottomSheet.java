/*
 * Inflates the support layout, wires its two buttons to outside apps through intents, and reports
 * its closing through listener. The view is inflated with no parent and is not attached, and the
 * fragment attaches it itself.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradato.work.laptop313.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function1;

/**
 * The product page's support sheet: call the shop or write to it on Telegram. listener runs when
 * the sheet closes.
 */
public final class ProductBottomSheet extends BottomSheetDialogFragment {
    public Function1 listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.layout_bottom_support, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still places the call.
        view.findViewById(R.id.btnCall).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000"))));
        view.findViewById(R.id.btnTelegram).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_admin"))));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // listener is optional and receives this sheet as its argument.
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
