/*
 * Shows a list of topic models as cards, each with a circle-cropped logo loaded through Glide and
 * the topic name. onCreateViewHolder inflates one row layout and wraps it in an
 * AllTopicViewHolder, and onBindViewHolder reads the topic at that position from the shared list.
 * A tap on a card is handed to a TopicOpenClickListener built with this adapter and that topic.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AllTopicModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class AllTopicYoutubeClassAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, stored without a copy. Binding and the item count read it
     * directly, so any change to it only shows after the adapter is notified.
     */
    public List<AllTopicModel> topics;
    public Context context;
    public String title;
    public String subtitle;

    public AllTopicYoutubeClassAdapter(Context context, List<AllTopicModel> topics, String title, String subtitle) {
        this.context = context;
        this.topics = topics;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached (false),
        // because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // These params replace whatever the XML declared, so every row spans the full width and
        // wraps its height.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AllTopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AllTopicViewHolder
        // instances.
        AllTopicViewHolder h = (AllTopicViewHolder) holder;
        // The position must lie within topics.size(), which getItemCount reports.
        AllTopicModel topic = topics.get(position);

        // Load image using Glide with circle crop
        Glide.with(context)
                .load(topic.getTopic_logo())
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(h.topicLogo);

        h.topicName.setText(topic.getTopic_name());

        // Set click listener
        h.topicCard.setOnClickListener(new TopicOpenClickListener(this, topic));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * The three child views are looked up once per inflated row, so rebinding a recycled row needs
     * no further findViewById calls.
     */
    public final class AllTopicViewHolder extends RecyclerView.ViewHolder {
        public CardView topicCard;
        public TextView topicName;
        public ImageView topicLogo;

        public AllTopicViewHolder(View itemView) {
            super(itemView);
            topicCard = itemView.findViewById(R.id.topicrowcard);
            topicName = itemView.findViewById(R.id.textviewtopic);
            topicLogo = itemView.findViewById(R.id.logo);
        }
    }
}
