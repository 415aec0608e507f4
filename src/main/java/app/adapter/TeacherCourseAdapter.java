/*
 * Lists a teacher's paid courses as cards inflated from element_course. getItemViewType returns 0
 * when primaryLayout is true and 1 otherwise. Both types inflate the same layout into a
 * CourseHolder, so the type does not change how a row looks. Each bind sets the name and both
 * images, hides the teacher layout, plays the live GIF, and chooses the button text from the paid
 * flag and the price. It then attaches four click listeners: on the button, the details text, the
 * share layout and the whole card. CourseHolder hides the details and share views and enlarges the
 * thumbnail once, at creation.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.callback2.PaidCourseView;
import app.listeners.IndexedClickListener2;
import app.util2.AppUtils;
import app.config.AppConfig;
import app.layout.ViewInflater;

public final class TeacherCourseAdapter extends RecyclerView.Adapter {
   public PaidCourseView callback;
   public UpTeacherDetailsActivity activity;
   /**
    * Used for resources, image loading and Glide in every bind.
    */
   public Context context;
   public List<TeacherPaidCourseModel> courses;
   public boolean primaryLayout;

   public TeacherCourseAdapter(Context context, PaidCourseView callback, List<TeacherPaidCourseModel> courses, UpTeacherDetailsActivity activity) {
      this.courses = courses;
      this.context = context;
      this.callback = callback;
      this.primaryLayout = true;
      context.getSharedPreferences("login-check", 0).edit();
      this.activity = activity;
   }

   @Override
   public final int getItemCount() {
      return this.courses.size();
   }

   @Override
   public final int getItemViewType(int position) {
      byte viewType;
      // With primaryLayout true, as the constructor sets it, every row reports type 0.
      if (this.primaryLayout) {
         viewType = 0;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TeacherCourseAdapter.CourseHolder courseHolder = (TeacherCourseAdapter.CourseHolder)holder;
      TeacherPaidCourseModel model = (TeacherPaidCourseModel)this.courses.get(position);
      courseHolder.nameText.setText(model.getCourseName());
      AppUtils.loadImageWithPlaceholder(this.context, courseHolder.thumbnail, model.getCourseThumbnail());
      AppUtils.loadImageWithPlaceholder(this.context, courseHolder.examLogo, model.getExamLogo());
      // 8 is View.GONE, so the teacher row is never shown here.
      courseHolder.teacherLayout.setVisibility(8);
      Glide.with(this.context).asGif().load(R.drawable.live_gif).into(courseHolder.liveIcon);
      // String.valueOf lets the paid flag compare as text whatever its boxed type is. An unpaid
      // course with price "499" gets the buy-now text. A paid flag of 1 or a price of "0" gets the
      // view-course text. A null price simply fails the "0" test.
      if ("1".equals(String.valueOf(model.getIsPaid())) || "0".equals(model.getPrice())) {
         courseHolder.courseButton.setText(this.context.getResources().getString(R.string.view_course));
      } else {
         courseHolder.itemView.getContext();
         courseHolder.courseButton.setText(AppConfig.getBuyNowText());
         // The button is enabled only on the buy-now path.
         courseHolder.courseButton.setEnabled(true);
      }

      // Three listeners get the model. The share listener gets the bound position instead.
      courseHolder.courseButton.setOnClickListener(new ViewClickDispatcher(this, model, 18));
      courseHolder.detailsText.setOnClickListener(new TeacherPaidCourseClickListener(this, model));
      courseHolder.shareLayout.setOnClickListener(new IndexedClickListener2(this, position, 13));
      courseHolder.courseCardView.setOnClickListener(new PaidCourseClickListener2(this, model));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TeacherCourseAdapter.CourseHolder holder;
      // The two branches differ only in whether the inflated view goes through a local variable.
      if (viewType == 0) {
         View view = ViewInflater.inflate(parent, R.layout.element_course, parent, false);
         holder = new TeacherCourseAdapter.CourseHolder(view);
      } else {
         holder = new TeacherCourseAdapter.CourseHolder(ViewInflater.inflate(parent, R.layout.element_course, parent, false));
      }

      return holder;
   }

   public final class CourseHolder extends RecyclerView.ViewHolder {
      public CardView courseCardView;
      public LinearLayout teacherLayout;
      public ImageView thumbnail;
      public TextView nameText;
      public LinearLayout shareLayout;
      public ImageView liveIcon;
      public TextView courseButton;
      public ImageView examLogo;
      public TextView detailsText;

      public CourseHolder(View view) {
         super(view);
         this.courseCardView = (CardView)view.findViewById(R.id.course_cardview);
         this.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
         this.liveIcon = (ImageView)view.findViewById(R.id.live_course);
         this.nameText = (TextView)view.findViewById(R.id.name);
         this.detailsText = (TextView)view.findViewById(R.id.view_details);
         this.teacherLayout = (LinearLayout)view.findViewById(R.id.teacherLayout);
         TextView feature1 = (TextView)view.findViewById(R.id.feature_1);
         TextView feature2 = (TextView)view.findViewById(R.id.feature_2);
         TextView feature3 = (TextView)view.findViewById(R.id.feature_3);
         TextView feature4 = (TextView)view.findViewById(R.id.feature_4);
         TextView feature5 = (TextView)view.findViewById(R.id.feature_5);
         TextView feature5Again = (TextView)view.findViewById(R.id.feature_5);
         this.examLogo = (ImageView)view.findViewById(R.id.exam_logo);
         this.courseButton = (TextView)view.findViewById(R.id.course_button);
         this.shareLayout = (LinearLayout)view.findViewById(R.id.share_layout);
         // The details and share views are hidden once here. No bind makes them visible again.
         this.detailsText.setVisibility(8);
         this.shareLayout.setVisibility(8);
         // This cast requires the thumbnail's parent to be a LinearLayout. A height of 100 px
         // becomes 130. The sentinels −1 (MATCH_PARENT) and −2 (WRAP_CONTENT) give −1.3 and −2.6,
         // which the int cast truncates back to −1 and −2. Running this in the constructor rather
         // than in bind keeps recycled holders from growing again on each reuse.
         LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.thumbnail.getLayoutParams();
         layoutParams.height = (int)((double)layoutParams.height * 1.3D);
         layoutParams.width = layoutParams.width;
         this.thumbnail.setLayoutParams(layoutParams);
      }
   }
}
