/*
 * Shows a course's content as swipeable tabs. onViewCreated reads the course id, test id and
 * purchase flag from the arguments, collects VOD course ids from the selected course, and asks the
 * live/upcoming view model for data with this fragment as the UpcomingLiveView callback.
 * showUpcomingDetail then builds tabTitles, either from configured custom tabs moved to configured
 * positions or from the tab ordering model, and sets TabPagerAdapter on the pager. tabTitles is
 * the shared state: its order is the tab order, and the adapter picks the child fragment for a
 * position by comparing that position's title text, with the last vods.size() positions going to
 * VOD ids. onCreateView sets binding before onViewCreated runs, and every later step uses it.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.LiveChatItemBinding;
import app.callback2.UpcomingLiveView;
import app.config.ConfigHelper;
import app.listeners.ActionClickListener2;
import app.listeners.BindingClickListener;
import app.logging.Logger2;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class PurchasedCourseFragment extends BasePaymentFragment implements UpcomingLiveView {

    /**
     * Base for the fallback tab positions used when no configuration exists: recorded 0, live and
     * upcoming 1, test 2.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Read from the "courseid" argument and passed on to every child tab; VOD tabs replace it with
     * their own id.
     */
    public String courseId;
    public String testId;
    /**
     * Purchase flag kept as a string: "1" enables the purchased-only tabs and "0" the demo tab in
     * the custom tab path.
     */
    public String isPurchased;
    /**
     * Built once in onViewCreated; showUpcomingDetail sets its recorded-first flag, and the
     * non-custom path reads its flags to pick tabs and their order.
     */
    public PurchasedTabOrderingClass tabOrdering;

    /**
     * Tab titles in display order; the adapter's count, page titles and fragment choice all come
     * from this list, so it must be complete before the adapter is set.
     */
    public ArrayList tabTitles;
    public FragmentActivity activity;
    /**
     * VOD course ids in the order listed on the course; getItem maps them, in that order, onto the
     * last vods.size() tab positions.
     */
    public final ArrayList vods = new ArrayList<>();
    /**
     * Set in onCreateView; onViewCreated and both callbacks read views from it.
     */
    public LiveChatItemBinding binding;
    public TabPagerAdapter pagerAdapter;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public CourseModel course;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        // sharedPrefs is inherited from the base fragment.
        sharedPrefs = AppUtils.getPrefs(activity);
        tabTitles = new ArrayList();

        // getArguments() must be non-null here, or this throws NullPointerException; a missing key
        // gives null for that id or flag.
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        // ViewModelProvider(this) scopes both view models to this fragment's lifetime.
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        // Uses the child fragment manager, so the tab fragments belong to this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        ((ViewPager) binding.cardView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.nameText));
        ((TabLayout) binding.nameText).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.cardView));

        // May be null; the VOD parsing below checks for that, and buildPurchasedTabOrdering
        // receives it as is.
        course = courseViewModel.getSelectedCourseModel();

        if (ConfigHelper.isVodCoursesEnabled()) {
            if (course != null && !AppUtils.isNullOrEmpty(course.getVodCourses())) {
                // Splits on commas with any surrounding whitespace. For example, "12, 15 ,  ,20"
                // yields "12", "15", "", "20", and the empty piece is dropped below, leaving three
                // ids. Whitespace at the very start or end of the whole string is kept.
                List vodCoursesList = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
                if (!AppUtils.isListEmpty(vodCoursesList)) {
                    for (String course_id : (List<String>) vodCoursesList) {
                        if (!AppUtils.isNullOrEmpty(course_id)) {
                            vods.add(course_id);
                        }
                    }
                }
            }
            Logger2.debug("Vods - %s", vods.toString());
        }

        hideLoading();

        // Ordering the tabs  from Build
        Logger2.debug("OrderingTabsFromBuild");
        tabOrdering = AppUtils.buildPurchasedTabOrdering(testId, isPurchased, course);

        // Only an attached fragment starts the request, passing itself as the callback that later
        // builds the tabs; otherwise the empty state is shown and no tabs are built.
        if (isAdded())
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        else
            showEmptyState();

        // The request form button is visible only when a configuration exists and its my-courses
        // flag is exactly "1"; its click listener is attached either way.
        if (ConfigHelper.hasConfiguration() && Intrinsics.areEqual("1", ConfigHelper.getConfiguration().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES())) {
            ((FloatingActionButton) binding.timeText).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) binding.timeText).setVisibility(View.GONE);
        }

        ((FloatingActionButton) binding.timeText).setOnClickListener(new BindingClickListener(this, 29));

        // The chat button is shown or hidden by configuration, and it gets its click listener in
        // both cases.
        final boolean isChatAllowed = ConfigHelper.isChatEnabled();
        binding.commentText.setVisibility(isChatAllowed ? View.VISIBLE : View.GONE);

        binding.commentText.setOnClickListener(new ActionClickListener2(this, 21));
    }

    /**
     * True only when both the live and the upcoming lists count as empty.
     */
    public boolean isLiveAndUpcomingEmpty(UpcomingLiveModel upcomingLiveModel) {
        return AppUtils.isListEmpty(upcomingLiveModel.getLive()) && AppUtils.isListEmpty(upcomingLiveModel.getUpcoming());
    }

    /**
     * Moves tabName to index: any earlier copy is removed first, then the name is inserted there,
     * or appended when index is past the end. For example, moving B to 2 in [A, B, C] gives [A,
     * C], then [A, C, B]; moving B to 5 appends, and an index equal to the size also lands at the
     * end. An unavailable tab or a negative index leaves the list untouched, so the tab keeps its
     * appended place.
     */
    public void insertTabAt(final boolean isAvailable, final int index, final String tabName) {
        if (!isAvailable || index <= -1)
            return;
        // remove matches by equals and removes only the first equal title, so two tabs with the
        // same title cannot be told apart.
        tabTitles.remove(tabName);

        if (tabTitles.size() < index) {
            tabTitles.add(tabName);
        } else {
            tabTitles.add(index, tabName);
        }
    }

    /**
     * Shows the empty state on every call, and while loading also shows detailCard and hides the
     * tabs, pager and request form button; on false only showEmptyState runs.
     */
    @Override
    public void setUpcomingLoading(boolean value) {

        showEmptyState();
        if (value) {
            binding.detailCard.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
            ((FloatingActionButton) binding.timeText).setVisibility(View.GONE);
        }
    }

    /**
     * Builds the whole tab list once live/upcoming data arrives, then attaches and configures the
     * adapter.
     */
    @Override
    public void showUpcomingDetail(final UpcomingLiveModel upcomingLiveModel) {
        Logger2.debug("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(upcomingLiveModel));
        // The recorded-first flag is set to whether there are neither live nor upcoming classes;
        // the non-custom path below reads it.
        tabOrdering.setRecordedAsFirst(isLiveAndUpcomingEmpty(upcomingLiveModel));

        // Custom path: each enabled tab is appended in a fixed order, then moved to its configured
        // position.
        if (ConfigHelper.hasCustomPurchasedTabs()) {
            if (ConfigHelper.isLiveUpcomingTabEnabled()) tabTitles.add(ConfigHelper.getLiveUpcomingTabTitle());
            if (ConfigHelper.isRecordedTabEnabled()) tabTitles.add(ConfigHelper.getRecordedTabTitle());
            if (ConfigHelper.isRecordedUpcomingTabEnabled()) tabTitles.add(ConfigHelper.getRecordedUpcomingTabTitle());
            // The test tab needs a test id that is neither empty nor "0"; the purchased-only tabs
            // need "1" and no study pass; the demo tab needs "0".
            if (ConfigHelper.isTestTabEnabled() && !AppUtils.isNullOrEmpty(testId) && !testId.equals("0"))
                tabTitles.add(ConfigHelper.getTestTabTitle());
            if (ConfigHelper.isTelegramTabEnabled() && !AppUtils.hasStudyPass() && "1".equals(isPurchased))
                tabTitles.add(ConfigHelper.getTelegramTabTitle());
            if (ConfigHelper.isAllDoubtsTabEnabled() && !AppUtils.hasStudyPass() && "1".equals(isPurchased))
                tabTitles.add(ConfigHelper.getAllDoubtsTabTitle());
            if (ConfigHelper.isMyDoubtsTabEnabled() && !AppUtils.hasStudyPass() && "1".equals(isPurchased))
                tabTitles.add(ConfigHelper.getMyDoubtsTabTitle());
            if (ConfigHelper.isDemoTabEnabled() && "0".equals(isPurchased))
                tabTitles.add(ConfigHelper.getDemoTabTitle());
            if (ConfigHelper.isFeedTabEnabled()) tabTitles.add(ConfigHelper.getFeedTabTitle());
            if (ConfigHelper.isLiveDoubtsTabEnabled()) tabTitles.add(ConfigHelper.getLiveDoubtsTabTitle());
            // The video doubts tab is appended here but has no position move below, so it keeps
            // its appended place.
            if (ConfigHelper.hasConfiguration() && Intrinsics.areEqual("1", ConfigHelper.getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS()))
                tabTitles.add(ConfigHelper.getVideoDoubtsTabTitle());
            if (ConfigHelper.isQuizTabEnabled()) tabTitles.add(ConfigHelper.getQuizTabTitle());
            if (ConfigHelper.isOnlyUpcomingTabEnabled()) tabTitles.add(ConfigHelper.getOnlyUpcomingTabTitle());

            Logger2.debug("Before : " + tabTitles.toString());

            // The moves run in this order, and each insert shifts the entries after it, so later
            // moves win. With no configuration, [LiveUp, Recorded, Test] becomes [Recorded,
            // LiveUp, Test] after LiveUp moves to 1, then stays the same as Recorded moves to 0
            // and Test to 2. Each configured position goes through Integer.parseInt, which throws
            // NumberFormatException for a non-integer string.
            insertTabAt(ConfigHelper.isLiveUpcomingTabEnabled(), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : DEFAULT_POSITION + 1, ConfigHelper.getLiveUpcomingTabTitle());
            insertTabAt(ConfigHelper.isRecordedTabEnabled(), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_RECORDED_POSITION()) : DEFAULT_POSITION, ConfigHelper.getRecordedTabTitle());
            insertTabAt(ConfigHelper.isRecordedUpcomingTabEnabled(), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1, ConfigHelper.getRecordedUpcomingTabTitle());
            insertTabAt(ConfigHelper.isTestTabEnabled() && !AppUtils.isNullOrEmpty(testId) && !testId.equals("0"), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_TEST_POSITION()) : DEFAULT_POSITION + 2, ConfigHelper.getTestTabTitle());
            insertTabAt(ConfigHelper.isTelegramTabEnabled() && !AppUtils.hasStudyPass() && "1".equals(isPurchased), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1, ConfigHelper.getTelegramTabTitle());
            insertTabAt(ConfigHelper.isAllDoubtsTabEnabled() && !AppUtils.hasStudyPass() && "1".equals(isPurchased), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1, ConfigHelper.getAllDoubtsTabTitle());
            insertTabAt(ConfigHelper.isMyDoubtsTabEnabled() && !AppUtils.hasStudyPass() && "1".equals(isPurchased), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1, ConfigHelper.getMyDoubtsTabTitle());
            insertTabAt(ConfigHelper.isDemoTabEnabled() && "0".equals(isPurchased), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_DEMO_POSITION()) : -1, ConfigHelper.getDemoTabTitle());
            insertTabAt(ConfigHelper.isFeedTabEnabled(), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_FEED_POSITION()) : -1, ConfigHelper.getFeedTabTitle());
            insertTabAt(ConfigHelper.isLiveDoubtsTabEnabled(), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1, ConfigHelper.getLiveDoubtsTabTitle());
            insertTabAt(ConfigHelper.isQuizTabEnabled(), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_QUIZ_POSITION()) : -1, ConfigHelper.getQuizTabTitle());
            insertTabAt(ConfigHelper.isOnlyUpcomingTabEnabled(), ConfigHelper.hasConfiguration() ? Integer.parseInt(ConfigHelper.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1, ConfigHelper.getOnlyUpcomingTabTitle());

            Logger2.debug("After : " + tabTitles.toString());

            // VOD tabs are appended after all positioned tabs and numbered from 1, so they take
            // the last vods.size() positions that getItem maps to VOD ids.
            if (ConfigHelper.isVodCoursesEnabled()) {
                for (int i = 1; i <= vods.size(); i++) {
                    tabTitles.add(ConfigHelper.getVodTabTitle() + " " + i);
                }
            }


            showEmptyState();
        } else {

            // The non-custom path starts from a fresh list, dropping anything added earlier.
            tabTitles = new ArrayList();

            if (ConfigHelper.isVodCoursesEnabled()) {
                // Fixed order: demo, VOD tabs if first, recorded if first, live and upcoming,
                // test, recorded if not first, the remaining optional tabs, and VOD tabs last when
                // not first. The recorded label is added exactly once, either before or after live
                // and upcoming and test.
                if (tabOrdering.getDemoAsFirst())
                    tabTitles.add("Demo");
                if (tabOrdering.getVodAsFirst()) {
                    for (int i = 1; i <= vods.size(); i++) {
                        tabTitles.add(ConfigHelper.getVodTabTitle() + " " + i);
                    }
                }
                if (tabOrdering.getRecordedAsFirst()) {
                    vods.isEmpty();
                    tabTitles.add(ConfigHelper.getRecordedLabel());
                }
                if (tabOrdering.getLiveAndUpcoming())
                    tabTitles.add(ConfigHelper.getLiveUpcomingLabel());
                if (tabOrdering.getTest())
                    tabTitles.add(ConfigHelper.getTestLabel());

                if (!tabOrdering.getRecordedAsFirst()) {
                    vods.isEmpty();
                    tabTitles.add(ConfigHelper.getRecordedLabel());
                }
                // "All" and "Timetable" are literal titles, and getItem matches these same
                // literals.
                if (tabOrdering.getRecordedUpcoming())
                    tabTitles.add("All");
                if (tabOrdering.getOnlyUpcoming())
                    tabTitles.add("Timetable");
                if (tabOrdering.getTelegram())
                    tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
                if (tabOrdering.getAllDoubts())
                    tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));
                if (tabOrdering.getMyDoubts())
                    tabTitles.add(AppUtils.getString(R.string.my_doubts));
                if (tabOrdering.getFeed())
                    tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
                if (tabOrdering.getLiveDoubts())
                    tabTitles.add(activity.getResources().getString(R.string.live_doubts));
                if (tabOrdering.getVideoDoubts())
                    tabTitles.add(activity.getResources().getString(R.string.video_doubts));
                if (tabOrdering.getQuiz())
                    tabTitles.add(activity.getResources().getString(R.string.quiz));
                if (!tabOrdering.getVodAsFirst()) {
                    for (int i = 1; i <= vods.size(); i++) {
                        tabTitles.add(ConfigHelper.getVodTabTitle() + " " + i);
                    }
                }
            } else {

                // Same order as the VOD branch, without VOD tabs.
                if (tabOrdering.getDemoAsFirst())
                    tabTitles.add("Demo");
                if (tabOrdering.getRecordedAsFirst())
                    tabTitles.add(ConfigHelper.getRecordedLabel());
                if (tabOrdering.getLiveAndUpcoming())
                    tabTitles.add(ConfigHelper.getLiveUpcomingLabel());
                if (tabOrdering.getTest())
                    tabTitles.add(ConfigHelper.getTestLabel());
                if (!tabOrdering.getRecordedAsFirst())
                    tabTitles.add(ConfigHelper.getRecordedLabel());
                if (tabOrdering.getRecordedUpcoming())
                    tabTitles.add("All");
                if (tabOrdering.getOnlyUpcoming())
                    tabTitles.add("Timetable");
                if (tabOrdering.getTelegram())
                    tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
                if (tabOrdering.getAllDoubts())
                    tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));
                if (tabOrdering.getMyDoubts())
                    tabTitles.add(AppUtils.getString(R.string.my_doubts));
                if (tabOrdering.getFeed())
                    tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
                if (tabOrdering.getLiveDoubts())
                    tabTitles.add(activity.getResources().getString(R.string.live_doubts));
                if (tabOrdering.getVideoDoubts())
                    tabTitles.add(activity.getResources().getString(R.string.video_doubts));
                if (tabOrdering.getQuiz())
                    tabTitles.add(activity.getResources().getString(R.string.quiz));
            }

            showEmptyState();
        }

        Logger2.debug("Setting Adapter");
        ((ViewPager) binding.cardView).setAdapter(pagerAdapter);

        // More than three tabs scroll, with a minimum width from getTabLayoutWidth; three or fewer
        // share the width in fixed mode.
        if (pagerAdapter.getCount() > 3) {
            binding.nameText.setMinimumWidth(AppUtils.getTabLayoutWidth(binding.nameText));
            ((TabLayout) binding.nameText).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) binding.nameText).setTabMode(TabLayout.MODE_FIXED);
        }

        ((TabLayout) binding.nameText).setTabGravity(TabLayout.GRAVITY_FILL);
        // Keeps every page alive once created: with 5 tabs the limit is 4, and with 0 or 1 tab it
        // stays 1.
        int offscreenPageLimit = 1;
        if (pagerAdapter.getCount() > 1)
            offscreenPageLimit = pagerAdapter.getCount() - 1;

        ((ViewPager) binding.cardView).setOffscreenPageLimit(offscreenPageLimit);
        ((TabLayout) binding.nameText).setupWithViewPager((ViewPager) binding.cardView);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without a parent, then looks up each required child in turn; id tracks the
        // child being checked, so the exception names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        int id = R.id.chat_room;
        FloatingActionButton chatRoomButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.chat_room);
        if (chatRoomButton != null) {
            id = R.id.fragment_tabs;
            TabLayout fragmentTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_tabs);
            if (fragmentTabs != null) {
                id = R.id.fragment_viewpager;
                ViewPager fragmentViewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
                if (fragmentViewPager != null) {
                    id = R.id.no_internet_layout;
                    RelativeLayout noInternetLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_internet_layout);
                    if (noInternetLayout != null) {
                        id = R.id.no_live_course_image;
                        ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
                        if (noLiveCourseImage != null) {
                            id = R.id.requestFormFAB;
                            FloatingActionButton requestFormButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.requestFormFAB);
                            if (requestFormButton != null) {
                                // All six children were found, and they are wrapped into the
                                // binding together with the root, which becomes the fragment's
                                // view.
                                binding = new LiveChatItemBinding((RelativeLayout) view, chatRoomButton, fragmentTabs,
                                        fragmentViewPager, noInternetLayout, noLiveCourseImage, requestFormButton);
                                return binding.getRelativeRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Pager adapter reading the enclosing fragment's tabTitles, vods and ids at call time, so it
     * reflects the list as it is when the pager asks.
     */
    public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // Only the visible tab's fragment is resumed; the others are held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            final String tabTitle = (String) tabTitles.get(position);

            // Every tab gets the same four arguments, with isFolderCourse always false here.
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", isPurchased);
            bundle.putBoolean("isFolderCourse", false);

            // True when vods is non-empty and position falls within the last vods.size() slots.
            // With 6 titles and 2 ids, positions 4 and 5 pass and read ids 0 and 1 through
            // position + 2 - 6, while position 3 gives 6 - 3 = 3 > 2 and fails.
            if (ConfigHelper.isVodCoursesEnabled() && (vods.isEmpty() || tabTitles.size() - position > vods.size() ? false : true)) {
                // The VOD id replaces the course id, so the recorded fragment gets that VOD
                // course.
                bundle.putString("courseid", (String) vods.get(position + vods.size() - tabTitles.size()));
                RecordedCourseFragment recordedCourseFragment = new RecordedCourseFragment();
                recordedCourseFragment.setArguments(bundle);
                return recordedCourseFragment;
            }

            // Titles are compared by equals in this order, so if two configured titles are equal,
            // the earlier branch wins; an unmatched title falls back to live and upcoming.
            if (ConfigHelper.hasCustomPurchasedTabs()) {
                if (tabTitle.equals(ConfigHelper.getRecordedTabTitle())) {
                    RecordedCourseFragment recordedCourseFragment = new RecordedCourseFragment();
                    recordedCourseFragment.setArguments(bundle);
                    return recordedCourseFragment;
                } else if (tabTitle.equals(ConfigHelper.getRecordedUpcomingTabTitle())) {
                    RecordedUpcomingFragment recordedUpcomingFragment = new RecordedUpcomingFragment();
                    recordedUpcomingFragment.setArguments(bundle);
                    return recordedUpcomingFragment;
                } else if (tabTitle.equals(ConfigHelper.getLiveUpcomingTabTitle())) {
                    LiveUpcomingFragment liveUpcomingFragment = new LiveUpcomingFragment();
                    liveUpcomingFragment.setArguments(bundle);
                    return liveUpcomingFragment;
                } else if (tabTitle.equals(ConfigHelper.getTelegramTabTitle())) {
                    TelegramTestSeriesFragment doubtsFragment = new TelegramTestSeriesFragment();
                    doubtsFragment.setArguments(bundle);
                    return doubtsFragment;
                } else if (tabTitle.equals(ConfigHelper.getDemoTabTitle())) {
                    DemoCourseFragment demoCourseFragment = new DemoCourseFragment();
                    demoCourseFragment.setArguments(bundle);
                    return demoCourseFragment;
                } else if (tabTitle.equals(ConfigHelper.getTestTabTitle())) {
                    CourseTestSeriesFragment testSeriesTestComposedFragment = new CourseTestSeriesFragment();
                    testSeriesTestComposedFragment.setArguments(bundle);
                    return testSeriesTestComposedFragment;
                } else if (tabTitle.equals(ConfigHelper.getAllDoubtsTabTitle())) {
                    // The all-doubts and my-doubts tabs differ only in the first newInstance flag
                    // (false here, true for my doubts); setArguments then replaces whatever
                    // arguments the returned fragment had.
                    CustomDoubtsFragment customDoubtsFragment = new CustomDoubtsFragment().newInstance(false, true, false);
                    customDoubtsFragment.setArguments(bundle);
                    return customDoubtsFragment;
                } else if (tabTitle.equals(ConfigHelper.getMyDoubtsTabTitle())) {
                    CustomDoubtsFragment customDoubtsFragment = new CustomDoubtsFragment().newInstance(true, true, false);
                    customDoubtsFragment.setArguments(bundle);
                    return customDoubtsFragment;
                } else if (tabTitle.equals(ConfigHelper.getFeedTabTitle())) {
                    FeedFragment feedFragment = new FeedFragment();
                    feedFragment.setArguments(bundle);
                    return feedFragment;
                } else if (tabTitle.equals(ConfigHelper.getOnlyUpcomingTabTitle())) {
                    UpcomingCourseFragment upcomingCourseFragment = new UpcomingCourseFragment();
                    upcomingCourseFragment.setArguments(bundle);
                    return upcomingCourseFragment;
                } else if (tabTitle.equals(ConfigHelper.getLiveDoubtsTabTitle())) {
                    ProfileImageFragment profileImageFragment = new ProfileImageFragment();
                    profileImageFragment.setArguments(bundle);
                    return profileImageFragment;
                } else if (tabTitle.equals(ConfigHelper.getVideoDoubtsTabTitle())) {
                    VideoDoubtFragment videoDoubtFragment = new VideoDoubtFragment();
                    videoDoubtFragment.setArguments(bundle);
                    return videoDoubtFragment;
                } else if (tabTitle.equals(ConfigHelper.getQuizTabTitle())) {
                    CourseQuizFragment quizFragment = new CourseQuizFragment();
                    quizFragment.setArguments(bundle);
                    return quizFragment;
                } else {
                    LiveUpcomingFragment liveUpcomingFragment = new LiveUpcomingFragment();
                    liveUpcomingFragment.setArguments(bundle);
                    return liveUpcomingFragment;
                }
            } else {
                // The default path matches the same labels and literals used when building the
                // list, so "Demo", "All" and "Timetable" must match exactly.
                if (tabTitle.equals(ConfigHelper.getRecordedLabel())) {
                    RecordedCourseFragment recordedCourseFragment = new RecordedCourseFragment();
                    recordedCourseFragment.setArguments(bundle);
                    return recordedCourseFragment;
                } else if (tabTitle.equals("All")) {
                    RecordedUpcomingFragment recordedUpcomingFragment = new RecordedUpcomingFragment();
                    recordedUpcomingFragment.setArguments(bundle);
                    return recordedUpcomingFragment;
                } else if (tabTitle.equals(ConfigHelper.getLiveUpcomingLabel())) {
                    LiveUpcomingFragment liveUpcomingFragment = new LiveUpcomingFragment();
                    liveUpcomingFragment.setArguments(bundle);
                    return liveUpcomingFragment;
                } else if (tabTitle.equals(AppUtils.getString(R.string.course_telegram_title))) {
                    TelegramTestSeriesFragment doubtsFragment = new TelegramTestSeriesFragment();
                    doubtsFragment.setArguments(bundle);
                    return doubtsFragment;
                } else if (tabTitle.equals("Demo")) {
                    DemoCourseFragment demoCourseFragment = new DemoCourseFragment();
                    demoCourseFragment.setArguments(bundle);
                    return demoCourseFragment;
                } else if (tabTitle.equals(ConfigHelper.getTestLabel())) {
                    CourseTestSeriesFragment testSeriesTestComposedFragment = new CourseTestSeriesFragment();
                    testSeriesTestComposedFragment.setArguments(bundle);
                    return testSeriesTestComposedFragment;
                } else if (tabTitle.equals(AppUtils.getString(R.string.all_doubts_tab_title))) {
                    CustomDoubtsFragment customDoubtsFragment = new CustomDoubtsFragment().newInstance(false, true, false);
                    customDoubtsFragment.setArguments(bundle);
                    return customDoubtsFragment;
                } else if (tabTitle.equals(AppUtils.getString(R.string.my_doubts))) {
                    CustomDoubtsFragment customDoubtsFragment = new CustomDoubtsFragment().newInstance(true, true, false);
                    customDoubtsFragment.setArguments(bundle);
                    return customDoubtsFragment;
                } else if (tabTitle.equals(AppUtils.getString(R.string.feed_tab_title))) {
                    FeedFragment feedFragment = new FeedFragment();
                    feedFragment.setArguments(bundle);
                    return feedFragment;
                } else if (tabTitle.equals("Timetable")) {
                    UpcomingCourseFragment upcomingCourseFragment = new UpcomingCourseFragment();
                    upcomingCourseFragment.setArguments(bundle);
                    return upcomingCourseFragment;
                } else if (tabTitle.equals(AppUtils.getString(R.string.live_doubts))) {
                    PhotoCropFragment photoCropFragment = new PhotoCropFragment();
                    photoCropFragment.setArguments(bundle);
                    return photoCropFragment;
                } else if (tabTitle.equals(AppUtils.getString(R.string.video_doubts))) {
                    VideoDoubtFragment videoDoubtFragment = new VideoDoubtFragment();
                    videoDoubtFragment.setArguments(bundle);
                    return videoDoubtFragment;
                } else if (tabTitle.equals(AppUtils.getString(R.string.quiz))) {
                    CourseQuizFragment quizFragment = new CourseQuizFragment();
                    quizFragment.setArguments(bundle);
                    return quizFragment;
                } else {
                    LiveUpcomingFragment liveUpcomingFragment = new LiveUpcomingFragment();
                    liveUpcomingFragment.setArguments(bundle);
                    return liveUpcomingFragment;
                }
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The title the TabLayout shows for this page after setupWithViewPager.
            return (CharSequence) tabTitles.get(position);
        }

        @Override
        public int getCount() {
            // The count is the current size of tabTitles; the list must not change after the
            // adapter is set unless notifyDataSetChanged is called, or ViewPager throws.
            return tabTitles.size();
        }
    }
}
