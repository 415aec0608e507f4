/*
 * Shows study-material categories as horizontal cards. onCreateViewHolder inflates
 * horizontal_home_study_material_item and wraps it in a CourseCardBinding. onBindViewHolder sets
 * the category name and gives the thumbnail and the view button listeners built around the bound
 * item. openCategory launches PDFDynamicCategoryActivity from the host MainActivity and passes the
 * category name under the "category" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import app.binding.CourseCardBinding;
import app.checks.Checks;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final List<StudyMaterialUniqueCategoryData> categories;
    public final MainActivity activity;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            this.binding = CourseCardBinding.bind(view);
        }
    }

    public CategoryAdapter(List<StudyMaterialUniqueCategoryData> list, MainActivity mainActivity) {
        // Both arguments are checked here, before any bind or click can use them.
        Checks.checkNotNull(list, "list");
        Checks.checkNotNull(mainActivity, "activity");
        this.categories = list;
        this.activity = mainActivity;
    }

    public final void openCategory(StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData) {
        // Only the category name string goes into the intent, not the whole data object.
        Intent intent = new Intent(this.activity, (Class<?>) PDFDynamicCategoryActivity.class);
        intent.putExtra("category", studyMaterialUniqueCategoryData.getCategory());
        this.activity.startActivity(intent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = this.categories.get(i);
        categoryViewHolder.binding.title.setText(studyMaterialUniqueCategoryData.getCategory());
        // Selecting the title is what lets a TextView with marquee ellipsizing scroll, so long
        // names can be read in full.
        categoryViewHolder.binding.title.setSelected(true);
        // Fresh listeners are made on each bind, so a recycled holder's clicks refer to the item
        // just bound rather than to an earlier one.
        categoryViewHolder.binding.thumbnailCard.setOnClickListener(new ViewClickDispatcher(this, studyMaterialUniqueCategoryData, 10));
        categoryViewHolder.binding.viewButton.setOnClickListener(new DispatchingClickListener(this, studyMaterialUniqueCategoryData, 20));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNull(viewGroup, "parent");
        View view = app.util2.SharedHelpers.inflate(viewGroup, R.layout.horizontal_home_study_material_item, viewGroup, false, "inflate(...)");
        return new CategoryViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
