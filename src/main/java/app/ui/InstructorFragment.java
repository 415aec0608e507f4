/*
 * Shows one instructor's profile and courses, with a search scoped by that instructor's id. The id
 * arrives in the fragment arguments under "Teacher_ID". Each onResume asks the CourseViewModel for
 * that instructor's courses and the selected instructor, and searches go through the
 * SearchViewModel; both calls pass this fragment as the callback. Results reach the course
 * RecyclerView through showCourseSearchResults or showCourseFilters, each of which builds a fresh
 * adapter, while the search and clear views trade visibility when filter results or errors arrive.
 * onCreateView must build the binding before onViewCreated wires listeners to it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import app.adapter.CourseAdapter5;
import app.binding.ActivityBookOrderBinding;
import app.callback2.CourseListView;
import app.callback2.CourseView2;
import app.callback2.CoursesView;
import app.callback2.DiscountView;
import app.callback2.EmptyStateView;
import app.listeners.ActionClickListener2;
import app.listeners.SearchEditorActionListener;
import app.util2.AppUtils;
import app.logging.Logger2;
import app.views.ViewFinder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InstructorFragment extends BasePaymentFragment implements CourseView2, DiscountView, CoursesView, EmptyStateView, CourseListView {
    public CourseViewModel courseViewModel2;
    public SearchViewModel searchViewModel;

    public TextView nameView;
    public TextView headlineView;
    public TextView featuresView;
    public CircleImageView pictureView;
    /**
     * Instructor id read from the arguments; it is passed to the course load in onResume and to
     * every search request.
     */
    public String teacherId;
    /**
     * Host activity captured in onViewCreated and used as the context for toasts.
     */
    public FragmentActivity activity;
    public CourseAdapter5 adapter;
    public RecyclerView courseRecycler;
    /**
     * View binding built in onCreateView. onViewCreated and the search callbacks read it, so it
     * must exist before they run.
     */
    public ActivityBookOrderBinding binding;

    public final void performSearch() {
        // Only non-empty search text is sent; otherwise a toast asks the user to enter text.
        if (!app.util2.SharedHelpers.isEmpty((EditText) binding.searchText)) {
            // The request carries the typed text, the fixed string "Dashboard", three empty
            // strings, 0 and the instructor id.
            SearchRequestModel model = new SearchRequestModel(((EditText) binding.searchText).getText().toString(), "Dashboard", "", "", "", 0, teacherId);
            Logger2.log(model.toString());
            searchViewModel.search(this, model, true);
        } else {
            Toast.makeText(activity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCourseError(String message) {
        // On error the search view is hidden, the clear view is shown, and the course list is
        // hidden.
        binding.search.setVisibility(View.GONE);
        binding.clear.setVisibility(View.VISIBLE);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showCourseSearchResults(List<CourseModel> models) {
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        // Nested scrolling is off because the root layout is a ScrollView, which then scrolls the
        // list together with the profile. Up to 20 off-screen item views are kept cached.
        courseRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setItemViewCacheSize(20);
        // A fresh adapter replaces any previous one, so results are never merged with an earlier
        // search.
        adapter = new CourseAdapter5(getActivity(), this, models, false);
        courseRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        View root = inflater.inflate(R.layout.fragment_instructor, null, false);
        // i holds the id of the view currently being looked up. When a lookup returns null, the
        // nested checks fall through and the exception below names that id; for example, a missing
        // headline gives the resource name of R.id.headline.
        int i = R.id.clear;
        FrameLayout frameLayout=ViewFinder.findChildViewById(root, R.id.clear);
        if (frameLayout != null) {
            i = R.id.course_recycler;
            RecyclerView recyclerView=ViewFinder.findChildViewById(root, R.id.course_recycler);
            if (recyclerView != null) {
                i = R.id.course_search_layout;
                LinearLayout linearLayout=ViewFinder.findChildViewById(root, R.id.course_search_layout);
                if (linearLayout != null) {
                    i = R.id.features;
                    TextView textView=ViewFinder.findChildViewById(root, R.id.features);
                    if (textView != null) {
                        i = R.id.header;
                        ImageView imageView=ViewFinder.findChildViewById(root, R.id.header);
                        if (imageView != null) {
                            i = R.id.headline;
                            TextView textView2=ViewFinder.findChildViewById(root, R.id.headline);
                            if (textView2 != null) {
                                // The name, name_ll and picture views must be present, but they
                                // are not passed to the binding.
                                i = R.id.name;
                                TextView textView3=ViewFinder.findChildViewById(root, R.id.name);
                                if (textView3 != null) {
                                    i = R.id.name_ll;
                                    LinearLayout linearLayout2=ViewFinder.findChildViewById(root, R.id.name_ll);
                                    if (linearLayout2 != null) {
                                        i = R.id.picture;
                                        CircleImageView circleImageView=ViewFinder.findChildViewById(root, R.id.picture);
                                        if (circleImageView != null) {
                                            i = R.id.plans;
                                            TextView textView4=ViewFinder.findChildViewById(root, R.id.plans);
                                            if (textView4 != null) {
                                                i = R.id.search;
                                                FrameLayout frameLayout2=ViewFinder.findChildViewById(root, R.id.search);
                                                if (frameLayout2 != null) {
                                                    i = R.id.search_text;
                                                    EditText editText=ViewFinder.findChildViewById(root, R.id.search_text);
                                                    if (editText != null) {
                                                        // The root must be a ScrollView; any other root type
                                                        // throws ClassCastException here.
                                                        ScrollView rootView = (ScrollView) root;
                                                        binding = new ActivityBookOrderBinding(rootView, frameLayout, recyclerView, linearLayout, textView, imageView, textView2, textView4, frameLayout2, editText);
                                                        return rootView;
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
        // Reached only when a required child view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }


    /**
     * This callback and each one below it through showCourseProgress have empty bodies, so those
     * events leave the screen unchanged.
     */
    @Override
    public void showCourses2(List<CourseModel> models) {
    }

    @Override
    public void setCourseLoading(boolean loading) {

    }

    @Override
    public void showCourseEmpty() {

    }

    @Override
    public void hideCourses() {

    }

    @Override
    public void showCourseDetails(CourseModel course) {
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
    }

    @Override
    public void showProducts(List<ProductDataItem> products) {
    }

    @Override
    public void showNoCourses() {
    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> list) {
    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> list) {
    }

    @Override
    public void showDiscount(DiscountModel discount) {
    }

    @Override
    public void showAllRecords(List<AllRecordModel> list) {
    }

    @Override
    public void showTestSeries(TestSeriesModel testSeries) {
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> list) {
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel testSeries) {
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> testSeriesList) {
    }

    @Override
    public void showStudyList(List<StudyModel> list) {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }

    @Override
    public void showCourseProgress() {
    }

    /**
     * The search view gives way to the clear view. An empty list then shows "No Results Found" and
     * hides the recycler, while a non-empty list is shown with a new adapter.
     */
    @Override
    public void showCourseFilters(List<CourseModel> models) {
        binding.search.setVisibility(View.GONE);
        binding.clear.setVisibility(View.VISIBLE);

        if (AppUtils.isListEmpty(models)) {
            Toast.makeText(activity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseRecycler.setVisibility(View.GONE);
        } else {
            courseRecycler.setVisibility(View.VISIBLE);
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            courseRecycler.setHasFixedSize(true);
            courseRecycler.setNestedScrollingEnabled(false);
            courseRecycler.setItemViewCacheSize(20);
            adapter = new CourseAdapter5(getActivity(), this, models, false);
            courseRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyCourses() {
        // Only the list is hidden; the profile views stay as they are.
        courseRecycler.setVisibility(View.GONE);

    }

    @Override
    public void showCourseError() {

    }

    @Override
    public void hideCourseProgress() {

    }

    public static final int INITIAL_OFFSET = 0;

    @Override
    public void showCourseItem(CourseModel course) {
        // Publishes the tapped course as the view model's selection.
        courseViewModel2.setSelectedCourse(course);
    }

    @Override
    public void onDestroyView() {
        // The stored current instructor is reset to an empty string when the view goes away,
        // before the superclass teardown.
        AppUtils.getPrefs(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, which refreshes the course list and instructor details
        // whenever the screen returns.
        courseViewModel2.getInstructorCourses(this, teacherId);
        courseViewModel2.getSelectedInstructor(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null or this line throws NullPointerException; a missing
        // "Teacher_ID" key leaves teacherId null.
        this.teacherId = getArguments().getString("Teacher_ID");
        this.activity = this.getActivity();
        this.courseRecycler = view.findViewById(R.id.course_recycler);
        // Both view models are scoped to this fragment.
        this.courseViewModel2 = new ViewModelProvider(this).get(CourseViewModel.class);
        this.searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        this.nameView = view.findViewById(R.id.name);
        this.pictureView = view.findViewById(R.id.picture);
        this.headlineView = view.findViewById(R.id.headline);
        TextView durationView = view.findViewById(R.id.duration);
        this.featuresView = view.findViewById(R.id.features);
        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // The search input starts hidden.
        binding.courseSearchLayout.setVisibility(View.GONE);
        // The search view, keyboard action and clear view are each wired to helper listeners that
        // receive this fragment.
        binding.search.setOnClickListener(new ActionClickListener2(this, 25));
        ((EditText) binding.searchText).setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        binding.clear.setOnClickListener(new RefreshClickListener(this, 5));
    }
}
