/*
 * Inflates the course e-book layout without a parent and checks its required child views one by
 * one, keeping eight of them in the final fields of a new binding. The checks run in a fixed order
 * and stop at the first view not found. In that case inflate throws a NullPointerException that
 * names the missing view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.acharya.classes.R;

import app.views.ViewFinder;

public final class ComboBookBinding {
  public final RelativeLayout root;

  public final ImageView image;

  public final TextView headingText;

  public final TextView priceText;

  public final ImageView priceImage;

  public final Button proceedButton;

  public final Button skipButton;

  public final TextView titleText;

  public ComboBookBinding(RelativeLayout rootView, ImageView image, TextView headingText,
      TextView priceText, ImageView priceImage, Button proceedButton, Button skipButton,
      TextView titleText) {
    this.root = rootView;
    this.image = image;
    this.headingText = headingText;
    this.priceText = priceText;
    this.priceImage = priceImage;
    this.proceedButton = proceedButton;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  /**
   * The layout is inflated with a null parent and attachToRoot false, so the caller must add root
   * to a container itself.
   */
  public static ComboBookBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.course_e_book_layout, null, false);
    // i always holds the ID about to be looked up, so after any failed lookup it names the view
    // that was missing; for example, if comboBookSkip is absent, i is still R.id.comboBookSkip
    // when control reaches the throw.
    int i = R.id.comboBookHeading;
    // comboBookHeading, comboBookPriceImage and header are only checked for presence; their views
    // are not kept.
    if ((TextView) ViewFinder.findChildViewById(root, R.id.comboBookHeading) != null) {
      i = R.id.comboBookImage;
      ImageView image = (ImageView) ViewFinder.findChildViewById(root, R.id.comboBookImage);
      if (image != null) {
        i = R.id.comboBookOfferPrice;
        // The field called headingText is filled from comboBookOfferPrice, and priceImage below is
        // filled from comboBookPriceImage2.
        TextView headingText = (TextView) ViewFinder.findChildViewById(root, R.id.comboBookOfferPrice);
        if (headingText != null) {
          i = R.id.comboBookPrice;
          TextView priceText = (TextView) ViewFinder.findChildViewById(root, R.id.comboBookPrice);
          if (priceText != null) {
            i = R.id.comboBookPriceImage;
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.comboBookPriceImage) != null) {
              i = R.id.comboBookPriceImage2;
              ImageView priceImage = (ImageView) ViewFinder.findChildViewById(root, R.id.comboBookPriceImage2);
              if (priceImage != null) {
                i = R.id.comboBookProceed;
                Button proceedButton = (Button) ViewFinder.findChildViewById(root, R.id.comboBookProceed);
                if (proceedButton != null) {
                  i = R.id.comboBookSkip;
                  Button skipButton = (Button) ViewFinder.findChildViewById(root, R.id.comboBookSkip);
                  if (skipButton != null) {
                    i = R.id.comboBookTitle;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(root, R.id.comboBookTitle);
                    if (titleText != null) {
                      i = R.id.header;
                      if ((FrameLayout) ViewFinder.findChildViewById(root, R.id.header) != null) {
                        // The root is cast to RelativeLayout, so the layout's top element must be
                        // one.
                        return new ComboBookBinding((RelativeLayout) root, image, headingText, priceText,
                            priceImage, proceedButton, skipButton, titleText);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
