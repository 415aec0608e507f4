package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of a compact course card of the course list (element_course_exampur): name, prices and
 * features, the logo and tags, and the buy, instalment, free and details buttons.
 */
public final class CourseItemBinding3 {
    public final LinearLayout root;

    public final TextView courseButton;

    public final CardView courseCardView;

    public final TextView courseInstallment;

    public final TextView coursePrice;

    public final TextView discountPercentage;

    public final TextView emiButton;

    public final ImageView examLogo;

    public final TextView feature1;

    public final TextView feature2;

    public final TextView feature3;

    public final TextView feature4;

    public final TextView feature5;

    public final TextView free;

    public final ImageView liveCourse;

    public final ImageView liveTag;

    public final TextView mrp;

    public final TextView name;

    public final LinearLayout shareLayout;

    public final ImageView thumbnail;

    public final TextView viewDetails;

    /** The card, root first, in the order of the layout. */
    public CourseItemBinding3(LinearLayout root, TextView courseButton, CardView courseCardView,
            TextView courseInstallment, TextView coursePrice, TextView discountPercentage,
            TextView emiButton, ImageView examLogo, TextView feature1, TextView feature2,
            TextView feature3, TextView feature4, TextView feature5, TextView free,
            ImageView liveCourse, ImageView liveTag, TextView mrp, TextView name,
            LinearLayout shareLayout, ImageView thumbnail, TextView viewDetails) {
        this.root = root;
        this.courseButton = courseButton;
        this.courseCardView = courseCardView;
        this.courseInstallment = courseInstallment;
        this.coursePrice = coursePrice;
        this.discountPercentage = discountPercentage;
        this.emiButton = emiButton;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.free = free;
        this.liveCourse = liveCourse;
        this.liveTag = liveTag;
        this.mrp = mrp;
        this.name = name;
        this.shareLayout = shareLayout;
        this.thumbnail = thumbnail;
        this.viewDetails = viewDetails;
    }
}
