package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.ui.StudyMaterialFragment;

/**
 * Study material (extra "title"), opened from the home tiles. A paid item shows the payment sheet.
 */
public class StudyMaterialActivity extends CheckoutActivity implements DiscountView {
    public StudyMaterialActivity activity;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        FragmentHost.host(this, new StudyMaterialFragment(), null);
    }

    /** Shows the payment sheet of a study material item. */
    public final void purchaseStudyMaterial(int itemId, String title, StudyModel item) {
        buyStudyMaterial(itemId, title, item);
    }

    public final void buyStudyMaterial(int itemId, String title, StudyModel item) {
        int itemType = PurchaseType.StudyMaterial.getKey();
        double price = Double.parseDouble(item.getPrice());
        PaymentSheet sheet = PaymentSheet.show(this, this, title, price, new PaymentDetailsModel("", null, item.getImage()), itemType,
                String.valueOf(itemId), v -> {
                    paymentDialog.dismiss();
                    openRazorpayCheckout(this, itemId, itemType, title, price, 0, 0);
                });
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discountModel);
        }
    }

    @Override
    public void showCourseEmpty() {
        Toast.makeText(this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideCourseProgress() {
        hideLoading();
    }
}
