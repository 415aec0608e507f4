/*
 * Shows store products as cards in a RecyclerView, with null list entries drawn as loading rows.
 * Each card shows a title, an image, a demo button when the product has a demo PDF, and a buy
 * button. Clicks go to listener objects that receive this adapter and the row position. Whether
 * the share area shows is decided once per holder, in its constructor, from the type of the
 * adapter's context. The three constructors differ in whether the list is supplied or starts empty
 * and whether a DynamicLinkView listener is set.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.ProductDataItem;

import app.callback2.DynamicLinkView;
import app.config.AppConfig;
import app.listeners.IndexedClickListener;
import app.listeners.IndexedClickListener2;
import app.util2.AppUtils;
import app.layout.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Left null by the first two constructors; only the third sets it.
     */
    public DynamicLinkView listener;
    /**
     * The list given to the first constructor is held as given; every bind reads it by position.
     */
    public List<ProductDataItem> products;

    public static final class StoreLoadingViewHolder extends RecyclerView.ViewHolder {
        public StoreLoadingViewHolder(View view) {
            super(view);
        }
    }

    public final class StoreProductViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardLayout;
        public final ImageView image;
        public final TextView title;
        public final Button buyButton;
        public final Button demoButton;
        public final LinearLayout shareLayout;

        public StoreProductViewHolder(View view) {
            super(view);
            this.cardLayout = (CardView) view.findViewById(R.id.cardLayout);
            this.image = (ImageView) view.findViewById(com.razorpay.R.id.image);
            this.title = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.buyButton = (Button) view.findViewById(R.id.buyButton);
            this.demoButton = (Button) view.findViewById(R.id.demo);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // Uses the context the adapter was built with, not the parent view's, so the activity
            // type checked is the adapter's own.
            Context context = StoreProductAdapter.this.context;
            // Study material screens show share only when AppConfig enables it, and teacher and
            // home store screens hide it. For any other context the layout's inflated visibility
            // is left unchanged.
            if (context instanceof StudyMaterialActivity) {
                if (AppConfig.isStudyMaterialShareEnabled()) {
                    this.shareLayout.setVisibility(0);
                } else {
                    this.shareLayout.setVisibility(8);
                }
            } else if (context instanceof TeachersActivity) {
                this.shareLayout.setVisibility(8);
            } else if (context instanceof HomeStoreActivity) {
                this.shareLayout.setVisibility(8);
            }
        }
    }

    public StoreProductAdapter(List<ProductDataItem> products2, Context context) {
        this.products = products2;
        this.context = context;
        this.listener = null;
    }

    public StoreProductAdapter(Context context2) {
        this.context = context2;
        this.products = new ArrayList<>();
    }

    public StoreProductAdapter(Context context2, DynamicLinkView listener2) {
        this.products = new ArrayList<>();
        this.context = context2;
        this.listener = listener2;
    }

    // null entries stand for the loading row
    @Override
    public int getItemViewType(int position) {
        if (this.products.get(position) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds a product card; any other value, the loading type 1 included, gets the
        // loading layout.
        if (viewType == 0) {
            return new StoreProductViewHolder(ViewInflater.inflate(parent, R.layout.element_store_product, parent, false));
        }
        return new StoreLoadingViewHolder(ViewInflater.inflate(parent, R.layout.item_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows get nothing bound; for product rows the entry is looked up again for each
        // field.
        if (getItemViewType(position) != 1) {
            StoreProductViewHolder viewHolder = (StoreProductViewHolder) holder;
            viewHolder.title.setText(this.products.get(position).getTitle());
            AppUtils.loadImage(this.context, viewHolder.image, this.products.get(position).getImage());
            // The demo button is VISIBLE (0) only when the demo PDF string is non-empty; otherwise
            // it is GONE (8).
            viewHolder.demoButton.setVisibility(!AppUtils.isNullOrEmpty(this.products.get(position).getDemoPdf()) ? 0 : 8);
            // Listeners capture the position at bind time, so they act on that index even if the
            // list shifts before the row is rebound.
            viewHolder.demoButton.setOnClickListener(new BookClickListener(this, position, 0));
            viewHolder.buyButton.setText(AppConfig.getBuyButtonText());
            viewHolder.buyButton.setOnClickListener(new IndexedClickListener2(this, position, 10));
            viewHolder.cardLayout.setOnClickListener(new IndexedClickListener(this, position, 7));
            viewHolder.shareLayout.setOnClickListener(new BookClickListener(this, position, 1));
        }
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }
}
