/*
 * Click listener for a payment choice in one of four screens' payment dialogs. kind selects the
 * host screen, and host and item are cast to the types that screen uses. Each branch dismisses the
 * host's paymentDialog, turns its price into a transaction price through the host's
 * paymentViewModel, and calls callPaymentApi with the stored course id, batch id, name, activity,
 * price flag and position, always passing 0 in the same argument slot. The second constructor
 * fixes kind at 0 for the categorized course screen.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class PaymentClickListener5 implements View.OnClickListener {
    // selects which screen's payment flow this listener starts
    public final int kind;
    /**
     * Must be the activity type that kind selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final CheckoutActivity host;
    public final int courseId;
    public final int batchId;
    public final String courseName;
    /**
     * Price source whose type depends on kind: CourseModel for 0, String for 1,
     * OfflineCenterCourseModel for 2, and String for every other kind.
     */
    public final Object item;
    public final Activity activity;
    public final int priceFlag;
    public final int position;

    public PaymentClickListener5(CheckoutActivity host, int courseId, int batchId, String courseName, Object item, Activity activity, int priceFlag, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.courseId = courseId;
        this.batchId = batchId;
        this.courseName = courseName;
        this.item = item;
        this.activity = activity;
        this.priceFlag = priceFlag;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0: the price comes from the host's getPlanPrice for the chosen course and
                // price flag.
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) host;
                int courseId = this.courseId;
                int batchId = this.batchId;
                String courseName = this.courseName;
                CourseModel courseModel = (CourseModel) item;
                int priceFlag = this.priceFlag;
                int position = this.position;
                Activity activity = this.activity;
                categorizedCourseActivity.paymentDialog.dismiss();
                categorizedCourseActivity.paymentViewModel.callPaymentApi(categorizedCourseActivity.paymentListener, courseId, batchId, courseName, categorizedCourseActivity.paymentViewModel.getTransactionPrice(categorizedCourseActivity.getPlanPrice(courseModel, priceFlag)), activity, 0, priceFlag, position);
                return;
            }
            case 1: {
                CourseActivity courseActivity = (CourseActivity) host;
                int courseId = this.courseId;
                int batchId = this.batchId;
                String courseName = this.courseName;
                String price = (String) item;
                Activity activity = this.activity;
                int priceFlag = this.priceFlag;
                int position = this.position;
                courseActivity.paymentDialog.dismiss();
                // Removes the "EMI - " prefix before conversion, so a label such as "EMI - 499"
                // becomes "499"; text without the prefix passes through unchanged.
                courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, courseId, batchId, courseName, courseActivity.paymentViewModel.getTransactionPrice(price.replace("EMI - ", "")), activity, 0, priceFlag, position);
                return;
            }
            case 2: {
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) host;
                int courseId = this.courseId;
                int batchId = this.batchId;
                String courseName = this.courseName;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) item;
                Activity activity = this.activity;
                int priceFlag = this.priceFlag;
                int position = this.position;
                offlineCenterCoursesActivity.paymentDialog.dismiss();
                // Here the offline screen itself is passed as the payment listener, and the price
                // is read from the offline course model.
                offlineCenterCoursesActivity.paymentViewModel.callPaymentApi(offlineCenterCoursesActivity, courseId, batchId, courseName, offlineCenterCoursesActivity.paymentViewModel.getTransactionPrice(offlineCenterCourseModel.getPrice()), activity, 0, priceFlag, position);
                return;
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here and needs an UpTeacherDetailsActivity
                // host with a String price that is converted as it is.
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) host;
                int courseId = this.courseId;
                int batchId = this.batchId;
                String courseName = this.courseName;
                String price = (String) item;
                Activity activity = this.activity;
                int priceFlag = this.priceFlag;
                int position = this.position;
                upTeacherDetailsActivity.paymentDialog.dismiss();
                upTeacherDetailsActivity.paymentViewModel.callPaymentApi(upTeacherDetailsActivity.paymentListener, courseId, batchId, courseName, upTeacherDetailsActivity.paymentViewModel.getTransactionPrice(price), activity, 0, priceFlag, position);
                return;
            }
        }
    }

    /**
     * Builds a kind-0 listener directly; the parameter order differs from the general constructor,
     * with the activity last.
     */
    public PaymentClickListener5(CategorizedCourseActivity host, int courseId, int batchId, String courseName, CourseModel course, int priceFlag, int position, Activity activity) {
        this.kind = 0;
        this.host = host;
        this.courseId = courseId;
        this.batchId = batchId;
        this.courseName = courseName;
        this.item = course;
        this.priceFlag = priceFlag;
        this.position = position;
        this.activity = activity;
    }
}
