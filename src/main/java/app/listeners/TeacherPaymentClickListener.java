/*
 * Starts a course payment from the teacher details screen once the user taps in the payment
 * dialog. The mode decides how the stored course object is read: 0 treats it as a
 * GoogleDriveCourseModel and any other value as a TeacherPaidCourseModel, so the caller must pass
 * the matching type or the cast throws ClassCastException. Each branch dismisses the dialog and
 * picks a price string. It then turns that string into a transaction price through the activity's
 * PaymentViewModel and calls the CourseViewModel's payment API with the course id, batch id, title
 * and host activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import app.logging.Logger2;

public final class TeacherPaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final TeacherDetailsActivity activity;
    public final int courseId;
    public final int batchId;
    public final String title;
    /**
     * Held as Object because its real type depends on mode; it is cast only on click.
     */
    public final Object course;
    public final Activity hostActivity;

    public TeacherPaymentClickListener(TeacherDetailsActivity teacherDetailsActivity, int courseId, int batchId, String title, Object course, Activity hostActivity, int mode) {
        this.mode = mode;
        this.activity = teacherDetailsActivity;
        this.courseId = courseId;
        this.batchId = batchId;
        this.title = title;
        this.course = course;
        this.hostActivity = hostActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TeacherDetailsActivity teacherDetailsActivity = this.activity;
                int driveCourseId = this.courseId;
                int driveBatchId = this.batchId;
                String str = this.title;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) this.course;
                Activity activity = this.hostActivity;
                // The dialog is closed before the request, so it is gone whatever callPaymentApi
                // then does.
                teacherDetailsActivity.paymentDialog.dismiss();
                CourseViewModel courseViewModel = teacherDetailsActivity.courseViewModel;
                TeacherDetailsActivity teacherDetailsActivity2 = teacherDetailsActivity.activity;
                PaymentViewModel paymentViewModel = teacherDetailsActivity.paymentViewModel;
                Logger2.log("getCourseAmount :" + googleDriveCourseModel.toString());
                String price;
                // For Google Drive courses the discount only changes what is logged: both branches
                // take getPrice, so the same price is sent with or without a discount.
                if (teacherDetailsActivity.paymentViewModel.getDiscount() == null) {
                    Logger2.log("getCourseAmount : ok");
                    price = googleDriveCourseModel.getPrice();
                } else {
                    Logger2.log("getCourseAmount :" + teacherDetailsActivity.paymentViewModel.getDiscount().toString());
                    price = googleDriveCourseModel.getPrice();
                }
                // The price goes through getTransactionPrice before the call, so any adjustment to
                // it happens in PaymentViewModel. The three trailing zero arguments are the same
                // in both modes.
                courseViewModel.callPaymentApi(teacherDetailsActivity2, driveCourseId, driveBatchId, str, paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
                return;
            default:
                TeacherDetailsActivity teacherDetailsActivity3 = this.activity;
                int paidCourseId = this.courseId;
                int paidBatchId = this.batchId;
                String str2 = this.title;
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) this.course;
                Activity activity2 = this.hostActivity;
                teacherDetailsActivity3.paymentDialog.dismiss();
                CourseViewModel courseViewModel2 = teacherDetailsActivity3.courseViewModel;
                TeacherDetailsActivity teacherDetailsActivity4 = teacherDetailsActivity3.activity;
                PaymentViewModel paymentViewModel2 = teacherDetailsActivity3.paymentViewModel;
                Logger2.log("getCourseAmount :" + teacherPaidCourseModel.toString());
                String paidPrice;
                // For paid courses the discount decides the base price: with no discount getPrice
                // is sent, and with any discount getMrp is sent, which getTransactionPrice then
                // works from.
                if (teacherDetailsActivity3.paymentViewModel.getDiscount() == null) {
                    Logger2.log("getCourseAmount : ok");
                    paidPrice = teacherPaidCourseModel.getPrice();
                } else {
                    Logger2.log("getCourseAmount :" + teacherDetailsActivity3.paymentViewModel.getDiscount().toString());
                    paidPrice = teacherPaidCourseModel.getMrp();
                }
                courseViewModel2.callPaymentApi(teacherDetailsActivity4, paidCourseId, paidBatchId, str2, paymentViewModel2.getTransactionPrice(paidPrice), activity2, 0, 0, 0);
                return;
        }
    }
}
