/*
 * Hosts the free classes of one exam, either as a single recorded-classes screen or as tabs in a
 * ViewPager. onViewCreated reads examid and examName and decides from AppConfig whether live
 * classes may be shown. It then either builds the recorded screen at once or asks
 * FreeCoursesViewModel for live and upcoming videos. showFreeClasses and showNoClasses then call
 * populateTabs, which turns the shared FreeCourseTabOrdering flags into the ordered tabTitles
 * list. TabPagerAdapter reads that list for its count, its titles and its page fragments.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.PopUpDialogBinding;
import app.callback2.FreeClassView;

import com.acharya.classes.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import app.views.ViewFinder;
import app.helper.BottomSheetHelper;
import app.config.AppConfig;
import app.util2.AppUtils;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public class YoutubeClassFragment extends BasePaymentFragment implements FreeClassView {

    /**
     * Set in onCreateView. By the casts, imageView holds the TabLayout, cardLayout the ViewPager,
     * closeButton the FrameLayout that hosts the recorded screen, and titleView the heading.
     */
    public PopUpDialogBinding binding;
    public FreeCoursesViewModel freeCoursesViewModel;
    public FragmentActivity activity;
    public String examId;
    public String examName;
    /**
     * Raw list of title strings shared with TabPagerAdapter. The adapter identifies each page only
     * by comparing these titles with string resources, so the titles must come from those same
     * resources.
     */
    public ArrayList tabTitles;
    public boolean showRecordedOnly;  // by default, we show live
    /**
     * Three flags written in onViewCreated and showFreeClasses and read in populateTabs to order
     * the tabs.
     */
    public FreeCourseTabOrdering tabOrdering;

    @Override
    public void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> list) {

    }

    @Override
    public void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> list) {

    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> list) {
        // An empty list puts the recorded tab first and a non-empty one puts it last. With
        // liveAndUpcoming true and onlyLive false from onViewCreated, an empty list gives
        // [recorded, live_upcoming], and a non-empty one gives [live_upcoming, recorded].
        tabOrdering.setRecordedAsFirst(AppUtils.isListEmpty(list));
        populateTabs();
    }

    /**
     * Needs tabOrdering, tabTitles, activity and binding, which are all set before the first call
     * from onViewCreated or a callback.
     */
    public void populateTabs() {
        Logger2.log("Populating Fragments - %s", tabOrdering.toString());
        if (showRecordedOnly) {
            // case where we have only recorded video
            ((TabLayout) binding.imageView).setVisibility(View.GONE);
            ((ViewPager) binding.cardLayout).setVisibility(View.GONE);
            ((FrameLayout) binding.closeButton).setVisibility(View.VISIBLE);
            ((TextView) binding.titleView).setText(activity.getResources().getString(R.string.recorded));
            // The recorded screen goes straight into the FrameLayout by its view id, under the tag
            // "YoutubeClassStudyFragment", bypassing the pager.
            Bundle bundle2 = new Bundle();
            bundle2.putString("examid", examId);
            Fragment recordedClassFragment = new YoutubeClassStudyFragment();
            recordedClassFragment.setArguments(bundle2);
            BottomSheetHelper.replaceFragment(activity, ((FrameLayout) binding.closeButton).getId(),
                    recordedClassFragment, "YoutubeClassStudyFragment");
        } else {
            // case where Live/Live+Upcoming is available
            ((TabLayout) binding.imageView).setVisibility(View.VISIBLE);
            ((ViewPager) binding.cardLayout).setVisibility(View.VISIBLE);
            ((FrameLayout) binding.closeButton).setVisibility(View.GONE);

            // set up the live and recorded tabs
            if (tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(activity.getResources().getString(R.string.recorded));  // recorded is first
            }
            if (tabOrdering.getOnlyLive()) {
                tabTitles.add(activity.getResources().getString(R.string.live));  // live (no upcoming) is second
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(activity.getResources().getString(R.string.live_upcoming));  // live and upcoming is second
            }
            if (!tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(activity.getResources().getString(R.string.recorded));  // recorded is last
            }

            // set up adapter
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
            ((ViewPager) binding.cardLayout).setAdapter(adapter);
            // Keeps every page except the visible one in memory: 3 tabs give a limit of 2, and 2
            // tabs give 1. With 1 or 0 tabs the limit stays at the minimum of 1.
            int offscreenPageLimit = 1;
            if (adapter.getCount() > 1) {
                offscreenPageLimit = adapter.getCount() - 1;
            }
            ((ViewPager) binding.cardLayout).setOffscreenPageLimit(offscreenPageLimit);
            ((TabLayout) binding.imageView).setupWithViewPager((ViewPager) binding.cardLayout);
            ((ViewPager) binding.cardLayout).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.imageView));
            ((TabLayout) binding.imageView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.cardLayout));
        }
        showEmptyState();
    }

    @Override
    public void showNoClasses() {
        showEmptyState();
        populateTabs();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates through the fragment's own getLayoutInflater rather than the inflater argument,
        // with no parent.
        View v = getLayoutInflater().inflate(R.layout.fragment_youtubeclass, null, false);
        // id tracks the last lookup, so the exception below names the first missing view. The root
        // must be a ConstraintLayout for the cast.
        int id = com.karumi.dexter.R.id.container;
        FrameLayout closeButton = (FrameLayout) ViewFinder.findChildViewById(v, id);
        if (closeButton != null) {
            id = R.id.youTubeTitle;
            TextView titleView = (TextView) ViewFinder.findChildViewById(v, id);
            if (titleView != null) {
                id = R.id.youtube_tabs;
                TabLayout imageView = (TabLayout) ViewFinder.findChildViewById(v, id);
                if (imageView != null) {
                    id = R.id.youtube_tabs_viewPager;
                    ViewPager cardLayout = (ViewPager) ViewFinder.findChildViewById(v, id);
                    if (cardLayout != null) {
                        ConstraintLayout rootView = (ConstraintLayout) v;
                        binding = new PopUpDialogBinding(rootView, closeButton, titleView, imageView, cardLayout);
                        return rootView;
                    }
                }
            }
        }
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        tabTitles = new ArrayList();
        ((TextView) binding.titleView).setText(examName);
        // Live tabs are allowed only when a config exists and its SHOW_LIVE_IN_FREE_COURSES value
        // equals "1". No config, or any other value, means recorded only.
        showRecordedOnly = !(AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getSHOW_LIVE_IN_FREE_COURSES()) : false);
        // All three flags start false and are set below before any tab is built.
        this.tabOrdering = new FreeCourseTabOrdering(false, false, false);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        hideLoading();

        // Builds tabs or requests data only while the fragment is added to an activity.
        if (isAdded()) {
            if (showRecordedOnly) {
                tabOrdering.setRecordedAsFirst(true); // show recordedOnly means recorded as first
                populateTabs();
            } else {
                tabOrdering.setRecordedAsFirst(false);
                tabOrdering.setLiveAndUpcoming(true);
                tabOrdering.setOnlyLive(false);
                // Tabs are not built on this path here; populateTabs runs later from
                // showFreeClasses or showNoClasses.
                freeCoursesViewModel.getLiveAndUpcomingVideos(examId, this);
            }
        }

    }

    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state; the other pages
            // stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Resolves the page by its title, and a title matching none of the three resources
            // falls back to FreeCoursesFragment below.
            String currentTab = (String) tabTitles.get(position);
            Bundle bundle2 = new Bundle();
            // Every page receives the same examid argument.
            bundle2.putString("examid", examId);
            // Titles are compared in the order recorded, live_upcoming, live. If two of these
            // resources have the same text, the earlier branch wins.
            if (currentTab.equals(activity.getResources().getString(R.string.recorded))) {
                fragment = new YoutubeClassStudyFragment();
                fragment.setArguments(bundle2);
            } else if (currentTab.equals(activity.getResources().getString(R.string.live_upcoming))) {
                fragment = new LiveAndUpcomingFragment();
                fragment.setArguments(bundle2);
            } else if (currentTab.equals(activity.getResources().getString(R.string.live))) {
                fragment = new FreeCoursesFragment();
                fragment.setArguments(bundle2);
            } else {
                // any other title falls back to the live screen
                fragment = new FreeCoursesFragment();
                fragment.setArguments(bundle2);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the same strings populateTabs added, so the tab labels match the order of
            // tabTitles.
            return (CharSequence) tabTitles.get(position);
        }
    }

}
