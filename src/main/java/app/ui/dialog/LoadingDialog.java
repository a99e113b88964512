/*
 * A Dialog whose only content is an indeterminate circular progress indicator built in code;
 * because the user cannot cancel it, the code that creates it must show it and dismiss it around
 * the request.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** A spinner shown over the screen while a request runs; taps and back do not close it. */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CircularProgressIndicator spinner = new CircularProgressIndicator(getContext());
        spinner.setIndeterminate(true);
        setContentView(spinner);
        // The clear window background leaves only the spinner visible, without the default dialog
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
