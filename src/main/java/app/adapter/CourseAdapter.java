/*
 * Backs a RecyclerView of course cards plus loading rows, and routes click actions through helper
 * listener objects. The list starts empty and grows only through addCourses, which appends and
 * redraws everything; a null entry in it is drawn as a loading row. For each card,
 * onBindViewHolder sets the title and thumbnail, then chooses which buttons show from the paid
 * flag, the showDemo flag and AppConfig switches. A fresh listener is attached to every button on
 * each bind. The caller's CourseActionListener is kept so those listeners can reach it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;

import app.binding.CourseDetailBinding;
import app.callback2.DynamicLinkView;
import app.codec.LoadingBinding;
import app.config.AppConfig;
import app.listeners.ActionClickListener3;
import app.util2.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseActionListener listener;
    /**
     * When true, unpaid courses show the buy button; when false it stays hidden.
     */
    public final boolean showDemo;
    public List<CourseModel> courses;

    public final class CourseLoadingViewHolder extends RecyclerView.ViewHolder {
        public CourseLoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public interface CourseActionListener extends DynamicLinkView {
        void onCourseAction(CourseModel p0);

        void onCourseClick(CourseModel p0);

        void onCourseInfo(CourseModel p0);

        void onCourseSelect(CourseModel p0);
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseDetailBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseDetailBinding.bind(view);
        }
    }

    public CourseAdapter(CourseActionListener listener2, boolean showDemo2) {
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.listener = listener2;
        this.showDemo = showDemo2;
        this.courses = new ArrayList<>();
    }

    /**
     * Appends after any existing entries, null loading entries included, and keeps duplicates;
     * notifyDataSetChanged then makes every row rebind.
     */
    public final void addCourses(List<? extends CourseModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.courses.addAll(data);
        notifyDataSetChanged();
    }

    // null entries stand for the loading row
    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a loading row and 0 for a course card; onCreateViewHolder keys its layouts
        // on these values.
        if (this.courses.get(position) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 inflates a course card; every other type, 1 included, gets the loading layout.
        if (viewType == 0) {
            return new CourseViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)"));
        } else if (viewType != 1) {
            return new CourseLoadingViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
        } else {
            return new CourseLoadingViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            Object obj = this.courses.get(position);
            // Throws NullPointerException if the entry is null, which would mean a card holder is
            // being bound at a loading position.
            Intrinsics.checkNotNull(obj);
            CourseModel courseModel = (CourseModel) obj;
            CourseDetailBinding courseDetailBinding = viewHolder.binding;
            courseDetailBinding.titleText.setText(courseModel.getCourseName());
            ImageView imageView = courseDetailBinding.imageView;
            AppUtils.loadImage(courseDetailBinding.root.getContext(), imageView, courseModel.getCourseThumbnail());
            // 8 is View.GONE and 0 is View.VISIBLE; the share button is hidden on every card.
            courseDetailBinding.shareButton.setVisibility(8);
            // Unpaid courses ("0") get the detail button plus optional buy and demo buttons, and
            // any other value shows only the open button. For example, isPaid "0" with showDemo
            // false and the extra button off leaves only the detail button visible.
            if (Intrinsics.areEqual(courseModel.getIsPaid(), "0")) {
                courseDetailBinding.buyButton.setVisibility(this.showDemo ? 0 : 8);
                if (AppConfig.isExtraCourseButtonEnabled()) {
                    courseDetailBinding.viewDemoButton.setVisibility(0);
                } else {
                    courseDetailBinding.viewDemoButton.setVisibility(8);
                }
                courseDetailBinding.viewDetailButton.setVisibility(0);
                courseDetailBinding.viewCourseButton.setVisibility(8);
            } else {
                courseDetailBinding.buyButton.setVisibility(8);
                courseDetailBinding.viewDemoButton.setVisibility(8);
                courseDetailBinding.viewDetailButton.setVisibility(8);
                courseDetailBinding.viewCourseButton.setVisibility(0);
            }
            // The new-batch GIF shows only when the flag is exactly "1"; null, empty or other
            // values hide it. The hide is set on every bind because holders are reused.
            if (!AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
                if (courseModel.getGifdisplay().equals("1")) {
                    Glide.with(courseDetailBinding.root.getContext()).asGif().load(R.drawable.newbatch).into(courseDetailBinding.newBatchGif);
                    courseDetailBinding.newBatchGif.setVisibility(0);
                } else {
                    courseDetailBinding.newBatchGif.setVisibility(8);
                }
            } else {
                courseDetailBinding.newBatchGif.setVisibility(8);
            }
            // The EMI button shows only when getShowEmiPay() returns 1.
            courseDetailBinding.emiButton.setVisibility(courseModel.getShowEmiPay() == 1 ? 0 : 8);
            // The (binding, course) argument order selects the instalment-screen mode of
            // CourseActionClickListener.
            courseDetailBinding.emiButton.setOnClickListener(new CourseActionClickListener(courseDetailBinding, courseModel));
            courseDetailBinding.viewCourseButton.setOnClickListener(new CourseClickListener(this, courseModel, 0));
            courseDetailBinding.root.getContext();
            courseDetailBinding.buyButton.setText(AppConfig.getBuyButtonText());
            // Set on every bind so a recycled holder always starts with the buy button enabled.
            courseDetailBinding.buyButton.setEnabled(true);
            courseDetailBinding.buyButton.setOnClickListener(new CourseClickListener2(this, courseModel, 0));
            courseDetailBinding.viewDemoButton.setOnClickListener(new ActionClickListener3(this, courseModel, 16));
            courseDetailBinding.viewDetailButton.setOnClickListener(new CourseClickListener(this, courseModel, 1));
            if (AppConfig.isCourseOptionButtonEnabled()) {
                courseDetailBinding.priceActionButton.setVisibility(0);
            } else {
                courseDetailBinding.priceActionButton.setVisibility(8);
            }
            courseDetailBinding.priceActionButton.setOnClickListener(new CourseClickListener2(this, courseModel, 1));
            // The (course, binding) order selects the forwarding mode, so tapping the card acts
            // like tapping buy or open for that course.
            courseDetailBinding.root.setOnClickListener(new CourseActionClickListener(courseModel, courseDetailBinding));
        } else if (holder instanceof CourseLoadingViewHolder) {
            CourseLoadingViewHolder loadingViewHolder = (CourseLoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }
}
