/*
 * Shows a list of courses, each row with a thumbnail and a course name. The rows come from an
 * AsyncListDiffer, and both the item count and binding read the differ's current list, so they
 * agree with the last list the differ applied. onCreateViewHolder inflates the row, and the holder
 * checks up front that its image and title children exist. onBindViewHolder loads the thumbnail
 * with Glide, falling back to the app logo, and attaches a click listener that captures this
 * adapter and the row's course.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.util2.AppUtils;
import app.binding.ItemTickBinding;

public final class CourseAdapter8 extends RecyclerView.Adapter {
    public final app.lazy.DiffHelperLazy diffCallbackLazy;
    public final AsyncListDiffer<CourseModel> differ;

    public final CourseClickListener listener;


    public CourseAdapter8(CourseClickListener listener) {
        this.listener = listener;
        this.diffCallbackLazy = app.format.FileSizeFormatter.lazy(DiffCallbackFactory.INSTANCE);
        // Calling getValue here forces the lazy wrapper during construction, so
        // DiffCallbackFactory runs once per adapter. The cast requires the factory to return a
        // CourseDiffCallback. Passing this adapter lets the differ send its update notifications
        // straight to it.
        this.differ = new AsyncListDiffer<>(this, (CourseDiffCallback) this.diffCallbackLazy.getValue());
    }

    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_sub_course_item_layout, parent, false, "inflate(...)"));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        CourseModel courseModel = (CourseModel) this.differ.getCurrentList().get(position);
        ItemTickBinding binding = holder.binding;
        // A null or empty thumbnail loads the bundled logo instead. A recycled row therefore
        // always gets a new image and never keeps the previous course's picture.
        if (!AppUtils.isNullOrEmpty(courseModel.getCourseThumbnail())) {
            Glide.with(binding.getRoot().getContext()).load(courseModel.getCourseThumbnail()).into(binding.tickIcon);
        } else {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.app_logo).into(binding.tickIcon);
        }
        ((TextView) binding.valueView).setText(courseModel.getCourseName());
        // A new listener is built on every bind, so a recycled row always clicks through to the
        // course it now shows rather than an old one.
        binding.getRoot().setOnClickListener(new ListRowClickListener(this, courseModel, 19));
    }

    public interface CourseClickListener {
        void onCourseClicked(CourseModel courseModel);
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemTickBinding binding;

        /**
         * The image child is checked first, then the title. i holds the id being checked, so the
         * exception names the first view that is missing.
         */
        public CourseViewHolder(View view) {
            super(view);
            int i = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                i = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (textView != null) {
                    binding = new ItemTickBinding((LinearLayout) view, imageView, textView, 0);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

}
