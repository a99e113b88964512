/*
 * Shows the not-found screen. onCreate inflates its layout and requires a button and a
 * ParticlesView, throwing with the missing view's resource name if either is absent. After
 * binding, it sets the shared not-found insets callback, posts a deferred task, attaches a click
 * listener and registers a back-press callback.
 */
package com.bradato.work.laptop313.act;

import android.os.Bundle;
import android.view.View;

import tasks.DeferredScreenTask;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import functions.SharedFunctions;

import app.checkout.BackPressCallback;
import app.checkout.BaseActivity;
import views.NotFoundBinding;
import widgets.ActivityClickListener;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.comp.pv.ParticlesView;

public final class NotFoundActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    public NotFoundBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_not_found, null, false);
        // As in the other screens, id tracks the current lookup so the exception below names the
        // first view not found.
        int id = R.id.btn_go_to_home_not_found;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_go_to_home_not_found);
        if (button != null) {
            id = R.id.particlesView;
            ParticlesView particlesView = (ParticlesView) ViewBindings.findChildViewById(view, R.id.particlesView);
            if (particlesView != null) {
                binding = new NotFoundBinding(view, button, particlesView, 29, 0);
                setContentView(binding.root);
                this.callback = SharedFunctions.NOT_FOUND_INSETS;
                // View.post queues the task on the UI thread, so it runs after onCreate returns
                // rather than inline.
                binding.secondaryView.post(new DeferredScreenTask(20, this));
                binding.primaryView.setOnClickListener(new ActivityClickListener(7, this));
                BackPressCallback callback = new BackPressCallback(0);
                // Registered with this activity as lifecycle owner, so the callback is dropped
                // when the activity is destroyed.
                getOnBackPressedDispatcher().addCallback(this, callback);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
