/*
 * Handles taps on the two course-card buttons wired with this class, the buy button (mode 0) and
 * the view-details button (any other mode). It logs an analytics event and then calls back into
 * the owning CourseAdapter5 or its host activity. For a logged-out user tapping buy on a paid
 * course it opens the course through the host activity instead. Analytics is recorded only when
 * the Facebook configuration strings are all present.
 */
package app.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;

import app.analytics.AnalyticsLogger;
import app.config.AppConfig;
import app.util2.AppUtils;

public final class CourseClickListener6 implements View.OnClickListener {
    /**
     * 0 selects the buy action and any other value selects view details. CourseAdapter5 passes 0
     * for its course button and 1 for its details button.
     */
    public final int mode;
    public final CourseAdapter5 adapter;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            CourseAdapter5 courseAdapter = this.adapter;
            CourseModel courseModel = this.course;
            // A logged-in user always goes to purchaseCourse, even for a paid course. The
            // paid-course shortcut below applies only when logged out.
            if (AppConfig.isLoggedIn()) {
                AnalyticsLogger analyticsLogger = null;
                // The logger is created only when all three Facebook string resources are
                // non-empty. Otherwise the event is skipped, but the purchase still runs.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                courseAdapter.purchaseCourse(courseModel);
                return;
            }
            // A logged-out user on a paid course is sent into the course by the host activity.
            // MainActivity uses openSelectedCourse, and the other two types use openPaidCourse.
            // Any other host does nothing.
            if ("1".equals(courseModel.getIsPaid())) {
                Activity activity = courseAdapter.activity;
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openPaidCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    return;
                }
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openSelectedCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    return;
                }
                if (activity instanceof UpTeacherDetailsActivity) {
                    ((UpTeacherDetailsActivity) activity).openPaidCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                }
                return;
            }
            // A logged-out user on an unpaid course follows the same log-then-purchase path as the
            // logged-in case.
            AnalyticsLogger analyticsLogger22 = null;
            if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id))
                    && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                    && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                analyticsLogger22 = new AnalyticsLogger(Appx.instance);
            }
            Bundle bundle22 = new Bundle();
            bundle22.putString("id", courseModel.getId());
            bundle22.putString("type", "Course");
            bundle22.putString("title", courseModel.getCourseName());
            if (analyticsLogger22 != null) {
                analyticsLogger22.logEvent("BUY_NOW_CLICKED_COURSE", bundle22);
            }
            courseAdapter.purchaseCourse(courseModel);
            return;
        }
        CourseAdapter5 courseAdapter2 = this.adapter;
        CourseModel courseModel2 = this.course;
        AnalyticsLogger analyticsLogger3 = null;
        // The same three-string check as above, but the event is named
        // VIEW_DETAILS_CLICKED_COURSE.
        if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id))
                && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
            analyticsLogger3 = new AnalyticsLogger(Appx.instance);
        }
        Bundle bundle3 = new Bundle();
        bundle3.putString("id", courseModel2.getId());
        bundle3.putString("type", "Course");
        bundle3.putString("title", courseModel2.getCourseName());
        if (analyticsLogger3 != null) {
            analyticsLogger3.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle3);
        }
        // The adapter's hideDemoButton picks the screen. True opens the slider activity with the
        // course id, and false goes through openCourse and the host activity.
        if (courseAdapter2.hideDemoButton) {
            courseAdapter2.openSliderCourse(courseModel2);
        } else {
            courseAdapter2.openCourse(courseModel2);
        }
    }

    public CourseClickListener6(CourseAdapter5 adapter, CourseModel course, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.course = course;
    }
}
