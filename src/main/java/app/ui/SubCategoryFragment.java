package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseAdapter5;
import app.callback2.CoursesView;

/**
 * One page of SubCategoryPagerAdapter in grid mode: the courses of the "category" argument whose
 * sub-category is the "sub_category" argument ("All" shows every course of the category), two to
 * a row. Tapping a course selects it in the view model.
 */
public class SubCategoryFragment extends BasePaymentFragment implements CoursesView {
    public CourseViewModel viewModel;
    public RecyclerView recyclerView;
    public String category;
    public String subCategory;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        category = getArguments() != null ? getArguments().getString("category") : null;
        subCategory = getArguments() != null ? getArguments().getString("sub_category", "All") : "All";
        if (viewModel.getCategoryCourses(category).isEmpty()) {
            viewModel.fetchAllCourses(this);
        } else {
            showCourseSearchResults(viewModel.getAllCourse());
        }
    }

    @Override
    public void showCourseSearchResults(List<CourseModel> list) {
        // The view model keeps the delivered courses; the page takes those of its category.
        List<CourseModel> shown = new ArrayList<>();
        for (CourseModel course : viewModel.getCategoryCourses(category)) {
            if ("All".equalsIgnoreCase(subCategory) || (course.getSubCategory() != null && course.getSubCategory().equalsIgnoreCase(subCategory))) {
                shown.add(course);
            }
        }
        recyclerView.setAdapter(new CourseAdapter5(requireActivity(), this, shown, true));
    }

    @Override
    public void showCourses2(List<CourseModel> list) {
        showCourseSearchResults(list);
    }

    @Override
    public void showEmptyCourses() {
        recyclerView.setAdapter(new CourseAdapter5(requireActivity(), this, new ArrayList<>(), true));
    }

    @Override
    public void hideCourses() {
    }

    @Override
    public void showCourseItem(CourseModel courseModel) {
        viewModel.setSelectedCourse(courseModel);
    }
}
