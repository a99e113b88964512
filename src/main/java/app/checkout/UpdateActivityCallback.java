/*
 * Function1 for UpdateActivity with two modes. Mode 0 applies the bottom window inset as the
 * bottom padding of the content layout. Any other mode handles a click by opening this app's
 * listing in a store app. Two store packages are tried in order with setPackage; if neither is
 * installed, a direct download link opens in whatever app handles it.
 */
package app.checkout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bradato.work.laptop313.act.UpdateActivity;

import kotlin.jvm.internal.Intrinsics;
import common.RamRowBinding;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import util.AppUtils;

public final class UpdateActivityCallback extends Lambda implements Function1 {
    public final int mode;

    public final UpdateActivity activity;

    public UpdateActivityCallback(UpdateActivity updateActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = updateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unitValue = Unit.INSTANCE;
        UpdateActivity updateActivity = this.activity;
        switch (i) {
            case 0:
                Insets insets = (Insets) obj;
                Intrinsics.checkNotNullParameter(insets, "it");
                RamRowBinding ramRowBinding = updateActivity.binding;
                if (ramRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding's field is cast, so it must actually be a LinearLayoutCompat.
                LinearLayoutCompat layContent = (LinearLayoutCompat) ramRowBinding.layContent;
                Intrinsics.checkNotNullExpressionValue(layContent, "binding.layContent");
                // Only the bottom comes from the insets. For example, bottom inset 48 on padding
                // 16 on every side gives 16, 16, 16, 48. The top is left alone, unlike the account
                // screen, which takes both top and bottom.
                layContent.setPaddingRelative(layContent.getPaddingStart(), layContent.getPaddingTop(), layContent.getPaddingEnd(), insets.bottom);
                return unitValue;
            default:
                // The clicked View is checked for null and not used otherwise.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Intent intent;
                if (AppUtils.isInstalled(updateActivity, "com.farsitel.bazaar")) {
                    // The market URI carries getPackageName(), so the store opens this app's own
                    // listing.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + updateActivity.getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.farsitel.bazaar");
                } else if (AppUtils.isInstalled(updateActivity, "ir.mservices.market")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + updateActivity.getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("ir.mservices.market");
                } else {
                    // No known store installed: open the direct download link
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/download/app.apk"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // All three branches build the intent and share this one startActivity call.
                updateActivity.startActivity(intent);
                return unitValue;
        }
    }
}
