/*
 * Runs when the bottom sheet dialog is shown, after its views exist, which is why the sheet
 * container can be found at this point.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show listener of a bottom sheet (kind 3): the sheet opens fully expanded on a clear background,
 * so the layout's own card shows.
 */
public final class LayoutListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public LayoutListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Without clearing the container's background, the default sheet color would show around
        // the layout's card.
        sheet.setBackgroundColor(Color.TRANSPARENT);
        // The expanded state skips the peek height, so the whole layout is visible at once.
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
