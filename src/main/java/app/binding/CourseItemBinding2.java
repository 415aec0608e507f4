/*
 * Holds references to the views of a course card, either resolved by bind from an inflated card or
 * passed directly through one of three constructors for differing layouts. bind looks up each
 * child by resource id in a fixed order and throws on the first one that is absent. Fields are
 * typed broadly as ViewGroup, View or Object so that every constructor can store widgets of
 * different classes in the same field. As a result, a field's runtime class depends on which
 * constructor built the instance, and callers must know that before casting it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.acharya.classes.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import layouts.NoNetworkBinding;
import app.views.ViewFinder;

public final class CourseItemBinding2 {
    /**
     * Declared as ViewGroup so it can hold the CardView from the first constructor or the
     * RelativeLayout from the second and third.
     */
    @NonNull
    public final ViewGroup root;

    /**
     * A Button from all three constructors; in bind it is the first child looked up, so its
     * absence is reported before any other.
     */
    @NonNull
    public final Button courseButton;

    /**
     * From the second and third constructors this is a LinearLayout separate from root.
     */
    @NonNull
    public final ViewGroup thumbnailCard;

    /**
     * A Button from the first constructor, a NestedScrollView from the second and a LinearLayout
     * from the third, so cast only after checking which one built the instance.
     */
    @NonNull
    public final View installmentButton;

    /**
     * Receives the parameter named mrp in every constructor, not the one named coursePrice: a
     * TextView in the first, an EditText in the second and third.
     */
    @NonNull
    public final TextView coursePrice;

    /**
     * A LinearLayout from every constructor, filled from price_layout in bind.
     */
    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Object rather than View because the second constructor stores a LiveClassBinding here; the
     * first stores the feature4 TextView and the third a LinearLayout.
     */
    @NonNull
    public final Object discountRange;

    /**
     * A TextView, CircleImageView or LinearLayout for the first, second and third constructor
     * respectively.
     */
    @NonNull
    public final View feature5;

    /**
     * Receives the coursePrice parameter in every constructor; in bind's result that is the
     * course_price view, while the mrp view goes to coursePrice.
     */
    @NonNull
    public final TextView feature2;

    /**
     * A Button from the first constructor, a MaterialSpinner from the second and a LinearLayout
     * from the third.
     */
    @NonNull
    public final View freeButton;

    /**
     * An ImageView, Button or LinearLayout depending on the constructor; bind fills it from
     * live_course.
     */
    @NonNull
    public final View liveCourseIcon;

    /**
     * An ImageView from bind's livetag lookup; the second constructor stores a Button and the
     * third a LinearLayout.
     */
    @NonNull
    public final View liveTagIcon;

    @NonNull
    public final LinearLayout shareLayout;

    /**
     * Always receives the discountRange parameter, a TextView in all three constructors; in bind's
     * result it is the discount_range view.
     */
    @NonNull
    public final TextView discountRange2;

    /**
     * Always receives the teacherLayout parameter, a LinearLayout from every constructor.
     */
    @NonNull
    public final LinearLayout extraLayout;

    /**
     * Holds the feature2 parameter: a TextView from the first and third constructors and a
     * MaterialSpinner from the second.
     */
    @NonNull
    public final TextView feature2Text;

    /**
     * A TextView except from the second constructor, which stores a Button.
     */
    @NonNull
    public final TextView feature3;

    /**
     * A TextView from bind's name lookup; the second constructor passes a Button and the third an
     * EditText, both subclasses of TextView.
     */
    @NonNull
    public final TextView courseName;

    /**
     * An ImageView, ImageButton or EditText by constructor, in that order.
     */
    @NonNull
    public final View priceIcon;

    /**
     * An ImageView from bind, a RelativeLayout from the second constructor and an EditText from
     * the third.
     */
    @NonNull
    public final View share;

    /**
     * The share_tv TextView in bind's result; a MaterialSpinner or an EditText from the other two
     * constructors.
     */
    @NonNull
    public final TextView shareText;

    /**
     * A TextView from all three constructors, filled from feature_1 in bind.
     */
    @NonNull
    public final TextView feature1;

    /**
     * Object because the second constructor stores a NoNetworkBinding; the first stores a
     * CircleImageView and the third an EditText.
     */
    @NonNull
    public final Object teacherImage;

    /**
     * A TextView, RelativeLayout or LoginButton by constructor.
     */
    @NonNull
    public final View teacherName;

    /**
     * An ImageView from the first and third constructors and a PlayerView from the second.
     */
    @NonNull
    public final View examLogo;

    /**
     * An ImageView from bind, a Button from the second constructor and a TextInputEditText from
     * the third.
     */
    @NonNull
    public final View thumbnail;

    /**
     * A Button from the first two constructors and a ProgressBar from the third.
     */
    @NonNull
    public final View viewCourseButton;

    /**
     * Object so the second constructor can store a WatermarkBinding; the others store a Button or
     * a Spinner.
     */
    @NonNull
    public final Object viewDetailsButton;

    /**
     * A LinearLayout from every constructor; bind fills it from linearlivetag.
     */
    @NonNull
    public final LinearLayout liveTagLayout;

    /**
     * Card layout built by bind; thumbnailCard receives the same CardView as root.
     */
    public CourseItemBinding2(@NonNull CardView mainContainer, @NonNull Button courseImgBtn,
          @NonNull CardView courseImg, @NonNull Button courseInstallment,
          @NonNull TextView coursePrice, @NonNull TextView discountRange,
          @NonNull ImageView examLogo, @NonNull TextView feature1,
          @NonNull TextView feature2, @NonNull TextView feature3,
          @NonNull TextView feature4, @NonNull TextView feature5, @NonNull Button free,
          @NonNull LinearLayout linearlivetag, @NonNull ImageView liveCourse,
          @NonNull ImageView livetag, @NonNull TextView mrp,
          @NonNull TextView name, @NonNull ImageView priceIc,
          @NonNull LinearLayout priceLayout, @NonNull ImageView share,
          @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
          @NonNull CircleImageView teacherImage, @NonNull LinearLayout teacherLayout,
          @NonNull TextView teacherName, @NonNull ImageView thumbnail,
          @NonNull Button viewCourse, @NonNull Button viewDetails) {
        // Several parameters land in fields with other names: mrp goes to coursePrice, coursePrice
        // to feature2, feature2 to feature2Text, feature4 to discountRange, discountRange to
        // discountRange2 and teacherLayout to extraLayout. When reading a field, follow these
        // assignments rather than the names.
        this.root = mainContainer;
        this.courseButton = courseImgBtn;
        this.thumbnailCard = courseImg;
        this.installmentButton = courseInstallment;
        this.feature2 = coursePrice;
        this.discountRange2 = discountRange;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2Text = feature2;
        this.feature3 = feature3;
        this.discountRange = feature4;
        this.feature5 = feature5;
        this.freeButton = free;
        this.liveTagLayout = linearlivetag;
        this.liveCourseIcon = liveCourse;
        this.liveTagIcon = livetag;
        this.coursePrice = mrp;
        this.courseName = name;
        this.priceIcon = priceIc;
        this.priceLayout = priceLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareText = shareTv;
        this.teacherImage = teacherImage;
        this.extraLayout = teacherLayout;
        this.teacherName = teacherName;
        this.thumbnail = thumbnail;
        this.viewCourseButton = viewCourse;
        this.viewDetailsButton = viewDetails;
    }

    /**
     * Resolves each required child of view by resource id, one at a time, and builds a binding
     * through the first constructor only when every lookup is non-null. Each step writes the id
     * into id before its lookup, so when a lookup returns null the nesting unwinds to the throw
     * with id still naming that child.
     */
    public static CourseItemBinding2 bind(View view) {
        // Starting id at course_button means that an absent course_button is the one the exception
        // names.
        int id = R.id.course_button;
        // Each found view is cast to the class the constructor expects, so a view with the right
        // id but another class throws ClassCastException rather than being reported as missing.
        Button courseButton = (Button) ViewFinder.findChildViewById(view, R.id.course_button);
        if (courseButton != null) {
            // The cast happens only once course_button is found; if view is not a CardView, this
            // throws ClassCastException instead of the missing-view exception.
            CardView root = (CardView) view;
            id = R.id.course_installment;
            Button courseInstallment = (Button) ViewFinder.findChildViewById(view, R.id.course_installment);
            if (courseInstallment != null) {
                id = R.id.course_price;
                TextView coursePrice = (TextView) ViewFinder.findChildViewById(view, R.id.course_price);
                if (coursePrice != null) {
                    id = R.id.discount_range;
                    TextView discountRange = (TextView) ViewFinder.findChildViewById(view, R.id.discount_range);
                    if (discountRange != null) {
                        id = R.id.exam_logo;
                        ImageView examLogo = (ImageView) ViewFinder.findChildViewById(view, R.id.exam_logo);
                        if (examLogo != null) {
                            id = R.id.feature_1;
                            TextView feature1 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_1);
                            if (feature1 != null) {
                                id = R.id.feature_2;
                                TextView feature2 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_2);
                                if (feature2 != null) {
                                    id = R.id.feature_3;
                                    TextView feature3 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_3);
                                    if (feature3 != null) {
                                        id = R.id.feature_4;
                                        TextView feature4 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_4);
                                        if (feature4 != null) {
                                            id = R.id.feature_5;
                                            TextView feature5 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_5);
                                            if (feature5 != null) {
                                                id = R.id.free;
                                                Button free = (Button) ViewFinder.findChildViewById(view, R.id.free);
                                                if (free != null) {
                                                    id = R.id.linearlivetag;
                                                    LinearLayout liveTagLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                            R.id.linearlivetag);
                                                    if (liveTagLayout != null) {
                                                        id = R.id.live_course;
                                                        ImageView liveCourse = (ImageView) ViewFinder.findChildViewById(view,
                                                                R.id.live_course);
                                                        if (liveCourse != null) {
                                                            id = R.id.livetag;
                                                            ImageView liveTag = (ImageView) ViewFinder.findChildViewById(view,
                                                                    R.id.livetag);
                                                            if (liveTag != null) {
                                                                id = R.id.mrp;
                                                                TextView mrp = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
                                                                if (mrp != null) {
                                                                    id = R.id.name;
                                                                    TextView name = (TextView) ViewFinder.findChildViewById(view,
                                                                            R.id.name);
                                                                    if (name != null) {
                                                                        id = R.id.price_ic;
                                                                        ImageView priceIcon = (ImageView) ViewFinder.findChildViewById(view,
                                                                                R.id.price_ic);
                                                                        if (priceIcon != null) {
                                                                            id = R.id.price_layout;
                                                                            LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                    R.id.price_layout);
                                                                            if (priceLayout != null) {
                                                                                id = R.id.share;
                                                                                ImageView share = (ImageView) ViewFinder.findChildViewById(view,
                                                                                        R.id.share);
                                                                                if (share != null) {
                                                                                    id = R.id.share_layout;
                                                                                    LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                            R.id.share_layout);
                                                                                    if (shareLayout != null) {
                                                                                        id = R.id.share_tv;
                                                                                        TextView shareText = (TextView) ViewFinder.findChildViewById(view,
                                                                                                R.id.share_tv);
                                                                                        if (shareText != null) {
                                                                                            id = R.id.teacherImage;
                                                                                            // Cast to CircleImageView, the exact class the first
                                                                                            // constructor's teacherImage parameter requires.
                                                                                            CircleImageView teacherImage = (CircleImageView) ViewFinder.findChildViewById(view,
                                                                                                    R.id.teacherImage);
                                                                                            if (teacherImage != null) {
                                                                                                id = R.id.teacherLayout;
                                                                                                LinearLayout teacherLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                                        R.id.teacherLayout);
                                                                                                if (teacherLayout != null) {
                                                                                                id = R.id.teacherName;
                                                                                                TextView teacherName = (TextView) ViewFinder.findChildViewById(view,
                                                                                                        R.id.teacherName);
                                                                                                if (teacherName != null) {
                                                                                                id = R.id.thumbnail;
                                                                                                ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view,
                                                                                                        R.id.thumbnail);
                                                                                                if (thumbnail != null) {
                                                                                                id = R.id.view_course;
                                                                                                Button viewCourse = (Button) ViewFinder.findChildViewById(view,
                                                                                                        R.id.view_course);
                                                                                                if (viewCourse != null) {
                                                                                                id = R.id.view_details;
                                                                                                Button viewDetails = (Button) ViewFinder.findChildViewById(view,
                                                                                                        R.id.view_details);
                                                                                                // This is the last lookup; reaching the return means
                                                                                                // every required child was found.
                                                                                                if (viewDetails != null) {
                                                                                                // root is passed twice because the card is both the
                                                                                                // root and thumbnailCard.
                                                                                                return new CourseItemBinding2(root, courseButton, root, courseInstallment,
                                                                                                        coursePrice, discountRange, examLogo, feature1, feature2,
                                                                                                        feature3, feature4, feature5, free, liveTagLayout,
                                                                                                        liveCourse, liveTag, mrp, name, priceIcon,
                                                                                                        priceLayout, share, shareLayout, shareText,
                                                                                                        teacherImage, teacherLayout, teacherName, thumbnail,
                                                                                                        viewCourse, viewDetails);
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
        // Reached only when some lookup returned null. For example, if course_button through
        // feature_5 are found but free is not, id was last set to R.id.free and the message names
        // the free resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Second layout with a LinearLayout in liveTagLayout and a RelativeLayout root; names like
     * freeButton or shareText hold spinners and other views unrelated to their names.
     */
    public CourseItemBinding2(@NonNull LinearLayout liveTagLayout, @NonNull Button courseButton,
          @NonNull RelativeLayout root, @NonNull NestedScrollView courseInstallment,
          @NonNull EditText mrp, @NonNull LinearLayout priceLayout, @NonNull LiveClassBinding feature4,
          @NonNull CircleImageView feature5, @NonNull TextView coursePrice,
          @NonNull MaterialSpinner free, @NonNull Button liveCourse, @NonNull Button liveTag,
          @NonNull LinearLayout shareLayout, @NonNull TextView discountRange,
          @NonNull LinearLayout teacherLayout, @NonNull MaterialSpinner feature2,
          @NonNull Button feature3, @NonNull Button name, @NonNull ImageButton priceIcon,
          @NonNull RelativeLayout share, @NonNull MaterialSpinner shareText,
          @NonNull TextView feature1, @NonNull LinearLayout courseCard,
          @NonNull NoNetworkBinding teacherImage, @NonNull RelativeLayout teacherName,
          @NonNull PlayerView examLogo, @NonNull Button thumbnail, @NonNull Button viewCourse,
          @NonNull WatermarkBinding viewDetails) {
        // Stores three nested bindings, LiveClassBinding, NoNetworkBinding and WatermarkBinding,
        // in the Object fields discountRange, teacherImage and viewDetailsButton, and puts the
        // separate courseCard LinearLayout in thumbnailCard.
        this.liveTagLayout = liveTagLayout;
        this.courseButton = courseButton;
        this.root = root;
        this.installmentButton = courseInstallment;
        // The mrp EditText goes to coursePrice, while the coursePrice TextView goes to feature2.
        this.coursePrice = mrp;
        this.priceLayout = priceLayout;
        // Stores a nested binding, not a view, so discountRange cannot be cast to View for this
        // variant.
        this.discountRange = feature4;
        this.feature5 = feature5;
        this.feature2 = coursePrice;
        this.freeButton = free;
        this.liveCourseIcon = liveCourse;
        this.liveTagIcon = liveTag;
        this.shareLayout = shareLayout;
        this.discountRange2 = discountRange;
        this.extraLayout = teacherLayout;
        this.feature2Text = feature2;
        this.feature3 = feature3;
        this.courseName = name;
        this.priceIcon = priceIcon;
        this.share = share;
        this.shareText = shareText;
        this.feature1 = feature1;
        this.thumbnailCard = courseCard;
        this.teacherImage = teacherImage;
        this.teacherName = teacherName;
        this.examLogo = examLogo;
        this.thumbnail = thumbnail;
        this.viewCourseButton = viewCourse;
        this.viewDetailsButton = viewDetails;
    }

    /**
     * Third, form-style layout: coursePrice, courseName, share and similar fields hold EditTexts and other
     * inputs, not labels.
     */
    public CourseItemBinding2(@NonNull RelativeLayout root, @NonNull LinearLayout liveTagLayout,
          @NonNull TextView coursePrice, @NonNull EditText mrp,
          @NonNull LinearLayout priceLayout, @NonNull EditText name,
          @NonNull LinearLayout shareLayout, @NonNull LinearLayout teacherLayout,
          @NonNull LoginButton teacherName, @NonNull LinearLayout courseCard,
          @NonNull ImageView examLogo, @NonNull EditText priceIcon,
          @NonNull LinearLayout courseInstallment, @NonNull EditText share,
          @NonNull LinearLayout feature4, @NonNull TextView discountRange,
          @NonNull EditText shareText, @NonNull LinearLayout feature5,
          @NonNull EditText teacherImage, @NonNull TextView feature1,
          @NonNull TextInputEditText thumbnail, @NonNull LinearLayout free,
          @NonNull LinearLayout liveCourse, @NonNull ProgressBar viewCourse,
          @NonNull Button courseButton, @NonNull LinearLayout liveTag,
          @NonNull Spinner viewDetails, @NonNull TextView feature2, @NonNull TextView feature3) {
        // Every argument here is a view, so no Object field holds a nested binding; those fields
        // receive a LinearLayout, an EditText and a Spinner.
        this.root = root;
        this.liveTagLayout = liveTagLayout;
        this.feature2 = coursePrice;
        this.coursePrice = mrp;
        this.priceLayout = priceLayout;
        this.courseName = name;
        this.shareLayout = shareLayout;
        this.extraLayout = teacherLayout;
        // A LoginButton fits here because the field is typed as View.
        this.teacherName = teacherName;
        this.thumbnailCard = courseCard;
        this.examLogo = examLogo;
        this.priceIcon = priceIcon;
        this.installmentButton = courseInstallment;
        this.share = share;
        this.discountRange = feature4;
        this.discountRange2 = discountRange;
        this.shareText = shareText;
        this.feature5 = feature5;
        this.teacherImage = teacherImage;
        this.feature1 = feature1;
        this.thumbnail = thumbnail;
        this.freeButton = free;
        this.liveCourseIcon = liveCourse;
        this.viewCourseButton = viewCourse;
        this.courseButton = courseButton;
        this.liveTagIcon = liveTag;
        this.viewDetailsButton = viewDetails;
        this.feature2Text = feature2;
        this.feature3 = feature3;
    }
}
