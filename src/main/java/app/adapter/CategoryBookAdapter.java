/*
 * Shows a list of book categories as cards. Each row is inflated from the category item layout,
 * and its title is set to the model's category text. Its card gets a click listener that carries
 * the adapter, the row position and the kind value 3. The list is kept by reference, so callers
 * that change it must notify the adapter themselves.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CategorizedBookDataModel;

import app.callback2.CategoryView;
import app.layout.ViewInflater;
import app.listeners.IndexedClickListener;

import java.util.List;

public final class CategoryBookAdapter extends RecyclerView.Adapter {
    public final List<CategorizedBookDataModel> items;
    public final CategoryView listener;

    /**
     * Looks up the card and title once at creation, so binding only has to set text and a
     * listener.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            card = (CardView) itemView.findViewById(R.id.categorized_book_card);
            title = (TextView) itemView.findViewById(R.id.categorized_book_title);
            ImageView image = (ImageView) itemView.findViewById(R.id.categorized_book_logo);
        }
    }

    public CategoryBookAdapter(List<CategorizedBookDataModel> list, CategoryView categoryView) {
        this.items = list;
        this.listener = categoryView;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        categoryViewHolder.title.setText((CharSequence) this.items.get(i).getCategory());
        // A new listener is attached on every bind, so a recycled card reports the position it was
        // last bound to.
        categoryViewHolder.card.setOnClickListener(new IndexedClickListener(this, i, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(ViewInflater.inflate(viewGroup, R.layout.category_book_item, viewGroup, false));
    }
}
