/*
 * Shows live-class videos in a RecyclerView, each row with a thumbnail, title, date, live tag and
 * watch button. Rows are bound from NavigationLiveClassDataModel. The thumbnail's id comes from
 * the model's video id, either cut from a URL or trimmed from a plain id. isFeatured picks the row
 * layout and turns off row striping and the play icon. Taps on the button and the row go to
 * ListRowClickListener and ClickActionHandler.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.logging.Logger2;
import app.util2.AppUtils;
import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter extends RecyclerView.Adapter {
    public FragmentActivity host;
    public List<NavigationLiveClassDataModel> items;
    /**
     * The constructor sets this to false and nothing here changes it, so any caller that wants the
     * featured layout must set it before the views are created.
     */
    public boolean isFeatured;
    /**
     * Built once in the constructor, aimed at YoutubePlayer2Activity. It stays null when host is
     * null.
     */
    public Intent intent;
    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public TextView examName;
        public Button watchButton;
        public GifImageView liveTag;
        public LinearLayout container;
        public LiveClassViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (ImageView)itemView.findViewById(R.id.video_layout_thumbnail);
            this.title = (TextView)itemView.findViewById(R.id.video_layout_title);
            this.liveTag = (GifImageView)itemView.findViewById(R.id.livetag);
            this.examName = (TextView)itemView.findViewById(R.id.video_layout_exam_name);
            this.watchButton = (Button)itemView.findViewById(R.id.video_layout_button_watch);
            this.container = (LinearLayout)itemView.findViewById(R.id.video_layout_linear_layout);
        }
    }

    public LiveClassAdapter(List<NavigationLiveClassDataModel> items, FragmentActivity host) {
        this.items = items;
        this.host = host;
        this.isFeatured = false;
        if (host != null) {
            host.getApplicationContext().getSharedPreferences("login-check", 0).edit();
            // The application context is used so the intent does not hold on to the activity.
            this.intent = new Intent(host.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the featured layout when isFeatured is true and the row layout otherwise. Both must
        // contain every id LiveClassViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.isFeatured ? R.layout.element_home_featured_video : R.layout.item_live_classes_row, parent, false);
        return new LiveClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder)holder;
        NavigationLiveClassDataModel model = this.items.get(position);
        // Logs the whole model on every bind.
        Logger2.log(model.toString());
        liveClassViewHolder.title.setText((CharSequence)model.getTitle());

        String videoId = model.getVideoId();
        if (videoId.startsWith("https://")) {
            String downloadId = videoId.substring(24);
            // getYoutubeMqThumb's URL is tried first, and getYoutubeHqThumb's URL is loaded only
            // if it fails. app_logo shows while loading.
            RequestBuilder<Drawable> primaryRequest = Glide.with(this.host).load(AppUtils.getYoutubeMqThumb(downloadId));
            RequestBuilder<Drawable> builder2 = primaryRequest.error(Glide.with(this.host).load(AppUtils.getYoutubeHqThumb(downloadId)));
            builder2.diskCacheStrategy(app.cache.CacheStrategies.ALL).placeholder(R.drawable.app_logo).into(liveClassViewHolder.thumbnail);
        } else {
            // Plain ids are cut to their first 11 characters. For example, "abcdefghijkXYZ"
            // becomes "abcdefghijk", and anything of 11 or fewer is kept whole.
            if (videoId.length() > 11) {
                videoId = videoId.substring(0, 11);
            }
            RequestBuilder<Drawable> primaryRequest = Glide.with(this.host).load(AppUtils.getYoutubeMqThumb(videoId));
            RequestBuilder<Drawable> builder2 = primaryRequest.error(Glide.with(this.host).load(AppUtils.getYoutubeHqThumb(videoId)));
            builder2.diskCacheStrategy(app.cache.CacheStrategies.ALL).placeholder(R.drawable.app_logo).into(liveClassViewHolder.thumbnail);
        }

        // A null or empty date hides the line rather than showing a blank one.
        if (AppUtils.isNullOrEmpty(model.getDateAndTime())) {
            liveClassViewHolder.examName.setVisibility(View.GONE);
        } else {
            liveClassViewHolder.examName.setVisibility(View.VISIBLE);
            liveClassViewHolder.examName.setText((CharSequence)model.getDateAndTime());
        }
        // Non-featured rows alternate by position: even ones are white and odd ones are grey. For
        // example, position 3 is grey. Featured rows keep the layout's background.
        if (!this.isFeatured) {
            if (position % 2 == 0) {
                liveClassViewHolder.container.setBackgroundColor(this.host.getResources().getColor(R.color.white));
            } else {
                liveClassViewHolder.container.setBackgroundColor(this.host.getResources().getColor(R.color.background_list_grey));
            }
        }

        // liveStatus must be non-null or this throws. Only the exact value "1" shows the live tag.
        if (model.getLiveStatus().equals("1")) {
            liveClassViewHolder.liveTag.setVisibility(View.VISIBLE);
        } else {
            liveClassViewHolder.liveTag.setVisibility(View.GONE);
        }
        // The watch button's handler gets the adapter and the model. The row's handler gets only
        // the holder.
        liveClassViewHolder.watchButton.setOnClickListener(new ListRowClickListener(this, model, 28));
        liveClassViewHolder.container.setOnClickListener(new ClickActionHandler(liveClassViewHolder, 8));
        // The play icon is fetched on every bind but attached only in non-featured rows.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.host, R.drawable.ic_play_icon);
        if (!this.isFeatured) {
            liveClassViewHolder.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, so changes to that list show once the adapter
        // is notified.
        return this.items.size();
    }
}
