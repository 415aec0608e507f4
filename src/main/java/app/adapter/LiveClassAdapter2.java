/*
 * Lists free classes in a RecyclerView with two row kinds, chosen by each model's live status. A
 * live row can be watched and may show a PDF button, while an upcoming row shows when the class
 * goes live. getItemViewType picks the kind, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills it from the same position, alternating two background shades.
 * Clicks on live rows go through ActionClickListener3, BindingClickListener and
 * ListRowClickListener with fixed action codes, with the adapter itself passed where a listener
 * needs its owner.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.FreeClassModel;

import app.binding.LiveClassBinding;
import app.binding.PageLayoutBinding;
import app.callback2.RefreshView2;
import app.listeners.ActionClickListener3;
import app.listeners.BindingClickListener;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.List;

public final class LiveClassAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the inflater context and to read the "live on" string resource.
     */
    public Activity activity;
    /**
     * The list is held by reference, so changes the caller makes show up on the next bind.
     */
    public List<FreeClassModel> items;
    public RefreshView2 listener;

    public LiveClassAdapter2(Activity activity, List<FreeClassModel> items, RefreshView2 listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Exactly "1" marks a live class and gives type 0. Any other status, including "0" or
        // empty, gives an upcoming row, and a null status throws.
        return items.get(position).getLive_status().equals("1") ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FreeClassModel model = items.get(position);
        if (holder instanceof LiveViewHolder) {
            LiveViewHolder viewHolder = (LiveViewHolder) holder;
            ((TextView) viewHolder.binding.divider).setText(model.getTitle());
            // Even positions get the lighter shade and odd ones the darker, so adjacent rows stay
            // distinct.
            switch (position % 2) {
                case 0:
                    viewHolder.binding.container.setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    viewHolder.binding.container.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }
            // With no thumbnail, the preview is derived from the class's file link instead.
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                AppUtils.loadImageWithPlaceholder(viewHolder.binding.getRoot().getContext(), (ImageView) viewHolder.binding.image,
                        model.getThumbnail());
            } else {
                AppUtils.loadYoutubeThumbnail(viewHolder.binding.getRoot().getContext(), (ImageView) viewHolder.binding.image,
                        model.getFile_link());
            }
            ((TextView) viewHolder.binding.extra).setVisibility(View.VISIBLE);
            // Action 19 goes to ActionClickListener3 with this adapter and the model, and action 9
            // goes to BindingClickListener on the whole holder.
            viewHolder.binding.pager.setOnClickListener(new ActionClickListener3(this, model, 19));
            viewHolder.binding.container.setOnClickListener(new BindingClickListener(viewHolder, 9));
            // A PDF counts only when the link is non-null, non-empty and not "0" in any letter
            // case. Otherwise the button is hidden, so a recycled row does not keep showing a
            // stale handler.
            if (model.getPdf_link() != null &&
                    !model.getPdf_link().equalsIgnoreCase("0")
                    && !model.getPdf_link().isEmpty()) {
                viewHolder.binding.title.setVisibility(View.VISIBLE);
                viewHolder.binding.title.setOnClickListener(new ListRowClickListener(this, model, 20));
            } else {
                viewHolder.binding.title.setVisibility(View.GONE);
            }
        } else {
            UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
            ((TextView) viewHolder.binding.listView).setText(model.getTitle());
            switch (position % 2) {
                case 0:
                    ((LinearLayout) viewHolder.binding.header).setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    ((LinearLayout) viewHolder.binding.header).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                AppUtils.loadImageWithPlaceholder(viewHolder.binding.getRoot().getContext(), (ImageView) viewHolder.binding.chatView,
                        model.getThumbnail());
            } else {
                AppUtils.loadYoutubeThumbnail(viewHolder.binding.getRoot().getContext(),
                        (ImageView) viewHolder.binding.chatView, model.getFile_link());
            }
            // Joins the "live on" string resource and the model's date_and_time with a single
            // space, as in "<live on text> <date>".
            viewHolder.binding.titleView.setText(String.format("%s %s", activity.getResources().getString(R.string.live_on), model.getDate_and_time()));
            viewHolder.binding.subtitleView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 from getItemViewType gets the live layout; every other value gets the upcoming
        // one.
        if (viewType == 0) {
            return new LiveViewHolder(LayoutInflater.from(activity).inflate(R.layout.youtubeliverow, parent, false));
        } else {
            return new UpcomingViewHolder(LayoutInflater.from(activity).inflate(R.layout.upcomingmycourserow, parent, false));
        }
    }

    public static final class LiveViewHolder extends RecyclerView.ViewHolder {

        public final PageLayoutBinding binding;
        /**
         * Each required child is looked up in turn, with missingId moved ahead first, so the first
         * null lookup throws a NullPointerException naming that view's resource.
         */
        public LiveViewHolder(View view) {
            super(view);
            // The icon ID comes from a library's R class rather than the app's, so the layout must
            // use that same ID.
            int missingId = com.razorpay.R.id.icon;
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (iconView != null) {
                missingId = R.id.viewpdfbutton;
                TextView pdfButton = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton);
                if (pdfButton != null) {
                    // The root must be a LinearLayout for this cast, and it is passed to the
                    // binding twice, in first and fourth place.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.youtube_watch_btn;
                    TextView watchButton = (TextView) ViewFinder.findChildViewById(view, R.id.youtube_watch_btn);
                    if (watchButton != null) {
                        missingId = R.id.youtubelive_play_image;
                        ImageView playImage = (ImageView) ViewFinder.findChildViewById(view, R.id.youtubelive_play_image);
                        if (playImage != null) {
                            missingId = R.id.youtubelive_title;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.youtubelive_title);
                            if (titleView != null) {
                                missingId = R.id.youtubelive_watch_layout;
                                LinearLayout watchLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.youtubelive_watch_layout);
                                if (watchLayout != null) {
                                    missingId = R.id.youtubeliverow_liveText;
                                    TextView liveText = (TextView) ViewFinder.findChildViewById(view, R.id.youtubeliverow_liveText);
                                    if (liveText != null) {
                                        this.binding = new PageLayoutBinding(rootLayout, iconView, pdfButton, rootLayout,
                                                watchButton, playImage, titleView, watchLayout, liveText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final LiveClassBinding binding;

        public UpcomingViewHolder(View view) {
            super(view);
            // Upcoming rows leave their view lookups to LiveClassBinding.bindUpcoming instead of
            // checking each view here.
            this.binding = LiveClassBinding.bindUpcoming(view);
        }
    }
}
