/*
 * Shows live class videos as rows with a title, a thumbnail, a "live at" time line and an optional
 * PDF button. The thumbnail comes from the video's own thumbnail URL and falls back to one derived
 * from its file link. Rows alternate between two background colors by position. Clicks are handled
 * by listener classes that take this adapter and, for the PDF button, the row's video.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.LiveVideoModel;

import app.binding.LiveClassBinding;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.util2.AppUtils;

import java.util.List;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter {

    /**
     * Used for image loading, string lookup and inflation, so it must be a valid Context for the
     * adapter's whole life.
     */
    public Context context;
    public List<LiveVideoModel> liveVideos;

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public LiveClassBinding binding;

        public LiveVideoViewHolder(View itemView) {
            super(itemView);
            this.binding = LiveClassBinding.bindUpcoming(itemView);
        }

    }

    public LiveVideoAdapter2(Context context, List<LiveVideoModel> liveVideos) {
        this.context = context;
        this.liveVideos = liveVideos;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveVideoViewHolder holder = (LiveVideoViewHolder) viewHolder;
        LiveVideoModel liveVideo = liveVideos.get(position);

        ((TextView) holder.binding.listView).setText(liveVideo.getTitle());
        // Prefers the stored thumbnail. When it is null or empty, loadYoutubeThumbnail builds the
        // image from getFileLink() instead.
        if (!AppUtils.isNullOrEmpty(liveVideo.getThumbnail())) {

            AppUtils.loadImageWithPlaceholder(context, (ImageView) holder.binding.chatView, liveVideo.getThumbnail());
        } else {
            AppUtils.loadYoutubeThumbnail(context, (ImageView) holder.binding.chatView, liveVideo.getFileLink());
        }

        // Even positions get #FCFCFC and odd positions get #F5F5F5. Both cases set a color, so a
        // recycled row never keeps its previous shade.
        switch (position % 2) {
            case 0:
                ((LinearLayout) holder.binding.header).setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                ((LinearLayout) holder.binding.header).setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }


        // Joins the localized live_at string, a space and getDateAndTime().
        holder.binding.titleView.setText(context.getResources().getString(R.string.live_at) + " " + liveVideo.getDateAndTime());
        ((LinearLayout) holder.binding.footer).setOnClickListener(new ActionClickListener2(this, 13));

        // A PDF link that is null, "0" or empty hides the button. The null test comes first so
        // that isEmpty() is never called on null. INVISIBLE keeps the button's space, so the row
        // layout does not shift.
        if (liveVideo.getPdfLink() == null || "0".equals(liveVideo.getPdfLink()) || liveVideo.getPdfLink().isEmpty()) {
            holder.binding.subtitleView.setVisibility(View.INVISIBLE);
        } else {
            // Only a row with a PDF shows the button and gets the click listener.
            holder.binding.subtitleView.setVisibility(View.VISIBLE);
            holder.binding.subtitleView.setOnClickListener(new ActionClickListener3(this, liveVideo, 26));
        }
    }

    @Override
    public int getItemCount() {
        return liveVideos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, passing the parent
        // only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, parent, false);
        return new LiveVideoViewHolder(view);
    }
}
