/*
 * Shows a teacher's Google Drive courses. The teacher id comes from the constructor or the saved
 * arguments, and CourseViewModel fetches courses with this fragment as its DriveCourseView
 * callback. Fetches start on view creation, on each swipe and on every onResume. Results come back
 * through showDriveCourses, hideDriveLoader or showDriveError, and the adapter needs the host
 * activity to be a TeacherDetailsActivity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.GoogleDriveCourseAdapter;
import app.callback2.DriveCourseView;

import com.acharya.classes.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class TeacherCoursesFragment3 extends BasePaymentFragment implements DriveCourseView {

    public RecyclerView courseList;
    public CourseViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noCourseLayout, noNetworkLayout;
    /**
     * Both hold this instance: hostFragment goes to the adapter and callbackFragment to the view
     * model fetches.
     */
    public TeacherCoursesFragment3 hostFragment, callbackFragment;
    public GoogleDriveCourseAdapter adapter;

    public String teacherId;

    /**
     * The form the system uses when it recreates the fragment; onCreateView then reads teacherId
     * back from the arguments.
     */
    public TeacherCoursesFragment3() {

    }

    /**
     * Also puts teacherId in the arguments under "teacherId", which onCreateView prefers over the
     * field.
     */
    public TeacherCoursesFragment3(String teacherId) {
        this.teacherId = teacherId;
        Bundle arguments = new Bundle();
        arguments.putString("teacherId", teacherId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field value stays as the default when the key is absent.
            teacherId = getArguments().getString("teacherId", teacherId);
        }
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        hostFragment = this;
        callbackFragment = this;
        swipeRefresh = view.findViewById(R.id.swipe_layout);

        ((LinearLayout) view.findViewById(R.id.main_layout)).setVisibility(View.GONE);
        ((LinearLayout) view.findViewById(R.id.teacher_layout)).setVisibility(View.VISIBLE);
        noCourseLayout = view.findViewById(R.id.no_course_layout);

        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchAllGDCoursesbyTeacherId(callbackFragment, teacherId);
        courseList = view.findViewById(R.id.course_list);

        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Shows whatever the view model already holds before the fetch answers, so that list must
        // not be null.
        showDriveCourses(viewModel.getAllTeacherGDCourse());

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchAllGDCoursesbyTeacherId(callbackFragment, teacherId);
            }
        });
        return view;
    }

    @Override
    public void showDriveCourses(List<GoogleDriveCourseModel> googleDriveCourseModels) {
        swipeRefresh.setRefreshing(false);
        // An empty list hides the list and shows the no-course layout, but leaves noNetworkLayout
        // as it was.
        if (googleDriveCourseModels.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // A new adapter and a vertical, non-reversed layout manager (orientation 1) are set on
            // every call.
            adapter = new GoogleDriveCourseAdapter((TeacherDetailsActivity) getActivity(), hostFragment, googleDriveCourseModels);
            getContext();
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDriveCourse(GoogleDriveCourseModel googleDriveCourseModel) {
        viewModel.setSelectedGDCourse(googleDriveCourseModel);
    }

    @Override
    public void hideDriveLoader() {
        // Unlike the other callbacks, this one tolerates a null swipeRefresh, as it is before
        // onCreateView.
        if (null != swipeRefresh) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showDriveError() {
        swipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the fetch in onCreateView, the first display starts two fetches.
        viewModel.fetchAllGDCoursesbyTeacherId(callbackFragment, teacherId);
    }

}
