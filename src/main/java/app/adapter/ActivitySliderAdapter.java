/*
 * Supplies the pages of an auto image slider from a list of SliderModel entries, kept by
 * reference. Each page inflates the slider item layout and loads the entry's image through
 * AppUtils.loadImage. It then picks a scale type by device class and hands taps to a
 * ViewClickDispatcher built with this adapter, the entry and code 1. The page count follows the
 * list size, so the list must not be null.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.SliderModel;

import com.smarteist.autoimageslider.SliderAdapter;
import app.util2.AppUtils;

import java.util.List;

public final class ActivitySliderAdapter extends SliderAdapter {
    public final MainActivity activity;
    public final boolean centerCrop;
    public final List<SliderModel> sliders;
    /** Passed to the slider course screen; set by study pass screens. */
    public boolean isStudyPass;

    public final class SliderViewHolder extends SliderAdapter.ViewHolder {
        public View root;

        public ImageView image;

        public SliderViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_auto_image_slider);
            ImageView gifView = (ImageView) itemView.findViewById(R.id.iv_gif_container);
            this.root = itemView;
        }
    }

    public ActivitySliderAdapter(Activity activity, List<SliderModel> slideModelList, boolean centerCrop) {
        // The cast means the caller must pass a MainActivity; any other Activity throws
        // ClassCastException here.
        this.activity = (MainActivity) activity;
        this.sliders = slideModelList;
        this.centerCrop = centerCrop;
    }

    @Override
    public final SliderAdapter.ViewHolder onCreateViewHolder(ViewGroup container) {
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.image_slider_layout_item, container, false);
        return new SliderViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(SliderAdapter.ViewHolder holder, int position) {
        SliderViewHolder viewHolder = (SliderViewHolder) holder;
        SliderModel sliderModel = this.sliders.get(position);
        AppUtils.loadImage(viewHolder.root.getContext(), viewHolder.image, sliderModel.getImage());
        // On tablets CENTER_INSIDE keeps the image's aspect ratio within the page, while phones
        // get FIT_XY, which stretches the image to fill both dimensions.
        if (AppUtils.isTablet(this.activity)) {
            viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // A new listener is built on each bind, so a recycled page never keeps the click target of
        // the entry it showed before.
        viewHolder.root.setOnClickListener(new ViewClickDispatcher(this, sliderModel, 1));
    }

    @Override
    public final int getCount() {
        return this.sliders.size();
    }
}
