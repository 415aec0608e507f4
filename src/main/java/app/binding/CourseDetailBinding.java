package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.acharya.classes.R;

/**
 * Views of a course card, with the CardView as root.
 */
public final class CourseDetailBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final Button buyButton;

    public final TextView discountRangeText;

    public final Button freeButton;

    public final ImageView imageView;

    public final Button installmentButton;

    public final TextView mrpText;

    public final ImageView newBatchTagImage;

    public final TextView priceText;

    public final LinearLayout priceLayout;

    public final LinearLayout shareLayout;

    public final TextView titleText;

    public final Button viewCourseButton;

    public final Button viewDemoButton;

    public final Button viewDetailButton;

    public CourseDetailBinding(CardView cardView, Button buyButton, TextView discountRangeText, Button freeButton,
            ImageView imageView, Button installmentButton, TextView mrpText, ImageView newBatchTagImage,
            TextView priceText, LinearLayout priceLayout, LinearLayout shareLayout, TextView titleText,
            Button viewCourseButton, Button viewDemoButton, Button viewDetailButton) {
        this.cardView = cardView;
        this.buyButton = buyButton;
        this.discountRangeText = discountRangeText;
        this.freeButton = freeButton;
        this.imageView = imageView;
        this.installmentButton = installmentButton;
        this.mrpText = mrpText;
        this.newBatchTagImage = newBatchTagImage;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.titleText = titleText;
        this.viewCourseButton = viewCourseButton;
        this.viewDemoButton = viewDemoButton;
        this.viewDetailButton = viewDetailButton;
    }

    /**
     * Looks up each child in a fixed order and throws on the first one that is absent. id always
     * names the last lookup, for the error message.
     */
    public static CourseDetailBinding bind(View view) {
        int id;
        id = R.id.buy;
        Button buyButton = (Button) views.ViewFinder.findChildViewById(view, id);
        if (buyButton != null) {
            // The root is cast only after buy is found. A root that is not a CardView throws
            // ClassCastException at this point, not the NullPointerException below.
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) view;
            id = R.id.discount_range;
            TextView discountRangeTextView = (TextView) views.ViewFinder.findChildViewById(view, id);
            if (discountRangeTextView != null) {
                id = R.id.free;
                Button freeButton = (Button) views.ViewFinder.findChildViewById(view, id);
                if (freeButton != null) {
                    // The image and title ids come from com.razorpay.R. The layout must use those
                    // exact ids.
                    id = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.installment;
                        Button installmentButton = (Button) views.ViewFinder.findChildViewById(view, id);
                        if (installmentButton != null) {
                            id = R.id.mrp;
                            TextView mrpTextView = (TextView) views.ViewFinder.findChildViewById(view, id);
                            if (mrpTextView != null) {
                                id = R.id.new_batch_tag;
                                ImageView newBatchTagImageView = (ImageView) views.ViewFinder.findChildViewById(view, id);
                                if (newBatchTagImageView != null) {
                                    id = R.id.price;
                                    TextView priceTextView = (TextView) views.ViewFinder.findChildViewById(view, id);
                                    if (priceTextView != null) {
                                        id = R.id.price_layout;
                                        LinearLayout priceLayout = (LinearLayout) views.ViewFinder.findChildViewById(view, id);
                                        if (priceLayout != null) {
                                            // share and share_tv must be present for binding to
                                            // succeed, but neither is kept in the result.
                                            id = R.id.share;
                                            ImageView shareImageView = (ImageView) views.ViewFinder.findChildViewById(view, id);
                                            if (shareImageView != null) {
                                                id = R.id.share_layout;
                                                LinearLayout shareLayout = (LinearLayout) views.ViewFinder.findChildViewById(view, id);
                                                if (shareLayout != null) {
                                                    id = R.id.share_tv;
                                                    TextView shareTextView = (TextView) views.ViewFinder.findChildViewById(view, id);
                                                    if (shareTextView != null) {
                                                        id = com.razorpay.R.id.title;
                                                        TextView titleTextView = (TextView) views.ViewFinder.findChildViewById(view, id);
                                                        if (titleTextView != null) {
                                                            id = R.id.view_course;
                                                            Button viewCourseButton = (Button) views.ViewFinder.findChildViewById(view, id);
                                                            if (viewCourseButton != null) {
                                                                id = R.id.view_demo;
                                                                Button viewDemoButton = (Button) views.ViewFinder.findChildViewById(view, id);
                                                                if (viewDemoButton != null) {
                                                                    id = R.id.view_detail;
                                                                    Button viewDetailButton = (Button) views.ViewFinder.findChildViewById(view, id);
                                                                    if (viewDetailButton != null) {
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
        // Reached only after a null lookup. It reports the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
