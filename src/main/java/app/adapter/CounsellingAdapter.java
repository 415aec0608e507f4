/*
 * Lists counselling entries in a RecyclerView, each row a card with a title and one button. The
 * adapter starts with an empty list that callers fill through the public items field. Nothing here
 * notifies the adapter of changes, so whoever adds entries must do so. Binding chooses between a
 * purchase button and a plain view button based on the entry's price string.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.binding.ViewBindingHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;

import app.listeners.ActionClickListener3;
import listeners.OptionsMenu;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.ArrayList;

public final class CounsellingAdapter extends RecyclerView.Adapter {
    public final CounsellingActivity activity;
    public final ArrayList<CounsellingDataModel> items;

    public CounsellingAdapter(CounsellingActivity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CounsellingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.counselling_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CounsellingViewHolder holder = (CounsellingViewHolder) viewHolder;
        Object obj = this.items.get(position);
        CounsellingDataModel item = (CounsellingDataModel) obj;
        ViewBindingHolder binding = holder.binding;
        ((TextView) binding.title).setText(item.getCTitle());
        // A price counts as payable only when it is non-blank and is neither "0" nor "-1". For
        // example, "499" shows "Buy for ₹ 499" and routes the tap to ActionClickListener3 with
        // code 11, while "0", "-1" or a blank price fall through to the View button.
        if (!AppUtils.isBlank(item.getCPrice()) && !"0".equals(item.getCPrice()) && !"-1".equals(item.getCPrice())) {
            ((Button) binding.button).setText("Buy for \u20b9 " + item.getCPrice());
            ((Button) binding.button).setOnClickListener(new ActionClickListener3(this, item, 11));
            // Returning here skips the setup below, which would otherwise overwrite the purchase
            // label and listener just set.
            return;
        }
        ((Button) binding.button).setText("View");
        ((Button) binding.button).setOnClickListener(new OptionsMenu(binding, item, 15));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {
        public final ViewBindingHolder binding;

        public CounsellingViewHolder(View itemView) {
            super(itemView);
            // The variable i tracks the ID being checked, so if a lookup returns null the thrown
            // exception names that resource. Both the button and the title must exist before the
            // ViewBindingHolder is built.
            int i = R.id.buy;
            Button button = (Button) ViewFinder.findChildViewById(itemView, R.id.buy);
            if (button != null) {
                i = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                if (textView != null) {
                    this.binding = new ViewBindingHolder((CardView) itemView, button, textView, 2);
                    return;
                }
            }
            String name = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }
}
