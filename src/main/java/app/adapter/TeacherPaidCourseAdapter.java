/*
 * Shows a teacher's paid courses as cards inflated from element_course, filling each card's name,
 * five feature lines, thumbnail, exam logo and an animated live icon. Whether a course counts as
 * accessible (owned or free) decides the main button's label and whether the details button shows.
 * Every bind attaches fresh click listeners to the course button, details button, share layout and
 * card. Each listener gets this adapter plus the course or its position. All rows use one layout,
 * since both view types inflate the same file.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.callback2.PaidCourseView;
import app.listeners.SwitchClickListener;
import app.util2.AppUtils;
import app.layout.ViewInflater;
import app.config.AppConfig;

public final class TeacherPaidCourseAdapter extends RecyclerView.Adapter {
    public Context context;
    public TeacherDetailsActivity activity;
    public List<TeacherPaidCourseModel> courses;
    public PaidCourseView callback;
    /**
     * Set true in the constructor and never changed here, so getItemViewType returns 0 for every
     * row.
     */
    public boolean singleLayout;

    public TeacherPaidCourseAdapter(Context context, PaidCourseView callback, List<TeacherPaidCourseModel> items, TeacherDetailsActivity teacherDetailsActivity) {
        this.courses = items;
        this.context = context;
        this.callback = callback;
        this.singleLayout = true;
        this.context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        this.activity = teacherDetailsActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The int is the view type from getItemViewType, not a position; both cases inflate
        // element_course into the same holder type.
        switch (position) {
            case 0:
                View view = ViewInflater.inflate(viewGroup, R.layout.element_course, viewGroup, false);
                return new CourseViewHolder(view);
            default:
                View v2 = ViewInflater.inflate(viewGroup, R.layout.element_course, viewGroup, false);
                return new CourseViewHolder(v2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        TeacherPaidCourseModel model = courses.get(i);
        holder.name.setText(model.getCourseName());
        holder.feature1.setText(model.getCourseFeature1());
        holder.feature2.setText(model.getCourseFeature2());
        holder.feature3.setText(model.getCourseFeature3());
        holder.feature4.setText(model.getCourseFeature4());
        holder.feature5.setText(model.getCourseFeature5());

        AppUtils.loadImageWithPlaceholder(activity, holder.thumbnail, model.getCourseThumbnail());
        AppUtils.loadImageWithPlaceholder(activity, holder.examLogo, model.getExamLogo());
        // Glide.with(activity) ties the GIF request to the activity's lifecycle, so it stops when
        // the activity is destroyed.
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(holder.liveIcon);

        // A course is shown as accessible when isPaid is 1 or its price string is "0"; e.g. isPaid
        // 0 with price "0" still gets the view-course label and no details button.
        if (1 == model.getIsPaid() || "0".equals(model.getPrice())) {
            holder.courseButton.setText(activity.getResources().getString(R.string.view_course));
            holder.viewDetailsButton.setVisibility(View.GONE);
        } else {
            holder.itemView.getContext();
            // Both branches set the details button's visibility because holders are recycled
            // between accessible and purchasable rows.
            holder.courseButton.setText(AppConfig.getCourseButtonText());
            holder.courseButton.setEnabled(true);
            holder.viewDetailsButton.setVisibility(View.VISIBLE);
        }

        holder.courseButton.setOnClickListener(new TeacherCourseClickListener(this, model));
        holder.viewDetailsButton.setOnClickListener(new CourseDetailsClickListener(this, model));
        // The share listener gets the bind-time position i instead of the model, so it depends on
        // that position still pointing at this course when tapped.
        holder.shareLayout.setOnClickListener(new SwitchClickListener(this, i, 7));
        holder.courseCardView.setOnClickListener(new CourseCardClickListener(this, model));
    }

    @Override
    public int getItemViewType(int position) {
        return singleLayout ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCardView;
        public TextView feature1;
        public TextView feature2;
        public TextView feature3;
        public TextView feature4;
        public TextView feature5;
        public ImageView examLogo;
        public TextView courseButton;
        public TextView viewDetailsButton;
        public LinearLayout shareLayout;
        public TextView name;
        public ImageView thumbnail;
        public ImageView liveIcon;

        /**
         * Views are found with findViewById without null checks, so an id missing from
         * element_course surfaces only when bind first uses that field.
         */
        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            courseCardView = itemView.findViewById(R.id.course_cardview);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            liveIcon = itemView.findViewById(R.id.live_course);
            name = itemView.findViewById(R.id.name);
            viewDetailsButton = itemView.findViewById(R.id.view_details);
            feature1 = itemView.findViewById(R.id.feature_1);
            feature2 = itemView.findViewById(R.id.feature_2);
            feature3 = itemView.findViewById(R.id.feature_3);
            feature4 = itemView.findViewById(R.id.feature_4);
            feature5 = itemView.findViewById(R.id.feature_5);
            feature5 = itemView.findViewById(R.id.feature_5);
            examLogo = itemView.findViewById(R.id.exam_logo);
            courseButton = itemView.findViewById(R.id.course_button);
            shareLayout = itemView.findViewById(R.id.share_layout);
            // Hidden once per holder; onBindViewHolder never changes its visibility.
            shareLayout.setVisibility(View.GONE);
        }
    }
}
