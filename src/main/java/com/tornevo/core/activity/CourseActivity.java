package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.utils.ScreenSetup;

import app.adapter.PricingPlanAdapter;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.callback2.DynamicLinkView;
import app.listeners.CheckoutActivity;
import app.listeners.PaymentClickListener5;
import app.ui.AllCourseFragment;
import app.ui.CoursePurchaseFragment;

/**
 * The paid courses list (extras "title", "filter", "is_paid_free_course"), or with the extra
 * "screenName" "SEARCH" the page of the course a search result stored as selected. A course opens its
 * detail page inside this screen; a bought course opens its contents; buying shows the pricing
 * plans (when the course has any) and then the payment sheet.
 */
public class CourseActivity extends CheckoutActivity implements PricingPlanAdapter.PricingPlanListener, DiscountView {
    public static int INIT_FLAG;

    public CourseActivity activity;
    public int isBookSelected;
    /** 1 while the course is bought with its book / its study material (CoursePurchaseClickListener). */
    public int bookSelected, studyMaterialSelected;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog emiDialog;
    /** The payment sheet's views. */
    public PaymentDialogBinding paymentDialogBinding;
    public DynamicLinkView paymentListener;
    private BottomSheetDialog planSheet;
    private int containerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        paymentListener = this;
        ScreenSetup.setTitleFromExtra(this, "title");
        // From the search ("SEARCH") the course stored as selected opens its page; else the list.
        Fragment first = "SEARCH".equals(getIntent().getStringExtra("screenName")) ? new CoursePurchaseFragment() : new AllCourseFragment();
        containerId = FragmentHost.host(this, first, null, R.id.layout);
    }

    /** Replaces the list with the given page; Back returns to the list. */
    public final void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    public final void showFragment(Fragment fragment) {
        loadFragment(fragment);
    }

    /** Opens the detail page of the course the list stored as selected. */
    public final void openCourseDetail() {
        loadFragment(new CoursePurchaseFragment());
    }

    /** Opens the contents of a course. */
    public final void openCourse(String courseId, String testSeriesId, String isPaid) {
        openCourseContents(courseId, testSeriesId, isPaid);
    }

    public final void openSelectedCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        openCourse(courseId, testSeriesId, isPaid);
    }

    public final void showCourseContent(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openSelectedCourse(course, courseId, testSeriesId, isPaid);
    }

    public final void openPaidCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openSelectedCourse(course, courseId, testSeriesId, isPaid);
    }

    /** Shows the pricing plans of a course; picking one continues to the payment sheet. */
    public final void showPricingPlans(CourseModel course) {
        planSheet = showPricingPlanSheet(course, this);
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        keepPricingPlan(planSheet, plan);
        buyCourse(course, plan.getId());
    }

    /** Shows the payment sheet of a course bought under the given plan id ("-1": no plan). */
    public final void buyCourse(CourseModel course, String pricingPlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        int courseId = Integer.parseInt(course.getId());
        String price = courseViewModel.getFullPrice(course, 0, isBookSelected);
        PaymentSheet sheet = PaymentSheet.show(this, this, course.getCourseName(), Double.parseDouble(price),
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()),
                1, course.getId(), new PaymentClickListener5(this, courseId, 1, course.getCourseName(), price, this, 0, isBookSelected, 1));
        paymentDialog = sheet.dialog;
        paymentDialogBinding = sheet.binding;
    }

    public final void startPurchase(CourseModel course, String pricingPlanId) {
        buyCourse(course, pricingPlanId);
    }

    /**
     * Shows the payment sheet of an item (type itemType) at price; paying creates the order at the
     * price after any coupon and opens the checkout from host.
     */
    public final void startPayment(int itemId, int itemType, String name, String price, Activity host, int studyMaterial,
            int book, PaymentDetailsModel details) {
        PaymentSheet sheet = PaymentSheet.show(this, this, name, Double.parseDouble(price), details, itemType, String.valueOf(itemId), v -> {
            paymentDialog.dismiss();
            paymentViewModel.callPaymentApi(paymentListener, host, itemId, itemType, name, paymentViewModel.getTransactionPrice(price), 0, studyMaterial, book);
        });
        paymentDialog = sheet.dialog;
        paymentDialogBinding = sheet.binding;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentDialogBinding, discountModel);
    }
}
