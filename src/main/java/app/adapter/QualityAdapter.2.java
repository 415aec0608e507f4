package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.format.FileSizeFormatter;
import app.lazy.DiffHelperLazy;
import app.views.QualityButtonBinding;
import com.acharya.classes.R;
import com.tornevo.core.model.EncryptedRecordModel;

/**
 * Shows one button per quality option; the list lives in the async differ, so items change only
 * through the differ and never through a field here.
 */
public final class QualityAdapter extends RecyclerView.Adapter {

    /*
    * Quality Listener
    * */
    public interface QualityListener {

    }

    /*
    * Properties
    * */
    public final QualityListener listener;
    public final DiffHelperLazy diffCallbackLazy;
    public final androidx.recyclerview.widget.e<EncryptedRecordModel> differ;

    /*
    * Constructor
    * */
    public QualityAdapter(final QualityListener listener) {
        // The diff callback is created lazily but read straight away below, so the lazy holder
        // only ever yields one instance, shared with the differ.
        this.diffCallbackLazy = (DiffHelperLazy) FileSizeFormatter.lazy(() -> new EncryptedRecordDiffCallback());
        this.listener = listener;
        this.differ = new androidx.recyclerview.widget.e<>(this, (EncryptedRecordDiffCallback) diffCallbackLazy.getValue());
    }

    /*
    * Overriding Functions
    * */
    @Override
    public int getItemCount() {
        // Counts the differ's current list, which stays empty until a list is submitted to the
        // differ.
        return differ.f.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");

        // Inflates single_quality_button without attaching it to the parent; RecyclerView attaches
        // the row itself.
        return new QualityViewHolder(android.support.v4.media.b_2.d(parent, R.layout.single_quality_button, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        EncryptedRecordModel model = differ.f.get(position);
        qualityViewHolder.binding.button.setText(model.getQuality());
        // A listener is made on every bind so the click always carries the model now shown, not
        // one from an earlier recycled row; 24 picks the action.
        qualityViewHolder.binding.button.setOnClickListener(new DispatchingClickListener(QualityAdapter.this, model, 24));
    }

    /*
    * View Holder
    * */
    public final class QualityViewHolder extends RecyclerView.ViewHolder {

        /*
        * Binding
        * */
        public final QualityButtonBinding binding;

        /*
        * Constructor
        * */
        public QualityViewHolder(View itemView) {
            super(itemView);
            // The root view is itself the button, so the same Button fills both binding slots.
            binding = new QualityButtonBinding((Button) itemView, (Button) itemView, 6);
        }

    }
}
