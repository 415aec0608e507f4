/*
 * Handles clicks on the course-slider activity by action code: 0 closes the course dialog, 1
 * opens, buys or offers plans for the current course, and any other code checks the phone number
 * from the demo-request dialog and submits the demo request. The demo branch relies on
 * DemoRequestClickListener case 1 having already created that dialog and its phone input on the
 * activity. All state lives on the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.PricingPlanAdapter;
import app.util2.AppUtils;

public final class FitAppSliderClickListener implements View.OnClickListener {
    public final int action;
    public final FitAppSliderCourseActivity activity;

    public FitAppSliderClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int action) {
        this.action = action;
        this.activity = fitAppSliderCourseActivity;
    }

    public final void onClick(View view) {
        // Used as a boolean flag, set to 1 when the course can be opened without payment.
        int openDirectly = 0;
        switch (this.action) {
            case 0:
                this.activity.courseDialog.dismiss();
                return;
            case 1:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                CourseModel courseModel = fitAppSliderCourseActivity.courseModel;
                // With no course model loaded the click does nothing.
                if (courseModel != null) {
                    // A course opens directly if it is already paid (isPaid "1") or free (price
                    // "0"); for example isPaid "0" with price "499" falls through to purchase or
                    // plan selection.
                    if ("1".equals(courseModel.getIsPaid()) || "0".equals(this.activity.courseModel.getPrice())) {
                        openDirectly = 1;
                    }
                    if (openDirectly != 0) {
                        FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                        fitAppSliderCourseActivity2.openCourse(fitAppSliderCourseActivity2.courseModel.getId(), this.activity.courseModel.getTest_series_id(), this.activity.courseModel.getIsPaid());
                        return;
                    } else if (AppUtils.isListEmpty(fitAppSliderCourseActivity.courseModel.getPricingPlans())) {
                        FitAppSliderCourseActivity fitAppSliderCourseActivity3 = this.activity;
                        fitAppSliderCourseActivity3.purchaseCourse(fitAppSliderCourseActivity3.courseModel, "-1");
                        return;
                    } else {
                        CourseModel courseModel2 = this.activity.courseModel;
                        PricingPlanAdapter pricingPlanAdapter = new PricingPlanAdapter(courseModel2, this.activity);
                        FitAppSliderCourseActivity fitAppSliderCourseActivity4 = this.activity;
                        fitAppSliderCourseActivity4.pricingPlanDialog = new BottomSheetDialog(this.activity, R.style.SheetDialog);
                        app.binding.SingleChildBinding sheetBinding = app.binding.SingleChildBinding.inflatePricingPlanSheet(this.activity.getLayoutInflater());
                        // The sheet's root view becomes the dialog content, and its RecyclerView
                        // gets a vertical linear layout plus the plan adapter.
                        this.activity.pricingPlanDialog.setContentView(sheetBinding.c());
                        ((RecyclerView) sheetBinding.d).setLayoutManager(new LinearLayoutManager(this.activity));
                        ((RecyclerView) sheetBinding.d).setAdapter(pricingPlanAdapter);
                        if (!this.activity.pricingPlanDialog.isShowing()) {
                            this.activity.pricingPlanDialog.show();
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity5 = this.activity;
                // An empty input gets a long toast asking for a number, and nothing is sent.
                if (app.util2.SharedHelpers.isEmpty(fitAppSliderCourseActivity5.phoneNumberInput)) {
                    androidx.appcompat.app.AppCompatActivity context = this.activity.hostActivity;
                    Toast.makeText(context, context.getResources().getString(R.string.please_enter_your_phone_number_to_continue), 1).show();
                    return;
                } else if (app.util2.SharedHelpers.trimmedLength(this.activity.phoneNumberInput) == 10) {
                    this.activity.requestDemoDialog.dismiss();
                    FitAppSliderCourseActivity fitAppSliderCourseActivity6 = this.activity;
                    // The raw field text is sent, not the trimmed value used in the length check.
                    fitAppSliderCourseActivity6.demoViewModel.requestDemo(fitAppSliderCourseActivity6.demoListener, this.activity.courseModel.getId(), this.activity.phoneNumberInput.getText().toString());
                    return;
                } else {
                    androidx.appcompat.app.AppCompatActivity context2 = this.activity.hostActivity;
                    Toast.makeText(context2, context2.getResources().getString(R.string.please_enter_10_digit_number), 1).show();
                    return;
                }
        }
    }
}
