/*
 * Shows an exam's classes under three tabs, live, timetable and subjects, each a child fragment
 * given the exam id from this fragment's arguments. onCreateView reads "examid" and "examName"
 * from those arguments, so an arguments Bundle must be set before the view is created.
 * onViewCreated sets the title and links the tabs to the pager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

public class YoutubeClassFragment2  extends BasePaymentFragment{
    public String examId;
    public String examName;

    public YoutubeClassFragment2(){
    }
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.youTubeTitle)).setText(examName);
        Fragment recordedClassFragment = new YoutubeClassStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        recordedClassFragment.setArguments(bundle);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.youtube_tabs);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.youtube_tabs_viewPager);
        viewPager.setAdapter(new YoutubePagerAdapter(getChildFragmentManager()));
        // A limit of 2 on each side of the current page keeps all three tab fragments alive, so
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * Builds a new tab fragment per position, each with its own Bundle holding the exam id;
     * getCount of 3 limits positions to 0, 1 and 2.
     */
    public final class YoutubePagerAdapter extends FragmentPagerAdapter {
        public YoutubePagerAdapter(FragmentManager fm) {
            // 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
            // tab's fragment is resumed while the others stay started.
            super(fm,1);
        }

        @Override
        public Fragment getItem(int pos) {
            // Position 0 gives FreeCoursesFragment, 1 YoutubeUpcomingFragment and 2
            // YoutubeClassStudyFragment; this plain Fragment is returned only for a position
            // outside that range.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            switch (pos) {
                case 0:
                    fragment = new FreeCoursesFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new YoutubeUpcomingFragment();
                    fragment.setArguments(bundle);
                    break;
                case 2:

                    fragment = new YoutubeClassStudyFragment();
                    fragment.setArguments(bundle);
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read through getActivity(), so they resolve only while the fragment is
            // attached.
            switch (position) {
                case 0:
                    return getActivity().getResources().getString(R.string.live);
                case 1:
                    return getActivity().getResources().getString(R.string.timetable);
                case 2:
                    return getActivity().getResources().getString(R.string.subjects);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

}
