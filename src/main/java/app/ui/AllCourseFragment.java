/*
 * Shows a list of courses in one of four modes, chosen in onViewCreated in this order: a study
 * pass read as JSON from shared preferences, a class number given to the constructor, the
 * "course_subscription" argument, or else all courses. The view model does the fetching and
 * answers through the CoursesView callbacks, chiefly showCourses2, showCourseSearchResults and
 * showEmptyCourses. Those callbacks switch visibility between the course list
 * (binding.noNetworkLayout, used as a RecyclerView), priceLayoutParent and containerLayout, and
 * each one installs a new adapter. filterCourseList keeps or drops courses by the filterCategory
 * text. With paged lists enabled and no filter, a scroll listener reveals the cached courses ten
 * at a time.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter5;
import app.adapter.CourseAdapter9;
import app.adapter.CourseListAdapter;
import app.binding.FragmentAllCourseBinding;
import app.callback2.CourseCategoryView;
import app.callback2.CoursesView;
import app.config.AppConfig;
import app.logging.Logger2;
import app.util2.AppUtils;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both callback interfaces, but the category callbacks do nothing here, so only course
 * results change the screen.
 */
public class AllCourseFragment extends BasePaymentFragment implements CoursesView, CourseCategoryView {

    /**
     * -1 means no class. Any other value makes onViewCreated fetch by class, and onResume then
     * reloads nothing for this mode.
     */
    public int classNumber = -1;
    /**
     * Read from the "filter" argument; empty means no filter. filterCourseList may overwrite it
     * with the default category, which changes later isEmpty checks.
     */
    public String filterCategory = "";
    public CourseViewModel viewModel;
    public FragmentAllCourseBinding binding;

    public CourseAdapter5 adapter;
    public CourseListAdapter stackedAdapter;
    /**
     * Raw list handed to every CourseListAdapter this fragment builds.
     */
    public final ArrayList stackedList = new ArrayList<>();
    /**
     * Last full result given to showCourseSearchResults; the scroll pager cuts its next pages from
     * this list.
     */
    public List<CourseModel> courses;
    /**
     * Stays true from adding the placeholder row until the delayed page load finishes, so at most
     * one page load is pending.
     */
    public Boolean isLoadingMore = false;
    /**
     * Set in onViewCreated before any adapter is created; every adapter receives it as its
     * fragment.
     */
    public AllCourseFragment selfFragment;
    public boolean isSubscription;

    /**
     * Non-null only when shared preferences hold a selected study pass; it then takes priority
     * over every other mode.
     */
    public StudyPassDataModel studyPass;

    public AllCourseFragment() {
    }

    /**
     * Used for class mode; the no-argument constructor leaves classNumber at -1.
     */
    public AllCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }


    /**
     * No-op: this fragment shows no category list.
     */
    @Override
    public final void showCourseCategories(List<? extends CourseCategoryItem> courseCategories) {
    }

    @Override
    public final void showStudyPassData(ArrayList<StudyPassDataModel> studyPassData) {

    }

    /**
     * Only records the choice in the view model; nothing on screen changes here.
     */
    @Override
    public final void showCourseItem(CourseModel item) {
        viewModel.setSelectedCourse(item);
    }

    /**
     * Receives subscription courses. A non-empty list shows the RecyclerView with a fresh
     * CourseAdapter5 and hides the other two layouts. Null or empty hides the list and shows
     * containerLayout instead. The refresh spinner stops in both cases.
     */
    @Override
    public final void showCourses2(List<CourseModel> courseModels) {
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(false);
        if(courseModels != null && !courseModels.isEmpty()) {
            binding.noNetworkLayout.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.priceLayoutParent).setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.GONE);

            ((RecyclerView) binding.noNetworkLayout).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            adapter = new CourseAdapter5(getActivity(), selfFragment, courseModels, true, this, isSubscription);
            ((RecyclerView) binding.noNetworkLayout).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            showEmptyState();
        }else {
            binding.noNetworkLayout.setVisibility(View.GONE);
            ((LinearLayout) binding.priceLayoutParent).setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);

            showEmptyState();
        }
    }

    /**
     * Matching is a case-insensitive substring test on the exam category. With filter "ssc" and
     * categories "SSC CGL" and "Banking", isFiltered true returns [SSC CGL] and false returns
     * [Banking]. The input list is never changed; a new list is returned.
     */
    @NonNull
    public final List<CourseModel> filterCourseList(List<CourseModel> courseList, boolean isFiltered) {
        ArrayList<CourseModel> filteredList = new ArrayList<>();
        // Side effect: an empty filter becomes the app's default category and stays stored in the
        // field.
        if (AppUtils.isNullOrEmpty(filterCategory)) filterCategory = AppConfig.getDefaultCategory();
        if (isFiltered) {
            for (CourseModel course : courseList) {
                if (course.getExamCategory().toUpperCase().contains(filterCategory.toUpperCase())) {
                    filteredList.add(course);
                }
            }
        }else {
            for(CourseModel models : courseList){
                // Every string contains "", so without the isEmpty guard an empty filter would
                // exclude every course. The guard makes an empty filter keep all of them.
                if(!(models.getExamCategory().toUpperCase().contains(filterCategory.toUpperCase()) && !filterCategory.isEmpty())){
                    filteredList.add(models);
                }
            }
        }

        Logger2.debug("filterCourseList : %s", courseList.size());
        return filteredList;
    }

    /**
     * Shows priceLayoutParent in place of the list. containerLayout is left as it was.
     */
    @Override
    public final void showEmptyCourses() {
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(false);
        binding.noNetworkLayout.setVisibility(View.GONE);
        ((LinearLayout) binding.priceLayoutParent).setVisibility(View.VISIBLE);
    }

    /**
     * Fetches courses for the study pass id and points swipe-to-refresh at the same fetch.
     * onResume calls this again each time the fragment comes back.
     */
    public final void loadStackedCourses(String apiUrl){
        viewModel.fetchStackedCourses(this, apiUrl, studyPass.getId());

        ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(() -> {
            viewModel.fetchStackedCourses(AllCourseFragment.this, apiUrl, studyPass.getId());
        });
    }

    /**
     * Keeps the list for paging, then chooses an adapter. A study pass gives CourseAdapter9. Paged
     * config with no filter gives CourseListAdapter. Otherwise it uses CourseAdapter5, filtered
     * when a category is set.
     */
    @Override
    public final void showCourseSearchResults(List<CourseModel> courses) {
        this.courses = courses;
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(false);
        // An empty or null result shows containerLayout and returns before any adapter is
        // installed.
        if(AppUtils.isListEmpty(courses)){
            binding.noNetworkLayout.setVisibility(View.GONE);
            ((LinearLayout) binding.priceLayoutParent).setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);

            showEmptyState();
            return;
        }
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
        ((LinearLayout) binding.priceLayoutParent).setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.GONE);

        ((RecyclerView) binding.noNetworkLayout).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        if(AppUtils.hasStudyPass()) {
            CourseAdapter9 courseAdapter9 = new CourseAdapter9();
            ((RecyclerView) binding.noNetworkLayout).setAdapter(courseAdapter9);
            // Passes filterCourseList(..., false), which lists courses outside filterCategory and
            // may also set filterCategory to the default.
            courseAdapter9.differ.submitList(filterCourseList(courses, false));
        }else {

            if (AppConfig.isPagedCourseList() && filterCategory.isEmpty()) {
                // Only the first page is handed over. For example, 25 courses gives items 0..9
                // now, and the pager later adds 10..19, then 20..24.
                if (courses.size() > 10) {

                    stackedAdapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), selfFragment, this,
                            stackedList);
                    stackedAdapter.addCourses(courses.subList(0, 10));
                } else {
                    // Ten or fewer courses are passed whole through the constructor, so the pager
                    // finds nothing left to add.
                    stackedAdapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), selfFragment, this, courses,
                            stackedList);
                }

                ((RecyclerView) binding.noNetworkLayout).setAdapter(stackedAdapter);
            } else {
                if (!AppUtils.isNullOrEmpty(filterCategory)) {
                    // The filter is known to be non-empty here, so the isFiltered argument is
                    // always true: only matching courses are shown.
                    adapter = new CourseAdapter5(getActivity(), selfFragment, filterCourseList(courses, !AppUtils.isNullOrEmpty(filterCategory)), true, this, isSubscription);
                }else {
                    adapter = new CourseAdapter5(getActivity(), selfFragment, courses, true, this, isSubscription);
                }
                ((RecyclerView) binding.noNetworkLayout).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }

        showEmptyState();
    }

    /**
     * Delegates only when the host is MainActivity; under any other host it does nothing.
     */
    @Override
    public final void hideCourses() {
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).hideCourses();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container; the fragment manager attaches the returned root.
        binding = FragmentAllCourseBinding.inflate(inflater);
        return binding.getRoot2();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Same order as onViewCreated. Class mode is absent, so a class-number fragment is not
        // reloaded on resume.
        if(studyPass != null) loadStackedCourses(studyPass.getApiUrl());
        else if(isSubscription) showCourses2(viewModel.getSubscriptionCourses());
        else if(classNumber==-1) showCourseSearchResults(viewModel.getAllCourse());
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        selfFragment = this;
        // Scoped to this fragment, so the cached course lists live as long as this fragment does.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // If there are no arguments, getArguments() is null and the caught exception leaves
        // filterCategory and isSubscription at their defaults.
        try{
            filterCategory = getArguments().getString("filter", "");
            isSubscription = getArguments().getBoolean("course_subscription", false);
        }catch (Exception e){}

        Gson gson = new Gson();
        String jsonString = sharedPrefs.getString("SELECTED_STUDYPASS", null);
        // A missing key gives a null string, Gson returns null for it, and studyPass stays null.
        studyPass = gson.fromJson(jsonString, StudyPassDataModel.class);


        if(studyPass!=null) loadStackedCourses(studyPass.getApiUrl());
        else if(classNumber!=-1){
            Logger2.debug("AllCourseFragment: Class Number. %s", classNumber);
            hideLoading();
            viewModel.fetchAllCoursesByClass(classNumber, this);
            ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(() -> {
                viewModel.fetchAllCoursesByClass(classNumber, AllCourseFragment.this);
            });

        }else if(isSubscription){
            // Shows the cached subscription list at once, then fetches. Swipe refresh passes true
            // where this first fetch passes false.
            showCourses2(viewModel.getSubscriptionCourses());
            viewModel.fetchSubscriptionCourses(this, false);
            ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(() -> {
                viewModel.fetchSubscriptionCourses(AllCourseFragment.this, true);
            });
        }else {

            // Reuses the view model's cached list when present and skips the fetch.
            if(!AppUtils.isListEmpty(viewModel.getAllCourse())){
                showCourseSearchResults(viewModel.getAllCourse());
            } else {
                viewModel.fetchAllCourses(this);
            }

            ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(() -> {
                viewModel.fetchAllCourses(this);
            });
        }

        // Loads the next page of courses when the list is scrolled to the bottom
        if (AppConfig.isPagedCourseList() && filterCategory.isEmpty()) {
            ((RecyclerView) binding.noNetworkLayout).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Works only after a paged adapter and a course list exist, the list is near
                    // the bottom, and no page is already loading.
                    if (stackedAdapter != null && courses != null && AppUtils.isScrolledNearBottom((RecyclerView) binding.noNetworkLayout) && !isLoadingMore) {
                        // A count below courses.size() means some cached courses are not shown
                        // yet.
                        if (stackedAdapter.getItemCount() != courses.size()) {
                            // Appends a null entry as a placeholder row for the page being loaded.
                            stackedAdapter.courses.add(null);
                            // Posted because RecyclerView rejects data-change notifications made
                            // from inside a scroll callback.
                            binding.noNetworkLayout.post(() -> stackedAdapter.notifyDataSetChanged());
                            isLoadingMore = true;

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // The placeholder is removed first, so getItemCount counts only
                                // real courses and becomes the start index. Example: 25 cached and
                                // 10 shown adds 10..19; the next scroll adds 20..24, capped by
                                // Math.min.
                                stackedAdapter.courses.remove(stackedAdapter.courses.size() - 1);
                                stackedAdapter.addCourses(courses.subList(stackedAdapter.getItemCount(), Math.min(courses.size(), stackedAdapter.getItemCount() + 10)));
                                isLoadingMore = false;
                            }, 500);
                        }
                    }
                }
            });
        }
    }
}
