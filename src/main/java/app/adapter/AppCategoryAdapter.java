/*
 * Shows app categories in a RecyclerView. Each row is inflated from the home category item layout,
 * and the view holder checks its required child views once and wraps them in an EmptyStateBinding.
 * Binding then fills the image, name and description from the AppCategoryDataModel at that
 * position and attaches a click handler. The adapter keeps the list it was given, so the item
 * count tracks that list's size.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.layout.EmptyStateBinding;
import app.views.ViewFinder;

public final class AppCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so changes to the caller's list change what the adapter shows
     * once it is notified.
     */
    public final List<AppCategoryDataModel> categories;

    public AppCategoryAdapter(List<AppCategoryDataModel> list) {
        this.categories = list;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppCategoryViewHolder appCategoryViewHolder = (AppCategoryViewHolder) holder;
        AppCategoryDataModel appCategoryDataModel = this.categories.get(position);
        EmptyStateBinding emptyStateBinding = appCategoryViewHolder.binding;
        // Glide loads the image into the row's image view using the row's own context, so a
        // recycled row requests its new item's image on every bind.
        Glide.with(emptyStateBinding.getRoot().getContext()).load(appCategoryDataModel.getImage()).into((ImageView) emptyStateBinding.imageView);
        ((TextView) emptyStateBinding.titleView).setText(appCategoryDataModel.getName());
        ((TextView) emptyStateBinding.descriptionView).setText(appCategoryDataModel.getDescription());
        // A fresh ClickActionHandler is built on each bind from the binding and a mode value,
        // replacing the one left by the row's previous item.
        emptyStateBinding.getRoot().setOnClickListener(new ClickActionHandler(emptyStateBinding, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_app_category_item_layout, parent, false);
        return new AppCategoryViewHolder(inflate);
    }

    public final class AppCategoryViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public AppCategoryViewHolder(View view) {
            super(view);
            // missingId is set before each lookup, so the exception names the first absent view;
            // for example, if description is found but image is absent, the image ID is reported.
            int missingId = R.id.description;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.description);
            if (textView != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        this.binding = new EmptyStateBinding((LinearLayout) view, textView, imageView, titleView, 8);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
