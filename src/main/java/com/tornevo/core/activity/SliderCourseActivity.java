package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

import java.util.List;

/**
 * A course opened from a slider or a download (extra "id"). Buying reads the purchase option,
 * book choice and upsell items set by the selection sheets and shows the payment sheet; the book
 * order form opens over the page.
 */
public class SliderCourseActivity extends CheckoutActivity implements DiscountView {
    public static int INIT_FLAG;
    public static int $stable;

    public SliderCourseActivity activity;
    /** The course of this screen (also the one paid in instalments). */
    public CourseModel courseModel;
    public int isBookSelected;
    public int purchaseOption;
    public BottomSheetDialog upsellDialog;
    /** Upsell items picked with the course: item id to its price. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentDialogBinding;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        String id = getIntent().getStringExtra("id");
        List<CourseModel> courses = courseViewModel.getAllCourse();
        if (id != null && courses != null) {
            for (CourseModel course : courses) {
                if (id.equals(course.getId())) {
                    courseModel = course;
                    setTitle(course.getCourseName());
                    break;
                }
            }
        }
    }

    /** Opens a page (such as the book order form) over the course; Back returns. */
    public final void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /**
     * Shows the payment sheet of the course with the chosen extras (studyMaterial, book); the pay
     * button opens the checkout.
     */
    public final void buyCourse(int courseId, int itemType, int studyMaterial, int book, PaymentDetailsModel details) {
        String name = courseModel != null ? courseModel.getCourseName() : "";
        double price = Double.parseDouble(courseViewModel.getFullPrice(courseModel, studyMaterial, book));
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, this, String.valueOf(courseId), itemType, name, price, studyMaterial, book, details);
        paymentDialog = sheet.dialog;
        paymentDialogBinding = sheet.binding;
    }

    public final void startPurchase(int courseId, int itemType, int studyMaterial, int book, PaymentDetailsModel details) {
        buyCourse(courseId, itemType, studyMaterial, book, details);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentDialogBinding, discountModel);
    }
}
