package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.utils.FragmentHost;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.ui.CoursePurchaseFragment;

/**
 * Detail page of the selected course on a screen of its own. The page (CoursePurchaseFragment)
 * sits in R.id.fragment_container, where it also adds the book order form.
 */
public class CourseDetailActivity extends CheckoutActivity implements DiscountView {
    public CourseDetailActivity activity;
    /** The course shown. */
    public CourseModel courseModel;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog installmentDialog;
    public CourseInstallationModel selectedInstallment;
    /** The payment sheet's views. */
    public PaymentDialogBinding couponBinding;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        fragmentManager = getSupportFragmentManager();
        courseModel = courseViewModel.getSelectedCourseModel();
        if (courseModel != null) {
            setTitle(courseModel.getCourseName());
        }
        FragmentHost.host(this, new CoursePurchaseFragment(), null, R.id.fragment_container);
    }

    /** The coupon typed in the payment sheet was checked: its discount is applied to the sheet. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(couponBinding, discountModel);
    }
}
