/*
 * Hosts one course category: it binds a layout holding a frame container, a sub-category pager, a
 * swipe-to-refresh wrapper and tabs, then decides how to show the category's sub-category types.
 * On view creation it reads the activity-scoped CourseViewModel. If no courses are loaded it calls
 * fetchAllCourses with itself as the CoursesView; otherwise it observes the category at once, and
 * showCourseSearchResults also observes it. showCourseTypes either fills the tabbed pager or swaps
 * a single CourseSubCategoryFragment into the frame. Pull-to-refresh refetches all courses and is
 * allowed only while the pager is idle.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SubCategoryPagerAdapter;
import app.binding.PopUpDialogBinding;
import app.callback2.CoursesView;
import app.helper.BottomSheetHelper;
import app.util2.AppUtils;
import app.views.ViewFinder;

public class CourseCategoryFragment2 extends BasePaymentFragment implements CoursesView {

    public PopUpDialogBinding binding;
    /**
     * Category key passed to viewModel.getCategory and forwarded to the sub-category pages; it is
     * set only by the one-argument constructor.
     */
    public String category;
    public CourseViewModel viewModel;
    public FragmentActivity activity;

    public CourseCategoryFragment2() {
    }

    public CourseCategoryFragment2(String category) {
        this.category = category;
    }

    /**
     * missingId is advanced before each lookup, so if a required view is absent the exception
     * names that first missing view rather than a later one.
     */
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_category_course_2, null, false);
        int missingId = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragment_layout);
        if (fragmentLayout != null) {
            missingId = R.id.subcategory_viewpager;
            ViewPager subcategoryPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.subcategory_viewpager);
            if (subcategoryPager != null) {
                missingId = R.id.swipe_layout;
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_layout);
                if (swipeLayout != null) {
                    missingId = R.id.test_series_tabs;
                    TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.test_series_tabs);
                    if (tabs != null) {
                        binding = new PopUpDialogBinding((LinearLayout) view, fragmentLayout, subcategoryPager, swipeLayout, tabs, 3);
                        return binding.getLinearLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showCourses2(List<CourseModel> allCourses) {

    }

    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Scoped to the activity, so the course list it holds is shared with the activity's other
        // fragments and outlives this view.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        new ProgressDialog(getContext());
        ((ViewPager) binding.imageView).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE; refresh stays disabled while a page is
                // dragged or settling, so a slanted swipe is not taken as a pull-to-refresh.
                boolean enabled = i == 0;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) binding.titleView;
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(enabled);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }
        });

        ((SwipeRefreshLayout) binding.titleView).setOnRefreshListener(() -> {
            showLoading();
            viewModel.fetchAllCourses(CourseCategoryFragment2.this);
        });

        ((TabLayout) binding.cardLayout).setupWithViewPager((ViewPager) binding.imageView);
        // When the course list counts as empty, courses are fetched first and the category is not
        // observed here.
        if (AppUtils.isListEmpty(viewModel.getAllCourse())) {
            hideLoading();
            viewModel.fetchAllCourses(this);
        }
        else {
            if (getActivity() != null) {
                // The observer is tied to the view's lifecycle, so it is removed when the view is
                // destroyed.
                viewModel.getCategory(category).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> showCourseTypes(courseSubCategoryResponse));
            }
        }
    }


    /**
     * Drops every type named "all" in any letter case to count the real sub-categories, then picks
     * a layout. Example: All, Maths, Physics leave two, so the tabbed pager is shown; All, Maths
     * leave one, so Maths alone opens in the frame; a lone All leaves none and also falls back to
     * the pager.
     */
    public final void showCourseTypes(CourseSubCategoryResponse response) {
        List<SubCategoryType> typeList = response.getTypes();
        List<SubCategoryType> finalList = new ArrayList<>();
        for (SubCategoryType type : typeList) {
            if (!type.getType().equalsIgnoreCase("all")) {
                finalList.add(type);
            }
        }

        activity = getActivity();
        if (AppUtils.isListEmpty(finalList) || finalList.size() > 1) {
            // Observer callbacks can arrive after detachment; these checks keep the child fragment
            // manager and requireActivity from being used then.
            if (isAdded() && activity != null) {
                binding.closeButton.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.VISIBLE);

                // The adapter gets response.getTypes(), the unfiltered list, so the "all" entry
                // keeps its own tab.
                SubCategoryPagerAdapter adapter = new SubCategoryPagerAdapter(getChildFragmentManager(), response.getTypes(), category, false);
                ((ViewPager) binding.imageView).setAdapter(adapter);
            }
        } else {
            if (isAdded() && activity != null) {
                Fragment fragment = new CourseSubCategoryFragment();
                Bundle args = new Bundle();
                args.putString("category", category);
                args.putString("sub_category", finalList.get(0).getType());
                fragment.setArguments(args);
                binding.closeButton.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.GONE);
                // The fragment goes into the container whose id is binding.closeButton's, which
                // was just made visible while the refresh wrapper is hidden.
                BottomSheetHelper.replaceFragment(this.requireActivity(), binding.closeButton.getId(), fragment, "COURSE_CATEGORY");
            }
        }
    }

    @Override
    public void showCourseItem(CourseModel courseModel) {

    }


    @Override
    public void hideCourses() {
        //not applicable
    }

    @Override
    public void showEmptyCourses() {

    }

    @Override
    public void showCourseSearchResults(List<CourseModel> courseSearchResults){
        // Ends the spinner of a pull-to-refresh started by the refresh listener.
        if (((SwipeRefreshLayout) binding.titleView).isRefreshing()) {
            ((SwipeRefreshLayout) binding.titleView).setRefreshing(false);
        }

        showEmptyState();
        if (getActivity() != null && getView() != null) {
            // getView is checked because getViewLifecycleOwner throws when there is no view.
            viewModel.getCategory(category).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> showCourseTypes(courseSubCategoryResponse));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
