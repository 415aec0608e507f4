/*
 * Hosts three tabs in a ViewPager, each a child fragment built with the same courseType.
 * CoursePagerAdapter creates those fragments and their tab labels from Resources stored in s.
 * onCreateView must set s before it builds the adapter, because the adapter constructor reads
 * strings from it.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TeacherCoursesFragment2 extends BasePaymentFragment {

    /**
     * Passed unchanged to every tab fragment; it is null when the no-argument constructor is used.
     */
    public String courseType;

    public Resources s;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CoursePagerAdapter pagerAdapter;

    public TeacherCoursesFragment2() {}

    public TeacherCoursesFragment2(String courseType) {
        this.courseType = courseType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);
        s = getActivity().getResources();

        tabLayout = (TabLayout) view.findViewById(R.id.course_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.course_tabs_viewPager);
        pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
        // With three tabs this sets a limit of 2, so the pages on either side of the current one
        // stay alive and no tab is recreated when switching.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        // setupWithViewPager runs before an adapter is set, so the tabs are filled when setAdapter
        // is called below.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(pagerAdapter);
        return view;
    }

    public final class CoursePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> titles;

        public CoursePagerAdapter(FragmentManager fragmentManager) {
            // Behaviour flag 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so
            // only the visible tab's fragment reaches the resumed state.
            super(fragmentManager, 1);
            // These strings only set the page count; the labels shown on the tabs come from
            // getPageTitle.
            titles = new ArrayList<>();
            titles.add(s.getString(R.string.paid_courses));
            titles.add(s.getString(R.string.pen_drive));
            titles.add(s.getString(R.string.google_drive_course));
        }

        @Override
        public Fragment getItem(int position) {
            // Any position outside 0 to 2 returns an empty plain Fragment.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = new TeacherCoursesFragment(courseType);
                    break;

                case 1:
                    fragment = new StoreFragment2(courseType);
                    break;

                case 2:
                    fragment = new TeacherCoursesFragment3(courseType);
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    // Position 0 is labelled with video_courses, not the paid_courses string
                    // stored in titles.
                    title = s.getString(R.string.video_courses);
                    break;

                case 1:
                    title = s.getString(R.string.pen_drive);
                    break;

                case 2:
                    title = s.getString(R.string.google_drive_course);
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }
}
