package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.PaymentDialogBinding;
import app.binding.PaymentFormBinding;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.listeners.PaymentFormClickListener2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Payment form for the current order kept in the payment view model: the buyer's name, phone,
 * address, city, state and pincode; proceeding (PaymentFormClickListener2 kind 0) checks them and
 * shows the payment sheet (PaymentFormClickListener: kind 0 pays, other kinds open the coupon box).
 */
public class PaymentFormActivity extends CheckoutActivity implements CustomOrderView, DiscountView {
    public static int CLASS_INIT_TRIGGER;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public CustomOrderModel customOrderModel;
    public PaymentFormBinding binding;
    /** The state picked in the form ("" until one is). */
    public String selectedState = "";
    /** The discount picked on the discounts page, applied when the sheet opens. */
    public DashboardViewModel discountViewModel;
    /** Holds the order's payment details set by the screen that opened the form. */
    public PaymentViewModel paymentDetailsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customOrderModel = paymentViewModel.getCurrentOrderModel();
        discountViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        paymentDetailsViewModel = customPaymentViewModel;
        binding = PaymentFormBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        List<String> states = new ArrayList<>();
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        binding.stateSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, states));
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedState = position == 0 ? "" : states.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedState = "";
            }
        });
        binding.proceedButton.setOnClickListener(new PaymentFormClickListener2(this, 0));
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
