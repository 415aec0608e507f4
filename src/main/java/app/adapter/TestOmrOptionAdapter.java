/*
 * Shows OMR answer options as text items whose background reflects each model's isSelected flag.
 * onBindViewHolder sets the text and picks the selected or unselected drawable. When a listener
 * was given, it also attaches an OmrOptionClickListener that carries the listener, the model, the
 * adapter, the position and the holder. selectedPosition is shared adapter state that binding
 * updates whenever it meets a selected model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestOMROptionModel;

import java.util.List;

import app.res.ResourceLoader;
import app.views.QualityButtonBinding;

public final class TestOmrOptionAdapter extends RecyclerView.Adapter {
    public final List<TestOMROptionModel> options;
    public final OptionSelectListener listener;
    /**
     * Starts at -1, meaning no selected option has been bound yet; binding only ever sets it, so
     * it holds the last bound selected row and is not cleared when a model is deselected.
     */
    public int selectedPosition;

    public interface OptionSelectListener {
        void onOptionSelected(String optionText);
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {

        public final QualityButtonBinding binding;

        /**
         * The item layout's root must itself be a TextView; it fills both the root slot and the
         * option-text slot of the binding.
         */
        public OptionViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view;
            this.binding = new QualityButtonBinding(textView, textView, 4);
        }
    }

    public TestOmrOptionAdapter(List<TestOMROptionModel> options, OptionSelectListener listener) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = app.util2.SharedHelpers.inflate(parent, R.layout.omr_option_item_layout, parent, false, "inflate(...)");
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        TestOMROptionModel model = options.get(position);
        ((TextView) holder.binding.optionText).setText(model.getOption());

        if (model.isSelected()) {
            // getAdapterPosition can differ from position while updates are pending, and it
            // returns -1 (NO_POSITION) for a holder that is being removed.
            selectedPosition = holder.getAdapterPosition();
        }

        if (model.isSelected()) {
            ((TextView) holder.binding.optionText).setBackground(
                    ResourceLoader.ResourcesCompatHelper.load(
                            ((TextView) holder.binding.root).getResources(),
                            R.drawable.omr_option_item_selected,
                            ((TextView) holder.binding.root).getContext().getTheme()
                    )
            );
        } else {
            ((TextView) holder.binding.optionText).setBackground(
                    ResourceLoader.ResourcesCompatHelper.load(
                            ((TextView) holder.binding.root).getResources(),
                            R.drawable.omr_option_item_unselected,
                            ((TextView) holder.binding.root).getContext().getTheme()
                    )
            );
        }

        // Without a listener no click handler is set, so the options are display-only.
        if (listener != null) {
            ((TextView) holder.binding.optionText).setOnClickListener(
                    new OmrOptionClickListener(listener, model, this, position, holder));
        }
    }


    @Override
    public int getItemCount() {
        return options.size();
    }
}
