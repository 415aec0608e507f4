/*
 * Shows a list of course categories as cards, each with a circle-cropped logo and a category
 * title. The RecyclerView inflates one row per holder in onCreateViewHolder, and onBindViewHolder
 * fills that row from the item at its position. It then attaches an ActionClickListener3, built
 * from this adapter and the item, to the card. The list is held by reference, so getItemCount
 * reports the caller's list as it stands at each call.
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
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.listeners.ActionClickListener3;

import java.util.List;

public final class CourseCategoryAdapter4 extends RecyclerView.Adapter {
    public List<CourseCategoryItem> categories;
    public Context context;
    public CourseCategoryListener listener;

    /**
     * Declares no methods; the adapter only stores the instance in its listener field.
     */
    public interface CourseCategoryListener {

    }

    public CourseCategoryAdapter4(Context context, List<CourseCategoryItem> arrayList, CourseCategoryListener listener) {
        this.context = context;
        categories = arrayList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToParent false leaves adding the row to the RecyclerView itself,
        // and the row's layout params are replaced on the next line.
        CourseCategoryViewHolder courseCategoryViewHolder = new CourseCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false));
        courseCategoryViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return courseCategoryViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCategoryViewHolder courseCategoryViewHolder = (CourseCategoryViewHolder) holder;
        CourseCategoryItem topic = categories.get(position);
        // Glide shows app_logo while the logo loads and again if loading fails, so a missing or
        // broken logo URL still leaves an image. DiskCacheStrategy.ALL keeps both the source and
        // the circle-cropped result on disk.
        Glide.with(context).load(topic.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseCategoryViewHolder.logo);
        courseCategoryViewHolder.title.setText(topic.getExamCategory());
        courseCategoryViewHolder.card.setOnClickListener(new ActionClickListener3(this, topic, 12));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Looks up the card, title and logo once per inflated row, so binding does no view searches;
     * an ID absent from alltopicrow leaves its field null.
     */
    public static final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView title;

        public CourseCategoryViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.topicrowcard);
            title = view.findViewById(R.id.textviewtopic);
            logo = view.findViewById(R.id.logo);
        }
    }
}
