package app.checkout

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import com.bradato.work.laptop313.act.PlayVideoActivity
import heartbeat.AnimationCompat
import kotlin.jvm.internal.Lambda

/**
 * Lambdas of PlayVideoActivity:
 * - kind=0: insets -> controls padding
 * - kind=1: view -> toggles the controls on a tap
 */
class PlayVideoLambda(val activity: PlayVideoActivity, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 0 expects an Insets argument and kind 1 a View; any other kind falls through to the
     * kind 1 branch, and a wrong argument type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val insets = arg as Insets
                val b = activity.binding
                b.linearSeekbar.setBottomInsetSize(insets.bottom)
                b.appbarLayout.setPaddingRelative(
                    b.appbarLayout.paddingStart,
                    insets.top,
                    b.appbarLayout.paddingEnd,
                    b.appbarLayout.paddingBottom
                )
                b.layBottom.setPaddingRelative(
                    b.layBottom.paddingStart,
                    b.layBottom.paddingTop,
                    b.layBottom.paddingEnd,
                    insets.bottom
                )
                val buyParams = b.btnBuy.layoutParams as ViewGroup.MarginLayoutParams
                // The buy button sits the bottom inset plus 70 dp above the edge, e.g. an inset of 48
                // gives 48 plus 70 dp in pixels.
                buyParams.bottomMargin = insets.bottom + DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f).toInt()
                // Reassigning layoutParams makes the view request a layout; changing the margin
                // alone would not.
                b.btnBuy.layoutParams = buyParams
            }
            else -> {
                // kind = 1
                val v = arg as View
                // The flag is true while the controls are hidden. A tap then shows them; otherwise
                // it hides them and turns auto-hide back on.
                if (activity.autoHideEnabled) {
                    activity.showControls()
                } else {
                    activity.binding.linearSeekbar.animateBottomInset(false)
                    AnimationCompat.animateFade(activity.binding.layControl, false)
                    activity.autoHideEnabled = true
                    activity.animateBuyButton(false)
                    // Auto-hide is scheduled only while the player is playing.
                    if (activity.exoPlayer.isPlaying) {
                        activity.scheduleAutoHide()
                    }
                }
            }
        }
        return Unit
    }
}
