/*
 * Holds the two cards, the image and the label of a card-style layout, along with an integer kind
 * that getRoot uses to pick which view to return as the root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardImageBinding {
    // Layout variant this binding was built for.
    public final int kind;

    @NonNull
    public final CardView primaryCard;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView secondaryCard;

    @NonNull
    public final TextView label;

    public CardImageBinding(CardView pdf, ImageView item, CardView msg, TextView title, int kind) {
        this.kind = kind;
        this.primaryCard = pdf;
        this.image = item;
        this.secondaryCard = msg;
        this.label = title;
    }

    @NonNull
    public final CardView getRoot() {
        // Every kind value, including 0, falls to this one case, so getRoot always returns
        // primaryCard.
        switch (kind) {
            default:
            case 0 : return primaryCard;
        }
    }
}
