/*
 * Handles taps in a discount dialog on CourseDetailFragment5. Mode 0 only dismisses the pending
 * dialog. Any other mode checks the coupon field and, in the teacher flow, sends a discount
 * request.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;

public final class DiscountDialogClickListener implements View.OnClickListener {
   public final CourseDetailFragment5 fragment;
   public final int mode;

   public DiscountDialogClickListener(CourseDetailFragment5 fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   public void onClick(View view) {
      switch(this.mode) {
      case 0:
         this.fragment.pendingDialog.dismiss();
         break;
      default:
         CourseDetailFragment5 owner = this.fragment;
         // An empty coupon field shows the coupon alert toast and sends no request.
         if (app.util2.SharedHelpers.isEmpty(owner.couponEditText)) {
            Toast.makeText(owner.mainActivity, owner.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
         } else if (!owner.isTeacherFlow) {
            owner.couponEditText.getText().toString();
            throw null;
         } else {
            // The request carries the coupon text, an empty string, "1" and the paid course id, in
            // that order.
            owner.orderIDandChecksumViewModel.discount(owner.self, new DiscountRequestModel(owner.couponEditText.getText().toString(), "", "1", owner.paidCourseModel.getId()));
         }
      }

   }
}
