package com.bradato.work.laptop313.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import network.ApiReplyHandler;
import functions.SharedFunctions;

import androidx.viewbinding.ViewBindings;
import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.AppCompanion;

import network.ApiCall;
import network.ApiRequest;

import app.checkout.BaseActivity;

import java.util.HashMap;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Sends the update check to the updates URL from the App companion's basic settings. The
     * version code is fixed at "36" and is sent as a string. The response goes to the ApiReplyHandler callback
     * built with this activity.
     */
    public final void checkForUpdates() {
        String updates = AppCompanion.getCorePath().getBasic().getUpdates();
        ApiRequest apiRequest = new ApiRequest(updates);
        HashMap params = apiRequest.params;
        params.put("ver_code", "36");
        params.put("platform", "droid");
        apiRequest.tag = "ver";
        // The request tag stays "ver" and the method stays 4, as every request in these screens
        // sets them.
        apiRequest.method = 4;
        new ApiCall(apiRequest).execute(new ApiReplyHandler(5, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent, so its root is this layout's CoordinatorLayout and
        // can be set directly as the content view.
        View view = getLayoutInflater().inflate(com.bradato.work.laptop313.R.layout.activity_splash, null, false);
        // missingId always names the id being checked, so the exception below reports the first
        // view that is missing.
        int missingId = com.bradato.work.laptop313.R.id.animation;
        if (ViewBindings.findChildViewById(view, com.bradato.work.laptop313.R.id.animation) != null) {
            missingId = com.bradato.work.laptop313.R.id.progressBar;
            if (ViewBindings.findChildViewById(view, com.bradato.work.laptop313.R.id.progressBar) != null) {
                // The update check starts only after both views are found.
                setContentView(view);
                callback = SharedFunctions.SPLASH_INSETS;
                checkForUpdates();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
