/*
 * Shows the user's subscription courses as tabbed pages. onCreateView binds the inflated layout
 * into a CardItemBinding. onViewCreated builds a SubjectsPagerAdapter, links the TabLayout and
 * ViewPager in both directions and asks CourseViewModel to fetch subscription courses, passing
 * this fragment as the CoursesView. showCourses2 reveals the pager and adds an "All Courses" tab
 * plus one tab for each cached category that a subscription course belongs to; showEmptyCourses
 * hides the pager and tabs behind a message. The binding must exist before onViewCreated runs, and
 * the adapter must exist before showCourses2 adds titles.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callback2.CoursesView;
import binding.CardItemBinding;
import app.layout.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;
import app.views.ViewFinder;

public final class SubscriptionCoursesFragment extends BasePaymentFragment implements CoursesView {

    /**
     * Pager adapter whose page count and titles come straight from the titles list. Callers append
     * to that list and call notifyDataSetChanged so the pager picks up new pages; index 0 is
     * always served as the overview page, whatever its title.
     */
    public static final class SubjectsPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();

        /**
         * Behavior flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
         * the page on screen reaches the resumed state.
         */
        public SubjectsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final int getCount() {
            return this.titles.size();
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public final Fragment getItem(int position) {
            // Builds a fresh page each time the pager asks. Position 0 gets an AllCourseFragment
            // and any other position a CourseListFragment given that position's title; every page
            // carries course_subscription=true in its arguments.
            Fragment fragment;
            Bundle bundle = new Bundle();
            bundle.putBoolean("course_subscription", true);
            if (position == 0) {
                fragment = new AllCourseFragment();
                fragment.setArguments(bundle);
            } else {
                fragment = new CourseListFragment(this.titles.get(position));
                fragment.setArguments(bundle);
            }
            return fragment;
        }
    }

    @Override // app.callback2.CoursesView
    public final void showCourses2(List<CourseModel> list) {
        ((ViewPager) this.binding.viewPager).setVisibility(View.VISIBLE);
        ((TabLayout) this.binding.tabLayout).setVisibility(View.VISIBLE);
        ((EmptyStateBinding) this.binding.noData).getRoot().setVisibility(View.GONE);

        // Rebuilds the lowercase exam categories of the subscription courses. "All Courses" is
        // appended first so it sits at index 0, which matches getItem.
        this.courseCategories = new ArrayList<>();
        this.viewPagerAdapter.titles.add("All Courses");
        this.viewPagerAdapter.notifyDataSetChanged();
        // Course data comes from the view model's subscription list, not from the list argument.
        for (CourseModel courseModel : this.courseViewModel.getSubscriptionCourses()) {
            ArrayList<String> arrayList = this.courseCategories;
            String lowerCase = courseModel.getExamCategory().toLowerCase(Locale.ROOT);
            arrayList.add(lowerCase);
        }
        // Tabs follow the order of the cached category list, and matching ignores case. A cached
        // "Banking" gets a tab when some subscription course has "BANKING", and the tab shows the
        // cached spelling "Banking"; categories without a subscription course get no tab.
        for (CourseCategoryItem courseCategoryItem : this.courseViewModel.getCourseCategoriesFromCache()) {
            ArrayList<String> arrayList2 = this.courseCategories;
            String lowerCase2 = courseCategoryItem.getExamCategory().toLowerCase(Locale.ROOT);
            if (arrayList2.contains(lowerCase2)) {
                SubjectsPagerAdapter subjectsPagerAdapter = this.viewPagerAdapter;
                String examCategory = courseCategoryItem.getExamCategory();
                subjectsPagerAdapter.titles.add(examCategory);
                subjectsPagerAdapter.notifyDataSetChanged();
            }
        }
        showEmptyState();
    }

    @Override // app.callback2.CoursesView
    public final void showEmptyCourses() {
        // Hides the pager and tabs and shows the shared empty-state layout with the
        // no-subscription-courses text.
        showEmptyState();
        ((ViewPager) this.binding.viewPager).setVisibility(View.GONE);
        ((TabLayout) this.binding.tabLayout).setVisibility(View.GONE);
        ((EmptyStateBinding) this.binding.noData).getRoot().setVisibility(View.VISIBLE);
        ((TextView) ((EmptyStateBinding) this.binding.noData).messageText)
                .setText(requireActivity().getResources().getString(R.string.no_sub_courses));
    }

    @Override // app.callback2.CoursesView
    public final void showCourseSearchResults(List<CourseModel> list) {
    }

    @Override // app.callback2.CoursesView
    public final void hideCourses() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each required child is looked up in turn, and missingId moves to the next ID only after
        // the previous view is found. The exception therefore names the first absent view, for
        // example tab_layout when the empty-state layout exists but the tabs do not.
        View inflate = layoutInflater.inflate(R.layout.fragment_subscription_courses_layout, null, false);
        int missingId = R.id.no_data_layout;
        View find = ViewFinder.findChildViewById(inflate, R.id.no_data_layout);
        if (find != null) {
            EmptyStateBinding bind = EmptyStateBinding.bind(find);
            int nextId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                nextId = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate, R.id.view_pager);
                if (viewPager != null) {
                    this.binding = new CardItemBinding((LinearLayout) inflate, bind, tabLayout, viewPager, 8);
                    LinearLayout root = this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
            missingId = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // app.callback2.CoursesView
    public final void showCourseItem(CourseModel courseModel) {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The adapter starts empty, so the offscreen limit set just below comes out as 1 because a
        // count of 0 fails the >1 test. With 4 tabs the same formula would give 3.
        this.viewPagerAdapter = new SubjectsPagerAdapter(getChildFragmentManager());
        ((ViewPager) this.binding.viewPager).setAdapter(this.viewPagerAdapter);
        ((ViewPager) this.binding.viewPager).setOffscreenPageLimit((this.viewPagerAdapter.getCount() > 1 ? this.viewPagerAdapter.getCount() - 1 : 1));
        ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) this.binding.viewPager);
        ((ViewPager) this.binding.viewPager).addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.tabLayout));
        ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.viewPager));
        // Tabs are only added in showCourses2, so the pager stays empty until this fetch reports
        // back to the fragment.
        hideLoading();
        this.courseViewModel.fetchSubscriptionCourses(this, false);
    }

    public CardItemBinding binding;
    public CourseViewModel courseViewModel;
    public SubjectsPagerAdapter viewPagerAdapter;
    /**
     * Lowercase exam categories of the current subscription courses, replaced on each showCourses2
     * call and used only to decide which category tabs to add.
     */
    public ArrayList<String> courseCategories;

}
