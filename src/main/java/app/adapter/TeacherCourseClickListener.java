/*
 * Handles a click on one of a teacher's courses. A paid course opens straight through the
 * activity. Otherwise a payment bottom sheet is built on the TeacherDetailsActivity, and the
 * dialog and its coupon views are stored in the activity's fields, where the activity's payment
 * and coupon listeners can reach them. The discount state is reset before each new sheet, and the
 * apply-coupon link is shown only when the view model has discounts enabled.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acharya.classes.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.CouponApplyClickListener;
import app.listeners.CouponClickListener3;
import app.listeners.TeacherPaymentClickListener;
import logging.Logger;

public final class TeacherCourseClickListener implements View.OnClickListener {
   public final TeacherPaidCourseAdapter adapter;
   public final TeacherPaidCourseModel model;

   public TeacherCourseClickListener(TeacherPaidCourseAdapter adapter, TeacherPaidCourseModel model) {
      this.adapter = adapter;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      // The flag is compared as text, so any value whose text form is not "1" counts as unpaid.
      if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
         this.adapter.activity.openPaidCourse(this.model.getId(), this.model.getTestSeriesId());
      } else {
         TeacherDetailsActivity activity = this.adapter.activity;
         // The course id must parse as an integer, or parseInt throws NumberFormatException before
         // the dialog is built.
         int courseId = Integer.parseInt(this.model.getId());
         String courseName = this.model.getCourseName();
         // The view model's discount state is reset before each new dialog is built.
         activity.paymentViewModel.resetDiscountModel();
         // Each click on an unpaid course builds a new dialog and replaces the activity's earlier
         // reference.
         activity.paymentDialog = new BottomSheetDialog(activity);
         activity.paymentDialog.setContentView(R.layout.dialog_payments);
         activity.paymentDialog.setCanceledOnTouchOutside(true);
         Logger.log("ItemType: %s", 1);
         // The item type 1 is logged, stored on the activity, and passed again to the payment
         // listener.
         activity.itemType = 1;
         ((LinearLayout)activity.paymentDialog.findViewById(R.id.razorpay_layout))
               .setOnClickListener(new TeacherPaymentClickListener(activity, courseId, 1, courseName, this.model, this.adapter.activity, 1));
         // The coupon views are kept in activity fields because CouponClickListener3 receives only
         // the activity, and CouponApplyClickListener receives only the activity and the course
         // id.
         activity.applyCouponText = (TextView)activity.paymentDialog.findViewById(R.id.apply_coupon);
         activity.couponLayout = (LinearLayout)activity.paymentDialog.findViewById(R.id.coupon_layout);
         activity.couponEditText = (EditText)activity.paymentDialog.findViewById(R.id.coupon_text);
         activity.submitCouponLayout = (LinearLayout)activity.paymentDialog.findViewById(R.id.submit_coupon);
         activity.couponMessageLayout = (LinearLayout)activity.paymentDialog.findViewById(R.id.coupon_message_layout);
         activity.couponIcon = (ImageView)activity.paymentDialog.findViewById(R.id.coupon_icon);
         activity.couponMessage = (TextView)activity.paymentDialog.findViewById(R.id.coupon_message);
         if (activity.paymentViewModel.isDiscountEnabled()) {
            activity.applyCouponText.setVisibility(0);
         } else {
            activity.applyCouponText.setVisibility(8);
         }
         activity.applyCouponText.setOnClickListener(new CouponClickListener3(activity));
         activity.submitCouponLayout.setOnClickListener(new CouponApplyClickListener(activity, courseId));
         if (!activity.paymentDialog.isShowing()) {
            activity.paymentDialog.show();
         }
      }
   }
}
