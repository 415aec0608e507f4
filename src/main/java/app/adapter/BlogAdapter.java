/*
 * Shows blog entries as cards in a RecyclerView, keeping the rows in an AsyncListDiffer so that
 * list updates are diffed away from the main thread. Both getItemCount and onBindViewHolder read
 * the differ's current list, so rows change only when a list is submitted to the differ. Each row
 * is inflated from new_blog_item_layout and wrapped in a BlogHolder. BlogHolder resolves the image
 * and title views once. Binding sets the title and thumbnail and gives the card's click to a
 * DispatchingClickListener that holds the adapter and the bound model.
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
import com.tornevo.core.model.NewBlogsDataModel;

import app.util2.AppUtils;
import binding.CardItemBinding;
import app.format.FileSizeFormatter;
import app.lazy.DiffHelperLazy;
import app.views.ViewFinder;

public final class BlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BlogAdapter.BlogClickListener listener;

    public final DiffHelperLazy diffCallbackLazy;

    public final AsyncListDiffer<NewBlogsDataModel> differ;

    public BlogAdapter(BlogAdapter.BlogClickListener listener) {
        this.listener = listener;
        this.diffCallbackLazy = (DiffHelperLazy) FileSizeFormatter.lazy(BlogDiffCallbackFactory.INSTANCE);
        // The callback comes from BlogDiffCallbackFactory through the lazy wrapper. getValue is
        // read here, so the differ has its callback before any list can be submitted.
        this.differ = new AsyncListDiffer<>(this, (BlogDiffCallback) this.diffCallbackLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlogAdapter.BlogHolder blogHolder = (BlogAdapter.BlogHolder)holder;
        NewBlogsDataModel model = this.differ.getCurrentList().get(position);
        CardItemBinding binding = blogHolder.binding;
        ((TextView) binding.textView).setText(model.getTitle());
        AppUtils.loadImageWithPlaceholder(binding.getCardRoot().getContext(), (ImageView) binding.imageView, model.getThumbnail());
        // The listener is replaced on every bind so that a recycled card always carries the model
        // it currently shows.
        binding.getCardRoot().setOnClickListener(new DispatchingClickListener(this, model, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches item views itself.
        View view = app.util2.SharedHelpers.inflate(parent, R.layout.new_blog_item_layout, parent, false, "inflate(...)");
        return new BlogAdapter.BlogHolder(view);
    }

    public interface BlogClickListener {
        void onBlogClicked(NewBlogsDataModel blog);
    }

    public final class BlogHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public BlogHolder(View v) {
            super(v);
            // Tracks which view was being looked up, for the error message
            int missingId = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(v, com.razorpay.R.id.image);
            if (image != null) {
                // The inflated root must be a CardView. It is passed to the binding both as the
                // root and as the card.
                CardView cardView = (CardView) v;
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(v, com.razorpay.R.id.title);
                if (title != null) {
                    binding = new CardItemBinding(cardView, image, cardView, title, 10);
                    return;
                }
            }
            // This is reached only when a lookup returned null.
            String resourceName = v.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
