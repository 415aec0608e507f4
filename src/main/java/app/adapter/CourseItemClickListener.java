/*
 * Handles clicks on CourseAdapter6 items with two paths, chosen by the stored action code. Code 0
 * records a view-details analytics event when the required string resources are set, then hands
 * the course to the adapter's listener and opens the details screen. Any other code sends paid
 * courses to the paid-course screen and opens details for the rest, without analytics.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;

import app.analytics.AnalyticsLogger;
import app.util2.AppUtils;
import app.logging.Logger2;

public final class CourseItemClickListener implements View.OnClickListener {
    public final int action;
    public final CourseAdapter6 adapter;
    public final CourseModel course;

    public CourseItemClickListener(CourseAdapter6 courseAdapter, CourseModel courseModel, int action) {
        this.action = action;
        this.adapter = courseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle;
        AnalyticsLogger analyticsLogger;
        CourseAdapter6 courseAdapter;
        CourseModel courseModel;
        // Only 0 is matched exactly; any other action value, including a negative one, takes the
        // default branch.
        switch(this.action) {
            case 0: {
                courseAdapter = this.adapter;
                courseModel = this.course;
                Logger2.log(courseModel.toString());
                // Analytics are only available when all Facebook settings are configured
                if(!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                else {
                    analyticsLogger = null;
                }
                // The bundle is filled even when the logger is null, but it is only sent when a
                // logger was built.
                bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if(analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                courseAdapter.listener.showCourseItem(courseModel);
                courseAdapter.activity.openCourseDetails();
                return;
            }
            default: {
                courseAdapter = this.adapter;
                courseModel = this.course;
                // Paid means getIsPaid() is exactly "1"; null, "0" or any other string counts as
                // free, because equals on the literal is null-safe.
                if("1".equals(courseModel.getIsPaid())) {
                    courseAdapter.activity.openPaidCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    return;
                }
                Logger2.log(courseModel.toString());
                courseAdapter.listener.showCourseItem(courseModel);
                courseAdapter.activity.openCourseDetails();
                return;
            }
        }
    }
}
