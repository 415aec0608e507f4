/*
 * Shows social links as icons in a RecyclerView whose items live in an AsyncListDiffer built on a
 * lazily created diff callback, so the list changes only through the differ. Each row shows the
 * link's icon URL when one is set, or else a bundled drawable named after the link type. Each row
 * also gets a click listener built from the item and its binding.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;

import app.util2.SharedHelpers;
import app.lazy.DiffHelperLazy;
import app.format.FileSizeFormatter;
import app.views.QualityButtonBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.Locale;

public final class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.SocialLinkViewHolder> {
    /**
     * When false, each row is reset to wrap-content layout params on bind; when true, the inflated
     * params are kept.
     */
    public boolean compact;
    public final DiffHelperLazy lazyDiffCallback;
    public final AsyncListDiffer<SocialLinksModel> differ;

    public SocialLinksAdapter(boolean sz) {
        this.compact = sz;
        lazyDiffCallback = (DiffHelperLazy) FileSizeFormatter.lazy(SocialLinksAdapter::DiffCallbackFactory);
        // getValue() forces the lazy callback here, so it is created once, while the constructor
        // runs.
        differ = new AsyncListDiffer<>(this, (SocialLinksDiffCallback) lazyDiffCallback.getValue());
    }

    @Override
    public final int getItemCount() {
        // Stays zero until a list is submitted to the differ.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(SocialLinkViewHolder holder, int i) {
        SocialLinksModel m = differ.getCurrentList().get(i);
        QualityButtonBinding itemBinding = holder.binding;
        if (!compact) {
            ((RelativeLayout) itemBinding.root).setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            ((RelativeLayout) itemBinding.root).requestLayout();
        }
        // With no icon URL, the drawable is looked up by the name ic_ plus the lowercased type;
        // for example, type "Mail" gives ic_mail. A null type throws here.
        if (AppUtils.isNullOrEmpty(m.getIcon()))
            Glide.with((RelativeLayout) itemBinding.root).load(AppUtils.getDrawableId(((RelativeLayout) itemBinding.root).getContext(), "ic_" + m.getType().toLowerCase(Locale.ROOT))).into((ImageView) itemBinding.iconView);
        else
            Glide.with((RelativeLayout) itemBinding.root).load(m.getIcon()).into((ImageView) itemBinding.iconView);
        ((RelativeLayout) itemBinding.root).setOnClickListener(new PdfRowClickListener(m, itemBinding, 5));
    }

    @Override
    public final SocialLinkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = SharedHelpers.inflate(viewGroup, R.layout.social_links_item_layout, viewGroup, false, "inflate(...)");
        return new SocialLinkViewHolder(view);
    }


    public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
        public final QualityButtonBinding binding;

        public SocialLinkViewHolder(View view) {
            super(view);
            // The holder fails fast with a NullPointerException naming icon_view if the inflated
            // layout lacks that view.
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon_view);
            if (iconView == null) {
                String resourceName = view.getResources().getResourceName(R.id.icon_view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new QualityButtonBinding((RelativeLayout) view, iconView, 7);
        }
    }

    private static final SocialLinksDiffCallback DiffCallbackFactory() {
        return new SocialLinksDiffCallback();
    }
}
