/*
 * Shows a class heading above a tab strip bound to a ViewPager of course pages for one class
 * number. onViewCreated gets the resources and view models, then builds a CoursePagerAdapter. Its
 * tab titles run in this order: an optional doubts tab, all courses, category names read as JSON
 * from shared preferences, and my courses. The adapter sits in a static field shared by every
 * instance, and onDestroyView drops it only while this fragment's pager still uses it. The context
 * is held only between onAttach and onDetach, and onViewCreated reads it, so the fragment must be
 * attached when its view is created.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.razorpay.R;

import app.config.AppConfig;
import app.util2.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class CourseTabsFragment2 extends BasePaymentFragment {

    /**
     * Shown in the heading and passed to the all-courses and my-courses pages; the no-arg
     * constructor leaves it at 0, which gives the heading "Class 0".
     */
    public int classNumber;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Static, so a single adapter is shared by every instance, and each onViewCreated replaces
     * whatever an earlier fragment stored.
     */
    public static CoursePagerAdapter pagerAdapter;
    public Resources resources;
    public CourseViewModel courseViewModel;
    public TextView titleView;
    /**
     * The adapter constructor replaces this with the list parsed from preferences, so the empty
     * list set in onViewCreated lasts only until then.
     */
    public ArrayList<CourseCategoryItem> categories;
    public Context context;

    public CourseTabsFragment2() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.acharya.classes.R.layout.fragment_class_course, container, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = context.getResources();
        categories = new ArrayList<>();
        titleView = view.findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(String.format("Class %s", classNumber));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        tabLayout = view.findViewById(com.acharya.classes.R.id.course_tabs);
        viewPager = view.findViewById(com.acharya.classes.R.id.course_tabs_viewPager);
        if (getActivity() != null) {
            // The adapter constructor reads resources and courseViewModel, so both must be
            // assigned above before this line runs.
            pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
            int courseCategoryCount = pagerAdapter.getCount();
            // Keeps every page except the current one alive off screen: with 4 tabs the limit is
            // 3. The adapter always has at least its two fixed tabs, so the branch that gives 1 is
            // never taken.
            int pageLimit = courseCategoryCount > 1 ? courseCategoryCount - 1 : 1;
            viewPager.setOffscreenPageLimit(pageLimit);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public final void onDestroyView() {
        // Clears the shared static only when this pager still uses it, so an adapter installed
        // later by another fragment is left in place.
        if (viewPager != null && viewPager.getAdapter() == pagerAdapter) {
            pagerAdapter = null;
        }
        super.onDestroyView();
    }

    public CourseTabsFragment2(int classNumber) {
        this.classNumber = classNumber;
    }

    public final class CoursePagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> tabTitles;

        public CoursePagerAdapter(FragmentManager fm) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
            tabTitles = new ArrayList<>();
            if (AppConfig.isDoubtsEnabled() && courseViewModel.isMyCoursePresent()) {
                tabTitles.add(resources.getString(com.acharya.classes.R.string.doubts));
            }
            tabTitles.add(resources.getString(com.acharya.classes.R.string.all_courses));
            Type typeToken = new CategoryListToken().getType();
            categories = new ArrayList<>();
            // Gson returns null for the empty default used when the preference is missing, and the
            // next line turns that into an empty list.
            categories = new Gson().fromJson(AppUtils.getPrefs(CourseTabsFragment2.this.getContext()).getString("ALL_CATEGORIES_LIST", ""), typeToken);
            if (categories == null) categories = new ArrayList<>();
            // Category tabs are added only when the config is loaded and DYNAMIC_COURSES equals
            // "1"; areEqual compares without failing on null. Categories named "For All", in any
            // letter case, get no tab.
            if (AppConfig.isConfigAvailable() && Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getDYNAMIC_COURSES())) {
                for (CourseCategoryItem courseTabTitleItem : categories) {
                    if (courseTabTitleItem.getExamCategory().equalsIgnoreCase("For All")) {
                        continue;
                    }
                    tabTitles.add(courseTabTitleItem.getExamCategory());
                }
            }
            tabTitles.add(resources.getString(com.acharya.classes.R.string.my_courses));
        }

        @Override
        public final Fragment getItem(int position) {
            Fragment fragment = new Fragment();
            // Position 0 always gives AllCourseFragment, even when tab 0 carries the doubts title,
            // and the last position always gives MyCourseFragment.
            if (position == 0) {
                fragment = new AllCourseFragment(classNumber);
            } else if (position == tabTitles.size() - 1) {
                fragment = new MyCourseFragment(classNumber);
            } else {
                // The loop amounts to tabTitles.get(position): with titles [All, Science, Maths,
                // My], position 2 yields CourseListFragment("Maths"). The plain Fragment is
                // returned only for a position outside the list.
                for (int i = 1; i < tabTitles.size() - 1; i++) {
                    if (position == i) {
                        fragment = new CourseListFragment(tabTitles.get(i));
                    }
                }
            }
            return fragment;
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            String title = null;
            // Titles follow the same split as getItem: the first and last come from resources and
            // the middle ones from tabTitles. A position beyond the list returns null.
            if (position == 0) {
                title = resources.getString(com.acharya.classes.R.string.all_courses);
            } else if (position == tabTitles.size() - 1) {
                title = resources.getString(com.acharya.classes.R.string.my_courses);
            } else {
                for (int i = 1; i < tabTitles.size() - 1; i++) {
                    if (position == i) {
                        title = tabTitles.get(i);
                    }
                }
            }
            return title;
        }

    }
}
