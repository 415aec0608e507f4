/*
 * Serves as the click handler for a FolderCourseAdapter row, with two behaviours chosen by
 * constructor argument order. Passing (owner, course) sets kind 0, and a click forwards the course
 * to courseListener.onCourseClick. Passing (course, owner) sets kind 1, and a click logs a buy-now
 * analytics event before calling onBuyNowClick.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;

import app.analytics.AnalyticsLogger;
import app.util2.AppUtils;

public final class CourseClickListener7 implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Any value other than 0 takes the buy-now path.
    */
   public final int kind;
   public final CourseModel course;
   public final FolderCourseAdapter owner;

   public CourseClickListener7(CourseModel course, FolderCourseAdapter owner) {
      this.kind = 1;
      this.course = course;
      this.owner = owner;
   }

   public CourseClickListener7(FolderCourseAdapter owner, CourseModel course) {
      this.kind = 0;
      this.owner = owner;
      this.course = course;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            FolderCourseAdapter adapter = this.owner;
            CourseModel model = this.course;
            adapter.courseListener.onCourseClick(model);
            return;
         }
         default: {
            CourseModel model = this.course;
            FolderCourseAdapter adapter = this.owner;
            // Events are only logged when all Facebook settings are present
            boolean appIdMissing = AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id));
            AnalyticsLogger logger = null;
            // The logger is built only when the app id, the login protocol scheme and the client
            // token strings are all non-empty. If any one is empty, no event is logged, but
            // onBuyNowClick still runs.
            if (!appIdMissing && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                    && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
               Appx app = Appx.instance;
               logger = new AnalyticsLogger(app);
            }

            // The bundle carries the course id, a fixed type of "Course" and the course name. It
            // is filled even when there is no logger to receive it.
            Bundle bundle = new Bundle();
            bundle.putString("id", model.getId());
            bundle.putString("type", "Course");
            bundle.putString("title", model.getCourseName());
            if (logger != null) {
               logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
            }

            adapter.courseListener.onBuyNowClick(model);
            return;
         }
      }
   }
}
