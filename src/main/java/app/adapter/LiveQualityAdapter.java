/*
 * Shows one button per stream quality of a single live video, labelled with that quality. Each
 * button's click goes to an IndexedClickListener2 built from this adapter and the row position,
 * and the adapter keeps the OnQualityClickListener that the caller passed in to be told which
 * quality of which video was picked.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;

import app.listeners.IndexedClickListener2;
import app.layout.ViewInflater;

import java.util.List;

public final class LiveQualityAdapter extends RecyclerView.Adapter {
    /**
     * Supplied through the constructor; receives the chosen quality along with the video it
     * belongs to.
     */
    public interface OnQualityClickListener {
        void onQualityClick(LiveStreamModel quality, LiveVideoModel video);
    }

    public List<LiveStreamModel> qualities;
    public LiveVideoModel video;
    public OnQualityClickListener listener;

    public LiveQualityAdapter(List<LiveStreamModel> qualities, LiveVideoModel video, OnQualityClickListener listener) {
        this.qualities = qualities;
        this.listener = listener;
        this.video = video;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(ViewInflater.inflate(parent, R.layout.single_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        qualityViewHolder.qualityButton.setText(qualities.get(position).getQuality());
        // The position is captured when the row is bound, so changing qualities without notifying
        // the adapter would leave buttons tied to stale indexes.
        qualityViewHolder.qualityButton.setOnClickListener(new IndexedClickListener2(this, position, 6));
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, as no copy is made in the constructor.
        return qualities.size();
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public Button qualityButton;

        public QualityViewHolder(View itemView) {
            super(itemView);
            qualityButton = itemView.findViewById(R.id.qualityButton);
        }
    }
}
