package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.utils.ScreenSetup;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.BindingClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.StudyMaterialPurchaseListener;
import app.ui.CategorizedBookFragment;
import app.ui.EbookFragment;
import app.ui.OnlyBooksFragment;
import app.ui.StudyMaterialFragment;

/**
 * Study material (extra "title"), opened from the home tiles: the e-books (EbookFragment) with
 * extra "isEBook", the books (OnlyBooksFragment) with extra "onlyBook", the book categories
 * (CategorizedBookFragment) with extra "categorizedBook", else the study material
 * list. A paid item shows the payment sheet.
 */
public class StudyMaterialActivity extends CheckoutActivity implements DiscountView {
    public StudyMaterialActivity activity;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ScreenSetup.setTitleFromExtra(this, "title");
        if (getIntent().getBooleanExtra("categorizedBook", false)) {
            // A category opens its page in this container (CategorizedBookFragment.showCategoryError).
            FragmentHost.host(this, new CategorizedBookFragment(), null, R.id.fragment_container);
            return;
        }
        FragmentHost.host(this, getIntent().getBooleanExtra("onlyBook", false) ? new OnlyBooksFragment()
                : getIntent().getBooleanExtra("isEBook", false) ? new EbookFragment(false) : new StudyMaterialFragment(), null);
    }

    /** The books (store) screen offers a search of the store (BindingClickListener kind 1). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getBooleanExtra("onlyBook", false)) {
            menu.add(Menu.NONE, R.id.main_search, Menu.NONE, R.string.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.main_search) {
            new BindingClickListener(this, 1).onClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the payment sheet of a study material item. */
    public final void purchaseStudyMaterial(int itemId, String title, StudyModel item) {
        buyStudyMaterial(itemId, title, item);
    }

    public final void buyStudyMaterial(int itemId, String title, StudyModel item) {
        PaymentSheet sheet = PaymentSheet.show(this, this, title, Double.parseDouble(item.getPrice()), new PaymentDetailsModel("", null, item.getImage()),
                PurchaseType.StudyMaterial.getKey(), String.valueOf(itemId), new StudyMaterialPurchaseListener(this, itemId, title, item));
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
    }

    /** The sheet's pay button (StudyMaterialPurchaseListener): orders the item at its price after any coupon; its checkout then opens. */
    public final void makePayment(int itemId, int itemType, String title, String price) {
        initiatePayment(itemId, itemType, title, paymentViewModel.getTransactionPrice(price), 0, 0);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
