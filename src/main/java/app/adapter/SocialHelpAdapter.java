/*
 * Lists social help entries as cards, each with an icon and a title-cased label taken from the
 * entry's type. The rows live in an AsyncListDiffer whose diff callback comes from
 * SocialHelpDiffCallbackFactory through a lazy wrapper, so updates arrive by submitting a new list
 * to the differ. Each SocialHelpHolder resolves its icon and text views once at creation. A click
 * on the card passes the model, the binding and the adapter to an ActionClickListener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.SocialHelpModel;
import com.bumptech.glide.Glide;

import app.listeners.ActionClickListener;
import app.util2.AppUtils;
import app.format.FileSizeFormatter;
import app.binding.CardHolder;
import app.lazy.DiffHelperLazy;
import app.views.ViewFinder;

public final class SocialHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final DiffHelperLazy diffCallbackLazy;
    public final AsyncListDiffer<SocialHelpModel> differ;

    public SocialHelpAdapter() {
        this.diffCallbackLazy = (DiffHelperLazy) FileSizeFormatter.lazy(SocialHelpDiffCallbackFactory.INSTANCE);
        // getValue is read during construction, so the callback is ready before the first
        // submitted list is diffed.
        this.differ = new AsyncListDiffer<>(this, (SocialHelpDiffCallback) this.diffCallbackLazy.getValue());
    }

    public final class SocialHelpHolder extends RecyclerView.ViewHolder {
        public final CardHolder binding;

        public SocialHelpHolder(View view) {
            super(view);
            // Tracks which view was being looked up, for the error message
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = com.razorpay.R.id.text;
                TextView text = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.text);
                if (text != null) {
                    // The item root must be a CardView, or this cast throws.
                    binding = new CardHolder((CardView) view, icon, text, 0);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final int getItemCount() {
        // The count comes from the same list onBindViewHolder indexes, so bound positions stay in
        // range.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialHelpAdapter.SocialHelpHolder helpHolder = (SocialHelpAdapter.SocialHelpHolder) holder;
        SocialHelpModel model = this.differ.getCurrentList().get(position);
        CardHolder binding = helpHolder.binding;
        // Glide replaces whatever image a recycled holder was showing with this entry's icon.
        Glide.with(binding.getCardView().getContext()).load(model.getIcon()).into(binding.imageView);
        // getType() must not return null, or toString throws a NullPointerException.
        binding.textView.setText(AppUtils.toTitleCase(model.getType().toString()));
        // The listener is replaced on every bind so that it holds the current model.
        binding.getCardView().setOnClickListener(new ActionClickListener(model, binding, this, 22));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = app.util2.SharedHelpers.inflate(parent, R.layout.social_help_item_layout, parent, false, "inflate(...)");
        return new SocialHelpAdapter.SocialHelpHolder(view);
    }
}
