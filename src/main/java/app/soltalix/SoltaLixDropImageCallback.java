/*
 * Reacts to two-value callbacks by hiding drop images, hiding or disabling cards on the fragment's
 * home screen, or acting on the main activity's bottom sheet. invoke casts both arguments and, for
 * index 0 or 1, hands them to updateDropImages, which branches on the index again to pick the gpu1
 * or gpu2 views. For any other index, invoke works on a MainActivity binding instead. Every
 * binding is read from the target at call time and must already be set, or an
 * UninitializedPropertyAccessException naming binding is thrown.
 */
package app.soltalix;

import android.view.View;

import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.fragment.FragmentSoltaLix;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ui.HomeScreenBinding;
import ui.MainActivityBinding;

/**
 * The type of target depends on index. 0 and 1 need a FragmentSoltaLix and other values need a
 * MainActivity; a mismatch throws ClassCastException.
 */
public final class SoltaLixDropImageCallback extends Lambda implements Function2 {
    public final int index;
    /**
     * Either a FragmentSoltaLix or a MainActivity, held as Object and cast again on each call.
     */
    public final Object target;

    @Override
    public final Object invoke(Object first, Object second) {

        int i = this.index;
        Object target = this.target;
        // invoke returns Unit.INSTANCE on every path that does not throw; the work is done only
        // through the target's views.
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                updateDropImages(((Boolean) first).booleanValue(), ((Boolean) second).booleanValue());
                return unitValue;
            case 1:
                updateDropImages(((Boolean) first).booleanValue(), ((Boolean) second).booleanValue());
                return unitValue;
            default:
                // Here first must be a Boolean and second a Number, though only the Boolean is
                // used; the cast on second still runs, so passing a non-Number fails with
                // ClassCastException.
                boolean booleanValue = ((Boolean) first).booleanValue();
                ((Number) second).intValue();
                // A false flag leaves the bottom sheet untouched and does not even read the
                // binding; only a true flag reads it and calls setExpanded(false, true).
                if (booleanValue) {
                    MainActivityBinding mainActivityBinding = ((MainActivity) target).binding;
                    if (mainActivityBinding != null) {
                        mainActivityBinding.bottomSheet.setExpanded(false, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unitValue;
        }
    }

    public SoltaLixDropImageCallback(int i, Object obj) {
        super(2);
        this.index = i;
        this.target = obj;
    }

    /**
     * Applies the two flags to one gpu slot. Index 0 looks only at lockSelection and ignores
     * hideCard. Every other index checks hideCard first and returns after hiding cardGraphic2, so
     * lockSelection is then skipped; for example (true, true) at index 1 hides that card but
     * leaves gpu2DropImage visible and cardSecondary enabled.
     */
    public final void updateDropImages(boolean hideCard, boolean lockSelection) {

        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (lockSelection) {
                    FragmentSoltaLix fragmentSoltaLix = (FragmentSoltaLix) obj;
                    HomeScreenBinding g1DropBinding = fragmentSoltaLix.binding;
                    if (g1DropBinding != null) {
                        View g1DropImage = g1DropBinding.gpu1DropImage;
                        Intrinsics.checkNotNullExpressionValue(g1DropImage, "binding.gpu1DropImage");
                        // GONE drops the image from layout as well as from view; the binding is
                        // then read a second time before cardTertiary is disabled.
                        g1DropImage.setVisibility(View.GONE);
                        HomeScreenBinding g1CardBinding = fragmentSoltaLix.binding;
                        if (g1CardBinding != null) {
                            g1CardBinding.cardTertiary.setEnabled(false);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                if (hideCard) {
                    HomeScreenBinding g2HideBinding = ((FragmentSoltaLix) obj).binding;
                    if (g2HideBinding != null) {
                        View graphic2Card = g2HideBinding.cardGraphic2;
                        Intrinsics.checkNotNullExpressionValue(graphic2Card, "binding.cardGraphic2");
                        graphic2Card.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (lockSelection) {
                    FragmentSoltaLix g2Conf = (FragmentSoltaLix) obj;
                    HomeScreenBinding g2DropBinding = g2Conf.binding;
                    if (g2DropBinding != null) {
                        View g2DropImage = g2DropBinding.gpu2DropImage;
                        Intrinsics.checkNotNullExpressionValue(g2DropImage, "binding.gpu2DropImage");
                        g2DropImage.setVisibility(View.GONE);
                        HomeScreenBinding g2CardBinding = g2Conf.binding;
                        if (g2CardBinding != null) {
                            g2CardBinding.cardSecondary.setEnabled(false);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
        }
    }
}
