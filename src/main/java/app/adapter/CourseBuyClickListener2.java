/*
 * Dispatches four click actions on a course card in CourseListAdapter, chosen by the mode passed
 * to the constructor. Mode 0 stores the course as JSON in preferences and opens the installment
 * screen. Mode 1 runs the buy-or-open path with a purchase notification and analytics. Mode 2
 * opens a demo or the EMI screen, and any other mode shares the course as a link. Every branch
 * reaches the activity and callbacks through fields of the owning adapter.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

import app.analytics.AnalyticsLogger;
import app.config.AppConfig;
import app.util2.AppUtils;

import java.util.Objects;

public final class CourseBuyClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 each have their own case, and every other value
     * takes the share branch.
     */
    public final int mode;
    public final CourseModel course;
    public final CourseListAdapter owner;

    public CourseBuyClickListener2(CourseListAdapter courseListAdapter, CourseModel courseModel, int i) {
        this.mode = i;
        this.owner = courseListAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CourseListAdapter courseListAdapter = this.owner;
                CourseModel courseModel = this.course;
                // The installment screen gets the course through the COURSE_INSTALLMENT_MODEL
                // preference rather than an intent extra. apply() updates the in-memory
                // preferences at once, so the value is in place before startActivity runs.
                AppUtils.getPrefs(courseListAdapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
                courseListAdapter.activity.startActivity(new Intent((Context) courseListAdapter.activity, (Class<?>) CourseInstallmentActivity.class));
                return;
            case 1:
                CourseListAdapter courseListAdapter2 = this.owner;
                CourseModel courseModel2 = this.course;
                // The course listener hears about every mode-1 click before any payment decision
                // is made.
                courseListAdapter2.listener.showCourseItem(courseModel2);
                // Only the exact string "1" counts as paid; null or any other value falls through
                // to the buy path below.
                if ("1".equals(courseModel2.getIsPaid())) {
                    // A paid course whose id is in purchasedCourseIds gets a saved purchase
                    // notification and a payment start. A paid course outside that set is opened
                    // directly.
                    if (courseListAdapter2.purchasedCourseIds.contains(courseModel2.getId())) {
                        ExampurStyleCourseActivity exampurStyleCourseActivity = courseListAdapter2.activity;
                        String courseName = courseModel2.getCourseName();
                        String id = courseModel2.getId();
                        String courseThumbnail = courseModel2.getCourseThumbnail();
                        String price = courseModel2.getPrice();
                        String mrp = courseModel2.getMrp();
                        String test_series_id = courseModel2.getTest_series_id();
                        PurchaseType purchaseType = PurchaseType.Course;
                        AppUtils.saveAndShowPurchaseNotification(exampurStyleCourseActivity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, purchaseType));
                        // The id must be a numeric string, since Integer.parseInt throws
                        // NumberFormatException otherwise. The payment also carries the price
                        // kicker, the price without GST and the thumbnail.
                        courseListAdapter2.activity.startPayment(Integer.parseInt(courseModel2.getId()), purchaseType.getKey(), courseModel2.getCourseName(), courseModel2.getPrice(), courseListAdapter2.activity, 0, 0, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
                        return;
                    }
                    courseListAdapter2.activity.openCourse(courseModel2, courseModel2.getId(), courseModel2.getTest_series_id(), courseModel2.getIsPaid());
                    return;
                }
                // On the unpaid path, the notification is saved and shown, BUY_NOW_CLICKED_COURSE
                // is logged when the logger exists, and the adapter's onBuyClicked finishes the
                // flow.
                ExampurStyleCourseActivity exampurStyleCourseActivity2 = courseListAdapter2.activity;
                String courseName2 = courseModel2.getCourseName();
                String id2 = courseModel2.getId();
                String courseThumbnail2 = courseModel2.getCourseThumbnail();
                String price2 = courseModel2.getPrice();
                String mrp2 = courseModel2.getMrp();
                String test_series_id2 = courseModel2.getTest_series_id();
                PurchaseType purchaseType2 = PurchaseType.Course;
                AppUtils.saveAndShowPurchaseNotification(exampurStyleCourseActivity2, new PurchaseNotificationModel(courseName2, id2, courseThumbnail2, price2, mrp2, test_series_id2, purchaseType2));
                AnalyticsLogger analyticsLogger = null;
                // The logger exists only when the Facebook app id, login protocol scheme and
                // client token strings are all non-empty. Without it the event is skipped, but
                // onBuyClicked still runs.
                if (!(AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token)))) {
                    Appx companion = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(companion);
                }
                Bundle b = new Bundle();
                b.putString("id", courseModel2.getId());
                b.putString("type", "Course");
                b.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", b);
                }
                courseListAdapter2.onBuyClicked(courseModel2);
                return;
            case 2:
                CourseListAdapter courseListAdapter3 = this.owner;
                CourseModel courseModel3 = this.course;
                // Throws NullPointerException right away if no owning adapter was given, before
                // any config is read.
                Objects.requireNonNull(courseListAdapter3);
                if (AppConfig.isViewDemoEnabled()) {
                    // With demos enabled, a View Demo event is logged with the numeric course id
                    // (which must parse) and the course opens. Otherwise the EMI screen opens with
                    // the id as the itemId extra.
                    courseListAdapter3.activity.logCourseEvent("View Demo", 1, Integer.parseInt(courseModel3.getId()), false);
                    courseListAdapter3.activity.openCourse(courseModel3, courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                    return;
                }
                ExampurStyleCourseActivity exampurStyleCourseActivity3 = courseListAdapter3.activity;
                Intent intent = new Intent(exampurStyleCourseActivity3, EmiActivity.class);
                intent.putExtra("itemId", courseModel3.getId());
                courseListAdapter3.activity.startActivity(intent);
                return;
            default:
                CourseListAdapter courseListAdapter4 = this.owner;
                CourseModel courseModel4 = this.course;
                Objects.requireNonNull(courseListAdapter4);
                // Logged-in users get a dynamic link of type "courses" with id, name and
                // thumbnail; others get a plain link built from the course name alone.
                if (AppConfig.isLoggedIn()) {
                    courseListAdapter4.actionHandler.showDynamicLink(new DynamicLinkModel(courseModel4.getId(), courseModel4.getCourseName(), "courses", courseModel4.getCourseThumbnail()));
                    return;
                } else {
                    courseListAdapter4.actionHandler.showLink(courseModel4.getCourseName());
                    return;
                }
        }
    }
}
