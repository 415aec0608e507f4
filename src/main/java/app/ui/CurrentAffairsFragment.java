/*
 * Shows current-affairs sections as tabs, each tab a child fragment chosen by its title.
 * onCreateView inflates the layout and builds QuizCategoryBinding by hand, throwing if any
 * required view is absent. onViewCreated sets the header text, then buildTabTitles collects the
 * enabled section titles from AppConfig and reorders them, and setupViewPager connects a pager
 * adapter that maps each title back to a fragment. The order of tabTitles fixes both tab order and
 * page content, so it must be built before setupViewPager. An exception in either step replaces
 * the tabs with a "No Current Affairs" message.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.QuizCategoryBinding;
import app.layout.EmptyStateBinding;
import app.config.AppConfig;
import logging.Logger;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CurrentAffairsFragment extends BasePaymentFragment {
    public QuizCategoryBinding binding;
    /**
     * Holds title strings; the pager adapter reads it directly for count, titles and fragment
     * choice.
     */
    public ArrayList tabTitles;
    /**
     * Null or empty falls back to "Current Affairs" in onViewCreated.
     */
    public String title;

    public CurrentAffairsFragment() {
    }

    public CurrentAffairsFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_current_affairs, null, false);
        // Tracks the view that is looked up so a missing one can be reported
        int missingId = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.main_layout);
        // Each lookup runs only if the previous one succeeded; if main_layout and no_data exist
        // but tabs does not, missingId is R.id.tabs when the chain exits.
        if (mainLayout != null) {
            missingId = R.id.no_data;
            View noDataView = ViewFinder.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
                missingId = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    // This title id comes from another library's R class, not the app's.
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        missingId = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The inflated root must be a LinearLayout, or this cast throws.
                            LinearLayout root = (LinearLayout) view;
                            binding = new QuizCategoryBinding(root, mainLayout, emptyState, tabs, titleView, viewPager);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Fails at once with the resource name of the first view not found.
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleView.setText(AppUtils.isNullOrEmpty(title) ? "Current Affairs" : title);
        // An exception from either step, such as a bad tab position, lands in the catch and shows
        // the empty state.
        try {
            buildTabTitles();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            binding.emptyStateBinding.getRoot().setVisibility(View.VISIBLE);
            ((TextView) binding.emptyStateBinding.messageText).setText("No Current Affairs");
            binding.mainLayout.setVisibility(View.GONE);
        }
    }

    public final void buildTabTitles() {
        // Built fresh on each call, so repeated calls do not collect duplicate titles.
        tabTitles = new ArrayList<>();
        // The base order is video, daily, monthly, quiz, pdf, bytes, each only when its flag is
        // on.
        if (AppConfig.isVideoEnabled())
            tabTitles.add(AppUtils.getString(R.string.video_title_in_current_affairs));
        if (AppConfig.isDailyEnabled())
            tabTitles.add(AppUtils.getString(R.string.daily_title_in_current_affairs));
        if (AppConfig.isMonthlyEnabled())
            tabTitles.add(AppUtils.getString(R.string.monthly_title_in_current_affairs));
        if (AppConfig.isQuizEnabled())
            tabTitles.add(AppUtils.getString(R.string.quiz_title_in_current_affairs));
        if (AppConfig.isPdfEnabled())
            tabTitles.add(AppUtils.getString(R.string.pdf_title_in_current_affairs));
        if (AppConfig.isBytesEnabled())
            tabTitles.add(AppUtils.getString(R.string.bytes_title_in_current_affairs));

        // Move tabs that have a configured position to that position
        if (AppConfig.isVideoEnabled() && AppConfig.getVideoPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.video_title_in_current_affairs));
            tabTitles.add(AppConfig.getVideoPosition(), AppUtils.getString(R.string.video_title_in_current_affairs));
        }
        if (AppConfig.isDailyEnabled() && AppConfig.getDailyPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.daily_title_in_current_affairs));
            tabTitles.add(AppConfig.getDailyPosition(), AppUtils.getString(R.string.daily_title_in_current_affairs));
        }
        if (AppConfig.isMonthlyEnabled() && AppConfig.getMonthlyPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.monthly_title_in_current_affairs));
            tabTitles.add(AppConfig.getMonthlyPosition(), AppUtils.getString(R.string.monthly_title_in_current_affairs));
        }
        if (AppConfig.isQuizEnabled() && AppConfig.getQuizPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.quiz_title_in_current_affairs));
            tabTitles.add(AppConfig.getQuizPosition(), AppUtils.getString(R.string.quiz_title_in_current_affairs));
        }
        if (AppConfig.isPdfEnabled() && AppConfig.getPdfPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.pdf_title_in_current_affairs));
            tabTitles.add(AppConfig.getPdfPosition(), AppUtils.getString(R.string.pdf_title_in_current_affairs));
        }
        if (AppConfig.isBytesEnabled() && AppConfig.getBytesPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.bytes_title_in_current_affairs));
            tabTitles.add(AppConfig.getBytesPosition(), AppUtils.getString(R.string.bytes_title_in_current_affairs));
        }
        // No titles shows the empty state; a single title shows the header and hides the tab
        // strip; several leave the header as it was.
        if (AppUtils.isListEmpty(tabTitles)) {
            binding.emptyStateBinding.getRoot().setVisibility(View.VISIBLE);
            ((TextView) binding.emptyStateBinding.messageText).setText("No Current Affairs");
            binding.mainLayout.setVisibility(View.GONE);
        } else if (tabTitles.size() == 1) {
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.emptyStateBinding.getRoot().setVisibility(View.GONE);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.emptyStateBinding.getRoot().setVisibility(View.GONE);
        }
        Logger.log("Final Fragments - %s", tabTitles.toString());
    }

    public final void setupViewPager() {
        CurrentAffairsPagerAdapter adapter = new CurrentAffairsPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Keeps every page alive: 4 tabs give a limit of 3, and 0 or 1 tab gives 1.
        int limit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
        // Up to three tabs share the width; more tabs scroll.
        if (adapter.getCount() <= 3) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        binding.viewPager.setOffscreenPageLimit(limit);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    /**
     * Non-static, so it reads the outer fragment's current tabTitles on every call.
     */
    public final class CurrentAffairsPagerAdapter extends FragmentPagerAdapter {
        public CurrentAffairsPagerAdapter(FragmentManager fm) {
            // The 1 is passed through to FragmentPagerAdapter unchanged.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            String tabTitle = (String) tabTitles.get(position);
            return tabTitle.equals(AppUtils.getString(R.string.video_title_in_current_affairs)) ? new SpecialVideoFragment() :
                    tabTitle.equals(AppUtils.getString(R.string.daily_title_in_current_affairs)) ? new DailyCurrentAffairsFragment() :
                            tabTitle.equals(AppUtils.getString(R.string.monthly_title_in_current_affairs)) ? new MonthlyCaFragment() :
                                    tabTitle.equals(AppUtils.getString(R.string.quiz_title_in_current_affairs)) ? new QuizListFragment(R.id.cf_fragment_container) :
                                            tabTitle.equals(AppUtils.getString(R.string.pdf_title_in_current_affairs)) ? new StudyMaterialFragment() :
                                                    tabTitle.equals(AppUtils.getString(R.string.bytes_title_in_current_affairs)) ? new CurrentAffairsBytesFragment() :
                                                            new DailyCurrentAffairsFragment();
        }

        @Override
        public int getCount() {
            // Must agree with the titles used by getItem and getPageTitle, which all index the
            // same list.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }
}
