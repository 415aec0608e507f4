/*
 * Handles two buttons of a course-detail dialog, chosen by kind. Kind 0 validates the coupon field
 * and asks the payment view model for a discount on the course; any other value validates a phone
 * number and requests a demo.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final CourseDetailFragment3 dialog;

    public DialogClickListener(CourseDetailFragment3 courseDetailFragment3, int kind) {
        this.kind = kind;
        this.dialog = courseDetailFragment3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CourseDetailFragment3 dialog = this.dialog;
                // An empty coupon shows a warning and sends nothing. Otherwise the request carries
                // the coupon text, an empty second field, "1" and the course id.
                if (app.util2.SharedHelpers.isEmpty(dialog.couponEditText)) {
                    Toast.makeText(dialog.getActivity(), dialog.getActivity().getResources().getString(R.string.coupon_alert), 0).show();
                } else {
                    dialog.paymentViewModel3.discount(dialog.fragment, new DiscountRequestModel(dialog.couponEditText.getText().toString(), "", "1", dialog.course.getId()));
                }
                break;
            }
            default:
                CourseDetailFragment3 dialog2 = this.dialog;
                if (app.util2.SharedHelpers.isEmpty(dialog2.numberEditText)) {
                    Toast.makeText(dialog2.getActivity(), dialog2.getActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue), 1).show();
                } else if (app.util2.SharedHelpers.trimmedLength(dialog2.numberEditText) == 10) {
                    dialog2.demoDialog.dismiss();
                    dialog2.courseViewModel11.requestDemo(dialog2.fragment, dialog2.course.getId(), dialog2.numberEditText.getText().toString());
                } else {
                    Toast.makeText(dialog2.getActivity(), dialog2.getActivity().getResources().getString(R.string.please_enter_10_digit_number), 1).show();
                }
                break;
        }
    }
}
