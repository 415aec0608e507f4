/*
 * Shows a list of blogs fetched through CurrentAffairsViewModel, with pull-to-refresh and an empty
 * state. onCreateView looks up and binds the views, and onViewCreated asks the view model for
 * blogs with this fragment as the BlogView. showBlogs then either fills a RecyclerView or shows a
 * "No Blogs" message, and a tap on a blog opens its content URL in WebViewActivity. The binding
 * reuses CourseUpsellDialogBinding, so its field names do not match the blog views they hold.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import java.util.List;

import app.adapter.BlogAdapter;
import app.binding.CourseUpsellDialogBinding;
import app.callback2.BlogView;
import app.layout.EmptyStateBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class NewBlogsFragment extends BasePaymentFragment implements BlogView, BlogAdapter.BlogClickListener {
   public static final int DEFAULT_VALUE = 0;
   public CurrentAffairsViewModel currentAffairsViewModel;
   public CourseUpsellDialogBinding binding;
   public BlogAdapter adapter;

   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The layout is inflated with no parent, so the root's layout parameters are not resolved
      // against a container.
      View view = inflater.inflate(R.layout.fragment_new_blog, (ViewGroup)null, false);
      // Tracks which view is being looked up, for the error message below
      int id = R.id.daily_rcv;
      // Each successful lookup moves id on to the next view, so when a view is missing, id names
      // it and the exception below reports it.
      RecyclerView dailyList = (RecyclerView)ViewFinder.findChildViewById(view, R.id.daily_rcv);
      if (dailyList != null) {
         id = R.id.header;
         TextView header = (TextView)ViewFinder.findChildViewById(view, R.id.header);
         if (header != null) {
            id = R.id.no_data;
            View noData = ViewFinder.findChildViewById(view, R.id.no_data);
            if (noData != null) {
               EmptyStateBinding emptyState = EmptyStateBinding.bind(noData);
               id = R.id.refresh;
               SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewFinder.findChildViewById(view, R.id.refresh);
               if (refreshLayout != null) {
                  // The casts below show where each view ends up: upSellRecycler holds the list,
                  // finalPriceView the refresh layout, headerView the header and proceedButton the
                  // empty state.
                  this.binding = new CourseUpsellDialogBinding((LinearLayout)view, dailyList, refreshLayout, header, emptyState, 7);
                  LinearLayout root = this.getBinding().getLinearRoot();
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  return root;
               }
            }
         }
      }

      // getResourceName turns the numeric ID into its full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // A provider scoped to this fragment returns the same view model each time the view is
      // recreated.
      this.currentAffairsViewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
      if (this.currentAffairsViewModel != null) {
         CurrentAffairsViewModel viewModel = this.currentAffairsViewModel;
         // The fetch starts before the header text and the refresh listener are set; its results
         // arrive through showBlogs.
         viewModel.getNewBlogs(this);
         ((TextView)this.getBinding().headerView).setText("Blogs");
         ((SwipeRefreshLayout)this.getBinding().finalPriceView).setOnRefreshListener(new RefreshCallback(this, 25));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("currentAffairsViewModel");
         throw null;
      }
   }

   /**
    * Throws if called before onCreateView has set the binding.
    */
   public final CourseUpsellDialogBinding getBinding() {
      CourseUpsellDialogBinding current = this.binding;
      if (current != null) {
         return current;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }

   public void onBlogClicked(@NonNull NewBlogsDataModel model) {
      // The goBack flag is passed as true alongside the URL.
      Intent intent = new Intent(this.context, WebViewActivity.class);
      intent.putExtra("url", model.getContentUrl());
      intent.putExtra("goBack", true);
      this.startActivity(intent);
   }

   public void showBlogs(@NonNull List<NewBlogsDataModel> blogs) {
      ((SwipeRefreshLayout)this.getBinding().finalPriceView).setRefreshing(false);
      BlogAdapter adapter;
      // A null list and an empty list both take the empty-state branch.
      if (!AppUtils.isNullOrEmpty(blogs)) {
         ((EmptyStateBinding)this.getBinding().proceedButton).getRoot().setVisibility(View.GONE);
         ((RecyclerView)this.getBinding().upSellRecycler).setVisibility(View.VISIBLE);
         // A new adapter and layout manager are set on every call, so each refresh replaces the
         // list instead of adding to it.
         this.adapter = new BlogAdapter((BlogAdapter.BlogClickListener)this);
         ((RecyclerView)this.getBinding().upSellRecycler).setLayoutManager(new LinearLayoutManager(this.context));
         ((RecyclerView)this.getBinding().upSellRecycler).setAdapter(this.adapter);
         adapter = this.adapter;
         adapter.differ.submitList(blogs);
      } else {
         ((RecyclerView)this.getBinding().upSellRecycler).setVisibility(View.GONE);
         ((EmptyStateBinding)this.getBinding().proceedButton).getRoot().setVisibility(View.VISIBLE);
         ((TextView)((EmptyStateBinding)this.getBinding().proceedButton).messageText).setText("No Blogs");
      }

   }
}
