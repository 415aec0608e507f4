/*
 * Shows the courses already held by the activity-scoped CourseViewModel for the category and sub
 * category passed in the arguments; it fetches nothing itself. onViewCreated reads the arguments,
 * takes the course list from the shared view model and hands it to CourseAdapter6. The CoursesView
 * callbacks only change views, forward to MainActivity or store the selected course.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.adapter.CourseAdapter6;
import app.callback2.CoursesView;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryCoursesFragment extends BasePaymentFragment implements CoursesView {

    public RecyclerView recycler;
    public LinearLayout noNetworkLayout;
    public CourseViewModel courseViewModel22;
    public String  category = "";


    public SubCategoryCoursesFragment() {
        new ArrayList<>();
        new ArrayList<>();
     }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler = view.findViewById(R.id.recycler);
        FragmentActivity activity = requireActivity();
        // Scoped to the activity, so it holds whatever courses the host or another fragment loaded
        // into the same view model.
        courseViewModel22 = new ViewModelProvider(activity).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // The arguments must be set: null arguments throw here. A missing sub_category makes
        // equalsIgnoreCase below throw NullPointerException.
        String  subCategory = getArguments().getString("sub_category");
        category = getArguments().getString("category");
        List<CourseModel> courseModels = courseViewModel22.getAllCourse();
        // With no courses the method stops before the adapter is built, leaving recycler and
        // noNetworkLayout as the layout sets them.
        if(courseModels == null || courseModels.isEmpty()) return;
        recycler.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // The host must be a CategorizedCourseActivity for this cast.
        CategorizedCourseActivity activity1 = (CategorizedCourseActivity) getActivity();
        String categoryName = category;
        // All, in any letter case, becomes an empty sub category name; for example, Physics passes
        // through unchanged.
        String subCategoryName = subCategory.equalsIgnoreCase("All") ? "" : subCategory;
        CourseAdapter6 courseAdapter = new CourseAdapter6(activity1, this, this, courseModels, categoryName, subCategoryName);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(courseAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_sub_category_fragment, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showCourses2(List<CourseModel> course) {

    }

    @Override
    public void hideCourses() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideCourses();
        }
    }

    @Override
    public void showCourseItem(CourseModel courseModel) {
        courseViewModel22.setSelectedCourse(courseModel);
    }

    @Override
    public void showCourseSearchResults(List<CourseModel> courseModel) {

    }

    /**
     * Swaps the list for the no-network layout; onViewCreated must have run first to find both
     * views.
     */
    @Override
    public void showEmptyCourses() {
        recycler.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }
}
