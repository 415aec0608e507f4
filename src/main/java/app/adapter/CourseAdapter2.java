/*
 * Binds a course list using two row layouts. getItemViewType gives type 1 to items whose
 * folder-wise flag equals "1" and type 0 to all others, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then picks bindCourse or bindFolderCourse from the holder's
 * class. Both binders read price, MRP and paid flag as strings: the price values "-3", "-10" and
 * "0" and the paid values "1" and "0" decide which buttons show, and a struck-through MRP with a
 * discount shows only when MRP and price parse to positive ints with MRP above price. Clicks go to
 * listener objects built with this adapter and the course.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.CourseDetailBinding;
import app.binding.CourseItemBinding2;
import app.config.AppConfig;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The incoming list is cast rather than copied, so the caller's later changes only show after
     * a notify call.
     */
    public final List<CourseModel> courses;
    public final CourseClickListener listener;
    /**
     * Must differ from 0, the type used for every non-folder row.
     */
    public final int folderViewType = 1;

    public interface CourseClickListener {
        void selectCourse(CourseModel course);
        void openCourse(CourseModel course);
        void onCourseClicked(CourseModel course);
    }

    public CourseAdapter2(List<? extends CourseModel> adapterList, CourseClickListener courseClickListener) {
        // The unchecked cast is fine as long as the adapter only reads from the list.
        this.courses = (List<CourseModel>) adapterList;
        this.listener = courseClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        CourseModel course = courses.get(position);
        // areEqual is null-safe. A flag of "1" gives type 1, while null, "0" or "01" give 0.
        return Intrinsics.areEqual(course.getFolderWiseCourse(), "1") ? folderViewType : 0;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == folderViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.folder_course_item_layout, parent, false);
            return new FolderCourseViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.element_course, parent, false);
            return new CourseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the two holder classes from onCreateViewHolder reach this point, so anything that
        // is not a CourseViewHolder is a folder holder.
        if (holder instanceof CourseViewHolder) {
            bindCourse((CourseViewHolder) holder, courses.get(position));
        } else {
            bindFolderCourse((FolderCourseViewHolder) holder, courses.get(position));
        }
    }

    private void bindCourse(CourseViewHolder holder, CourseModel course) {
        Context context = holder.binding.root.getContext();

        holder.binding.courseName.setText(course.getCourseName());
        // A TextView set to marquee ellipsizing only scrolls while it is selected, so this lets
        // long names scroll.
        holder.binding.courseName.setSelected(true);

        // feature2 shows the formatted price, while the second feature's text goes to
        // feature2Text.
        holder.binding.feature2.setText(AppUtils.getDisplayPrice(
                course.getPrice(), course.getPriceWithoutGst(), false));
        holder.binding.feature1.setText(course.getCourseFeature1());
        holder.binding.feature2Text.setText(course.getCourseFeature2());
        holder.binding.feature3.setText(course.getCourseFeature3());
        ((TextView) holder.binding.discountRange).setText(course.getCourseFeature4());
        ((TextView) holder.binding.feature5).setText(course.getCourseFeature5());

        // Installment button
        holder.binding.installmentButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        // The installment button is shown only when showEmiPay is 1. Its label depends on the paid
        // flag: "1" gives "Show Installment", anything else gives "Buy with Installment".
        // Separately, priceLayout shows only when the price is neither "-3" nor "-10" and the
        // course is not paid.
        if (Intrinsics.areEqual("1", course.getIsPaid())) {
            ((Button) holder.binding.installmentButton).setText("Show Installment");
        } else {
            ((Button) holder.binding.installmentButton).setText("Buy with Installment");
        }

        // Set price visibility
        holder.binding.priceLayout.setVisibility(
                !Intrinsics.areEqual("-3", course.getPrice()) &&
                        !Intrinsics.areEqual("-10", course.getPrice()) &&
                        !Intrinsics.areEqual("1", course.getIsPaid()) ? View.VISIBLE : View.GONE);

        // Set MRP
        if (!AppUtils.isNullOrEmpty(course.getMrp())) {
            // Each failed check in this chain hides both coursePrice and discountRange2. For
            // example, MRP "500" with price "400" passes every check, while a price of "" or "0"
            // hides both. The MRP and price must be plain integers, because Integer.parseInt
            // throws NumberFormatException on other text.
            String price = course.getPrice();
            // The length test stands in for a non-empty check, and the integer comparison requires
            // MRP to be strictly above the price.
            if (price != null && (price.length() > 0 ? 1 : 0) != 0 && Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice())) {
                String mrp = course.getMrp();
                if (Integer.parseInt(mrp) > 0) {
                    String price2 = course.getPrice();
                    if (Integer.parseInt(price2) > 0) {
                        holder.binding.coursePrice.setVisibility(View.VISIBLE);
                        holder.binding.discountRange2.setVisibility(View.VISIBLE);
                        // Setting the text with BufferType.SPANNABLE makes the TextView hold
                        // spannable text, which the next lines read back.
                        holder.binding.coursePrice.setText(course.getMrp(), TextView.BufferType.SPANNABLE);

                        CharSequence spannableText = holder.binding.coursePrice.getText();
                        SpannableString finalText = SpannableString.valueOf(spannableText);
                        // The strikethrough covers the whole MRP string, from 0 to its length. The
                        // exclusive ends keep the span from growing over text inserted at either
                        // edge.
                        finalText.setSpan(new StrikethroughSpan(), 0, course.getMrp().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        holder.binding.discountRange2.setText(
                                AppUtils.getDiscountPercent(course.getMrp(), course.getPrice()));
                    } else {
                        holder.binding.coursePrice.setVisibility(View.GONE);
                        holder.binding.discountRange2.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.coursePrice.setVisibility(View.GONE);
                    holder.binding.discountRange2.setVisibility(View.GONE);
                }
            } else {
                holder.binding.coursePrice.setVisibility(View.GONE);
                holder.binding.discountRange2.setVisibility(View.GONE);
            }
        } else {
            holder.binding.coursePrice.setVisibility(View.GONE);
            holder.binding.discountRange2.setVisibility(View.GONE);
        }

        // The extra layout is hidden for every course.
        holder.binding.extraLayout.setVisibility(View.GONE);

        // Load images
        AppUtils.loadImageWithPlaceholder(context, (android.widget.ImageView) holder.binding.thumbnail, course.getCourseThumbnail());
        AppUtils.loadImageWithPlaceholder(context, (android.widget.ImageView) holder.binding.examLogo, course.getExamLogo());

        // Both animated GIF icons are loaded on every bind, whatever the course.
        Glide.with(context)
                .asGif()
                .load(R.drawable.live_gif)
                .into((ImageView) holder.binding.liveCourseIcon);

        Glide.with(context)
                .asGif()
                .load(R.drawable.newbatch)
                .into((ImageView) holder.binding.liveTagIcon);

        // When the config flag is on, a free course (price "-10", paid "0") shows freeButton in
        // place of viewCourseButton. The next block then sets courseButton and the label of
        // viewCourseButton.
        if (AppConfig.isViewCourseButtonEnabled()) {
            if (Intrinsics.areEqual("-10", course.getPrice()) && Intrinsics.areEqual("0", course.getIsPaid())) {
                holder.binding.freeButton.setVisibility(View.VISIBLE);
                holder.binding.viewCourseButton.setVisibility(View.GONE);
            } else {
                holder.binding.freeButton.setVisibility(View.GONE);
                holder.binding.viewCourseButton.setVisibility(View.VISIBLE);
            }

            // A paid course, or a price of "0" or "-3", hides the buy button and labels
            // viewCourseButton "view course". Any other price shows the buy button with the
            // configured text and labels viewCourseButton "view demo".
            if (Intrinsics.areEqual("1", course.getIsPaid()) ||
                    Intrinsics.areEqual("0", course.getPrice()) ||
                    Intrinsics.areEqual(course.getPrice(), "-3")) {
                holder.binding.courseButton.setVisibility(View.GONE);
                ((Button) holder.binding.viewCourseButton).setText(context.getResources().getString(R.string.view_course));
                ((Button) holder.binding.viewDetailsButton).setVisibility(View.GONE);
            } else {
                holder.binding.courseButton.setVisibility(View.VISIBLE);
                ((Button) holder.binding.viewCourseButton).setText(context.getResources().getString(R.string.view_demo));
                ((Button) holder.binding.viewDetailsButton).setVisibility(View.VISIBLE);
                holder.binding.root.getContext();
                holder.binding.courseButton.setText(AppConfig.getBuyButtonText());
                holder.binding.courseButton.setEnabled(true);
            }
        } else {
            // With the flag off, viewCourseButton stays hidden, so courseButton serves as either
            // the "view course" button or the buy button.
            holder.binding.viewCourseButton.setVisibility(View.GONE);

            if (Intrinsics.areEqual("-10", course.getPrice()) && Intrinsics.areEqual("0", course.getIsPaid())) {
                holder.binding.freeButton.setVisibility(View.VISIBLE);
            } else {
                holder.binding.freeButton.setVisibility(View.GONE);
            }

            if (Intrinsics.areEqual("1", course.getIsPaid()) ||
                    Intrinsics.areEqual("0", course.getPrice()) ||
                    Intrinsics.areEqual(course.getPrice(), "-3")) {
                // This branch makes courseButton visible. The other branch leaves the button's
                // visibility as it was, so a recycled row keeps its earlier state there.
                holder.binding.courseButton.setVisibility(View.VISIBLE);
                holder.binding.courseButton.setText(context.getResources().getString(R.string.view_course));
                ((Button) holder.binding.viewDetailsButton).setVisibility(View.GONE);
            } else {
                holder.binding.root.getContext();
                holder.binding.courseButton.setText(AppConfig.getBuyButtonText());
                holder.binding.courseButton.setEnabled(true);
                ((Button) holder.binding.viewDetailsButton).setVisibility(View.VISIBLE);
            }
        }

        // The listeners are attached on every bind, visible or not, which replaces the one left by
        // a recycled row.
        holder.binding.courseButton.setOnClickListener(new CourseActionListener(course, this));

        // The trailing 0 is passed to CourseButtonClickListener. The folder rows pass 1 to the
        // same class for their buy button.
        holder.binding.viewCourseButton.setOnClickListener(new CourseButtonClickListener(this, course, 0));

        ((Button) holder.binding.viewDetailsButton).setVisibility(View.GONE);

        // This runs after every branch, so viewDetailsButton and shareLayout always end up hidden,
        // whatever was set above.
        holder.binding.shareLayout.setVisibility(View.GONE);
    }

    private void bindFolderCourse(FolderCourseViewHolder holder, CourseModel course) {
        holder.binding.titleText.setText(course.getCourseName());
        Context context = holder.binding.root.getContext();

        AppUtils.loadImageWithPlaceholder(context, holder.binding.imageView, course.getCourseThumbnail());

        // Set MRP
        if (!AppUtils.isNullOrEmpty(course.getMrp()) && !AppUtils.isNullOrEmpty(course.getPrice())) {
            // Both strings are checked as non-empty before parsing, but each must still be a plain
            // integer. For example, MRP "999" with price "499" shows the rupee-formatted MRP
            // struck through plus a discount, while "499" with "499" hides both.
            String mrpStr = course.getMrp();
            int mrp = Integer.parseInt(mrpStr);

            String priceStr = course.getPrice();
            int price = Integer.parseInt(priceStr);

            if (mrp > price && mrp > 0 && price > 0) {
                holder.binding.mrpText.setVisibility(View.VISIBLE);
                holder.binding.discountRangeText.setVisibility(View.VISIBLE);
                holder.binding.mrpText.setText(AppUtils.formatRupeeString(course.getMrp()));
                // OR-ing the flag keeps the existing paint flags. The flag is only ever added, and
                // the view is hidden whenever the MRP should not show.
                holder.binding.mrpText.setPaintFlags(holder.binding.mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.discountRangeText.setText(AppUtils.getDiscountPercent(course.getMrp(), course.getPrice()));
            } else {
                holder.binding.mrpText.setVisibility(View.GONE);
                holder.binding.discountRangeText.setVisibility(View.GONE);
            }
        } else {
            holder.binding.mrpText.setVisibility(View.GONE);
            holder.binding.discountRangeText.setVisibility(View.GONE);
        }
        // The price text is set even when the MRP and discount are hidden.
        holder.binding.priceText.setText(AppUtils.formatRupeeString(course.getPrice()));

        // Only a paid flag of exactly "0" shows the buy, demo and detail buttons. Any other value,
        // null included, shows only viewCourseButton.
        if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
            holder.binding.buyButton.setVisibility(View.VISIBLE);
            holder.binding.viewDemoButton.setVisibility(View.VISIBLE);
            holder.binding.viewDetailButton.setVisibility(View.VISIBLE);
            holder.binding.viewCourseButton.setVisibility(View.GONE);
        } else {
            holder.binding.buyButton.setVisibility(View.GONE);
            holder.binding.viewDemoButton.setVisibility(View.GONE);
            holder.binding.viewDetailButton.setVisibility(View.GONE);
            holder.binding.viewCourseButton.setVisibility(View.VISIBLE);
        }

        // Each button gets a different listener class: code 3 for view course,
        // CourseActionListener for the demo, and code 1 for buy.
        holder.binding.viewCourseButton.setOnClickListener(new DispatchingClickListener(this, course, 3));
        holder.binding.viewDemoButton.setOnClickListener(new CourseActionListener(this, course));
        holder.binding.root.getContext();
        holder.binding.buyButton.setText(AppConfig.getBuyButtonText());
        holder.binding.buyButton.setEnabled(true);
        holder.binding.buyButton.setOnClickListener(new CourseButtonClickListener(this, course, 1));
        // This runs last, so viewDetailButton ends hidden even after an unpaid course made it
        // visible.
        holder.binding.viewDetailButton.setVisibility(View.GONE);
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding2 binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per inflated row and reused on every rebind.
            binding = CourseItemBinding2.bind(itemView);
        }
    }

    public final class FolderCourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseDetailBinding binding;

        public FolderCourseViewHolder(View itemView) {
            super(itemView);
            binding = CourseDetailBinding.bind(itemView);
        }
    }
}
