/*
 * Gathers the views of two course layouts into one holder, so callers reach them through fields
 * instead of repeated lookups. bind walks a course card's view tree and looks up each required
 * child by id in a fixed order. It passes the results to the first constructor, which fills the
 * card fields and leaves the purchase-screen fields at their default null. The second constructor
 * takes the purchase screen's views directly and sets the card fields to null. root and
 * priceLayout serve both layouts, so callers must know which constructor built an instance before
 * casting them or reading either group.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of a course card, with the CardView as root (bind), or of the course purchase screen (the
 * second constructor).
 */
public final class CourseDetailBinding {

    /**
     * A CardView when built by bind or the first constructor, a LinearLayout when built by the
     * second constructor; cast it only after knowing which.
     */
    public final View root;

    public final Button buyButton;

    public final TextView discountRangeText;

    /**
     * Holds the Button found under R.id.free, passed in as freeButton.
     */
    public final Button priceActionButton;

    public final ImageView imageView;

    /**
     * Holds the Button found under R.id.installment.
     */
    public final Button emiButton;

    public final TextView mrpText;

    /**
     * Holds the ImageView found under R.id.new_batch_tag.
     */
    public final ImageView newBatchGif;

    public final TextView priceText;

    /**
     * Declared as View because the card passes a LinearLayout here and the purchase screen a
     * ConstraintLayout.
     */
    public final View priceLayout;

    /**
     * Holds the share_layout LinearLayout, not a Button.
     */
    public final LinearLayout shareButton;

    public final TextView titleText;

    public final Button viewCourseButton;

    public final Button viewDemoButton;

    public final Button viewDetailButton;

    /**
     * Stores each argument as given, with no null checks. bind reaches this only after every
     * lookup succeeded, so a binding from bind has all fifteen card fields non-null.
     */
    public CourseDetailBinding(CardView cardView, Button buyButton, TextView discountRangeText, Button freeButton,
            ImageView imageView, Button installmentButton, TextView mrpText, ImageView newBatchTagImage,
            TextView priceText, LinearLayout priceLayout, LinearLayout shareLayout, TextView titleText,
            Button viewCourseButton, Button viewDemoButton, Button viewDetailButton) {
        this.root = cardView;
        this.buyButton = buyButton;
        this.discountRangeText = discountRangeText;
        this.priceActionButton = freeButton;
        this.imageView = imageView;
        this.emiButton = installmentButton;
        this.mrpText = mrpText;
        this.newBatchGif = newBatchTagImage;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.shareButton = shareLayout;
        this.titleText = titleText;
        this.viewCourseButton = viewCourseButton;
        this.viewDemoButton = viewDemoButton;
        this.viewDetailButton = viewDetailButton;
    }

    /**
     * Looks up sixteen child ids under view one at a time, each lookup nested inside the previous
     * null check, so the first missing view stops the walk. Only when all sixteen are found does
     * it build the binding; otherwise control falls out of the nesting to the throw at the end.
     */
    public static CourseDetailBinding bind(View view) {
        // id always holds the id of the lookup in progress, which is what lets the final throw
        // name the view that was missing.
        int id;
        id = R.id.buy;
        Button buyButton = (Button) app.views.ViewFinder.findChildViewById(view, id);
        if (buyButton != null) {
            // The root is cast to CardView only after buy is found; a root of another type throws
            // ClassCastException here instead of the missing-view error.
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) view;
            id = R.id.discount_range;
            TextView discountRangeTextView = (TextView) app.views.ViewFinder.findChildViewById(view, id);
            if (discountRangeTextView != null) {
                id = R.id.free;
                Button freeButton = (Button) app.views.ViewFinder.findChildViewById(view, id);
                if (freeButton != null) {
                    // The image and title ids are read from com.razorpay.R rather than the app's R
                    // class.
                    id = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) app.views.ViewFinder.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.installment;
                        Button installmentButton = (Button) app.views.ViewFinder.findChildViewById(view, id);
                        if (installmentButton != null) {
                            id = R.id.mrp;
                            TextView mrpTextView = (TextView) app.views.ViewFinder.findChildViewById(view, id);
                            if (mrpTextView != null) {
                                id = R.id.new_batch_tag;
                                ImageView newBatchTagImageView = (ImageView) app.views.ViewFinder.findChildViewById(view, id);
                                if (newBatchTagImageView != null) {
                                    id = R.id.price;
                                    TextView priceTextView = (TextView) app.views.ViewFinder.findChildViewById(view, id);
                                    if (priceTextView != null) {
                                        id = R.id.price_layout;
                                        // price_layout must be a LinearLayout in the card; a view
                                        // of another type under that id throws ClassCastException
                                        // at this cast.
                                        LinearLayout priceLayout = (LinearLayout) app.views.ViewFinder.findChildViewById(view, id);
                                        if (priceLayout != null) {
                                            id = R.id.share;
                                            // share and share_tv are required like the others: if
                                            // either one is missing, bind ends with the
                                            // missing-view error.
                                            ImageView shareImageView = (ImageView) app.views.ViewFinder.findChildViewById(view, id);
                                            if (shareImageView != null) {
                                                id = R.id.share_layout;
                                                LinearLayout shareLayout = (LinearLayout) app.views.ViewFinder.findChildViewById(view, id);
                                                if (shareLayout != null) {
                                                    id = R.id.share_tv;
                                                    TextView shareTextView = (TextView) app.views.ViewFinder.findChildViewById(view, id);
                                                    if (shareTextView != null) {
                                                        id = com.razorpay.R.id.title;
                                                        TextView titleTextView = (TextView) app.views.ViewFinder.findChildViewById(view, id);
                                                        if (titleTextView != null) {
                                                            id = R.id.view_course;
                                                            Button viewCourseButton = (Button) app.views.ViewFinder.findChildViewById(view, id);
                                                            if (viewCourseButton != null) {
                                                                id = R.id.view_demo;
                                                                Button viewDemoButton = (Button) app.views.ViewFinder.findChildViewById(view, id);
                                                                if (viewDemoButton != null) {
                                                                    id = R.id.view_detail;
                                                                    Button viewDetailButton = (Button) app.views.ViewFinder.findChildViewById(view, id);
                                                                    if (viewDetailButton != null) {
                                                                        // Arguments follow the first constructor's order, so
                                                                        // freeButton lands in priceActionButton,
                                                                        // installmentButton in emiButton and shareLayout in
                                                                        // shareButton.
                                                                        return new CourseDetailBinding(
                                                                                cardView,
                                                                                buyButton,
                                                                                discountRangeTextView,
                                                                                freeButton,
                                                                                imageView,
                                                                                installmentButton,
                                                                                mrpTextView,
                                                                                newBatchTagImageView,
                                                                                priceTextView,
                                                                                priceLayout,
                                                                                shareLayout,
                                                                                titleTextView,
                                                                                viewCourseButton,
                                                                                viewDemoButton,
                                                                                viewDetailButton
                                                                        );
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if every view up to view_course
        // exists but view_demo does not, id is R.id.view_demo and the message ends with that id's
        // full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Views of the course purchase screen (fragment_course_detail), set by the second constructor and
    // null in a course card.
    public LinearLayout buyCourse;

    /**
     * Unlike the card fields these are not final, so any caller can replace them after
     * construction.
     */
    public TextView buyText;

    public LinearLayout courseInstallment;

    public TextView description;

    public TextView discountRange;

    public TextView endTime;

    public LinearLayout facultyLayout;

    public RecyclerView facultyRecycler;

    public TextView feature1;

    public TextView feature2;

    public TextView feature3;

    public TextView feature4;

    public TextView feature5;

    public LinearLayout freeLayout;

    public FrameLayout imageOutline;

    public TextView mrp;

    public TextView name;

    public RecyclerView offers;

    public LinearLayout physicalBook;

    public ImageButton playVideo;

    public RelativeLayout playerLayout;

    /**
     * ExoPlayer's PlayerView; it renders nothing until a player is set on it.
     */
    public PlayerView playerView;

    public TextView price;

    public LinearLayout requestDemo;

    public LinearLayout requestEmi;

    public TextView rupeeMrp;

    public LinearLayout showDemoPdf;

    public LinearLayout startEndLayout;

    public TextView startTime;

    public ImageView thumbnail;

    public LinearLayout viewCourse;

    public RelativeLayout webViewLayout;

    /**
     * The course purchase screen: its LinearLayout root and the views in the order of the layout.
     * The course card's own views stay null.
     */
    public CourseDetailBinding(LinearLayout root, LinearLayout buyCourse, TextView buyText, LinearLayout courseInstallment, TextView description, TextView discountRange, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, LinearLayout freeLayout, FrameLayout imageOutline, TextView mrp, TextView name, RecyclerView offers, LinearLayout physicalBook, ImageButton playVideo, RelativeLayout playerLayout, PlayerView playerView, TextView price, ConstraintLayout priceLayout, LinearLayout requestDemo, LinearLayout requestEmi, TextView rupeeMrp, LinearLayout showDemoPdf, LinearLayout startEndLayout, TextView startTime, ImageView thumbnail, LinearLayout viewCourse, RelativeLayout webViewLayout) {
        // root becomes the screen's LinearLayout, so any cast of root to CardView must be limited
        // to instances built by bind.
        this.root = root;
        this.buyCourse = buyCourse;
        this.buyText = buyText;
        this.courseInstallment = courseInstallment;
        this.description = description;
        this.discountRange = discountRange;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.freeLayout = freeLayout;
        this.imageOutline = imageOutline;
        this.mrp = mrp;
        this.name = name;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.price = price;
        // The one shared field that gets a ConstraintLayout here instead of the card's
        // LinearLayout.
        this.priceLayout = priceLayout;
        this.requestDemo = requestDemo;
        this.requestEmi = requestEmi;
        this.rupeeMrp = rupeeMrp;
        this.showDemoPdf = showDemoPdf;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.thumbnail = thumbnail;
        this.viewCourse = viewCourse;
        this.webViewLayout = webViewLayout;
        // Java requires each final field to be assigned exactly once in every constructor, so the
        // card's final fields are set to null explicitly here. The purchase-screen fields are not
        // final, so the first constructor needs no such lines for them.
        this.buyButton = null;
        this.discountRangeText = null;
        this.priceActionButton = null;
        this.imageView = null;
        this.emiButton = null;
        this.mrpText = null;
        this.newBatchGif = null;
        this.priceText = null;
        this.shareButton = null;
        this.titleText = null;
        this.viewCourseButton = null;
        this.viewDemoButton = null;
        this.viewDetailButton = null;
    }
}
