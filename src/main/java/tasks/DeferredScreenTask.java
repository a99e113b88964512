/*
 * Carries a kind number and a target object; run picks a branch by kind and casts target to the
 * type that branch needs, so kind and target must match or a ClassCastException follows. Any kind
 * other than 24, 20 or 21 does nothing.
 */
package tasks;

import android.view.ViewGroup;

import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.NotFoundActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.comp.LinearSeekbar;
import com.bradato.work.laptop313.comp.pv.ParticlesView;
import util.AppUtils;

import androidx.core.graphics.ColorUtils;

/** Deferred work on a screen's main thread, by kind. */
public final class DeferredScreenTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredScreenTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24: {
                // The seekbar's laid-out bottom margin is the one it returns to with the controls shown.
                LinearSeekbar seekbar = (LinearSeekbar) target;
                // The layout params must be margin params, or this cast throws.
                seekbar.baseInsetSize = ((ViewGroup.MarginLayoutParams) seekbar.getLayoutParams()).bottomMargin;
                break;
            }
            case 20: {
                // The not-found screen's particles take the theme colour, half transparent.
                NotFoundActivity activity = (NotFoundActivity) target;
                ((ParticlesView) activity.binding.secondaryView).setColor(ColorUtils.setAlphaComponent(AppUtils.themeColor(activity, R.attr.colorPrimary), 120));
                break;
            }
            case 21: {
                // The product page asks for its product, with the loading dialog up meanwhile.
                ProductViewActivity activity = (ProductViewActivity) target;
                // The dialog is shown first so it is already up when the request starts; a missing
                // "p_id" extra passes null to requestProduct.
                activity.loadingDialog.show();
                activity.requestProduct(activity.getIntent().getStringExtra("p_id"));
                break;
            }
            default:
                break;
        }
    }
}
