/*
 * Lists category names as rows in a RecyclerView, one row per string in the given list, with
 * alternating white and grey backgrounds. Each row click goes to an IndexedClickListener2 built
 * with the adapter and that row's position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

import java.util.List;

import app.callback2.StudyMaterialView;
import app.compat.ContextColors;
import app.databinding.NoteCategorizedBinding;
import app.listeners.IndexedClickListener2;

public final class NoteCategoriesAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and read on each call, so changes to the list only show after a notify
     * call.
     */
    public final List<String> categories;
    public final StudyMaterialView listener;

    public NoteCategoriesAdapter(List<String> list, StudyMaterialView studyMaterialView) {
        categories = list;
        listener = studyMaterialView;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.
            element_note_categorized, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteCategorizedBinding binding = ((NoteCategoryViewHolder) holder).binding;
        TextView textView = (TextView) binding.categoryName;
        // Even positions get white and odd ones grey, so position 3 is grey; the background is set
        // on every bind because holders move between positions.
        textView.setText(categories.get(position));
        ((LinearLayout) binding.categoryLayout).setBackgroundColor(ContextColors.getColor(binding.getRoot().getContext(), position % 2 == 0 ? R.color.white :
                R.color.background_list_grey));
        ((LinearLayout) binding.categoryLayout).setOnClickListener(new IndexedClickListener2(this,position,7));

    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public final NoteCategorizedBinding binding;

        public NoteCategoryViewHolder(View view) {
            super(view);
            binding = NoteCategorizedBinding.bind(view);
        }
    }
}
