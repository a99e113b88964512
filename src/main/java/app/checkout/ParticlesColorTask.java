/*
 * Runnable that sets the particlesView of the given VerifyPaymentActivity to the color passed at
 * construction, with its alpha replaced by 120 out of 255. Both modes run the same steps. It reads
 * activity.binding when run, so the binding must be assigned by then or
 * UninitializedPropertyAccessException is thrown.
 */
package app.checkout;

import com.bradato.work.laptop313.act.VerifyPaymentActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.ColorUtils;
import ui.PlayerBinding;

public final class ParticlesColorTask implements Runnable {
    /**
     * An ARGB int. Only its red, green and blue parts reach the view, because the alpha is
     * replaced.
     */
    public final int $color;
    public final int mode;

    public final VerifyPaymentActivity activity;

    public ParticlesColorTask(VerifyPaymentActivity verifyPaymentActivity, int i, int i2) {
        this.mode = i2;
        this.activity = verifyPaymentActivity;
        this.$color = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        int i2 = this.$color;
        VerifyPaymentActivity verifyPaymentActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(verifyPaymentActivity, "this$0");
                // Every color passes through ColorUtils.setAlphaComponent with 120, whatever alpha it had
                // before.
                PlayerBinding paymentBinding = verifyPaymentActivity.binding;
                if (paymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For example, 0xFF2196F3 becomes 0x782196F3, since 120 is 0x78.
                paymentBinding.particlesView.setColor(ColorUtils.setAlphaComponent(i2, 120));
                return;
            default:
                Intrinsics.checkNotNullParameter(verifyPaymentActivity, "this$0");
                PlayerBinding paymentBinding2 = verifyPaymentActivity.binding;
                if (paymentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                paymentBinding2.particlesView.setColor(ColorUtils.setAlphaComponent(i2, 120));
                return;
        }
    }
}
