package com.tornevo.core.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.HashMap;
import java.util.Map;

import app.binding.ComboBookBinding;
import app.binding.PaymentDialogBinding;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.listeners.BookSelectionClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.FolderCourseClickListener;
import app.listeners.FolderPurchaseClickListener;
import app.network.ApiClient;
import app.support.PlayBillingHelper;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail page of a folder course in the newer layout, opened with the course's "id" (from the
 * feed, sliders, downloads, demo contents) or else on the folder course opened last. Buying reads
 * the book choice (isBookSelected) set by the book selection sheet and shows the payment sheet.
 */
public class FolderNewCourseDetailActivity extends CheckoutActivity implements DiscountView, CustomOrderView {
    public static int staticFlag;
    public static int INIT_FLAG;

    /** The course shown. */
    public CourseModel courseModel;
    public PlayBillingHelper playBillingHelper;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public int isBookSelected;
    /** The add-on sheet of a course and the add-ons ticked in it (id to price). */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_new_course_detail_fragment_layout);
        playBillingHelper = new PlayBillingHelper(this, this);
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
            if (courseModel == null) {
                finish();
            } else {
                showCourse();
            }
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("id", id);
        query.put("userid", userSession.getUserId());
        ApiClient.getInstance(this).getApi().getCourseById(query).enqueue(new Callback<SliderCourseResponse>() {
            @Override
            public void onResponse(Call<SliderCourseResponse> call, Response<SliderCourseResponse> response) {
                if (response.isSuccessful() && response.body() != null && !AppUtils.isListEmpty(response.body().getData())) {
                    courseModel = response.body().getData().get(0);
                    showCourse();
                } else {
                    Toast.makeText(FolderNewCourseDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SliderCourseResponse> call, Throwable t) {
                Toast.makeText(FolderNewCourseDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /** The course's title, description and prices; buy now for an unbought course, else View Course. */
    private void showCourse() {
        setTitle(courseModel.getCourseName());
        ((TextView) findViewById(R.id.title)).setText(courseModel.getCourseName());
        ((TextView) findViewById(R.id.course_detail_description)).setText(courseModel.getCourseDescription());
        AppUtils.loadImageWithPlaceholder(this, (ImageView) findViewById(R.id.thumbnail), courseModel.getCourseThumbnail());
        findViewById(R.id.free).setVisibility(View.GONE);
        findViewById(R.id.installment_buy).setVisibility(View.GONE);
        findViewById(R.id.physical_book).setVisibility(AppUtils.hasBook(courseModel) ? View.VISIBLE : View.GONE);
        Button buy = findViewById(R.id.course_detail_buy);
        if ("0".equals(courseModel.getIsPaid())) {
            ((TextView) findViewById(R.id.course_detail_price)).setText(AppUtils.formatPrice(courseModel.getPrice()));
            TextView mrp = findViewById(R.id.mrp);
            mrp.setText(AppUtils.formatPrice(courseModel.getMrp()));
            mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            buy.setText(R.string.buy_now);
            buy.setOnClickListener(new FolderPurchaseClickListener(this, 0));
        } else {
            new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(courseModel);
            buy.setText(R.string.view_course);
            buy.setOnClickListener(new FolderCourseClickListener(this, 0));
        }
    }

    /**
     * The payment options of the course: a course with a book first offers the book (order it
     * with the course, or skip it); else the payment sheet opens.
     */
    public final void showPaymentOptions() {
        if (!AppUtils.hasBook(courseModel)) {
            isBookSelected = 0;
            purchaseCourse(courseModel);
            return;
        }
        BottomSheetDialog bookSelectionDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        ComboBookBinding bookBinding = AppUtils.bookSheet(this, bookSelectionDialog, courseModel);
        bookBinding.proceedButton.setOnClickListener(new BookSelectionClickListener2(this, bookSelectionDialog, courseModel));
        bookBinding.skipButton.setOnClickListener(new BookSelectionClickListener2(bookSelectionDialog, this, courseModel));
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
        paymentsBinding.applyCoupon.setOnClickListener(new FolderCourseClickListener(this, 1));
        paymentsBinding.playBilling.setOnClickListener(new FolderPurchaseClickListener(this, 1));
    }

    public final void showPaymentSheet(CourseModel course) {
        purchaseCourse(course);
    }

    public final void proceedToPayment(CourseModel course) {
        purchaseCourse(course);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
