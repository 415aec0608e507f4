package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Immutable holder for the four views of one card item.
 */
public final class CardItemHolder {
  public final CardView rootView;

  public final ImageView tvJob;

  public final CardView imageView;

  public final TextView src;

  public CardItemHolder(CardView rootView, ImageView tvJob, CardView imageView, TextView src) {
    this.rootView = rootView;
    this.tvJob = tvJob;
    this.imageView = imageView;
    this.src = src;
  }
}
