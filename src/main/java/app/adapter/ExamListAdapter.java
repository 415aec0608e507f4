/*
 * Shows exams as cards, each with its name, a lesson count and a logo loaded with a placeholder.
 * Taps go to an IndexedClickListener that carries the row position.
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
import com.tornevo.core.model.YoutubeClassExamListModel;

import java.util.ArrayList;

import app.listeners.IndexedClickListener;
import app.util2.AppUtils;

public final class ExamListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The same list instance the caller passed in. getItemCount reads it directly, so changes to
     * it appear only after a notify call.
     */
    public ArrayList<YoutubeClassExamListModel> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamViewHolder viewHolder = (ExamViewHolder) holder;
        viewHolder.label.setText(items.get(position).getExam_name());
        // The total is formatted with %s, so a count of 12 reads "12 lessons".
        viewHolder.labelVideo.setText(String.format("%s lessons", items.get(position).getTotalvideos()));
        AppUtils.loadImageWithPlaceholder(context, viewHolder.icon, items.get(position).getExam_logo());

        // The position is captured at bind time, so a row that moves without being rebound passes
        // its old position.
        viewHolder.card.setOnClickListener(new IndexedClickListener(this, position, 4));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public ExamListAdapter(Context context, ArrayList<YoutubeClassExamListModel> itemList) {
        this.context = context;
        this.items = itemList;
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter. Its views are looked up once,
     * when it is created.
     */
    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public CardView card;
        public ImageView icon;
        public TextView labelVideo;

        public ExamViewHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.item_label);
            this.card = view.findViewById(R.id.cardviewrow);
            this.icon = view.findViewById(R.id.exam_icon);
            this.labelVideo = view.findViewById(R.id.item_label_video);
        }
    }
}
