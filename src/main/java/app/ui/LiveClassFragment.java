/*
 * Shows the live classes for the class name passed in the arguments as a pageable, pull-to-refresh
 * list. onCreateView inflates the layout, confirms that seven child views exist and keeps them in
 * an ItemLayoutBinding. onViewCreated fetches the first page through a fragment-scoped view model,
 * or reuses a list already cached there. The view model then reports back through showLiveClasses,
 * showEmptyCourses and setLiveLoading. The loadingMore flag is shared between the scroll listener
 * and these callbacks: a near-end scroll sets it, and each callback clears it so that only one
 * next-page request is in flight.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveClassesAdapter;
import app.binding.ItemLayoutBinding;
import app.callback.ActionRouter;
import app.callback2.LiveClassView;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

public class LiveClassFragment extends BasePaymentFragment implements LiveClassView {

    /**
     * Self-reference for the anonymous scroll listener, where this refers to the listener rather
     * than the fragment.
     */
    public LiveClassFragment fragment;
    /**
     * Holds the blocking loading dialog so that a later setLiveLoading call can dismiss it.
     */
    public ProgressDialog progressDialog4;
    public NavigationLiveClassViewModel viewModel;
    public LiveClassesAdapter classAdapter;
    public String className;
    public static final int DEFAULT_PAGE = 0;
    public ItemLayoutBinding binding;
    /**
     * True from a near-end scroll until the next callback, which blocks duplicate next-page
     * requests.
     */
    private boolean loadingMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root must be a LinearLayout or the cast on
        // the next line throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.live_class_layout;
        LinearLayout liveClassLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.live_class_layout);
        if (liveClassLayout != null) {
            missingId = R.id.main_title;
            TextView mainTitle = (TextView) ViewFinder.findChildViewById(view, R.id.main_title);
            if (mainTitle != null) {
                missingId = R.id.no_live_class_layout;
                RelativeLayout noLiveClassLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_live_class_layout);
                if (noLiveClassLayout != null) {
                    missingId = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_live_course_image);
                    if (noLiveCourseImage != null) {
                        missingId = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            missingId = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler);
                            if (recycler != null) {
                                missingId = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
                                if (swipeRefresh != null) {
                                    this.binding = new ItemLayoutBinding(rootLayout, rootLayout, liveClassLayout, mainTitle,
                                            noLiveClassLayout, noLiveCourseImage, noNetworkLayout, recycler, swipeRefresh);
                                    return this.binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // "package:type/entry" name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        // The fragment needs arguments carrying "className": missing arguments throw here, and a
        // missing key throws at the trim call two steps later.
        className = getArguments().getString("className");
        ((RecyclerView) binding.eighth).setLayoutManager(new LinearLayoutManager(getContext()));
        // The view model is scoped to this fragment, so its cached lists last as long as the
        // fragment's ViewModelStore.
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        ((TextView) binding.fifth).setText(className.trim());

        // The title has already been set from the full text, so it keeps the long wording while
        // the shortened name is used as the lookup key.
        if (className.equalsIgnoreCase("Learn With Unique Method")) {
            className = "Unique Method";
        }

        // A non-empty cached list is shown directly with no network call, for example after the
        // view is recreated.
        if (viewModel.getDanceClassesList(className).isEmpty()) {
            // The first page is requested with DEFAULT_PAGE 0; the scroll listener requests later
            // pages by offset.
            viewModel.fetchDanceLiveClasses(this, DEFAULT_PAGE, className);
        } else {
            showLiveClasses(viewModel.getDanceClassesList(className));
        }

        ((SwipeRefreshLayout) binding.ninth).setOnRefreshListener(new ActionRouter(this, 13));

        ((RecyclerView) binding.eighth).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            // The listener fires only when the last visible position exactly equals itemCount - 3;
            // for example, with 20 items it fires at 17. With three or fewer items the target is 0
            // or below, and -1 is excluded.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the list is scrolled close to its end.
                final boolean shouldLoadMore =
                        recyclerView.getAdapter().getItemCount() != 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() != -1 &&
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 3;

                // loadingMore stays true until showLiveClasses, showEmptyCourses or
                // setLiveLoading(false) clears it.
                if (shouldLoadMore && !loadingMore) {
                    loadingMore = true;
                    // The cached list size serves as the offset for the next request, so 20 loaded
                    // items request from position 20.
                    viewModel.fetchNavigationLiveClasses(fragment, viewModel.getDanceClassesList(className).size());
                    classAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showLiveClasses(List<NavigationLiveClassDataModel> list) {
        // The flag is cleared before the activity check, so a callback that arrives after detach
        // still re-enables paging.
        loadingMore = false;
        // The callback can arrive after the fragment has left its activity; in that case it
        // returns without touching any view.
        if (getActivity() == null) {
            return;
        }
        ((LinearLayout) binding.fourth).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.ninth).setRefreshing(false);
        // The branch follows isDanceClassPresent for the key, not whether the list passed in is
        // empty.
        if (viewModel.isDanceClassPresent(className)) {
            ((LinearLayout) binding.third).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.sixth).setVisibility(View.GONE);
            // A new adapter replaces the previous one on every delivery, so each call rebinds the
            // whole list.
            classAdapter = new LiveClassesAdapter(list, getActivity());
            list.size();
            ((RecyclerView) binding.eighth).setAdapter(classAdapter);
            classAdapter.notifyDataSetChanged();
        } else {
            ((RelativeLayout) binding.sixth).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.third).setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyCourses() {
        // Stops the refresh spinner and swaps the content layout for the empty-state layout;
        // showLiveClasses hides that layout again.
        loadingMore = false;
        ((SwipeRefreshLayout) binding.ninth).setRefreshing(false);
        ((LinearLayout) binding.third).setVisibility(View.GONE);
        ((LinearLayout) binding.fourth).setVisibility(View.VISIBLE);
    }

    @Override
    public void setLiveLoading(boolean isLoading) {
        // A new dialog is created on every true call; any earlier one still showing is dismissed
        // first.
        if (isLoading) {
            // Makes sure at most one dialog is on screen, since the field is overwritten on the
            // next step.
            if (progressDialog4 != null && progressDialog4.isShowing()) {
                progressDialog4.dismiss();
            }
            // getActivity() must be non-null here, or the constructor and getResources() calls
            // fail.
            progressDialog4 = new ProgressDialog(getActivity());
            progressDialog4.setMessage(getActivity().getResources().getString(R.string.loading));
            // The dialog cannot be cancelled, so only a setLiveLoading(false) call removes it.
            progressDialog4.setCancelable(false);
            progressDialog4.show();
        } else {
            // Clears the paging guard when loading ends, even if no data callback follows.
            loadingMore = false;
            if (progressDialog4 != null) {
                progressDialog4.dismiss();
            }
        }
    }
}
