package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.MainPaymentViewModel;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CartClickListener2;
import app.listeners.CheckoutActivity;

/**
 * The cart: the selected course as one order, with a checkout button that shows the payment sheet
 * (CartClickListener2). A course priced "EMI - amount" can also be paid in instalments.
 */
public class CartActivity extends CheckoutActivity implements DiscountView {
    public OrderModel orderModel;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentBinding;
    public MainPaymentViewModel viewModel;
    /** Upsell items picked with the course: item id to its price (none are offered in the cart). */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();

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
        checkout.setOnClickListener(new CartClickListener2(this, 0));
        root.addView(name);
        root.addView(price);
        root.addView(checkout);
        setContentView(root);
        setTitle(R.string.cart);
    }

    /** The email of the signed-in user, shown on the payment sheet. */
    public final String getUserEmail() {
        return userSession.getEmail();
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentBinding, discountModel);
    }
}
