/*
 * Click listener for buttons on the slider course screen: kind 0 closes the pricing dialog, kind 1
 * handles buy now, and any other kind sends a demo request after checking the phone number. Buy
 * now logs an analytics event when three string resources are all set, then opens the course,
 * starts a purchase, or shows the pricing plans, depending on whether the course is paid for or
 * free and whether it has plans.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;

import app.logging.Logger2;
import app.util2.AppUtils;

public final class SliderCourseButtonListener implements View.OnClickListener {
    // selects which slider course button action this listener performs
    public final int kind;
    public final SliderCourseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.pricingDialog.dismiss();
                return;
            case 1:
                SliderCourseActivity sliderCourseActivity = this.activity;
                CourseModel courseModel = sliderCourseActivity.courseModel;
                // With no course loaded, a tap does nothing.
                if (courseModel != null) {
                    Logger2.debug(courseModel.toString());
                    app.analytics.AnalyticsLogger analyticsLogger = null;
                    // events are only logged when the Facebook app settings are present
                    if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                        Appx appx = Appx.instance;
                        analyticsLogger = new app.analytics.AnalyticsLogger(appx);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", sliderCourseActivity.courseModel.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", sliderCourseActivity.courseModel.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // A course already paid for ("1") or priced exactly "0" opens MyCourseActivity
                    // with its id, test series id and paid flag as extras instead of buying; a
                    // price such as "0.00" does not match and goes on to purchase.
                    if ("1".equals(sliderCourseActivity.courseModel.getIsPaid()) || "0".equals(sliderCourseActivity.courseModel.getPrice())) {
                        Intent intent = new Intent(sliderCourseActivity, MyCourseActivity.class);
                        intent.putExtra("courseid", sliderCourseActivity.courseModel.getId());
                        intent.putExtra("testid", sliderCourseActivity.courseModel.getTest_series_id());
                        intent.putExtra("isPurchased", sliderCourseActivity.courseModel.getIsPaid());
                        sliderCourseActivity.startActivity(intent);
                    } else if (AppUtils.isListEmpty(sliderCourseActivity.courseModel.getPricingPlans())) {
                        // With no pricing plans, purchase starts directly with "-1" as the plan
                        // argument; otherwise the user chooses a plan first.
                        sliderCourseActivity.purchaseCourse("-1");
                    } else {
                        sliderCourseActivity.showPricingPlans();
                    }
                }
                return;
            default:
                SliderCourseActivity sliderCourseActivity2 = this.activity;
                // An empty phone number and a length other than 10, as reported by trimmedLength,
                // each show their own long toast and keep the dialog open.
                if (app.util2.SharedHelpers.isEmpty(sliderCourseActivity2.phoneNumberInput)) {
                    AppCompatActivity hostActivity = sliderCourseActivity2.hostActivity;
                    Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), 1).show();
                } else if (app.util2.SharedHelpers.trimmedLength(sliderCourseActivity2.phoneNumberInput) != 10) {
                    AppCompatActivity hostActivity2 = sliderCourseActivity2.hostActivity;
                    Toast.makeText(hostActivity2, hostActivity2.getResources().getString(R.string.please_enter_10_digit_number), 1).show();
                } else {
                    // Only a ten-character number gets here; the dialog closes first, and the text
                    // is sent as typed, with the result going to requestListener.
                    sliderCourseActivity2.requestDemoDialog.dismiss();
                    sliderCourseActivity2.courseViewModel.requestDemo(sliderCourseActivity2.requestListener, sliderCourseActivity2.courseModel.getId(), sliderCourseActivity2.phoneNumberInput.getText().toString());
                }
                return;
        }
    }

    public SliderCourseButtonListener(SliderCourseActivity sliderCourseActivity, int kind) {
        this.kind = kind;
        this.activity = sliderCourseActivity;
    }
}
