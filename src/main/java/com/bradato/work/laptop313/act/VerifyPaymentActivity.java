/*
 * Shows the outcome of a shop payment that reaches this activity as a URI with Authority and
 * Status query parameters. onCreate looks up fifteen child views, builds a PlayerBinding and
 * installs the insets, back and click callbacks. When Status is "OK", it stores Authority in
 * authorityId and calls verifyPayment, which posts that value to the shop verify URL. Other cases
 * go straight to showResult with state 0. showResult draws the success view from modelShop for
 * state 1 or the error view for state 0. binding must be set before any call, and modelShop before
 * a state 1 call.
 */
package com.bradato.work.laptop313.act;

import app.support.DebouncedClickListener;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ImageViewCompat;
import network.ApiReplyHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.comp.pv.ParticlesView;
import com.bradato.work.laptop313.models.ModelShop;

import network.ApiCall;
import network.ApiRequest;

import app.checkout.BaseActivity;
import app.checkout.FormActionLambda;
import app.checkout.ParticlesColorTask;
import app.checkout.VerifyPaymentClickListener;
import app.checkout.BackPressCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import ui.PlayerBinding;
import functions.SharedFunctions;
import util.AppUtils;

public final class VerifyPaymentActivity extends BaseActivity {

    public static final int DEFAULT_STATE;

    /**
     * Null until onCreate has found every view. showResult re-reads it before each step and throws
     * through throwUninitializedPropertyAccessException while it is still null.
     */
    public PlayerBinding binding;
    /**
     * Read only by the state 1 branch of showResult, for amount, pay id, date, image and product
     * name. onCreate does not set it.
     */
    public ModelShop modelShop;
    /**
     * Starts empty and is overwritten from the URI's Authority parameter before verifyPayment is
     * called.
     */
    public String authorityId = "";

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Fills the result area: state 0 gives the error look, state 1 the success look with shop
     * details, and any other value returns at once. In both handled branches message goes into
     * txtTanks while txtSuccess gets a fixed title. Both branches end in the shared step that
     * shows btnGoHome.
     */
    public final void showResult(String message, int state) {
        // Left unassigned here; each handled branch stores binding in it at its end so the shared
        // tail after the if can reach btnGoHome.
        PlayerBinding resultBinding;
        if (state != 0) {
            if (state != 1) {
                // An unknown state leaves every view as it was, including btnGoHome, because this
                // return comes before the shared tail.
                return;
            }
            // With resolveRefs true, resolveAttribute follows references, so value.data holds the
            // final color int of greenColor. That one color tints the icon, colors the title and
            // is handed to the particles task.
            TypedValue value = new TypedValue();
            getTheme().resolveAttribute(com.bradato.work.laptop313.R.attr.greenColor, value, true);
            int data = value.data;
            PlayerBinding tintBinding = binding;
            if (tintBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageViewCompat.setImageTintList(tintBinding.imgVerify, ColorStateList.valueOf(data));
            PlayerBinding colorBinding = binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) colorBinding.txtSuccess).setTextColor(data);
            PlayerBinding particlesBinding = binding;
            if (particlesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ParticlesView) particlesBinding.particlesView).post(new ParticlesColorTask(this, data, 1));
            PlayerBinding iconBinding = binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Swaps the icon image; the tint set above stays applied to the new drawable.
            iconBinding.imgVerify.setImageResource(com.bradato.work.laptop313.R.drawable.ic_tick_circle);
            PlayerBinding verifyBinding = binding;
            if (verifyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View imgVerify = verifyBinding.imgVerify;
            Intrinsics.checkNotNullExpressionValue(imgVerify, "binding.imgVerify");
            // The success and error branches make the same visibility changes: they show the icon
            // and the particles layout and hide the progress bar.
            imgVerify.setVisibility(View.VISIBLE);
            PlayerBinding layoutBinding = binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View layParticles = (ConstraintLayout) layoutBinding.layParticles;
            Intrinsics.checkNotNullExpressionValue(layParticles, "binding.layParticles");
            layParticles.setVisibility(View.VISIBLE);
            PlayerBinding progressBinding = binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressBar = progressBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // Both branches hide the progress bar, so neither result leaves it on screen.
            progressBar.setVisibility(View.GONE);
            PlayerBinding titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) titleBinding.txtSuccess)
                    .setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f");
            PlayerBinding messageBinding = binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) messageBinding.txtTanks).setText(message);
            PlayerBinding cardBinding = binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cardData = cardBinding.cardData;
            Intrinsics.checkNotNullExpressionValue(cardData, "binding.cardData");
            // cardData is made visible only in this branch. The error branch hides it, so shop
            // details appear only on success.
            cardData.setVisibility(View.VISIBLE);
            PlayerBinding amountBinding = binding;
            if (amountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The success branch needs modelShop set. While it is null, each read throws through
            // throwUninitializedPropertyAccessException.
            ModelShop amountShop = modelShop;
            if (amountShop == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelShop");
                throw null;
            }
            // String.valueOf turns the amount into text before AppCompanion.formatPrice formats
            // it; an amount of 150000 is passed as "150000".
            String amountText = AppCompanion.formatPrice(String.valueOf(amountShop.getAmount()));
            amountBinding.txtAmount.setText(amountText);
            PlayerBinding refBinding = binding;
            if (refBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView txtRefID = (MaterialTextView) refBinding.txtRefID;
            ModelShop payShop = modelShop;
            if (payShop == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelShop");
                throw null;
            }
            // The pay id from modelShop is shown as-is in txtRefID, the same view the copy button
            // is wired to in onCreate.
            txtRefID.setText(payShop.getPay_id());
            PlayerBinding dateBinding = binding;
            if (dateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ModelShop dateShop = modelShop;
            if (dateShop == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelShop");
                throw null;
            }
            // Long.parseLong throws NumberFormatException unless getDate is a plain decimal
            // number. For example, "12345" parses, but "" or "abc" aborts showResult before
            // btnViewShop and btnGoHome are shown. The parsed long goes to AppUtils.persianDate
            // with the pattern "Y/m/d H:i:s".
            String dateText = AppUtils.persianDate("Y/m/d H:i:s", Long.parseLong(dateShop.getDate()));
            dateBinding.txtDate.setText(dateText);
            PlayerBinding shopButtonBinding = binding;
            if (shopButtonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View btnViewShop = shopButtonBinding.btnViewShop;
            Intrinsics.checkNotNullExpressionValue(btnViewShop, "binding.btnViewShop");
            btnViewShop.setVisibility(View.VISIBLE);
            // Glide.with(this) ties the request to this activity's lifecycle. into() then loads
            // product_image into imgCover asynchronously, so the cover may appear after showResult
            // returns.
            RequestManager requests = Glide.with(this);
            ModelShop imageShop = modelShop;
            if (imageShop == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelShop");
                throw null;
            }
            RequestBuilder<Drawable> imageRequest = requests.load(imageShop.getProduct_image());
            PlayerBinding coverBinding = binding;
            if (coverBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageRequest.into((ShapeableImageView) coverBinding.imgCover);
            PlayerBinding nameBinding = binding;
            if (nameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ModelShop nameShop = modelShop;
            if (nameShop == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelShop");
                throw null;
            }
            String product_name = nameShop.getProduct_name();
            nameBinding.txtProductName.setText(product_name);
            PlayerBinding clickBinding = binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View shopButton = clickBinding.btnViewShop;
            Intrinsics.checkNotNullExpressionValue(shopButton, "binding.btnViewShop");
            // The view-shop action is FormActionLambda index 2 bound to this activity. Like the
            // update screen's button, it is wrapped with a fresh LongRef clock and the value 800.
            FormActionLambda viewShopAction = new FormActionLambda(2, this);
            Ref.LongRef clickClock = new Ref.LongRef();
            shopButton.setOnClickListener(new DebouncedClickListener(clickClock, 800, viewShopAction));
            // Feeds the shared tail below, which is the last step of the success path.
            resultBinding = binding;
            if (resultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            TypedValue value = new TypedValue();
            // The error look uses the theme's colorError attribute, resolved the same way as
            // greenColor.
            getTheme().resolveAttribute(com.bradato.work.laptop313.R.attr.colorError, value, true);
            int data = value.data;
            PlayerBinding tintBinding = binding;
            if (tintBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageViewCompat.setImageTintList(tintBinding.imgVerify, ColorStateList.valueOf(data));
            PlayerBinding colorBinding = binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) colorBinding.txtSuccess).setTextColor(data);
            PlayerBinding particlesBinding = binding;
            if (particlesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ParticlesView) particlesBinding.particlesView).post(new ParticlesColorTask(this, data, 0));
            PlayerBinding iconBinding = binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The error icon replaces whatever image imgVerify held before; the error tint is
            // already set.
            iconBinding.imgVerify.setImageResource(com.bradato.work.laptop313.R.drawable.ic_close_circle);
            PlayerBinding verifyBinding = binding;
            if (verifyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View imgVerify = verifyBinding.imgVerify;
            Intrinsics.checkNotNullExpressionValue(imgVerify, "binding.imgVerify");
            imgVerify.setVisibility(View.VISIBLE);
            PlayerBinding layoutBinding = binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View layParticles = (ConstraintLayout) layoutBinding.layParticles;
            Intrinsics.checkNotNullExpressionValue(layParticles, "binding.layParticles");
            layParticles.setVisibility(View.VISIBLE);
            PlayerBinding progressBinding = binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressBar = progressBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.GONE);
            PlayerBinding titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) titleBinding.txtSuccess)
                    .setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f");
            PlayerBinding messageBinding = binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) messageBinding.txtTanks).setText(message);
            PlayerBinding cardBinding = binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cardData = cardBinding.cardData;
            Intrinsics.checkNotNullExpressionValue(cardData, "binding.cardData");
            // This branch never reads modelShop, so it works while modelShop is null, which is the
            // case when onCreate reaches it directly.
            cardData.setVisibility(View.GONE);
            resultBinding = binding;
            if (resultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Runs after either handled branch, so btnGoHome becomes visible for both success and
        // failure.
        View btnGoHome = (MaterialButton) resultBinding.btnGoHome;
        Intrinsics.checkNotNullExpressionValue(btnGoHome, "binding.btnGoHome");
        btnGoHome.setVisibility(View.VISIBLE);
    }

    /**
     * Posts authorityId to the shop's verify URL. onCreate calls this only after it has set
     * authorityId from the URI, so the value is not empty then. The response goes to the ApiReplyHandler
     * callback at index 6.
     */
    public final void verifyPayment() {
        // The URL is read from the core path's user shop settings on every call rather than
        // cached.
        String verify_shop_payment = AppCompanion.getCorePath().getUser().getShop().getVerify_shop_payment();
        ApiRequest apiRequest = new ApiRequest(verify_shop_payment);
        // The parameter key is "authority_id", while the URI supplies the value under "Authority";
        // the value itself is copied unchanged.
        apiRequest.params.put("authority_id", authorityId);
        apiRequest.method = 4;
        new ApiCall(apiRequest).execute(new ApiReplyHandler(6, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout's own top view,
        // which later code casts to CoordinatorLayout.
        View view = getLayoutInflater()
                .inflate(com.bradato.work.laptop313.R.layout.activity_verify_payment, null, false);
        // missingId always names the id being checked, so the exception at the end reports the first
        // missing view.
        int missingId = com.bradato.work.laptop313.R.id.btnCopyRefID;
        AppCompatImageButton btnCopyRefID = (AppCompatImageButton) ViewBindings.findChildViewById(view,
                com.bradato.work.laptop313.R.id.btnCopyRefID);
        if (btnCopyRefID != null) {
            missingId = com.bradato.work.laptop313.R.id.btnGoHome;
            MaterialButton btnGoHome = (MaterialButton) ViewBindings.findChildViewById(view, com.bradato.work.laptop313.R.id.btnGoHome);
            if (btnGoHome != null) {
                // The lookups run in a fixed order. If btnCopyRefID and btnGoHome exist but
                // btnViewShop does not, missingId is btnViewShop when control drops to the throw,
                // and no later view is looked up.
                missingId = com.bradato.work.laptop313.R.id.btnViewShop;
                MaterialCardView btnViewShop = (MaterialCardView) ViewBindings.findChildViewById(view, com.bradato.work.laptop313.R.id.btnViewShop);
                if (btnViewShop != null) {
                    missingId = com.bradato.work.laptop313.R.id.cardData;
                    MaterialCardView cardData = (MaterialCardView) ViewBindings.findChildViewById(view,
                            com.bradato.work.laptop313.R.id.cardData);
                    if (cardData != null) {
                        missingId = com.bradato.work.laptop313.R.id.imgCover;
                        ShapeableImageView imgCover = (ShapeableImageView) ViewBindings.findChildViewById(view,
                                com.bradato.work.laptop313.R.id.imgCover);
                        if (imgCover != null) {
                            missingId = com.bradato.work.laptop313.R.id.imgVerify;
                            AppCompatImageView imgVerify = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    com.bradato.work.laptop313.R.id.imgVerify);
                            if (imgVerify != null) {
                                missingId = com.bradato.work.laptop313.R.id.layParticles;
                                ConstraintLayout layParticles = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                        com.bradato.work.laptop313.R.id.layParticles);
                                if (layParticles != null) {
                                    missingId = com.bradato.work.laptop313.R.id.particlesView;
                                    ParticlesView particlesView = (ParticlesView) ViewBindings.findChildViewById(view,
                                            com.bradato.work.laptop313.R.id.particlesView);
                                    if (particlesView != null) {
                                        missingId = com.bradato.work.laptop313.R.id.progressBar;
                                        CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                                                com.bradato.work.laptop313.R.id.progressBar);
                                        if (progressBar != null) {
                                            missingId = com.bradato.work.laptop313.R.id.txtAmount;
                                            MaterialTextView txtAmount = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                    com.bradato.work.laptop313.R.id.txtAmount);
                                            if (txtAmount != null) {
                                                missingId = com.bradato.work.laptop313.R.id.txtDate;
                                                MaterialTextView txtDate = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                        com.bradato.work.laptop313.R.id.txtDate);
                                                if (txtDate != null) {
                                                    missingId = com.bradato.work.laptop313.R.id.txtProductName;
                                                    MaterialTextView txtProductName = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                            com.bradato.work.laptop313.R.id.txtProductName);
                                                    if (txtProductName != null) {
                                                        missingId = com.bradato.work.laptop313.R.id.txtRefID;
                                                        MaterialTextView txtRefID = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                com.bradato.work.laptop313.R.id.txtRefID);
                                                        if (txtRefID != null) {
                                                            missingId = com.bradato.work.laptop313.R.id.txtSuccess;
                                                            MaterialTextView txtSuccess = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                    com.bradato.work.laptop313.R.id.txtSuccess);
                                                            if (txtSuccess != null) {
                                                                missingId = com.bradato.work.laptop313.R.id.txtTanks;
                                                                MaterialTextView txtTanks = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                        com.bradato.work.laptop313.R.id.txtTanks);
                                                                if (txtTanks != null) {
                                                                    // The cast assumes the layout's top element is a
                                                                    // CoordinatorLayout; any other root would fail here
                                                                    // with ClassCastException.
                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                    // The root and all fifteen views are passed in
                                                                    // lookup order. Once this assignment runs, every
                                                                    // later binding guard in this activity passes.
                                                                    binding = new PlayerBinding(root, btnCopyRefID, btnGoHome, btnViewShop, cardData,
                                                                            imgCover, imgVerify, layParticles, particlesView, progressBar,
                                                                            txtAmount, txtDate, txtProductName, txtRefID, txtSuccess, txtTanks);
                                                                    setContentView(root);
                                                                    // The insets callback and a back callback are installed
                                                                    // before the result is known.
                                                                    callback = SharedFunctions.VERIFY_PAYMENT_INSETS;
                                                                    // Registered with this activity as LifecycleOwner,
                                                                    // so the back callback lives and dies with the
                                                                    // activity.
                                                                    BackPressCallback backCallback = new BackPressCallback(1);
                                                                    getOnBackPressedDispatcher().addCallback(this, backCallback);
                                                                    // btnGoHome gets VerifyPaymentClickListener index 0
                                                                    // and btnCopyRefID index 1. Both listeners are
                                                                    // attached before any result is shown.
                                                                    PlayerBinding homeBinding = binding;
                                                                    if (homeBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialButton) homeBinding.btnGoHome)
                                                                            .setOnClickListener(new VerifyPaymentClickListener(this, 0));
                                                                    PlayerBinding copyBinding = binding;
                                                                    if (copyBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((AppCompatImageButton) copyBinding.btnCopyRefID)
                                                                            .setOnClickListener(new VerifyPaymentClickListener(this, 1));
                                                                    // data is null when the activity starts without a
                                                                    // URI. getQueryParameter throws
                                                                    // UnsupportedOperationException on an opaque URI, so
                                                                    // both cases, and a URI without Authority, take the
                                                                    // invalid-payment path.
                                                                    Uri data = getIntent().getData();
                                                                    String message;
                                                                    // isHierarchical is checked before getQueryParameter
                                                                    // so an opaque URI never reaches it. For
                                                                    // "…?Authority=A1&Status=OK", authorityId becomes
                                                                    // "A1" and verifyPayment runs. For
                                                                    // "…?Authority=A1&Status=NOK", authorityId is still
                                                                    // set but the branch message is used. Without
                                                                    // Authority, the else message is used.
                                                                    if (data != null && data.isHierarchical() && data.getQueryParameter("Authority") != null) {
                                                                        // areEqual is null-tolerant and exact: a missing
                                                                        // Status or "ok" in lower case both give false.
                                                                        boolean isOk = Intrinsics.areEqual(data.getQueryParameter("Status"),
                                                                                "OK");
                                                                        String queryParameter = data.getQueryParameter("Authority");
                                                                        // This check cannot fire here, because the if
                                                                        // condition has already required a non-null
                                                                        // Authority.
                                                                        Intrinsics.checkNotNull(queryParameter);
                                                                        authorityId = queryParameter;
                                                                        if (isOk) {
                                                                            // This return means onCreate calls showResult only
                                                                            // on the non-OK and invalid paths. On the OK path,
                                                                            // the progress bar and result views stay as inflated
                                                                            // while the verify request is under way.
                                                                            verifyPayment();
                                                                            return;
                                                                        }
                                                                        message = "\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f";
                                                                    } else {
                                                                        // This message covers a null or opaque URI, or one
                                                                        // without Authority.
                                                                        message = "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631";
                                                                    }
                                                                    // Both non-OK paths pass state 0, which never reads
                                                                    // modelShop, so modelShop being unset on this path
                                                                    // is harmless.
                                                                    showResult(message, 0);
                                                                    return;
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
        // missingId holds the id of the first lookup that came back null.
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }

}
