package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.viewmodel.BharatXViewModel;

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
    /** The course shown; course is the same model. */
    public CourseModel courseModel, course;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog installmentDialog;
    public CourseInstallationModel selectedInstallment;
    /** The payment sheet's views; couponBinding is the same sheet. */
    public PaymentDialogBinding paymentsBinding, couponBinding;
    /** Starts instalment payments. */
    public BharatXViewModel paymentHelper;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        paymentHelper = bharatXViewModel;
        fragmentManager = getSupportFragmentManager();
        courseModel = course = courseViewModel.getSelectedCourseModel();
        if (courseModel != null) {
            setTitle(courseModel.getCourseName());
        }
        FragmentHost.host(this, new CoursePurchaseFragment(), null, R.id.fragment_container);
    }

    /** Starts the checkout for an item at the given price. */
    public final void initiatePayment(int itemId, int itemType, String name, String price, int studyMaterial, int book) {
        openRazorpayCheckout(this, itemId, itemType, name, Double.parseDouble(price), studyMaterial, book);
    }

    /** The coupon typed in the payment sheet was checked: its discount is applied to the sheet. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        if (couponBinding != null) {
            applyDiscount(couponBinding, discountModel);
        }
    }

    @Override
    public void showCourseEmpty() {
        Toast.makeText(this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideCourseProgress() {
        hideLoading();
    }
}
