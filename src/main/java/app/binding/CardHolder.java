/*
 * Holds a card, its image and its text view for one bound layout, with variant recording which
 * layout filled it; getCardView returns the stored card.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardHolder {
    // Tells which of the layouts sharing this class was bound.
    public final int variant;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Every variant, 0 included, returns the same cardView field.
     */
    public final CardView getCardView() {
        return switch (variant) {
            case 0 -> cardView;
            default -> cardView;
        };
    }

  public CardHolder(CardView cardView, ImageView imageView, TextView textView, int variant) {
      this.variant = variant;
      this.cardView = cardView;
      this.imageView = imageView;
      this.textView = textView;
    }
}
