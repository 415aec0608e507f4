/*
 * Shows each PDF notes category as a card in a RecyclerView, one card per list entry, bound by
 * position. The thumbnail card and the view button each get a click listener holding this adapter
 * and the category, with different mode numbers. openCategory starts PDFDynamicCategoryActivity
 * with the category name as the "category" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseCardBinding;
import app.listeners.ActionClickListener3;
import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.List;

public final class PdfCategoryAdapter extends RecyclerView.Adapter {
    public List<PDFNotesDynamicDataModel> categories;
    public MainActivity activity;

    public PdfCategoryAdapter(List<PDFNotesDynamicDataModel> categories, MainActivity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.horizontal_home_study_material_item, parent, false);
        return new PdfCategoryViewHolder(CourseCardBinding.bind(itemView));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PdfCategoryViewHolder holder = (PdfCategoryViewHolder) viewHolder;
        PDFNotesDynamicDataModel category = categories.get(position);
        holder.binding.title.setText(category.getCategory());
        // A TextView with marquee ellipsizing scrolls only while selected, so this lets a long
        // name move if the layout uses it.
        holder.binding.title.setSelected(true);

        // Fresh listeners are made on every bind, so a recycled holder always refers to the
        // category at its current position.
        holder.binding.thumbnailCard.setOnClickListener(new ListRowClickListener(this, category, 26));

        holder.binding.viewButton.setOnClickListener(new ActionClickListener3(this, category, 24));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class PdfCategoryViewHolder extends RecyclerView.ViewHolder {
        public CourseCardBinding binding;

        public PdfCategoryViewHolder(CourseCardBinding itemView) {
            super(itemView.root);
            this.binding = itemView;
        }
    }

    /**
     * Only the category name is passed to the new screen, not the model.
     */
    public final void openCategory(PDFNotesDynamicDataModel category) {
        Intent i = new Intent(activity, PDFDynamicCategoryActivity.class);
        i.putExtra("category", category.getCategory());
        activity.startActivity(i);
    }
}
