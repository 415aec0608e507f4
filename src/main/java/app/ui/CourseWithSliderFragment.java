/*
 * Builds a course screen with a top slider, optional testimonials and a strip of course tabs whose
 * pages are child fragments. onCreateView inflates the layout, looks up each required view by hand
 * into binding, and throws if one is missing. onViewCreated fills the slider from
 * dashboardViewModel, requests testimonials and slider data with this fragment as callback, builds
 * the first tab titles and calls setupTabs. showCategories can later add exam-category titles and
 * rebuild the tabs. setupTabs puts a lone tab straight into a frame container, and puts two or
 * more into a ViewPager2 with a TabLayout.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ActivitySliderAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TestimonialAdapter;
import app.binding.ActivityBookOrderBinding;
import app.binding.ImageSliderView;
import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import app.helper.BottomSheetHelper;
import app.callback2.CategoryListView;
import app.callback2.ErrorView;
import app.callback2.TestimonialsView;
import app.config.AppConfig;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import app.util2.AppUtils;
import app.adapter.CoursePagerAdapter;
import app.logging.Logger2;

public final class CourseWithSliderFragment extends BasePaymentFragment
        implements ErrorView, CategoryListView, TestimonialsView {
    public CourseViewModel courseViewModel;
    public ActivityBookOrderBinding binding;
    /**
     * Filled from dashboardViewModel in showErrorPage; the null checks around it raise the same
     * uninitialized-property error a Kotlin lateinit would.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Raw list of tab titles, each used as a String. It is created in onViewCreated, so
     * showCategories and setupTabs need that to have run first.
     */
    public ArrayList tabList;
    /**
     * Holds the adapter from the most recent multi-tab setup, so each rebuild replaces it.
     */
    public CoursePagerAdapter pagerAdapter;

    @Override
    public final void showErrorPage() {
        // This method fills the slider area from slider data that dashboardViewModel already
        // holds, and does not show an error page.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderData, "getSliderData(...)");
        sliderList = sliderData;
        boolean cardSliderEnabled = AppConfig.isCardSliderEnabled();
        int visible = 0;
        // 8 is View.GONE and 0 is View.VISIBLE. With the card slider enabled the home video card
        // is hidden and the card slider layout shown; with it disabled it is the other way round.
        int visibility = cardSliderEnabled ? 8 : 0;
        binding.homeVideo.setVisibility(visibility);
        visibility = AppConfig.isCardSliderEnabled() ? visible : 8;
        binding.cardSliderLayout.getRoot().setVisibility(visibility);
        List<? extends SliderModel> list = sliderList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderList");
            throw null;
        }
        // When the list is empty, neither slider gets an adapter, and only the visibility changes
        // above take effect.
        if (!AppUtils.isListEmpty(list)) {
            if (AppConfig.isCardSliderEnabled()) {
                list = sliderList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
                // Card-slider mode hands the list straight to a SliderAdapter on the card slider
                // pager.
                SliderAdapter sliderAdapter = new SliderAdapter(list);
                binding.cardSliderLayout.cardSlider.setAdapter(sliderAdapter);
            } else {
                FragmentActivity fragmentActivity = getActivity();
                List slider = sliderList;
                if (slider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
                // Otherwise the auto image slider is used, set up with worm indicators, white and
                // grey indicator colours and a 10-second scroll time.
                ActivitySliderAdapter adapter = new ActivitySliderAdapter(fragmentActivity, slider, false);
                binding.slider.setSliderAdapter(adapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM); // set indicator animation
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(2);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                binding.slider.setScrollTimeInSec(10); //set scroll delay in seconds :
                binding.slider.f();
            }
        }
    }

    @Override
    public final void showCategories(List<CourseCategoryItem> categoryItemList) {

        if(categoryItemList != null){
            for(CourseCategoryItem item : categoryItemList){
                // Adds each exam category once and skips "For All". For example, ["NEET", "For
                // All", "NEET", "JEE"] appends "NEET" and then "JEE" after the tabs already
                // present.
                if(!StringUtils.isSameText(item.getExamCategory(), "For All") && !tabList.contains(item.getExamCategory())){
                    tabList.add(item.getExamCategory());
                }
            }
        }
        // setupTabs calls requireContext and getChildFragmentManager, which need the fragment to
        // be attached, so the rebuild is skipped when it is not.
        if(isAdded()){
            setupTabs();
        }
    }

    @Override
    public final void hideCourses() {
        showEmptyState();
    }

    @Override
    public final void showTestimonials(List<TestimonialsDataModel> testimonials) {
        // The testimonials block is shown only for a non-empty list; a null or empty list hides
        // it.
        if (!AppUtils.isListEmpty(testimonials)) {
            binding.testimonialsLayout.setVisibility(View.VISIBLE);
            TestimonialAdapter adapter = new TestimonialAdapter();

            // The adapter goes onto the slider first and is given the testimonials afterwards.
            binding.testimonialSlider.setAdapter(adapter);
            adapter.setTestimonials(testimonials);
        } else {
            binding.testimonialsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showTestimonialsEmpty() {}

    /**
     * Picks the page fragment by comparing the tab title with string resources. The all_courses
     * title and any title that matches none of them, such as an exam category added by
     * showCategories, get an AllCourseFragment that carries this fragment's arguments.
     */
    public final Fragment createTabFragment(String tabName) {
        Fragment fragment = null;

        if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.combo))) {
            fragment = new ComboFragment();
        } else if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.my_courses))) {
            fragment = new MyCourseFragment();
        } else if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.doubts))) {
            fragment = new CustomDoubtsFragment();
        } else if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.trending))) {
            fragment = new CourseListFragment();
        } else {
            if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.all_courses))) {
                fragment = new AllCourseFragment();
                fragment.setArguments(getArguments());
            } else{
                fragment = new AllCourseFragment();
                fragment.setArguments(this.getArguments());
            }
        }
        return fragment;
    }

    public final void setupTabs() {
        // A single tab skips the tab strip: tabs and pager are hidden and that tab's fragment is
        // added straight into fragmentContainer. onViewCreated always adds all_courses, so the
        // list is never empty here; with trending and doubts both off it is [all_courses] and
        // takes this branch.
        if (tabList.size() == 1) {
            binding.fragmentContainer.setVisibility(View.VISIBLE);
            binding.courseTabs.setVisibility(View.GONE);
            binding.courseTabsViewPager.setVisibility(View.GONE);

            BottomSheetHelper.addFragment(requireContext(),
                binding.fragmentContainer.getId(),
                createTabFragment((String) tabList.get(0)),
                createTabFragment((String) tabList.get(0)).getTag());
        } else {
            binding.fragmentContainer.setVisibility(View.GONE);
            binding.courseTabs.setVisibility(View.VISIBLE);
            binding.courseTabsViewPager.setVisibility(View.VISIBLE);

            FragmentManager fragmentManager = getChildFragmentManager();
            Lifecycle lifecycle = getLifecycle();
            // A fresh pager adapter is made on every rebuild, and existing tabs are removed before
            // the titles are added again, so repeated calls from showCategories do not duplicate
            // tab labels.
            CoursePagerAdapter adapter = new CoursePagerAdapter(fragmentManager, lifecycle);
            pagerAdapter = adapter;
            binding.courseTabsViewPager.setAdapter(adapter);

            binding.courseTabs.removeAllTabs();
            for(Object str : tabList) {

                TabLayout tabs = binding.courseTabs;
                TabLayout.Tab tabItem = tabs.newTab();
                tabItem.setText((String) str);
                tabs.addTab(tabItem);
            }
            adapter = pagerAdapter;

            // Assigning the list object means the adapter shares tabList itself, so later
            // additions to tabList are visible through adapter.tabs.
            adapter.tabs = tabList;
            adapter.arguments = getArguments();

            // Both listeners are given this fragment, and they are registered again each time this
            // branch runs.
            binding.courseTabs.addOnTabSelectedListener(new TabPagerListener(this));
            binding.courseTabsViewPager.registerOnPageChangeCallback(new TabPageChangeListener(this));
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so no layout params from container are applied; attaching is
        // left to the fragment framework.
        View inflate = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // id2 always holds the id being looked up, so when a lookup fails the exception below
        // names that view. For example, a missing course_tabs leaves id2 at R.id.course_tabs, and
        // the message ends with its resource name.
        int id2 = R.id.card_slider_layout;
        View view = ViewFinder.findChildViewById(inflate, R.id.card_slider_layout);
        if (view != null) {
            ImageSliderView cardSliderBinding = ImageSliderView.bindCardSlider(view);
            id2 = R.id.course_tabs;
            TabLayout courseTabs = (TabLayout)ViewFinder.findChildViewById(inflate, R.id.course_tabs);
            if (courseTabs != null) {
                id2 = R.id.course_tabs_viewPager;
                ViewPager2 viewPager = (ViewPager2)ViewFinder.findChildViewById(inflate, R.id.course_tabs_viewPager);
                if (viewPager != null) {
                    id2 = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout)ViewFinder.findChildViewById(inflate, R.id.fragment_container);
                    if (fragmentContainer != null) {
                        id2 = R.id.home_video;
                        CardView homeVideo = (CardView)ViewFinder.findChildViewById(inflate, R.id.home_video);
                        if (homeVideo != null) {
                            id2 = R.id.home_video_play;
                            ImageView homeVideoPlay = (ImageView)ViewFinder.findChildViewById(inflate, R.id.home_video_play);
                            if (homeVideoPlay != null) {
                                id2 = R.id.indicator;
                                // indicator, playerView and volumeControl must be present for the
                                // binding to be built, but they are not passed into it.
                                CardSliderIndicator indicator = (CardSliderIndicator)ViewFinder.findChildViewById(inflate, R.id.indicator);
                                if (indicator != null) {
                                    id2 = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView)ViewFinder.findChildViewById(inflate, R.id.simple_exo_player_view);
                                    if (playerView != null) {
                                        id2 = R.id.slider;
                                        SliderView slider = (SliderView)ViewFinder.findChildViewById(inflate, R.id.slider);
                                        if (slider != null) {
                                            id2 = R.id.testimonial_slider;
                                            CardSliderViewPager testimonialSlider = (CardSliderViewPager)ViewFinder.findChildViewById(inflate, R.id.testimonial_slider);
                                            if (testimonialSlider != null) {
                                                id2 = R.id.testimonials_layout;
                                                RelativeLayout testimonialsLayout = (RelativeLayout)ViewFinder.findChildViewById(inflate, R.id.testimonials_layout);
                                                if (testimonialsLayout != null) {
                                                    id2 = R.id.volume_control;
                                                    ImageView volumeControl = (ImageView)ViewFinder.findChildViewById(inflate, R.id.volume_control);
                                                    if (volumeControl != null) {
                                                        // The root is cast to NestedScrollView, so the
                                                        // layout's root element must be one.
                                                        this.binding = new ActivityBookOrderBinding((NestedScrollView)inflate, cardSliderBinding, courseTabs, viewPager, fragmentContainer, homeVideo, homeVideoPlay, slider, testimonialSlider, testimonialsLayout);
                                                        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
                                                        return binding.getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        // The slider is first filled from data already held, before fetchSliderData below asks for
        // fresh slider data.
        showErrorPage();

        // Testimonials are requested only when enabled; otherwise their layout is hidden at once,
        // and showTestimonials is never reached through this path.
        if (AppConfig.isTestimonialsEnabled()) {
            dashboardViewModel.getTestimonials(this);
        }
        else {
            binding.testimonialsLayout.setVisibility(View.GONE);
        }
        dashboardViewModel.fetchSliderData(this, false);
        // tabList exists only from this point on, so a showCategories callback that ran before
        // this line would find it null.
        tabList = new ArrayList();

        Boolean showTrending;
        // Trending is shown by default. When a trending setting is configured, it is shown only if
        // ENABLE_TRENDING is exactly "1".
        if (AppConfig.isTrendingConfigured()) {
            showTrending = Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getENABLE_TRENDING());
        }else {
            showTrending = true;
        }
        if (showTrending) {
            tabList.add(AppUtils.getString(R.string.trending));
        }
        // The doubts tab needs doubts enabled and at least one of the user's own courses.
        if (AppConfig.isDoubtsEnabled() && courseViewModel.isMyCoursePresent()) {
            tabList.add(this.getResources().getString(R.string.doubts));
        }
        // all_courses is always added last among the first tabs. For example, with trending off
        // and doubts enabled but no course, the list is [all_courses], so setupTabs takes its
        // single-fragment path.
        tabList.add(this.getResources().getString(R.string.all_courses));

        if (isAdded()) {
            setupTabs();
        }

        Logger2.log("CourseWithSliderFragment");
    }
}
