/*
 * Pairs a card with the label inside it; both are set once in the constructor and are never
 * reassigned.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardTextBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final TextView label;

    public CardTextBinding(@NonNull CardView card, @NonNull TextView label) {
        this.card = card;
        this.label = label;
    }
}
