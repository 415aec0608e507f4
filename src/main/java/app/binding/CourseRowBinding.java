/*
 * Holds the views of a course list row in one object that serves several row layouts, with variant
 * telling which layout's views sit in the shared fields. Two factory methods fill it from an
 * inflated row: bindQuiz for a quiz row and bindPurchase for a purchasable course row. Each walks
 * its required child ids in a fixed order and keeps the current id. The first null lookup leaves
 * the labeled block and is reported by resource name in a NullPointerException. Callers must read
 * the fields according to variant, because a field's name need not match what it holds in a given
 * layout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.acharya.classes.R;
import com.google.android.material.textfield.TextInputEditText;

import app.views.ViewFinder;

public final class CourseRowBinding {

    public final LinearLayout root;

  /**
   * Typed View rather than a widget class because the constructors store an ImageView or a Button
   * here depending on variant.
   */
  public final View secondAttemptIcon;

  public final ImageView attemptIcon;

  /**
   * A LinearLayout in variants 0, 2 and 3, but a RelativeLayout in variant 1.
   */
  public final ViewGroup attemptLayout;

  public final TextView attemptCount;

  public final View quizAttempt;

  public final View questionCount;

  public final View viewAndViewCount;

  public final View solution;

  public final View viewCountLayout;

  public final View quizStatus;

  public final TextView quizTitle;

  public final View quizImage;

    // Selects which layout the shared fields hold.
    public final int variant;

    /**
     * Every case and the default return root, so the result is the same for all variants; each
     * constructor takes root as a LinearLayout.
     */
    public LinearLayout getLinearRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
        }
        return root;
    }

    /**
     * Quiz-row constructor reached from bindQuiz; each argument goes to the field of the same name
     * and variant 3 is recorded.
     */
    public CourseRowBinding(LinearLayout root,
                             TextView attemptCount,
                             LinearLayout attemptLayout,
                             ImageView attemptIcon,
                             TextView quizAttempt,
                             ImageView secondAttemptIcon,
                             ImageView quizImage,
                             TextView questionCount,
                             TextView quizStatus,
                             TextView quizTitle,
                             TextView solution,
                             LinearLayout viewAndViewCount,
                             LinearLayout viewCountLayout) {
        this.variant = 3;
        this.root = root;
        this.attemptCount = attemptCount;
        this.attemptLayout = attemptLayout;
        this.attemptIcon = attemptIcon;
        this.quizAttempt = quizAttempt;
        this.secondAttemptIcon = secondAttemptIcon;
        this.quizImage = quizImage;
        this.questionCount = questionCount;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
        this.solution = solution;
        this.viewAndViewCount = viewAndViewCount;
        this.viewCountLayout = viewCountLayout;
    }

    /**
     * Records variant 2. Here viewCountLayout and quizAttempt hold RelativeLayouts, and quizStatus
     * and solution hold ImageButtons, so code reading those fields must check variant before
     * casting.
     */
    public CourseRowBinding(RelativeLayout viewCountLayout,
                             LinearLayout root,
                             TextView attemptCount,
                             LinearLayout attemptLayout,
                             ImageView attemptIcon,
                             Button secondAttemptIcon,
                             LinearLayout viewAndViewCount,
                             ImageButton solution,
                             RelativeLayout quizAttempt,
                             ImageView questionCount,
                             Button quizImage,
                             ImageButton quizStatus,
                             Button quizTitle) {
        this.variant = 2;
        this.viewCountLayout = viewCountLayout;
        this.root = root;
        this.attemptCount = attemptCount;
        this.attemptLayout = attemptLayout;
        this.attemptIcon = attemptIcon;
        this.secondAttemptIcon = secondAttemptIcon;
        this.viewAndViewCount = viewAndViewCount;
        this.solution = solution;
        this.quizAttempt = quizAttempt;
        this.questionCount = questionCount;
        this.quizImage = quizImage;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
    }

    /**
     * Purchase-row constructor used by bindPurchase; records variant 0, and which purchase view
     * lands in which field is fixed by the argument order there.
     */
    public CourseRowBinding(LinearLayout root,
                             Button secondAttemptIcon,
                             ImageView attemptIcon,
                             LinearLayout attemptLayout,
                             TextView attemptCount,
                             TextView quizAttempt,
                             TextView questionCount,
                             LinearLayout viewAndViewCount,
                             ImageButton solution,
                             LinearLayout viewCountLayout,
                             TextView quizStatus,
                             TextView quizTitle,
                             Button quizImage) {
        this.variant = 0;
        this.root = root;
        this.secondAttemptIcon = secondAttemptIcon;
        this.attemptIcon = attemptIcon;
        this.attemptLayout = attemptLayout;
        this.attemptCount = attemptCount;
        this.quizAttempt = quizAttempt;
        this.questionCount = questionCount;
        this.viewAndViewCount = viewAndViewCount;
        this.solution = solution;
        this.viewCountLayout = viewCountLayout;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
        this.quizImage = quizImage;
    }

    /**
     * Records variant 1, where quizImage, quizTitle and solution hold TextInputEditText views and
     * attemptLayout is a RelativeLayout.
     */
    public CourseRowBinding(LinearLayout root,
                             RelativeLayout attemptLayout,
                             TextView attemptCount,
                             TextView quizAttempt,
                             TextView questionCount,
                             ImageView attemptIcon,
                             ImageView viewAndViewCount,
                             ImageView viewCountLayout,
                             TextView quizStatus,
                             Button secondAttemptIcon,
                             TextInputEditText quizImage,
                             TextInputEditText quizTitle,
                             TextInputEditText solution) {
        this.variant = 1;
        this.root = root;
        this.attemptLayout = attemptLayout;
        this.attemptCount = attemptCount;
        this.quizAttempt = quizAttempt;
        this.questionCount = questionCount;
        this.attemptIcon = attemptIcon;
        this.viewAndViewCount = viewAndViewCount;
        this.viewCountLayout = viewCountLayout;
        this.quizStatus = quizStatus;
        this.secondAttemptIcon = secondAttemptIcon;
        this.quizImage = quizImage;
        this.quizTitle = quizTitle;
        this.solution = solution;
    }

  /**
   * Builds a variant 0 binding from a purchase row, checking eleven child ids in order; the first
   * null lookup breaks out of missingId with id still set to that lookup's id.
   */
  public static CourseRowBinding bindPurchase(View rootView) {
    int id;
    missingId: {
      id = R.id.buy;
      Button buy = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // image is read from com.razorpay.R; the other ids in this method use com.acharya.classes.R.
      id = com.razorpay.R.id.image;
      ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast runs only once buy and image are present, so a non-LinearLayout root with
      // those children fails with ClassCastException instead of the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.view_demo;
      Button viewDemo = (Button) ViewFinder.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      // Argument types select the variant 0 constructor, which stores the purchase views under
      // quiz-style names. buy goes to secondAttemptIcon, image to attemptIcon, root again to
      // attemptLayout and name to attemptCount. offerPrice goes to quizAttempt, price to
      // questionCount, priceLayout to viewAndViewCount and share to solution. shareLayout goes to
      // viewCountLayout, shareText to quizStatus, subtitle to quizTitle and viewDemo to quizImage.
      return new CourseRowBinding(root, buy, image, root, name, offerPrice, price,
          priceLayout, share, shareLayout, shareText, subtitle, viewDemo);
    }
    // Reached only by a break; for example, if price_layout is missing, id is R.id.price_layout
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds a variant 3 binding from a quiz row after twelve lookups, each found view going into
   * the field of the same name; a null lookup is reported like in bindPurchase.
   */
  public static CourseRowBinding bindQuiz(View rootView) {
    int id;
    missingId: {
      id = R.id.attempt_count;
      TextView attemptCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (attemptCount == null) {
        break missingId;
      }

      id = R.id.attempt_layout;
      LinearLayout attemptLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (attemptLayout == null) {
        break missingId;
      }

      id = R.id.iv_attempt;
      ImageView attemptIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (attemptIcon == null) {
        break missingId;
      }

      id = R.id.quiz_attempt;
      TextView quizAttempt = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (quizAttempt == null) {
        break missingId;
      }

      id = R.id.quiz_attempt2;
      // The quiz_attempt2 child is looked up as an ImageView and kept in secondAttemptIcon.
      ImageView secondAttemptIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (secondAttemptIcon == null) {
        break missingId;
      }

      id = R.id.quiz_image;
      ImageView quizImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.quiz_question_count;
      TextView questionCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.quiz_status;
      TextView quizStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (quizStatus == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.solution;
      TextView solution = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.view_and_view_count;
      LinearLayout viewAndViewCount = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewAndViewCount == null) {
        break missingId;
      }

      id = R.id.view_count_layout;
      LinearLayout viewCountLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      // Unlike bindPurchase, the root cast happens here at construction, after all twelve children
      // are found, and root is not reused as attemptLayout.
      return new CourseRowBinding((LinearLayout) rootView, attemptCount, attemptLayout, attemptIcon, quizAttempt,
          secondAttemptIcon, quizImage, questionCount, quizStatus, quizTitle, solution, viewAndViewCount,
          viewCountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
