/*
 * Lists a teacher's courses in a pull-to-refresh list, fetched through a fragment-scoped
 * CourseViewModel either by teacher id or by a filter parameter. onCreateView restores the three
 * values from the arguments, finds the views, shows the header and starts the fetch, and the swipe
 * listener repeats the same choice. The view model answers through the CoursesView and
 * PaidCourseView callbacks. showCourseSearchResults binds CourseAdapter5, showPaidCourses binds
 * TeacherCourseAdapter or shows the no-item layout, and showEmptyCourses shows the no-network
 * layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.adapter.CourseAdapter5;
import app.adapter.TeacherCourseAdapter;
import app.callback2.CoursesView;
import app.callback2.PaidCourseView;

import java.util.List;

public class TeacherCoursesFragment4 extends BasePaymentFragment implements CoursesView, PaidCourseView {

    /**
     * Same object as this, set in onCreateView and handed to both adapters; null before that.
     */
    public TeacherCoursesFragment4 self;
    public TeacherCourseAdapter teacherCourseAdapter;
    public CourseAdapter5 courseAdapter;
    public RecyclerView courseList;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noNetworkLayout;
    public LinearLayout noItemLayout;
    public CourseViewModel courseViewModel21;
    public String teacherId, filterParam, teacherName;
    public TextView headerText;

    /**
     * The values are kept in the arguments too, which onCreateView reads, so that the fragment the
     * system recreates through the no-argument constructor has them as well.
     */
    public TeacherCoursesFragment4(String id, String filter, String teacherName) {
        this.teacherId = id;
        this.filterParam = filter;
        this.teacherName = teacherName;
        Bundle arguments = new Bundle();
        arguments.putString("teacherId", id);
        arguments.putString("filter", filter);
        arguments.putString("teacherName", teacherName);
        setArguments(arguments);
    }

    public TeacherCoursesFragment4() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // An argument that is present wins; a missing key keeps the field's current value.
            teacherId = getArguments().getString("teacherId", teacherId);
            filterParam = getArguments().getString("filter", filterParam);
            teacherName = getArguments().getString("teacherName", teacherName);
        }
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        self = this;
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        courseList = view.findViewById(R.id.course_list);
        swipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        // Scoped to this fragment, not shared with the host activity.
        courseViewModel21 = new ViewModelProvider(this).get(CourseViewModel.class);
        headerText = view.findViewById(R.id.header);
        // The header shows only with a teacher name, as Courses By followed by the name and a
        // colon.
        if (teacherName != null) {
            headerText.setText(String.format("Courses By %s:", teacherName));
            headerText.setVisibility(View.VISIBLE);
        }
        // A null teacher id fetches nothing. With an id, a null filter fetches by teacher id, a
        // non-empty filter fetches by that filter, and an empty filter fetches nothing.
        if (teacherId != null && filterParam == null) {
            courseViewModel21.fetchAllCoursesByTeacherId(this, teacherId);
        } else if (teacherId != null && filterParam != null && !filterParam.isEmpty()) {
            courseViewModel21.fetchAllCoursesByParam(this, filterParam);
        }
        swipeRefresh.setOnRefreshListener(() -> {
            // Mirrors the first fetch. filterParam is non-null whenever isEmpty runs: a null
            // filter with an id takes the first branch, and a null id ends the second condition
            // first.
            if (teacherId != null && filterParam == null) {
                courseViewModel21.fetchAllCoursesByTeacherId(this, teacherId);
            } else if (teacherId != null && !filterParam.isEmpty()) {
                courseViewModel21.fetchAllCoursesByParam(this, filterParam);
            }
        });
        return view;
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
        courseViewModel21.setSelectedCourse(courseModel);
    }

    /**
     * Stores the paid course as the view model's selected teacher course.
     */
    @Override
    public void showPaidCourse(TeacherPaidCourseModel teacherPaidCourseModel) {
        courseViewModel21.setSelectedTeacherCourse(teacherPaidCourseModel);
    }

    @Override
    public void showCourseSearchResults(List<CourseModel> courseModel) {
        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Each result builds a new adapter and layout manager, so the list shows only this latest
        // result.
        courseAdapter = new CourseAdapter5(getActivity(), self, courseModel, true);
        courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();

    }

    @Override
    public void showEmptyCourses() {
        // The spinner stops and the no-network layout replaces the list.
        swipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaidCourses(List<TeacherPaidCourseModel> paidCourseList) {
        // An answer that comes after a rotation took the fragment off its screen has nowhere to show.
        if (!isAdded()) {
            return;
        }
        swipeRefresh.setRefreshing(false);
        // An empty list hides the header and the list and shows noItemLayout; noNetworkLayout is
        // left as it was.
        if (paidCourseList.isEmpty()) {
            headerText.setVisibility(View.GONE);
            courseList.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.GONE);
            // The host must be an UpTeacherDetailsActivity for this cast.
            teacherCourseAdapter = new TeacherCourseAdapter(getActivity(), self, paidCourseList, (UpTeacherDetailsActivity) getActivity());
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(teacherCourseAdapter);
            teacherCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
