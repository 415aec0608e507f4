/*
 * Shows short videos, each row with an optional thumbnail and a VideoView that starts loading the
 * video at bind time. The list starts empty and is filled through the public shortsList field.
 * When the fragment's SharedHelper reports a video as cached, the row plays the proxy URL it
 * returns; otherwise it plays the original URL. The fragment's sharedHelper must be set before any
 * row binds, or binding throws.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.ShortsDataModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import app.util2.AppUtils;
import app.ui.ShortsFragment;
import layouts.NoNetworkBinding;
import app.helper.SharedHelper;
import app.logging.Logger2;
import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class ShortsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ShortsFragment fragment;
    /**
     * Raw list; each element is cast to ShortsDataModel in onBindViewHolder, so any other element
     * type fails there.
     */
    public final ArrayList shortsList;

    public ShortsAdapter(ShortsFragment shortsFragment) {
        Intrinsics.checkNotNullParameter(shortsFragment, "shortsFragment");
        this.fragment = shortsFragment;
        this.shortsList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShortsViewHolder viewHolder = (ShortsViewHolder) holder;
        ShortsDataModel data = (ShortsDataModel) this.shortsList.get(position);
        Intrinsics.checkNotNullParameter(data, "data");
        NoNetworkBinding binding = viewHolder.binding;
        ShortsAdapter adapter = this;
        if (AppUtils.isNullOrEmpty(data.getImageUrl())) {
            ((ImageView) binding.thumbnail).setVisibility(8);
        } else {
            ((ImageView) binding.thumbnail).setVisibility(0);
            Glide.with(binding.getRoot()).load(data.getImageUrl()).into((ImageView) binding.thumbnail);
        }

        if (AppUtils.isNullOrEmpty(data.getVideoUrl())) {
            // The duration 0 is Toast.LENGTH_SHORT; in this case nothing is set on the VideoView
            // and the loading indicator is left untouched.
            Toast.makeText(binding.getRoot().getContext(), "Empty video url", 0).show();
        } else {
            ((ProgressBar) binding.loading).setVisibility(0);
            ShortsFragment fragment = adapter.fragment;
            Objects.requireNonNull(fragment);
            SharedHelper proxyServer = fragment.sharedHelper;
            // Missing helper throws UninitializedPropertyAccessException naming "proxyServer"
            // rather than a plain NullPointerException.
            if (proxyServer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proxyServer");
                throw null;
            }
            String url;
            // Play through the local cache proxy when the video is already cached
            if (proxyServer.isCached(data.getVideoUrl())) {
                // The field is read and checked again; getProxyUrl must return non-null or
                // checkNotNull throws.
                SharedHelper cachedProxyServer = fragment.sharedHelper;
                if (cachedProxyServer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("proxyServer");
                    throw null;
                }
                url = cachedProxyServer.getProxyUrl(data.getVideoUrl());
                Intrinsics.checkNotNull(url);
            } else {
                url = data.getVideoUrl();
            }

            Logger2.log(app.util2.TextHelpers.concat("Shorts Cache - ", url));
            ((VideoView) binding.videoView).setVideoPath(url);
            ((VideoView) binding.videoView).setOnPreparedListener(new VideoPreparedListener(binding));
            ((VideoView) binding.videoView).setOnCompletionListener(PlaybackRestartListener.INSTANCE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = app.util2.SharedHelpers.inflate(parent, R.layout.shorts_item_layout, parent, false, "inflate(...)");
        return new ShortsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.shortsList.size();
    }

    public final class ShortsViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultType = 0;
        public final NoNetworkBinding binding;

        public ShortsViewHolder(View view) {
            super(view);
            // id holds the child being looked up, so the exception names the first missing view in
            // the order loading, thumbnail, video view.
            int id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(view, R.id.loading);
            if (loading != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
                if (thumbnail != null) {
                    id = R.id.video_view;
                    VideoView videoView = (VideoView) ViewFinder.findChildViewById(view, R.id.video_view);
                    if (videoView != null) {
                        this.binding = new NoNetworkBinding((RelativeLayout) view, loading, thumbnail, videoView, 13);
                        return;
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
