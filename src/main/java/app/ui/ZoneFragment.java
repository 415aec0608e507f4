/*
 * Builds a tabbed screen. onCreateView inflates the layout and binds the pager, tab strip and
 * title view into a NoNetworkBinding, throwing if any of them is absent; onViewCreated links the
 * tabs to the pager and fills it through setupViewPager. Up to three child fragments are added as
 * tabs. Each one is shown when its remote-config flag equals "1", or when no remote config exists.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import app.config.AppConfig;
import layouts.NoNetworkBinding;
import app.listeners.FolderPagerAdapter;
import app.views.ViewFinder;

public class ZoneFragment extends BasePaymentFragment {

    public NoNetworkBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zone, container, false);
        // i tracks the ID being looked up, so the exception names the first missing view; e.g. a
        // missing tab strip reports the name of R.id.tabs.
        int i = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.pager);
        if (viewPager != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tabs);
            if (tabLayout != null) {
                i = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (textView != null) {
                    binding = new NoNetworkBinding((ConstraintLayout) view, viewPager, tabLayout, textView, 8);
                    return view;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.pager);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        setupViewPager(new FolderPagerAdapter(getChildFragmentManager(), 1));
    }

    private void setupViewPager(FolderPagerAdapter adapter) {
        Fragment myCourseFragment = new MyCourseFragment();
        new AllCourseFragment();
        Fragment liveClassFragment = new StudyPassPurchasesFragment();
        Fragment timeTableFragment = new TimetableFragment();
        Fragment recentClassFragment = new RecentClassesFragment();
        Fragment ebookFragment = new EbookFragment(true);

        // Every page gets this fragment's arguments, which are null when none were set.
        myCourseFragment.setArguments(getArguments());
        liveClassFragment.setArguments(getArguments());
        timeTableFragment.setArguments(getArguments());
        recentClassFragment.setArguments(getArguments());
        ebookFragment.setArguments(getArguments());

        // With remote config present, a tab appears only when its flag is exactly "1"; any other
        // value, or null, hides it.
        if (AppConfig.hasRemoteConfig() ? "1".equals(AppConfig.getRemoteConfig().getBasic().getMY_COURSE_IN_MY_ZONE()) : true)
            adapter.addFragment(myCourseFragment, getActivity().getResources().getString(R.string.zone_my_course_title));
        if (AppConfig.hasRemoteConfig() ? "1".equals(AppConfig.getRemoteConfig().getBasic().getTIMETABLE_IN_MY_ZONE()) : true)
            adapter.addFragment(timeTableFragment, getActivity().getResources().getString(R.string.zone_live_class_title));
        if (AppConfig.hasRemoteConfig() ? "1".equals(AppConfig.getRemoteConfig().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true)
            adapter.addFragment(recentClassFragment, getActivity().getResources().getString(R.string.zone_recent_class_title));

        ((ViewPager) binding.pager).setOffscreenPageLimit(2);
        ((ViewPager) binding.pager).setAdapter(adapter);
    }
}
