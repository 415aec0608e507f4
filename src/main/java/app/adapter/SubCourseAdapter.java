package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseModel;

import java.util.Objects;

/**
 * The sub-courses of a combo folder course: image and name; a tap hands the course to the listener.
 */
public final class SubCourseAdapter extends RecyclerView.Adapter<SubCourseAdapter.Holder> {

    public interface CourseClickListener {
        void onCourseClicked(CourseModel course);
    }

    public final CourseClickListener listener;
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseModel>() {
        @Override
        public boolean areItemsTheSame(CourseModel a, CourseModel b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(CourseModel a, CourseModel b) {
            return Objects.equals(a.getCourseName(), b.getCourseName()) && Objects.equals(a.getCourseThumbnail(), b.getCourseThumbnail());
        }
    });

    public SubCourseAdapter(CourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_sub_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CourseModel course = differ.getCurrentList().get(position);
        holder.title.setText(course.getCourseName());
        Glide.with(holder.itemView.getContext()).load(course.getCourseThumbnail()).into(holder.image);
        holder.itemView.setOnClickListener(v -> listener.onCourseClicked(course));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
        }
    }
}
