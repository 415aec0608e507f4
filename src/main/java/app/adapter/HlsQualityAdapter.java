/*
 * Lists HLS quality options as buttons, one per HlsQualityModel, in the order of the list given.
 * Each button's label comes from the quality's getRes() value. The button's click handler is built
 * from this adapter and the quality.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.HlsQualityModel;

import kotlin.jvm.internal.Intrinsics;
import app.views.QualityButtonBinding;

import java.util.List;

public final class HlsQualityAdapter extends RecyclerView.Adapter {
    public final List<HlsQualityModel> qualities;
    public final QualityClickListener listener;

    /**
     * Called with the quality whose button was chosen.
     */
    public interface QualityClickListener {
         void onQualitySelected(HlsQualityModel quality);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final QualityButtonBinding binding;

        /**
         * The inflated root itself is the Button, so single_quality_button must have a Button as
         * its root, or the cast throws.
         */
        public QualityViewHolder(View view) {
            super(view);
            Button button = (Button) view;
            this.binding = new QualityButtonBinding(button, button, 6);
        }
    }

    public HlsQualityAdapter(List<HlsQualityModel> list, QualityClickListener listener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.qualities = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        final HlsQualityModel quality = this.qualities.get(i2);
        final QualityButtonBinding binding = qualityViewHolder.binding;
        // The single-entry test uses getItemCount(), so it reflects the whole list, not just this
        // row.
        if (quality.getRes() == 0 && getItemCount() == 1) {
            ((Button) binding.button).setText("Audio Only");
        } else if (quality.getRes() == 0) {
            ((Button) binding.button).setText("Audio");
        } else {
            ((Button) binding.button).setText(quality.getRes() + "p");
        }
        ((Button) binding.button).setOnClickListener(new ListRowClickListener(this, quality, 22));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new QualityViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.qualities.size();
    }
}
