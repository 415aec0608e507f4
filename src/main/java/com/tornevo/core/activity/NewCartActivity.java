package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.binding.PaymentDialogBinding;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.listeners.CartCheckoutClickListener;
import app.listeners.CheckoutActivity;
import app.util2.AppUtils;

/**
 * The cart, opened from the main menu: the items added from course pages (DashboardViewModel's
 * CART_LIST), each with its price and a checkout button. Checking out an item (cartItem) shows its
 * payment sheet (paymentDialog), which hands the order to the custom payment view model.
 */
public class NewCartActivity extends CheckoutActivity implements DiscountView, CustomOrderView {
    public static int $stable;
    public static int INIT_MARKER;

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    /** The item being checked out. */
    public NewOrderModel cartItem;
    /** Holds the cart and the discount picked on a course page. */
    public DashboardViewModel discountViewModel;
    public RecyclerView list;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        setContentView(R.layout.activity_new_cart);
        setTitle(R.string.cart);
        list = findViewById(R.id.list);
        emptyText = findViewById(R.id.empty_text);
        List<NewOrderModel> items = discountViewModel.getCart();
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CartAdapter(items));
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }

    private final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<NewOrderModel> items;

        CartAdapter(List<NewOrderModel> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NewOrderModel item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.price)).setText(AppUtils.formatRupee(Double.parseDouble(item.getDiscountPrice())));
            CartCheckoutClickListener checkout = new CartCheckoutClickListener(NewCartActivity.this, 0);
            holder.itemView.findViewById(R.id.checkout).setOnClickListener(v -> {
                cartItem = item;
                // A cart item carries no plan or instalments: it is ordered at its cart price.
                preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").putString("COURSE_INSTALLMENT_MODEL", null).apply();
                checkout.onClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
