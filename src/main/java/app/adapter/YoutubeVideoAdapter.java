/*
 * Shows a channel's videos as rows, each with a medium-size thumbnail, a title and a play button.
 * onBindViewHolder reads the fields from the video model at the bound position. The play button
 * and the thumbnail each get a click listener built from this adapter and that position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;

import app.listeners.IndexedClickListener;
import app.listeners.SwitchClickListener;
import app.util2.AppUtils;

import java.util.List;

public final class YoutubeVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, and its size is read on every getItemCount call.
     */
    public List<YoutubeChannelVideoItemModel> videos;

    public YoutubeVideoAdapter(Context context, List<YoutubeChannelVideoItemModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.youtube_video_single, parent, false);
        return new YoutubeVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YoutubeVideoViewHolder youtubeVideoViewHolder = (YoutubeVideoViewHolder) holder;
        // Walks from the snippet through the thumbnail set and the medium thumbnail to the URL; a
        // null at any level throws NullPointerException during binding.
        String url = videos.get(position).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl();
        AppUtils.loadImageWithPlaceholder(context, youtubeVideoViewHolder.thumbnail, url);
        youtubeVideoViewHolder.title.setText(videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
        videos.get(position).getId().getVideoId();
        youtubeVideoViewHolder.playButton.setVisibility(View.VISIBLE);
        // The listeners capture the position at bind time, so if items move without a rebind, the
        // stored position can point at a different video.
        youtubeVideoViewHolder.playButton.setOnClickListener(new IndexedClickListener(this, position, 9));
        youtubeVideoViewHolder.thumbnail.setOnClickListener(new SwitchClickListener(this, position, 9));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the three views
     * are looked up once per inflated row, and an ID missing from youtube_video_single leaves its
     * field null.
     */
    public final class YoutubeVideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public ImageButton playButton;

        public YoutubeVideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.youtube_thumbnail);
            title = itemView.findViewById(R.id.youtube_title);
            playButton = itemView.findViewById(R.id.youtubeVideoView);
        }
    }
}
