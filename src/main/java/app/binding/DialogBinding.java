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

/**
 * Holds the views of four dialog layouts. The field names do not describe the stored views for
 * every kind, so callers must go by kind.
 */
public final class DialogBinding {
  // Which layout this instance holds; every constructor sets its own value.
  public final int kind;

  public final View toolbarView;

  public final View btnBack;

  public final View rootView;

  public final ViewGroup tvLoadMore;

  public final TextView jobProfileName;

  public final View tvProgress;

  public final TextView locationName;

  public final Object btnContinue;

  public final TextView title;

  public final TextView toolbarTitle;

  public final TextView tvHeading;

  public final ViewGroup imageContainer;

  /**
   * Kind 1 stores a CheckBox as rootView, so getRoot fails for this kind with ClassCastException.
   */
  public DialogBinding(LinearLayout toolbarView, Button btnBack, CheckBox rootView, LinearLayout tvLoadMore,
      TextView jobProfileName, LinearLayout tvProgress, TextView locationName, NoNetworkBinding btnContinue,
      TextView title, TextView toolbarTitle, TextView tvHeading, WebView imageContainer) {
    kind = 1;
    this.toolbarView = toolbarView;
    this.btnBack = btnBack;
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
    this.jobProfileName = jobProfileName;
    this.tvProgress = tvProgress;
    this.locationName = locationName;
    this.btnContinue = btnContinue;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
    this.tvHeading = tvHeading;
    this.imageContainer = imageContainer;
  }

  /**
   * Valid for kinds 0, 2 and 3, whose rootView is a RelativeLayout.
   */
  public final RelativeLayout getRoot() {
    switch (kind) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  public DialogBinding(RelativeLayout rootView, ImageView btnBack, ImageView btnContinue,
      CardView imageContainer, TextView jobProfileName, TextView locationName, TextView title,
      TextView toolbarTitle, LinearLayout toolbarView, TextView tvHeading, LinearLayout tvLoadMore,
      TextView tvProgress) {
    kind = 2;
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.imageContainer = imageContainer;
    this.jobProfileName = jobProfileName;
    this.locationName = locationName;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
    this.tvHeading = tvHeading;
    this.tvLoadMore = tvLoadMore;
    this.tvProgress = tvProgress;
  }

  public DialogBinding(RelativeLayout rootView, LinearLayout toolbarView, Button btnBack,
      TextView jobProfileName, TextView locationName, TextView title, OtpTextView imageContainer,
      TextView toolbarTitle, TextView tvHeading, LinearLayout tvLoadMore, TextView tvProgress,
      TextView btnContinue) {
    kind = 0;
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.btnBack = btnBack;
    this.jobProfileName = jobProfileName;
    this.locationName = locationName;
    this.title = title;
    this.imageContainer = imageContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvHeading = tvHeading;
    this.tvLoadMore = tvLoadMore;
    this.tvProgress = tvProgress;
    this.btnContinue = btnContinue;
  }

  public DialogBinding(RelativeLayout rootView, TextView jobProfileName, ImageView toolbarView,
      RecyclerView tvLoadMore, RelativeLayout imageContainer, TextView locationName, TextView title,
      TextView toolbarTitle, Button btnBack, TextView tvHeading, TextView tvProgress, TextView btnContinue) {
    kind = 3;
    this.rootView = rootView;
    this.jobProfileName = jobProfileName;
    this.toolbarView = toolbarView;
    this.tvLoadMore = tvLoadMore;
    this.imageContainer = imageContainer;
    this.locationName = locationName;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
    this.btnBack = btnBack;
    this.tvHeading = tvHeading;
    this.tvProgress = tvProgress;
    this.btnContinue = btnContinue;
  }
}
