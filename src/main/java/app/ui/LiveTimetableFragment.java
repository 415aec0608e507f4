/*
 * Lists live classes from the timetable API. Once the view exists, it builds a
 * LiveUpcomingViewModel and loads the timetable for the stored user id with type "1". It drops
 * later entries that repeat an earlier title and shows the rest through LiveVideoListAdapter. A
 * single no-network layout stands in for every failure, empty or error case. Swipes go through
 * RefreshListenerDispatcher, and the adapter's selections return through showLiveVideo and
 * playLiveVideo, which only hand the model to the view model.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoListAdapter;
import app.callback2.LiveVideoView;
import app.dispatch.RefreshListenerDispatcher;
import app.views.ViewFinder;
import app.logging.Logger2;
import app.network.ApiClient;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveTimetableFragment extends BasePaymentFragment implements LiveVideoView {
    public static final int INITIAL_STATE;
    public List<LiveVideoModel> videos;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public Dialog dialog;
    public FragmentActivity activity;
    public LiveVideoListAdapter adapter;
    public LinearLayout noNetworkLayout;
    /**
     * Self-reference so the anonymous callback can pass this fragment to the adapter.
     */
    public LiveTimetableFragment fragment;
    public LiveUpcomingViewModel viewModel;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable, container, false);
    }

    @Override
    public boolean isLiveVideoActive() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or missing and the
        // window lacks the secure flag; either condition alone yields false.
        if (sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            return false;
        }
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        if ((activity.getWindow().getAttributes().flags & 8192) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity must be set before loadTimeTable, whose API client and adapter both use it.
        activity = getActivity();
        fragment = this;
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        recyclerView = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        // One Dialog is created per view and handed to every adapter built by later loads.
        dialog = new Dialog(getContext());
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        loadTimeTable();
        swipeRefresh.setOnRefreshListener(new RefreshListenerDispatcher(this, 27));
        // The block-list check is started after the timetable request is queued, with this
        // fragment passed to it.
        viewModel.checkBlockList(fragment);
    }

    public final void loadTimeTable() {
        final Context mContext = getContext();
        mContext.getSharedPreferences("login-check", 0).edit();
        if (ViewFinder.isNetworkAvailable(getContext())) {
            swipeRefresh.setRefreshing(true);
            HashMap<String, String> params = new HashMap<>();
            // A user with no stored id is sent as "-2".
            params.put("userid", PreferenceManager.getDefaultSharedPreferences(mContext).getString("userid", "-2"));
            params.put("type", "1");
            ApiClient.getInstance(activity).getApi().getTimeTable(params).enqueue(new Callback<TimeTableResponse>() {
                @Override
                public void onResponse(Call<TimeTableResponse> call, Response<TimeTableResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            videos = response.body().getData();
                            // An empty data list shows the no-network layout, the same as a failed
                            // call.
                            if (!videos.isEmpty()) {
                                // Keep only the first video of each title
                                List<LiveVideoModel> liveVideoModels = new ArrayList<>();
                                // Each incoming model is logged and compared by title against
                                // those already kept. For titles A, B, A the kept list is A, B,
                                // and the first A survives.
                                for (LiveVideoModel model : videos) {
                                    Logger2.log(model.toString());
                                    boolean add = false;
                                    // add becomes true once a kept entry has the same title, and
                                    // then the model is skipped.
                                    for (LiveVideoModel category : liveVideoModels) {
                                        if (category.getTitle().equals(model.getTitle())) {
                                            add = true;
                                        }
                                    }
                                    if (!add) {
                                        liveVideoModels.add(model);
                                    }
                                }
                                // A new adapter is built on every load and replaces the previous
                                // one.
                                adapter = new LiveVideoListAdapter(activity, fragment, liveVideoModels, dialog);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noNetworkLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                noNetworkLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            noNetworkLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // The status is read from the raw response. 401 shows the session-timeout
                        // toast and calls showLoading; any other code shows the no-network layout.
                        int statusCode = response.raw().code();
                        if (401 == statusCode) {
                            app.util2.SharedHelpers.showToast(activity, R.string.session_timeout, activity, 0);
                            showLoading();
                        } else {
                            noNetworkLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Runs after each branch above, so the spinner stops for every response.
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<TimeTableResponse> call, Throwable t) {
                    // Transport failures show the same layout as a missing network.
                    Logger2.log("Failure: ");
                    swipeRefresh.setRefreshing(false);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // With no network the request is never sent.
            Logger2.log("No Net: ");
            swipeRefresh.setRefreshing(false);
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLiveVideo(AllRecordModel recordModel) {
        // Only stores the selection in the view model; no screen change happens here.
        viewModel.setSelectedRecordVideo(recordModel);
    }

    @Override
    public void playLiveVideo(LiveVideoModel model) {
        // Same as showLiveVideo, for a live video model.
        viewModel.setSelectedLiveVideoModel(model);
    }
}
