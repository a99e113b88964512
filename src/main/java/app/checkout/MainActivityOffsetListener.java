/*
 * Fades the main screen's header as the app bar scrolls by setting headerContent's alpha from the
 * current offset.
 */
package app.checkout;

import com.google.android.material.appbar.AppBarLayout;
import com.bradato.work.laptop313.act.MainActivity;

import ui.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MainActivity activity;

    public MainActivityOffsetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MainActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // fades the header out as the app bar collapses
        float f = ((float) appBarLayout.getTotalScrollRange() - Math.abs(i)) / appBarLayout.getTotalScrollRange();
        binding.headerContent.setAlpha(f);
    }
}
