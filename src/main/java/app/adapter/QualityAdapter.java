package app.adapter;

import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import app.listeners.IndexedClickListener;
import app.logging.Logger2;
import app.layout.ViewInflater;

import java.util.List;

/**
 * Lists quality options as buttons. Each constructor sets only one of liveVideo or allRecord and
 * leaves the other null, so the listener side must use the callback that matches how the adapter
 * was built.
 */
public final class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {
    public AllRecordModel allRecord;
    public LiveVideoModel liveVideo;
    public QualityListener listener;
    public List<QualityModel> qualities;

    public interface QualityListener {
        void onQualityRecordPicked(QualityModel qualityModel, AllRecordModel allRecordModel);

        void onQualityVideoPicked(QualityModel qualityModel, LiveVideoModel liveVideoModel);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public Button qualityButton;

        public QualityViewHolder(View itemView) {
            super(itemView);
            this.qualityButton = (Button) itemView.findViewById(R.id.qualityButton);
        }
    }

    public QualityAdapter(List<QualityModel> qualities2, LiveVideoModel liveVideo2, QualityListener listener2) {
        this.qualities = qualities2;
        this.listener = listener2;
        this.liveVideo = liveVideo2;
    }

    public QualityAdapter(List<QualityModel> qualities2, AllRecordModel allRecord2, QualityListener listener2) {
        this.qualities = qualities2;
        this.listener = listener2;
        this.allRecord = allRecord2;
    }

    @Override
    public final QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(ViewInflater.inflate(parent, R.layout.single_quality_button, parent, false));
    }

    @Override
    public final void onBindViewHolder(QualityViewHolder holder, int position) {
        Logger2.log(this.qualities.get(position).getQuality());
        holder.qualityButton.setText(this.qualities.get(position).getQuality());
        // The position is captured at bind time. If the list changes without a rebind, a click
        // reports the old index.
        holder.qualityButton.setOnClickListener(new IndexedClickListener(this, position, 5));
    }

    @Override
    public final int getItemCount() {
        return this.qualities.size();
    }
}
