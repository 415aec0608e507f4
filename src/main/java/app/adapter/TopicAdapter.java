/*
 * Shows topics as cards with a logo and a name, using the same alltopicrow layout as the course
 * categories. The view holder finds its three views once. onBindViewHolder loads the logo through
 * AppUtils.loadImageWithPlaceholder, sets the topic name, and gives the card a PdfRowClickListener
 * of type 1 built from this adapter and the topic.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AllTopicModel;

import java.util.List;

import app.util2.AppUtils;

public final class TopicAdapter extends RecyclerView.Adapter {
   public Context context;
   public List<AllTopicModel> topics;
   public TopicAdapter.TopicClickListener listener;

   public TopicAdapter(Context context, List<AllTopicModel> topics, TopicAdapter.TopicClickListener listener) {
      this.context = context;
      this.topics = topics;
      this.listener = listener;
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      TopicAdapter.TopicViewHolder holder = (TopicAdapter.TopicViewHolder)viewHolder;
      AllTopicModel topic = this.topics.get(position);
      AppUtils.loadImageWithPlaceholder(this.context, holder.logo, topic.getTopic_logo());
      holder.title.setText(topic.getTopic_name());
      // A new listener is made on every bind and replaces the one a recycled card held for its
      // earlier topic.
      holder.card.setOnClickListener(new PdfRowClickListener(this, topic, 1));
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row fills the list's width and is as
      // tall as its content.
      view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
      return new TopicAdapter.TopicViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      // The topics list must not be null; its size is the number of rows.
      return this.topics.size();
   }

   /**
    * Declares no methods.
    */
   public interface TopicClickListener {
   }

   public final class TopicViewHolder extends RecyclerView.ViewHolder {
      public CardView card;
      public TextView title;
      public ImageView logo;

      public TopicViewHolder(View view) {
         super(view);
         this.card = (CardView)view.findViewById(R.id.topicrowcard);
         this.title = (TextView)view.findViewById(R.id.textviewtopic);
         this.logo = (ImageView)view.findViewById(R.id.logo);
      }
   }
}
