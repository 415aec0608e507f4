/*
 * Handles clicks on a course row shown by a CourseAdapter6. The mode set at construction picks one
 * of two actions. Mode 0 records a purchase notification and asks the adapter's listener to show a
 * message dialog. Any other mode runs the buy flow: it opens the course directly when getIsPaid()
 * is "1". Otherwise it logs an analytics event, records the notification, and then either calls
 * buyCourse with "-1" when there are no pricing plans or shows a bottom sheet listing the plans.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import java.util.Objects;

public final class CourseBuyClickListener implements View.OnClickListener {

    /*
    * Properties
    * */
    public final CourseModel course;
    public final CourseAdapter6 owner;
    /**
     * Chooses the action in onClick: 0 gives the purchase message, and every other value,
     * negatives included, gives the buy flow. It is final, so it never changes after construction.
     */
    public final int mode;

    /*
    * Constructor
    * */
    public CourseBuyClickListener(final CourseAdapter6 owner, final CourseModel course, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0 : {
                onPurchaseMessageClick(v);
                break;
            }
            default : {
                onBuyClick(v);
                break;
            }
        }
    }

    /*
    * On click Functions
    * */
    private void onPurchaseMessageClick(final View v) {
        AppUtils.saveAndShowPurchaseNotification(owner.activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), PurchaseType.Course));
        // FALSE goes with PurchaseType.Course here, while the folder-course listener passes TRUE
        // together with PurchaseType.FolderCourse.
        owner.listener.showMessageDialog(course.getId(), Boolean.FALSE);
    }

    private void onBuyClick(final View v) {
        CourseAdapter6 courseAdapter6 = owner;

        CourseModel courseModel = course;

        // Throws NullPointerException at once if the listener was built without an owner.
        Objects.requireNonNull(courseAdapter6);

        // The literal comes first, so a null getIsPaid() takes the else branch instead of
        // throwing. Only the exact string "1" opens the course; "0", "" and null all go to the
        // purchase path.
        if ("1".equals(courseModel.getIsPaid())) {
            courseAdapter6.activity.openCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
        } else {

            // Analytics are only logged when all Facebook settings are present
            AnalyticsLogger logger = (AnalyticsLogger) ((!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? new AnalyticsLogger(Appx.instance) : null);

            // The bundle is built even when logger is null. Its id, type and title keys match
            // those sent by the course list listener.
            Bundle bundle = new Bundle();

            bundle.putString("id", courseModel.getId());

            bundle.putString("type", "Course");

            bundle.putString("title", courseModel.getCourseName());

            if (logger != null) {
                logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
            }

            AppUtils.saveAndShowPurchaseNotification(courseAdapter6.activity, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));

            // With no pricing plans, the purchase starts at once with "-1" as the plan argument.
            // Otherwise the user picks a plan from the sheet built below.
            if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                courseAdapter6.activity.buyCourse(courseModel, "-1");
            } else {
                CategorizedCourseActivity categorizedCourseActivity = courseAdapter6.activity;
                Objects.requireNonNull(categorizedCourseActivity);

                PricingPlanAdapter pricingPlanAdapter = new PricingPlanAdapter(courseModel, categorizedCourseActivity);

                com.google.android.material.bottomsheet.BottomSheetDialog materialBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(categorizedCourseActivity, R.style.SheetDialog);
                // The new dialog is stored on the activity and replaces any earlier one there, so
                // the activity can reach the sheet after this method returns.
                categorizedCourseActivity.bottomSheetDialog = materialBottomSheet;

                app.binding.SingleChildBinding itemCourseBuyWithPricingPlansBinding = app.binding.SingleChildBinding.inflatePricingPlanSheet(categorizedCourseActivity.getLayoutInflater());
                // The content view is set before the sheet is shown. The inflated list then gets a
                // vertical LinearLayoutManager and the plan adapter.
                categorizedCourseActivity.bottomSheetDialog.setContentView(itemCourseBuyWithPricingPlansBinding.c());
                ((RecyclerView) itemCourseBuyWithPricingPlansBinding.d).setLayoutManager(new LinearLayoutManager(categorizedCourseActivity));
                ((RecyclerView) itemCourseBuyWithPricingPlansBinding.d).setAdapter(pricingPlanAdapter);

                if (!categorizedCourseActivity.bottomSheetDialog.isShowing()) {
                    categorizedCourseActivity.bottomSheetDialog.show();
                }

            }
        }
    }

}
