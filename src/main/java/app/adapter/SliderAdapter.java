/*
 * Feeds slider cards to a CardSliderAdapter. Each card is inflated from the slider item layout,
 * and its image view is found once and paired with the CardView root in a ValueHolder. Binding
 * loads the slider image with a placeholder and sets an OptionsMenu click listener built from the
 * model and the binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.SliderModel;

import java.util.List;

import com.github.islamkhsh.CardSliderAdapter;
import app.codec.ValueHolder;
import listeners.OptionsMenu;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class SliderAdapter extends CardSliderAdapter {

    /**
     * Held by reference, and the item count is its size.
     */
    public List<? extends SliderModel> sliders;

    public SliderAdapter(List<? extends SliderModel> sliderList) {
        this.sliders = sliderList;
    }

    @Override
    public final int getItemCount() {
        return this.sliders.size();
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        SliderModel sliderModel = this.sliders.get(position);
        ValueHolder binding = sliderViewHolder.binding;
        // first holds the CardView root and second the ImageView, so these casts match how the
        // holder built the ValueHolder.
        AppUtils.loadImageWithPlaceholder(((CardView) binding.first).getContext(), (ImageView) binding.second, sliderModel.getImage());
        ((CardView) binding.first).setOnClickListener(new OptionsMenu(sliderModel, binding, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_type_slider_item_layout, viewGroup, false);
        return new SliderViewHolder(inflate);
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final ValueHolder binding;

        public SliderViewHolder(View view) {
            super(view);
            // The image view is required; without it construction throws an exception naming the
            // missing ID.
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.image_view);
            if (imageView != null) {
                this.binding = new ValueHolder((CardView) view, imageView, 1, null);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_view)));
        }
    }
}
