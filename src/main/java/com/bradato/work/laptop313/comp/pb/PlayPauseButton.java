/*
 * A round card holding one glowing icon. The constructor puts a GlowDrawable into a full-size
 * ImageView and gives the drawable a reference back to that view. setIconTint recolors the
 * drawable's paint and its glow. onSizeChanged turns the card into a circle and insets the icon by
 * a quarter of the width.
 */
package com.bradato.work.laptop313.comp.pb;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import app.checkout.DimensionUtil;

import drawable.GlowDrawable;

public final class PlayPauseButton extends MaterialCardView {

    public final ImageView iconView;
    public final GlowDrawable iconDrawable;
    /** The same drawable as iconDrawable, under the name the video screen reads. */
    public final GlowDrawable drawable;

    public PlayPauseButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.iconView = new ImageView(context);

        // The drawable gets 24dp converted to pixels, truncated to an int.
        this.iconDrawable = new GlowDrawable((int) DimensionUtil.toPixels(TypedValue.COMPLEX_UNIT_DIP, 24));

        this.drawable = this.iconDrawable;
        this.iconView.setImageDrawable(this.iconDrawable);
        this.iconDrawable.view = this.iconView;
        // The icon fills the card before padding.
        addView(this.iconView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public final void setIconTint(int tint) {
        Paint paint = this.iconDrawable.paint;

        paint.setColor(tint);
        // A shadow with zero offset and the same color as the paint gives a centered glow that
        // follows the tint.
        paint.setShadowLayer(6.0F, 0.0F, 0.0F, tint);

        this.iconDrawable.invalidateSelf();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, w = 200 gives 50px padding on every side and a radius of 100. The card is a
        // true circle only when h equals w.
        int divider = w / 4;
        ImageView imageView = this.iconView;
        imageView.setPaddingRelative(divider, divider, divider, divider);
        this.setRadius((float)w / 2.0F);
    }
}
