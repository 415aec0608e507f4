/*
 * Shows a list of note categories as rows labelled with each category name, with backgrounds
 * alternating between white and grey by position. Each row's click listener is built with this
 * adapter and the category bound to that row, so a tap reports the category that row displayed.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.NoteCategoryModel;

import app.callback2.NoteCategoryView;
import app.databinding.NoteCategorizedBinding;

import java.util.List;

public final class NoteCategoryAdapter
extends RecyclerView.Adapter {
    public Activity activity;
    public List<NoteCategoryModel> categories;
    public NoteCategoryView listener;

    /**
     * The activity must also implement NoteCategoryView, because it is cast to that type here and
     * construction throws ClassCastException otherwise.
     */
    public NoteCategoryAdapter(Activity activity, List<NoteCategoryModel> list) {
        this.categories = list;
        this.activity = activity;
        this.listener = (NoteCategoryView)activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder)holder;
        NoteCategoryModel noteCategoryModel = this.categories.get(position);
        ((TextView)categoryViewHolder.binding.categoryName).setText(noteCategoryModel.getCategory());
        ((LinearLayout)categoryViewHolder.binding.categoryLayout).setOnClickListener(new DispatchingClickListener(this, noteCategoryModel, 9));
        ((LinearLayout)categoryViewHolder.binding.categoryLayout)
                .setBackgroundColor(this.activity.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.background_list_grey));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        return new CategoryViewHolder(NoteCategorizedBinding.bind(layoutInflater.inflate(R.layout.element_note_categorized, viewGroup, false)));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    public static final class CategoryViewHolder
    extends RecyclerView.ViewHolder {
        public NoteCategorizedBinding binding;

        public CategoryViewHolder(NoteCategorizedBinding noteCategorizedBinding) {
            super(noteCategorizedBinding.getRoot());
            this.binding = noteCategorizedBinding;
        }
    }
}
