/*
 * Handles two clicks on the slider course screen, chosen by action. Action 0 opens the course's
 * test series, passing the course id, its test series id and its paid flag from courseModel. Every
 * other action makes overlayLayout visible.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;

public final class SliderCourseClickListener
implements View.OnClickListener {
    public final int action;
    public final FitAppSliderCourseActivity activity;

    public SliderCourseClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int action) {
        this.action = action;
        this.activity = fitAppSliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                fitAppSliderCourseActivity.openTestSeries(fitAppSliderCourseActivity.courseModel.getId(), fitAppSliderCourseActivity.courseModel.getTest_series_id(), fitAppSliderCourseActivity.courseModel.getIsPaid());
                return;
            }
            default: 
        }
        this.activity.binding.overlayLayout.setVisibility(0);
    }
}
