/*
 * Holds the views of any one of five layouts, kinds 0 to 4, in a single class: each constructor
 * fills the shared fields from its own layout and records its kind. The same field takes different
 * widget types from kind to kind, so many are typed View, ViewGroup or Object, and a caller must
 * know the kind before casting one back. Kinds 0 to 3 fill the twelve final fields. Kind 4 fills a
 * subset of them plus four mutable fields, which stay null in every other kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.aabhasjindal.otptextview.OtpTextView;

import layouts.NoNetworkBinding;

public final class DialogBinding {
  // Which layout this instance holds; every constructor sets its own value.
  public final int kind;

  /**
   * A LinearLayout in kinds 0, 1 and 2, an ImageView in kind 3, null in kind 4.
   */
  public final View reattempt;

  /**
   * A Button in kinds 0, 1 and 3, an ImageView in kind 2, null in kind 4.
   */
  public final View image;

  /**
   * A RelativeLayout in every kind except kind 1, which stores a CheckBox here.
   */
  public final View rootView;

  /**
   * A LinearLayout in kinds 0 to 2, a RecyclerView in kind 3, null in kind 4.
   */
  public final ViewGroup viewPdf;

  public final TextView titleView;

  public final View viewPdfText;

  public final TextView subtitleView;

  /**
   * Typed Object because kind 1 stores a nested NoNetworkBinding here, not a view; kinds 0 and 3
   * use a TextView, kind 2 an ImageView, kind 4 null.
   */
  public final Object lock;

  public final TextView messageView;

  public final TextView hintView;

  public final TextView captionView;

  /**
   * A WebView in kind 1, a CardView in kind 2, an OtpTextView in kind 0, a RelativeLayout in kind
   * 3, null in kind 4.
   */
  public final ViewGroup mainCard;

  // Kind 4 only: the OMR screens' panels (summary, header, instructions).
  public View dividerView;

  public View formView;

  public View containerView;

  public View buttonView;

  /**
   * Kind 1 takes a LinearLayout for viewPdfText where kinds 0, 2 and 3 pass a TextView.
   */
  public DialogBinding(LinearLayout toolbarView, Button btnBack, CheckBox rootView, LinearLayout tvLoadMore,
      TextView jobProfileName, LinearLayout tvProgress, TextView locationName, NoNetworkBinding btnContinue,
      TextView title, TextView toolbarTitle, TextView tvHeading, WebView imageContainer) {
    kind = 1;
    this.reattempt = toolbarView;
    this.image = btnBack;
    this.rootView = rootView;
    this.viewPdf = tvLoadMore;
    this.titleView = jobProfileName;
    this.viewPdfText = tvProgress;
    this.subtitleView = locationName;
    this.lock = btnContinue;
    this.messageView = title;
    this.hintView = toolbarTitle;
    this.captionView = tvHeading;
    this.mainCard = imageContainer;
  }

  /**
   * Both branches cast rootView the same way, so kind never changes the result.
   */
  public final RelativeLayout getRoot() {
    switch (kind) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /** The root of kind 4, a RelativeLayout as for kinds 0, 2 and 3. */
  public final RelativeLayout getRelativeLayout() {
    return (RelativeLayout) rootView;
  }

  /**
   * Kind 4, a panel of the OMR screens: counts and marks of the summary (dividerView the total,
   * titleView the attempted, formView the unattempted, subtitleView the marks title, hintView and
   * messageView the positive and negative marks, containerView the list), the header's timer
   * (captionView) or the instructions' start button (buttonView).
   */
  public DialogBinding(RelativeLayout rootView, TextView titleView, TextView subtitleView,
      TextView messageView, TextView hintView, TextView captionView, View dividerView, View formView,
      View containerView, View buttonView) {
    kind = 4;
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.messageView = messageView;
    this.hintView = hintView;
    this.captionView = captionView;
    this.dividerView = dividerView;
    this.formView = formView;
    this.containerView = containerView;
    this.buttonView = buttonView;
    // Final fields that have no view in kind 4 must still be assigned, so they are set to null
    // here; reading them for this kind yields null.
    this.reattempt = null;
    this.image = null;
    this.viewPdf = null;
    this.viewPdfText = null;
    this.lock = null;
    this.mainCard = null;
  }

  /**
   * Kind 2 is the only kind with a CardView, in mainCard, and with ImageViews in both image and
   * lock.
   */
  public DialogBinding(RelativeLayout rootView, ImageView btnBack, ImageView btnContinue,
      CardView imageContainer, TextView jobProfileName, TextView locationName, TextView title,
      TextView toolbarTitle, LinearLayout toolbarView, TextView tvHeading, LinearLayout tvLoadMore,
      TextView tvProgress) {
    kind = 2;
    this.rootView = rootView;
    this.image = btnBack;
    this.lock = btnContinue;
    this.mainCard = imageContainer;
    this.titleView = jobProfileName;
    this.subtitleView = locationName;
    this.messageView = title;
    this.hintView = toolbarTitle;
    this.reattempt = toolbarView;
    this.captionView = tvHeading;
    this.viewPdf = tvLoadMore;
    this.viewPdfText = tvProgress;
  }

  /**
   * Kind 0 is the only kind with an OtpTextView, stored in mainCard.
   */
  public DialogBinding(RelativeLayout rootView, LinearLayout toolbarView, Button btnBack,
      TextView jobProfileName, TextView locationName, TextView title, OtpTextView imageContainer,
      TextView toolbarTitle, TextView tvHeading, LinearLayout tvLoadMore, TextView tvProgress,
      TextView btnContinue) {
    kind = 0;
    this.rootView = rootView;
    this.reattempt = toolbarView;
    this.image = btnBack;
    this.titleView = jobProfileName;
    this.subtitleView = locationName;
    this.messageView = title;
    this.mainCard = imageContainer;
    this.hintView = toolbarTitle;
    this.captionView = tvHeading;
    this.viewPdf = tvLoadMore;
    this.viewPdfText = tvProgress;
    this.lock = btnContinue;
  }

  /**
   * Kind 3 is the only kind with a RecyclerView, in viewPdf, and with an ImageView in reattempt.
   */
  public DialogBinding(RelativeLayout rootView, TextView jobProfileName, ImageView toolbarView,
      RecyclerView tvLoadMore, RelativeLayout imageContainer, TextView locationName, TextView title,
      TextView toolbarTitle, Button btnBack, TextView tvHeading, TextView tvProgress, TextView btnContinue) {
    kind = 3;
    this.rootView = rootView;
    this.titleView = jobProfileName;
    this.reattempt = toolbarView;
    this.viewPdf = tvLoadMore;
    this.mainCard = imageContainer;
    this.subtitleView = locationName;
    this.messageView = title;
    this.hintView = toolbarTitle;
    this.image = btnBack;
    this.captionView = tvHeading;
    this.viewPdfText = tvProgress;
    this.lock = btnContinue;
  }
}
