/*
 * Handles the two payment buttons of a course sheet in the Exampur-style course activity: action 0
 * pays for the course alone, and any other action pays for the course plus its study material.
 * Both paths close the sheet, set a selection flag on the activity and call startPayment.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseClickListener2 implements View.OnClickListener {
    public final int action;
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;

    public CourseClickListener2(ExampurStyleCourseActivity activity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = bottomSheetDialog;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View v) {
        // Only action 0 is special; every other value takes the study-material path.
        switch (action) {
            case 0:
                ExampurStyleCourseActivity exampurStyleCourseActivity = this.activity;
                AppCompatDialog sheetDialog = this.dialog;
                CourseModel courseModel = this.course;
                // The book flag is cleared and the listed price is passed unchanged; the two
                // zero-or-flag arguments keep the book flag in the seventh place.
                exampurStyleCourseActivity.bookSelected = 0;
                sheetDialog.dismiss();
                exampurStyleCourseActivity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), exampurStyleCourseActivity, 0, exampurStyleCourseActivity.bookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            default:
                ExampurStyleCourseActivity courseActivity = this.activity;
                AppCompatDialog sheetDialog2 = this.dialog;
                CourseModel courseModel2 = this.course;
                sheetDialog2.dismiss();
                courseActivity.studyMaterialSelected = 1;
                // The amount is the integer sum of the course price and the study material's
                // discount price, for example "999" and "200" give "1199". Both must be plain
                // integer strings, or parseInt throws. studyMaterialSelected, now 1, goes in the
                // sixth place.
                courseActivity.startPayment(Integer.parseInt(courseModel2.getId()), 1, courseModel2.getCourseName(), String.valueOf(Integer.parseInt(courseModel2.getPrice()) + Integer.parseInt(courseModel2.getStudyMaterial().getDiscountPrice())), courseActivity, courseActivity.studyMaterialSelected, 0, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
                return;
        }
    }
}
