/*
 * Lists the test series of one course and routes a tapped series to its subjects. onCreateView
 * binds three required views and onViewCreated reads the fragment arguments, sets up the adapter
 * and asks the view model for the list. The view model answers through showTestSeries or
 * showTestSeriesEmpty. A row tap stores the chosen series in the view model and fetches its
 * subjects, and showTestSeriesSubjects then picks the next screen from how many subjects came
 * back. The callbacks use binding and adapter, which are only set once onCreateView and
 * onViewCreated have run.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.adapter.CourseTestSeriesAdapter;
import app.callback2.TestSeriesSubjectView;
import app.callback2.TestSeriesView2;
import app.listeners.ActivityCallbacks;
import app.logging.Logger2;
import app.util2.AppUtils;
import layouts.NoNetworkBinding;
import app.views.ViewFinder;

public final class CourseTestSeriesFragment extends BasePaymentFragment implements TestSeriesView2, CourseTestSeriesAdapter.CourseTestSeriesListener, TestSeriesSubjectView {
   public static final int DEFAULT_INDEX = 0;
   public CourseTestSeriesAdapter adapter;
   public TestSeriesViewModel viewModel;
   public NoNetworkBinding binding;
   public String courseId;
   /**
    * Kept as a string and passed on unchanged as the "isPurchased" extra of every screen this
    * fragment opens.
    */
   public String isPurchased;
   public boolean isFolderCourse;

   /**
    * 8 is View.GONE and 0 is View.VISIBLE, so an empty result hides the list and shows the
    * no-network layout.
    */
   @Override
   public final void showTestSeriesEmpty() {
      ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(false);
      ((RecyclerView) this.binding.testSeriesRecycler).setVisibility(8);
      ((LinearLayout) this.binding.noNetworkLayout).setVisibility(0);
   }

   @Override
   public final void showTestSeries(List<CourseTestSeriesDataModel> list) {
      ((LinearLayout) this.binding.noNetworkLayout).setVisibility(8);
      ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(false);
      // The list is cleared and then refilled, which replaces its contents. A second fetch, such
      // as a pull-to-refresh, therefore never appends duplicates.
      CourseTestSeriesAdapter courseAdapter = this.adapter;
      courseAdapter.courses.clear();
      courseAdapter.notifyDataSetChanged();
      courseAdapter = this.adapter;
      courseAdapter.courses.addAll(list);
      courseAdapter.notifyDataSetChanged();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.course_test_series_layout, null, false);
      // missingId always holds the id of the lookup about to run, so the exception names the first
      // view that is absent. For example, if swipe_refresh is not found, the message names
      // swipe_refresh.
      int missingId = R.id.no_network_layout;
      LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
      if (noNetworkLayout != null) {
         missingId = R.id.swipe_refresh;
         SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
         if (swipeRefresh != null) {
            missingId = R.id.test_series_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.test_series_recycler);
            if (recyclerView != null) {
               this.binding = new NoNetworkBinding((RelativeLayout) view, noNetworkLayout, swipeRefresh, recyclerView, 5);
               return this.binding.getRoot();
            }
         }
      }
      // Reached only when one of the three lookups returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      try {
         // requireArguments throws when no arguments were set. The catch then leaves courseId as
         // "-1", isPurchased null and isFolderCourse false.
         this.courseId = this.requireArguments().getString("courseid");
         this.requireArguments().getString("testid");
         this.isPurchased = this.requireArguments().getString("isPurchased");
         this.isFolderCourse = this.requireArguments().getBoolean("isFolderCourse", false);
      } catch (Exception e) {
         Logger2.logError(e);
         this.courseId = "-1";
      }

      this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
      this.adapter = new CourseTestSeriesAdapter(this, this);
      ((RecyclerView) this.binding.testSeriesRecycler).setAdapter(this.adapter);
      ((RecyclerView) this.binding.testSeriesRecycler).setHasFixedSize(true);
      ((RecyclerView) this.binding.testSeriesRecycler).setLayoutManager(new LinearLayoutManager(this.context));
      // The fragment is passed as the view, so the result comes back to showTestSeries or
      // showTestSeriesEmpty.
      this.viewModel.fetchTestSeriesByCourseID(this, this.courseId, this.isFolderCourse);
      ((SwipeRefreshLayout) this.binding.swipeRefresh).setOnRefreshListener(new ActivityCallbacks(this, 15));
   }

   @Override
   public final void onItemClick(CourseTestSeriesDataModel model) {
      // The series is stored in the view model before its subjects are requested. The fragment
      // itself keeps no selected item.
      this.viewModel.setSelectedCourseTestSeries(model);
      this.viewModel.fetchTestSeriesSubject(this, model.getId());
   }

   @Override
   public final void showTestSeriesSubjects(List<TestSeriesSubjectDataModel> list) {
      // Two or more subjects open the subject list. Exactly one subject opens its test titles with
      // that subject id. A null or empty list opens test titles with no subject id. Both title
      // cases put testid as the int -1.
      if (!AppUtils.isListEmpty(list)) {
         if (list.size() >= 2) {
            Intent intent = new Intent(this.getActivity(), TestSeriesSubjectActivity.class);
            intent.putExtra("type", "course");
            intent.putExtra("isPurchased", this.isPurchased);
            this.startActivity(intent);
         } else {
            Intent intent = new Intent(this.getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", this.isPurchased);
            intent.putExtra("subjectId", list.get(0).getSubjectid());
            intent.putExtra("testid", -1);
            this.startActivity(intent);
         }
      } else {
         Intent intent = new Intent(this.getActivity(), NewTestTitleActivity.class);
         intent.putExtra("isPurchased", this.isPurchased);
         intent.putExtra("testid", -1);
         this.startActivity(intent);
      }

   }
}
