/*
 * Shows a list of stock tracker entries, each with a title and a bookmark icon. The rows come from
 * an AsyncListDiffer's current list, and the constructor's items list serves only as the set of
 * bookmarked entries. onBindViewHolder picks the filled or empty bookmark drawable by whether that
 * list contains the row's model. It then attaches an ActionClickListener to the icon and a
 * PdfRowClickListener to the whole row, each holding this adapter and the model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.util2.AppUtils;
import app.databinding.NoteCategorizedBinding;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.StockTrackerDataModel;
import com.bumptech.glide.Glide;

import java.util.List;

public final class StockTrackerAdapter extends RecyclerView.Adapter {

    public final Listener listener;
    /**
     * Tested with contains, so the bookmark state depends on the model's equals, and later changes
     * made through this same list reference show at the next bind.
     */
    public final List<StockTrackerDataModel> items;
    public final boolean showBookmarks;

    /**
     * Field initializers run in declaration order, so this must stay above differ, whose
     * initializer calls getValue. That first call has DiffCallbackFactory create the
     * StockTrackerDiffCallback.
     */
    public final kotlin.Lazy diffCallbackLazy =
            (kotlin.Lazy) kotlin.LazyKt.lazy(DiffCallbackFactory.INSTANCE);

    public final AsyncListDiffer<StockTrackerDataModel> differ =
            new AsyncListDiffer<>(
                    this,
                    (StockTrackerDiffCallback) diffCallbackLazy.getValue()
            );

    public StockTrackerAdapter(Listener listener,
                               List<StockTrackerDataModel> items,
                               boolean showBookmarks) {

        super();

        this.listener = listener;
        this.items = items;
        this.showBookmarks = showBookmarks;
    }

    @Override
    public int getItemCount() {
        // Counts the differ's list, not items, so the row count changes only when a new list
        // reaches the differ.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        StockTrackerDataModel model = differ.getCurrentList().get(position);

        NoteCategorizedBinding binding = vh.binding;

        ((TextView) binding.secondChild).setText(model.getTitle());

        // When AppUtils.isListEmpty reports the bookmark list empty, contains is skipped and the
        // row gets ic_un_bookmark.
        if (!AppUtils.isListEmpty(items) && items.contains(model)) {
            Glide.with(((RelativeLayout) binding.root).getContext())
                    .load(R.drawable.ic_bookmarked)
                    .into((ImageView) binding.firstChild);
        } else {
            Glide.with(((RelativeLayout) binding.root).getContext())
                    .load(R.drawable.ic_un_bookmark)
                    .into((ImageView) binding.firstChild);
        }

        ((ImageView) binding.firstChild).setOnClickListener(
                new ActionClickListener(this, binding, model, 23)
        );

        ((RelativeLayout) binding.root).setOnClickListener(
                new PdfRowClickListener(this, model, 6)
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                app.util2.SharedHelpers.inflate(
                        parent,
                        R.layout.stock_tracker_company_item_layout,
                        parent,
                        false,
                        "inflate(...)"
                )
        );
    }

    /* ---------------------------------------------------------- */
    /*  ViewHolder                                                */
    /* ---------------------------------------------------------- */

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final NoteCategorizedBinding binding;

        /**
         * Finds bookmark and then company, updating missingId before each lookup, so the
         * NullPointerException names the first view not found. For example, a layout with a
         * bookmark but no company reports the company id.
         */
        public ViewHolder(View view) {
            super(view);
            int missingId = R.id.bookmark;
            ImageView bookmark = (ImageView) ViewFinder.findChildViewById(view, R.id.bookmark);
            if (bookmark != null) {
                missingId = R.id.company;
                TextView company = (TextView) ViewFinder.findChildViewById(view, R.id.company);
                if (company != null) {
                    binding = new NoteCategorizedBinding((RelativeLayout) view, bookmark, company, 12);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /* ---------------------------------------------------------- */
    /*  Listener                                                  */
    /* ---------------------------------------------------------- */

    public interface Listener {
        void onBookmarkToggled(
                boolean bookmarked,
                StockTrackerDataModel model,
                boolean remove
        );

        void onCompanyClicked(StockTrackerDataModel model);
    }

    /* ---------------------------------------------------------- */
    /*  DiffCallbackFactory                                       */
    /* ---------------------------------------------------------- */

    public static final class DiffCallbackFactory
            extends kotlin.jvm.internal.Lambda
            implements kotlin.jvm.functions.Function0 {

        public static final DiffCallbackFactory INSTANCE =
                new DiffCallbackFactory();

        public DiffCallbackFactory() {
            // A zero-argument Kotlin lambda used as the Lazy initializer; each invoke makes a new
            // callback, and the Lazy calls it only once per adapter.
            super(0);
        }

        @Override
        public Object invoke() {
            return new StockTrackerDiffCallback();
        }
    }
}
