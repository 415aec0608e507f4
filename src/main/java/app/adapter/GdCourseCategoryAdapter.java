package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * The Drive course categories of GdCourseCategoryFragment: logo and name; a tap hands the category
 * to the listener.
 */
public final class GdCourseCategoryAdapter extends RecyclerView.Adapter<GdCourseCategoryAdapter.Holder> {

    public interface CourseCategoryListener {
        default void onCategorySelected(CourseCategoryItem category) {
        }
    }

    private final Context context;
    public final List<CourseCategoryItem> categories;
    private final CourseCategoryListener listener;

    public GdCourseCategoryAdapter(Context context, List<CourseCategoryItem> categories, CourseCategoryListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.folder_sub_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CourseCategoryItem category = categories.get(position);
        holder.title.setText(category.getExamCategory());
        Glide.with(context).load(category.getLogo()).into(holder.image);
        holder.itemView.setOnClickListener(v -> listener.onCategorySelected(category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
        }
    }
}
