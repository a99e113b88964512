/*
 * One Kotlin function object serves two product-page hooks, chosen by kind. Kind 0 sets the app
 * bar's top padding and the bottom card's bottom margin to the inset values, replacing earlier
 * values rather than adding to them. Kind 1 takes a gallery entry string and either loads it into
 * the big image or opens the video player.
 */
package checkout;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import com.bumptech.glide.Glide;
import com.bradato.work.laptop313.act.PlayVideoActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * The product page's callbacks, by kind: 0 takes the system bars' insets (the app bar gets the top
 * one, the bottom card the bottom one); 1 takes the chosen gallery entry: an image URL is shown
 * in the big image, the empty entry plays the product video passed as "video".
 */
public final class ProductImageListener extends Lambda implements Function1 {
    public final ProductViewActivity activity;
    public final int kind;

    public ProductImageListener(ProductViewActivity activity, int kind) {
        // The arity of 1 given to Lambda matches invoke's single argument.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Insets insets = (Insets) obj;
                View appbar = activity.binding.appbarLayout;
                appbar.setPaddingRelative(appbar.getPaddingStart(), insets.top, appbar.getPaddingEnd(), appbar.getPaddingBottom());
                View card = activity.binding.cardBottom;
                // The margin is written into the layout params and set back so the card is laid
                // out again; the cast requires a parent whose params carry margins.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
                params.bottomMargin = insets.bottom;
                card.setLayoutParams(params);
                return Unit.INSTANCE;
            }
            default: {
                String image = (String) obj;
                if (image.isEmpty()) {
                    Intent intent = new Intent(activity, PlayVideoActivity.class);
                    // The player gets this activity's "video" extra under the key "data"; it is
                    // null when that extra is missing.
                    intent.putExtra("data", activity.getIntent().getStringExtra("video"));
                    activity.startActivity(intent);
                } else {
                    Glide.with(activity).load(image).into(activity.binding.imgProduct);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
