/*
 * Shows Google Drive course categories as tabs over a ViewPager inside a pull-to-refresh layout.
 * onCreateView finds the views, takes the CourseViewModel from the hosting activity and links the
 * tabs to the pager. onViewCreated then observes the full course list and the category named by
 * categoryName. The results go to ResponseObserver and ChangeObserver, both of which are given
 * this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import app.listeners.ResponseObserver;

public class GoogleDriveCourseFragment extends BasePaymentFragment {
    public CourseViewModel courseViewModel24;
    public static final int DEFAULT_TAB = 0;
    public String categoryName;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ViewPager viewPager;

    public GoogleDriveCourseFragment() {
    }

    /**
     * categoryName is set only here. When the system recreates the fragment through the
     * no-argument constructor, it is null when onViewCreated passes it to getGDCategory.
     */
    public GoogleDriveCourseFragment(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        this.viewPager = (ViewPager) view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.test_series_tabs);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_layout);
        // Scoped to the activity, so this fragment shares one CourseViewModel with the other
        // fragments of that activity.
        this.courseViewModel24 = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        hideLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // A second later the progress dialog that hideLoading opened is closed.
                showEmptyState();
            }
        }, 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Pull-to-refresh is enabled only while the pager is idle, state 0.
            @Override
            public final void onPageScrollStateChanged(int state) {
                // The field is read when the callback fires, so a null layout is skipped instead
                // of failing.
                SwipeRefreshLayout layout = GoogleDriveCourseFragment.this.swipeRefreshLayout;
                if (layout != null) {
                    layout.setEnabled(state == 0);
                }
            }

            @Override
            public final void onPageSelected(int position) {

            }
        });
        swipeRefreshLayout.setOnRefreshListener(new RefreshCallback(this, 21));
        // The tabs take their titles from the pager adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the observers never run against a destroyed view.
        courseViewModel24.getAllGDCourses(false).observe(getViewLifecycleOwner(), new ResponseObserver(this, 2));
        courseViewModel24.getGDCategory(categoryName).observe(getViewLifecycleOwner(), new ChangeObserver(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
