/*
 * Shows a horizontal list of YoutubeClassExamListModel entries as free-course cards. The
 * constructor keeps the caller's list by reference rather than copying it. Each card is held by a
 * FreeCourseViewModel, which looks up its child views once and wraps them in a LiveClassBinding.
 * onBindViewHolder then sets the exam name, the logo and the normalized category, and attaches two
 * click handlers built from that binding.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.google.android.material.chip.Chip;

import java.util.List;

import app.binding.LiveClassBinding;
import app.listeners.ActionClickListener3;
import app.listeners.BindingClickListener;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class HomeFreeCoursesAdapter extends RecyclerView.Adapter {

    public final List<YoutubeClassExamListModel> exams;

    public HomeFreeCoursesAdapter(List<? extends YoutubeClassExamListModel> models) {
        // Unchecked cast from the wildcard type; the adapter only calls get and size on this list.
        this.exams = (List<YoutubeClassExamListModel>) models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeCourseViewModel(app.util2.SharedHelpers.inflate(parent, R.layout.horizontal_home_free_courses_item, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FreeCourseViewModel holder = (FreeCourseViewModel) viewHolder;
        YoutubeClassExamListModel item = this.exams.get(position);
        holder.binding.titleView.setText(item.getExam_name());

        AppUtils.loadImageWithPlaceholder(
                ((CardView) holder.binding.root).getContext(),
                (ImageView) holder.binding.chatView,
                item.getExam_logo()
        );

        ((CardView) holder.binding.subtitleView).setOnClickListener(
                new ActionClickListener3(holder.binding, item, 23)
        );

        ((Button) holder.binding.header).setOnClickListener(
                new BindingClickListener(holder.binding, 12)
        );

        ((Chip) holder.binding.listView).setText(
                AppUtils.normalizeWords(item.getExam_category())
        );
    }

    @Override
    public int getItemCount() {
        return this.exams.size();
    }

    /**
     * Holder whose constructor requires the category chip, price, thumbnail, title and view button
     * in the card layout before it builds the binding.
     */
    public final class FreeCourseViewModel extends RecyclerView.ViewHolder {
        public final LiveClassBinding binding;

        public FreeCourseViewModel(View view) {
            super(view);
            // id always holds the ID currently being looked up, so when a lookup returns null the
            // exception below names that view; the title ID comes from the com.razorpay R class,
            // not the app's own.
            int id = R.id.category;
            Chip chip = (Chip) ViewFinder.findChildViewById(view, R.id.category);
            if (chip != null) {
                // The inflated root is itself the card, and it is passed into two slots of the
                // binding constructor.
                CardView cardView = (CardView) view;
                id = R.id.price;
                TextView priceView = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                if (priceView != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnailView = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
                    if (thumbnailView != null) {
                        id = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (titleView != null) {
                            id = R.id.viewButton;
                            Button button = (Button) ViewFinder.findChildViewById(view, R.id.viewButton);
                            if (button != null) {
                                this.binding = new LiveClassBinding(cardView, chip, cardView, priceView, thumbnailView, titleView, button);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup fails; for example, a layout without the price view
            // throws a NullPointerException naming the price ID.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
