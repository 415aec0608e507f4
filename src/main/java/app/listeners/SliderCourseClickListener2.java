/*
 * Click handler on the slider course screen. Mode 0 builds and shows a request-demo dialog for the
 * current course, and any other mode starts a purchase through the activity's PlayBillingHelper
 * and closes its payment dialog. The demo dialog's views are stored on the activity and wired to
 * their own listeners.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.SliderCourseActivity;

public final class SliderCourseClickListener2 implements View.OnClickListener {
    public final int mode;
    public final SliderCourseActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                // A null id and any exception while reading it, such as a null courseModel, both
                // show the same error toast and return before the dialog is built.
                try {
                    if (activity.courseModel.getId() == null) {
                        Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.requestDemoDialog = new Dialog(activity);
                activity.requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // ColorDrawable(0) gives the dialog window a fully transparent background.
                activity.requestDemoDialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(0));
                activity.requestDemoDialog
                        .setContentView(R.layout.dialog_request_demo);
                // These lookups must follow setContentView, or findViewById finds nothing in the
                // dialog.
                activity.phoneNumberInput = activity.requestDemoDialog.findViewById(R.id.number);
                activity.submitRequestButton = activity.requestDemoDialog.findViewById(R.id.submit_request);
                activity.cancelRequestButton = activity.requestDemoDialog.findViewById(R.id.cancel_request);
                activity.requestDemoDialog.show();
                // The listeners are attached after show(), and both use mode 2.
                activity.cancelRequestButton.setOnClickListener(new SliderCourseClickListener3(activity, 2));
                activity.submitRequestButton.setOnClickListener(new SliderCourseButtonListener(activity, 2));
            }
            default -> {
                activity.playBillingHelper.startPurchase();
                activity.paymentDialog.dismiss();
            }
        }
    }

    public SliderCourseClickListener2(SliderCourseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
