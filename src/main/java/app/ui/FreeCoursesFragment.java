/*
 * Lists free classes for one exam in a RecyclerView, with swipe-to-refresh and a no-data panel.
 * onCreateView builds ScreenBinding by hand from the inflated layout and throws if a view is
 * missing. onViewCreated reads the "examid" argument, sets up the list and refresh listener, and
 * asks FreeCoursesViewModel for classes, passing this fragment as the FreeClassView callback.
 * Results arrive in showFreeClasses, which hands an empty list to showNoClasses. fragmentContext,
 * set in onAttach and cleared in onDetach, supplies the Resources used for the no-data text.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FreeClassAdapter;
import app.binding.ScreenBinding;
import app.callback2.FreeClassView;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

public class FreeCoursesFragment extends BasePaymentFragment implements FreeClassView {

    /**
     * fragmentContext is non-null only between onAttach and onDetach; resources is taken from it
     * in onViewCreated and kept after detach.
     */
    public Context fragmentContext;    public Resources resources;
    /**
     * Read from arguments and sent with each request to the view model.
     */
    public String examId;
    public ScreenBinding binding;    public FreeCoursesViewModel viewModel;
    public static final int UNSET = 0;
    /**
     * Replaced by a new adapter on each non-empty result.
     */
    public FreeClassAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youtubelivefragment, null, false);
        // Tracks the view that is looked up so a missing one can be reported
        int missingId = R.id.eBook_rcv;
        // Lookups nest so that missingId names the first view not found when the chain exits.
        RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.eBook_rcv);
        if (listView != null) {
            missingId = R.id.ebookNoData;
            TextView noDataView = (TextView) ViewFinder.findChildViewById(view, R.id.ebookNoData);
            if (noDataView != null) {
                missingId = R.id.ebookNoInternet;
                TextView noInternetView = (TextView) ViewFinder.findChildViewById(view, R.id.ebookNoInternet);
                if (noInternetView != null) {
                    missingId = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        missingId = R.id.no_data_image;
                        ImageView noDataImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_data_image);
                        if (noDataImage != null) {
                            missingId = R.id.no_data_layout;
                            RelativeLayout noDataLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
                            if (noDataLayout != null) {
                                missingId = R.id.no_data_text;
                                TextView noDataText = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
                                if (noDataText != null) {
                                    // Stores the binding and returns its root, which must be a
                                    // ConstraintLayout.
                                    return (binding = new ScreenBinding((ConstraintLayout) view, listView, noDataView,
                                            noInternetView, refreshLayout, noDataImage, noDataLayout, noDataText)).getConstraintRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails at once with the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments; if getArguments() returns null, this line throws.
        examId = getArguments().getString("examid");
        // Safe to read here because onAttach runs before onViewCreated; showNoClasses depends on
        // this value.
        resources = fragmentContext.getResources();
        ((RecyclerView) binding.listView).setHasFixedSize(true);
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scoped to this fragment, so the view model survives configuration changes.
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(new CallbackDispatcher(this, 4));
        hideLoading();
        // The "1" is passed unchanged; results come back through this fragment's FreeClassView
        // methods.
        viewModel.getLive(examId, "1", this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
    }

    @Override
    public void onDetach() {
        // Cleared before the superclass detaches; resources already holds what showNoClasses
        // needs.
        fragmentContext = null;
        super.onDetach();
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> data) {
        // An empty list goes to the no-data panel and returns before any adapter is built; a null
        // list would throw here.
        if (data.isEmpty()) {
            this.showNoClasses();
            return;
        }
        this.showEmptyState();
        ((SwipeRefreshLayout) this.binding.imageView).setRefreshing(false);
        // A new adapter is built for each result list, with 1 passed unchanged; after binding it,
        // the no-data views are hidden and the list is shown.
        this.adapter = new FreeClassAdapter(this.getActivity(), 1, (List) data);
        ((RecyclerView) this.binding.listView).setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        ((TextView) this.binding.footerView).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.primaryView).setVisibility(View.GONE);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoClasses() {
        this.showEmptyState();
        ((SwipeRefreshLayout) this.binding.imageView).setRefreshing(false);
        ((TextView) this.binding.footerView).setText(this.resources.getString(R.string.no_data_available));
        ((TextView) this.binding.footerView).setVisibility(View.VISIBLE);
        ((RelativeLayout) this.binding.primaryView).setVisibility(View.VISIBLE);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        ((RecyclerView) binding.listView).setVisibility(View.GONE);
    }

    /**
     * YouTube exam class results are ignored by this fragment.
     */
    @Override
    public void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> youtubeClasses) {

    }

    /**
     * YouTube study class results are ignored by this fragment.
     */
    @Override
    public void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> youtubeClasses) {

    }
}
