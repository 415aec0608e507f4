package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.PaymentSheet;

import app.adapter.PricingPlanAdapter;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.listeners.ExampurStyleClickListener;
import app.support.PlayBillingHelper;
import app.ui.CourseHomeFragment;
import app.ui.CoursePurchaseFragment;

/**
 * The course store in the "Exampur" layout: featured courses and the course list
 * (CourseHomeFragment). A course opens its detail page inside this screen; buying shows the
 * pricing plans when the course has any, then the payment sheet.
 */
public class ExampurStyleCourseActivity extends CheckoutActivity implements PricingPlanAdapter.PricingPlanListener, DiscountView {
    public static int INIT_MARKER;
    /** The "request a call back" dialog; its submit checks the phone number and closes it. */
    public android.app.Dialog callbackDialog;
    public ExampurStyleCourseActivity activity;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetDialog upsellDialog;
    public BottomSheetDialog paymentDialog;
    /** Google Play billing of the payment sheet; closed with the sheet. */
    public PlayBillingHelper billingHelper;
    public PaymentDialogBinding paymentsBinding;
    /** Upsell items picked with a course: item id to its price. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public int isBookSelected;
    public int bookSelected;
    /** 1 when the study material is bought with the course. */
    public int studyMaterialSelected;
    private int containerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingHelper = new PlayBillingHelper(this, this);
        activity = this;
        containerId = FragmentHost.host(this, new CourseHomeFragment(), null);
    }

    /** Replaces the list with the given page; Back returns to the list. */
    public final void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** Opens the detail page of the course the list stored as selected. */
    public final void openCourseDetails() {
        loadFragment(new CoursePurchaseFragment());
    }

    public final void openSelectedCourse() {
        openCourseDetails();
    }

    /** Opens the contents of a course. */
    public final void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        openCourseContents(courseId, testSeriesId, isPaid);
    }

    public final void openSelectedCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openCourse(course, courseId, testSeriesId, isPaid);
    }

    /** The demo of a course: its contents, shown as not bought when isPaid is "0". */
    public final void openCourseDemo(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openCourse(course, courseId, testSeriesId, isPaid);
    }

    /** Records a lead for the course (e.g. "View Demo"). */
    public final void logCourseEvent(String name, int leadType, int courseId, boolean clearData) {
        submitLead(name, leadType, courseId, clearData);
    }

    /** Buys a course under a pricing plan id ("-1": the course has no plans). */
    public final void buyCourse(CourseModel course, String pricingPlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        buyCourse(Integer.parseInt(course.getId()), 1, course.getCourseName(), course.getPrice(), this, 0, isBookSelected,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        keepPricingPlan(bottomSheetDialog, plan);
        buyCourse(course, plan.getId());
    }

    /**
     * Shows the payment sheet for an item at the given price; the pay button starts the
     * checkout with the extras flags (study material, book).
     */
    public final void buyCourse(int itemId, int itemType, String name, String price, Activity host, int studyMaterial, int book,
            PaymentDetailsModel details) {
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, host, String.valueOf(itemId), itemType, name, Double.parseDouble(price),
                studyMaterial, book, details);
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
        paymentsBinding.applyCoupon.setOnClickListener(new ExampurStyleClickListener(this, 1));
    }

    public final void startPurchase(int itemId, int itemType, String name, String price, Activity host, int studyMaterial, int book,
            PaymentDetailsModel details) {
        buyCourse(itemId, itemType, name, price, host, studyMaterial, book, details);
    }

    public final void startPayment(int itemId, int itemType, String name, String price, Activity host, int studyMaterial, int book,
            PaymentDetailsModel details) {
        buyCourse(itemId, itemType, name, price, host, studyMaterial, book, details);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
