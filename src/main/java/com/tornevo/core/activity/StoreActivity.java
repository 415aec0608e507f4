package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

import app.callback2.DynamicLinkView;
import app.callback2.DiscountView;
import app.callback2.ProductListView;
import app.listeners.CheckoutActivity;
import app.ui.ProductInfoFragment;
import app.ui.StoreCheckoutFragment;
import app.ui.StoreFragment;

/**
 * Checkout of one store product (extra "data", or the product of extra "id", which a slider
 * names and which is fetched first); a product sold in sizes and colours shows its page first
 * (ProductInfoFragment), whose Buy opens the checkout of the chosen quantity; without either, the store's products (StoreFragment). The checkout form (StoreCheckoutFragment) fills
 * storeOrderModel and builds the payment sheet into paymentDialog, keeping its coupon views here
 * for the coupon and payment listeners.
 */
public class StoreActivity extends CheckoutActivity implements DiscountView, ProductListView {
    public StoreActivity activity;
    public StoreViewModel storeViewModel;
    public DynamicLinkView paymentSource;
    public StoreOrderModel storeOrderModel;
    public int purchaseTypeKey;
    public BottomSheetDialog paymentDialog;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        paymentSource = this;
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        ProductDataItem product = (ProductDataItem) getIntent().getSerializableExtra("data");
        if (product != null) {
            showProduct(product);
        } else if (getIntent().hasExtra("id")) {
            storeViewModel.getProductById(getIntent().getStringExtra("id"), this);
        } else {
            // Without a product (the drawer's My Books row) the screen shows the store's products.
            FragmentHost.host(this, new StoreFragment(), null);
        }
    }

    private void showProduct(ProductDataItem product) {
        if (!product.hasVariants()) {
            showCheckout(product, product);
            return;
        }
        setTitle(product.getTitle());
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", product);
        FragmentHost.host(this, new ProductInfoFragment(), arguments);
    }

    /** The checkout form of the order item (the product, or its chosen quantity) of product. */
    public void showCheckout(ProductDataItem order, ProductDataItem product) {
        setTitle(product.getTitle());
        Bundle arguments = new Bundle();
        arguments.putSerializable("order", order);
        arguments.putSerializable("originalProduct", product);
        StoreCheckoutFragment form = new StoreCheckoutFragment();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_host) == null) {
            FragmentHost.host(this, form, arguments);
            return;
        }
        // From the product page: the form takes its place, Back returns to it.
        form.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_host, form).addToBackStack(null).commit();
    }

    /** The product fetched by id. */
    @Override
    public void showProductItems(List<? extends ProductDataItem> items) {
        showProduct(items.get(0));
    }

    /** No product of that id: the screen closes. */
    @Override
    public void showProductsEmpty() {
        finish();
    }

    /** The answer to the coupon check: the coupon row gives way to its message (accepted or refused). */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        showCouponResult(couponLayout, couponMessageLayout, couponIcon, couponMessage, discountModel);
    }
}
