/*
 * Shows a scrolling set of three installment plans for a purchase and handles the finish button.
 * onCreate binds activity_installment into an EightViewBinding and reads modelMakeShop,
 * purchasePrice and paymentAmount from the launching intent. It then calls addInstallmentPlan
 * three times with builders that share one list. That same list goes to MixedRowAdapter for the
 * DiscreteScrollView and to ShopClickHandler for the finish button, so both work with whatever the
 * builders put into it.
 */
package com.bradato.work.laptop313.act;

import android.os.Bundle;
import bindings.EightViewBinding;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import widgets.ActivityClickListener;
import app.adapters.MixedRowAdapter;
import app.checkout.BaseActivity;
import app.checkout.FormActionLambda;
import app.checkout.InstallmentScheduleBuilder;
import app.checkout.ShopClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.LoadingDialog;
import geometry.Pivot;
import heartbeat.AnimationCompat;
import com.google.gson.Gson;
import kotlin.jvm.internal.Ref;
import app.support.DebouncedClickListener;
import transform.ScaleTransformer;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.comp.ds.DiscreteScrollView;
import com.bradato.work.laptop313.models.ModelMakeShop;

import java.util.ArrayList;

public final class InstallmentActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the views under short field names; the casts below show a is the root, c btnFinish, d
     * editChequeNumber, e inputChequeNumber, g the list and h the toolbar.
     */
    public EightViewBinding binding;
    public LoadingDialog loadingDialog;
    public ModelMakeShop modelMakeShop;
    /**
     * Both prices default to 0 when the intent lacks the extra, and addInstallmentPlan reads them
     * on every call.
     */
    public long purchasePrice;
    public long paymentAmount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_installment, null, false);
        // id tracks the view being looked up, so the throw at the end names the first missing one.
        int id = R.id.appbarLayout;
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayout);
        if (appbarLayout != null) {
            id = R.id.btnFinish;
            MaterialButton btnFinish = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnFinish);
            if (btnFinish != null) {
                id = R.id.editChequeNumber;
                TextInputEditText editChequeNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editChequeNumber);
                if (editChequeNumber != null) {
                    id = R.id.inputChequeNumber;
                    TextInputLayout inputChequeNumber = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputChequeNumber);
                    if (inputChequeNumber != null) {
                        id = R.id.layBottom;
                        MaterialCardView layBottom = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.layBottom);
                        if (layBottom != null) {
                            id = R.id.list;
                            DiscreteScrollView scrollView = (DiscreteScrollView) ViewBindings.findChildViewById(view, R.id.list);
                            if (scrollView != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    // Argument order must match the EightViewBinding constructor;
                                    // appbarLayout and layBottom are passed in but not read again
                                    // in this class.
                                    this.binding = new EightViewBinding((CoordinatorLayout) view, appbarLayout, btnFinish,
                                            editChequeNumber, inputChequeNumber, layBottom, scrollView, toolbar);
                                    this.loadingDialog = new LoadingDialog(this);
                                    EightViewBinding activityInstallmentBinding = this.binding;
                                    if (activityInstallmentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    setContentView((CoordinatorLayout) activityInstallmentBinding.a);
                                    this.callback = new FormActionLambda(0, this);
                                    EightViewBinding activityInstallmentBinding2 = this.binding;
                                    if (activityInstallmentBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((MaterialToolbar) activityInstallmentBinding2.h)
                                            .setNavigationOnClickListener(new ActivityClickListener(6, this));
                                    // modelMakeShop must hold JSON for ModelMakeShop; a null parse
                                    // result stops the screen at the check below rather than
                                    // failing later on modelMakeShop.
                                    Object parsed = new Gson().fromJson(getIntent().getStringExtra("modelMakeShop"), ModelMakeShop.class);
                                    Intrinsics.checkNotNullExpressionValue(parsed,
                                            "Gson().fromJson(intent.g\u2026odelMakeShop::class.java)");
                                    this.modelMakeShop = (ModelMakeShop) parsed;
                                    // A missing extra leaves purchasePrice at 0, which makes the
                                    // first value of every plan 0.
                                    this.purchasePrice = getIntent().getLongExtra("purchasePrice", 0L);
                                    // hardwareConfList must be present but its value is not kept;
                                    // a missing extra throws a NullPointerException here.
                                    Intrinsics.checkNotNull(getIntent().getStringExtra("hardwareConfList"));
                                    this.paymentAmount = getIntent().getLongExtra("paymentAmount", 0L);
                                    // One list instance is passed to the three builders, the
                                    // adapter and the finish handler, so all of them see the same
                                    // contents.
                                    ArrayList items = new ArrayList<>();
                                    // These calls come after purchasePrice and paymentAmount are
                                    // read; moved above those reads, every plan would be computed
                                    // from 0.
                                    addInstallmentPlan(1, new InstallmentScheduleBuilder(items, 0));
                                    addInstallmentPlan(2, new InstallmentScheduleBuilder(items, 1));
                                    addInstallmentPlan(3, new InstallmentScheduleBuilder(items, 2));
                                    // Built after the three builders have run, using the same
                                    // list.
                                    MixedRowAdapter mixedRowAdapter = new MixedRowAdapter(items, 0);
                                    EightViewBinding activityInstallmentBinding3 = this.binding;
                                    if (activityInstallmentBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((DiscreteScrollView) activityInstallmentBinding3.g).setAdapter(mixedRowAdapter);
                                    EightViewBinding activityInstallmentBinding4 = this.binding;
                                    if (activityInstallmentBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    DiscreteScrollView list = (DiscreteScrollView) activityInstallmentBinding4.g;
                                    ScaleTransformer scaleTransformer = new ScaleTransformer();
                                    scaleTransformer.minScale = 0.9F;
                                    Pivot pivotX = new Pivot(0, Pivot.PIVOT_CENTER);
                                    // Each check compares the Pivot's own axis with the slot it
                                    // fills: pivotX needs axis 0 and pivotY axis 1. A mismatch
                                    // throws IllegalArgumentException before the transformer is
                                    // set.
                                    if (pivotX.axis != 0) {
                                        throw new IllegalArgumentException("You passed a Pivot for wrong axis.");
                                    }
                                    scaleTransformer.pivotX = pivotX;
                                    Pivot pivotY = new Pivot(1, Pivot.PIVOT_CENTER);
                                    if (pivotY.axis != 1) {
                                        throw new IllegalArgumentException("You passed a Pivot for wrong axis.");
                                    }
                                    scaleTransformer.pivotY = pivotY;
                                    // Written as 1.03 minus the 0.9 minimum, which gives about
                                    // 0.13 in float arithmetic.
                                    scaleTransformer.maxMinDiff = 1.03F - 0.9F;
                                    list.setItemTransformer(scaleTransformer);
                                    EightViewBinding activityInstallmentBinding5 = this.binding;
                                    if (activityInstallmentBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextInputLayout textInputLayout = (TextInputLayout) activityInstallmentBinding5.e;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.inputChequeNumber");
                                    EightViewBinding activityInstallmentBinding6 = this.binding;
                                    if (activityInstallmentBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextInputEditText textInputEditText = (TextInputEditText) activityInstallmentBinding6.d;
                                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.editChequeNumber");
                                    // Links the cheque-number layout to its edit text through
                                    // AnimationCompat; both come from the same binding.
                                    AnimationCompat.addTextWatcher(textInputLayout, textInputEditText);
                                    EightViewBinding activityInstallmentBinding7 = this.binding;
                                    if (activityInstallmentBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View materialButton = (MaterialButton) activityInstallmentBinding7.c;
                                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnFinish");
                                    ShopClickHandler shopClickHandler = new ShopClickHandler(this, 0, items);
                                    // This LongRef is created for this button alone, so its
                                    // 800 interval is not shared with any other listener.
                                    Ref.LongRef clickTimeRef = new Ref.LongRef();
                                    // The listener gets the ref, the 800 value and a
                                    // ShopClickHandler holding this activity and the shared items
                                    // list.
                                    materialButton.setOnClickListener(
                                            new DebouncedClickListener(clickTimeRef, 800, shopClickHandler));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The error names the first missing view in the lookup order above.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Half of the purchase price is split; each step adds 5% of that half
    public final void addInstallmentPlan(int installmentCount, InstallmentScheduleBuilder installmentBuilder) {
        long purchasePrice = this.purchasePrice;
        long paymentAmount = this.paymentAmount;
        // Integer division drops an odd unit, e.g. a purchasePrice of 10,000,001 gives a half of
        // 5,000,000.
        long half = purchasePrice / 2;
        // Multiplying before dividing by 100 keeps more precision: with half 999 and one
        // installment, 4995 / 100 gives 49. With purchasePrice 10,000,000 and paymentAmount
        // 7,000,000, counts 1, 2 and 3 give 5,250,000, 5,500,000 and 5,750,000, each with
        // 2,000,000 as the second value, which is negative whenever paymentAmount is below half.
        installmentBuilder.invoke(
            ((installmentCount * 5 * half) / 100) + half,
            paymentAmount - half
        );
    }
}
