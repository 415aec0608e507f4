/*
 * Shows one teacher's paid courses in a pull-to-refresh list. onCreateView inflates the layout,
 * resolves teacherId, creates a CourseViewModel and asks it to fetch, passing this fragment as the
 * PaidCourseView that receives the answer. onResume and each swipe repeat that fetch. The answer
 * arrives through showPaidCourses, which switches between the list and the no-course layout, or
 * through showPaidCoursesEmpty, which shows the no-network layout. showPaidCourse hands a chosen
 * course back to the view model.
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

import com.acharya.classes.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.adapter.TeacherPaidCourseAdapter;
import app.callback2.PaidCourseView;

import java.util.List;

/**
 * Lists a teacher's paid courses; requires teacherId, which the constructor keeps in the arguments
 * too, so that the fragment the system recreates through the no-argument constructor has it.
 */
public class TeacherCoursesFragment extends BasePaymentFragment implements PaidCourseView {

    /**
     * Both this field and selfFragment are set to this in onCreateView and are null before it
     * runs.
     */
    public TeacherCoursesFragment teacherFragment;
    public TeacherCoursesFragment selfFragment;
    public LinearLayout noNetworkLayout;
    public RecyclerView courseList;
    public LinearLayout noCourseLayout;
    /**
     * Created in onCreateView; onResume depends on it, which works because a fragment's view is
     * created before it resumes.
     */
    public CourseViewModel viewModel;
    public SwipeRefreshLayout swipeLayout;
    public String teacherId;
    public TeacherPaidCourseAdapter adapter;

    /**
     * The framework uses this when it recreates the fragment; teacherId then comes from the
     * arguments in onCreateView.
     */
    public TeacherCoursesFragment() { }

    public TeacherCoursesFragment(String id) {
        teacherId = id;
        Bundle arguments = new Bundle();
        arguments.putString("teacherId", id);
        setArguments(arguments);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.fetchAllCoursesByTeacherId(selfFragment, teacherId);
    }

    @Override
    public void showPaidCourse(TeacherPaidCourseModel courseModel) {
        viewModel.setSelectedTeacherCourse(courseModel);
    }

    @Override
    public void showPaidCourses(List<TeacherPaidCourseModel> allCourses) {
        // An answer that comes after a rotation took the fragment off its screen has nowhere to show.
        if (!isAdded()) {
            return;
        }
        swipeLayout.setRefreshing(false);
        if(allCourses.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.GONE);
            // A new adapter is built for every non-empty answer. The cast requires the host
            // activity to be a TeacherDetailsActivity; any other host throws a ClassCastException.
            adapter = new TeacherPaidCourseAdapter(getActivity(), teacherFragment, allCourses, (TeacherDetailsActivity) getActivity());
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPaidCoursesEmpty() {
        // Stops the refresh spinner and shows only the no-network layout, hiding both the list and
        // the no-course layout.
        swipeLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The stored argument wins; the current teacherId is used only when the key is
            // missing.
            teacherId = getArguments().getString("teacherId", teacherId);
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        // Both self references must be set before the fetch below, which passes selfFragment as
        // the callback.
        teacherFragment = this;
        selfFragment = this;
        swipeLayout = view.findViewById(R.id.swipe_layout);
        LinearLayout mainHomeLayout = view.findViewById(R.id.main_layout);
        mainHomeLayout.setVisibility(View.GONE);
        LinearLayout teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);

        noCourseLayout = view.findViewById(R.id.no_course_layout);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchAllCoursesByTeacherId(selfFragment, teacherId);

        // courseList and noNetworkLayout must be found before the showPaidCourses call below,
        // because it sets their visibility.
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Renders whatever list the view model returns now, without waiting for the fetch started
        // above.
        showPaidCourses(viewModel.getAllTeacherPaidCourse());

        // A swipe repeats the same fetch; showPaidCourses or showPaidCoursesEmpty stops the
        // spinner when the answer arrives.
        swipeLayout.setOnRefreshListener(() -> {
            viewModel.fetchAllCoursesByTeacherId(selfFragment, teacherId);
        });

        return view;
    }

}
