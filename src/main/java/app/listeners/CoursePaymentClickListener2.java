/*
 * Handles the two purchase buttons in a course bottom sheet. Action 0 marks the book as selected
 * and opens BookOrderDetailFragment with the course's id, name, total book price and the course
 * object. Any other action marks the course as selected and starts a purchase through the
 * activity. Both paths dismiss the sheet first. The isBookSelected and isCourseSelected flags live
 * on the activity, so a book choice made earlier is passed along when the course purchase starts
 * later.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.BookOrderDetailFragment;
import app.util2.AppUtils;

public final class CoursePaymentClickListener2 implements View.OnClickListener {
    public final int action;
    public final FitAppSliderCourseActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final CourseModel course;

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final FitAppSliderCourseActivity sliderActivity = this.activity;
                final com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = this.dialog;
                final CourseModel courseModel = this.course;
                // Set before the bundle is built, so the fragment always receives isBookSelected
                // as 1.
                sliderActivity.isBookSelected = 1;
                sheetDialog.dismiss();
                final Bundle arguments = new Bundle();
                // The course id is a string; a non-numeric id throws NumberFormatException here,
                // before the fragment is shown.
                arguments.putInt("id", Integer.parseInt(courseModel.getId()));
                arguments.putInt("itemType", 1);
                arguments.putString("courseName", courseModel.getCourseName());
                arguments.putString("amount", AppUtils.getTotalBookPrice(courseModel));
                arguments.putString("activity", "CourseActivity");
                arguments.putSerializable("courseModel", courseModel);
                arguments.putInt("isBookSelected", sliderActivity.isBookSelected);
                final Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(arguments);
                sliderActivity.showFragment(bookOrderDetailFragment);
                break;
            }
            default: {
                final FitAppSliderCourseActivity sliderActivity = this.activity;
                final com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = this.dialog;
                final CourseModel courseModel = this.course;
                sheetDialog.dismiss();
                sliderActivity.isCourseSelected = 1;
                // The price string is parsed and multiplied by 100, so "499" becomes 49900. Id,
                // name and price come from the activity's own courseModel, while the
                // PaymentDetailsModel is built from the course passed to this listener.
                sliderActivity.startPurchase(Integer.parseInt(sliderActivity.courseModel.getId()), 1, sliderActivity.courseModel.getCourseName(), Integer.parseInt(sliderActivity.courseModel.getPrice()) * 100, sliderActivity.isCourseSelected, sliderActivity.isBookSelected,
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                break;
            }
        }
    }

    public CoursePaymentClickListener2(final FitAppSliderCourseActivity activity, final com.google.android.material.bottomsheet.BottomSheetDialog dialog, final CourseModel course, final int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
        this.course = course;
    }
}
