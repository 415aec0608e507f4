/*
 * Displays Google Drive courses for one category, filtered by a sub-category, and records which
 * course the user picks. onViewCreated reads "category" and "sub_category" from the arguments and
 * asks the activity-scoped CourseViewModel for that category's list. Each emission goes to a
 * GoogleDriveCourseObserver built with this fragment and the filter, which reports back through
 * the DriveCourseView callbacks; of these, only showDriveCourse and showDriveError do anything
 * here.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.DriveCourseView;
import com.acharya.classes.R;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BasePaymentFragment implements DriveCourseView {
    public CourseViewModel courseViewModel4;
    private List<GoogleDriveCourseModel> course = new ArrayList<>();
    private List<GoogleDriveCourseModel> courseSubCategory = new ArrayList<>();
    public static final int DEFAULT_CATEGORY;
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public String category = "";

    static {
        DEFAULT_CATEGORY = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = view.findViewById(R.id.recycler);
        // Scoped to the activity rather than the fragment, so this is the same CourseViewModel
        // instance that other fragments of the activity get from ViewModelProvider.
        this.courseViewModel4 = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Arguments are required: getArguments() returns null when none were set, and this call
        // would then throw.
        String filter = getArguments().getString("sub_category");
        this.category = getArguments().getString("category");
        // Observing with the view lifecycle owner stops delivery once this view is destroyed, so a
        // recreated view registers its own observer.
        this.courseViewModel4.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), new GoogleDriveCourseObserver(this, filter));
    }

    @Override
    public void showDriveCourse(GoogleDriveCourseModel item) {
        // The selection is stored in the shared view model instead of being handled inside this
        // fragment.
        this.courseViewModel4.setSelectedGDCourse(item);
    }

    @Override
    public void showDriveCourses(List<GoogleDriveCourseModel> itemList) {

    }

    @Override
    public void hideDriveLoader() {

    }

    @Override
    public void showDriveError() {
        // Swaps the course list for the no-network layout.
        this.recyclerView.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
