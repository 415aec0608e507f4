/*
 * Immutable holder of four views for a card: a CardView root, an ImageView, a second CardView and
 * a TextView, stored in argument order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemHolder {
  public final CardView cardView;

  public final ImageView imageView;

  public final CardView badgeView;

  public final TextView textView;

  public CardItemHolder(CardView rootView, ImageView tvJob, CardView imageView, TextView src) {
    this.cardView = rootView;
    this.imageView = tvJob;
    this.badgeView = imageView;
    this.textView = src;
  }
}
