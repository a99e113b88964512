/*
 * Animates the stroke of one of two option cards whenever its check box changes and, for the
 * warranty box only, writes the warranty flag into the activity's shop model. The listener keeps
 * just an action code and the activity. On each change it reads the activity's binding and
 * modelMakeShop at that moment, starts a stroke animation on the matching card, and then calls the
 * activity's updateTotal. The warranty branch needs both binding and modelMakeShop assigned before
 * the first toggle, while the other branch needs only binding.
 */
package app.checkout;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;

import com.google.android.material.card.MaterialCardView;
import com.bradato.work.laptop313.act.FinishPaymentActivity;
import com.bradato.work.laptop313.models.ModelMakeShop;

import app.shop.ui.StrokeWidthUpdater;
import kotlin.jvm.internal.Intrinsics;
import ui.ScreenBinding;

/**
 * Change handler for two option check boxes of FinishPaymentActivity. Action 0 tracks the warranty
 * card cardBtnWarranty, and any other code tracks cardBtnOtherSoft.
 */
public final class FinishPaymentCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chosen once at construction. 0 selects the warranty branch, and any other value, such as 1
     * or -1, runs the cardBtnOtherSoft branch.
     */
    public final int action;
    /**
     * Its binding and modelMakeShop are read on each change, not here, so the listener may be
     * created before those fields are assigned.
     */
    public final FinishPaymentActivity activity;

    public FinishPaymentCheckListener(FinishPaymentActivity finishPaymentActivity, int i) {
        this.action = i;
        this.activity = finishPaymentActivity;
    }

    /**
     * Each branch animates the card's stroke width over 200 ms starting from its current width, so
     * a toggle made mid-animation continues from where the stroke is instead of jumping. Checked
     * grows it to 2 dp, and unchecked shrinks it to 0.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        FinishPaymentActivity finishPaymentActivity = this.activity;
        ValueAnimator ofInt;
        ScreenBinding screenBinding;
        MaterialCardView materialCardView;
        int width;
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator;
        switch (i) {
            case 0:
                // A null activity throws here, before any model write or animation, so nothing is
                // left half-applied.
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                if (z) {
                    ModelMakeShop modelMakeShop = finishPaymentActivity.modelMakeShop;
                    if (modelMakeShop != null) {
                        // The flag is written before the animation and before updateTotal, so
                        // anything updateTotal reads from the model already sees the new value.
                        // Unchecking writes 0 the same way.
                        modelMakeShop.setWarranty(1);
                        screenBinding = finishPaymentActivity.binding;
                        if (screenBinding != null) {
                            materialCardView = screenBinding.cardBtnWarranty;
                            Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.cardBtnWarranty");
                            // The int cast truncates the converted float, so a size of 5.25 px
                            // becomes a target of 5.
                            width = (int) DimensionUtil.toPixels(TypedValue.COMPLEX_UNIT_DIP, 2);
                            ofInt = ValueAnimator.ofInt(new int[]{materialCardView.getStrokeWidth(), width});
                            ofInt.addUpdateListener(new StrokeWidthUpdater(6, materialCardView));
                            accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                            ofInt.setInterpolator(accelerateDecelerateInterpolator);
                            ofInt.setDuration(200);
                            // start returns without waiting for the frames, so updateTotal runs
                            // while the stroke is still changing, not after it settles.
                            ofInt.start();
                            // updateTotal is the last step on every path, so any throw before it
                            // skips the total refresh.
                            finishPaymentActivity.updateTotal();
                            return;
                        }
                        // This is reached with setWarranty(1) already applied, so the model holds
                        // the new flag while the card and the total keep their old state.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A null modelMakeShop fails before binding is read, leaving the card and the
                    // total untouched.
                    Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
                    throw null;
                }
                ModelMakeShop modelMakeShop2 = finishPaymentActivity.modelMakeShop;
                if (modelMakeShop2 != null) {
                    modelMakeShop2.setWarranty(0);
                    screenBinding = finishPaymentActivity.binding;
                    if (screenBinding != null) {
                        materialCardView = screenBinding.cardBtnWarranty;
                        Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.cardBtnWarranty");
                        // The unchecked card animates to 0 rather than being cleared at once, so
                        // the stroke shrinks over the same 200 ms it took to grow.
                        ofInt = ValueAnimator.ofInt(new int[]{materialCardView.getStrokeWidth(), 0});
                        ofInt.addUpdateListener(new StrokeWidthUpdater(6, materialCardView));
                        accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                        ofInt.setInterpolator(accelerateDecelerateInterpolator);
                        ofInt.setDuration(200);
                        ofInt.start();
                        finishPaymentActivity.updateTotal();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                // This branch writes no model field. It only restyles cardBtnOtherSoft and then
                // calls updateTotal, on both check and uncheck.
                if (z) {
                    // Only binding is read in this branch, so it runs even when modelMakeShop was
                    // never assigned.
                    screenBinding = finishPaymentActivity.binding;
                    if (screenBinding != null) {
                        materialCardView = screenBinding.cardBtnOtherSoft;
                        Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.cardBtnOtherSoft");
                        width = (int) DimensionUtil.toPixels(TypedValue.COMPLEX_UNIT_DIP, 2);
                        ofInt = ValueAnimator.ofInt(new int[]{materialCardView.getStrokeWidth(), width});
                        ofInt.addUpdateListener(new StrokeWidthUpdater(6, materialCardView));
                        accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                        ofInt.setInterpolator(accelerateDecelerateInterpolator);
                        ofInt.setDuration(200);
                        ofInt.start();
                        finishPaymentActivity.updateTotal();
                        return;
                    }
                    // In either half of this branch a null binding throws before any change, since
                    // no step comes earlier.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenBinding = finishPaymentActivity.binding;
                if (screenBinding != null) {
                    materialCardView = screenBinding.cardBtnOtherSoft;
                    Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.cardBtnOtherSoft");
                    ofInt = ValueAnimator.ofInt(new int[]{materialCardView.getStrokeWidth(), 0});
                    ofInt.addUpdateListener(new StrokeWidthUpdater(6, materialCardView));
                    accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                    ofInt.setInterpolator(accelerateDecelerateInterpolator);
                    ofInt.setDuration(200);
                    ofInt.start();
                    finishPaymentActivity.updateTotal();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
