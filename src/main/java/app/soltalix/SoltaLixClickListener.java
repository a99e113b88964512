/*
 * Handles a click for one of four actions on the fragment, picked by the index given at
 * construction: 0 opens ProductFacilityActivity, 1 shows dialogCpuSelection, 2 shows
 * dialogG1Selection and any other index shows dialogG2Selection. The clicked view is not read.
 * Each dialog is read from the fragment when the click happens, so it must be assigned by then.
 */
package app.soltalix;

import android.content.Intent;
import android.view.View;

import com.bradato.work.laptop313.act.ProductFacilityActivity;
import com.bradato.work.laptop313.fragment.FragmentSoltaLix;

import heartbeat.AnimationCompat;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ConfigSelectionDialog;

public final class SoltaLixClickListener implements View.OnClickListener {
    public final int index;
    public final FragmentSoltaLix conf;

    @Override
    public final void onClick(View view) {

        int i = this.index;
        FragmentSoltaLix fragmentSoltaLix = this.conf;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragmentSoltaLix, "this$0");
                // the hosting activity, or null when the fragment is detached
                Intent intent = new Intent(fragmentSoltaLix.getActivity(), ProductFacilityActivity.class);
                // The "facility" extra comes from AnimationCompat.getModelProduct().
                intent.putExtra("facility", AnimationCompat.getModelProduct().getFacility());
                // The activity is started through the fragment rather than through an activity
                // reference, and the facility extra is read at click time, so each click passes
                // whatever getModelProduct returns at that moment.
                fragmentSoltaLix.startActivity(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragmentSoltaLix, "this$0");
                ConfigSelectionDialog cpuDialog = fragmentSoltaLix.dialogCpuSelection;
                if (cpuDialog != null) {
                    cpuDialog.show();
                    return;
                } else {
                    // An unassigned dialog ends the click with an
                    // UninitializedPropertyAccessException naming the field; the throw null below
                    // it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("dialogCpuSelection");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(fragmentSoltaLix, "this$0");
                ConfigSelectionDialog g1Dialog = fragmentSoltaLix.dialogG1Selection;
                if (g1Dialog != null) {
                    g1Dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogG1Selection");
                    throw null;
                }
            // Any index other than 0, 1 or 2 shows the G2 dialog, for example index 3 or -1.
            default:
                Intrinsics.checkNotNullParameter(fragmentSoltaLix, "this$0");
                ConfigSelectionDialog g2Dialog = fragmentSoltaLix.dialogG2Selection;
                if (g2Dialog != null) {
                    g2Dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogG2Selection");
                    throw null;
                }
        }
    }

    public SoltaLixClickListener(FragmentSoltaLix fragmentSoltaLix, int i) {
        this.index = i;
        this.conf = fragmentSoltaLix;
    }
}
