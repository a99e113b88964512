/*
 * Plays a bounce animation on one of three cards of the fragment's home screen binding, then calls
 * App.companion.vibrate with 100. The index given at construction picks the card: 0 is cardHard1,
 * 1 is cardHard2 and any other value is cardRam. The fragment's binding is read when run executes,
 * not when the task is built, so the task must run while that binding is set.
 */
package app.soltalix;

import com.google.android.material.card.MaterialCardView;
import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.fragment.FragmentSoltaLix;

import heartbeat.AnimationCompat;

import kotlin.jvm.internal.Intrinsics;

import ui.HomeScreenBinding;

public final class ProductCardHighlightTask implements Runnable {
    /**
     * Selects the card in run; it is fixed at construction and never changes.
     */
    public final int index;
    public final FragmentSoltaLix conf;

    @Override
    public final void run() {

        int i = this.index;
        FragmentSoltaLix fragmentSoltaLix = this.conf;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragmentSoltaLix, "this$0");
                HomeScreenBinding hard1Binding = fragmentSoltaLix.binding;
                if (hard1Binding != null) {
                    MaterialCardView hard1Card = hard1Binding.cardHard1;
                    Intrinsics.checkNotNullExpressionValue(hard1Card, "binding.cardHard1");
                    AnimationCompat.animateBounce(hard1Card);
                    App.companion.vibrate(100L);
                    return;
                }
                // A null binding ends run with an UninitializedPropertyAccessException naming
                // binding, before any animation or vibration; the throw null after it is never
                // reached and only closes the branch for Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(fragmentSoltaLix, "this$0");
                HomeScreenBinding hard2Binding = fragmentSoltaLix.binding;
                if (hard2Binding != null) {
                    MaterialCardView hard2Card = hard2Binding.cardHard2;
                    Intrinsics.checkNotNullExpressionValue(hard2Card, "binding.cardHard2");
                    AnimationCompat.animateBounce(hard2Card);
                    App.companion.vibrate(100L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Every index other than 0 and 1, negative ones included, lands here; for example
            // index 7 bounces cardRam.
            default:
                Intrinsics.checkNotNullParameter(fragmentSoltaLix, "this$0");
                HomeScreenBinding ramBinding = fragmentSoltaLix.binding;
                if (ramBinding != null) {
                    MaterialCardView ramCard = ramBinding.cardRam;
                    Intrinsics.checkNotNullExpressionValue(ramCard, "binding.cardRam");
                    AnimationCompat.animateBounce(ramCard);
                    App.companion.vibrate(100L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public ProductCardHighlightTask(FragmentSoltaLix fragmentSoltaLix, int i) {
        this.index = i;
        this.conf = fragmentSoltaLix;
    }
}
