package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;

import app.util2.AppUtils;

/**
 * Course cards shown to a user with a study pass; the list is given through differ. Every course
 * of the pass can be opened, so a tap keeps the pass for the course and opens it directly.
 */
public final class StudyPassCourseAdapter extends RecyclerView.Adapter<StudyPassCourseAdapter.CourseHolder> {
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, new CourseDiffCallback());

    public final class CourseHolder extends RecyclerView.ViewHolder {
        public final CardView courseCardView;
        public final ImageView thumbnail;
        public final TextView nameText;
        public final TextView courseButton;
        public final LinearLayout shareLayout;

        public CourseHolder(View view) {
            super(view);
            this.courseCardView = view.findViewById(R.id.course_cardview);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.nameText = view.findViewById(R.id.name);
            this.courseButton = view.findViewById(R.id.course_button);
            this.shareLayout = view.findViewById(R.id.share_layout);
        }
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        CourseModel course = this.differ.getCurrentList().get(position);
        Context context = holder.itemView.getContext();
        holder.nameText.setText(course.getCourseName());
        AppUtils.loadImageWithPlaceholder(context, holder.thumbnail, course.getCourseThumbnail());
        holder.courseButton.setText(context.getResources().getString(R.string.view_course));
        holder.shareLayout.setVisibility(View.GONE);
        View.OnClickListener open = view -> {
            AppUtils.saveStudyPassFromCourse(context, course);
            Intent intent = new Intent(context, MyCourseActivity.class);
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", "1");
            context.startActivity(intent);
        };
        holder.courseButton.setOnClickListener(open);
        holder.courseCardView.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }
}
