package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.PaymentSheet;

import app.adapter.PricingPlanAdapter;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.callback2.DynamicLinkView;
import app.binding.ComboBookBinding;
import app.listeners.CategorizedCourseClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.CourseOptionsClickListener;
import app.util2.AppUtils;
import com.acharya.classes.R;
import app.listeners.PaymentClickListener5;
import app.ui.CourseListFragment;
import app.ui.CoursePurchaseFragment;

/**
 * Courses grouped by category. The list fragment fills the screen; a course opens its detail
 * page in the same screen, and buying goes through the payment sheet (pay button:
 * PaymentClickListener5 kind 0).
 */
public class CategorizedCourseActivity extends CheckoutActivity implements PricingPlanAdapter.PricingPlanListener, DiscountView {
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog installmentDialog;
    public PaymentDialogBinding binding;
    public DynamicLinkView paymentListener;
    public int isBookSelected;
    public int bookSelected;
    /** The add-on sheet of a course and the add-ons ticked in it (id to price). */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    private int containerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentListener = this;
        containerId = FragmentHost.host(this, new CourseListFragment(), null);
    }

    /** Opens the detail page of the course that the list stored as selected. */
    public final void openCourseDetails() {
        Fragment fragment = new CoursePurchaseFragment();
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack("CoursePurchaseFragment").commit();
    }

    /** A bought course opens its contents. */
    public final void openPaidCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        openCourseContents(courseId, testSeriesId, isPaid);
    }

    public final void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openPaidCourse(course, courseId, testSeriesId, isPaid);
    }

    /** Opens a course's contents; isPaid "0" shows them as a demo. */
    public final void openCourseFlow(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openPaidCourse(course, courseId, testSeriesId, isPaid);
    }

    /** Records a lead for the course (e.g. "View Demo"). */
    public final void openCourseDemo(String name, int leadType, int courseId, boolean clearData) {
        submitLead(name, leadType, courseId, clearData);
    }

    /** Buys a course under the given pricing plan id ("-1" when the course has no plans). */
    public final void buyCourse(CourseModel course, String pricingPlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        if (AppUtils.hasBook(course)) {
            // A course with a book first offers it: skip (kind 0) pays for the course alone, proceed
            // opens the book order form.
            BottomSheetDialog bookDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            ComboBookBinding bookBinding = AppUtils.bookSheet(this, bookDialog, course);
            bookBinding.skipButton.setOnClickListener(new CourseOptionsClickListener(this, bookDialog, course, 0));
            bookBinding.proceedButton.setOnClickListener(new CourseOptionsClickListener(this, bookDialog, course, 1));
            bookDialog.show();
            return;
        }
        buyCourse(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, this, 0, isBookSelected,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        keepPricingPlan(bottomSheetDialog, plan);
        buyCourse(course, plan.getId());
    }

    /**
     * Shows the payment sheet for a course; studyMaterial and book say which extras are bought
     * with it. The pay button starts the payment with the sheet's price.
     */
    public final void buyCourse(int courseId, int itemType, String courseName, CourseModel course, Activity activity,
            int studyMaterial, int book, PaymentDetailsModel details) {
        double price = Double.parseDouble(getPlanPrice(course, studyMaterial));
        PaymentSheet sheet = PaymentSheet.show(this, this, courseName, price, details, itemType, course.getId(),
                new PaymentClickListener5(this, courseId, itemType, courseName, course, studyMaterial, book, activity));
        paymentDialog = sheet.dialog;
        binding = sheet.binding;
        binding.applyCoupon.setOnClickListener(new CategorizedCourseClickListener(this, 0));
    }

    /** Opens a page (the book order form) over the list; Back returns. */
    public final void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** Same as buyCourse: the payment sheet for a course. */
    public final void openPaymentDialog(int courseId, int itemType, String courseName, CourseModel course, Activity activity,
            int studyMaterial, int book, PaymentDetailsModel details) {
        buyCourse(courseId, itemType, courseName, course, activity, studyMaterial, book, details);
    }

    /** Price of the course with the chosen extras (priceFlag 1 adds the study material). */
    public final String getPlanPrice(CourseModel course, int priceFlag) {
        return courseViewModel.getFullPrice(course, priceFlag, isBookSelected);
    }

    /**
     * Buys an item at a price already worked out (a course with its add-ons): the payment details
     * are kept for the checkout, the item is ordered at the price after any coupon and its
     * checkout then opens from activity.
     */
    public final void purchaseCourse(int itemId, int itemType, String name, String price, Activity activity,
            int studyMaterial, int book, PaymentDetailsModel details) {
        preferences.edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(details)).apply();
        paymentViewModel.callPaymentApi(this, activity, itemId, itemType, name, paymentViewModel.getTransactionPrice(price), 0, studyMaterial, book);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(binding, discountModel);
    }
}
