/*
 * Holds one course card's outer and inner CardView, thumbnail, name text and action button, plus a
 * viewType tag. The constructor only stores the references it is given; nothing here inflates,
 * looks up or changes a view.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CourseCardBinding2 {
  // Tells which layout this shared holder was created for.
  public final int viewType;

  public final CardView outerCard;

  public final CardView innerCard;

  public final ImageView thumbnailView;

  public final TextView nameView;

  public final Button actionButton;

  public CourseCardBinding2(CardView outerCard, CardView innerCard, ImageView thumbnailImage,
      TextView courseName, Button actionBtn, int viewType) {
    this.viewType = viewType;
    this.outerCard = outerCard;
    this.innerCard = innerCard;
    this.thumbnailView = thumbnailImage;
    this.nameView = courseName;
    this.actionButton = actionBtn;
  }
}
