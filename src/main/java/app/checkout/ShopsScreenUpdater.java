/*
 * Function1 for ShopsActivity with two modes. Mode 0 takes window Insets and puts the top inset
 * into the app bar's top padding. Any other mode takes a Boolean and calls animateFade on layEmpty
 * and the list with opposite flags. Each view access reads activity.binding again and throws if it
 * has not been assigned.
 */
package app.checkout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bradato.work.laptop313.act.ShopsActivity;

import bindings.ShopsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.Insets;
import heartbeat.AnimationCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShopsScreenUpdater extends Lambda implements Function1 {
    public final int mode;

    public final ShopsActivity activity;

    public ShopsScreenUpdater(ShopsActivity shopsActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = shopsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.mode;
        ShopsActivity shopsActivity = this.activity;
        switch (i) {
            case 0:
                // Mode 0 must be given Insets, or this cast throws ClassCastException.
                Insets insets = (Insets) obj;
                Intrinsics.checkNotNullParameter(insets, "it");
                ShopsBinding shopsBinding = shopsActivity.binding;
                if (shopsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbarLayout = shopsBinding.appbarLayout;
                Intrinsics.checkNotNullExpressionValue(appbarLayout, "binding.appbarLayout");
                int paddingStart = appbarLayout.getPaddingStart();
                int paddingEnd = appbarLayout.getPaddingEnd();
                int paddingBottom = appbarLayout.getPaddingBottom();
                // Only the top changes; start, end and bottom keep their values. For example, top
                // inset 72 on padding 0, 8, 0, 8 gives 0, 72, 0, 8. Because the inset replaces the
                // top padding instead of adding to it, repeated inset dispatches do not stack.
                appbarLayout.setPaddingRelative(paddingStart, insets.top, paddingEnd, paddingBottom);
                return unitValue;
            default:
                // Unboxing a null Boolean throws NullPointerException, so callers must pass true
                // or false.
                Boolean hasItems = (Boolean) obj;
                if (hasItems.booleanValue()) {
                    ShopsBinding shopsBinding2 = shopsActivity.binding;
                    if (shopsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat layEmpty = shopsBinding2.layEmpty;
                    Intrinsics.checkNotNullExpressionValue(layEmpty, "binding.layEmpty");
                    // When hasItems is true, layEmpty gets false and the list gets true; the else
                    // branch swaps the two flags.
                    AnimationCompat.animateFade(layEmpty, false);
                    ShopsBinding shopsBinding3 = shopsActivity.binding;
                    if (shopsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView list = shopsBinding3.list;
                    Intrinsics.checkNotNullExpressionValue(list, "binding.list");
                    AnimationCompat.animateFade(list, true);
                } else {
                    ShopsBinding shopsBinding4 = shopsActivity.binding;
                    if (shopsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat layEmpty2 = shopsBinding4.layEmpty;
                    Intrinsics.checkNotNullExpressionValue(layEmpty2, "binding.layEmpty");
                    AnimationCompat.animateFade(layEmpty2, true);
                    ShopsBinding shopsBinding5 = shopsActivity.binding;
                    if (shopsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView list2 = shopsBinding5.list;
                    Intrinsics.checkNotNullExpressionValue(list2, "binding.list");
                    AnimationCompat.animateFade(list2, false);
                }
                return unitValue;
        }
    }
}
