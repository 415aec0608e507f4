package app.adapter;

import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import app.format.FileSizeFormatter;
import app.lazy.DiffHelperLazy;
import app.listeners.IndexedClickListener;
import app.logging.Logger2;
import app.layout.ViewInflater;
import app.views.QualityButtonBinding;
import com.tornevo.core.model.EncryptedRecordModel;

import java.util.List;

/**
 * Lists quality options as buttons. Each constructor sets only one of liveVideo or allRecord and
 * leaves the other null, so the listener side must use the callback that matches how the adapter
 * was built. Built with the listener alone, it shows the download qualities of an encrypted record
 * instead: that list lives in the async differ, so those items change only through the differ.
 */
public final class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {
    public AllRecordModel allRecord;
    public LiveVideoModel liveVideo;
    public QualityListener listener;
    public List<QualityModel> qualities;
    public DiffHelperLazy diffCallbackLazy;
    public androidx.recyclerview.widget.AsyncListDiffer<EncryptedRecordModel> differ;

    public interface QualityListener {
        void onQualityRecordPicked(QualityModel qualityModel, AllRecordModel allRecordModel);

        void onQualityVideoPicked(QualityModel qualityModel, LiveVideoModel liveVideoModel);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public Button qualityButton;
        public QualityButtonBinding binding;

        public QualityViewHolder(View itemView) {
            super(itemView);
            this.qualityButton = (Button) itemView.findViewById(R.id.qualityButton);
            // The root view is itself the button, so the same Button fills both binding slots.
            binding = new QualityButtonBinding((Button) itemView, (Button) itemView, 6);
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

    public QualityAdapter(final QualityListener listener) {
        // The diff callback is created lazily but read straight away below, so the lazy holder
        // only ever yields one instance, shared with the differ.
        this.diffCallbackLazy = (DiffHelperLazy) FileSizeFormatter.lazy(() -> new EncryptedRecordDiffCallback());
        this.listener = listener;
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (EncryptedRecordDiffCallback) diffCallbackLazy.getValue());
    }

    @Override
    public final QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(ViewInflater.inflate(parent, R.layout.single_quality_button, parent, false));
    }

    @Override
    public final void onBindViewHolder(QualityViewHolder holder, int position) {
        if (differ != null) {
            EncryptedRecordModel model = differ.getCurrentList().get(position);
            ((Button) holder.binding.button).setText(model.getQuality());
            // A listener is made on every bind so the click always carries the model now shown,
            // not one from an earlier recycled row; 24 picks the action.
            holder.binding.button.setOnClickListener(new DispatchingClickListener(QualityAdapter.this, model, 24));
            return;
        }
        Logger2.log(this.qualities.get(position).getQuality());
        holder.qualityButton.setText(this.qualities.get(position).getQuality());
        // The position is captured at bind time. If the list changes without a rebind, a click
        // reports the old index.
        holder.qualityButton.setOnClickListener(new IndexedClickListener(this, position, 5));
    }

    @Override
    public final int getItemCount() {
        // With the differ, its current list counts; it stays empty until a list is submitted.
        return differ != null ? differ.getCurrentList().size() : this.qualities.size();
    }
}
