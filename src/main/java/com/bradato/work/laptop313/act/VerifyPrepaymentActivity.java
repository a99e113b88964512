/*
 * Shows the outcome of a prepayment on one result screen. onCreate binds a button, an image and a
 * text view, throwing if any is absent. It then shows a loading dialog while it reads the
 * launching intent's data URI, cancels the dialog and lets showResult fill the views. In the shown
 * paths showResult always receives "error", so the screen ends with the error icon, the colorError
 * tint, the message and a home button. showResult also has a "retry" state with an orange tint.
 */
package com.bradato.work.laptop313.act;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ImageViewCompat;
import functions.SharedFunctions;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;

import app.checkout.BaseActivity;
import app.checkout.VerifyPrepaymentClickListener;

import kotlin.jvm.internal.Intrinsics;

import common.RamRowBinding;

import app.ui.dialog.LoadingDialog;

public final class VerifyPrepaymentActivity extends BaseActivity {
    /**
     * Mode argument for VerifyPrepaymentClickListener in the retry state; the error state passes 1
     * instead.
     */
    public static final int ZERO = 0;

    public String shopId = "";
    public String userId = "";
    public String payId = "";
    public LoadingDialog loadingDialog;

    /**
     * Assigned in onCreate only after all three views are found; showResult dereferences it, so it
     * must not run before that point.
     */
    public RamRowBinding binding;

    /**
     * Picks a state by exact, null-safe comparison, and any status other than "retry" or "error"
     * leaves the views unchanged. Each state sets the icon, tint, message text and colour, button
     * text, and a click listener built with its own mode argument.
     */
    public final void showResult(String status) {
        if (Intrinsics.areEqual(status, "retry")) {
            ((AppCompatImageView) binding.statusIcon).setImageResource(R.drawable.ic_info_circle);
            ImageViewCompat.setImageTintList((AppCompatImageView) binding.statusIcon, ColorStateList.valueOf(Color.parseColor("#ff9800")));
            ((MaterialTextView) binding.txtSuccess).setText("ارتباط با سرور برقرار نشد");
            ((MaterialTextView) binding.txtSuccess).setTextColor(Color.parseColor("#ff9800"));
            ((MaterialButton) binding.btnGoHome).setText("لطفا دوباره تلاش کنید");
            ((MaterialButton) binding.btnGoHome).setOnClickListener(new VerifyPrepaymentClickListener(this,ZERO));
        } else if (Intrinsics.areEqual(status, "error")) {
            ((AppCompatImageView) binding.statusIcon).setImageResource(R.drawable.ic_close_circle);
            // Resolving colorError with resolveRefs true leaves the final colour in
            // typedValue.data, so the error tint follows the current theme.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getTheme();
            theme.resolveAttribute(R.attr.colorError, typedValue, true);
            ImageViewCompat.setImageTintList((AppCompatImageView) binding.statusIcon, ColorStateList.valueOf(typedValue.data));
            ((MaterialTextView) binding.txtSuccess).setText("پرداخت انجام نشد");
            // The same attribute is resolved again into a fresh TypedValue for the text colour,
            // giving the same value as the icon tint.
            TypedValue typedValue3 = new TypedValue();
            Resources.Theme theme3 = getTheme();
            theme3.resolveAttribute(R.attr.colorError, typedValue3, true);
            ((MaterialTextView) binding.txtSuccess).setTextColor(typedValue3.data);
            ((MaterialButton) binding.btnGoHome).setText("رفتن به خانه");
            ((MaterialButton) binding.btnGoHome).setOnClickListener(new VerifyPrepaymentClickListener(this,1));
        }
    }

     @Override
     public final void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         View view = getLayoutInflater().inflate(R.layout.activity_verify_prepayment, null, false);
         // missingId is advanced before each lookup, so if a lookup returns null the exception
         // below names exactly that view.
         int missingId = R.id.btnGoHome;
         MaterialButton btnGoHome = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnGoHome);
         if (btnGoHome != null) {
             missingId = R.id.imgVerify;
             AppCompatImageView imgVerify = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgVerify);
             if (imgVerify != null) {
                 missingId = R.id.txtSuccess;
                 MaterialTextView txtSuccess = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtSuccess);
                 if (txtSuccess != null) {
                     // Reached only when all three lookups succeed; the root is cast to
                     // CoordinatorLayout, so the layout's root must be one.
                     binding = new RamRowBinding((CoordinatorLayout) view, btnGoHome, imgVerify, txtSuccess, 15);
                     loadingDialog = new LoadingDialog(this);

                     setContentView((CoordinatorLayout) binding.root);
                     callback = SharedFunctions.VERIFY_PREPAYMENT_INSETS;

                     // The dialog stays up for the whole URI check and is cancelled on both
                     // branches before the result is drawn.
                     loadingDialog.show();
                     // Return URI of the payment gateway
                     Uri data = getIntent().getData();

                     if (data != null) {
                         String apiBase = null;
                         if (!Intrinsics.areEqual(apiBase, "") && data.isHierarchical()) {
                             // getQueryParameter is only supported on hierarchical URIs, hence the
                             // isHierarchical check, and it returns null for an absent parameter.
                             String status = data.getQueryParameter("Status");
                             String authority = data.getQueryParameter("Authority");

                             boolean b = Intrinsics.areEqual(status, "OK");
                             if (b) {
                                 Intrinsics.areEqual(authority, null);
                             }

                         }
                         loadingDialog.cancel();
                         showResult("error");
                     } else {
                         loadingDialog.cancel();
                         showResult("error");
                     }
                     // Returning here keeps the bound path from falling through to the
                     // missing-view exception.
                     return;
                 }
             }
         }
         // getResourceName gives the full "package:type/entry" name of the first id whose view was
         // not found.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
     }
}
