/*
 * Shows two parallel lists, labels and integer values, as numbered text rows in a RecyclerView.
 * The row count comes from values, so labels must be at least as long, or binding throws
 * IndexOutOfBoundsException.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

import app.binding.CardTextBinding;
import app.views.ViewFinder;

import java.util.List;

public final class DeveloperOptionAdapter extends RecyclerView.Adapter {
    public final List<String> labels;
    public final List<Integer> values;

    /**
     * Both lists are kept by reference, and entries at the same index belong together.
     */
    public DeveloperOptionAdapter(List<Integer> values, List<String> labels) {
        this.values = values;
        this.labels = labels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeveloperOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.developer_option_layout, parent, false));
    }

    /**
     * Numbering is one-based: position 2 with label "Cache" and value 7 reads "3. Cache - 7". A
     * null value makes intValue() throw.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DeveloperOptionViewHolder) holder).binding.label.setText((position + 1) + ". " + this.labels.get(position) + " - " + this.values.get(position).intValue());
    }

    @Override
    public int getItemCount() {
        return this.values.size();
    }

    public final class DeveloperOptionViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding binding;

        /**
         * The row fails fast, naming the missing resource, when the title view is absent, since
         * the binding cannot be built without it.
         */
        public DeveloperOptionViewHolder(View itemView) {
            super(itemView);
            TextView textView = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
            if (textView == null) {
                String name = itemView.getResources().getResourceName(com.razorpay.R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            this.binding = new CardTextBinding((CardView) itemView, textView);
        }
    }
}
