/*
 * Hosts the course tabs in a ViewPager. onViewCreated creates the pager adapter, keeps the tabs
 * and pager in step both ways and seeds one "Home" tab. It then fetches all courses with this
 * fragment as the CoursesView. When search results arrive, showCourseSearchResults can add an "All
 * courses" tab and then posts TaskRunnable and, a second later, LoadMoreRunnable. tabTitles and
 * fragmentMap work as a pair: each title maps to one fragment, and the adapter reads both by
 * position.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.FragmentCourseBinding;
import app.callback.LoadMoreRunnable;
import app.callback2.CoursesView;
import app.util2.AppUtils;

public class ViewPagerFragment extends BasePaymentFragment implements CoursesView {
    public CourseViewModel courseViewModel23;
    public FragmentCourseBinding binding;
    public final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Static, so there is one adapter for all instances, and each onViewCreated replaces it.
     */
    public static TabPagerAdapter pagerAdapter;
    public androidx.collection.ArrayMap<String, Fragment> fragmentMap;

    public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // Behavior 1 resumes only the fragment of the current page.
            super(fm, 1);
        }

        @Override
        public final Fragment getItem(int position) {
            // A title with no fragment in the map throws NullPointerException here rather than
            // giving the pager a null page.
            Fragment fragment = fragmentMap.getOrDefault(tabTitles.get(position), null);
            Objects.requireNonNull(fragment);
            return fragment;
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    @Override
    public final void showCourseSearchResults(List<CourseModel> list) {
        // A non-empty result appends the title once. The map keeps one fragment per title, so a
        // title that is already shown is not added again.
        if (!AppUtils.isListEmpty(list) && !fragmentMap.containsKey(AppUtils.getString(R.string.all_courses))) {
            fragmentMap.put(AppUtils.getString(R.string.all_courses), new AllCourseFragment());
            tabTitles.add(AppUtils.getString(R.string.all_courses));
        }

        // Both runnables are posted to the main looper, so their work runs on the UI thread
        // whatever thread this callback was called on.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 0));

        new Handler(Looper.getMainLooper()).postDelayed(new LoadMoreRunnable(this, 21), 1000);
    }

    @Override
    public final void hideCourses() {

    }

    @Override
    public final void showEmptyCourses() {

    }

    @Override
    public final void showCourses2(List<CourseModel> list) {

    }

    @Override
    public final void showCourseItem(CourseModel courseModel) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        courseViewModel23 = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel23 = new ViewModelProvider(this).get(ComboViewModel.class);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        hideLoading();
        CourseHomeFragment homeFragment = new CourseHomeFragment(this);
        // fragmentMap is created here, so showCourseSearchResults must not run before
        // onViewCreated. tabTitles is cleared so that a recreated view gets only one "Home" entry.
        fragmentMap = new androidx.collection.ArrayMap<>();
        tabTitles.clear();
        fragmentMap.put("Home",homeFragment);
        tabTitles.add("Home");

        courseViewModel23.fetchAllCourses(this);
    }
}
