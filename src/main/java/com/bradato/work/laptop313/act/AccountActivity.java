/*
 * Builds the account screen and starts a discount lookup for the signed-in user. onCreate inflates
 * activity_account and looks up each required child view in turn. It then wraps them in an
 * ActivityAccountBinding, or throws a NullPointerException naming the first view it could not
 * find. Next it sets the content view, shows the name and phone from currentUser, registers click
 * handlers and ends by calling loadDiscount. loadDiscount reads the binding and loadingDialog
 * fields that onCreate assigns, so it throws if run first. It shows the dialog, switches the
 * discount area to txtBoragh, and sends the user's phone with a timestamp built from a
 * CalendarDate to the discount address, handing the reply to ApiReplyHandler.
 */
package com.bradato.work.laptop313.act;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import network.ApiReplyHandler;

import app.checkout.AccountActionHandler;
import app.checkout.AccountActionListener;
import app.checkout.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityAccountBinding;
import dates.CalendarDate;
import app.ui.dialog.LoadingDialog;
import network.ApiCall;
import network.ApiRequest;
import app.support.UserSession;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.models.ModelUsers;

import java.util.HashMap;
import util.AppUtils;

/**
 * The three fields below carry state from onCreate into loadDiscount; the callback field assigned
 * in onCreate comes from BaseActivity.
 */
public final class AccountActivity extends BaseActivity {
    /**
     * Stays null until onCreate has found every required view; each read in this class is guarded
     * by throwUninitializedPropertyAccessException, so touching it too early throws instead of
     * returning null.
     */
    public ActivityAccountBinding binding;
    /**
     * Created in onCreate with this activity as its context and shown by loadDiscount at the start
     * of each discount request.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set by the field initializer when the activity object is constructed, which happens before
     * onCreate; onCreate shows its name and phone, and loadDiscount sends its phone as user_phone.
     */
    public final ModelUsers currentUser = UserSession.loadUser();

    /**
     * Public, so it can run again after onCreate; each call repeats the whole sequence: show the
     * dialog, reset the three discount views, build a fresh timestamp and send a new request.
     */
    public final void loadDiscount() {
        // Both fields this method reads are assigned in onCreate, so a call before that throws
        // here, before the dialog or any view is touched.
        Dialog dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            // If throwUninitializedPropertyAccessException ever returned, this throw would still
            // end the method, so the dialog is never shown through a null reference.
            throw null;
        }
        // Shown before the timestamp, view changes and request are prepared, so it is already up
        // while all of that work runs.
        dialog.show();
        // Midnight on the first day of the month
        CalendarDate calendar = new CalendarDate();
        // Each field is assigned and then followed by its own recalculate call before the next
        // field is set; the day uses true and the time fields use false. Keeping this order means
        // timestamp is read only after the last recalculate, the one after second.
        calendar.day = 1;
        calendar.recalculate(true);
        calendar.hour = 0;
        calendar.recalculate(false);
        calendar.minute = 0;
        calendar.recalculate(false);
        calendar.second = 0;
        // Year and month are never assigned, so they are whatever a new CalendarDate holds; only
        // day, hour, minute and second are overwritten.
        calendar.recalculate(false);
        // The binding is fetched and null-checked again before each use; all three checks test the
        // same field, so either all pass or the first one throws.
        ActivityAccountBinding activityAccountBinding = binding;
        if (activityAccountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView = activityAccountBinding.txtBoragh;
        // checkNotNullExpressionValue throws a NullPointerException carrying the given text if the
        // view is null; onCreate passes only views it has already checked for null into the
        // binding.
        Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.txtBoragh");
        // txtBoragh is shown, while the request button and layHavDiscount are removed from the
        // layout without keeping their space. This method never makes those two visible again.
        materialTextView.setVisibility(View.VISIBLE);
        ActivityAccountBinding activityAccountBinding2 = binding;
        if (activityAccountBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton materialButton = activityAccountBinding2.btnRequestForDiscount;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnRequestForDiscount");
        // Calling loadDiscount again re-applies the same three visibility values, so repeated
        // calls leave these views as they were after the first call.
        materialButton.setVisibility(View.GONE);
        ActivityAccountBinding activityAccountBinding3 = binding;
        if (activityAccountBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat = activityAccountBinding3.layHavDiscount;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.layHavDiscount");
        linearLayoutCompat.setVisibility(View.GONE);
        // The request address comes through AppCompanion.getCorePath() rather than from currentUser. A
        // null anywhere along this chain throws here, after the dialog is already showing.
        String discountAnalyze = AppCompanion.getCorePath().getUser().getDiscount().getDiscount_analyze();
        // A new ApiRequest is built on every call to this method, from the address read on the
        // line above.
        ApiRequest apiRequest = new ApiRequest(discountAnalyze);
        String phone = this.currentUser.getPhone();
        // params belongs to this request and is filled in place; the two keys below are the only
        // ones this method adds.
        HashMap params = apiRequest.params;
        // A null phone would be stored as a null value under user_phone, since HashMap accepts
        // null values.
        params.put("user_phone", phone);
        // The timestamp is sent as its decimal string, e.g. a value of 12345 becomes "12345".
        params.put("date", String.valueOf(calendar.timestamp));
        // Set after the parameters and before the request is handed to ApiCall below, so the call
        // sees the final values.
        apiRequest.requestType = 4;
        // The reply goes to the ApiReplyHandler built with this activity.
        new ApiCall(apiRequest).send(new ApiReplyHandler(0, this));
    }

    /**
     * Runs the lookups as a nested chain; any null ends at the throw at the bottom, and the
     * success path returns from deep inside the chain.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the layout is inflated or any field is assigned.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the view is not shown until
        // setContentView receives the binding's root.
        View view = getLayoutInflater().inflate(R.layout.activity_account, null, false);
        // id always holds the resource id of the lookup in progress; when a lookup returns null
        // the chain falls through with that id. For example, a layout without btnCall reaches the
        // throw with id equal to R.id.btnCall.
        int id = R.id.btnAddress;
        // btnAddress must exist, but it is not passed to the binding, so removing it from the
        // layout stops this screen even though nothing here uses it.
        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnAddress) != null) {
            id = R.id.btnCall;
            // Each MaterialCardView found here is kept in a local and handed to the binding
            // constructor once the chain completes.
            MaterialCardView btnCall = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnCall);
            if (btnCall != null) {
                id = R.id.btnCopyDiscount;
                MaterialCardView btnCopyDiscount = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnCopyDiscount);
                if (btnCopyDiscount != null) {
                    id = R.id.btnInstagram;
                    MaterialCardView btnInstagram = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnInstagram);
                    if (btnInstagram != null) {
                        id = R.id.btnLogout;
                        MaterialCardView btnLogout = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnLogout);
                        if (btnLogout != null) {
                            id = R.id.btnName;
                            MaterialCardView btnName = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnName);
                            if (btnName != null) {
                                id = R.id.btnPhone;
                                MaterialCardView btnPhone = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnPhone);
                                if (btnPhone != null) {
                                    id = R.id.btnPrivacy;
                                    MaterialCardView btnPrivacy = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnPrivacy);
                                    if (btnPrivacy != null) {
                                        id = R.id.btnRequestForDiscount;
                                        // Each cast must match the view's class in the layout;
                                        // this one is a MaterialButton rather than a card, and a
                                        // mismatch throws ClassCastException instead of reaching
                                        // the missing-view message.
                                        MaterialButton btnRequestForDiscount = (MaterialButton) ViewBindings.findChildViewById(view,
                                                R.id.btnRequestForDiscount);
                                        if (btnRequestForDiscount != null) {
                                            id = R.id.btnShops;
                                            MaterialCardView btnShops = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnShops);
                                            if (btnShops != null) {
                                                id = R.id.btnTelegram;
                                                MaterialCardView btnTelegram = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                        R.id.btnTelegram);
                                                if (btnTelegram != null) {
                                                    id = R.id.btnWhatIsBoragh;
                                                    AppCompatImageButton btnWhatIsBoragh = (AppCompatImageButton) ViewBindings
                                                            .findChildViewById(view, R.id.btnWhatIsBoragh);
                                                    if (btnWhatIsBoragh != null) {
                                                        id = R.id.layContent;
                                                        LinearLayoutCompat layContent = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                R.id.layContent);
                                                        if (layContent != null) {
                                                            id = R.id.layHavDiscount;
                                                            LinearLayoutCompat layHavDiscount = (LinearLayoutCompat) ViewBindings
                                                                    .findChildViewById(view, R.id.layHavDiscount);
                                                            if (layHavDiscount != null) {
                                                                id = R.id.nested;
                                                                // Like btnAddress, nested is checked only for
                                                                // presence and is not passed to the binding.
                                                                if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested) != null) {
                                                                    id = R.id.txtBoragh;
                                                                    MaterialTextView txtBoragh = (MaterialTextView) ViewBindings
                                                                            .findChildViewById(view, R.id.txtBoragh);
                                                                    if (txtBoragh != null) {
                                                                        id = R.id.txtCodeName;
                                                                        MaterialTextView txtCodeName = (MaterialTextView) ViewBindings
                                                                                .findChildViewById(view, R.id.txtCodeName);
                                                                        if (txtCodeName != null) {
                                                                            id = R.id.txtCount;
                                                                            MaterialTextView txtCount = (MaterialTextView) ViewBindings
                                                                                    .findChildViewById(view, R.id.txtCount);
                                                                            if (txtCount != null) {
                                                                                id = R.id.txtDiscountCode;
                                                                                MaterialTextView txtDiscountCode = (MaterialTextView) ViewBindings
                                                                                        .findChildViewById(view, R.id.txtDiscountCode);
                                                                                if (txtDiscountCode != null) {
                                                                                    id = R.id.txtMonthPrice;
                                                                                    MaterialTextView txtMonthPrice = (MaterialTextView) ViewBindings
                                                                                            .findChildViewById(view, R.id.txtMonthPrice);
                                                                                    if (txtMonthPrice != null) {
                                                                                        id = R.id.txtName;
                                                                                        MaterialTextView txtName = (MaterialTextView) ViewBindings
                                                                                                .findChildViewById(view, R.id.txtName);
                                                                                        if (txtName != null) {
                                                                                            id = R.id.txtPhone;
                                                                                            MaterialTextView txtPhone = (MaterialTextView) ViewBindings
                                                                                                    .findChildViewById(view, R.id.txtPhone);
                                                                                            if (txtPhone != null) {
                                                                                                id = R.id.txtTotalPrice;
                                                                                                MaterialTextView txtTotalPrice = (MaterialTextView) ViewBindings
                                                                                                        .findChildViewById(view, R.id.txtTotalPrice);
                                                                                                if (txtTotalPrice != null) {
                                                                                                    id = R.id.txtVerName;
                                                                                                    MaterialTextView txtVerName = (MaterialTextView) ViewBindings
                                                                                                            .findChildViewById(view, R.id.txtVerName);
                                                                                                    if (txtVerName != null) {
                                                                                                        // Reached only when every lookup succeeded. The root
                                                                                                        // cast requires the layout's top view to be a
                                                                                                        // CoordinatorLayout. Argument order must follow the
                                                                                                        // ActivityAccountBinding constructor; many
                                                                                                        // parameters share the type MaterialCardView or
                                                                                                        // MaterialTextView, so a swap would still compile.
                                                                                                        this.binding = new ActivityAccountBinding(
                                                                                                                (CoordinatorLayout) view, btnCall,
                                                                                                                btnCopyDiscount, btnInstagram, btnLogout,
                                                                                                                btnName, btnPhone, btnPrivacy,
                                                                                                                btnRequestForDiscount, btnShops,
                                                                                                                btnTelegram, btnWhatIsBoragh, layContent,
                                                                                                                layHavDiscount, txtBoragh, txtCodeName,
                                                                                                                txtCount, txtDiscountCode, txtMonthPrice,
                                                                                                                txtName, txtPhone, txtTotalPrice,
                                                                                                                txtVerName);
                                                                                                        // Created here so that loadDiscount, called at the
                                                                                                        // end of this method, finds it set.
                                                                                                        this.loadingDialog = new LoadingDialog(this);
                                                                                                        ActivityAccountBinding activityAccountBinding = this.binding;
                                                                                                        if (activityAccountBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The root passed here is the view inflated above,
                                                                                                        // which now becomes the activity's content.
                                                                                                        setContentView(activityAccountBinding.root);
                                                                                                        // callback is the field inherited from BaseActivity,
                                                                                                        // assigned only after the content view is set.
                                                                                                        this.callback = new AccountActionHandler(this, 2);
                                                                                                        ActivityAccountBinding activityAccountBinding2 = this.binding;
                                                                                                        if (activityAccountBinding2 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The version label is a fixed string in code;
                                                                                                        // nothing reads it from the package at run time.
                                                                                                        activityAccountBinding2.txtVerName.setText("v4.4.10");
                                                                                                        ActivityAccountBinding activityAccountBinding3 = this.binding;
                                                                                                        if (activityAccountBinding3 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        MaterialCardView materialCardView = activityAccountBinding3.btnPhone;
                                                                                                        Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.btnPhone");
                                                                                                        // btnPhone, btnName, btnWhatIsBoragh and
                                                                                                        // btnRequestForDiscount are registered through AppUtils.setDebouncedClick
                                                                                                        // with 800 and an AccountActionHandler; the other
                                                                                                        // buttons get a plain setOnClickListener.
                                                                                                        AppUtils.setDebouncedClick(materialCardView, 800, new AccountActionHandler(this, 4));
                                                                                                        ActivityAccountBinding activityAccountBinding4 = this.binding;
                                                                                                        if (activityAccountBinding4 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        MaterialCardView materialCardView2 = activityAccountBinding4.btnName;
                                                                                                        Intrinsics.checkNotNullExpressionValue(materialCardView2, "binding.btnName");
                                                                                                        // btnName gets its own AccountActionHandler
                                                                                                        // instance, built with this activity and 6.
                                                                                                        AppUtils.setDebouncedClick(materialCardView2, 800, new AccountActionHandler(this, 6));
                                                                                                        ActivityAccountBinding activityAccountBinding5 = this.binding;
                                                                                                        if (activityAccountBinding5 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The six plain listeners in this method get
                                                                                                        // AccountActionListener values 0 to 5, one per
                                                                                                        // button, each built with this activity. They have
                                                                                                        // no debounce, so every tap reaches its listener.
                                                                                                        activityAccountBinding5.btnShops.setOnClickListener(new AccountActionListener(this, 0));
                                                                                                        ActivityAccountBinding activityAccountBinding6 = this.binding;
                                                                                                        if (activityAccountBinding6 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        activityAccountBinding6.btnPrivacy.setOnClickListener(new AccountActionListener(this, 1));
                                                                                                        ActivityAccountBinding activityAccountBinding7 = this.binding;
                                                                                                        if (activityAccountBinding7 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        activityAccountBinding7.btnCall.setOnClickListener(new AccountActionListener(this, 2));
                                                                                                        ActivityAccountBinding activityAccountBinding8 = this.binding;
                                                                                                        if (activityAccountBinding8 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        activityAccountBinding8.btnInstagram.setOnClickListener(new AccountActionListener(this, 3));
                                                                                                        ActivityAccountBinding activityAccountBinding9 = this.binding;
                                                                                                        if (activityAccountBinding9 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        activityAccountBinding9.btnTelegram.setOnClickListener(new AccountActionListener(this, 4));
                                                                                                        ActivityAccountBinding activityAccountBinding10 = this.binding;
                                                                                                        if (activityAccountBinding10 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Name and phone are written once here from
                                                                                                        // currentUser; no code in this class updates these
                                                                                                        // two views again.
                                                                                                        activityAccountBinding10.txtName.setText(this.currentUser.getName());
                                                                                                        ActivityAccountBinding activityAccountBinding11 = this.binding;
                                                                                                        if (activityAccountBinding11 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        activityAccountBinding11.txtPhone.setText(this.currentUser.getPhone());
                                                                                                        ActivityAccountBinding activityAccountBinding12 = this.binding;
                                                                                                        if (activityAccountBinding12 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // btnLogout also gets an undebounced listener, value
                                                                                                        // 5.
                                                                                                        activityAccountBinding12.btnLogout.setOnClickListener(new AccountActionListener(this, 5));
                                                                                                        ActivityAccountBinding activityAccountBinding13 = this.binding;
                                                                                                        if (activityAccountBinding13 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        AppCompatImageButton appCompatImageButton = activityAccountBinding13.btnWhatIsBoragh;
                                                                                                        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.btnWhatIsBoragh");
                                                                                                        // setDebouncedClick takes this AppCompatImageButton
                                                                                                        // the same way it takes the card and button views,
                                                                                                        // each with its own AccountActionHandler and the
                                                                                                        // same 800 value.
                                                                                                        AppUtils.setDebouncedClick(appCompatImageButton, 800, new AccountActionHandler(this, 0));
                                                                                                        ActivityAccountBinding activityAccountBinding14 = this.binding;
                                                                                                        if (activityAccountBinding14 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        MaterialButton materialButton = activityAccountBinding14.btnRequestForDiscount;
                                                                                                        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnRequestForDiscount");
                                                                                                        // btnRequestForDiscount is hidden by loadDiscount,
                                                                                                        // which runs next, so this registration takes effect
                                                                                                        // only if other code shows the button again.
                                                                                                        AppUtils.setDebouncedClick(materialButton, 800, new AccountActionHandler(this, 1));
                                                                                                        // Must stay last: it reads binding and
                                                                                                        // loadingDialog, both assigned above, and changes
                                                                                                        // views that are already in the content view.
                                                                                                        loadDiscount();
                                                                                                        // Returning here keeps the success path away from
                                                                                                        // the missing-view throw below.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the id left by the failed
        // lookup.
        String resourceName = view.getResources().getResourceName(id);
        // An unchecked exception, so the activity fails inside onCreate and no partial screen is
        // shown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
