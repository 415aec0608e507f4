/*
 * Lists live-class entries as rows that alternate between white and grey, each with a title, a
 * thumbnail loaded with Glide, a live tag and a watch button. onCreateViewHolder looks up each
 * required child in a fixed order and wraps them in a DemoFragmentBinding. If any child is
 * missing, it throws at once and names that view's resource. onBindViewHolder reads the title,
 * video id and live status of the item at the given position. The watch button hands the adapter
 * and that position to a SwitchClickListener.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DemoFragmentBinding;
import app.listeners.SwitchClickListener;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;

import app.cache.CacheStrategies;
import androidx.core.content.ContextCompat;
import app.views.ViewFinder;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassesAdapter extends RecyclerView.Adapter {
    public FragmentActivity activity;
    public Intent intent;
    public List<NavigationLiveClassDataModel> items;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public DemoFragmentBinding binding;

        public LiveClassViewHolder(DemoFragmentBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }

    public LiveClassesAdapter(List<NavigationLiveClassDataModel> list, FragmentActivity fragmentActivity) {
        this.items = list;
        this.activity = fragmentActivity;
        // With a null activity the intent field stays null, and binding would also fail, since
        // Glide and the colors read from the activity.
        if (fragmentActivity != null) {
            fragmentActivity.getApplicationContext().getSharedPreferences("login-check", 0).edit();
            intent = new Intent(fragmentActivity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_live_classes_row, viewGroup, false);
        // id always holds the view being looked up, so the error names the first one missing; if
        // livetag is found but the watch button is not, id is video_layout_button_watch.
        int id = R.id.livetag;
        GifImageView liveTag = (GifImageView) ViewFinder.findChildViewById(view, R.id.livetag);
        if (liveTag != null) {
            id = R.id.video_layout_button_watch;
            Button watchButton = (Button) ViewFinder.findChildViewById(view, R.id.video_layout_button_watch);
            if (watchButton != null) {
                id = R.id.video_layout_exam_name;
                TextView examName = (TextView) ViewFinder.findChildViewById(view, R.id.video_layout_exam_name);
                if (examName != null) {
                    // The layout's root must be a LinearLayout; it is passed twice below, as the
                    // binding root and as the row whose color changes.
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = R.id.video_layout_thumbnail;
                    ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.video_layout_thumbnail);
                    if (thumbnail != null) {
                        id = R.id.video_layout_title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.video_layout_title);
                        if (title != null) {
                            DemoFragmentBinding binding = new DemoFragmentBinding(rootLayout, liveTag, watchButton, examName, rootLayout, thumbnail, title);
                            return new LiveClassViewHolder(binding);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, which is easier to trace than
        // a bare integer id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    
       @Override
       public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
           LiveClassViewHolder liveClassesAdapter = (LiveClassesAdapter.LiveClassViewHolder) holder;
           ((TextView) liveClassesAdapter.binding.titleText).setText(items.get(position).getTitle());
           // The video id must not be null, because startsWith is called on it.
           String videoId = items.get(position).getVideoId();
           // Links must be at least 24 characters long or substring throws. Both branches load the
           // getYoutubeMqThumb URL first and fall back through Glide's error request to the
           // getYoutubeHqThumb URL, with the app logo shown while loading.
           if (videoId.startsWith("https://")) {
               // full links: drop the fixed-length prefix in front of the video id
               Glide.with(activity).load(AppUtils.getYoutubeMqThumb(videoId.substring(24))).error(Glide.with(activity).load(AppUtils.getYoutubeHqThumb(videoId.substring(24)))).diskCacheStrategy(CacheStrategies.DISK_STRATEGY).placeholder(R.drawable.app_logo).into((ImageView) liveClassesAdapter.binding.thumbnailImage);
           } else {
               Glide.with(activity).load(AppUtils.getYoutubeMqThumb(videoId)).error(Glide.with(activity).load(AppUtils.getYoutubeHqThumb(videoId))).diskCacheStrategy(CacheStrategies.DISK_STRATEGY).placeholder(R.drawable.app_logo).into((ImageView) liveClassesAdapter.binding.thumbnailImage);
           }
           // Even positions are white and odd ones grey: position 0 is white, position 1 is grey.
           // Setting the color on every bind stops a recycled row from keeping its old shade.
           if (position % 2 == 0) {
               ((LinearLayout) liveClassesAdapter.binding.rowLayout).setBackgroundColor(activity.getResources().getColor(R.color.white));
           } else {
               ((LinearLayout) liveClassesAdapter.binding.rowLayout).setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
           }
           // Only an exact, case-sensitive "1" shows the tag, and a null status throws here. Both
           // branches set visibility, so a recycled row is always reset.
           if (items.get(position).getLiveStatus().equals("1")) {
               ((GifImageView) liveClassesAdapter.binding.liveTag).setVisibility(0);
           } else {
               ((GifImageView) liveClassesAdapter.binding.liveTag).setVisibility(8);
           }
           ((Button) liveClassesAdapter.binding.watchButton).setOnClickListener(new SwitchClickListener(this, position, 4));
           ((Button) liveClassesAdapter.binding.watchButton).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_play_icon), null, null, null);
       }
    
        @Override
        public int getItemCount() {
        // Reads the caller's list directly, so it must not be null.
        return items.size();
    }
}
