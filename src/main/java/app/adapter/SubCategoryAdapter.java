/*
 * Lists sub-category titles on cards, and tapping a card passes that sub-category's name to the
 * CategoryView listener given at construction.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

import app.callback2.CategoryView;
import app.layout.ViewInflater;

public final class SubCategoryAdapter extends RecyclerView.Adapter {

    public List<SubCategoryDataModel> subCategories;
    public CategoryView listener;

    public SubCategoryAdapter(List<SubCategoryDataModel> subCategories, CategoryView listener) {
        this.subCategories = subCategories;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return subCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SubCategoryViewHolder viewHolder = (SubCategoryViewHolder) holder;
        viewHolder.title.setText(subCategories.get(position).getSubCategory());
        // The lambda keeps the bind-time position and reads the list again when tapped, so it
        // reports whatever entry sits at that index at click time; each bind replaces the previous
        // lambda.
        viewHolder.cardView.setOnClickListener(v -> listener.showCategoryMessage(subCategories.get(position).getSubCategory()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.category_book_item, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row is full width with wrapped
        // height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new SubCategoryViewHolder(view);
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView title;

        public SubCategoryViewHolder(View view) {
            super(view);
            ImageView image = itemView.findViewById(R.id.categorized_book_logo);
            // Views are found with plain findViewById, so a missing ID leaves the field null here
            // instead of throwing.
            cardView = itemView.findViewById(R.id.categorized_book_card);
            title = itemView.findViewById(R.id.categorized_book_title);
        }
    }
}
