package com.tornevo.core.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.binding.ComboBookBinding;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.listeners.FolderCourseBookSelectionListener;
import app.listeners.FolderCourseClickListener2;
import app.listeners.FolderCourseDetailClickListener;
import app.listeners.FolderCoursePaymentListener;
import app.support.PlayBillingHelper;
import app.util2.AppUtils;

/**
 * Detail page of a folder course (the one the course list saved as SELECTED_FOLDER_COURSE): its
 * title, description and prices, and its buy and instalment buttons, or View Course once bought.
 * Buying reads the book choice (isBookSelected) and the upsell items saved by the selection sheets,
 * then shows the payment sheet.
 */
public class FolderCourseDetailActivity extends CheckoutActivity implements DiscountView {
    public static int INIT_FLAG;
    public static int $stable;
    public static int $r8$clinit;

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public BottomSheetDialog upSellDialog;
    /** Upsell items picked with the course: item id to its price. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public int isBookSelected;
    /** The course shown. */
    public CourseModel courseModel;
    public PlayBillingHelper playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_new_course_detail_fragment_layout);
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        if (courseModel == null) {
            finish();
            return;
        }
        playBillingHelper = new PlayBillingHelper(this, this);
        ((TextView) findViewById(R.id.title)).setText(courseModel.getCourseName());
        ((TextView) findViewById(R.id.course_detail_description)).setText(courseModel.getCourseDescription());
        AppUtils.loadImageWithPlaceholder(this, (ImageView) findViewById(R.id.thumbnail), courseModel.getCourseThumbnail());
        Button buy = findViewById(R.id.course_detail_buy);
        Button installment = findViewById(R.id.installment_buy);
        findViewById(R.id.free).setVisibility(View.GONE);
        findViewById(R.id.physical_book).setVisibility(AppUtils.hasBook(courseModel) ? View.VISIBLE : View.GONE);
        if ("0".equals(courseModel.getIsPaid())) {
            ((TextView) findViewById(R.id.course_detail_price)).setText(AppUtils.formatPrice(courseModel.getPrice()));
            TextView mrp = findViewById(R.id.mrp);
            mrp.setText(AppUtils.formatPrice(courseModel.getMrp()));
            mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            buy.setText(R.string.buy_now);
            buy.setOnClickListener(new FolderCourseClickListener2(this, 0));
            installment.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            installment.setOnClickListener(new FolderCoursePaymentListener(this, 0));
        } else {
            buy.setText(R.string.view_course);
            buy.setOnClickListener(new FolderCourseClickListener2(this, 1));
            installment.setVisibility(View.GONE);
        }
    }

    /**
     * Buys the course: a course with a book first offers the book (order it with the course, or
     * skip it); else the payment sheet opens.
     */
    public final void proceedToBuy() {
        if (!AppUtils.hasBook(courseModel)) {
            isBookSelected = 0;
            purchaseCourse(courseModel);
            return;
        }
        BottomSheetDialog bookSelectionDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        ComboBookBinding bookBinding = AppUtils.bookSheet(this, bookSelectionDialog, courseModel);
        bookBinding.proceedButton.setOnClickListener(new FolderCourseBookSelectionListener(this, bookSelectionDialog, courseModel));
        bookBinding.skipButton.setOnClickListener(new FolderCourseBookSelectionListener(bookSelectionDialog, this, courseModel));
        bookSelectionDialog.show();
    }

    /** Opens a page (the book order form) over the course; Back returns. */
    public final void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** Shows the payment sheet of a folder course, with the book when isBookSelected is 1. */
    public final void purchaseCourse(CourseModel course) {
        PaymentSheet sheet = PaymentSheet.forCourse(this, this, course, PurchaseType.FolderCourse.getKey(), 0, isBookSelected);
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
        paymentsBinding.applyCoupon.setOnClickListener(new FolderCoursePaymentListener(this, 1));
        paymentsBinding.playBilling.setOnClickListener(new FolderCourseDetailClickListener(this, 1));
    }

    public final void startPurchase(CourseModel course) {
        purchaseCourse(course);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
