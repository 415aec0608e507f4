package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.amplifyframework.devmenu.ActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.MainPaymentViewModel;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

/**
 * The cart: the selected course as one order, with a checkout button that shows the payment sheet.
 * A course priced "EMI - amount" can also be paid in instalments (ActionClickListener kind 2).
 */
public class CartActivity extends CheckoutActivity implements DiscountView {
    public OrderModel orderModel;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentBinding;
    public MainPaymentViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(MainPaymentViewModel.class);
        CourseModel course = courseViewModel.getSelectedCourseModel();
        if (course == null) {
            Toast.makeText(this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        orderModel = new OrderModel(course, PurchaseType.Course.getKey(), Integer.parseInt(course.getId()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(course.getCourseName());
        TextView price = new TextView(this);
        price.setText(String.format("%s %s", getResources().getString(R.string.rs), course.getPrice()));
        Button checkout = new Button(this);
        checkout.setText(R.string.buy_now);
        checkout.setOnClickListener(v -> showPaymentSheet());
        root.addView(name);
        root.addView(price);
        root.addView(checkout);
        setContentView(root);
        setTitle(R.string.cart);
    }

    /** Shows the payment sheet of the order; instalments are offered for an "EMI - " price. */
    public final void showPaymentSheet() {
        CourseModel course = (CourseModel) orderModel.getItem();
        double amount = Double.parseDouble(course.getPrice().replace("EMI - ", "").trim());
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, this, String.valueOf(orderModel.getItemId()), orderModel.getItemType(),
                course.getCourseName(), amount, 0, 0,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        paymentDialog = sheet.dialog;
        paymentBinding = sheet.binding;
        paymentBinding.bharatxLayout.setVisibility(course.getPrice().contains("EMI - ") ? View.VISIBLE : View.GONE);
        paymentBinding.bharatxLayout.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentBinding, discountModel);
    }
}
