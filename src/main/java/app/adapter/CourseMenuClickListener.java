/*
 * Handles clicks on one course row in a CourseListAdapter, with the action picked by a mode fixed
 * at construction. Mode 0 records a purchase notification and shows a message dialog. Mode 1 logs
 * an analytics event and opens course details. Mode 2 saves the course as JSON in preferences and
 * starts the installment screen. Any other value runs the buy flow, which first hands the course
 * to the adapter's listener and then branches on getIsPaid() and on whether purchasedCourseIds
 * holds the course id. Every action goes through the adapter's activity, listener or both, so
 * those fields must be set before the first click.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.logging.Logger2;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

import java.util.Objects;

public final class CourseMenuClickListener implements View.OnClickListener {

    /*
    * Properties
    * */
    public final CourseModel course;
    public final CourseListAdapter owner;
    /**
     * Values 0, 1 and 2 select a specific action; every other value, negatives included, selects
     * the buy flow.
     */
    public final int mode;

    /*
    * Constructor
    * */
    public CourseMenuClickListener(final CourseListAdapter owner, final CourseModel course, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.course = course;
    }

    /*
    * On click Functions
    * */
    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0 : {
                onPurchaseMessageClick(v);
                break;
            }
            case 1 : {
                onViewDetailsClick(v);
                break;
            }
            case 2 : {
                onInstallmentClick(v);
                break;
            }
            default : {
                onBuyClick(v);
                break;
            }
        }
    }

    private void onPurchaseMessageClick(final View v) {
        ExampurStyleCourseActivity context = owner.activity;

        String courseName = course.getCourseName();
        String id = course.getId();
        String courseThumbnail = course.getCourseThumbnail();

        String price = course.getPrice();
        String mrp = course.getMrp();
        String testSeriesId = course.getTest_series_id();

        PurchaseType purchaseType = PurchaseType.Course;

        AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, testSeriesId, purchaseType));

        // FALSE is passed alongside PurchaseType.Course, as in the other plain course listener.
        owner.listener.showMessageDialog(course.getId(), Boolean.FALSE);
    }

    private void onViewDetailsClick(final View v) {
        final CourseListAdapter courseListAdapter = owner;

        final CourseModel courseModel = course;

        Objects.requireNonNull(courseListAdapter);

        // The course's toString() text is logged before the analytics check runs.
        Logger2.log(courseModel.toString());

        // Analytics are only logged when all Facebook settings are present
        AnalyticsLogger logger = (AnalyticsLogger) ((!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? new AnalyticsLogger(Appx.instance) : null);

        Bundle bundle = new Bundle();

        bundle.putString("id", courseModel.getId());

        bundle.putString("type", "Course");

        bundle.putString("title", courseModel.getCourseName());

        if (logger != null) {
            logger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
        }

        // openCourseDetails takes no arguments, so the course reaches the details flow only
        // through this preceding showCourseItem call; keep the two calls in this order.
        courseListAdapter.listener.showCourseItem(courseModel);

        courseListAdapter.activity.openCourseDetails();

    }

    private void onInstallmentClick(final View v) {

        CourseListAdapter courseListAdapter = owner;

        CourseModel courseModel = course;

        // Gson serializes the whole CourseModel under COURSE_INSTALLMENT_MODEL. apply() updates
        // the in-memory preferences at once and writes to disk in the background. The intent below
        // carries no extras, so the installment screen has only this entry to find the course.
        AppUtils.getPrefs(courseListAdapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();

        courseListAdapter.activity.startActivity(new Intent(courseListAdapter.activity, CourseInstallmentActivity.class));
    }

    private void onBuyClick(final View v) {
        CourseListAdapter courseListAdapter = owner;

        final CourseModel registerInterestImpElement = course;

        // This runs on every buy click, before the paid check, so the listener gets the course on
        // all three paths below.
        courseListAdapter.listener.showCourseItem(registerInterestImpElement);

        // When getIsPaid() is "1", an id found in purchasedCourseIds leads to the notification and
        // startPayment, and any other id opens the course. Null or any other flag value takes the
        // unpaid branch.
        if ("1".equals(registerInterestImpElement.getIsPaid())) {
            if (courseListAdapter.purchasedCourseIds.contains(registerInterestImpElement.getId())) {
                ExampurStyleCourseActivity context = courseListAdapter.activity;

                String courseName = registerInterestImpElement.getCourseName();
                String id = registerInterestImpElement.getId();
                String courseThumbnail = registerInterestImpElement.getCourseThumbnail();

                String price = registerInterestImpElement.getPrice();
                String mrp = registerInterestImpElement.getMrp();
                String testSeriesId = registerInterestImpElement.getTest_series_id();

                PurchaseType itemType = PurchaseType.Course;

                AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, testSeriesId, itemType));

                ExampurStyleCourseActivity examurStyleCourseActivity = courseListAdapter.activity;

                // Integer.parseInt throws NumberFormatException for a non-numeric or empty id such
                // as "abc". By then the purchase notification above has already been saved.
                int courseId = Integer.parseInt(registerInterestImpElement.getId());
                // The payment type is sent as the numeric key that getKey() returns for
                // PurchaseType.Course.
                int itemValue = itemType.getKey();

                String courseName2 = registerInterestImpElement.getCourseName();
                String amount = registerInterestImpElement.getPrice();

                ExampurStyleCourseActivity context2 = courseListAdapter.activity;

                String discountedPrice = registerInterestImpElement.getPriceKicker();

                String mrp2 = registerInterestImpElement.getPriceWithoutGst();
                String courseThumbnail2 = registerInterestImpElement.getCourseThumbnail();

                // getPrice() is passed as the amount, and the two zeros are literal arguments.
                // getPriceKicker(), getPriceWithoutGst() and the thumbnail are packed into
                // PaymentDetailsModel in that order.
                examurStyleCourseActivity.startPayment(courseId, itemValue, courseName2, amount, context2, 0, 0, new PaymentDetailsModel(discountedPrice, mrp2, courseThumbnail2));

            } else {
                courseListAdapter.activity.openCourse(registerInterestImpElement, registerInterestImpElement.getId(), registerInterestImpElement.getTest_series_id(), registerInterestImpElement.getIsPaid());
            }
        } else {
            ExampurStyleCourseActivity context = courseListAdapter.activity;

            String courseName = registerInterestImpElement.getCourseName();
            String id = registerInterestImpElement.getId();
            String courseThumbnail = registerInterestImpElement.getCourseThumbnail();

            String price = registerInterestImpElement.getPrice();
            String mrp = registerInterestImpElement.getMrp();
            String testSeriesId = registerInterestImpElement.getTest_series_id();

            PurchaseType itemType = PurchaseType.Course;

            AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, testSeriesId, itemType));

            // This uses the same settings check as onViewDetailsClick: if any of the three
            // Facebook strings is missing, logger stays null and the event is skipped.
            AnalyticsLogger logger = (AnalyticsLogger) ((!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? new AnalyticsLogger(Appx.instance) : null);

            Bundle bundle = new Bundle();

            bundle.putString("id", registerInterestImpElement.getId());

            bundle.putString("type", "Course");

            bundle.putString("title", registerInterestImpElement.getCourseName());

            if (logger != null) {
                logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
            }

            // The course goes to the adapter's onBuyClicked as the last step, after the
            // notification and the analytics event.
            courseListAdapter.onBuyClicked(registerInterestImpElement);
        }
    }
}
