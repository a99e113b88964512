/*
 * Shows one of two dialogs, picked by the constructor that built the fragment: a purchase summary
 * for a ModelShop with a prepayment button, or a signup form for a phone number. The fragment
 * lifecycle runs the work in a fixed order. onCreateDialog styles the window. onCreateView
 * inflates the matching layout and stores a binding once every required child view is found.
 * onViewCreated creates the loading dialog and calls bindContent, which fills the summary (order
 * state, stepper, prices, warranty, address and product details) or wires the signup fields and
 * buttons. All of these methods branch on the final mode field and share the binding field, which
 * has to be set before bindContent reads it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MixedRowAdapter;
import app.checkout.FormActionLambda;
import app.ui.listeners.ViewClickListener;
import bindings.LayoutDialogSignupBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import heartbeat.AnimationCompat;
import com.google.gson.Gson;
import stepper.StepState;
import kotlin.text.StringsKt;
import ui.LayoutDialogPurchaseInfoBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import util.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.VerifyPrepaymentActivity;
import com.bradato.work.laptop313.comp.stp.StepView;
import com.bradato.work.laptop313.models.ModelOS;
import com.bradato.work.laptop313.models.ModelShop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Each callback checks mode first: 0 takes the purchase-summary path, and any other value takes
 * the signup path. Only the phone constructor produces a value other than 0, and that value is 1.
 * The binding and loadingDialog fields are written by the lifecycle callbacks and by nothing else
 * shown here, so anything that reads them has to run after onCreateView and onViewCreated.
 */
public final class CheckoutDialogFragment extends DialogFragment {
    /**
     * Holds a LayoutDialogPurchaseInfoBinding in mode 0 or a LayoutDialogSignupBinding otherwise.
     * It is null until onCreateView runs, and every reader casts it by mode and throws if it is still null.
     */
    public Object binding;
    /**
     * Created in onViewCreated, after the view exists.
     */
    public LoadingDialog loadingDialog;
    /**
     * Final and set only by the constructors, so onCreateDialog, onCreateView, onViewCreated and bindContent always take the same
     * branch for the fragment's whole life.
     */
    public final int mode;
    /**
     * Holds the ModelShop in mode 0 and the phone String in mode 1. Every read casts it to the
     * type that matches mode, so a mismatch would throw ClassCastException. The ModelShop
     * constructor stores the value without a null check, so a null shop only fails at the first
     * getter call in bindContent.
     */
    public final Object argument;
    public static final int DEFAULT_MODE = 0;

    /**
     * Selects the signup path. mode is assigned before the null check, so a null phone throws
     * while the fragment is being built and no instance is returned.
     */
    public CheckoutDialogFragment(String phone) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.argument = phone;
    }

    /**
     * Selects the purchase-summary path. The shop object is stored as given, and bindContent reads
     * it through many getters: state, installment, amounts, warranty, dates, address, product
     * fields and the JSON software string.
     */
    public CheckoutDialogFragment(ModelShop shop) {
        super();
        this.mode = 0;
        this.argument = shop;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both branches create a Dialog with the DialogFullTheme style and the DialogAnimations
        // window animations, call setCancelable(false) on it, and set the bar colors and
        // soft-input mode. They differ only in which theme attribute colors the status bar.
        switch (this.mode) {
            case 0:
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is not attached. DialogFragment calls onCreateDialog while the fragment is
                // attached, so these calls get a context here.
                Dialog dialog = new Dialog(requireContext(), R.style.DialogFullTheme);
                Window window = dialog.getWindow();
                // checkNotNull throws a NullPointerException if the new dialog has no window.
                // Every later window call in this branch depends on this check.
                Intrinsics.checkNotNull(window);
                window.setWindowAnimations(R.style.DialogAnimations);
                // This is set on the Dialog object itself. In mode 0, onCreateView calls
                // setCancelable(false) again through getDialog, but only when the host activity is
                // a VerifyPrepaymentActivity.
                dialog.setCancelable(false);
                // Dialog.getWindow returns the same Window each time. Once the check above has
                // passed, this test and the checks inside it pass as well.
                if (dialog.getWindow() != null) {
                    Window statusWindow = dialog.getWindow();
                    Intrinsics.checkNotNull(statusWindow);
                    statusWindow.setStatusBarColor(Color.TRANSPARENT);
                    Window navigationWindow = dialog.getWindow();
                    Intrinsics.checkNotNull(navigationWindow);
                    navigationWindow.setNavigationBarColor(Color.TRANSPARENT);
                    Window inputWindow = dialog.getWindow();
                    Intrinsics.checkNotNull(inputWindow);
                    // The window is neither resized nor panned when the keyboard opens.
                    inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
                // The theme colors set from here on overwrite the transparent status and
                // navigation colors set just above, so the bars end up in the resolved theme
                // colors. In this branch the status bar takes colorPrimaryDark2 and the navigation
                // bar takes colorPrimaryDark.
                Window statusBarWindow = dialog.getWindow();
                Intrinsics.checkNotNull(statusBarWindow);
                // The attributes are resolved against the activity's theme, not the dialog's
                // style, so the activity theme decides the bar colors.
                Context statusBarContext = requireActivity();
                TypedValue statusBarValue = new TypedValue();
                // With resolveRefs true, resolveAttribute follows attribute references until it
                // reaches a final value, and data is then used as a packed ARGB color. The
                // method's boolean result is not read, so an attribute missing from the theme goes
                // unnoticed here.
                statusBarContext.getTheme().resolveAttribute(R.attr.colorPrimaryDark2, statusBarValue, true);
                statusBarWindow.setStatusBarColor(statusBarValue.data);
                Window navigationBarWindow = dialog.getWindow();
                Intrinsics.checkNotNull(navigationBarWindow);
                Context navigationBarContext = requireActivity();
                TypedValue navigationBarValue = new TypedValue();
                navigationBarContext.getTheme().resolveAttribute(R.attr.colorPrimaryDark, navigationBarValue, true);
                navigationBarWindow.setNavigationBarColor(navigationBarValue.data);
                return dialog;
            default:
                // The signup branch repeats the purchase branch step for step. Its one difference
                // is that the status bar resolves colorPrimaryDark instead of colorPrimaryDark2,
                // so both bars get the same color.
                Dialog signupDialog = new Dialog(requireContext(), R.style.DialogFullTheme);
                Window signupWindow = signupDialog.getWindow();
                Intrinsics.checkNotNull(signupWindow);
                signupWindow.setWindowAnimations(R.style.DialogAnimations);
                signupDialog.setCancelable(false);
                if (signupDialog.getWindow() != null) {
                    Window statusWindow = signupDialog.getWindow();
                    Intrinsics.checkNotNull(statusWindow);
                    statusWindow.setStatusBarColor(Color.TRANSPARENT);
                    Window navigationWindow = signupDialog.getWindow();
                    Intrinsics.checkNotNull(navigationWindow);
                    navigationWindow.setNavigationBarColor(Color.TRANSPARENT);
                    Window inputWindow = signupDialog.getWindow();
                    Intrinsics.checkNotNull(inputWindow);
                    inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
                Window signupStatusBarWindow = signupDialog.getWindow();
                Intrinsics.checkNotNull(signupStatusBarWindow);
                Context signupStatusBarContext = requireActivity();
                TypedValue signupStatusBarValue = new TypedValue();
                signupStatusBarContext.getTheme().resolveAttribute(R.attr.colorPrimaryDark, signupStatusBarValue, true);
                signupStatusBarWindow.setStatusBarColor(signupStatusBarValue.data);
                Window signupNavigationBarWindow = signupDialog.getWindow();
                Intrinsics.checkNotNull(signupNavigationBarWindow);
                Context signupNavigationBarContext = requireActivity();
                TypedValue signupNavigationBarValue = new TypedValue();
                signupNavigationBarContext.getTheme().resolveAttribute(R.attr.colorPrimaryDark, signupNavigationBarValue, true);
                signupNavigationBarWindow.setNavigationBarColor(signupNavigationBarValue.data);
                return signupDialog;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle savedInstanceState) {
        // Each branch inflates its layout, looks up the required children in a fixed order, and
        // returns the root only when every lookup succeeds. The first missing id stops view
        // creation with an exception, so nothing is returned without a full binding.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                // The inflater parameter is only null-checked, and inflation goes through the
                // fragment's own layout inflater. It
                // inflates with a null parent and attachToRoot false, so no parent applies the
                // root's layout_* attributes here.
                View rootView = getLayoutInflater().inflate(R.layout.layout_dialog_purchase_info, null, false);
                // missingId is set to each id just before that id's ViewBindings.findChildViewById call. If a result is
                // null, the nested ifs fall through with missingId still naming the first view not
                // found, and the exception after the nesting reports it.
                int missingId = R.id.appbarLayout;
                // ViewBindings.findChildViewById searches the root's descendants and returns null
                // when the id is absent. Each cast assumes the view carrying that id has the
                // declared class; a view of another class throws ClassCastException.
                AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbarLayout);
                if (appbarLayout != null) {
                    missingId = R.id.btnPrepayment;
                    MaterialButton btnPrepayment = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnPrepayment);
                    if (btnPrepayment != null) {
                        missingId = R.id.cardState;
                        MaterialCardView cardState = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardState);
                        if (cardState != null) {
                            missingId = R.id.imgProduct;
                            ShapeableImageView imgProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgProduct);
                            if (imgProduct != null) {
                                missingId = R.id.layDiscount;
                                LinearLayoutCompat layDiscount = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layDiscount);
                                if (layDiscount != null) {
                                    missingId = R.id.layInstallment;
                                    LinearLayoutCompat layInstallment = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layInstallment);
                                    if (layInstallment != null) {
                                        missingId = R.id.laySoftware;
                                        LinearLayoutCompat laySoftware = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.laySoftware);
                                        if (laySoftware != null) {
                                            missingId = R.id.layWarranty;
                                            LinearLayoutCompat layWarranty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layWarranty);
                                            if (layWarranty != null) {
                                                missingId = R.id.listSoltaLix;
                                                // The RecyclerView with id listSoltaLix is the list
                                                // that bindContent later fills with the
                                                // product-details adapter.
                                                RecyclerView listSoltaLix = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listSoltaLix);
                                                if (listSoltaLix != null) {
                                                    missingId = R.id.stepper;
                                                    StepView stepper = (StepView) ViewBindings.findChildViewById(rootView, R.id.stepper);
                                                    if (stepper != null) {
                                                        missingId = R.id.toolbar;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            missingId = R.id.txtAddress;
                                                            MaterialTextView txtAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtAddress);
                                                            if (txtAddress != null) {
                                                                missingId = R.id.txtCarRental;
                                                                MaterialTextView txtCarRental = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtCarRental);
                                                                if (txtCarRental != null) {
                                                                    missingId = R.id.txtChequeAMonthCount;
                                                                    MaterialTextView txtChequeAMonthCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtChequeAMonthCount);
                                                                    if (txtChequeAMonthCount != null) {
                                                                        missingId = R.id.txtChequeNumber;
                                                                        MaterialTextView txtChequeNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtChequeNumber);
                                                                        if (txtChequeNumber != null) {
                                                                            missingId = R.id.txtCityName;
                                                                            MaterialTextView txtCityName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtCityName);
                                                                            if (txtCityName != null) {
                                                                                missingId = R.id.txtDate;
                                                                                MaterialTextView txtDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtDate);
                                                                                if (txtDate != null) {
                                                                                    missingId = R.id.txtDiscountPrice;
                                                                                    MaterialTextView txtDiscountPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtDiscountPrice);
                                                                                    if (txtDiscountPrice != null) {
                                                                                        missingId = R.id.txtFinalAmount;
                                                                                        MaterialTextView txtFinalAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtFinalAmount);
                                                                                        if (txtFinalAmount != null) {
                                                                                            missingId = R.id.txtInstallSoftware;
                                                                                            MaterialTextView txtInstallSoftware = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtInstallSoftware);
                                                                                            if (txtInstallSoftware != null) {
                                                                                                missingId = R.id.txtOS;
                                                                                                MaterialTextView txtOS = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtOS);
                                                                                                if (txtOS != null) {
                                                                                                    missingId = R.id.txtPayID;
                                                                                                    MaterialTextView txtPayID = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtPayID);
                                                                                                    if (txtPayID != null) {
                                                                                                        missingId = R.id.txtPhone;
                                                                                                        MaterialTextView txtPhone = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtPhone);
                                                                                                        if (txtPhone != null) {
                                                                                                            missingId = R.id.txtPostalCode;
                                                                                                            MaterialTextView txtPostalCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtPostalCode);
                                                                                                            if (txtPostalCode != null) {
                                                                                                                missingId = R.id.txtPrepayment;
                                                                                                                MaterialTextView txtPrepayment = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtPrepayment);
                                                                                                                if (txtPrepayment != null) {
                                                                                                                    missingId = R.id.txtProductName;
                                                                                                                    MaterialTextView txtProductName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtProductName);
                                                                                                                    if (txtProductName != null) {
                                                                                                                        missingId = R.id.txtSellerName;
                                                                                                                        MaterialTextView txtSellerName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtSellerName);
                                                                                                                        if (txtSellerName != null) {
                                                                                                                            missingId = R.id.txtSendType;
                                                                                                                            MaterialTextView txtSendType = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtSendType);
                                                                                                                            if (txtSendType != null) {
                                                                                                                                missingId = R.id.txtState;
                                                                                                                                MaterialTextView txtState = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtState);
                                                                                                                                if (txtState != null) {
                                                                                                                                    missingId = R.id.txtTitle;
                                                                                                                                    MaterialTextView txtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                                                                                                                                    if (txtTitle != null) {
                                                                                                                                        missingId = R.id.txtUsername;
                                                                                                                                        MaterialTextView txtUsername = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtUsername);
                                                                                                                                        if (txtUsername != null) {
                                                                                                                                            missingId = R.id.txtWarranty;
                                                                                                                                            MaterialTextView txtWarranty = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtWarranty);
                                                                                                                                            if (txtWarranty != null) {
                                                                                                                                                missingId = R.id.txtWarrantyPrice;
                                                                                                                                                MaterialTextView txtWarrantyPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtWarrantyPrice);
                                                                                                                                                if (txtWarrantyPrice != null) {
                                                                                                                                                    // The root view is cast to CoordinatorLayout, so the
                                                                                                                                                    // layout's top element must be one, or the cast
                                                                                                                                                    // throws ClassCastException. The arguments follow
                                                                                                                                                    // the binding constructor's parameter order, so
                                                                                                                                                    // adding a view to the binding means changing this
                                                                                                                                                    // lookup chain and this call together.
                                                                                                                                                    this.binding = new LayoutDialogPurchaseInfoBinding((CoordinatorLayout) rootView, btnPrepayment, cardState, imgProduct, layDiscount, layInstallment, laySoftware, layWarranty, listSoltaLix, stepper, toolbar, txtAddress, txtCarRental, txtChequeAMonthCount, txtChequeNumber, txtCityName, txtDate, txtDiscountPrice, txtFinalAmount, txtInstallSoftware, txtOS, txtPayID, txtPhone, txtPostalCode, txtPrepayment, txtProductName, txtSellerName, txtSendType, txtState, txtUsername, txtWarranty, txtWarrantyPrice);
                                                                                                                                                    // In mode 0 the dialog is made non-cancelable
                                                                                                                                                    // here only when requireActivity() is a VerifyPrepaymentActivity,
                                                                                                                                                    // while the signup path does it unconditionally.
                                                                                                                                                    // this.binding has just been assigned, so the root
                                                                                                                                                    // read right after always finds it.
                                                                                                                                                    if (requireActivity() instanceof VerifyPrepaymentActivity) {
                                                                                                                                                        Dialog dialog = getDialog();
                                                                                                                                                        Intrinsics.checkNotNull(dialog);
                                                                                                                                                        dialog.setCancelable(false);
                                                                                                                                                    }
                                                                                                                                                    LayoutDialogPurchaseInfoBinding purchaseBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                                                                                                                                                    if (purchaseBinding != null) {
                                                                                                                                                        CoordinatorLayout root = purchaseBinding.root;
                                                                                                                                                        // checkNotNullExpressionValue throws if the root
                                                                                                                                                        // field of the binding is null, and names
                                                                                                                                                        // binding.root in the message.
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                                                                        return root;
                                                                                                                                                    }
                                                                                                                                                    // throwUninitializedPropertyAccessException always
                                                                                                                                                    // throws, so the throw null after it exists only to
                                                                                                                                                    // end the branch by Java's flow rules and is never
                                                                                                                                                    // reached. The same pair guards every binding read
                                                                                                                                                    // in this class.
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the
                // remembered id into a package:type/entry name, so a missing price view, for
                // example, produces a message ending in id/txtWarrantyPrice.
                String resourceName = rootView.getResources().getResourceName(missingId);
                // The NullPointerException propagates out of onCreateView to the fragment
                // machinery. Nothing in this class catches it, so no partial summary is ever
                // shown.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // As in the summary branch, the inflater parameter is only null-checked, and
                // inflation uses the fragment's own layout inflater with a null parent.
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                View signupView = getLayoutInflater().inflate(R.layout.layout_dialog_signup, null, false);
                // The signup chain uses the same missingId pattern over its own twelve required
                // children, starting with the app bar and ending with txtPhone.
                int signupMissingId = R.id.appbarLayout;
                AppBarLayout signupAppbar = (AppBarLayout) ViewBindings.findChildViewById(signupView, R.id.appbarLayout);
                if (signupAppbar != null) {
                    signupMissingId = R.id.btnSignUp;
                    MaterialButton btnSignUp = (MaterialButton) ViewBindings.findChildViewById(signupView, R.id.btnSignUp);
                    if (btnSignUp != null) {
                        signupMissingId = R.id.editName;
                        TextInputEditText editName = (TextInputEditText) ViewBindings.findChildViewById(signupView, R.id.editName);
                        if (editName != null) {
                            signupMissingId = R.id.editPassword;
                            TextInputEditText editPassword = (TextInputEditText) ViewBindings.findChildViewById(signupView, R.id.editPassword);
                            if (editPassword != null) {
                                signupMissingId = R.id.editUsername;
                                TextInputEditText editUsername = (TextInputEditText) ViewBindings.findChildViewById(signupView, R.id.editUsername);
                                if (editUsername != null) {
                                    signupMissingId = R.id.inputName;
                                    TextInputLayout inputName = (TextInputLayout) ViewBindings.findChildViewById(signupView, R.id.inputName);
                                    if (inputName != null) {
                                        signupMissingId = R.id.inputPassword;
                                        TextInputLayout inputPassword = (TextInputLayout) ViewBindings.findChildViewById(signupView, R.id.inputPassword);
                                        if (inputPassword != null) {
                                            signupMissingId = R.id.inputUsername;
                                            TextInputLayout inputUsername = (TextInputLayout) ViewBindings.findChildViewById(signupView, R.id.inputUsername);
                                            if (inputUsername != null) {
                                                signupMissingId = R.id.layContent;
                                                LinearLayoutCompat layContent = (LinearLayoutCompat) ViewBindings.findChildViewById(signupView, R.id.layContent);
                                                if (layContent != null) {
                                                    signupMissingId = R.id.nested;
                                                    NestedScrollView nested = (NestedScrollView) ViewBindings.findChildViewById(signupView, R.id.nested);
                                                    if (nested != null) {
                                                        signupMissingId = R.id.toolbar;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(signupView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            signupMissingId = R.id.txtPhone;
                                                            MaterialTextView txtPhone = (MaterialTextView) ViewBindings.findChildViewById(signupView, R.id.txtPhone);
                                                            if (txtPhone != null) {
                                                                // The signup layout's root must also be a
                                                                // CoordinatorLayout, or this cast throws
                                                                // ClassCastException before the dialog is touched.
                                                                this.binding = new LayoutDialogSignupBinding((CoordinatorLayout) signupView, signupAppbar, btnSignUp, editName, editPassword, editUsername, inputName, inputPassword, inputUsername, layContent, nested, toolbar, txtPhone);
                                                                Dialog dialog = getDialog();
                                                                Intrinsics.checkNotNull(dialog);
                                                                // The signup dialog is made non-cancelable
                                                                // regardless of the activity. The dialog must already exist
                                                                // here, or checkNotNull fails.
                                                                dialog.setCancelable(false);
                                                                // The field was assigned just above, so this null
                                                                // check passes on this path. The guard only keeps
                                                                // the same shape as every other binding read.
                                                                LayoutDialogSignupBinding signupBinding = (LayoutDialogSignupBinding) this.binding;
                                                                if (signupBinding != null) {
                                                                    CoordinatorLayout root = signupBinding.root;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                    return root;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is the same failure path as in the summary branch. It names the first
                // signup view that was not found.
                String signupResourceName = signupView.getResources().getResourceName(signupMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(signupResourceName));
        }
    }

    /**
     * Runs once onCreateView has stored the binding, so bindContent can read it. The loading dialog is
     * created first: mode 0 passes the activity to LoadingDialog, and the signup mode passes the context.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                // The view argument is only null-checked. bindContent reaches every view through
                // the stored binding, not through this parameter.
                Intrinsics.checkNotNullParameter(view, "view");
                this.loadingDialog = new LoadingDialog(requireActivity());
                // loadingDialog is assigned before bindContent runs, so anything bindContent sets
                // up can read the field as non-null from then on.
                bindContent();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                this.loadingDialog = new LoadingDialog(requireContext());
                bindContent();
                break;
        }
    }

    /**
     * Public and called from onViewCreated. It assumes binding is set and has the type that
     * matches mode, and throws UninitializedPropertyAccessException if the field is null. Calling
     * it a second time re-applies every text, color and visibility, and sets the listeners and the
     * adapter again.
     */
    public final void bindContent() {
        switch (this.mode) {
            case 0:
                // This first read guards the toolbar call. Every later step re-reads and re-checks
                // the field the same way, so each step would throw on its own if the binding were
                // missing.
                LayoutDialogPurchaseInfoBinding toolbarBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // softwareColor starts at 0. Both branches of the software test near the end
                // replace it with a theme color before it is read, so the 0 is never applied.
                int softwareColor = 0;
                // The toolbar's navigation tap is handled by a ViewClickListener built from the
                // code 11 and this fragment. What that code selects is defined inside that class.
                toolbarBinding.toolbar.setNavigationOnClickListener(new ViewClickListener(11, this));
                // The shop's software field is a JSON string parsed into a ModelOS. The OS text
                // and the software row both read from this one object. Gson returns null for a
                // null or empty string and throws JsonSyntaxException for malformed JSON; in
                // either case the later modelOS reads fail.
                ModelOS modelOS = new Gson().fromJson(((ModelShop) this.argument).getSoftware(), ModelOS.class);
                // softwareBinding starts as null and is assigned in both branches of the software
                // test near the end, before the color of txtInstallSoftware is set.
                LayoutDialogPurchaseInfoBinding softwareBinding = null;
                StepState stepState;
                // An installment value of exactly 1 selects the five-label stepper, and any other
                // value gets the three-label one. The amount block below tests for == 0 instead,
                // so a value such as 2 pairs the short stepper with the installment amount rows.
                if (((ModelShop) this.argument).getInstallment() == 1) {
                    LayoutDialogPurchaseInfoBinding stepperBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (stepperBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both branches get the state object from the same stepper view and differ
                    // only in the label list stored into it.
                    stepState = stepperBinding.stepper.getState();
                    // These five fixed labels, in this order, are the positions that the goToStep
                    // calls below move along for installment orders.
                    String[] installmentSteps = {"خرید قسطی", "ثبت سفارش", "تایید چک", "پرداخت", "تحویل شده"};
                    List<String> installmentCollection = Arrays.asList(installmentSteps);
                    // Arrays.asList returns a fixed-size view of the array. Copying it into an
                    // ArrayList gives the stepper a resizable list of its own.
                    ArrayList installmentList = new ArrayList(installmentCollection);
                    stepState.steps = installmentList;
                } else {
                    LayoutDialogPurchaseInfoBinding stepperBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (stepperBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    stepState = stepperBinding.stepper.getState();
                    // These three fixed labels are used for every installment value other than 1.
                    String[] cashSteps = {"خرید نقدی", "پرداخت", "تحویل شده"};
                    List<String> cashCollection = Arrays.asList(cashSteps);
                    ArrayList cashList = new ArrayList(cashCollection);
                    stepState.steps = cashList;
                }
                // The state's settings are copied field by field onto the StepView that the state
                // refers to, and then its step list is applied. The new labels reach the view on
                // screen only through this copy.
                StepView stepView = stepState.stepView;
                stepView.selectedCircleColor = stepState.selectedCircleColor;
                stepView.doneCircleColor = stepState.doneCircleColor;
                stepView.selectedTextColor = stepState.selectedTextColor;
                stepView.selectedCircleRadius = stepState.selectedCircleRadius;
                stepView.doneCircleRadius = stepState.doneCircleRadius;
                stepView.doneTextColor = stepState.doneTextColor;
                stepView.nextTextColor = stepState.nextTextColor;
                stepView.stepPadding = stepState.stepPadding;
                stepView.nextStepLineColor = stepState.nextStepLineColor;
                stepView.doneStepLineColor = stepState.doneStepLineColor;
                stepView.stepLineWidth = stepState.stepLineWidth;
                stepView.textSize = stepState.textSize;
                stepView.textPadding = stepState.textPadding;
                stepView.selectedStepNumberColor = stepState.selectedStepNumberColor;
                stepView.nextStepCircleEnabled = stepState.nextStepCircleEnabled;
                stepView.nextStepCircleColor = stepState.nextStepCircleColor;
                stepView.doneStepMarkColor = stepState.doneStepMarkColor;
                stepView.typeface = stepState.typeface;
                // The state number is applied through the static StepView.setStateNumber helper
                // rather than by a direct field write like the settings around it.
                StepView.setStateNumber(stepView, stepState.stateNumber);
                stepView.animationType = stepState.animationType;
                stepView.animationDuration = stepState.animationDuration;
                List<String> newSteps = stepState.steps;
                // steps was just set to a new non-null list, so the null test does not fire on
                // this path. equals compares label by label: when the view already shows the same
                // labels, only a redraw is requested and setSteps is skipped.
                if (newSteps == null || stepView.steps.equals(newSteps)) {
                    stepView.invalidate();
                } else {
                    stepView.setSteps(stepState.steps);
                }
                // States outside 1 to 4 match no case, so the card color, state text, prepayment
                // button visibility and stepper position keep whatever the layout set. Only state
                // 2 makes the prepayment button visible.
                switch (((ModelShop) this.argument).getState()) {
                    // State 1 applies the first card color and its status text, hides the
                    // prepayment button, and moves the stepper to step 2, passing true, for
                    // installment and cash orders alike.
                    case 1:
                        LayoutDialogPurchaseInfoBinding placedCardBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (placedCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        placedCardBinding.cardState.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorOne));
                        LayoutDialogPurchaseInfoBinding placedStateBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (placedStateBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        placedStateBinding.txtState.setText("سفارش ثبت شد - درحال بررسی چک");
                        LayoutDialogPurchaseInfoBinding placedButtonBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (placedButtonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        placedButtonBinding.btnPrepayment.setVisibility(View.GONE);
                        LayoutDialogPurchaseInfoBinding placedStepperBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (placedStepperBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        placedStepperBinding.stepper.goToStep(2, true);
                        break;
                    // State 2 applies the second card color and its text, and moves to step 3
                    // whatever the installment value.
                    case 2:
                        LayoutDialogPurchaseInfoBinding approvedCardBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (approvedCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        approvedCardBinding.cardState.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.coloTwo));
                        LayoutDialogPurchaseInfoBinding approvedStateBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (approvedStateBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        approvedStateBinding.txtState.setText("چک تایید شد - در انتظار پرداخت");
                        LayoutDialogPurchaseInfoBinding approvedButtonBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (approvedButtonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        approvedButtonBinding.btnPrepayment.setVisibility(View.VISIBLE);
                        LayoutDialogPurchaseInfoBinding approvedStepperBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (approvedStepperBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        approvedStepperBinding.stepper.goToStep(3, true);
                        break;
                    // State 3 hides the button and picks the step from the installment value: step
                    // 4 for 1, step 2 for anything else. For example, a cash order with
                    // installment 0 in state 3 lands on step 2.
                    case 3:
                        LayoutDialogPurchaseInfoBinding paidCardBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (paidCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        paidCardBinding.cardState.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorThree));
                        LayoutDialogPurchaseInfoBinding paidStateBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (paidStateBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        paidStateBinding.txtState.setText("پرداخت انجام شد - در حال ارسال کالا");
                        LayoutDialogPurchaseInfoBinding paidButtonBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (paidButtonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        paidButtonBinding.btnPrepayment.setVisibility(View.GONE);
                        if (((ModelShop) this.argument).getInstallment() != 1) {
                            LayoutDialogPurchaseInfoBinding stepperBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                            if (stepperBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            stepperBinding.stepper.goToStep(2, true);
                            break;
                        } else {
                            LayoutDialogPurchaseInfoBinding stepperBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                            if (stepperBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            stepperBinding.stepper.goToStep(4, true);
                            break;
                        }
                    // State 4 applies the fourth card color and its text, hides the button, and
                    // picks the step the same way as state 3.
                    case 4:
                        LayoutDialogPurchaseInfoBinding completedCardBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (completedCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        completedCardBinding.cardState.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorFour));
                        LayoutDialogPurchaseInfoBinding completedStateBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (completedStateBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        completedStateBinding.txtState.setText("سفارش تکمیل شد");
                        LayoutDialogPurchaseInfoBinding completedButtonBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (completedButtonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        completedButtonBinding.btnPrepayment.setVisibility(View.GONE);
                        // State 4 tests == 1 where state 3 tests != 1, but both send installment 1
                        // to step 4 and every other value to step 2.
                        if (((ModelShop) this.argument).getInstallment() == 1) {
                            LayoutDialogPurchaseInfoBinding stepperBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                            if (stepperBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            stepperBinding.stepper.goToStep(4, true);
                            StepView finalStepper = stepperBinding.stepper;
                            // done is set after goToStep, and invalidate requests a redraw so the
                            // finished look appears without waiting for some other change to the
                            // view.
                            finalStepper.done = true;
                            finalStepper.invalidate();
                            break;
                        } else {
                            LayoutDialogPurchaseInfoBinding stepperBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                            if (stepperBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            stepperBinding.stepper.goToStep(2, true);
                            StepView finalStepper = stepperBinding.stepper;
                            finalStepper.done = true;
                            finalStepper.invalidate();
                            break;
                        }
                }
                // The prepayment handler is attached in every state. A GONE button takes no taps,
                // so the handler can fire only when state 2 has made the button visible, or when
                // the layout leaves it visible for a state outside 1 to 4.
                LayoutDialogPurchaseInfoBinding prepaymentBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (prepaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton btnPrepayment = prepaymentBinding.btnPrepayment;
                Intrinsics.checkNotNullExpressionValue(btnPrepayment, "binding.btnPrepayment");
                // setDebouncedClick receives the button, the value 800 and a FormActionLambda
                // built from the code 5 and this fragment. What a tap does is defined in those
                // classes.
                AppUtils.setDebouncedClick(btnPrepayment, 800, new FormActionLambda(5, this));
                // Installment 0 hides the installment rows and shows getAmount as the final
                // amount. Any other value shows the rows and builds the total from the prepayment
                // and the cheque price instead.
                if (((ModelShop) this.argument).getInstallment() == 0) {
                    LayoutDialogPurchaseInfoBinding installmentBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (installmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    installmentBinding.layInstallment.setVisibility(View.GONE);
                    LayoutDialogPurchaseInfoBinding amountBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (amountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    amountBinding.txtFinalAmount.setText(AppCompanion.formatPrice(String.valueOf(((ModelShop) this.argument).getAmount())).concat(" تومان"));
                } else {
                    LayoutDialogPurchaseInfoBinding amountBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (amountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    long prepayment = ((ModelShop) this.argument).getPrepayment();
                    long cheque_price = ((ModelShop) this.argument).getCheque_price();
                    // The two values are held as longs and added before formatting. For example, a
                    // prepayment of 2,000,000 and a cheque price of 8,000,000 give the string
                    // 10000000, which formatPrice formats before the currency suffix is appended.
                    amountBinding.txtFinalAmount.setText(AppCompanion.formatPrice(String.valueOf(cheque_price + prepayment)).concat(" تومان"));
                    LayoutDialogPurchaseInfoBinding installmentBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (installmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    installmentBinding.layInstallment.setVisibility(View.VISIBLE);
                    LayoutDialogPurchaseInfoBinding prepaymentTextBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (prepaymentTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The prepayment row uses the same formatting and suffix as the total, applied
                    // to the prepayment alone.
                    prepaymentTextBinding.txtPrepayment.setText(AppCompanion.formatPrice(String.valueOf(((ModelShop) this.argument).getPrepayment())).concat(" تومان"));
                    LayoutDialogPurchaseInfoBinding chequeBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (chequeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The cheque line joins the formatted cheque price, the currency suffix and
                    // the month count in parentheses. For example, a cheque price of 8,000,000 and
                    // a month count of 6 show the formatted price, the suffix, then 6 and a fixed
                    // word inside the parentheses.
                    chequeBinding.txtChequeAMonthCount.setText(AppCompanion.formatPrice(String.valueOf(((ModelShop) this.argument).getCheque_price())) + " تومان (" + ((ModelShop) this.argument).getMonth_count() + " ماهه)");
                    LayoutDialogPurchaseInfoBinding chequeNumberBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (chequeNumberBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chequeNumberBinding.txtChequeNumber.setText(((ModelShop) this.argument).getCheque_number());
                }
                // Any non-zero discount, a negative one included, shows the discount row; exactly
                // 0 hides it.
                if (((ModelShop) this.argument).getDiscount_price() != 0) {
                    LayoutDialogPurchaseInfoBinding discountBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (discountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat layDiscount = discountBinding.layDiscount;
                    Intrinsics.checkNotNullExpressionValue(layDiscount, "binding.layDiscount");
                    layDiscount.setVisibility(View.VISIBLE);
                    LayoutDialogPurchaseInfoBinding discountPriceBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (discountPriceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The suffix appended here starts with a minus sign, so the formatted discount
                    // is followed by - and the currency word. The warranty price further down uses
                    // a plus sign in the same place.
                    discountPriceBinding.txtDiscountPrice.setText(AppCompanion.formatPrice(String.valueOf(((ModelShop) this.argument).getDiscount_price())).concat("- تومان"));
                } else {
                    LayoutDialogPurchaseInfoBinding discountBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (discountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat layDiscount = discountBinding.layDiscount;
                    Intrinsics.checkNotNullExpressionValue(layDiscount, "binding.layDiscount");
                    layDiscount.setVisibility(View.GONE);
                }
                // Only a warranty value of exactly 1 shows the warranty price row. The
                // remaining-days text further down tests the same value again, but only for dates
                // without a slash.
                if (((ModelShop) this.argument).getWarranty() == 1) {
                    LayoutDialogPurchaseInfoBinding warrantyBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (warrantyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat layWarranty = warrantyBinding.layWarranty;
                    Intrinsics.checkNotNullExpressionValue(layWarranty, "binding.layWarranty");
                    layWarranty.setVisibility(View.VISIBLE);
                    // five percent of the pure amount, rounded down to whole hundreds first
                    double pure_amount = ((long) (((ModelShop) this.argument).getPure_amount() / 100.0d)) * 5.0d;
                    LayoutDialogPurchaseInfoBinding warrantyPriceBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (warrantyPriceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // pure_amount is a double, so String.valueOf gives a decimal form. A pure
                    // amount of 1,234,567 becomes 12345 whole hundreds, times 5 is 61725.0, and
                    // the string "61725.0" is what goes to AppCompanion.formatPrice.
                    warrantyPriceBinding.txtWarrantyPrice.setText(AppCompanion.formatPrice(String.valueOf(pure_amount)).concat("+ تومان"));
                } else {
                    LayoutDialogPurchaseInfoBinding warrantyBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (warrantyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat layWarranty = warrantyBinding.layWarranty;
                    Intrinsics.checkNotNullExpressionValue(layWarranty, "binding.layWarranty");
                    layWarranty.setVisibility(View.GONE);
                }
                LayoutDialogPurchaseInfoBinding softwareLayoutBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (softwareLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat laySoftware = softwareLayoutBinding.laySoftware;
                Intrinsics.checkNotNullExpressionValue(laySoftware, "binding.laySoftware");
                // Only the exact string no hides the software row. null or any other value keeps
                // it visible, which matches the label choice for txtInstallSoftware further down.
                laySoftware.setVisibility(Intrinsics.areEqual(modelOS.getSoftware(), "no") ? View.GONE : View.VISIBLE);
                LayoutDialogPurchaseInfoBinding cityBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (cityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // City, address and postal code are copied from the shop unchanged, with no
                // formatting.
                cityBinding.txtCityName.setText(((ModelShop) this.argument).getCity());
                LayoutDialogPurchaseInfoBinding addressBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (addressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressBinding.txtAddress.setText(((ModelShop) this.argument).getAddress());
                LayoutDialogPurchaseInfoBinding postalCodeBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (postalCodeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                postalCodeBinding.txtPostalCode.setText(((ModelShop) this.argument).getPostal_code());
                LayoutDialogPurchaseInfoBinding carRentalBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (carRentalBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The car rental amount is formatted like the other prices. For one send type the
                // next lines overwrite it, so the order of these two writes decides what is shown.
                carRentalBinding.txtCarRental.setText(AppCompanion.formatPrice(String.valueOf(((ModelShop) this.argument).getAmount_car())).concat(" تومان"));
                // areEqual compares the send type with a fixed label and returns false for null,
                // so only that exact label replaces the car rental text with a second fixed label.
                if (Intrinsics.areEqual(((ModelShop) this.argument).getSend_type(), "ارسال رایگان")) {
                    LayoutDialogPurchaseInfoBinding freeShippingBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (freeShippingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    freeShippingBinding.txtCarRental.setText("بدون هزینه ارسال");
                }
                LayoutDialogPurchaseInfoBinding sendTypeBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (sendTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The send type text is shown exactly as stored, the same string the comparison
                // above tested.
                sendTypeBinding.txtSendType.setText(((ModelShop) this.argument).getSend_type());
                LayoutDialogPurchaseInfoBinding nameBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (nameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Customer name, phone, seller name and payment id are copied as stored, one
                // setText each, with no formatting.
                nameBinding.txtUsername.setText(((ModelShop) this.argument).getName());
                LayoutDialogPurchaseInfoBinding phoneBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (phoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                phoneBinding.txtPhone.setText(((ModelShop) this.argument).getPhone());
                LayoutDialogPurchaseInfoBinding sellerBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (sellerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sellerBinding.txtSellerName.setText(((ModelShop) this.argument).getSeller_name());
                LayoutDialogPurchaseInfoBinding payIdBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (payIdBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                payIdBinding.txtPayID.setText(((ModelShop) this.argument).getPay_id());
                LayoutDialogPurchaseInfoBinding osBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (osBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The OS name and the software flag both come from the parsed ModelOS, not
                // directly from ModelShop fields.
                osBinding.txtOS.setText(modelOS.getOs());
                LayoutDialogPurchaseInfoBinding installSoftwareBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (installSoftwareBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The exact string no gives one fixed label, and every other value, null included,
                // gives the other.
                installSoftwareBinding.txtInstallSoftware.setText(Intrinsics.areEqual(modelOS.getSoftware(), "no") ? "ندارد" : "دارد");
                // The color test checks yes, while the label and the row visibility check no. A
                // value that is neither, null included, therefore shows the second label in the
                // error color, and green needs exactly yes.
                if (Intrinsics.areEqual(modelOS.getSoftware(), "yes")) {
                    softwareBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (softwareBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // themeColor resolves the attribute against the activity theme; here
                    // greenColor is used for yes.
                    softwareColor = AppUtils.themeColor(requireActivity(), R.attr.greenColor);
                } else {
                    softwareBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (softwareBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    softwareColor = AppUtils.themeColor(requireActivity(), R.attr.colorError);
                }
                // Both branches set softwareBinding and softwareColor, so this single call colors
                // the label in either case.
                softwareBinding.txtInstallSoftware.setTextColor(softwareColor);
                // A date without a slash is parsed as a long. The warranty path feeds that long to
                // Calendar.setTimeInMillis, so it is read as milliseconds there, and only this
                // path can show a remaining-days count. A date with a slash is shown as stored and
                // gets the no-warranty text even when warranty is 1.
                if (!StringsKt.contains(((ModelShop) this.argument).getDate(), "/", false)) {
                    LayoutDialogPurchaseInfoBinding dateBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // persianDate gets the format pattern and the parsed long. Long.parseLong
                    // throws NumberFormatException for any text without a slash that is not a
                    // plain number, such as text with letters or spaces.
                    dateBinding.txtDate.setText(AppUtils.persianDate("Y/m/d , H:i:s", Long.parseLong(((ModelShop) this.argument).getDate())));
                    if (((ModelShop) this.argument).getWarranty() == 1) {
                        long dateMillis = Long.parseLong(((ModelShop) this.argument).getDate());
                        // Both calendars use the same zone ID, so the millisecond difference
                        // computed below does not depend on which zone that ID resolves to.
                        Calendar warrantyEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC3:30"));
                        warrantyEnd.setTimeInMillis(dateMillis);
                        // This moves the end 30 calendar days past the order time.
                        warrantyEnd.add(Calendar.DAY_OF_MONTH, 30);
                        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC3:30"));
                        // remainingMillis is the warranty end minus the current time. It becomes
                        // negative once the end has passed.
                        long remainingMillis = warrantyEnd.getTimeInMillis() - now.getTimeInMillis();
                        // Integer division truncates toward zero before the +1. With 19 days 19
                        // hours left this gives 19 + 1 = 20. Five hours past the end gives 0 + 1 =
                        // 1. Twenty-five hours past the end gives -1 + 1 = 0, which the next test
                        // treats as ended.
                        int remainingDays = (int) (remainingMillis / 86400000) + 1;
                        if (remainingDays <= 0) {
                            LayoutDialogPurchaseInfoBinding warrantyColorBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                            if (warrantyColorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // An ended warranty shows a fixed label in the error color, and the
                            // remaining count is not shown.
                            warrantyColorBinding.txtWarranty.setTextColor(AppUtils.themeColor(requireActivity(), R.attr.colorError));
                            LayoutDialogPurchaseInfoBinding warrantyTextBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                            if (warrantyTextBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            warrantyTextBinding.txtWarranty.setText("گارانتی به پایان رسیده");
                        } else {
                            LayoutDialogPurchaseInfoBinding warrantyColorBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                            if (warrantyColorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A positive count is shown in green as the number followed by a fixed
                            // word, for example 20 for the first case traced above.
                            warrantyColorBinding.txtWarranty.setTextColor(AppUtils.themeColor(requireActivity(), R.attr.greenColor));
                            LayoutDialogPurchaseInfoBinding warrantyTextBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                            if (warrantyTextBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            warrantyTextBinding.txtWarranty.setText(remainingDays + " روز گارانتی");
                        }
                    } else {
                        // With a numeric date and a warranty value other than 1, the output is the
                        // no-warranty text in the error color, the same as the slash branch shows.
                        LayoutDialogPurchaseInfoBinding warrantyColorBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (warrantyColorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        warrantyColorBinding.txtWarranty.setTextColor(AppUtils.themeColor(requireActivity(), R.attr.colorError));
                        LayoutDialogPurchaseInfoBinding warrantyTextBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                        if (warrantyTextBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        warrantyTextBinding.txtWarranty.setText("بدون گارانتی");
                    }
                } else {
                    // A date containing a slash skips parsing entirely, so the warranty value is
                    // not checked and no remaining days are computed.
                    LayoutDialogPurchaseInfoBinding dateBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The stored date text is shown exactly as it is.
                    dateBinding.txtDate.setText(((ModelShop) this.argument).getDate());
                    LayoutDialogPurchaseInfoBinding warrantyColorBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (warrantyColorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    warrantyColorBinding.txtWarranty.setTextColor(AppUtils.themeColor(requireActivity(), R.attr.colorError));
                    LayoutDialogPurchaseInfoBinding warrantyTextBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                    if (warrantyTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    warrantyTextBinding.txtWarranty.setText("بدون گارانتی");
                }
                FragmentActivity activity = requireActivity();
                // Glide.with(activity) ties the request to the activity's lifecycle rather than
                // this fragment's. into loads the image asynchronously into imgProduct and
                // replaces whatever the view showed before.
                RequestBuilder<Drawable> imageRequest = Glide.with(activity).load(((ModelShop) this.argument).getProduct_image());
                LayoutDialogPurchaseInfoBinding imageBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (imageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                imageRequest.into(imageBinding.imgProduct);
                LayoutDialogPurchaseInfoBinding productNameBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (productNameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productNameBinding.txtProductName.setText(((ModelShop) this.argument).getProduct_name());
                // The shop's product details feed a MixedRowAdapter, which is set on the
                // listSoltaLix RecyclerView as the last step of the summary.
                MixedRowAdapter detailsAdapter = new MixedRowAdapter(((ModelShop) this.argument).getProduct_details());
                LayoutDialogPurchaseInfoBinding listBinding = (LayoutDialogPurchaseInfoBinding) this.binding;
                if (listBinding != null) {
                    listBinding.listSoltaLix.setAdapter(detailsAdapter);
                    // This break leaves the outer mode switch. Without it, execution would fall
                    // into the signup branch and fail when casting the purchase binding to
                    // LayoutDialogSignupBinding.
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // The signup branch wires the form in order: toolbar navigation, one input setup per
            // field pair, the phone text, then the sign-up button.
            default:
                LayoutDialogSignupBinding signupToolbarBinding = (LayoutDialogSignupBinding) this.binding;
                if (signupToolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // SignupClickListener takes this fragment and a code: 0 for the toolbar here and 1
                // for the button below, so one class serves both. The action each code runs is
                // defined inside that class.
                signupToolbarBinding.toolbar.setNavigationOnClickListener(new SignupClickListener(this, 0));
                LayoutDialogSignupBinding inputNameBinding = (LayoutDialogSignupBinding) this.binding;
                if (inputNameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout inputName = inputNameBinding.inputName;
                Intrinsics.checkNotNullExpressionValue(inputName, "binding.inputName");
                LayoutDialogSignupBinding editNameBinding = (LayoutDialogSignupBinding) this.binding;
                if (editNameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText editName = editNameBinding.editName;
                Intrinsics.checkNotNullExpressionValue(editName, "binding.editName");
                // AnimationCompat.setupInput is called once per layout and edit-text pair, in the
                // order name, username, password. Each layout is passed with its own edit text.
                AnimationCompat.setupInput(inputName, editName);
                LayoutDialogSignupBinding inputUsernameBinding = (LayoutDialogSignupBinding) this.binding;
                if (inputUsernameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout inputUsername = inputUsernameBinding.inputUsername;
                Intrinsics.checkNotNullExpressionValue(inputUsername, "binding.inputUsername");
                LayoutDialogSignupBinding editUsernameBinding = (LayoutDialogSignupBinding) this.binding;
                if (editUsernameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText editUsername = editUsernameBinding.editUsername;
                Intrinsics.checkNotNullExpressionValue(editUsername, "binding.editUsername");
                AnimationCompat.setupInput(inputUsername, editUsername);
                LayoutDialogSignupBinding inputPasswordBinding = (LayoutDialogSignupBinding) this.binding;
                if (inputPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout inputPassword = inputPasswordBinding.inputPassword;
                Intrinsics.checkNotNullExpressionValue(inputPassword, "binding.inputPassword");
                LayoutDialogSignupBinding editPasswordBinding = (LayoutDialogSignupBinding) this.binding;
                if (editPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText editPassword = editPasswordBinding.editPassword;
                Intrinsics.checkNotNullExpressionValue(editPassword, "binding.editPassword");
                AnimationCompat.setupInput(inputPassword, editPassword);
                LayoutDialogSignupBinding signupPhoneBinding = (LayoutDialogSignupBinding) this.binding;
                if (signupPhoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // argument is the phone string from the one-string constructor, which null-checked
                // it. That constructor is the only one that sets a non-zero mode, so this cast
                // matches on this path.
                signupPhoneBinding.txtPhone.setText((String) this.argument);
                LayoutDialogSignupBinding signupButtonBinding = (LayoutDialogSignupBinding) this.binding;
                if (signupButtonBinding != null) {
                    // The sign-up button's listener is attached last, after the toolbar, the
                    // inputs and the phone text are set.
                    signupButtonBinding.btnSignUp.setOnClickListener(new SignupClickListener(this, 1));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
