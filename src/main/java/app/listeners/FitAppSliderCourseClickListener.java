/*
 * Starts a course purchase from one of two bottom-sheet buttons and closes the sheet first. Kind 0
 * zeroes secondaryOption and charges for the course passed in. Any other kind zeroes primaryOption
 * and charges for the activity's own course. Both paths take the price from the activity's
 * courseModel and multiply it by 100.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;


public final class FitAppSliderCourseClickListener implements View.OnClickListener {
    public final int kind;
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;

    public FitAppSliderCourseClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int i) {
        this.kind = i;
        this.activity = fitAppSliderCourseActivity;
        this.dialog = bottomSheetDialog;
        this.course = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 takes the second path.
        switch (this.kind) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                BottomSheetDialog sheet = this.dialog;
                CourseModel courseModel = this.course;
                // This is set before the call because startPurchase is passed the field's value,
                // so 0 is what it receives here.
                fitAppSliderCourseActivity.secondaryOption = 0;
                ((BottomSheetDialog) sheet).dismiss();
                // The id and name come from the passed course, but the price comes from the
                // activity's courseModel: "499" becomes 49900. A price that is not a whole number,
                // such as "499.00", makes parseInt throw NumberFormatException.
                fitAppSliderCourseActivity.startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(fitAppSliderCourseActivity.courseModel.getPrice()) * 100, 0, fitAppSliderCourseActivity.secondaryOption, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                BottomSheetDialog sheet2 = this.dialog;
                CourseModel courseModel2 = this.course;
                Objects.requireNonNull(fitAppSliderCourseActivity2);
                ((BottomSheetDialog) sheet2).dismiss();
                // primaryOption is zeroed before it is read on the next line, while
                // secondaryOption keeps whatever value it already had.
                fitAppSliderCourseActivity2.primaryOption = 0;
                // The id, name and price all come from the activity's courseModel; only the
                // payment details use the course passed to the constructor.
                fitAppSliderCourseActivity2.startPurchase(Integer.parseInt(fitAppSliderCourseActivity2.courseModel.getId()), 1, fitAppSliderCourseActivity2.courseModel.getCourseName(), Integer.parseInt(fitAppSliderCourseActivity2.courseModel.getPrice()) * 100, fitAppSliderCourseActivity2.primaryOption, fitAppSliderCourseActivity2.secondaryOption, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
                return;
        }
    }
}
