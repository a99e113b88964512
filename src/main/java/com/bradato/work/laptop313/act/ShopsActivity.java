/*
 * Lists the current user's shops. onCreate checks that the app bar, the empty-state layout, the
 * list and the toolbar exist, and throws with the first missing view's resource name otherwise. It
 * then builds the binding, sets the ShopsScreenUpdater callback and a toolbar navigation listener,
 * shows the loading dialog and sends one request for the user's shops. The reply goes to
 * ApiReplyHandler, built with 4 and this activity. Because the request is sent only from onCreate,
 * the shops are fetched once each time the activity is created.
 */
package com.bradato.work.laptop313.act;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import network.ApiReplyHandler;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ShopsBinding;
import app.checkout.BaseActivity;
import app.checkout.ShopsScreenUpdater;
import app.ui.dialog.LoadingDialog;
import network.ApiCall;
import network.ApiRequest;
import app.support.UserSession;
import widgets.ActivityClickListener;
import app.shop.ui.ShopAdapter;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;

public final class ShopsActivity extends BaseActivity {

   public static final int INITIAL_STATE = 0;
   public ShopsBinding binding;

   public LoadingDialog loadingDialog;

   public ShopAdapter shopAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_shops, null, false);
        // id names the view being looked up, so a null result reports that view's resource name in
        // the exception below.
        int id = R.id.appbarLayout;
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayout);
        if (appbarLayout != null) {
            id = R.id.layEmpty;
            LinearLayoutCompat layEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layEmpty);
            if (layEmpty != null) {
                id = R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                if (list != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The layout root must be a CoordinatorLayout, or this cast throws a
                        // ClassCastException.
                        binding = new ShopsBinding((CoordinatorLayout) view, appbarLayout, layEmpty, list, toolbar);
                        loadingDialog = new LoadingDialog(this);
                        setContentView(binding.root);
                        this.callback = new ShopsScreenUpdater(this, 0);
                        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(9, this));
                        // Shown while the request runs; its reply or failure cancels it.
                        loadingDialog.show();
                        String readUserShops = AppCompanion.getCorePath().getUser().getShop().getRead_user_shops();
                        ApiRequest request = new ApiRequest(readUserShops);
                        // Unlike MainActivity.onResume, no check for id 0 is made here, so the
                        // stored value is sent as is; an id of 0 is sent as "0".
                        String userId = String.valueOf(UserSession.loadUser().getId());
                        request.params.put("user_id", userId);
                        // No requestType is set, so the request keeps whatever default ApiRequest
                        // gives it.
                        new ApiCall(request).callApi(new ApiReplyHandler(4, this));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
