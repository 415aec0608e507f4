/*
 * Builds a tabbed pager of course lists. Fixed pages are added in onViewCreated, and the course
 * categories fetched for the stored study pass are appended as extra tabs when
 * showCourseCategories is called back. The study pass is read as JSON from shared preferences, and
 * its API URL drives the category fetch. StackPagerAdapter keeps pages keyed by title next to an
 * ordered title list, so tab order is insertion order: an optional doubts page, All Courses, then
 * each new category. The pager and tabs are wired only after categories arrive, and only while the
 * fragment is added.
 */
package app.ui;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.FragmentCourseBinding;
import app.callback2.CourseCategoryView;
import app.config.AppConfig;
import app.text.StringUtils;
import app.views.ViewFinder;

public final class StackCourseFragment extends BasePaymentFragment implements CourseCategoryView {
    /**
     * Root, tabs and pager from onCreateView; showCourseCategories uses them once categories
     * arrive.
     */
    public FragmentCourseBinding binding;
    /**
     * Created in onViewCreated before any page is added, so showCourseCategories relies on
     * onViewCreated having run first.
     */
    public StackPagerAdapter viewPagerAdapter;
    public CourseViewModel courseViewModel;
    /**
     * Decoded from SELECTED_STUDYPASS in onViewCreated; its API URL is the category endpoint.
     */
    public StudyPassDataModel selectedStudyPass;

    @Override
    public final void showCourseCategories(List<? extends CourseCategoryItem> stackCategories) {
        showEmptyState();
        // Categories named For All are skipped, and a title already present is not added again,
        // which keeps pageTitles and pages the same size.
        for (CourseCategoryItem stack : stackCategories) {
            if (!StringUtils.isSameValue(stack.getExamCategory(), "For All")) {
                if (!viewPagerAdapter.pageTitles.contains(stack.getExamCategory())) {
                    StackPagerAdapter stackPagerAdapter = viewPagerAdapter;
                    String examCategory = stack.getExamCategory();
                    stackPagerAdapter.addPage(examCategory,
                            new CourseListFragment(stack.getExamCategory()));
                }
            }
        }

        // The adapter is attached here rather than in onViewCreated, so tabs appear only after a
        // category result, and this call wires nothing if the fragment is no longer added.
        if (isAdded()) {
            binding.viewPager.setAdapter(viewPagerAdapter);
            // Keeps every page except the current one alive: 4 pages give a limit of 3, while 1 or
            // 2 pages give 1.
            int pageLimit = 1;
            if (viewPagerAdapter.getCount() > 1) {
                pageLimit = viewPagerAdapter.getCount() - 1;
            }
            // Up to three tabs share the width evenly; with four or more the tabs scroll.
            if (viewPagerAdapter.getCount() <= 3) { binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else { binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE); }
            binding.viewPager.setOffscreenPageLimit(pageLimit);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // These two listeners keep tab selection and pager position matched in both
            // directions.
            binding.viewPager.addOnPageChangeListener(
                    new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(
                    new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        }
    }

    @Override
    public final void showStudyPassData(ArrayList<StudyPassDataModel> stackList) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the framework attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_stack_course_layout, null, false);
        // id moves ahead before each lookup so the exception names the first view found missing.
        int id = R.id.tabs;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tabs);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.view_pager);
            if (viewPager != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                binding = new FragmentCourseBinding((ConstraintLayout) view, tabLayout, viewPager, 1);
                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        FragmentManager fragmentManager = getChildFragmentManager();
        viewPagerAdapter = new StackPagerAdapter(fragmentManager);

        Gson gson = new Gson();
        // Gson returns null when the key is absent, so a study pass has to be saved under
        // SELECTED_STUDYPASS before this fragment is shown, because the fetch below calls
        // getApiUrl on it.
        selectedStudyPass = gson.fromJson(sharedPrefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);

        // The doubts tab goes first, and only when doubts are enabled in config and the view model
        // reports an own course.
        if (AppConfig.isDoubtsEnabled()) {
            if (courseViewModel.isMyCoursePresent()) {
                String string = getResources().getString(R.string.doubts);
                viewPagerAdapter.addPage(string, new CustomDoubtsFragment());
            }
        }

        Fragment allCourseFragment = new AllCourseFragment();
        // The fragment's own arguments are passed on unchanged to the All Courses page.
        Bundle args = getArguments();
        allCourseFragment.setArguments(args);
        String string2 = getResources().getString(R.string.all_courses);
        viewPagerAdapter.addPage(string2, allCourseFragment);
        // Loading is hidden before the category request, but the pager stays without an adapter
        // until showCourseCategories runs.
        hideLoading();
        courseViewModel.fetchStackedCategories(selectedStudyPass.getApiUrl(), this);
    }

    public static final class StackPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments are keyed by page title; a repeated title would replace the stored fragment
         * while adding a second title entry, so callers keep titles unique.
         */
        public ArrayMap<String, Fragment> pages = new ArrayMap<>();
        public ArrayList<String> pageTitles = new ArrayList<>();

        public StackPagerAdapter(FragmentManager fm) {
            // Behaviour 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
        }

        public final void addPage(String title, Fragment fragment) {
            pageTitles.add(title);
            pages.put(title, fragment);
        }

        @Override
        public final int getCount() {
            // Counts map entries, not titles; the two counts match only while titles are unique.
            return pages.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            // Looks up the fragment by the title at that position, so page order follows
            // pageTitles; requireNonNull throws if that title has no fragment.
            Fragment fragment = pages.get(pageTitles.get(position));
            Objects.requireNonNull(fragment);
            return fragment;
        }
    }
}
