/*
 * Fills RecyclerView rows from a list of AllConceptModel. onCreateViewHolder inflates the
 * alltopicrow layout, ConceptViewHolder looks up its card, title and logo views once, and
 * onBindViewHolder loads the logo, sets the name and wires the card for the concept at that
 * position. The course, subject and topic ids and the purchase flag are only stored here, as
 * public fields on the adapter that each click listener receives.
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
import com.tornevo.core.model.AllConceptModel;

import java.util.List;

import app.util2.AppUtils;

/**
 * Lists concepts in one card layout; the course, subject and topic ids and the purchase flag are
 * passed on when a concept is opened.
 */
public final class ConceptAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AllConceptModel> concepts;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;

    public ConceptAdapter(Context context, List<AllConceptModel> list, String courseId, String subjectId, String topicId, String isPurchased) {
        this.context = context;
        this.concepts = list;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate((int) R.layout.alltopicrow, viewGroup, false);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row spans the list width and is as
        // tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ConceptViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConceptViewHolder conceptViewHolder = (ConceptViewHolder) viewHolder;
        AllConceptModel allConceptModel = this.concepts.get(i);
        AppUtils.loadImageWithPlaceholder(this.context, conceptViewHolder.logoView, allConceptModel.getConcept_logo());
        conceptViewHolder.titleView.setText(allConceptModel.getConcept_name());
        // A fresh ViewClickDispatcher with code 2 is made on each bind, so a recycled card always
        // acts on the concept it now shows.
        conceptViewHolder.card.setOnClickListener(new ViewClickDispatcher(this, allConceptModel, 2));
    }

    @Override
    public int getItemCount() {
        // The stored list is read live, so after changing it the caller must notify the adapter.
        return this.concepts.size();
    }

    public final class ConceptViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView titleView;
        public ImageView logoView;

        public ConceptViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.titleView = (TextView) view.findViewById(R.id.textviewtopic);
            this.logoView = (ImageView) view.findViewById(R.id.logo);
        }
    }
}
