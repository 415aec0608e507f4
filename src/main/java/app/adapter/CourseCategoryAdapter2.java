/*
 * Builds one row per course category, and each row holds a horizontal list of the courses that
 * belong to that category. The match is worked out at bind time by scanning the whole course list
 * for each category, so binding one row costs one pass over every course. A row with no matching
 * courses is hidden rather than removed, so getItemCount still counts it. The course and video
 * click callbacks given to the constructor are passed on to a new CourseAdapter5 for every row
 * that has courses.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.CoursesView;
import app.callback2.DynamicLinkView;
import app.callback2.MessageView;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger2;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter {
    
    public Context context;
    public List<CourseCategoryItem> categories;
    public List<CourseModel> courses;
    public CoursesView courseClickListener;
    public DynamicLinkView videoClickListener;
    public MessageView pdfClickListener;

    public CourseCategoryAdapter2(Context context2, List<CourseCategoryItem> list, List<CourseModel> list2, CoursesView courseClickListener2, DynamicLinkView videoClickListener2, MessageView pdfClickListener2) {
        this.context = context2;
        this.categories = list;
        this.courses = list2;
        this.courseClickListener = courseClickListener2;
        this.videoClickListener = videoClickListener2;
        this.pdfClickListener = pdfClickListener2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the stored context, not the parent's, so that context sets the theme of
        // every row.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_horizontal_home_recycler, viewGroup, false));
    }

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        CourseCategoryItem courseCategoryItem = this.categories.get(i);
        categoryViewHolder.titleText.setText(courseCategoryItem.getExamCategory());
        // Filled fresh on each bind, so a row never keeps courses from the category it showed
        // before.
        ArrayList arrayList = new ArrayList();
        // When both sides have full category data, a course matches if its categories contain this
        // category's id, or if the exam category names are equal ignoring case.
        for (CourseModel courseModel : this.courses) {
            Logger2.log(courseModel.toString());
            Logger2.log(courseCategoryItem.toString());
            // If any category field on either side is missing, only the exam category names are
            // compared, ignoring case. A course with no exam category does not match here.
            if (AppUtils.isNullOrEmpty(courseModel.getCategories()) || AppUtils.isNullOrEmpty(courseModel.getExamCategory()) || AppUtils.isNullOrEmpty(courseCategoryItem.getExamCategory()) || AppUtils.isNullOrEmpty(courseCategoryItem.getId())) {
                if (courseModel.getExamCategory() != null && courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                    arrayList.add(courseModel);
                }
            } else if (courseModel.getCategories().contains(courseCategoryItem.getId()) || courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                arrayList.add(courseModel);
            }
        }
        // Hiding the whole layout takes the header away too, so an empty category shows nothing.
        if (arrayList.isEmpty()) {
            categoryViewHolder.mainLayout.setVisibility(8);
            return;
        }
        // Visibility is set again here because a recycled holder may have been hidden by an
        // earlier empty category.
        categoryViewHolder.mainLayout.setVisibility(0);
        // The listener gets the category and this row's position for the see-all action.
        categoryViewHolder.seeAllText.setOnClickListener(new OptionClickListener(this, courseCategoryItem, i));
        app.util2.TextHelpers.setLinearLayout(0, false, categoryViewHolder.coursesList);
        categoryViewHolder.coursesList.setHasFixedSize(true);
        // The context is cast to Activity, so the adapter must be built with an Activity or this
        // bind throws ClassCastException.
        CourseAdapter5 courseAdapter5 = new CourseAdapter5((Activity) this.context, this.courseClickListener, arrayList, this.videoClickListener, true);
        categoryViewHolder.coursesList.setAdapter(courseAdapter5);
    }
    
    @Override
    public int getItemCount() {
        // Counts every category, including ones hidden at bind because they have no courses.
        return this.categories.size();

    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView coursesList;
        
        public LinearLayout mainLayout;
        
        public TextView seeAllText;
        
        public TextView titleText;

        public CategoryViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.seeAllText = (TextView) view.findViewById(R.id.see_all);
            this.coursesList = (RecyclerView) view.findViewById(R.id.courses);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            // The snap helper is attached once, when the holder is made, because attaching a
            // second helper to the same RecyclerView throws IllegalStateException while a fling
            // listener is already set.
            new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this.coursesList);
        }
    }
}
