package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

/**
 * A course page in the "fit app" style: an image slider over the course area, and an
 * instructor area (R.id.layout) that replaces it when an instructor is opened.
 */
public class FitAppSliderCourseActivity extends CheckoutActivity implements DiscountView {
    public CourseModel courseModel;
    public LinearLayout courseContainer;
    public FrameLayout instructorContainer;
    public SliderView slider;
    public BottomSheetDialog upsellDialog;
    /** Upsell items picked with the course: item id to its price. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentDialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseModel = courseViewModel.getSelectedCourseModel();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        courseContainer = new LinearLayout(this);
        courseContainer.setOrientation(LinearLayout.VERTICAL);
        slider = new SliderView(this);
        courseContainer.addView(slider);
        instructorContainer = new FrameLayout(this);
        instructorContainer.setId(R.id.layout);
        instructorContainer.setVisibility(android.view.View.GONE);
        root.addView(courseContainer);
        root.addView(instructorContainer);
        setContentView(root);
        if (courseModel != null) {
            setTitle(courseModel.getCourseName());
        }
    }

    @Override
    public void onBackPressed() {
        if (instructorContainer.getVisibility() == android.view.View.VISIBLE && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            instructorContainer.setVisibility(android.view.View.GONE);
            courseContainer.setVisibility(android.view.View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows the payment sheet for the course; amount is in paise. The pay button starts the
     * checkout with the extras flags (study material, book).
     */
    public final void startPurchase(int itemId, int itemType, String name, int amount, int studyMaterial, int book, PaymentDetailsModel details) {
        double price = amount / 100.0;
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, this, String.valueOf(itemId), itemType, name, price, studyMaterial, book, details);
        paymentDialog = sheet.dialog;
        paymentDialogBinding = sheet.binding;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentDialogBinding, discountModel);
    }
}
