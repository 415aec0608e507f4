/*
 * Shows course categories as cards in a RecyclerView, each with a logo thumbnail, a title and a
 * view button. onCreateViewHolder inflates the card layout, and the holder looks up its three
 * child views once, throwing if any is absent, so binding never meets a missing view.
 * onBindViewHolder reads the item at the position from the shared categories list, sets its title,
 * loads its logo through the stored activity, and attaches fresh click listeners to the card and
 * to the button.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseUseCaseProvider;
import app.listeners.BindingClickListener;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CourseCategoryAdapter3 extends RecyclerView.Adapter {
    /**
     * Serves as the context for image loading on every bind.
     */
    public final Activity activity;
    public final List<CourseCategoryItem> categories;

    public CourseCategoryAdapter3(List<? extends CourseCategoryItem> list, Activity activity) {
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The cast only narrows the generic type. The caller's list itself is kept, and
        // getItemCount reads its size on each call.
        this.categories = (List<CourseCategoryItem>) list;
        this.activity = activity;
    }

    public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public final CourseUseCaseProvider binding;

        public CourseCategoryViewHolder(View view) {
            super(view);
            CardView rootCard = (CardView) view;
            // id always holds the ID being looked up, so a failed lookup lets the exception below
            // name that view. If the thumbnail is found but the title is not, it reports the
            // title's resource name.
            int id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
            if (thumbnail != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    id = R.id.viewButton;
                    Button viewButton = (Button) ViewFinder.findChildViewById(view, R.id.viewButton);
                    if (viewButton != null) {
                        this.binding = new CourseUseCaseProvider(rootCard, rootCard, thumbnail, title, viewButton, 5);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCategoryViewHolder viewHolder = (CourseCategoryViewHolder) holder;
        CourseCategoryItem item = categories.get(position);
        // The title is also marked selected, which lets a marquee ellipsize scroll long names if
        // the layout sets one.
        CourseUseCaseProvider binding = viewHolder.binding;
        ((TextView) binding.thirdView).setText(item.getExamCategory());
        ((TextView) binding.thirdView).setSelected(true);
        // The logo URL comes from the item, and placeholder handling lives in AppUtils. The
        // activity supplies the context.
        AppUtils.loadImageWithPlaceholder(activity, (ImageView) binding.cardView, item.getLogo());
        ((CardView) binding.relativeLayout).setOnClickListener(new BindingClickListener(binding, 11));
        ((Button) binding.recyclerView).setOnClickListener(new ListRowClickListener(this, item, 24));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new CourseCategoryViewHolder(app.util2.SharedHelpers.inflate(viewGroup,
                R.layout.horizontal_home_course_category_item, viewGroup, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
