/*
 * Handles the buy button in a course bottom sheet: a click dismisses the sheet, records the choice
 * on the CourseActivity and calls its startPayment with the course id, name, price and a
 * PaymentDetailsModel. The mode passed at construction picks the branch: 0 buys the course alone,
 * and any other value buys it with study material.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final CourseModel model;
    public final int mode;
    public final BottomSheetDialog sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CourseActivity activity = this.activity;
                BottomSheetDialog sheet = this.sheet;
                CourseModel model = this.model;
                // bookSelected is reset before the call and then read back as an argument, so this
                // branch always passes book selection 0.
                activity.bookSelected = 0;
                sheet.dismiss();
                activity.startPayment(Integer.parseInt(model.getId()), 1, model.getCourseName(), model.getPrice(), activity, 0, activity.bookSelected, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail()));
                return;
            default:
                CourseActivity activity2 = this.activity;
                BottomSheetDialog sheet2 = this.sheet;
                CourseModel model2 = this.model;
                sheet2.dismiss();
                activity2.studyMaterialSelected = 1;
                // The charged amount is the course price plus the study material discount price,
                // both parsed as integers; "499" and "100" give "599". A non-numeric string makes
                // parseInt throw NumberFormatException.
                activity2.startPayment(Integer.parseInt(model2.getId()), 1, model2.getCourseName(), String.valueOf(Integer.parseInt(model2.getPrice()) + Integer.parseInt(model2.getStudyMaterial().getDiscountPrice())), activity2, activity2.studyMaterialSelected, 0, new PaymentDetailsModel(model2.getPriceKicker(), model2.getPriceWithoutGst(), model2.getCourseThumbnail()));
                return;
        }
    }

    public CoursePurchaseClickListener(CourseActivity courseActivity, BottomSheetDialog sheetDialog, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.activity = courseActivity;
        this.sheet = sheetDialog;
        this.model = courseModel;
    }
}
