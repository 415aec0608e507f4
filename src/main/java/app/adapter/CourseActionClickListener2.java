/*
 * Handles a click on one course row, choosing among four behaviours by the action code fixed at
 * construction. Codes 0, 1 and 2 open a demo or EmiActivity, share a link, or raise a purchase
 * notification and a dialog. Any other code logs an analytics event and opens the course. Every
 * branch reads the adapter's activity, action handler or listener, so those must be set before the
 * first click.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.analytics.AnalyticsLogger;
import app.util2.AppUtils;
import app.config.AppConfig;
import app.logging.Logger2;

public final class CourseActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter adapter;
    public final CourseModel course;

    /**
     * The action code is stored as given and never checked; only 0, 1 and 2 have their own
     * branches, and every other value falls to the default branch.
     */
    public CourseActionClickListener2(CourseListAdapter courseListAdapter, CourseModel courseModel, int action) {
        this.action = action;
        this.adapter = courseListAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle;
        AnalyticsLogger analyticsLogger;
        switch(this.action) {
            case 0: {
                CourseListAdapter courseListAdapter = this.adapter;
                CourseModel courseModel = this.course;
                // With demos enabled, the id is parsed with Integer.parseInt for the event, so a
                // non-numeric id throws NumberFormatException before the demo opens.
                if(AppConfig.isViewDemoEnabled()) {
                    courseListAdapter.activity.logCourseEvent("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                    courseListAdapter.activity.openCourseDemo(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    return;
                }
                // Without demos, the click starts EmiActivity instead and passes the course id as
                // the itemId extra.
                Intent emiIntent = new Intent(courseListAdapter.activity, EmiActivity.class);
                emiIntent.putExtra("itemId", courseModel.getId());
                courseListAdapter.activity.startActivity(emiIntent);
                return;
            }
            case 1: {
                CourseListAdapter courseListAdapter = this.adapter;
                CourseModel courseModel = this.course;
                // The dynamic-link model carries the id, the name, the fixed section "courses" and
                // the thumbnail; otherwise only the course name is handed to showLink.
                if(AppConfig.isDynamicLinkEnabled()) {
                    courseListAdapter.actionHandler.showDynamicLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), "courses", courseModel.getCourseThumbnail()));
                    return;
                }
                courseListAdapter.actionHandler.showLink(courseModel.getCourseName());
                return;
            }
            case 2: {
                CourseListAdapter courseListAdapter = this.adapter;
                CourseModel courseModel = this.course;
                // The notification is built from the course's price, MRP and test series id and
                // tagged PurchaseType.Course; the message dialog then opens for the same id with
                // Boolean.FALSE.
                AppUtils.saveAndShowPurchaseNotification(courseListAdapter.activity, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));
                courseListAdapter.listener.showMessageDialog(courseModel.getId(), Boolean.FALSE);
                return;
            }
            default: {
                CourseListAdapter courseListAdapter = this.adapter;
                CourseModel courseModel = this.course;
                // Analytics are only available when all Facebook settings are configured
                if(!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    // A new logger is built on every click, and only when all three string
                    // resources are non-empty; otherwise it stays null and the event below is
                    // skipped.
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                else {
                    analyticsLogger = null;
                }
                bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if(analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                Logger2.log(courseModel.toString());
                courseListAdapter.listener.showCourseItem(courseModel);
                // openSelectedCourse takes no argument; the showCourseItem call just before it is
                // where this handler passes the course on.
                courseListAdapter.activity.openSelectedCourse();
            }
        }
    }
}
