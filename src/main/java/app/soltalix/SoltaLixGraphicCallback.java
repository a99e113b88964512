/*
 * Runs one of five UI updates on the fragment's home screen, chosen by the index given at
 * construction. Index 0 takes a View, blurs the ProductViewActivity root and shows a
 * ProductBottomSheet; index 1 takes a Boolean that hides the CPU drop image and disables
 * cardPrimary; index 2 takes a ModelCpu and fills three labels; index 3 and any other index take a
 * ModelGraphic and go to updateGraphic, which branches again to fill one of two label groups. Each
 * path that fills labels ends with the fragment's updateTotalPrice, so the total is refreshed
 * after the shown parts change.
 */
package app.soltalix;

import android.view.View;

import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.fragment.FragmentSoltaLix;
import com.bradato.work.laptop313.models.ModelCpu;
import com.bradato.work.laptop313.models.ModelGraphic;

import app.checkout.ProductViewCallback;

import app.ui.dialog.ProductBottomSheet;

import kotlin.Unit;

import me.dratadex.fblur.rt.CoordinatorBlur;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ui.HomeScreenBinding;
import ui.ProductViewBinding;

public final class SoltaLixGraphicCallback extends Lambda implements Function1 {
    public final int index;
    /**
     * The fragment whose binding and activity every call reads; the binding is looked up fresh
     * each time and never cached here.
     */
    public final FragmentSoltaLix conf;

    @Override
    public final Object invoke(Object obj) {

        int i = this.index;
        FragmentSoltaLix fragmentSoltaLix = this.conf;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The View is only checked for null and is not used afterwards, so the sheet does
                // not depend on which view triggered it.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The value from requireActivity() must be a ProductViewActivity, or the cast throws
                // ClassCastException.
                ProductViewActivity productViewActivity = (ProductViewActivity) fragmentSoltaLix.requireActivity();
                ProductViewBinding productViewBinding = productViewActivity.binding;
                if (productViewBinding != null) {
                    CoordinatorBlur coordinatorBlur = productViewBinding.root;
                    Intrinsics.checkNotNullExpressionValue(coordinatorBlur, "binding.root");
                    // The blur starts before the sheet is created and shown; nothing in this
                    // branch stops it again.
                    CoordinatorBlur.startDefaultBlur(coordinatorBlur);
                    ProductBottomSheet productBottomSheet = new ProductBottomSheet();
                    // The listener is set before show is called, using ProductViewCallback variant 2.
                    productBottomSheet.listener = new ProductViewCallback(productViewActivity, 2);
                    // The sheet is shown with tag bs on the activity's support fragment manager,
                    // not on the fragment's own child manager, so it is attached to the activity.
                    productBottomSheet.show(productViewActivity.getSupportFragmentManager(), "bs");
                } else {
                    // A ProductViewActivity whose binding is unset throws here before any blur is
                    // started or sheet created.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unitValue;
            case 1:
                // Only true acts; false returns Unit without touching the binding. obj must be a
                // Boolean or the cast throws ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    HomeScreenBinding cpuDropBinding = fragmentSoltaLix.binding;
                    if (cpuDropBinding != null) {
                        View view = cpuDropBinding.cpuDropImage;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.cpuDropImage");
                        // The image also gives up its layout space.
                        view.setVisibility(View.GONE);
                        // The binding is read again before cardPrimary is disabled; if that read
                        // found it unset, the image would already be GONE while the card stayed
                        // enabled.
                        HomeScreenBinding cpuCardBinding = fragmentSoltaLix.binding;
                        if (cpuCardBinding != null) {
                            cpuCardBinding.cardPrimary.setEnabled(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unitValue;
            case 2:
                // The cast comes before the null check, so a wrong type fails with
                // ClassCastException and a null fails the check.
                ModelCpu modelCpu = (ModelCpu) obj;
                Intrinsics.checkNotNullParameter(modelCpu, "it");
                // Labels are set in the order name, cores, cache, each after its own binding read;
                // updateTotalPrice runs only once all three are set, so a binding missing partway
                // leaves the price unrefreshed.
                HomeScreenBinding cpuNameBinding = fragmentSoltaLix.binding;
                if (cpuNameBinding != null) {
                    cpuNameBinding.labelThird.setText(modelCpu.getName());
                    HomeScreenBinding cpuCoresBinding = fragmentSoltaLix.binding;
                    if (cpuCoresBinding != null) {
                        cpuCoresBinding.labelSecond.setText(modelCpu.getCores());
                        HomeScreenBinding cpuCacheBinding = fragmentSoltaLix.binding;
                        if (cpuCacheBinding != null) {
                            cpuCacheBinding.labelFirst.setText(modelCpu.getCache());
                            fragmentSoltaLix.updateTotalPrice();
                            return unitValue;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                updateGraphic((ModelGraphic) obj);
                return unitValue;
            // Index 3 and this default both call updateGraphic, which reads the index again to
            // choose labels; for example index 4 fills labelTenth, labelTwelfth, labelEleventh and
            // labelNinth.
            default:
                updateGraphic((ModelGraphic) obj);
                return unitValue;
        }
    }

    public SoltaLixGraphicCallback(FragmentSoltaLix fragmentSoltaLix, int i) {
        super(1);
        this.index = i;
        this.conf = fragmentSoltaLix;
    }

    /**
     * Writes a ModelGraphic's name, type, size and bus into one of two label groups: index 3 uses
     * labelSixth, labelEighth, labelSeventh and labelFifth, and any other index uses labelTenth,
     * labelTwelfth, labelEleventh and labelNinth. The method is public, so a call on an instance
     * built with index 0, 1 or 2 lands on the second group.
     */
    public final void updateGraphic(ModelGraphic modelGraphic) {

        int i = this.index;
        FragmentSoltaLix fragmentSoltaLix = this.conf;
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(modelGraphic, "it");
                HomeScreenBinding g1NameBinding = fragmentSoltaLix.binding;
                if (g1NameBinding != null) {
                    g1NameBinding.labelSixth.setText(modelGraphic.getName());
                    HomeScreenBinding g1TypeBinding = fragmentSoltaLix.binding;
                    if (g1TypeBinding != null) {
                        g1TypeBinding.labelEighth.setText(modelGraphic.getType());
                        HomeScreenBinding g1SizeBinding = fragmentSoltaLix.binding;
                        if (g1SizeBinding != null) {
                            g1SizeBinding.labelSeventh.setText(modelGraphic.getSize());
                            HomeScreenBinding g1BusBinding = fragmentSoltaLix.binding;
                            if (g1BusBinding != null) {
                                g1BusBinding.labelFifth.setText(modelGraphic.getBus());
                                // updateTotalPrice is called only after all four labels are
                                // written; an unset binding at any earlier step throws and skips
                                // it.
                                fragmentSoltaLix.updateTotalPrice();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(modelGraphic, "it");
                HomeScreenBinding g2NameBinding = fragmentSoltaLix.binding;
                if (g2NameBinding != null) {
                    g2NameBinding.labelTenth.setText(modelGraphic.getName());
                    HomeScreenBinding g2TypeBinding = fragmentSoltaLix.binding;
                    if (g2TypeBinding != null) {
                        g2TypeBinding.labelTwelfth.setText(modelGraphic.getType());
                        HomeScreenBinding g2SizeBinding = fragmentSoltaLix.binding;
                        if (g2SizeBinding != null) {
                            g2SizeBinding.labelEleventh.setText(modelGraphic.getSize());
                            HomeScreenBinding g2BusBinding = fragmentSoltaLix.binding;
                            if (g2BusBinding != null) {
                                g2BusBinding.labelNinth.setText(modelGraphic.getBus());
                                fragmentSoltaLix.updateTotalPrice();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
