package app.ui.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The dialog the app's bottom sheets are shown in (BottomSheetDialog under the app's name). */
public class BaseSheetDialog extends BottomSheetDialog {
    public BaseSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
