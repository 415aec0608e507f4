/*
 * Binds a pop-up dialog layout and several other layouts through one holder. inflate builds
 * dialog_pop_up, requires close, image, layout and title in that order, and tags the result
 * viewType 1 around a RelativeLayout root, which matches getRoot's case 1. The other constructors
 * store differently typed views in the same five fields. They either fix viewType at 7, 2, 4 or 5,
 * or take it from the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * One holder shared by several layouts; viewType tells which constructor filled it, and the typed
 * getters cast rootView or closeButton according to it, so a wrong viewType gives ClassCastException.
 */
public final class PopUpDialogBinding {
  // Tells which layout this shared holder was created for.
  public final int viewType;

  /**
   * ViewGroup because the constructors pass a RelativeLayout, LinearLayout, CardView or
   * ConstraintLayout here; the typed getters cast it.
   */
  public final ViewGroup rootView;

  /**
   * Usually the close view, but viewTypes 2 and 4 store their CardView or RelativeLayout here, and
   * type 5 stores a FrameLayout.
   */
  public final View closeButton;

  /**
   * An ImageView from inflate, but a RelativeLayout, CircleImageView, FrameLayout or TabLayout
   * from the fixed-type constructors.
   */
  public final Object imageView;

  /**
   * Holds the CardView in inflate, while the other fixed-type constructors put a TextView or a
   * ViewPager here.
   */
  public final Object cardLayout;

  public final View titleView;

  public PopUpDialogBinding(ViewGroup rootView, View close, View popUpImage, View layout,
      TextView popUpTitle, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.closeButton = close;
    this.imageView = popUpImage;
    this.cardLayout = layout;
    this.titleView = popUpTitle;
  }

  public static PopUpDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is returned detached, and its layout_ attributes are not turned
    // into LayoutParams.
    View rootView = inflater.inflate(R.layout.dialog_pop_up, null, false);
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The image and title ids come from the com.razorpay R class; close and layout come from the
      // app's R.
      id = com.razorpay.R.id.image;
      ImageView popUpImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popUpImage == null) {
        break missingId;
      }

      id = R.id.layout;
      CardView layout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView popUpTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popUpTitle == null) {
        break missingId;
      }

      // Tag 1 makes getRoot cast rootView, matching the RelativeLayout cast here. getCardView or
      // getLinearLayout on this result would throw ClassCastException.
      return new PopUpDialogBinding((RelativeLayout) rootView, close, popUpImage, layout,
          popUpTitle, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * All three branches cast rootView, so the result depends only on rootView being a LinearLayout,
   * as the 1025, type 2 and type 4 constructors provide.
   */
  public final LinearLayout getLinearLayout() {
    switch (viewType) {
      case 0:
        return (LinearLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * For viewType 4 the RelativeLayout is held in closeButton, not in rootView.
   */
  public final RelativeLayout getRoot() {
    switch (viewType) {
      case 1:
        return (RelativeLayout) rootView;
      case 4:
        return (RelativeLayout) closeButton;
      case 8:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * For viewType 2 the card is held in closeButton; every other type is expected to have a CardView as
   * its root.
   */
  public final CardView getCardView() {
    switch (viewType) {
      case 2:
        return (CardView) closeButton;
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Takes viewType from the caller and accepts any Object for imageView and cardLayout.
   */
  public PopUpDialogBinding(LinearLayout rootView, View close, Object popUpImage, View popUpTitle,
      Object layout, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.closeButton = close;
    this.imageView = popUpImage;
    this.titleView = popUpTitle;
    this.cardLayout = layout;
  }

  /**
   * Fixes viewType 7 around a CardView root, which getCardView's default branch reads; here
   * closeButton holds a TextView.
   */
  public PopUpDialogBinding(CardView rootView, TextView popUpTitle, TextView close,
      RelativeLayout popUpImage, TextView layout) {
    viewType = 7;
    this.rootView = rootView;
    this.titleView = popUpTitle;
    this.closeButton = close;
    this.imageView = popUpImage;
    this.cardLayout = layout;
  }

  /**
   * Fixes viewType 2: the card goes into closeButton, which is where getCardView looks for it.
   */
  public PopUpDialogBinding(CardView close, LinearLayout rootView, CircleImageView popUpImage,
      TextView popUpTitle, TextView layout) {
    viewType = 2;
    this.closeButton = close;
    this.rootView = rootView;
    this.imageView = popUpImage;
    this.titleView = popUpTitle;
    this.cardLayout = layout;
  }

  /**
   * Fixes viewType 4: the RelativeLayout goes into closeButton, where getRoot looks for it.
   */
  public PopUpDialogBinding(RelativeLayout close, FrameLayout popUpImage, TabLayout popUpTitle,
      ViewPager layout, LinearLayout rootView) {
    viewType = 4;
    this.closeButton = close;
    this.imageView = popUpImage;
    this.titleView = popUpTitle;
    this.cardLayout = layout;
    this.rootView = rootView;
  }

  /**
   * Fixes viewType 5. Each typed getter would cast this ConstraintLayout to LinearLayout,
   * RelativeLayout or CardView and throw ClassCastException, so the root can be read only through
   * the rootView field.
   */
  public PopUpDialogBinding(ConstraintLayout rootView, FrameLayout close, TextView popUpTitle,
      TabLayout popUpImage, ViewPager layout) {
    viewType = 5;
    this.rootView = rootView;
    this.closeButton = close;
    this.titleView = popUpTitle;
    this.imageView = popUpImage;
    this.cardLayout = layout;
  }
}
