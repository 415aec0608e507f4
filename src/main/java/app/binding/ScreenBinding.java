/*
 * Holds any one of fourteen layouts, kinds 0 to 13, in eight Object fields, with each constructor
 * recording its kind. bind() and inflate() look up each required child view in turn and remember
 * the id being sought; they either build a binding or throw with the name of the first id not
 * found. The root accessors cast primaryView or contentView to the type that one group of kinds
 * keeps there. Kind 13 stands apart: it reads style resources from a Context and stores what it
 * gets, plus a Paint, in the same fields.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.rd.PageIndicatorView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;
import io.github.kexanie.library.MathView;

import layouts.NoNetworkBinding;
import app.layout.EmptyStateBinding;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import app.views.ViewFinder;

public final class ScreenBinding {
  // Which layout this instance holds; every constructor sets its own value.
  public final int kind;

  /**
   * A RelativeLayout in kinds 0, 1, 2, 5, 9 and 12, a CardView in 6, 8, 10 and 11, a
   * ConstraintLayout in 7, a TextView in 4 and a nested EmptyStateBinding in 3.
   */
  public final Object primaryView;

  public final Object subtitleView;

  /**
   * A LinearLayout in kinds 0, 1 and 3 to 7, a FrameLayout in 2 and 9, a ConstraintLayout in 12,
   * and other widgets in 8, 10 and 11.
   */
  public final Object contentView;

  public final Object imageView;

  public final Object listView;

  public final Object submitScore;

  public final Object goBack;

  public final Object footerView;

  /**
   * Kind 8 has a CardView both as root, in primaryView, and in contentView; score goes to
   * footerView and the Button to submitScore.
   */
  public ScreenBinding(CardView rootView, CardView cvOverview, TextView goBack, TextView overViewHeading,
      ImageView overviewImage, CardView review, TextView score, Button submitScore) {
    kind = 8;
    this.primaryView = rootView;
    this.contentView = cvOverview;
    this.goBack = goBack;
    this.subtitleView = overViewHeading;
    this.imageView = overviewImage;
    this.listView = review;
    this.footerView = score;
    this.submitScore = submitScore;
  }

  public static ScreenBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error code after it; the return inside
    // runs only when all seven views were found.
    missingId: {
      id = R.id.go_back;
      TextView goBack = (TextView) ViewFinder.findChildViewById(rootView, R.id.go_back);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.overView_heading;
      TextView overViewHeading = (TextView) ViewFinder.findChildViewById(rootView, R.id.overView_heading);
      if (overViewHeading == null) {
        break missingId;
      }

      id = R.id.overview_image;
      ImageView overviewImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.overview_image);
      if (overviewImage == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = (TextView) ViewFinder.findChildViewById(rootView, R.id.review);
      if (review == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) ViewFinder.findChildViewById(rootView, R.id.score);
      if (score == null) {
        break missingId;
      }

      // Because of the kind 9 parameter order, score ends up in submitScore and yourScore in
      // footerView.
      id = R.id.your_score;
      TextView yourScore = (TextView) ViewFinder.findChildViewById(rootView, R.id.your_score);
      if (yourScore == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so passing any other root type fails here with a
      // ClassCastException rather than the missing-view error. The arguments go to the kind 9
      // constructor, which stores mainLayout as primaryView and the FrameLayout as contentView.
      return new ScreenBinding((FrameLayout) rootView, goBack, mainLayout, overViewHeading, overviewImage, review, score, yourScore);
    }
    // Turns the remembered id into its resource name; for example, if review was absent, id still
    // holds R.id.review and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ScreenBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the result is the layout's own root and
    // is not attached anywhere yet.
    View rootView = inflater.inflate(R.layout.activity_exo, null, false);
    // As in bind(), id tracks the lookup in progress so the error can name it.
    int id;
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.resolution_textView;
      TextView resolutionTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.resolution_textView);
      if (resolutionTextView == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = (MaterialSpinner) ViewFinder.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = (TextView) ViewFinder.findChildViewById(rootView, R.id.time_left);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.time_left_layout;
      LinearLayout timeLeftLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.time_left_layout);
      if (timeLeftLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View; what gets stored is the NoNetworkBinding built from it below.
      View toolbar = ViewFinder.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      NoNetworkBinding toolbarBinding = NoNetworkBinding.bind(toolbar);

      id = R.id.watermark_layout;
      View watermarkLayout = ViewFinder.findChildViewById(rootView, R.id.watermark_layout);
      if (watermarkLayout == null) {
        break missingId;
      }
      // The watermark view is likewise wrapped in its own binding before being stored.
      WatermarkBinding watermarkBinding = WatermarkBinding.bind(watermarkLayout);

      // Goes through the kind 1 constructor. The player is stored in imageView, the spinner in
      // listView, and the nested bindings in footerView and submitScore.
      return new ScreenBinding((RelativeLayout) rootView, playerView, resolutionTextView, spinner, timeLeft,
          timeLeftLayout, toolbarBinding, watermarkBinding);
    }
    // If any view is missing, the inflated hierarchy is dropped along with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch casts contentView, so the switch has no effect on the result. It only works for
   * kinds whose contentView is a LinearLayout; other kinds throw ClassCastException.
   */
  public final LinearLayout getLinearRoot() {
    // contentView is a LinearLayout in kinds 0, 1, 3, 4, 5, 6 and 7.
    switch (kind) {
      case 3:
        return (LinearLayout) contentView;
      case 4:
        return (LinearLayout) contentView;
      default:
        return (LinearLayout) contentView;
    }
  }

  /**
   * Every branch returns primaryView. Kinds whose primaryView is not a RelativeLayout, such as the
   * CardView kinds, throw ClassCastException.
   */
  public final RelativeLayout getRelativeRoot() {
    // primaryView is a RelativeLayout in kinds 0, 1, 2, 5, 9 and 12.
    switch (kind) {
      case 0:
        return (RelativeLayout) primaryView;
      case 1:
        return (RelativeLayout) primaryView;
      default:
        return (RelativeLayout) primaryView;
    }
  }

  /**
   * Valid only for kinds that store a CardView in primaryView: 6, 8, 10 and 11.
   */
  public final CardView getRoot() {
    // Kind 11 reaches the same cast through the default branch.
    switch (kind) {
      case 6:
        return (CardView) primaryView;
      case 8:
        return (CardView) primaryView;
      case 10:
        return (CardView) primaryView;
      default:
        return (CardView) primaryView;
    }
  }

  /**
   * Kind 7 keeps its ConstraintLayout in primaryView. Every other kind reads contentView, which is a
   * ConstraintLayout only for kind 12.
   */
  public final ConstraintLayout getConstraintRoot() {
    // Kinds 7 and 12 are the two kinds with a ConstraintLayout, one in each field.
    switch (kind) {
      case 7:
        return (ConstraintLayout) primaryView;
      default:
        return (ConstraintLayout) contentView;
    }
  }

  /**
   * Kind 9 is the one built by bind(). Here primaryView holds the inner RelativeLayout and
   * contentView holds the FrameLayout root.
   */
  public ScreenBinding(FrameLayout contentView, TextView goBack, RelativeLayout primaryView, TextView overViewHeading,
      ImageView overviewImage, TextView review, TextView submitScore, TextView score) {
    kind = 9;
    this.contentView = contentView;
    this.goBack = goBack;
    this.primaryView = primaryView;
    this.subtitleView = overViewHeading;
    this.imageView = overviewImage;
    this.listView = review;
    this.submitScore = submitScore;
    this.footerView = score;
  }

  /**
   * Kind 4 stores a TextView in primaryView, so its LinearLayout in contentView is reached through
   * getLinearRoot; listView holds a VerticalTabLayout and submitScore a ViewPager2.
   */
  public ScreenBinding(LinearLayout cvOverview, TextView goBack, TextView overViewHeading, TextView rootView,
      TextView overviewImage, VerticalTabLayout review, NoNetworkBinding score, ViewPager2 submitScore) {
    kind = 4;
    this.contentView = cvOverview;
    this.goBack = goBack;
    this.subtitleView = overViewHeading;
    this.primaryView = rootView;
    this.imageView = overviewImage;
    this.listView = review;
    this.footerView = score;
    this.submitScore = submitScore;
  }

  /**
   * Kind 6 keeps CardViews in primaryView, listView and footerView, and LinearLayouts in
   * contentView and imageView.
   */
  public ScreenBinding(CardView rootView, CardView review, LinearLayout cvOverview, ImageView overViewHeading,
      CardView score, LinearLayout overviewImage, TextView goBack, Button submitScore) {
    kind = 6;
    this.primaryView = rootView;
    this.listView = review;
    this.contentView = cvOverview;
    this.subtitleView = overViewHeading;
    this.footerView = score;
    this.imageView = overviewImage;
    this.goBack = goBack;
    this.submitScore = submitScore;
  }

  /**
   * Kind 3 keeps a nested EmptyStateBinding in primaryView and a NoNetworkBinding in footerView,
   * with RecyclerViews in listView and goBack.
   */
  public ScreenBinding(LinearLayout cvOverview, RecyclerView review, EmptyStateBinding rootView,
      ProgressBar overviewImage, ImageView submitScore, RecyclerView goBack, EditText overViewHeading,
      NoNetworkBinding score) {
    kind = 3;
    this.contentView = cvOverview;
    this.listView = review;
    this.primaryView = rootView;
    this.imageView = overviewImage;
    this.submitScore = submitScore;
    this.goBack = goBack;
    this.subtitleView = overViewHeading;
    this.footerView = score;
  }

  /**
   * Kind 2 keeps a PageIndicatorView in listView and a ViewPager in footerView, with FrameLayouts
   * in contentView, imageView and subtitleView.
   */
  public ScreenBinding(RelativeLayout rootView, FrameLayout cvOverview, Button submitScore, FrameLayout overviewImage,
      PageIndicatorView review, RelativeLayout goBack, FrameLayout overViewHeading, ViewPager score) {
    kind = 2;
    this.primaryView = rootView;
    this.contentView = cvOverview;
    this.submitScore = submitScore;
    this.imageView = overviewImage;
    this.listView = review;
    this.goBack = goBack;
    this.subtitleView = overViewHeading;
    this.footerView = score;
  }

  /**
   * Kind 0 keeps a RecyclerView in listView and a nested NoNetworkBinding in footerView.
   */
  public ScreenBinding(RelativeLayout rootView, LinearLayout cvOverview, RecyclerView review,
      LinearLayout overviewImage, Button submitScore, TextView goBack, NoNetworkBinding score,
      TextView overViewHeading) {
    kind = 0;
    this.primaryView = rootView;
    this.contentView = cvOverview;
    this.listView = review;
    this.imageView = overviewImage;
    this.submitScore = submitScore;
    this.goBack = goBack;
    this.footerView = score;
    this.subtitleView = overViewHeading;
  }

  /**
   * Kind 1 is the one inflate() builds; its RelativeLayout root sits in primaryView, so
   * getRelativeRoot applies.
   */
  public ScreenBinding(RelativeLayout rootView, PlayerView overviewImage, TextView goBack, MaterialSpinner review,
      TextView overViewHeading, LinearLayout cvOverview, NoNetworkBinding score, WatermarkBinding submitScore) {
    kind = 1;
    this.primaryView = rootView;
    this.imageView = overviewImage;
    this.goBack = goBack;
    this.listView = review;
    this.subtitleView = overViewHeading;
    this.contentView = cvOverview;
    this.footerView = score;
    this.submitScore = submitScore;
  }

  /**
   * Kind 10 keeps an AdvancedWebView in contentView and a MathView in imageView; footerView takes
   * a plain View.
   */
  public ScreenBinding(CardView rootView, Button submitScore, TextView goBack, AdvancedWebView cvOverview,
      MathView overviewImage, TextView overViewHeading, CardView review, View score) {
    kind = 10;
    this.primaryView = rootView;
    this.submitScore = submitScore;
    this.goBack = goBack;
    this.contentView = cvOverview;
    this.imageView = overviewImage;
    this.subtitleView = overViewHeading;
    this.listView = review;
    this.footerView = score;
  }

  /**
   * Kind 5 keeps a CircularImageView in imageView and a RatingBar in submitScore under a
   * RelativeLayout root.
   */
  public ScreenBinding(LinearLayout cvOverview, CircularImageView overviewImage, ImageView review, TextView goBack,
      RatingBar submitScore, TextView overViewHeading, RelativeLayout rootView, ImageView score) {
    kind = 5;
    this.contentView = cvOverview;
    this.imageView = overviewImage;
    this.listView = review;
    this.goBack = goBack;
    this.submitScore = submitScore;
    this.subtitleView = overViewHeading;
    this.primaryView = rootView;
    this.footerView = score;
  }

  /**
   * Like kind 5, kind 11 has a CircularImageView and a RatingBar, but here they go to contentView
   * and listView under a CardView root.
   */
  public ScreenBinding(CardView rootView, CircularImageView cvOverview, ImageView overviewImage, TextView goBack,
      RatingBar review, TextView overViewHeading, FrameLayout submitScore, ImageView score) {
    kind = 11;
    this.primaryView = rootView;
    this.contentView = cvOverview;
    this.imageView = overviewImage;
    this.goBack = goBack;
    this.listView = review;
    this.subtitleView = overViewHeading;
    this.submitScore = submitScore;
    this.footerView = score;
  }

  /**
   * Kind 7 is the only kind with its ConstraintLayout in primaryView, which is why it has its own
   * case in getConstraintRoot.
   */
  public ScreenBinding(ConstraintLayout rootView, RecyclerView review, TextView goBack, TextView overViewHeading,
      SwipeRefreshLayout overviewImage, ImageView submitScore, TextView score, LinearLayout cvOverview) {
    kind = 7;
    this.primaryView = rootView;
    this.listView = review;
    this.goBack = goBack;
    this.subtitleView = overViewHeading;
    this.imageView = overviewImage;
    this.submitScore = submitScore;
    this.footerView = score;
    this.contentView = cvOverview;
  }

  /**
   * Kind 12 matches kind 7 in six fields, but its ConstraintLayout moves to contentView and a
   * RelativeLayout takes primaryView.
   */
  public ScreenBinding(ConstraintLayout cvOverview, RecyclerView review, TextView goBack, TextView overViewHeading,
      SwipeRefreshLayout overviewImage, ImageView submitScore, RelativeLayout rootView, TextView score) {
    kind = 12;
    this.contentView = cvOverview;
    this.listView = review;
    this.goBack = goBack;
    this.subtitleView = overViewHeading;
    this.imageView = overviewImage;
    this.submitScore = submitScore;
    this.primaryView = rootView;
    this.footerView = score;
  }

  // Calendar styling: item styles read from the calendar theme attributes plus the range fill paint.
  public ScreenBinding(Context context) {
    kind = 13;
    // resolveOrThrow fails, naming MaterialCalendar, when the theme lacks the calendar style
    // attribute; the styled attributes are then read from that style.
    TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
        com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
    // Each style id read below defaults to 0 when missing and is passed with the context to b_2.a;
    // the styleable index alone decides which field receives which result.
    primaryView = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(3, 0));
    subtitleView = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(1, 0));
    contentView = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(2, 0));
    imageView = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(4, 0));
    // This color list is used only to color the Paint stored in footerView.
    ColorStateList list = MaterialResources.getColorStateList(context, array, 6);
    listView = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(8, 0));
    submitScore = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(7, 0));
    goBack = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(9, 0));
    // The Paint takes the list's default color, the one a ColorStateList gives when no state
    // matches.
    footerView = new Paint();
    ((Paint) footerView).setColor(list.getDefaultColor());
    // Recycled only after the last read, since a recycled TypedArray must not be used again.
    array.recycle();
  }
}
