package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.tornevo.core.utils.FragmentHost;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import com.tornevo.core.model.DiscountModel;
import app.ui.CourseDetailFragment2;
import app.ui.GoogleDriveCourseFragment;

/**
 * Courses kept on Google Drive. The list fills the screen; a course opens its detail page
 * (CourseDetailFragment2) over the list.
 */
public class GoogleDriveCourseActivity extends CheckoutActivity implements DiscountView {
    private int containerId;
    /** The payment sheet of a course and its coupon box (CoursePaymentClickListener, CouponClickListener2 kind 1). */
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public EditText couponInput;
    public GoogleDriveCourseActivity context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        containerId = FragmentHost.host(this, new GoogleDriveCourseFragment(), null);
    }

    /** Opens the detail page of the course the list selected; Back returns to the list. */
    public final void openCourse() {
        getSupportFragmentManager().beginTransaction().replace(containerId, new CourseDetailFragment2())
                .addToBackStack("CourseDetailFragment2").commit();
    }

    public final void openSelectedCourse() {
        openCourse();
    }

    /** Opens the contents of a bought course. */
    public final void openPaidCourse(String courseId, String testSeriesId) {
        openCourseContents(courseId, testSeriesId, "1");
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
