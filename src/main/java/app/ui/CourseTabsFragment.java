/*
 * Hosts a tabbed pager of course screens. onViewCreated builds a TabPagerAdapter on the child
 * fragment manager, links the TabLayout and ViewPager, and then sets the adapter. The adapter
 * always has an all-courses page, with a doubts page in front of it when the app config enables
 * doubts and a course of the user's is present. Page titles also serve as keys into the adapter's
 * page map. The adapter sits in a static field that onDestroyView clears only if this view still
 * uses it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.FragmentCourseBinding;
import app.config.AppConfig;

public class CourseTabsFragment extends BasePaymentFragment {

    /**
     * This field is static, so it is shared by every instance, and a newer instance may already
     * have replaced it.
     */
    public static TabPagerAdapter pagerAdapter;
    public CourseViewModel courseViewModel;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated reads resources from it, which works
     * because views are created while the fragment is attached.
     */
    public Context context;
    public Resources resources;
    public FragmentCourseBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentCourseBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The identity check keeps this view from clearing an adapter that belongs to another
        // instance's pager.
        if (this.binding != null && CourseTabsFragment.pagerAdapter != null
                && this.binding.viewPager.getAdapter() == CourseTabsFragment.pagerAdapter) {
            CourseTabsFragment.pagerAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both resources and courseViewModel must be assigned before the adapter is built, because
        // its constructor reads both.
        this.resources = this.context.getResources();
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel combo = new ViewModelProvider(this).get(ComboViewModel.class);
        if (getActivity() != null) {
            CourseTabsFragment.pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
            // Keeps every other page alive offscreen: 2 pages give a limit of 1, and a single page
            // also gives 1, the ViewPager minimum.
            this.binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
            // setupWithViewPager runs before the adapter exists; it watches for adapter changes
            // and builds the tabs from getPageTitle once setAdapter is called.
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
            this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.viewPager));
            this.binding.viewPager.setAdapter(CourseTabsFragment.pagerAdapter);
        }
    }

    @SuppressWarnings("unchecked")
    public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * Pages are keyed by their title string, and the order of titles fixes each page's
         * position; two identical titles would overwrite each other in the map.
         */
        public androidx.collection.ArrayMap pageMap = new androidx.collection.ArrayMap();
        public ArrayList titles = new ArrayList();

        public TabPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the selected page reaches RESUMED.
            super(fm, 1);

            // When both conditions hold, doubts is at position 0 and all courses at 1; otherwise
            // all courses alone is at 0.
            if (AppConfig.isDoubtsEnabled() && CourseTabsFragment.this.courseViewModel.isMyCoursePresent()) {
                pageMap.put(resources.getString(R.string.doubts), new CustomDoubtsFragment());

                titles.add(resources.getString(R.string.doubts));
            }

            Fragment allCourseFragment = new AllCourseFragment();
            // This fragment's arguments are passed on unchanged to the all-courses page.
            allCourseFragment.setArguments(CourseTabsFragment.this.getArguments());
            pageMap.put(resources.getString(R.string.all_courses), allCourseFragment);
            titles.add(resources.getString(R.string.all_courses));

            // A single page hides the tab strip; for example, with doubts disabled the size is 1
            // and the strip is GONE.
            binding.tabLayout.setVisibility(pageMap.size() < 2 ? View.GONE : View.VISIBLE);
        }

        @Override
        public Fragment getItem(int position) {
            // Looks up the page by its position's title; if the title has no entry, requireNonNull
            // throws NullPointerException.
            Fragment fragment = (Fragment) pageMap.getOrDefault(titles.get(position), null);
            Objects.requireNonNull(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }
}
