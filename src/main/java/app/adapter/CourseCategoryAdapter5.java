/*
 * Displays exam categories as cards, each with a circular logo and a category name. The list
 * passed to the constructor is kept by reference and read directly for both count and binding.
 * Each holder looks up its card, text and image views once, when it is created. Binding then only
 * loads the logo, sets the text and attaches a click listener that captures this adapter and the
 * category.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import listeners.OptionsMenu;
import java.util.List;
import app.layout.ViewInflater;

public final class CourseCategoryAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CategoryClickListener listener;
    /**
     * This is the caller's own list, not a copy. After the caller changes it, a notify call on
     * this adapter is needed before the change is drawn.
     */
    public final List<CourseCategoryItem> categories;

    public CourseCategoryAdapter5(List<CourseCategoryItem> list, CategoryClickListener categoryClickListener) {
        this.categories = list;
        this.listener = categoryClickListener;
    }

    public final int getItemCount() {
        return this.categories.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ViewInflater.inflate(parent, R.layout.element_exam_categories, parent, false));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        CourseCategoryItem courseCategoryItem = this.categories.get(position);
        ((RequestBuilder) Glide.with(categoryViewHolder.itemView.getContext()).load(courseCategoryItem.getLogo()).apply(((RequestOptions) RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo)).error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(categoryViewHolder.logo);
        categoryViewHolder.topicText.setText(courseCategoryItem.getExamCategory());
        categoryViewHolder.card.setOnClickListener(new OptionsMenu(this, courseCategoryItem, 16));
    }


    public interface CategoryClickListener {

    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView topicText;
        public final ImageView logo;

        /**
         * findViewById runs only here, so binding does no view lookups. If the layout lacks one of
         * these ids, the field is null and the failure appears later, at bind time, not here.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.card = itemView.findViewById(R.id.topicrowcard);
            this.topicText = itemView.findViewById(R.id.textviewtopic);
            this.logo = itemView.findViewById(R.id.logo);
        }
    }

}
