/*
 * Shows the free course list and reacts to the results passed back to it as a CoursesView.
 * onViewCreated looks up the views, gets a CourseViewModel scoped to this fragment and asks it for
 * the free course list, handing over the fragment itself. showCourseSearchResults fills the list
 * or shows the no-course layout, and showEmptyCourses shows the no-network layout; both stop the
 * swipe-refresh spinner. The view fields stay null until onViewCreated runs, so these display
 * methods depend on it having run first.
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

import app.adapter.CourseAdapter3;
import app.callback2.CoursesView;
import app.listeners.ActivityCallbacks;
import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class FreeCourseFragment extends BasePaymentFragment implements CoursesView {
    public RecyclerView courseList;
    public CourseViewModel courseViewModel;
    public LinearLayout noCourseLayout;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout refreshLayout;
    public TextView titleView;
    public FreeCourseFragment self;
    public CourseAdapter3 courseAdapter;

    public FreeCourseFragment() {
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_course_free_paid, container, false);
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showCourses2(List<CourseModel> course2) {

    }

    @Override
    public void showCourseSearchResults(List<CourseModel> lst) {
        // The values 8 and 0 are View.GONE and View.VISIBLE. The no-network layout is hidden
        // before either branch, since a result did arrive.
        this.noNetworkLayout.setVisibility(8);
        this.refreshLayout.setRefreshing(false);
        // An empty list shows noCourseLayout instead. A list of one or more items gets a fresh
        // CourseAdapter3 and a vertical, non-reversed LinearLayoutManager on every call, replacing
        // whatever adapter was set before.
        if (lst.size() > 0) {
            this.courseList.setVisibility(0);
            this.noCourseLayout.setVisibility(8);
            this.courseAdapter = new CourseAdapter3(this.getActivity(), lst);
            this.courseList.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
            this.courseList.setAdapter(this.courseAdapter);
            this.courseAdapter.notifyDataSetChanged();
        }
        else {
            this.noCourseLayout.setVisibility(0);
            this.courseList.setVisibility(8);
        }
    }

    @Override
    public void showCourseItem(CourseModel course) {
        // Only records the choice on the fragment-scoped CourseViewModel; no view changes here.
        this.courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void showEmptyCourses() {
        this.refreshLayout.setRefreshing(false);
        // This path hides both the list and noCourseLayout and shows only noNetworkLayout, unlike
        // the empty branch of showCourseSearchResults.
        this.courseList.setVisibility(8);
        this.noCourseLayout.setVisibility(8);
        this.noNetworkLayout.setVisibility(0);
    }

    @Override
    public void hideCourses() {
        // When the host is not a MainActivity, this method does nothing.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity)this.getActivity()).hideCourses();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // self is the same object as this; it is what gets passed to fetchFreeCourseList.
        this.self = this;
        courseList = (RecyclerView)view.findViewById(R.id.course_list);
        noNetworkLayout = (LinearLayout)view.findViewById(R.id.no_network_layout);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = (LinearLayout)view.findViewById(R.id.no_course_layout);
        TextView browseCourse = view.findViewById(R.id.browse_course);
        // The title TextView is looked up with an ID from the com.razorpay R class, not the app's
        // own R.
        titleView = view.findViewById(com.razorpay.R.id.title);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        courseViewModel.fetchFreeCourseList(self);

        // Pull-to-refresh is handled by ActivityCallbacks, built with this fragment and code 13.
        refreshLayout.setOnRefreshListener(new ActivityCallbacks(this, 13));
        titleView.setText("Free Paid Course");
    }
}
