/*
 * Lays out course sections, where each outer row holds an optional heading and its own nested
 * RecyclerView of that section's items. onCreateViewHolder inflates the section layout and checks
 * that the list and title children exist before wrapping them in a binding. onBindViewHolder then
 * fills the heading and gives the nested list a fresh CourseAdapter3 built from the section's item
 * list. The activity passed in is shared by the inflater, the layout manager and each inner
 * adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.MyCourseModel;

import app.logging.Logger2;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.List;

public final class CourseSectionAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<MyCourseModel> items;

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public app.binding.SingleChildBinding binding;

        /**
         * The binding's field b is the section's root NestedScrollView, which becomes the holder's
         * item view.
         */
        public SectionViewHolder(app.binding.SingleChildBinding materialStepNavigationBar) {
            super((NestedScrollView) materialStepNavigationBar.b);
            this.binding = materialStepNavigationBar;
        }
    }

    public CourseSectionAdapter(Activity activity, List<MyCourseModel> list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
        MyCourseModel myCourseModel = (MyCourseModel) this.items.get(i);
        Logger2.log("onBindViewHolder: %s", myCourseModel.toString());
        // A null or empty label hides the heading with GONE (8) so it takes no space; otherwise it
        // is made VISIBLE (0) and filled, which a recycled row hidden earlier needs.
        if (!AppUtils.isNullOrEmpty(myCourseModel.getSectionLabel())) {
            ((TextView) sectionViewHolder.binding.d).setVisibility(0);
            ((TextView) sectionViewHolder.binding.d).setText(myCourseModel.getSectionLabel());
        } else {
            ((TextView) sectionViewHolder.binding.d).setVisibility(8);
        }
        ((RecyclerView) sectionViewHolder.binding.c).setLayoutManager(new GridLayoutManager(this.activity, 1));
        // The inner layout uses one span, so section items stack in a single column. A new inner
        // adapter replaces the old one on each bind, so a recycled row does not keep the previous
        // section's items.
        CourseAdapter3 courseAdapter3 = new CourseAdapter3(this.activity, myCourseModel.getItemArrayList());
        ((RecyclerView) sectionViewHolder.binding.c).setNestedScrollingEnabled(true);
        ((RecyclerView) sectionViewHolder.binding.c).setAdapter(courseAdapter3);
        courseAdapter3.notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.element_search_course_section, viewGroup, false);
        // i2 records the ID being looked up, so the exception below names the first child that is
        // missing, for example the search item list ID when that list is absent.
        int i2 = R.id.search_item_list;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.search_item_list);
        if (recyclerView != null) {
            i2 = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, com.razorpay.R.id.title);
            if (textView != null) {
                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                app.binding.SingleChildBinding sectionBinding = new app.binding.SingleChildBinding(nestedScrollView, recyclerView, textView, 7);
                return new SectionViewHolder(sectionBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
