/*
 * Shows the user's purchased courses in a swipe-to-refresh list, loaded through CourseViewModel
 * either for one class number or for all courses. The view model reports back through the
 * CoursesView methods, and showCourseSearchResults decides between the list and an empty layout.
 * When there are more than ten courses, the adapter starts with ten and a scroll listener asks for
 * more as the list nears its bottom. The binding is built in onCreateView and must exist before
 * onViewCreated and the show methods use it.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.adapter.CourseAdapter3;
import app.binding.ItemLayoutBinding;
import app.callback.ActionRouter;
import app.callback.LoadMoreRunnable;
import app.callback2.CoursesView;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityCallbacks;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.views.ViewFinder;

public class MyCourseFragment extends BasePaymentFragment implements CoursesView {
    public static final int NO_CLASS_NUMBER = 0;
    /**
     * Stays -1 when the no-argument constructor is used, and onViewCreated reads -1 as "load all
     * courses" rather than one class.
     */
    public int classNumber = -1;
    public CourseViewModel viewModel;

    /**
     * Guards the scroll listener so only one load-more request runs at a time; nothing in this
     * class sets it back to false.
     */
    public Boolean loading = false;
    public MyCourseFragment fragment;
    public ItemLayoutBinding binding;
    /**
     * The full list from the last non-empty result, which can be longer than what the adapter
     * currently holds.
     */
    public List<CourseModel> courses;
    public CourseAdapter3 adapter;

    public MyCourseFragment() {}

    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from the fragment container
        // when the returned view is attached.
        View view = inflater.inflate(R.layout.fragment_my_course, null, false);
        // Starts at the first id checked, so a missing browse_course view is reported without
        // further assignment.
        int missingId = R.id.browse_course;
        // Each nested lookup records the id of the view it failed to find and falls through to the
        // throw below, so the error names the first missing child.
        TextView browseCourse = (TextView) ViewFinder.findChildViewById(view, R.id.browse_course);
        if (browseCourse != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            RecyclerView courseList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.course_list);
            if (courseList != null) {
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.course_swipe_refresh);
                if (swipeRefresh != null) {
                    ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
                    if (noCourseImage != null) {
                        LinearLayout noCourseLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_course_layout);
                        if (noCourseLayout != null) {
                            LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
                            if (noNetworkLayout != null) {
                                TextView noPurchaseText = (TextView) ViewFinder.findChildViewById(view, R.id.ypu_have_no_purchase);
                                if (noPurchaseText != null) {
                                    this.binding = new ItemLayoutBinding(root, browseCourse, root, courseList, swipeRefresh,
                                            noCourseImage, noCourseLayout, noNetworkLayout, noPurchaseText);
                                    return root;
                                }
                                missingId = R.id.ypu_have_no_purchase;
                            } else {
                                missingId = R.id.no_network_layout;
                            }
                        } else {
                            missingId = R.id.no_course_layout;
                        }
                    } else {
                        missingId = R.id.no_corse_image;
                    }
                } else {
                    missingId = R.id.course_swipe_refresh;
                }
            } else {
                missingId = R.id.course_list;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the stored study-pass selection every time the fragment comes back to the
        // foreground.
        AppUtils.getPrefs(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragment = this;
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        ((TextView) this.binding.fourth).setOnClickListener(new ActionClickListener2(this, 26));

        if (this.classNumber != -1) {
            Logger2.debug("MyCourseFragment: Class Number. %s", classNumber);

            this.viewModel.fetchMyCoursesByClass(classNumber, fragment);

            ((SwipeRefreshLayout) this.binding.seventh).setOnRefreshListener(new ActionRouter(this, 17));

        } else {
            this.viewModel.fetchMyCourses(fragment);

            // Displays whatever list the view model holds right after the fetch call, which may be
            // an earlier or empty value if the fetch reports later through this view.
            showCourseSearchResults(viewModel.getMyCourse());

            ((SwipeRefreshLayout) this.binding.seventh).setOnRefreshListener(new ActivityCallbacks(this, 24));
        }

        ((RecyclerView) this.binding.sixth).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging fires only when the adapter holds fewer items than the full list. For
                // example, with 25 courses the adapter starts at 10, and 10 != 25 lets a load
                // start.
                if (AppUtils.isScrolledNearBottom((RecyclerView) binding.sixth)) {
                    if (!loading && adapter.getItemCount() != courses.size()) {
                        // Appends a null entry to the adapter's own list, which also adds one to
                        // its item count.
                        adapter.courseList.add(null);

                        ((RecyclerView) binding.sixth).post(new LoadMoreRunnable(MyCourseFragment.this, 22));
                        loading = true;

                        // Schedules a second task on the main thread one second after the
                        // load-more post.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(MyCourseFragment.this, 2), 1000);
                    }
                }
            }
        });
    }

    @Override
    public void showCourses2(List<CourseModel> courses) {}

    @Override
    public void showEmptyCourses() {
        ((SwipeRefreshLayout) this.binding.seventh).setRefreshing(false);
        ((RecyclerView) this.binding.sixth).setVisibility(View.GONE);
        ((LinearLayout) this.binding.first).setVisibility(View.GONE);
        ((LinearLayout) this.binding.second).setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseSearchResults(List<CourseModel> courses) {
        ((LinearLayout) this.binding.second).setVisibility(View.GONE);
        ((SwipeRefreshLayout) this.binding.seventh).setRefreshing(false);

        // On an empty result the courses field and adapter keep their previous values, and only
        // the visibility changes.
        if (!AppUtils.isListEmpty(courses)) {
            MyCourseFragment.this.courses = courses;

            ((RecyclerView) this.binding.sixth).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.first).setVisibility(View.GONE);

            ((RecyclerView) this.binding.sixth).setLayoutManager(new LinearLayoutManager(getContext()));

            // Example: 25 courses means the adapter gets entries 0 to 9 through subList, a view
            // backed by the full list, while the field keeps all 25 for the scroll listener to
            // page through. With 10 or fewer, the adapter gets the whole list.
            if (MyCourseFragment.this.courses.size() > 10) {
                Logger2.debug("Initial 10");
                adapter = new CourseAdapter3(getActivity());
                adapter.addCourses(MyCourseFragment.this.courses.subList(0, 10));

            } else {
                adapter = new CourseAdapter3(getActivity(), MyCourseFragment.this.courses);
            }
            ((RecyclerView) this.binding.sixth).setAdapter(adapter);

        } else {
            ((LinearLayout) this.binding.first).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.sixth).setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourseItem(CourseModel course) {
        // Hands the tapped course to the view model instead of navigating here.
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void hideCourses() {
        // Does nothing when the fragment is hosted by any activity other than MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideCourses();
        }
    }
}
