/*
 * Lists special-class videos in a RecyclerView and switches between the list, no-network and
 * empty-state layouts. The views and the activity-scoped view model are set up in onViewCreated.
 * Each onResume asks the view model for videos and passes this fragment as the LiveView callback.
 * The callbacks merge the result's lists, upcoming first and then live and recorded, into one
 * LiveScheduleAdapter, or show the empty layout when every list is empty. The context captured in
 * onAttach is cleared in onDetach, and the dialog and layout manager are built from it while the
 * fragment is attached.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import app.adapter.LiveScheduleAdapter;
import app.callback2.LiveView;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassFragment extends BasePaymentFragment implements LiveView {

    public Context fragmentContext;
    public SpecialClassViewModel viewModel;
    public Dialog dialog;
    public LinearLayout noItemLayout;
    public LinearLayout noNetworkLayout;
    public RecyclerView recyclerView;
    public TextView heading;
    /**
     * Holds this same fragment, set in onViewCreated, and is handed to each adapter.
     */
    public SpecialClassFragment fragment;

    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
    }

    public void onDetach() {
        super.onDetach();
        fragmentContext = null;
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_special_classes, viewGroup, false);
    }

    public void onResume() {
        super.onResume();
        // Reloads on every resume, which runs after onViewCreated has assigned viewModel.
        viewModel.getSpecialClassVideos("1000", this);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        fragment = this;
        recyclerView = view.findViewById(R.id.specialClassRecycler);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        heading = view.findViewById(R.id.heading);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        dialog = new Dialog(fragmentContext);

        // The view model is scoped to the host activity, so any fragment that requests it from the
        // same activity shares its data.
        viewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragmentContext));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * true shows the list and heading and hides the no-network layout, while false shows the
     * no-network layout in their place. Both paths hide the empty-state layout.
     */
    public void setLiveLoading(boolean z) {
        if (z) {
            recyclerView.setVisibility(View.VISIBLE);
            heading.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            heading.setVisibility(View.GONE);
        }
        noItemLayout.setVisibility(View.GONE);
    }

    public void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        List<LiveVideoModel> list = upcomingLiveModel.getLive();
        List<LiveVideoModel> upcoming = upcomingLiveModel.getUpcoming();

        // The result counts as empty only when both the live and upcoming lists have no items; one
        // non-empty list is enough to show the list.
        boolean isEmpty = (list.size() == 0 || list.isEmpty()) && (upcoming.size() == 0 || upcoming.isEmpty());

        if (isEmpty) {
            showEmptyState();
        } else {
            setLiveLoading(true);
            Context context = getContext();
            // Upcoming items come before live ones. For example, 2 upcoming and 1 live give an
            // adapter of 3 rows in that order.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(upcoming);
            arrayList.addAll(list);
            LiveScheduleAdapter adapter = new LiveScheduleAdapter(context, arrayList, dialog, false, fragment);
            recyclerView.setAdapter(adapter);
        }
    }

    public void showUpcomingRecorded(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        List<LiveVideoModel> list = liveUpcomingRecordedModel.getLive();
        List<LiveVideoModel> upcoming = liveUpcomingRecordedModel.getUpcoming();
        List<LiveVideoModel> recorded = liveUpcomingRecordedModel.getRecorded();

        boolean isEmpty = (list.size() == 0 || list.isEmpty()) && (upcoming.size() == 0 || upcoming.isEmpty()) && (recorded.size() == 0 || recorded.isEmpty());

        if (isEmpty) {
            showEmptyState();
        } else {
            // Unlike showUpcomingLive, this reveals only the list and leaves the heading and
            // no-network layout as they are.
            recyclerView.setVisibility(View.VISIBLE);
            Context context = getContext();
            // The order is upcoming, then live, then recorded.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(upcoming);
            arrayList.addAll(list);
            arrayList.addAll(recorded);
            LiveScheduleAdapter adapter = new LiveScheduleAdapter(context, arrayList, dialog, false, fragment);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Hides every other state so only the no-items layout remains visible.
     */
    public final void showEmptyState() {
        noNetworkLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        heading.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the chosen recording in the shared view model; no navigation happens here.
     */
    public void showLiveRecord(AllRecordModel allRecordModel) {
        viewModel.setSelectedRecordVideo(allRecordModel);
    }
}
