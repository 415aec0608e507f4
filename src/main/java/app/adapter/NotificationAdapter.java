/*
 * Shows JobNotification rows in a RecyclerView, where a null entry in items stands for a loading
 * row. getItemViewType gives 1 for null and 0 otherwise, and onCreateViewHolder inflates the
 * loading or notification layout to match. onBindViewHolder fills only notification rows, with the
 * title, an image or the app logo, and two click handlers. NotificationViewHolder resolves its
 * child views once and fails fast when one is missing. items starts empty and is filled from
 * outside, and the caller notifies the adapter of changes.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.JobNotification;

import java.util.ArrayList;

import app.binding.ProviderFactory;
import app.codec.ValueHolder;
import app.listeners.ClickActionHandler;
import app.util2.AppUtils;
import com.bumptech.glide.Glide;
import app.layout.ViewInflater;
import app.views.ViewFinder;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Raw list holding JobNotification objects or null; each non-null entry is cast to
     * JobNotification at bind.
     */
    public final ArrayList items = new ArrayList<>();
    public final int viewType;

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return this.items.get(position) == null ? 1 : 0;
    }

    public NotificationAdapter(int viewType, Activity activity) {
        this.viewType = viewType;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Type 0 gets the notification layout and every other type gets the loading layout.
        if (type == 0) {
            return new NotificationViewHolder(ViewInflater.inflate(viewGroup, (int) R.layout.notes_list_content, viewGroup, false));
        }
        return new LoadingViewHolder(ViewInflater.inflate(viewGroup, (int) R.layout.recycler_item_loading, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof NotificationViewHolder) {
            NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
            JobNotification item = (JobNotification) this.items.get(i);
            ((TextView) holder.binding.titleView).setText(item.getTitle());
            // Both branches load into the same ImageView, so a recycled row never keeps the
            // previous picture; a null or empty image address falls back to the bundled logo.
            if (!AppUtils.isNullOrEmpty(item.getImage())) {
                Glide.with(this.activity).load(item.getImage()).into((ImageView) holder.binding.imageView);
            } else {
                Glide.with(this.activity).load(Integer.valueOf(R.drawable.app_logo)).into((ImageView) holder.binding.imageView);
            }
            ((LinearLayout) holder.binding.tabsView).setOnClickListener(new ClickActionHandler(this, item, holder, 11));
            ((LinearLayout) holder.binding.pagerView).setOnClickListener(new DispatchingClickListener(this, item, 2));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final ProviderFactory binding;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            // i always holds the id being looked up, so the exception below can name the first
            // view that was not found.
            int i = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (imageView != null) {
                i = R.id.info_button;
                LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.info_button);
                if (infoLayout != null) {
                    // The row root itself is the LinearLayout passed twice to the binding, once as
                    // root and once as a content view.
                    LinearLayout rootLayout = (LinearLayout) itemView;
                    i = R.id.name;
                    TextView nameView = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
                    if (nameView != null) {
                        i = R.id.share;
                        ImageButton shareButton = (ImageButton) ViewFinder.findChildViewById(itemView, R.id.share);
                        if (shareButton != null) {
                            i = R.id.share_layout;
                            LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.share_layout);
                            if (shareLayout != null) {
                                i = R.id.share_tv;
                                TextView shareText = (TextView) ViewFinder.findChildViewById(itemView, R.id.share_tv);
                                if (shareText != null) {
                                    i = R.id.study_item_view_Btn;
                                    TextView viewButton = (TextView) ViewFinder.findChildViewById(itemView, R.id.study_item_view_Btn);
                                    if (viewButton != null) {
                                        // Reached only when all seven child lookups returned a
                                        // view.
                                        this.binding = new ProviderFactory(rootLayout, imageView, infoLayout, rootLayout, nameView, shareButton, shareLayout, shareText, viewButton);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the saved id into its resource name for the message; for
            // example, a missing share button leaves i at R.id.share.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            // The loading layout is passed to ValueHolder.bind; nothing from the call is kept.
            ValueHolder.bind(itemView);
        }
    }
}
