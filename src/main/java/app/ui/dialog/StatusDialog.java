/*
 * Shows a status card as a BaseDialog. onCreate inflates the layout for the chosen mode, binds it
 * and sets it as content; display then configures the window and shows it. display sets the
 * animations and dim before show and the width after it. The binding casts and the window setup
 * both follow mode, so one instance keeps a single layout throughout.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.R;

import app.app.base.BaseDialog;
import app.checkout.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BoraghBinding;
import app.ui.binding.SuccessInstallmentBinding;
import app.ui.listeners.ViewClickListener;
import app.util.WindowUtils;

// The mode picks the layout: 0 shows the boragh card, any other value the installment success card.
public final class StatusDialog extends BaseDialog {
    /**
     * Fixed at construction; both onCreate and display branch on it, with 0 meaning the boragh
     * card.
     */
    public final int mode;
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds a BoraghBinding in mode 0 and a SuccessInstallmentBinding otherwise. Later casts must match the
     * mode.
     */
    public ViewBinding binding;

    /**
     * Always passes DEFAULT_MODE (0) as BaseDialog's second argument, whatever mode this dialog
     * uses.
     */
    public StatusDialog(BaseActivity context, int mode) {
        super(context, DEFAULT_MODE);
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (mode) {
        case 0: {
            // super.onCreate runs before inflating, in both branches.
            super.onCreate(savedInstanceState);
            View view = this.getLayoutInflater().inflate(R.layout.layout_dialog_boragh, null, false);
            // A null inflation result throws a NullPointerException with the message "rootView".
            if (view != null) {
                this.binding = new BoraghBinding(24, (MaterialCardView) view);
                Window window = this.getWindow();
                // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window
                // take focus and work with the input method.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                // A transparent window background leaves only the card visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                MaterialCardView root = (MaterialCardView) ((BoraghBinding) this.binding).root;
                this.setContentView(root);
                return;
            } else {
                throw new NullPointerException("rootView");
            }
        }
        default: {
            super.onCreate(savedInstanceState);
            View view = this.getLayoutInflater().inflate(R.layout.layout_dialog_success_installment, null, false);
            // btnHome is required; if it is missing, the exception message names its resource.
            MaterialButton homeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (homeButton == null) {
                String name = view.getResources().getResourceName(R.id.btnHome);
                throw new NullPointerException("Missing required view with ID: " + name);
            } else {
                this.binding = new SuccessInstallmentBinding((MaterialCardView) view, 4, homeButton);
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Only this branch calls setCancelable(false), so back presses and outside touches
                // do not close this card.
                this.setCancelable(false);
                SuccessInstallmentBinding binding = (SuccessInstallmentBinding) this.binding;
                this.setContentView(binding.getRoot());
                // Re-reads the binding to attach ViewClickListener, built with 12 and this dialog,
                // to the home button.
                SuccessInstallmentBinding rowBinding = (SuccessInstallmentBinding) this.binding;
                ((MaterialButton) rowBinding.btnHome).setOnClickListener(new ViewClickListener(12, this));
                return;
            }
        }
        }
    }

    /**
     * Sets animations and dim, shows the dialog, then sizes it. Blur applies only on API 31 and
     * above when App.companion.isBlurBehindEnabled() is true.
     */
    public final void display() {
        switch (mode) {
            case DEFAULT_MODE: {
                Window window = this.getWindow();
                window.setWindowAnimations(R.style.DialogAnimations);
                // Blur needs API 31 (S) or later plus the app setting; the blur path uses a
                // lighter dim, 0.3 here, than the 0.6 fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && App.companion.isBlurBehindEnabled()) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    WindowUtils.applyBlurBehind(window.getAttributes());
                    window.setDimAmount(0.3F);
                } else {
                    window.setDimAmount(0.6F);
                }

                this.show();
                // Width is 90% of the screen width, truncated to an int, and height wraps the
                // content; for example, 1080 px gives 972 px.
                int width = (int) (this.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            }
            default: {
                Window window = this.getWindow();
                window.setWindowAnimations(R.style.DialogAnimations);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && App.companion.isBlurBehindEnabled()) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    WindowUtils.applyBlurBehind(window.getAttributes());
                    // Follows the same steps as mode 0, except the blur dim is 0.1.
                    window.setDimAmount(0.1F);
                } else {
                    window.setDimAmount(0.6F);
                }

                this.show();
                int width = (int) (this.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            }
        }
    }

}
