/*
 * Holds the views of a course card layout and builds itself from an inflated card. bind looks up
 * four required children in turn. On the first null result it turns the last attempted id into a
 * resource name for a NullPointerException message. When all are found it picks the variant 1
 * constructor, passing the root card as both root and thumbnailCard.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.acharya.classes.R;

import app.views.ViewFinder;

public final class CourseCardBinding {

  public final CardView root;

  public final TextView description;

  public final CardView thumbnailCard;

  public final ImageView thumbnail;

  public final TextView title;

  public final Button viewButton;

    // Selects which layout the shared fields hold.
    public final int variant;

    /**
     * Chosen over the other constructor by parameter order: a TextView second and a CardView third
     * select this one, which records variant 1.
     */
    public CourseCardBinding(CardView root,
                              TextView description,
                              CardView thumbnailCard,
                              ImageView thumbnail,
                              TextView title,
                              Button viewButton) {
        this.variant = 1;
        this.root = root;
        this.description = description;
        this.thumbnailCard = thumbnailCard;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    /**
     * Holds the same fields as the constructor above, with description and thumbnailCard swapped
     * in the signature; records variant 0.
     */
    public CourseCardBinding(CardView root,
                              CardView thumbnailCard,
                              TextView description,
                              ImageView thumbnail,
                              TextView title,
                              Button viewButton) {
        this.variant = 0;
        this.root = root;
        this.thumbnailCard = thumbnailCard;
        this.description = description;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }


  public static CourseCardBinding bind(final View rootView) {
    int id = R.id.description;
    final TextView description = (TextView) ViewFinder.findChildViewById(rootView, R.id.description);
    if (description != null) {
      // The cast runs only after description is found, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view message.
      final CardView root = (CardView) rootView;
      id = R.id.thumbnail;
      final ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail != null) {
        // Only this id is read from com.razorpay.R; the others come from com.acharya.classes.R.
        id = com.razorpay.R.id.title;
        final TextView title = (TextView) ViewFinder.findChildViewById(rootView, com.razorpay.R.id.title);
        if (title != null) {
          id = R.id.viewButton;
          final Button viewButton = (Button) ViewFinder.findChildViewById(rootView, R.id.viewButton);
          if (viewButton != null) {
            return new CourseCardBinding(
                root,
                description,
                root,
                thumbnail,
                title,
                viewButton
            );
          }
        }
      }
    }
    // id still names the lookup that failed; for example, a missing thumbnail reports
    // R.id.thumbnail.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
