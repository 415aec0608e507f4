/*
 * Handles three click actions for a course detail fragment, chosen by the mode passed in. Mode 0
 * builds and shows a title-less request dialog with a transparent background, then wires its two
 * buttons and attaches a mode-1 instance of this listener to the submit button. Mode 1 checks the
 * entered number and, if it is valid, closes the dialog and sends a demo request. Every other mode
 * closes the bottom sheet and starts the payment call. All state lives on the fragment, so mode 1
 * relies on mode 0 having filled in the dialog and its views.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import app.util2.SharedHelpers;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.acharya.classes.R;

import java.util.Objects;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final CourseDetailFragment5 fragment;

    public DialogClickListener2(CourseDetailFragment5 courseDetailFragment5, int i) {
        this.mode = i;
        this.fragment = courseDetailFragment5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        int i2 = 0;
        CourseDetailFragment5 courseDetailFragment5 = this.fragment;
        switch (i) {
            case 0:
                int i3 = CourseDetailFragment5.DEFAULT_FLAG;
                Objects.requireNonNull(courseDetailFragment5);
                // Each click creates a new dialog in place of any earlier one, so the fields set
                // below always point at the views of the dialog just shown.
                courseDetailFragment5.pendingDialog = new Dialog(courseDetailFragment5.mainActivity);
                courseDetailFragment5.pendingDialog.requestWindowFeature(1);
                courseDetailFragment5.pendingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(i2));
                courseDetailFragment5.pendingDialog.setContentView(R.layout.dialog_request_demo);
                courseDetailFragment5.otpEditText = (EditText) courseDetailFragment5.pendingDialog.findViewById(R.id.number);
                courseDetailFragment5.applyCouponButton = (Button) courseDetailFragment5.pendingDialog.findViewById(R.id.submit_request);
                courseDetailFragment5.verifyButton = (Button) courseDetailFragment5.pendingDialog.findViewById(R.id.cancel_request);
                courseDetailFragment5.pendingDialog.show();
                courseDetailFragment5.verifyButton.setOnClickListener(new DiscountDialogClickListener(courseDetailFragment5, 0));
                courseDetailFragment5.applyCouponButton.setOnClickListener(new DialogClickListener2(courseDetailFragment5, 1));
                return;
            case 1:
                // Validation stops at the first failing check. An empty field shows one toast, and
                // a field whose trimmed text is not exactly 10 characters, such as 9 digits, shows
                // the other.
                if (SharedHelpers.isEmpty(courseDetailFragment5.otpEditText)) {
                    AppCompatActivity eVar = courseDetailFragment5.mainActivity;
                    Toast.makeText(eVar, eVar.getResources().getString(R.string.please_enter_your_phone_number_to_continue), 1).show();
                    return;
                } else if (SharedHelpers.trimmedLength(courseDetailFragment5.otpEditText) != 10) {
                    AppCompatActivity eVar2 = courseDetailFragment5.mainActivity;
                    Toast.makeText(eVar2, eVar2.getResources().getString(R.string.please_enter_10_digit_number), 1).show();
                    return;
                } else {
                    courseDetailFragment5.pendingDialog.dismiss();
                    courseDetailFragment5.course.requestDemo(courseDetailFragment5.self, courseDetailFragment5.paidCourseModel.getId(), courseDetailFragment5.otpEditText.getText().toString());
                    return;
                }
            default:
                courseDetailFragment5.bottomSheet.dismiss();
                // Any mode besides 0 and 1 lands here, and the three trailing arguments are all
                // zero.
                courseDetailFragment5.course.callPaymentApi(courseDetailFragment5.self, courseDetailFragment5.paidCourseModel, i2, i2, i2);
                return;
        }
    }
}
