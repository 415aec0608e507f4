/*
 * Shows a course home screen with a list of featured courses and a three-column grid of exam
 * categories, both read from CourseViewModel. onCreateView builds the LiveChatItemBinding that
 * onViewCreated and the callbacks below all read. Featured courses are those whose isFeatured
 * value is the string "1". When there are more than ten, only the first ten are added at first,
 * and a scroll listener posts a LoadMoreRunnable as the list nears its end. Categories come from
 * the view model's cache and are narrowed by an optional "filter" argument or, without one, to
 * those that have courses.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseCategoryAdapter5;
import app.adapter.CourseCategoryAdapter5.CategoryClickListener;
import app.adapter.CourseListAdapter;
import app.binding.LiveChatItemBinding;
import app.callback.LoadMoreRunnable;
import app.callback2.CoursesView;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment hands itself to both adapters built in onViewCreated, so their events come back
 * through the CoursesView and CategoryClickListener methods below.
 */
public class CourseHomeFragment extends BasePaymentFragment implements CoursesView, CategoryClickListener {
    /**
     * Holds every featured course, while featuredAdapter may hold only the first ten; comparing
     * the two sizes tells the scroll listener whether any remain to load.
     */
    public ArrayList featuredCourses;
    public LiveChatItemBinding binding;
    public CourseViewModel courseViewModel;
    public ArrayList courseList = new ArrayList();
    /**
     * Final, so it is kept when the view is recreated; onViewCreated clears it before refilling,
     * or categories would repeat.
     */
    public final ArrayList categories = new ArrayList();
    /**
     * Matched as a case-insensitive substring of category names; it stays "" when the fragment was
     * given no arguments.
     */
    public String filterText = "";
    /**
     * Set true once a load has been posted, so further scroll events skip posting again while it
     * stays true.
     */
    public Boolean isLoadingMore = false;
    public ViewPagerFragment listener;
    public CourseListAdapter featuredAdapter;
    public Context attachedContext;

    /**
     * Hides the featured list and the category grid together and shows the detailCard layout
     * instead.
     */
    @Override
    public final void showEmptyCourses() {
        ((RecyclerView) binding.userImage).setVisibility(View.GONE);
        ((RecyclerView) binding.cardView).setVisibility(View.GONE);
        ((LinearLayout) binding.detailCard).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCourseSearchResults(List<CourseModel> courses) {
    }

    /**
     * Forwards only when hosted by MainActivity; under any other activity, or none after detach,
     * the call does nothing.
     */
    @Override
    public final void hideCourses() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideCourses();
        }
    }

    /**
     * attachedContext holds the host Context only between onAttach and onDetach and is null
     * outside that span.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.course_home_fragment_layout, null, false);
        // i always holds the id being looked up, so the exception below names the first view the
        // layout lacks.
        int i = R.id.examCategoryRecycler;
        RecyclerView examCategoryRecycler = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.examCategoryRecycler);
        if (examCategoryRecycler != null) {
            i = R.id.examCategoryText;
            TextView examCategoryText = (TextView) ViewFinder.findChildViewById(inflate, R.id.examCategoryText);
            if (examCategoryText != null) {
                i = R.id.featuredVideosRecycler;
                RecyclerView featuredVideosRecycler = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.featuredVideosRecycler);
                if (featuredVideosRecycler != null) {
                    i = R.id.featuredVideosText;
                    TextView featuredVideosText = (TextView) ViewFinder.findChildViewById(inflate, R.id.featuredVideosText);
                    if (featuredVideosText != null) {
                        i = R.id.no_network_layout;
                        LinearLayout no_network_layout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.no_network_layout);
                        if (no_network_layout != null) {
                            i = R.id.tap_to_retry;
                            TextView tap_to_retry = (TextView) ViewFinder.findChildViewById(inflate, R.id.tap_to_retry);
                            if (tap_to_retry != null) {
                                // The root is cast to RelativeLayout, so the layout's top element
                                // must be one; binding is assigned before its root is returned.
                                return (binding = new LiveChatItemBinding((RelativeLayout) inflate, examCategoryRecycler, examCategoryText, featuredVideosRecycler, featuredVideosText, no_network_layout, tap_to_retry)).getRelativeRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if featuredVideosText is absent, i still
        // holds R.id.featuredVideosText and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        try {
            // getArguments() is null when none were set, and the resulting exception is swallowed,
            // leaving filterText unchanged; a bundle without "filter" sets it to null, which the
            // isNullOrEmpty check below receives.
            filterText = getArguments().getString("filter");
        } catch (Exception ignored) {
        }

        {
            ((RecyclerView) binding.userImage).setNestedScrollingEnabled(false);

            ((RecyclerView) binding.cardView).setNestedScrollingEnabled(false);
            courseList = new ArrayList();
            featuredCourses = new ArrayList();

            courseViewModel.fetchCategories();
            //ADD FEATURED COURESS
            List<CourseModel> courseModels = courseViewModel.getAllCourse();
            ArrayList<CourseModel> featuredList = new ArrayList();
            // Compares isFeatured as text, written as "1".equals(...) so a null flag counts as not
            // featured rather than throwing.
            for (CourseModel courseModel : courseModels) {
                if ("1".equals(courseModel.getIsFeatured())) {
                    featuredList.add(courseModel);
                }
            }
            featuredCourses = featuredList;
            if (!AppUtils.isListEmpty(featuredCourses)) {
                ((TextView) binding.nameText).setVisibility(View.VISIBLE); // setting title
                ((RecyclerView) binding.userImage).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.detailCard).setVisibility(View.GONE);
                app.util2.TextHelpers.setLinearLayout(1, false, (RecyclerView) binding.userImage);
                // With 25 featured courses, the adapter starts on the empty courseList and
                // receives items 0 to 9, leaving 15 for the scroll listener; with ten or fewer,
                // all go to the constructor at once.
                if (featuredCourses.size() > 10) {
                    featuredAdapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), this, this, courseList);
                    featuredAdapter.addCourses(featuredCourses.subList(0, 10));
                } else {
                    featuredAdapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), this, this, featuredCourses, courseList);
                }
                ((RecyclerView) binding.userImage).setAdapter(featuredAdapter);
            } else {
                ((TextView) binding.nameText).setVisibility(View.GONE);
                ((RecyclerView) binding.userImage).setVisibility(View.GONE);
            }
            categories.clear();
            for (CourseCategoryItem courseCategoryItem : courseViewModel.getCourseCategoriesFromCache()) {
                // Drops the "For All" and "My Courses" entries, matched regardless of case, from
                // the grid.
                if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses")) {
                    categories.add(courseCategoryItem);
                }
            }
            final CourseCategoryAdapter5 categoryAdapter;
            // A filter, when present, picks categories by name alone; without one, a category is
            // kept only if the view model returns a non-empty course list for it, so empty
            // categories stay hidden.
            if (!AppUtils.isNullOrEmpty(filterText)) {
                // categories whose name contains the filter, ignoring case
                ArrayList<CourseCategoryItem> filteredList = new ArrayList<>();
                for (CourseCategoryItem categoryItem : (ArrayList<CourseCategoryItem>) categories) {
                    // Upper-cases both sides for a case-insensitive substring test; e.g. filter
                    // "ssc" matches "SSC CGL" but not "Banking".
                    if (categoryItem.getExamCategory().toUpperCase().contains(filterText.toUpperCase())) {
                        filteredList.add(categoryItem);
                    }
                }
                categoryAdapter = new CourseCategoryAdapter5(filteredList, this);
            } else {
                ArrayList categoryList = new ArrayList();
                for (CourseCategoryItem categoryItem : (ArrayList<CourseCategoryItem>) categories) {
                    if (!AppUtils.isListEmpty(courseViewModel.getCategoryCourses(categoryItem.getExamCategory()))) {
                        categoryList.add(categoryItem);
                    }
                }
                categoryAdapter = new CourseCategoryAdapter5(categoryList, this);
            }
            ((RecyclerView) binding.cardView).setLayoutManager(new GridLayoutManager(requireContext(), 3));
            ((RecyclerView) binding.cardView).setAdapter(categoryAdapter);
            // load the remaining featured courses once the list is scrolled near its end
            ((RecyclerView) binding.userImage).addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (AppUtils.isScrolledNearBottom((RecyclerView) binding.userImage)) {
                        // isLoadingMore stops repeated posts while it is true, and once
                        // featuredAdapter shows every featured course its count equals
                        // featuredCourses.size() and nothing more is posted.
                        if (!isLoadingMore && featuredAdapter.getItemCount() != featuredCourses.size()) {
                            ((RecyclerView) binding.userImage).post(new LoadMoreRunnable(CourseHomeFragment.this, 20));
                            // Set right after posting; the posted runnable runs later on the main
                            // thread, so the next scroll event already sees the flag.
                            isLoadingMore = true;
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new app.listeners.DelayedStepRunnable(CourseHomeFragment.this, 29), 500);
                        }
                    }
                }
            });


        }
    }

    /**
     * Android recreates fragments through this public no-argument constructor, which leaves
     * listener null.
     */
    public CourseHomeFragment() {
    }

    public CourseHomeFragment(ViewPagerFragment viewPagerFragment) {
        this.listener = viewPagerFragment;
    }

    @Override
    public final void showCourses2(List<CourseModel> courses) {
    }

    @Override
    public final void showCourseItem(CourseModel model) {
        courseViewModel.setSelectedCourse(model);
    }


}
