/*
 * Shows a list of courses in a RecyclerView with swipe-to-refresh, picking the course source and
 * adapter from a saved study pass, a subscription flag and an optional category. onViewCreated
 * reads the subscription argument, gets the CourseViewModel, loads any saved study pass from
 * shared preferences, starts fetches where needed, shows what the view model already holds and
 * installs a refresh listener. onResume repeats the same source choice, so the list is rebuilt
 * whenever the fragment comes back to the foreground. Each show method stops the refresh spinner
 * before swapping views or adapters. The binding from onCreateView must exist before any of them
 * run.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter6;
import app.adapter.CourseAdapter5;
import app.adapter.CourseListAdapter;
import app.adapter.StudyPassCourseAdapter;
import app.binding.FragmentAllCourseBinding;
import app.callback2.CourseCategoryView;
import app.callback2.CoursesView;
import app.config.AppConfig;
import app.listeners.ActivityCallbacks;
import logging.Logger;
import app.util2.AppUtils;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BasePaymentFragment implements CoursesView, CourseCategoryView {
    /**
     * Read from the "course_subscription" argument in onViewCreated and left false when that read
     * fails; it selects the showCourses2 path and is handed to every CourseAdapter5.
     */
    public boolean isSubscription;
    /**
     * Reset to a new empty list in onViewCreated and passed only to CourseListAdapter.
     */
    public ArrayList courses = new ArrayList<>();
    public FragmentAllCourseBinding binding;
    public CourseViewModel viewModel;
    /**
     * Decoded from the "SELECTED_STUDYPASS" preference; when non-null it takes priority over every
     * other source in both onViewCreated and onResume.
     */
    public StudyPassDataModel studyPassData;
    /**
     * Assigned in onViewCreated, so it is null until then; fetches and adapters receive it as the
     * fragment reference.
     */
    public CourseListFragment self;
    /**
     * Set only by the String constructor; null or empty selects the all-courses path and, in
     * filterCourses, the featured filter.
     */
    public String category;

    /**
     * Leaves category null, which selects the all-courses path.
     */
    public CourseListFragment() {
    }

    @Override
    public final void showCourseItem(CourseModel d) {
        // Passes the tapped course to the view model's selection.
        viewModel.setSelectedCourse(d);
    }

    /**
     * Used for the subscription source: binds a new CourseAdapter5 built with the category and
     * subscription flag to a vertical list.
     */
    @Override
    public final void showCourses2(List<CourseModel> list) {
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(false);
        ((RecyclerView) binding.noNetworkLayout).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        CourseAdapter5 adapter = new CourseAdapter5(
                getActivity(), self, list, category, this, isSubscription);
        ((RecyclerView) binding.noNetworkLayout).setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    // Courses of the given category, or the featured ones when no category is set
    public final List<CourseModel> filterCourses(List<CourseModel> list, String category) {
        List<CourseModel> courseList = new ArrayList<>();
        // Callers pass "" to force the featured branch even when a category is set.
        if (!AppUtils.isNullOrEmpty(category)) {
            for (CourseModel model : list) {
                // A course with a null exam category does not match; the comparison ignores case.
                if (category.equalsIgnoreCase(model.getExamCategory()))
                    courseList.add(model);
            }
        } else {
            for (CourseModel model : list) {
                // Any value other than "1" excludes the course; a null flag throws
                // NullPointerException, which in showCourseSearchResults ends up in its catch
                // block.
                if (model.getIsFeatured().equals("1"))
                    courseList.add(model);
            }
        }

        // Returns a new list in input order and leaves the input list unchanged; for example,
        // category "SSC" over exam categories "ssc", "Bank" and null keeps only the first course.
        return courseList;
    }

    /**
     * Hides the list and shows the priceLayoutParent view in its place; neither show method below
     * sets these visibilities back.
     */
    @Override
    public final void showEmptyCourses() {
        ((SwipeRefreshLayout) this.binding.imageView).setRefreshing(false);
        ((RecyclerView) this.binding.noNetworkLayout).setVisibility(View.GONE);
        ((LinearLayout) this.binding.priceLayoutParent).setVisibility(View.VISIBLE);
    }

    /**
     * Chooses one adapter in priority order: study-pass adapter, then the styled-list adapter when
     * AppConfig's style flag is on, then featured courses, then the full list.
     */
    @Override
    public final void showCourseSearchResults(List<CourseModel> list) {
        ((SwipeRefreshLayout) this.binding.imageView).setRefreshing(false);
        // Any exception in the chosen branch, including the ClassCastException from the host cast
        // below, falls through to the catch.
        try {
            ((RecyclerView) this.binding.noNetworkLayout).setLayoutManager(
                    new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // The check goes through AppUtils, not through the studyPassData field.
            if (AppUtils.hasStudyPass()) {
                StudyPassCourseAdapter studyPassAdapter = new StudyPassCourseAdapter();
                ((RecyclerView) this.binding.noNetworkLayout).setAdapter(studyPassAdapter);
                // The list is submitted through the adapter's differ after category filtering;
                // with no category this yields only the featured courses.
                studyPassAdapter.differ.submitList(filterCourses(list, category));
            } else if (AppConfig.isExampurStyleEnabled()) {
                // The cast throws ClassCastException under any other host activity, which leads to
                // the catch block.
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) getActivity();
                CourseListFragment self = this.self;
                String str = category;
                // This branch passes the unfiltered list together with the category and the
                // courses field.
                CourseListAdapter listAdapter = new CourseListAdapter(
                        activity, self, list, str, this, courses);
                ((RecyclerView) this.binding.noNetworkLayout).setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();
            } else {
                Logger.log("Trending - %s", filterCourses(list, "").size());
                // Featured courses win when at least one exists: for 10 courses with 3 featured,
                // the adapter gets 3; with none featured, all 10 are shown with the category.
                if (!AppUtils.isListEmpty(filterCourses(list, ""))) {
                    // This constructor form takes a trailing true and no category, unlike the
                    // fallback below.
                    CourseAdapter5 courseAdapter = new CourseAdapter5(
                            getActivity(),
                            this.self,
                            filterCourses(list, ""),
                            this,
                            this.isSubscription,
                            true
                    );
                    ((RecyclerView) binding.noNetworkLayout).setAdapter(courseAdapter);
                    courseAdapter.notifyDataSetChanged();
                } else {
                    CourseAdapter5 courseAdapter = new CourseAdapter5(
                            getActivity(),
                            this.self,
                            list,
                            category,
                            this,
                            this.isSubscription
                    );
                    ((RecyclerView) binding.noNetworkLayout).setAdapter(courseAdapter);
                    courseAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // The categorized adapter needs the host to be CategorizedCourseActivity; otherwise no
            // fallback adapter is set.
            if (getActivity() instanceof CategorizedCourseActivity) {
                // The categorized adapter sets its own vertical layout manager, since the failure
                // may have come before one was set.
                CourseAdapter6 categorizedAdapter = new CourseAdapter6((CategorizedCourseActivity) getActivity(), this.self, this, list, this.category);
                ((RecyclerView) this.binding.noNetworkLayout).setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
                ((RecyclerView) this.binding.noNetworkLayout).setAdapter(categorizedAdapter);
                categorizedAdapter.notifyDataSetChanged();
            }
            // When the host is not categorized, the list keeps whatever adapter it had before this
            // call.
            e.printStackTrace();
        }
    }

    @Override
    public final void hideCourses() {
        // With any other host, this does nothing.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).hideCourses();
        }
    }

    public CourseListFragment(String category) {
        this.category = category;
    }

    /**
     * The item is not stored, so category stays null and the all-courses path is used.
     */
    public CourseListFragment(CourseCategoryItem categoryItem) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; every show method reads this binding, so none may run before
        // this.
        binding = FragmentAllCourseBinding.inflate(layoutInflater);
        return this.binding.getRoot2();
    }

    @Override
    public void onResume() {
        // On first display this runs right after onViewCreated and rebinds the same source again;
        // unlike onViewCreated it starts no fetch and sets no refresh listener.
        super.onResume();
        // Uses the same priority as onViewCreated: study pass, then subscription, then all
        // courses, then the category.
        if (this.studyPassData != null) {
            this.showCourseSearchResults(viewModel.getStudyPassCategoryCourses(category));
        } else if (this.isSubscription) {
            showCourses2(viewModel.getSubcriptionCategoryCourses(category));
        } else if (AppUtils.isNullOrEmpty(category)) {
            this.showCourseSearchResults(viewModel.getAllCourse());
        } else {
            this.showCourseSearchResults(viewModel.getCategoryCourses(category));
        }
    }

    /**
     * Category results are ignored by this fragment.
     */
    @Override
    public final void showCourseCategories(List<? extends CourseCategoryItem> courseCategoryItems) {
    }

    /**
     * Study-pass results are ignored by this fragment.
     */
    @Override
    public final void showStudyPassData(ArrayList<StudyPassDataModel> list) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Missing arguments make getArguments() return null; the resulting exception is
            // swallowed and the flag keeps its previous value.
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {

        }
        // Must be set before the fetches and adapters below, which all receive it.
        self = this;
        ((TextView) binding.subtitleView).setVisibility(View.VISIBLE);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        // Scoped to this fragment, so cached course lists survive configuration changes while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        sharedPrefs = AppUtils.getPrefs(getActivity());
        courses = new ArrayList<>();
        // With no saved entry the JSON is null, Gson returns null and the normal course path runs.
        studyPassData = new Gson().fromJson(sharedPrefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        if (studyPassData == null) {
            // Subscription courses are always refetched, while all courses are fetched only when
            // the view model holds none yet.
            if (isSubscription) {
                viewModel.fetchSubscriptionCourses(self, false);
            } else {
                if (AppUtils.isListEmpty(viewModel.getAllCourse())) {
                    viewModel.fetchAllCourses(self);
                }
            }
            // Shows cached data at once; fetched results arrive later through the callback
            // methods.
            if (isSubscription) {
                this.showCourses2(viewModel.getSubcriptionCategoryCourses(category));
                ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(new CategoryRefreshListener(this, 0));
            } else {
                if (AppUtils.isNullOrEmpty(category)) {
                    this.showCourseSearchResults(viewModel.getAllCourse());
                    ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(new ActivityCallbacks(this, 11));
                } else {
                    this.showCourseSearchResults(viewModel.getCategoryCourses(category));
                    ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(new RefreshCallback(this, 11));
                }
            }
        } else {
            studyPassData.getApiUrl();
            // On this path no fetch starts; only the view model's current study-pass courses for
            // the category are shown.
            this.showCourseSearchResults(viewModel.getStudyPassCategoryCourses(category));
            ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(new CategoryRefreshListener(this, 1));
        }
    }
}
