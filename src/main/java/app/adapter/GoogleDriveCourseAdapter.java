/*
 * Lists course cards built from GoogleDriveCourseModel items, showing a title, teacher name and
 * image, thumbnail, exam logo, a live GIF, and a buy or purchased button. The constructor used
 * sets the mode: the course activity one can narrow the list to one sub exam category, matched
 * ignoring case, while the teacher details one keeps the list whole and marks the teacher view.
 * Either way the activity is stored as the context used for image loading and resource lookups.
 * Clicks on the button, details text, share area and card go to listener objects that get this
 * adapter and the course or row position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import app.callback2.DriveCourseView;
import app.listeners.ActionClickListener3;
import app.listeners.CheckoutActivity;
import app.listeners.IndexedClickListener2;
import app.util2.AppUtils;
import com.bumptech.glide.Glide;
import app.layout.ViewInflater;
import app.config.AppConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's own list unless the activity constructor replaces it with a filtered
     * copy; getItemCount and binding both read whichever list is stored here.
     */
    public List<GoogleDriveCourseModel> courseList;
    public GoogleDriveCourseActivity activity;
    public TeacherDetailsActivity teacherActivity;
    public CheckoutActivity context;
    public boolean isTeacherView;
    public DriveCourseView presenter;
    public boolean isCompact;

    /**
     * An empty value means no filtering; the teacher constructor leaves it empty.
     */
    public String subExamCategory = "";

    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity activity, DriveCourseView presenter, List<GoogleDriveCourseModel> courseList, String subExamCategory) {
        this.courseList = courseList;
        this.activity = activity;
        this.presenter = presenter;
        this.isTeacherView = false;
        this.subExamCategory = subExamCategory;
        // The activity doubles as the context for Glide and resource lookups during binding, which
        // the assignment to a CheckoutActivity field requires it to be.
        this.context = activity;
        // Keep only the courses of the selected sub exam category
        if (!subExamCategory.equalsIgnoreCase("")) {
            // Matching ignores case, so the category "Maths" keeps models tagged "maths" or
            // "MATHS"; an empty category skips this block and keeps every course.
            List<GoogleDriveCourseModel> filteredList = new ArrayList<>();
            for (GoogleDriveCourseModel model : this.courseList) {
                // Only models whose category matches get past this test, and as the category is
                // non-empty here, each of them is added to the filtered list.
                if (model.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)) {
                    if (!this.subExamCategory.isEmpty() && model.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)) {
                        filteredList.add(model);
                    } else {
                        if (this.subExamCategory.isEmpty()) {
                            filteredList.add(model);
                        }
                    }
                }
            }
            // From here on the adapter holds a new list, so later changes to the caller's list are
            // not seen.
            this.courseList = filteredList;
        }
    }

    public GoogleDriveCourseAdapter(TeacherDetailsActivity teacherActivity, DriveCourseView presenter, List<GoogleDriveCourseModel> courseList) {
        this.courseList = courseList;
        this.teacherActivity = teacherActivity;
        this.context = teacherActivity;
        this.presenter = presenter;
        // Makes getItemViewType return 0 for every row; no category filtering is done in this
        // mode.
        this.isTeacherView = true;
        this.isCompact = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Both branches inflate the same course layout into a CourseViewHolder, so rows look alike
        // whichever constructor built the adapter.
        if (viewType == 0) {
            view = ViewInflater.inflate(parent, R.layout.element_google_drive_course, parent, false);
            return new CourseViewHolder(view);
        } else {
            view = ViewInflater.inflate(parent, R.layout.element_google_drive_course, parent, false);
            return new CourseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CourseViewHolder courseHolder = (CourseViewHolder) holder;
        final GoogleDriveCourseModel course = courseList.get(position);
        courseHolder.titleText.setText(course.getTitle());
        courseHolder.byTeacherText.setText(String.format("by %s", course.getTeacherName()));
        courseHolder.teacherNameText.setText(course.getTeacherName());

        // Images load through AppUtils using the stored activity context, not the context of the
        // row's view.
        AppUtils.loadImage(context, courseHolder.teacherImage, course.getTeacherImage());
        AppUtils.loadImage(context, courseHolder.thumbnailImage, course.getThumbnail());
        AppUtils.loadImage(context, courseHolder.examLogo, course.getExamLogo());

        // The live indicator GIF is loaded into every row, whatever the course data.
        Glide.with(context)
                .asGif()
                .load(R.drawable.live_gif)
                .into(courseHolder.liveImage);

        // Worked cases: isPaid 0 with price "499" gives the buy text and shows View Details;
        // isPaid 1, or a price of exactly "0", shows the purchased string and hides details. The
        // price test is an exact string match, so "0.0" counts as a price.
        if (!("1").equals(String.valueOf(course.getIsPaid())) && !("0").equals(course
                .getPrice())) {
            courseHolder.itemView.getContext();
            courseHolder.actionButton.setText(AppConfig.getBuyText());
            courseHolder.actionButton.setEnabled(true);
            courseHolder.viewDetailsText.setVisibility(View.VISIBLE);
        } else {
            courseHolder.actionButton.setText(context.getResources().getText(R.string.purchased));
            courseHolder.viewDetailsText.setVisibility(View.GONE);
        }

        // Listeners are set on every bind so a recycled holder acts on the course now at its
        // position, not the one it showed before.
        courseHolder.actionButton.setOnClickListener(new ListRowClickListener(this, course, 21));
        courseHolder.viewDetailsText.setOnClickListener(new ActionClickListener3(this, course, 22));
        // The share listener gets the position captured at bind time rather than the course
        // itself.
        courseHolder.shareLayout.setOnClickListener(new IndexedClickListener2(this, position, 4));
        courseHolder.courseCardView.setOnClickListener(new BuyCourseClickListener(this, course));
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 in teacher view and 1 otherwise.
        return isTeacherView ? 0 : 1;
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCardView;
        public ImageView thumbnailImage;
        public ImageView liveImage;
        public TextView titleText;
        public TextView byTeacherText;
        public TextView teacherNameText;
        public CircleImageView teacherImage;
        public TextView viewDetailsText;
        public ImageView examLogo;
        public TextView actionButton;
        public LinearLayout shareLayout;

        /**
         * Views are looked up once per holder; shareLayout is hidden here and never shown in
         * binding, so the share area stays hidden in every row.
         */
        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            courseCardView = itemView.findViewById(R.id.course_cardview);
            CardView teacherCard = itemView.findViewById(R.id.teacher_card);
            thumbnailImage = itemView.findViewById(R.id.thumbnail);
            liveImage = itemView.findViewById(R.id.live_course);
            titleText = itemView.findViewById(R.id.name);
            byTeacherText = itemView.findViewById(R.id.teacher);
            teacherNameText = itemView.findViewById(R.id.teacher_name);
            teacherImage = itemView.findViewById(R.id.teacher_image);
            viewDetailsText = itemView.findViewById(R.id.view_details);
            TextView feature1 = itemView.findViewById(R.id.feature_1);
            TextView feature2 = itemView.findViewById(R.id.feature_2);
            TextView feature3 = itemView.findViewById(R.id.feature_3);
            TextView feature4 = itemView.findViewById(R.id.feature_4);
            TextView feature5 = itemView.findViewById(R.id.feature_5);
            TextView feature5_2 = itemView.findViewById(R.id.feature_5);
            examLogo = itemView.findViewById(R.id.exam_logo);
            actionButton = itemView.findViewById(R.id.course_button);
            shareLayout = itemView.findViewById(R.id.share_layout);
            shareLayout.setVisibility(View.GONE);
        }
    }
}
