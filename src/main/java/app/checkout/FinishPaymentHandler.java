/*
 * Dispatches the checkout screen's callbacks on one action code fixed at construction: 0 applies
 * window insets, 1 to 4 are view clicks forwarded to handleClick, and any higher code takes a city
 * chosen from the picker. Every branch works on the shared FinishPaymentActivity, reading and
 * writing its binding, modelMakeShop, bottomCities, loadingDialog and discount fields, so the
 * activity must have set these before a callback fires. The discount button is a toggle keyed on
 * the activity's discountedTotal: zero means validate and send the entered code, and any other
 * value means clear the applied discount and recompute the total.
 */
package app.checkout;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.Insets;

import network.ApiCall;
import network.ApiRequest;
import app.payment.callbacks.ResponseHandler;
import ui.ScreenBinding;
import app.ui.dialog.CityPickerDialog;
import app.ui.dialog.LoadingDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.act.FinishPaymentActivity;
import com.bradato.work.laptop313.models.ModelCities;
import com.bradato.work.laptop313.models.ModelMakeShop;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import me.dratadex.fblur.rt.CoordinatorBlur;

public final class FinishPaymentHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke and handleClick; codes 1 to 4 go on to handleClick, while
     * 0 and anything above 4 are handled in invoke.
     */
    public final int action;
    /**
     * The screen whose views and fields every branch reads and writes.
     */
    public final FinishPaymentActivity activity;

    public FinishPaymentHandler(FinishPaymentActivity finishPaymentActivity, int i) {
        super(1);
        this.action = i;
        this.activity = finishPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // applies the system bar insets to the top bar and the bottom content
                Insets insets = (Insets) obj;
                // A null insets argument is rejected here. Each binding read below is
                // null-checked, and a null binding throws Kotlin's
                // UninitializedPropertyAccessException, so this callback must not run before the
                // activity assigns binding.
                Intrinsics.checkNotNullParameter(insets, "it");
                ScreenBinding screenBinding = this.activity.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = screenBinding.appbarLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.appbarLayout");
                int paddingStart = view.getPaddingStart();
                int paddingEnd = view.getPaddingEnd();
                int paddingBottom = view.getPaddingBottom();
                // Only the top padding is replaced, with insets.top, and the other three sides are
                // kept, so repeated inset dispatches set the same value instead of adding up; e.g.
                // insets.top of 63 gives a top padding of 63 every time.
                view.setPaddingRelative(paddingStart, insets.top, paddingEnd, paddingBottom);
                ScreenBinding screenBinding2 = this.activity.binding;
                if (screenBinding2 != null) {
                    View view2 = screenBinding2.layContentBottom;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.layContentBottom");
                    // The bottom content likewise takes insets.bottom as its bottom padding and
                    // keeps its other sides.
                    view2.setPaddingRelative(view2.getPaddingStart(), view2.getPaddingTop(), view2.getPaddingEnd(), insets.bottom);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Actions 1 to 4 all forward the clicked View; handleClick switches on the same
                // action code again to pick the behaviour.
                handleClick((View) obj);
                return unitValue;
            case 2:
                handleClick((View) obj);
                return unitValue;
            case 3:
                handleClick((View) obj);
                return unitValue;
            case 4:
                handleClick((View) obj);
                return unitValue;
            default:
                // Any action above 4 is the city selection callback, so obj must be a non-null
                // ModelCities.
                ModelCities modelCities = (ModelCities) obj;
                Intrinsics.checkNotNullParameter(modelCities, "it");
                ModelMakeShop modelMakeShop2 = this.activity.modelMakeShop;
                if (modelMakeShop2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
                    throw null;
                }
                // The chosen id is stored on modelMakeShop, which the city button later copies
                // into the picker's selectedCityId before showing it.
                modelMakeShop2.setCity_id(modelCities.getId());
                ScreenBinding screenBinding16 = this.activity.binding;
                if (screenBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenBinding16.txtCity.setText(modelCities.getName());
                View installmentButton;
                float alpha;
                // A city with is_installment 0 disables the installment button and dims it to half
                // opacity; any other value enables it at full opacity. The state is set on each
                // selection, so choosing an installment city re-enables a button disabled by an
                // earlier choice.
                if (modelCities.is_installment() == 0) {
                    ScreenBinding screenBinding17 = this.activity.binding;
                    if (screenBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding17.btnInstallment.setEnabled(false);
                    ScreenBinding screenBinding18 = this.activity.binding;
                    if (screenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    installmentButton = screenBinding18.btnInstallment;
                    alpha = 0.5f;
                } else {
                    ScreenBinding screenBinding19 = this.activity.binding;
                    if (screenBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding19.btnInstallment.setEnabled(true);
                    ScreenBinding screenBinding20 = this.activity.binding;
                    if (screenBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    installmentButton = screenBinding20.btnInstallment;
                    alpha = 1.0f;
                }
                installmentButton.setAlpha(alpha);
                ScreenBinding screenBinding21 = this.activity.binding;
                if (screenBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The fare label is rebuilt from a fixed prefix, the city's amount formatted by
                // AppCompanion.formatPrice, and a fixed suffix, replacing the previous city's
                // fare.
                screenBinding21.txtFare.setText("کرایه : " + AppCompanion.formatPrice(modelCities.getAmount()) + " تومان");
                return unitValue;
        }
    }

    /**
     * Runs the click behaviour for actions 1 to 4; its default branch serves action 4, the
     * discount button, because invoke only forwards codes 1 to 4 here.
     */
    public final void handleClick(View view) {
        switch (this.action) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Action 1 turns installment mode on through the activity's static setInstallment,
                // and action 2 below turns it off.
                FinishPaymentActivity.setInstallment(this.activity, true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                FinishPaymentActivity.setInstallment(this.activity, false);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                FinishPaymentActivity finishPaymentActivity = this.activity;
                ScreenBinding screenBinding = finishPaymentActivity.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CoordinatorBlur coordinatorBlur = screenBinding.root;
                Intrinsics.checkNotNullExpressionValue(coordinatorBlur, "binding.root");
                // The blur is started on the root layout before the picker sheet is shown.
                CoordinatorBlur.startDefaultBlur(coordinatorBlur);
                CityPickerDialog cityPickerDialog = finishPaymentActivity.bottomCities;
                if (cityPickerDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomCities");
                    throw null;
                }
                ModelMakeShop modelMakeShop = finishPaymentActivity.modelMakeShop;
                if (modelMakeShop != null) {
                    // The picker's selectedCityId is set from modelMakeShop's city_id right before
                    // show, so it reflects the current value each time the sheet opens.
                    cityPickerDialog.selectedCityId = modelMakeShop.getCity_id();
                    CityPickerDialog cityPickerDialog2 = finishPaymentActivity.bottomCities;
                    if (cityPickerDialog2 != null) {
                        cityPickerDialog2.show(finishPaymentActivity.getSupportFragmentManager(), "bc");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomCities");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                FinishPaymentActivity finishPaymentActivity2 = this.activity;
                // A discountedTotal of 0 means no discount is applied, so the button validates and
                // submits a code. Any other amount makes the same button remove the applied
                // discount.
                if (finishPaymentActivity2.discountedTotal == 0L) {
                    ScreenBinding screenBinding8 = finishPaymentActivity2.binding;
                    if (screenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The field is trimmed before validation, so surrounding spaces don't count
                    // toward the length; e.g. " AB12CD34 " becomes "AB12CD34" and is accepted.
                    String obj = StringsKt.trim(String.valueOf(screenBinding8.editDiscount.getText())).toString();
                    TextInputLayout errorLayout;
                    String error;
                    // Input that is empty after trimming gets the first error text on
                    // inputDiscount, and no request is sent.
                    if (obj.length() == 0) {
                        ScreenBinding screenBinding9 = this.activity.binding;
                        if (screenBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        errorLayout = screenBinding9.inputDiscount;
                        error = "لطفا کد تخفیف را وارد نمایید";
                    } else {
                        // a discount code has exactly 8 letters or digits
                        boolean valid = true;
                        if (obj.length() == 8) {
                            // The pattern is compiled on each press; with the length already fixed
                            // at 8 it rejects any character that is not an ASCII letter or digit,
                            // e.g. "AB12-D34" fails while "AB12CD34" passes.
                            Pattern compile = Pattern.compile("^[a-zA-Z\\d]+$");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                            if (!compile.matcher(obj).matches()) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                        if (valid) {
                            ScreenBinding screenBinding11 = this.activity.binding;
                            if (screenBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The field is re-read and trimmed as above. This text is both the
                            // value sent as discount_code and the code handed to ResponseHandler.
                            String obj2 = StringsKt.trim(String.valueOf(screenBinding11.editDiscount.getText())).toString();
                            LoadingDialog loadingDialog = this.activity.loadingDialog;
                            if (loadingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            // The loading dialog is shown before the request is enqueued; nothing
                            // in this handler dismisses it.
                            loadingDialog.show();
                            // The endpoint path comes from AppCompanion's core path under user and
                            // discount; the code goes as the discount_code parameter with request
                            // method code 4.
                            String check_discount = AppCompanion.getCorePath().getUser().getDiscount().getCheck_discount();
                            ApiRequest apiRequest = new ApiRequest(check_discount);
                            apiRequest.params.put("discount_code", obj2);
                            apiRequest.method = 4;
                            // ResponseHandler is given the activity, kind 0 and the submitted
                            // code; the keyboard is hidden right after the call is enqueued, in
                            // this same handler.
                            new ApiCall(apiRequest).enqueue(new ResponseHandler(this.activity, 0, obj2));
                            ScreenBinding screenBinding12 = this.activity.binding;
                            if (screenBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view5 = screenBinding12.editDiscount;
                            Intrinsics.checkNotNullExpressionValue(view5, "binding.editDiscount");
                            InputMethodManager inputMethodManager = (InputMethodManager) view5.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            Intrinsics.checkNotNull(inputMethodManager);
                            inputMethodManager.hideSoftInputFromWindow(view5.getWindowToken(), 0);
                            return;
                        }
                        ScreenBinding screenBinding13 = this.activity.binding;
                        if (screenBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        errorLayout = screenBinding13.inputDiscount;
                        error = "کد تخفیف صحیح نمی\u200c باشد";
                    }
                    // Both failure paths end here and set their error on inputDiscount; the valid
                    // path has already returned without setting one.
                    errorLayout.setError(error);
                } else {
                    // a discount is applied: remove it
                    ScreenBinding screenBinding2 = finishPaymentActivity2.binding;
                    if (screenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Removal hides both discounted-price labels, re-enables and empties the code
                    // field, and clears the activity's stored code.
                    View view2 = screenBinding2.txtWithDiscount;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.txtWithDiscount");
                    view2.setVisibility(View.GONE);
                    ScreenBinding screenBinding3 = this.activity.binding;
                    if (screenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = screenBinding3.txtDiscountedNonePrice;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.txtDiscountedNonePrice");
                    view3.setVisibility(View.GONE);
                    ScreenBinding screenBinding4 = this.activity.binding;
                    if (screenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding4.editDiscount.setEnabled(true);
                    ScreenBinding screenBinding5 = this.activity.binding;
                    if (screenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding5.editDiscount.setText("");
                    // discountCode is reset to an empty string together with the field, so the
                    // stored code and the visible text both go blank.
                    this.activity.discountCode = "";
                    ScreenBinding screenBinding6 = this.activity.binding;
                    if (screenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view4 = screenBinding6.txtDiscountTitle;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.txtDiscountTitle");
                    view4.setVisibility(View.GONE);
                    ScreenBinding screenBinding7 = this.activity.binding;
                    if (screenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button label is reset to its apply text, matching the branch the next
                    // press will take.
                    screenBinding7.btnDiscount.setText("اعمال کد");
                    // discountedTotal must be zeroed before updateTotal so the total is recomputed
                    // without the discount. This also makes the next press take the apply branch
                    // again.
                    this.activity.discountedTotal = 0L;
                    this.activity.updateTotal();
                }
                return;
        }
    }
}
