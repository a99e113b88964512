/*
 * Builds one text from the product name and the chosen parts, shows it in the sheet, and sends the
 * same text through the system share chooser. shareText is recomputed on every call, so the shown
 * and the sent text match as long as configs is unchanged. Sending starts the chooser and then
 * dismisses the sheet, which runs callback.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.models.ModelConfigShare;
import com.bradato.work.laptop313.models.ModelProduct;

import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function1;

/**
 * Shows the chosen configuration of a product and shares it as text. callback runs when the sheet
 * closes.
 */
public final class ShareConfigDialog extends BottomSheetDialogFragment {
    public final ModelProduct product;
    public final List<ModelConfigShare> configs;
    public Function1 callback;

    public ShareConfigDialog(ModelProduct product, List<ModelConfigShare> configs) {
        this.product = product;
        this.configs = configs;
    }

    /** The product's name, then one "key : value" line per chosen part. */
    public String shareText() {
        StringBuilder text = new StringBuilder(product.getName());
        for (ModelConfigShare config : configs) {
            // Example: a name X with the parts (CPU, i7) and (RAM, 16GB) gives three lines, X,
            // "CPU : i7" and "RAM : 16GB"; with no parts, the text is just the name.
            text.append('\n').append(config.getKey()).append(" : ").append(config.getValue());
        }
        return text.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.layout_share_config, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((MaterialTextView) view.findViewById(R.id.txtConfig)).setText(shareText());
        view.findViewById(R.id.btnSend).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, shareText());
            // A null chooser title leaves the system's default heading.
            startActivity(Intent.createChooser(send, null));
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // callback is optional and receives this dialog.
        if (callback != null) {
            callback.invoke(this);
        }
    }
}
