/*
 * Runs the app's main screen. onCreate inflates the layout and looks up each required child view
 * in turn, and it builds the binding only once all of them exist. It then sets up the title
 * gradient, the listeners and a delayed start task. Request replies go to MainDataCallback:
 * loadProducts builds it with 1 for the laptop list request, and onResume builds it with 0 for the
 * shop-state request. The listeners, the runnable and the callbacks are each given this activity,
 * so its public fields are the state they share with it.
 */
package com.bradato.work.laptop313.act;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import backpress.BackPressHandler;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MediaAdapter;
import app.adapters.OptionAdapter;
import app.adapters.ProductAdapter;
import app.checkout.BaseActivity;
import app.checkout.ListUpdateAction;
import app.checkout.MainActivityClickListener;
import app.checkout.MainActivityOffsetListener;
import app.checkout.MainActivityRunnable;
import app.checkout.MainDataCallback;
import app.checkout.UiStateListener;
import ui.MainActivityBinding;
import app.ui.dialog.LoadingDialog;
import network.ApiCall;
import network.ApiRequest;
import app.soltalix.SoltaLixDropImageCallback;
import androidx.core.content.ContextCompat;
import app.support.ProductFilter;
import app.support.UserSession;
import heartbeat.AnimationCompat;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.comp.ExpandableLayout;

import java.util.ArrayList;

import com.airbnb.lottie.LottieAnimationView;

public final class MainActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * Assigned only after every required view has been found, and it stays null if onCreate
     * throws. Code that reads it, such as loadProducts or onResume, relies on onCreate having
     * completed.
     */
    public MainActivityBinding binding;

    public ProductAdapter adapterProducts;
    public OptionAdapter categoriesAdapter;
    public OptionAdapter pricesAdapter;
    public OptionAdapter typesAdapter;
    public MediaAdapter adapterVideos;

    public ProductFilter filterLaptops;
    public LoadingDialog loadingDialog;

    /**
     * Starts empty, and as a raw list it accepts elements of any type with no compile-time check.
     */
    public ArrayList items = new ArrayList<>();

    /**
     * Resets the screen for a fresh laptop list load. The dialog is dismissed first, then the main
     * layout is passed to animateFade with false and the error layout with true, and only after
     * that is the request sent.
     */
    public final void loadProducts() {
        // loadingDialog is set in onCreate, so calling this before onCreate has run fails with a
        // NullPointerException at dismiss.
        LoadingDialog dialog = this.loadingDialog;
        dialog.dismiss();
        CoordinatorLayout layMain = binding.layMain;
        AnimationCompat.animateFade(layMain, false);
        LinearLayoutCompat layError = binding.layError;
        AnimationCompat.animateFade(layError, true);
        // The endpoint path is read from AppCompanion's core path object on each call, so whatever
        // value is current at call time is used.
        String readLaptops = AppCompanion.getCorePath().getProduct().getRead_laptops();
        ApiRequest request = new ApiRequest(readLaptops);
        // Request type 3 is used here, against 4 for the shop-state request in onResume.
        request.requestType = 3;
        // The callback is built with 1 here and with 0 in onResume, which is what tells the two
        // requests apart when the callback is made.
        new ApiCall(request).callApi(new MainDataCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, because setContentView attaches the root
        // later. Until then the view is only checked, not shown.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the resource currently being looked up, so when the chain falls through
        // it names the first view not found. Example: if the layout lacks btnRetry, the checks for
        // animationView, appbarLayout and btnAccount pass, id is R.id.btnRetry when that lookup
        // returns null, and the exception message ends with that resource's name.
        int id = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        if (animationView != null) {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayout);
            if (appbarLayout != null) {
                id = R.id.btnAccount;
                AppCompatImageButton btnAccount = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.btnAccount);
                if (btnAccount != null) {
                    id = R.id.btnRetry;
                    MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRetry);
                    if (btnRetry != null) {
                        id = R.id.btnSearch;
                        AppCompatImageButton btnSearch = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.btnSearch);
                        if (btnSearch != null) {
                            id = R.id.btnShop;
                            MaterialCardView btnShop = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnShop);
                            if (btnShop != null) {
                                id = R.id.editSearch;
                                TextInputEditText editSearch = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editSearch);
                                if (editSearch != null) {
                                    id = R.id.expandSearch;
                                    ExpandableLayout expandSearch = (ExpandableLayout) ViewBindings.findChildViewById(view, R.id.expandSearch);
                                    if (expandSearch != null) {
                                        id = R.id.layContent;
                                        LinearLayoutCompat layContent = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layContent);
                                        if (layContent != null) {
                                            id = R.id.layError;
                                            LinearLayoutCompat layError = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layError);
                                            if (layError != null) {
                                                id = R.id.layMain;
                                                CoordinatorLayout layMain = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.layMain);
                                                if (layMain != null) {
                                                    id = R.id.listCats;
                                                    RecyclerView listCats = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listCats);
                                                    if (listCats != null) {
                                                        id = R.id.listPrice;
                                                        RecyclerView listPrice = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listPrice);
                                                        if (listPrice != null) {
                                                            id = R.id.listProduct;
                                                            RecyclerView listProduct = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listProduct);
                                                            if (listProduct != null) {
                                                                id = R.id.listTypes;
                                                                RecyclerView listTypes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listTypes);
                                                                if (listTypes != null) {
                                                                    id = R.id.listVideos;
                                                                    RecyclerView listVideos = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listVideos);
                                                                    if (listVideos != null) {
                                                                        id = R.id.txtTitle;
                                                                        MaterialTextView txtTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                                        if (txtTitle != null) {
                                                                            // The layout root must be a CoordinatorLayout. Any
                                                                            // other root type fails here with a
                                                                            // ClassCastException rather than with the
                                                                            // missing-view message.
                                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                                            binding = new MainActivityBinding(root, animationView, appbarLayout, btnAccount,
                                                                                    btnRetry, btnSearch, btnShop, editSearch, expandSearch,
                                                                                    layContent, layError, layMain, listCats, listPrice,
                                                                                    listProduct, listTypes, listVideos, txtTitle);
                                                                            // Created before any request goes out, so
                                                                            // loadProducts always finds a dialog to dismiss.
                                                                            loadingDialog = new LoadingDialog(this);
                                                                            setContentView(binding.root);
                                                                            // Both callbacks are fields inherited from
                                                                            // BaseActivity and are replaced on every onCreate.
                                                                            this.callback = new ListUpdateAction(this, 0);
                                                                            this.biCallback = new SoltaLixDropImageCallback(2, this);
                                                                            MaterialTextView title = binding.txtTitle;

                                                                            // Paints the title text with a ten-colour gradient.
                                                                            try {
                                                                                // Measured from the text as set at this point. The
                                                                                // gradient spans 0 to that width horizontally and 0
                                                                                // to the text size vertically, so text changed later
                                                                                // keeps the old span.
                                                                                float textWidth = title.getPaint().measureText(title.getText().toString());
                                                                                float textSize = title.getTextSize();
                                                                                int[] colors = new int[10];
                                                                                AppCompanion app = App.companion;
                                                                                colors[0] = ContextCompat.getColor(app.getContext(), R.color.color1);
                                                                                colors[1] = ContextCompat.getColor(app.getContext(), R.color.color2);
                                                                                colors[2] = ContextCompat.getColor(app.getContext(), R.color.color3);
                                                                                colors[3] = ContextCompat.getColor(app.getContext(), R.color.color4);
                                                                                colors[4] = ContextCompat.getColor(app.getContext(), R.color.color5);
                                                                                colors[5] = ContextCompat.getColor(app.getContext(), R.color.color6);
                                                                                colors[6] = ContextCompat.getColor(app.getContext(), R.color.color7);
                                                                                colors[7] = ContextCompat.getColor(app.getContext(), R.color.color8);
                                                                                colors[8] = ContextCompat.getColor(app.getContext(), R.color.color9);
                                                                                colors[9] = ContextCompat.getColor(app.getContext(), R.color.color10);
                                                                                Shader.TileMode mode = Shader.TileMode.CLAMP;
                                                                                // With null positions the ten colours are spaced
                                                                                // evenly along the gradient line in steps of 1/9:
                                                                                // color1 at 0, color2 at 1/9, and so on up to
                                                                                // color10 at the end. CLAMP repeats the edge colours
                                                                                // beyond that span, so glyphs past the measured
                                                                                // width take the last colour.
                                                                                LinearGradient gradient = new LinearGradient(0.0F, 0.0F, textWidth, textSize, colors, null, mode);
                                                                                title.getPaint().setShader(gradient);
                                                                            } catch (Exception exception) {
                                                                                exception.printStackTrace();
                                                                            }

                                                                            // Two offset listeners are added to the same app
                                                                            // bar, and both are called on each offset change.
                                                                            binding.appbarLayout.addOnOffsetChangedListener(new MainActivityOffsetListener(this));
                                                                            binding.appbarLayout.addOnOffsetChangedListener(new UiStateListener(this, 0));
                                                                            // The int passed to MainActivityClickListener
                                                                            // differs per button: 1 for btnSearch, 2 for btnShop
                                                                            // and 0 for btnAccount.
                                                                            binding.btnSearch.setOnClickListener(new MainActivityClickListener(this, 1));
                                                                            binding.btnShop.setOnClickListener(new MainActivityClickListener(this, 2));
                                                                            Looper mainLooper = getMainLooper();
                                                                            // Posted to the main looper, the runnable runs no
                                                                            // sooner than 200 ms later, after onCreate has
                                                                            // returned with the content view set and the
                                                                            // listeners attached.
                                                                            new Handler(mainLooper).postDelayed(new MainActivityRunnable(this, 0), 200L);
                                                                            // Passing this as lifecycle owner ties the back
                                                                            // callback to the activity, so it is removed when
                                                                            // the activity is destroyed.
                                                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));
                                                                            binding.btnAccount.setOnClickListener(new MainActivityClickListener(this, 0));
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
        // Reached only when a lookup returned null. getResourceName turns id into its full
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A user id of 0 is treated as no signed-in user.
        int userId = UserSession.loadUser().getId();
        // This runs on every resume, so the shop state is requested again each time the screen
        // comes back to the foreground.
        if (userId != 0) {
            String checkUserShopState = AppCompanion.getCorePath().getUser().getShop().getCheck_user_shop_state();
            ApiRequest request = new ApiRequest(checkUserShopState);
            // The id is sent as its decimal string, so id 42 becomes "42".
            request.params.put("user_id", String.valueOf(userId));
            request.requestType = 4;
            new ApiCall(request).callApi(new MainDataCallback(this, 0));
        } else {
            // With no signed-in user no request is made. Instead the shop button is passed to
            // animateFade with true and its view animation is cleared.
            MaterialCardView btnShop = binding.btnShop;
            AnimationCompat.animateFade(btnShop, true);
            binding.btnShop.setAnimation(null);
        }
    }
}
