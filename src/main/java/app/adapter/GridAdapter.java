/*
 * Shows a grid of GridModel cards, each with a name and an image loaded by Glide, and routes card
 * taps to PdfRowClickListener with the tapped model. The holder binds the card's icon and text
 * children into a CardHolder and throws if either is missing.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CardHolder;

import com.acharya.classes.R;
import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    /**
     * Holds the list passed to the constructor without copying it; getItemCount reads its size
     * directly, so changes to it need a notify call from its owner.
     */
    public final List<GridModel> models;
    /**
     * Never null, because the constructor rejects a null listener.
     */
    public final OnGridItemClickListener listener;

    public interface OnGridItemClickListener {
        void onItemClick(int position);
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final CardHolder binding;

        public GridViewHolder(View inflate) {
            super(inflate);

            // Tracks the ID currently being looked up so the exception names the missing child
            // view.
            int i2 = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
            if (imageView != null) {
                i2 = com.razorpay.R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView != null) {
                    this.binding = new CardHolder((CardView) inflate, imageView, textView, 1);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
    }

    @SuppressWarnings("unchecked")
    public GridAdapter(OnGridItemClickListener onGridItemClickListener, List<? extends GridModel> list) {
        Intrinsics.checkNotNullParameter(onGridItemClickListener, "listener");
        this.listener = onGridItemClickListener;
        // The unchecked cast only changes the element type of this view of the list; since the
        // adapter only reads from it, every element is still a GridModel.
        this.models = (List<GridModel>) list;
    }

    @Override
    public void onBindViewHolder(GridViewHolder gridViewHolder, int i2) {
        GridModel gridModel = this.models.get(i2);
        CardHolder cardHolder = gridViewHolder.binding;
        cardHolder.textView.setText(gridModel.getName());
        // Glide is tied to the card view's host lifecycle, and the image is loaded into the card's
        // icon view.
        Glide.with(cardHolder.getCardView()).load(gridModel.getImage()).into(cardHolder.imageView);
        // Each bind creates a new listener holding this adapter, the bound model and code 8.
        cardHolder.getCardView().setOnClickListener(new PdfRowClickListener(this, gridModel, 8));
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new GridViewHolder(app.util2.SharedHelpers.inflate(viewGroup, R.layout.study_pass_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }
}
