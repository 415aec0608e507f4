/*
 * Shows live-class videos as cards, each with a YouTube thumbnail, a title and an action button.
 * onCreateViewHolder inflates the featured-video item layout and checks that its thumbnail, title
 * and button views exist. onBindViewHolder loads the thumbnail with Glide and wires the card and
 * the button to listener classes keyed by numeric codes. playVideo starts the YouTube player
 * screen with the video id and title as extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;

import app.binding.CourseCardBinding2;
import app.cache.CacheStrategies;
import listeners.OptionsMenu;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.List;

public final class LiveClassAdapter3 extends RecyclerView.Adapter<LiveClassAdapter3.LiveClassViewHolder> {
    public MainActivity activity;
    public List<NavigationLiveClassDataModel> items;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public CourseCardBinding2 binding;

        public LiveClassViewHolder(CourseCardBinding2 binding2) {
            super(binding2.outerCard);
            this.binding = binding2;
        }
    }

    public LiveClassAdapter3(List<NavigationLiveClassDataModel> items2, MainActivity activity2) {
        this.items = items2;
        this.activity = activity2;
    }

    public final void playVideo(NavigationLiveClassDataModel model) {
        Intent intent = new Intent(this.activity, YoutubePlayer2Activity.class);
        Logger2.log(model.toString());
        intent.putExtra("videoId", model.getVideoId());
        intent.putExtra("title", model.getTitle());
        this.activity.startActivity(intent);
    }

    @Override
    public final void onBindViewHolder(LiveClassViewHolder holder, int position) {
        NavigationLiveClassDataModel model = this.items.get(position);
        Logger2.log(model.getVideoId());
        if (model.getVideoId().startsWith("https://")) {
            // The medium-quality thumbnail is tried first, and Glide falls back to the
            // high-quality one only if that load fails.
            Glide.with(this.activity).load(AppUtils.getYoutubeMqThumb(model.getVideoId().substring(24))).error(Glide.with(this.activity).load(AppUtils.getYoutubeHqThumb(model.getVideoId().substring(24)))).diskCacheStrategy(CacheStrategies.DEFAULT).into(holder.binding.thumbnailView);
        } else {
            Glide.with(this.activity).load(AppUtils.getYoutubeMqThumb(model.getVideoId())).error(Glide.with(this.activity).load(AppUtils.getYoutubeHqThumb(model.getVideoId()))).diskCacheStrategy(CacheStrategies.DEFAULT).into(holder.binding.thumbnailView);
        }
        // In a TextView set up for marquee ellipsizing, being selected is what lets a long title
        // scroll.
        holder.binding.nameView.setSelected(true);
        holder.binding.nameView.setText(model.getTitle());
        holder.binding.innerCard.setOnClickListener(new OptionsMenu(this, model, 29));
        holder.binding.actionButton.setOnClickListener(new ListRowClickListener(this, model, 25));
    }

    @Override
    public final LiveClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_featured_video_item, parent, false);
        // i holds the id currently being checked, so the exception below names the first missing
        // view.
        int i = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
        if (imageView != null) {
            // The title view is looked up by the Razorpay library's R id, so the layout's title
            // view must carry that id.
            i = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
            if (textView != null) {
                i = R.id.viewButton;
                Button button = (Button) ViewFinder.findChildViewById(view, R.id.viewButton);
                if (button != null) {
                    return new LiveClassViewHolder(new CourseCardBinding2((CardView) view, (CardView) view, imageView, textView, button, 0));
                }
            }
        }
        // Reached only when one of the three required child views is missing from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
