/*
 * Shows discount coupons as cards, each with the offer amount, coupon code and expiry date. The
 * list and the FeaturedDiscountView listener come in through the constructor and are checked
 * non-null. A tap on a card's inner layout goes to ListRowClickListener together with this adapter
 * and that coupon's model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopUpDialogBinding;
import app.callback2.FeaturedDiscountView;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

public final class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    public final FeaturedDiscountView listener;

    /**
     * Kept as passed; the row count and order follow it, so callers that change it must notify the
     * adapter themselves.
     */
    public final List<FeaturedDiscountDataModel> adapterList;

    public OfferAdapter(FeaturedDiscountView listener, List<FeaturedDiscountDataModel> adapterList) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(adapterList, "adapterList");
        this.listener = listener;
        this.adapterList = adapterList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        final FeaturedDiscountDataModel featuredDiscountDataModel = this.adapterList.get(position);
        PopUpDialogBinding popUpDialogBinding = holder.binding;
        TextView textView = (TextView) popUpDialogBinding.cardLayout;
        // A percentage wins when it is non-empty and not "0": "20" gives "Flat 20% off". Otherwise
        // the flat price is shown after the escaped currency sign, so a percentOff of "0" and a
        // flatPrice of 150 give that sign, then "150 off".
        textView.setText(!AppUtils.isNullOrEmpty(featuredDiscountDataModel.getPercentOff()) && !Intrinsics.areEqual(featuredDiscountDataModel.getPercentOff(), "0")
                ? app.util2.SharedHelpers.builderOf("Flat ").append(featuredDiscountDataModel.getPercentOff()).append("% off").toString()
                : app.util2.SharedHelpers.builderOf("\u20b9 ").append(featuredDiscountDataModel.getFlatPrice()).append(" off").toString());
        ((TextView) popUpDialogBinding.titleView).setText(featuredDiscountDataModel.getCouponCode());
        // The label and the date formatted by AppUtils.formatDateShort together make the expiry
        // line.
        StringBuilder text = app.util2.SharedHelpers.builderOf("Coupon Expires on : ");
        text.append(AppUtils.formatDateShort(featuredDiscountDataModel.getExpiryDate()));
        ((TextView) popUpDialogBinding.closeButton).setText(text.toString());
        ((RelativeLayout) popUpDialogBinding.imageView).setOnClickListener(new ListRowClickListener(this, featuredDiscountDataModel, 16));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates offer_item_layout without attaching it to the parent; the holder resolves its
        // views.
        return new OfferViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.offer_item_layout, parent, false,
                "inflate(...)"));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.adapterList.size();
    }

    /**
     * Looks up the coupon, ends_on, layout and offer_type views in that order; the constructor
     * throws NullPointerException at the first one missing.
     */
    public final class OfferViewHolder extends RecyclerView.ViewHolder {

        public final PopUpDialogBinding binding;

        public OfferViewHolder(View itemView) {
            super(itemView);
            // Resolve the item's child views; the id of the first missing one is reported
            int id = R.id.coupon;
            TextView coupon = (TextView) ViewFinder.findChildViewById(itemView, R.id.coupon);
            if (coupon != null) {
                id = R.id.ends_on;
                TextView endsOn = (TextView) ViewFinder.findChildViewById(itemView, R.id.ends_on);
                if (endsOn != null) {
                    id = R.id.layout;
                    RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.layout);
                    if (layout != null) {
                        id = R.id.offer_type;
                        TextView offerType = (TextView) ViewFinder.findChildViewById(itemView, R.id.offer_type);
                        if (offerType != null) {
                            // The root is cast to CardView only here, after all four lookups, so a
                            // root of another type fails with ClassCastException rather than with
                            // the missing-view error.
                            this.binding = new PopUpDialogBinding((CardView) itemView, coupon, endsOn, layout, offerType);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
