package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import app.adapter.PdfRowClickListener;
import app.binding.PaymentDialogBinding;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.util2.AppUtils;

/**
 * Folder courses of one folder. Buying a course builds a custom order and shows the payment
 * sheet: pay online (ActionClickListener4 action 3), pay in instalments (ClickActionHandler 21),
 * open the coupon box (RefreshClickListener 9) and apply a coupon (PdfRowClickListener 26). Once the
 * custom payment view model has created the order, its checkout opens (showCustomOrder).
 */
public class FolderCourseFragment extends BasePaymentFragment implements DiscountView, CustomOrderView {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_STATE = 0;

    public int studyMaterialSelected;
    public int bookSelected;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public BottomSheetDialog upSellDialog;
    /** Upsell items picked with a course: item id to its price. */
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public SharedPreferences sharedPreferences;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreferences = AppUtils.getPrefs(requireContext());
    }

    /** Shows the payment sheet for a folder course with the chosen study material and book. */
    public final void showPaymentSheet(CourseModel course) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                course.getPrice(), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), course.getCourseName());
        customPaymentViewModel.setCurrentOrderModel(order);
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(requireContext());
        paymentDialog.setContentView(paymentsBinding.root);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        paymentsBinding.bharatxLayout.setVisibility(course.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
        paymentsBinding.razorpayLayout.setOnClickListener(new ActionClickListener4(this, order, 3));
        paymentsBinding.bharatxLayout.setOnClickListener(new ClickActionHandler(this, course, order, 21));
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.couponMessage.setText("");
            paymentsBinding.couponText.setText("");
            paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
            paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.applyCoupon.setVisibility(View.GONE);
        }
        paymentsBinding.applyCoupon.setOnClickListener(new RefreshClickListener(this, 9));
        paymentsBinding.submitCoupon.setOnClickListener(new PdfRowClickListener(this, order, 26));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    /** After the book choice: the same payment sheet, with the book when bookSelected is 1. */
    public final void purchaseCourse(CourseModel course) {
        showPaymentSheet(course);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        if (paymentsBinding != null) {
            applyCoupon(paymentsBinding, discountModel);
        }
    }

    @Override
    public void showCourseEmpty() {
        Toast.makeText(context, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideCourseProgress() {
        hideLoading();
    }

    /** The order was created: opens the checkout for it. */
    @Override
    public void showCustomOrder(CustomOrderModel order) {
        ((CheckoutActivity) requireActivity()).openRazorpayCheckout(requireActivity(), order.getItemId(), order.getItemType(), order.getItemName(),
                Double.parseDouble(order.getPrice()), Integer.parseInt(order.isStudyMaterialSelected()), Integer.parseInt(order.isBookSelected()));
    }

    @Override
    public void showCustomOrderEmpty() {
        Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
