/*
 * Handles taps on the controls of the finish-payment screen, with an action code fixed at
 * construction picking the behaviour. The branches close the screen, invert the warranty or
 * extra-software check box from its card, make one of three operating-system cards the sole
 * selection, or make one of two send options the sole selection. Each branch reads the activity's
 * binding and modelMakeShop at tap time and writes into them or into the activity: card strokes,
 * check and enabled states, the osName field and the model's send type. The operating-system
 * branches also tie the extra-software controls to the choice, disabling and clearing them for one
 * card and re-enabling them for the other two.
 */
package app.checkout;

import android.view.View;
import android.widget.CompoundButton;

import util.AppUtils;
import com.bradato.work.laptop313.act.FinishPaymentActivity;
import com.bradato.work.laptop313.models.ModelMakeShop;

import kotlin.jvm.internal.Intrinsics;
import ui.ScreenBinding;

public final class FinishPaymentClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 each have a case. Any other value, whether 7, larger or negative, runs the
     * default send-option branch.
     */
    public final int action;
    /**
     * Read on every click rather than at construction. Every action except 0 needs binding
     * assigned by the time of the first click.
     */
    public final FinishPaymentActivity activity;

    public FinishPaymentClickListener(FinishPaymentActivity finishPaymentActivity, int i) {
        this.action = i;
        this.activity = finishPaymentActivity;
    }

    /**
     * Every branch reads the activity's binding (and in places modelMakeShop) again before each
     * step. A null field ends the branch through Intrinsics, and should that helper return, the
     * following throw null still raises a NullPointerException. Steps that already ran stay
     * applied.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        FinishPaymentActivity finishPaymentActivity = this.activity;
        // Each case ends in a return or a throw, so no branch falls through into the next.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                // Only finish is requested here. No model field or screen state is saved on the
                // way out.
                finishPaymentActivity.finish();
                return;
            // Action 1 flips checkWarranty, so the whole card acts as the box. setChecked fires
            // whatever change listener the box carries.
            case 1:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                ScreenBinding screenBinding = finishPaymentActivity.binding;
                if (screenBinding != null) {
                    CompoundButton materialCheckBox = screenBinding.checkWarranty;
                    // isChecked() ^ true equals !isChecked(), so one tap inverts the box and a
                    // second tap restores it.
                    materialCheckBox.setChecked(materialCheckBox.isChecked() ^ true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // A null binding here throws before the box is touched, so its check state stays
                // as it was.
                throw null;
            // Actions 2, 3 and 4 form one exclusive choice among cardUbuntu, cardWin10 and
            // cardWin7. The chosen card gets AppUtils.selectedStrokeWidth() and the other two get
            // 0, so exactly one card differs after any of them.
            case 2:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                ScreenBinding screenBinding2 = finishPaymentActivity.binding;
                if (screenBinding2 != null) {
                    // The highlight width is fetched from AppUtils.selectedStrokeWidth() on each
                    // call, so the three OS cards and both send cards are highlighted with the
                    // same width.
                    AppUtils.animateStroke(screenBinding2.cardUbuntu, AppUtils.selectedStrokeWidth());
                    screenBinding2 = finishPaymentActivity.binding;
                    if (screenBinding2 != null) {
                        AppUtils.animateStroke(screenBinding2.cardWin7, 0);
                        screenBinding2 = finishPaymentActivity.binding;
                        if (screenBinding2 != null) {
                            AppUtils.animateStroke(screenBinding2.cardWin10, 0);
                            screenBinding2 = finishPaymentActivity.binding;
                            if (screenBinding2 != null) {
                                // checkOtherSoft is disabled first and then unchecked, and
                                // cardBtnOtherSoft is disabled. Disabling does not block the
                                // programmatic setChecked below, which still fires the box's
                                // listener if the box was checked.
                                screenBinding2.checkOtherSoft.setEnabled(false);
                                screenBinding2 = finishPaymentActivity.binding;
                                if (screenBinding2 != null) {
                                    // If the box was checked, any listener fired by this uncheck
                                    // runs before cardBtnOtherSoft is disabled and before osName
                                    // changes.
                                    screenBinding2.checkOtherSoft.setChecked(false);
                                    screenBinding2 = finishPaymentActivity.binding;
                                    if (screenBinding2 != null) {
                                        // While the card is disabled, Android delivers no clicks
                                        // to it, so any click listener on it stays silent until
                                        // action 3 or 4 enables it again.
                                        screenBinding2.cardBtnOtherSoft.setEnabled(false);
                                        // osName is set only after every binding step succeeded.
                                        // If binding were null part-way, the cards could be
                                        // restyled while osName keeps its earlier label.
                                        finishPaymentActivity.osName = "لینوکس اوبونتو";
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
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                ScreenBinding screenBinding3 = finishPaymentActivity.binding;
                if (screenBinding3 != null) {
                    // cardWin10 is highlighted first and the other two are cleared after, so the
                    // result does not depend on which OS card was selected before.
                    AppUtils.animateStroke(screenBinding3.cardWin10, AppUtils.selectedStrokeWidth());
                    screenBinding3 = finishPaymentActivity.binding;
                    if (screenBinding3 != null) {
                        AppUtils.animateStroke(screenBinding3.cardUbuntu, 0);
                        screenBinding3 = finishPaymentActivity.binding;
                        if (screenBinding3 != null) {
                            AppUtils.animateStroke(screenBinding3.cardWin7, 0);
                            screenBinding3 = finishPaymentActivity.binding;
                            if (screenBinding3 != null) {
                                // Both Windows branches re-enable the extra-software controls but
                                // leave the box unchecked. Example: tapping Ubuntu with the box
                                // checked and then Windows 10 ends with cardWin10 at the selected
                                // width, cardUbuntu and cardWin7 at 0, both controls enabled, and
                                // checkOtherSoft still unchecked.
                                screenBinding3.checkOtherSoft.setEnabled(true);
                                screenBinding3 = finishPaymentActivity.binding;
                                if (screenBinding3 != null) {
                                    screenBinding3.cardBtnOtherSoft.setEnabled(true);
                                    // Each OS branch writes its own fixed label, so among these
                                    // three cases the last card tapped decides osName.
                                    finishPaymentActivity.osName = "ویندوز 10";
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
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                ScreenBinding screenBinding4 = finishPaymentActivity.binding;
                if (screenBinding4 != null) {
                    // These are the same steps as action 3 with cardWin7 as the chosen card. The
                    // two cleared cards are visited in a different order, but both end at stroke
                    // 0.
                    AppUtils.animateStroke(screenBinding4.cardWin7, AppUtils.selectedStrokeWidth());
                    screenBinding4 = finishPaymentActivity.binding;
                    if (screenBinding4 != null) {
                        AppUtils.animateStroke(screenBinding4.cardUbuntu, 0);
                        screenBinding4 = finishPaymentActivity.binding;
                        if (screenBinding4 != null) {
                            AppUtils.animateStroke(screenBinding4.cardWin10, 0);
                            screenBinding4 = finishPaymentActivity.binding;
                            if (screenBinding4 != null) {
                                screenBinding4.checkOtherSoft.setEnabled(true);
                                screenBinding4 = finishPaymentActivity.binding;
                                if (screenBinding4 != null) {
                                    screenBinding4.cardBtnOtherSoft.setEnabled(true);
                                    finishPaymentActivity.osName = "ویندوز 7";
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
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Action 5 flips checkOtherSoft the same way action 1 flips checkWarranty.
            case 5:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                ScreenBinding screenBinding5 = finishPaymentActivity.binding;
                if (screenBinding5 != null) {
                    CompoundButton materialCheckBox2 = screenBinding5.checkOtherSoft;
                    materialCheckBox2.setChecked(materialCheckBox2.isChecked() ^ true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // As in action 1, a null binding here leaves checkOtherSoft unchanged.
                throw null;
            // Action 6 and the default branch form an exclusive pair: cardBtnFree with radioFree
            // against cardBtnMaxim with radioMaxim. Each branch writes its own send type into
            // modelMakeShop.
            case 6:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                ScreenBinding screenBinding6 = finishPaymentActivity.binding;
                if (screenBinding6 != null) {
                    AppUtils.animateStroke(screenBinding6.cardBtnFree, AppUtils.selectedStrokeWidth());
                    screenBinding6 = finishPaymentActivity.binding;
                    if (screenBinding6 != null) {
                        // Between this call and radioMaxim.setChecked(false) below, both radios
                        // can be checked at once, and a change listener on either would see that
                        // state.
                        screenBinding6.radioFree.setChecked(true);
                        ModelMakeShop modelMakeShop = finishPaymentActivity.modelMakeShop;
                        if (modelMakeShop != null) {
                            // The send type is stored as a fixed label string, and the default
                            // branch stores a different one, so the model keeps only the label of
                            // the last option tapped.
                            modelMakeShop.setSend_type("ارسال رایگان");
                            screenBinding6 = finishPaymentActivity.binding;
                            if (screenBinding6 != null) {
                                screenBinding6.radioMaxim.setChecked(false);
                                screenBinding6 = finishPaymentActivity.binding;
                                if (screenBinding6 != null) {
                                    // The old card is animated to 0 last, after the model write,
                                    // so it loses its highlight only once the new choice is
                                    // recorded.
                                    AppUtils.animateStroke(screenBinding6.cardBtnMaxim, 0);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A null modelMakeShop is found only after cardBtnFree is highlighted and
                        // radioFree is checked. Those changes stay, while radioMaxim, cardBtnMaxim
                        // and the send type keep their old state.
                        Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Reached for every code not matched above. It mirrors action 6 with the Free and
            // Maxim controls swapped.
            default:
                Intrinsics.checkNotNullParameter(finishPaymentActivity, "this$0");
                ScreenBinding screenBinding7 = finishPaymentActivity.binding;
                if (screenBinding7 != null) {
                    AppUtils.animateStroke(screenBinding7.cardBtnMaxim, AppUtils.selectedStrokeWidth());
                    screenBinding7 = finishPaymentActivity.binding;
                    if (screenBinding7 != null) {
                        // radioMaxim is set before radioFree is cleared, in the same order as
                        // action 6, so the same brief both-checked state occurs here.
                        screenBinding7.radioMaxim.setChecked(true);
                        ModelMakeShop modelMakeShop2 = finishPaymentActivity.modelMakeShop;
                        if (modelMakeShop2 != null) {
                            modelMakeShop2.setSend_type("ارسال ویژه");
                            screenBinding7 = finishPaymentActivity.binding;
                            if (screenBinding7 != null) {
                                screenBinding7.radioFree.setChecked(false);
                                screenBinding7 = finishPaymentActivity.binding;
                                if (screenBinding7 != null) {
                                    AppUtils.animateStroke(screenBinding7.cardBtnFree, 0);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // As in action 6, cardBtnMaxim and radioMaxim are already changed when
                        // this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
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
