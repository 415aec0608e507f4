package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TeacherPaidCourseModel;

import app.callback2.DynamicLinkView;
import app.callback2.DiscountView;
import app.callback2.TeacherCourseView;
import app.listeners.CheckoutActivity;
import app.listeners.CouponClickListener;
import app.listeners.PaymentClickListener5;
import app.listeners.TeacherDetailsClickListener;
import app.ui.CourseDetailFragment5;
import app.ui.TeacherCoursesFragment4;

/**
 * A teacher's page in the newer layout. Buying a course builds the payment sheet into
 * paymentDialog and keeps its coupon views here for the coupon listeners.
 */
public class UpTeacherDetailsActivity extends CheckoutActivity implements TeacherCourseView, DiscountView {
    /** The "request a call back" dialog; its submit checks the phone number and closes it. */
    public android.app.Dialog callbackDialog;
    public UpTeacherDetailsActivity activity;
    public DynamicLinkView paymentListener;
    public BottomSheetDialog paymentDialog;
    /** The teacher's info dialog. */
    public Dialog dialog;
    public int paymentMode;
    public TextView applyCouponText;
    public LinearLayout couponLayout;
    public EditText couponEditText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessageText;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        paymentListener = this;
        container = new FrameLayout(this);
        // A fixed id, so that the fragments the system restores after a rotation find their container.
        container.setId(R.id.fragment_host);
        setContentView(container);
        if (savedInstanceState == null) {
            // The teacher's paid courses (extra "teacher_id"); a course's details open its page.
            getSupportFragmentManager().beginTransaction().replace(container.getId(),
                    new TeacherCoursesFragment4(getIntent().getStringExtra("teacher_id"), null, null)).commit();
        }
    }

    /** Opens the detail page of the teacher's course the list selected (teacher flow); Back returns. */
    public final void openCourseDetail() {
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new CourseDetailFragment5(true))
                .addToBackStack("CourseDetailFragment5").commit();
    }

    /** After a course is picked in the list: shows its page. */
    public final void refreshCourses() {
        openCourseDetail();
    }

    /** Opens the contents of a bought course. */
    public final void openPaidCourse(String courseId, String testSeriesId, String isPaid) {
        openCourseContents(courseId, testSeriesId, isPaid);
    }

    public final void showTeacherCourse(String courseId, String testSeriesId, String isPaid) {
        openPaidCourse(courseId, testSeriesId, isPaid);
    }

    /** Shows the payment sheet for the teacher course the list selected (see showTeacherCourse). */
    public final void showPurchaseDialog() {
        courseViewModel.getSelectedTeacherCourse(this);
    }

    /** The selected teacher course: builds its payment sheet and keeps its coupon views here. */
    @Override
    public void showTeacherCourse(TeacherPaidCourseModel course) {
        int courseId = Integer.parseInt(course.getId());
        int itemType = PurchaseType.Course.getKey();
        paymentViewModel.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(R.layout.dialog_payments);
        paymentDialog.setCanceledOnTouchOutside(true);
        paymentMode = 1;
        paymentDialog.findViewById(R.id.razorpay_layout).setOnClickListener(
                new PaymentClickListener5(this, courseId, itemType, course.getCourseName(), course.getPrice(), this, 0, 0, 3));
        applyCouponText = paymentDialog.findViewById(R.id.apply_coupon);
        couponLayout = paymentDialog.findViewById(R.id.coupon_layout);
        couponEditText = paymentDialog.findViewById(R.id.coupon_text);
        submitCouponLayout = paymentDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = paymentDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = paymentDialog.findViewById(R.id.coupon_icon);
        couponMessageText = paymentDialog.findViewById(R.id.coupon_message);
        applyCouponText.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        applyCouponText.setOnClickListener(new TeacherDetailsClickListener(this, 1));
        submitCouponLayout.setOnClickListener(new CouponClickListener(this, itemType, courseId, 6));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    @Override
    public void showNoTeacherCourses() {
        android.widget.Toast.makeText(this, getResources().getString(R.string.no_data_found), android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTeacherError() {
        android.widget.Toast.makeText(this, getResources().getString(R.string.something_went_wrong), android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingState() {
        if (progressDialog == null) {
            progressDialog = new android.app.ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideLoadingState() {
        dismissIfShowing(progressDialog);
    }

    /** The answer to the coupon check: the coupon row gives way to its message (accepted or refused). */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        showCouponResult(couponLayout, couponMessageLayout, couponIcon, couponMessageText, discountModel);
    }
}
