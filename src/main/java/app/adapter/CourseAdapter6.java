/*
 * Shows a filtered list of courses as cards. Both constructors store the caller's list and at once
 * replace it with the subset matching the exam category and, when one is given, the sub-category;
 * every later count and bind uses that subset. Binding fills text, images and GIF icons, then uses
 * the price, MRP, paid flag and AppConfig switches to decide which price block and buttons are
 * visible and what they say. Click listeners are created anew on every bind with the current
 * CourseModel, so a recycled card acts on the course it now shows.
 */
package app.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.binding.CourseItemBinding2;
import app.callback2.CoursesView;
import app.callback2.DynamicLinkView;
import app.config.AppConfig;
import app.logging.Logger2;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter6 extends RecyclerView.Adapter {
    public final CategorizedCourseActivity activity;
    public final String examCategory;
    /**
     * Starts as the caller's list and is replaced by a new list in applyFilters; the caller's list
     * object itself is not changed.
     */
    public List<CourseModel> mainList;
    public final CoursesView listener;
    public DynamicLinkView paymentListener;
    /**
     * Empty means no sub-category filter. The five-argument constructor leaves this initial value
     * in place.
     */
    public String subCategory = "";

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding2 binding;

        public CourseViewHolder(CourseItemBinding2 courseItemBinding2) {
            super((CardView) courseItemBinding2.root);
            this.binding = courseItemBinding2;
        }
    }

    public CourseAdapter6(CategorizedCourseActivity categorizedCourseActivity, CoursesView coursesView, DynamicLinkView dynamicLinkView, List<CourseModel> courses, String examCategory, String subCategory) {
        this.mainList = courses;
        this.activity = categorizedCourseActivity;
        this.listener = coursesView;
        this.examCategory = examCategory;
        this.subCategory = subCategory;
        this.paymentListener = dynamicLinkView;
        applyFilters();
    }

    /**
     * Keeps a course only when its exam category passes AppUtils.isValueInList against
     * examCategory and, if subCategory is non-empty, its sub-category also passes against
     * subCategory. With subCategory "" every course of the exam category is kept. Because it
     * iterates mainList itself, a second call filters the already filtered list.
     */
    public final void applyFilters() {
        ArrayList arrayList = new ArrayList();
        for (CourseModel next : this.mainList) {
            if (AppUtils.isValueInList(next.getExamCategory(), this.examCategory)) {
                if (!this.subCategory.isEmpty() && AppUtils.isValueInList(next.getSubCategory(), this.subCategory)) {
                    arrayList.add(next);
                } else if (this.subCategory.isEmpty()) {
                    arrayList.add(next);
                }
            }
        }
        this.mainList = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.mainList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same card layout, so a single constant view type is enough.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CourseViewHolder(CourseItemBinding2.bind(LayoutInflater.from(this.activity).inflate(R.layout.element_course, viewGroup, false)));
    }

    public CourseAdapter6(CategorizedCourseActivity categorizedCourseActivity, CoursesView coursesView, DynamicLinkView dynamicLinkView, List<CourseModel> courses, String examCategory) {
        this.mainList = courses;
        this.activity = categorizedCourseActivity;
        this.listener = coursesView;
        this.examCategory = examCategory;
        this.paymentListener = dynamicLinkView;
        applyFilters();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        CourseModel courseModel = (CourseModel) this.mainList.get(position);
        courseViewHolder.binding.courseName.setText(courseModel.getCourseName());
        courseViewHolder.binding.feature2.setText(AppUtils.getDisplayPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false));
        courseViewHolder.binding.feature1.setText(courseModel.getCourseFeature1());
        courseViewHolder.binding.feature2Text.setText(courseModel.getCourseFeature2());
        courseViewHolder.binding.feature3.setText(courseModel.getCourseFeature3());
        ((TextView) courseViewHolder.binding.discountRange).setText(courseModel.getCourseFeature4());
        ((TextView) courseViewHolder.binding.feature5).setText(courseModel.getCourseFeature5());
        AppUtils.loadImageWithPlaceholder(this.activity, (ImageView) courseViewHolder.binding.examLogo, courseModel.getExamLogo());
        AppUtils.loadImageWithPlaceholder(this.activity, (ImageView) courseViewHolder.binding.thumbnail, courseModel.getCourseThumbnail());
        // Both GIF icons are loaded on every bind; the checks at the end of the method decide
        // whether they are visible.
        Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.live_gif)).into((ImageView) courseViewHolder.binding.liveCourseIcon);
        Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.newbatch)).into((ImageView) courseViewHolder.binding.liveTagIcon);
        if ("-3".equals(courseModel.getPrice()) || "1".equals(courseModel.getIsPaid())) {
            courseViewHolder.binding.priceLayout.setVisibility(8);
        } else {
            courseViewHolder.binding.priceLayout.setVisibility(0);
        }
        if (AppConfig.isShareEnabled()) {
            courseViewHolder.binding.shareLayout.setVisibility(0);
        } else {
            courseViewHolder.binding.shareLayout.setVisibility(8);
        }
        // The struck-out MRP and the discount appear only when MRP and price are both present,
        // positive integers with MRP above price. MRP "1000" with price "800" shows a struck
        // "1000" and the percent from getDiscountPercent, while MRP "800" with price "800" hides
        // both. Non-numeric values make parseInt throw NumberFormatException.
        if (courseModel.getMrp() == null || courseModel.getMrp().isEmpty() || courseModel.getPrice().isEmpty() || Integer.parseInt(courseModel.getMrp()) <= Integer.parseInt(courseModel.getPrice()) || Integer.parseInt(courseModel.getMrp()) <= 0 || Integer.parseInt(courseModel.getPrice()) <= 0) {
            courseViewHolder.binding.coursePrice.setVisibility(8);
            courseViewHolder.binding.discountRange2.setVisibility(8);
        } else {
            if (courseModel.getPrice().equals("-3")) {
                courseViewHolder.binding.courseButton.setVisibility(8);
            } else {
                courseViewHolder.binding.courseButton.setVisibility(0);
            }
            courseViewHolder.binding.coursePrice.setVisibility(0);
            courseViewHolder.binding.discountRange2.setVisibility(0);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next
            // line needs in order to strike through the whole MRP string.
            courseViewHolder.binding.coursePrice.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable) courseViewHolder.binding.coursePrice.getText()).setSpan(strikethroughSpan, 0, courseModel.getMrp().length(), 33);
            courseViewHolder.binding.discountRange2.setText(AppUtils.getDiscountPercent(courseModel.getMrp(), courseModel.getPrice()));
        }
        // With the view-course button enabled, the free button replaces it only for price "-10"
        // with paid flag "0". Courses that are paid ("1"), priced "0" or priced "-3" hide the buy
        // button and use the view_course label. All others use view_demo and show the buy and
        // details buttons with the configured buy text.
        if (AppConfig.showViewCourseButton()) {
            if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                ((Button) courseViewHolder.binding.freeButton).setVisibility(0);
                ((Button) courseViewHolder.binding.viewCourseButton).setVisibility(8);
            } else {
                ((Button) courseViewHolder.binding.freeButton).setVisibility(8);
                ((Button) courseViewHolder.binding.viewCourseButton).setVisibility(0);
            }
            if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || courseModel.getPrice().equals("-3")) {
                courseViewHolder.binding.courseButton.setVisibility(8);
                ((Button) courseViewHolder.binding.viewCourseButton).setText(this.activity.getResources().getString(R.string.view_course));
                Logger2.debug("1");
                ((Button) courseViewHolder.binding.viewDetailsButton).setVisibility(8);
            } else {
                ((Button) courseViewHolder.binding.viewCourseButton).setText(this.activity.getResources().getString(R.string.view_demo));
                courseViewHolder.binding.courseButton.setVisibility(0);
                ((Button) courseViewHolder.binding.viewDetailsButton).setVisibility(0);
                ((CardView) courseViewHolder.binding.root).getContext();
                courseViewHolder.binding.courseButton.setText(AppConfig.getBuyButtonText());
                courseViewHolder.binding.courseButton.setEnabled(true);
            }
        } else {
            ((Button) courseViewHolder.binding.viewCourseButton).setVisibility(8);
            // Without the view-course button, courses that are paid or priced "0" reuse the buy
            // button with the view_course label. Other courses show it with the configured buy
            // text, unless the price is "-3".
            if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice())) {
                courseViewHolder.binding.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
                ((Button) courseViewHolder.binding.viewDetailsButton).setVisibility(8);
            } else {
                if (courseModel.getPrice().equals("-3")) {
                    courseViewHolder.binding.courseButton.setVisibility(8);
                } else {
                    courseViewHolder.binding.courseButton.setVisibility(0);
                }
                ((CardView) courseViewHolder.binding.root).getContext();
                courseViewHolder.binding.courseButton.setText(AppConfig.getBuyButtonText());
                courseViewHolder.binding.courseButton.setEnabled(true);
                ((Button) courseViewHolder.binding.viewDetailsButton).setVisibility(0);
            }
        }
        ((Button) courseViewHolder.binding.freeButton).setOnClickListener(new CourseBuyClickListener(this, courseModel, 0));
        ((Button) courseViewHolder.binding.viewCourseButton).setOnClickListener(new CourseViewClickListener(this, courseModel, 0));
        ((Button) courseViewHolder.binding.viewDetailsButton).setOnClickListener(new CourseItemClickListener(this, courseModel, 0));
        // The free and buy buttons share CourseBuyClickListener with different mode numbers. In
        // the same way, view and share share CourseViewClickListener, and details and thumbnail
        // share CourseItemClickListener.
        courseViewHolder.binding.courseButton.setOnClickListener(new CourseBuyClickListener(this, courseModel, 1));
        courseViewHolder.binding.shareLayout.setOnClickListener(new CourseViewClickListener(this, courseModel, 1));
        ((CardView) courseViewHolder.binding.thumbnailCard).setOnClickListener(new CourseItemClickListener(this, courseModel, 1));
        // The live icon appears only when the live class count parses to a number above zero; an
        // empty count hides it without parsing.
        if (AppUtils.isNullOrEmpty(courseModel.getLiveClassCount()) || Integer.parseInt(courseModel.getLiveClassCount()) <= 0) {
            ((ImageView) courseViewHolder.binding.liveCourseIcon).setVisibility(8);
        } else {
            ((ImageView) courseViewHolder.binding.liveCourseIcon).setVisibility(0);
        }
        // Without a gif-display value the method ends here and the tag icon's visibility is not
        // touched. "0" hides the icon and any other value shows it.
        if (courseModel.getGifdisplay() == null || courseModel.getGifdisplay().isEmpty()) {
            return;
        }
        if ("0".equals(courseModel.getGifdisplay())) {
            ((ImageView) courseViewHolder.binding.liveTagIcon).setVisibility(8);
        } else {
            ((ImageView) courseViewHolder.binding.liveTagIcon).setVisibility(0);
        }
    }
}
