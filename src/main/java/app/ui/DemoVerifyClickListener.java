/*
 * Click handler for a CourseDetailFragment2 that asks its courseViewModel7 to verify the demo,
 * passing fragmentSelf, the course id and the OTP currently typed.
 */
package app.ui;

import android.view.View;

public final class DemoVerifyClickListener implements View.OnClickListener {
    public final CourseDetailFragment2 demoFragment;

    public DemoVerifyClickListener(CourseDetailFragment2 demoFragment) {
        this.demoFragment = demoFragment;
    }

    @Override
    public final void onClick(View view) {
        demoFragment.courseViewModel7.requestDemoVerification(demoFragment.fragmentSelf,
                demoFragment.course.getId(), demoFragment.otpTextView.getOTP());
    }
}
