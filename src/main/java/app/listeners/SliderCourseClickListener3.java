/*
 * Click listener for the slider course screen: kind 0 sends the entered demo OTP for verification,
 * kind 1 toggles the video player between full screen and normal size, kind 2 closes the demo
 * request dialog, and any other kind shows the details layout. Entering full screen is done here,
 * while leaving it is handed to the activity's exitFullScreen.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.SliderCourseActivity;

public final class SliderCourseClickListener3 implements View.OnClickListener {
    // selects which slider course action this listener performs
    public final int kind;
    public final SliderCourseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SliderCourseActivity sliderCourseActivity = this.activity;
                // The OTP is sent as read, with no length check, and the reply goes to
                // requestListener.
                sliderCourseActivity.courseViewModel.requestDemoVerification(sliderCourseActivity.requestListener, sliderCourseActivity.courseModel.getId(), sliderCourseActivity.demoOtpView.getOTP());
                return;
            case 1:
                SliderCourseActivity sliderCourseActivity2 = this.activity;
                if (sliderCourseActivity2.isFullScreen) {
                    sliderCourseActivity2.exitFullScreen();
                    return;
                }
                // The button switches to the exit icon so it shows what the next tap will do.
                sliderCourseActivity2.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(sliderCourseActivity2, com.acharya.classes.R.drawable.exo_controls_fullscreen_exit));
                if (sliderCourseActivity2.getSupportActionBar() != null) {
                    sliderCourseActivity2.getSupportActionBar().hide();
                }
                // immersive sticky, fullscreen, hidden navigation
                sliderCourseActivity2.getWindow().getDecorView().setSystemUiVisibility(4102);
                sliderCourseActivity2.setRequestedOrientation(6);
                sliderCourseActivity2.playerView.setResizeMode(2);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sliderCourseActivity2.playerView.getLayoutParams();
                // -1 is MATCH_PARENT, so the player view and its container fill the landscape
                // window.
                layoutParams.width = -1;
                layoutParams.height = -1;
                sliderCourseActivity2.playerView.setLayoutParams(layoutParams);
                sliderCourseActivity2.playerContainer.getLayoutParams().height = -1;
                sliderCourseActivity2.playerContainer.requestLayout();
                // Set only after all layout changes, so the next tap takes the exitFullScreen
                // branch.
                sliderCourseActivity2.isFullScreen = true;
                return;
            case 2:
                this.activity.requestDemoDialog.dismiss();
                return;
            default:
                // 0 is View.VISIBLE, which reveals the course details section.
                this.activity.binding.detailsLayout.setVisibility(0);
                return;
        }
    }

    public SliderCourseClickListener3(SliderCourseActivity sliderCourseActivity, int kind) {
        this.kind = kind;
        this.activity = sliderCourseActivity;
    }
}
