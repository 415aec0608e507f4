/*
 * Lists recommended YouTube videos from ExamSpecialModel entries, each with a thumbnail loaded
 * from its link and a title. The constructor removes the first entry whose title equals
 * titleFilter, ignoring case, from the passed list, so the caller's own list shrinks too. Click
 * handlers are attached once per VideoViewHolder: one on the watch button and one on the whole
 * row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.ExamSpecialModel;

import app.listeners.ActionClickListener2;
import app.listeners.BindingClickListener;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter {
    public ExamSpecialListener listener;
    public Context context;
    public ArrayList<ExamSpecialModel> videos;
    public String titleFilter;

    public RecommendedVideosAdapter(Context context, ArrayList<ExamSpecialModel> arrayList, String str) {
        this.context = context;
        this.videos = arrayList;
        this.titleFilter = str;
        // Drop the first entry whose title matches the filter
        Iterator<ExamSpecialModel> it = arrayList.iterator();
        while (it.hasNext()) {
            ExamSpecialModel next = it.next();
            // A null title throws NullPointerException here. With no match, the list is left
            // unchanged.
            if (next.getTitle().equalsIgnoreCase(this.titleFilter)) {
                // Removal goes through the list rather than the iterator. This works only because
                // the method returns straight away; a further it.next() would throw
                // ConcurrentModificationException.
                this.videos.remove(next);
                return;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        ExamSpecialModel examSpecialModel = this.videos.get(i);
        // Only the thumbnail and the title change per bind; the click handlers were set in the
        // holder's constructor.
        AppUtils.loadYoutubeThumbnail(this.context, videoViewHolder.thumbnail, examSpecialModel.getLink());
        videoViewHolder.titleText.setText(examSpecialModel.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recommended_videos, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final RecommendedVideosAdapter adapter = RecommendedVideosAdapter.this;
        public ImageView thumbnail;
        public TextView titleText;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.img);
            this.titleText = (TextView) view.findViewById(com.razorpay.R.id.title);
            ((LinearLayout) view.findViewById(R.id.watch)).setOnClickListener(new BindingClickListener(this, 22));
            view.setOnClickListener(new ActionClickListener2(this, 18));
        }
    }
}
