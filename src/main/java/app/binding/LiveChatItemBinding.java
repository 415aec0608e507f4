/*
 * Holds the views of a live chat comment item in one class that also describes other layouts. Its
 * eleven constructors each record their own variant from 0 to 10 and place that layout's views in
 * seven shared fields. bind fills it from an inflated comment card: it looks up five required
 * children in order, tracking the current id so a null result can be reported by resource name. It
 * then picks the variant 9 constructor. Three root getters cast a stored field to LinearLayout,
 * RelativeLayout or CardView, and each succeeds only when that field holds the requested class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import layouts.NoNetworkBinding;

import app.views.ViewFinder;

public final class LiveChatItemBinding {

    /**
     * The item root for most variants. In variant 9 it holds the inner live_chat_layout
     * RelativeLayout, while the card root sits in cardView and detailCard.
     */
    public final ViewGroup contentLayout;

  public final View userImage;

  public final View cardView;

  public final View commentText;

  public final View nameText;

  public final View detailCard;

  /**
   * Typed Object, unlike the other fields, so variant 0 can store a NoNetworkBinding here.
   */
  public final Object timeText;

    // Selects which layout the shared fields hold.
    public final int variant;

    /**
     * Both the variant 2 case and the default cast contentLayout, so this works only where
     * contentLayout is a LinearLayout, as in variants 2 and 10; elsewhere the cast throws
     * ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        switch (variant) {
            case 2:
                return (LinearLayout) contentLayout;
        }
        return (LinearLayout) contentLayout;
    }

    /**
     * All listed cases and the default cast contentLayout; it succeeds for variants 0, 1, 3, 4, 5
     * and 9, whose contentLayout is a RelativeLayout.
     */
    public RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) contentLayout;
            case 1:
                return (RelativeLayout) contentLayout;
            case 3:
                return (RelativeLayout) contentLayout;
            case 4:
                return (RelativeLayout) contentLayout;
        }
        return (RelativeLayout) contentLayout;
    }

    /**
     * Variants 6, 7 and 8 keep the card in contentLayout; every other variant falls back to
     * cardView, which for variant 9 is the item root set by bind.
     */
    public CardView getCardRoot() {
        switch (variant) {
            case 6:
                return (CardView) contentLayout;
            case 7:
                return (CardView) contentLayout;
            case 8:
                return (CardView) contentLayout;
        }
        return (CardView) cardView;
    }

    /**
     * Records variant 10 with a LinearLayout root; timeText holds a LinearLayout in this layout.
     */
    public LiveChatItemBinding(LinearLayout contentLayout,
                                ImageView userImage,
                                LinearLayout cardView,
                                TextView commentText,
                                TextView nameText,
                                TextView detailCard,
                                LinearLayout timeText) {
        this.variant = 10;
        this.contentLayout = contentLayout;
        this.userImage = userImage;
        this.cardView = cardView;
        this.commentText = commentText;
        this.nameText = nameText;
        this.detailCard = detailCard;
        this.timeText = timeText;
    }

    /**
     * Records variant 3; nameText holds a Toolbar and cardView a RecyclerView, so these field
     * names do not describe their contents in this layout.
     */
    public LiveChatItemBinding(RelativeLayout contentLayout,
                                Toolbar nameText,
                                TextView commentText,
                                LinearLayout userImage,
                                RecyclerView cardView,
                                FrameLayout detailCard,
                                LinearLayout timeText) {
        this.variant = 3;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.commentText = commentText;
        this.userImage = userImage;
        this.cardView = cardView;
        this.detailCard = detailCard;
        this.timeText = timeText;
    }

    /**
     * Records variant 1, with three extended floating action buttons, a vertical PDF pager in
     * detailCard and a ProgressBar in timeText.
     */
    public LiveChatItemBinding(RelativeLayout contentLayout,
                                ExtendedFloatingActionButton commentText,
                                ExtendedFloatingActionButton nameText,
                                ExtendedFloatingActionButton cardView,
                                ImageView userImage,
                                VerticalPdfViewPager detailCard,
                                ProgressBar timeText) {
        this.variant = 1;
        this.contentLayout = contentLayout;
        this.commentText = commentText;
        this.nameText = nameText;
        this.cardView = cardView;
        this.userImage = userImage;
        this.detailCard = detailCard;
        this.timeText = timeText;
    }

    /**
     * Records variant 4, holding a TabLayout and ViewPager pair plus two floating action buttons.
     */
    public LiveChatItemBinding(RelativeLayout contentLayout,
                                FloatingActionButton commentText,
                                TabLayout nameText,
                                ViewPager cardView,
                                RelativeLayout detailCard,
                                ImageView userImage,
                                FloatingActionButton timeText) {
        this.variant = 4;
        this.contentLayout = contentLayout;
        this.commentText = commentText;
        this.nameText = nameText;
        this.cardView = cardView;
        this.detailCard = detailCard;
        this.userImage = userImage;
        this.timeText = timeText;
    }

    /**
     * Records variant 8, a CardView root whose other fields are text and image views.
     */
    public LiveChatItemBinding(CardView contentLayout,
                                TextView commentText,
                                TextView nameText,
                                ImageView userImage,
                                TextView cardView,
                                TextView detailCard,
                                TextView timeText) {
        this.variant = 8;
        this.contentLayout = contentLayout;
        this.commentText = commentText;
        this.nameText = nameText;
        this.userImage = userImage;
        this.cardView = cardView;
        this.detailCard = detailCard;
        this.timeText = timeText;
    }

    /**
     * Constructor used by bind, variant 9. The card root is passed first as cardView, so overload
     * selection sees CardView, TextView, RelativeLayout, a lead no other constructor accepts.
     */
    public LiveChatItemBinding(CardView cardView,
                                TextView commentText,
                                RelativeLayout contentLayout,
                                TextView nameText,
                                CardView detailCard,
                                TextView timeText,
                                ImageView userImage) {
        this.variant = 9;
        this.cardView = cardView;
        this.commentText = commentText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.detailCard = detailCard;
        this.timeText = timeText;
        this.userImage = userImage;
    }

    /**
     * Records variant 6; detailCard holds a circular image view and cardView a second CardView
     * inside the root.
     */
    public LiveChatItemBinding(CardView contentLayout,
                                LinearLayout userImage,
                                TextView commentText,
                                CardView cardView,
                                TextView nameText,
                                CircularImageView detailCard,
                                TextView timeText) {
        this.variant = 6;
        this.contentLayout = contentLayout;
        this.userImage = userImage;
        this.commentText = commentText;
        this.cardView = cardView;
        this.nameText = nameText;
        this.detailCard = detailCard;
        this.timeText = timeText;
    }

    /**
     * Records variant 7; timeText holds a nested CardView and cardView a Chip.
     */
    public LiveChatItemBinding(CardView contentLayout,
                                Chip cardView,
                                CardView timeText,
                                ImageView userImage,
                                TextView commentText,
                                Button detailCard,
                                TextView nameText) {
        this.variant = 7;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.timeText = timeText;
        this.userImage = userImage;
        this.commentText = commentText;
        this.detailCard = detailCard;
        this.nameText = nameText;
    }

    /**
     * Records variant 5, with RecyclerViews in both cardView and userImage.
     */
    public LiveChatItemBinding(RelativeLayout contentLayout,
                                RecyclerView cardView,
                                TextView commentText,
                                RecyclerView userImage,
                                TextView nameText,
                                LinearLayout detailCard,
                                TextView timeText) {
        this.variant = 5;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.commentText = commentText;
        this.userImage = userImage;
        this.nameText = nameText;
        this.detailCard = detailCard;
        this.timeText = timeText;
    }

    /**
     * Records variant 2, the only variant besides 10 whose contentLayout is a LinearLayout.
     */
    public LiveChatItemBinding(LinearLayout contentLayout,
                                LinearLayout userImage,
                                TextView commentText,
                                TextView nameText,
                                EditText cardView,
                                Button detailCard,
                                TextView timeText) {
        this.variant = 2;
        this.contentLayout = contentLayout;
        this.userImage = userImage;
        this.commentText = commentText;
        this.nameText = nameText;
        this.cardView = cardView;
        this.detailCard = detailCard;
        this.timeText = timeText;
    }

    /**
     * Records variant 0; timeText takes a NoNetworkBinding rather than a view.
     */
    public LiveChatItemBinding(RelativeLayout contentLayout,
                                TextView commentText,
                                ImageView userImage,
                                TextView nameText,
                                RecyclerView cardView,
                                Button detailCard,
                                NoNetworkBinding timeText) {
        this.variant = 0;
        this.contentLayout = contentLayout;
        this.commentText = commentText;
        this.userImage = userImage;
        this.nameText = nameText;
        this.cardView = cardView;
        this.detailCard = detailCard;
        this.timeText = timeText;
    }

  /**
   * Looks up comment, live_chat_layout, name, time and user_image in that order; the time id comes
   * from com.razorpay.R while the rest come from com.acharya.classes.R.
   */
  public static LiveChatItemBinding bind(View rootView) {
    int id = R.id.comment;
    final TextView commentText = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (commentText != null) {
      id = R.id.live_chat_layout;
      final RelativeLayout liveChatRoot = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (liveChatRoot != null) {
        id = R.id.name;
        final TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (nameText != null) {
          // The CardView cast runs only after three children are found, so a non-card root fails
          // with ClassCastException instead of the missing-view message.
          final CardView cardRoot = (CardView) rootView;
          id = com.razorpay.R.id.time;
          final TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
          if (timeText != null) {
            id = R.id.user_image;
            final ImageView userImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (userImage != null) {
              // Passes cardRoot twice, so cardView and detailCard are the same object, and the
              // found live_chat_layout becomes contentLayout. getCardRoot then returns the item
              // root and getRelativeRoot returns the inner layout.
              return new LiveChatItemBinding(
                  cardRoot,
                  commentText,
                  liveChatRoot,
                  nameText,
                  cardRoot,
                  timeText,
                  userImage
              );
            }
          }
        }
      }
    }
    // id holds the last attempted lookup; for example, a missing user_image reports
    // R.id.user_image by resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
