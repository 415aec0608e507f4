package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CounsellingViewModel;

import app.adapter.CounsellingAdapter;
import app.binding.PaymentDialogBinding;
import app.callback2.CounsellingView;
import app.callback2.DiscountView;
import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;
import app.support.PlayBillingHelper;

import java.util.List;

/**
 * Counselling sessions. The list comes from the counselling view model; a paid session opens
 * the payment sheet (built by the adapter's click listener into paymentDialog/paymentsBinding),
 * and a coupon result is applied to that sheet.
 */
public class CounsellingActivity extends CheckoutActivity implements CounsellingView, DiscountView, MessageView2 {
    public static int CLASS_INIT;

    public CounsellingDataModel selectedModel;
    public int counsellingId;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    /** Purchase type key sent with an instalment payment. */
    public int tenure;
    public CounsellingViewModel counsellingViewModel;
    private CounsellingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tenure = PurchaseType.Counselling.getKey();
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CounsellingAdapter(this);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        playBillingHelper = new PlayBillingHelper(this, this);
        counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        counsellingViewModel.getCounsellingList(this);
    }

    @Override
    public void showCounsellingList(List<CounsellingDataModel> list) {
        adapter.items.clear();
        if (list != null) {
            adapter.items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (adapter.items.isEmpty()) {
            showEmptyState2();
        }
    }

    @Override
    public void showErrorMessage2(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState2() {
        Toast.makeText(this, getResources().getString(com.acharya.classes.R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideContent() {
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }

    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
