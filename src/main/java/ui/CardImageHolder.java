/*
 * Pairs a card view and an image view as two final fields, set once by the constructor.
 */
package ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class CardImageHolder {
    public CardImageHolder(MaterialCardView card, AppCompatImageView image, int i) {

        this.card = card;
        this.image = image;
    }

    public final MaterialCardView card;

    public final AppCompatImageView image;
}
