/*
 * Loads the live videos of one course straight from the network API and shows them in a list, with
 * separate no-data and no-network layouts. The course ID is read from the arguments in
 * onCreateView. onViewCreated looks up the views, runs loadVideos once and then registers a
 * pull-to-refresh listener. loadVideos checks connectivity and sends an asynchronous request. It
 * then switches the list, no-data and no-network layouts by outcome, and the refresh spinner is
 * stopped on every path.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter2;
import app.views.ViewFinder;
import app.network.ApiClient;
import com.acharya.classes.R;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

public class UpcomingCourseFragment extends BasePaymentFragment {
    public static final int defaultFlag;
    public FragmentActivity hostActivity;
    public String courseId;
    public RecyclerView videoList;
    public LiveVideoAdapter2 videoAdapter;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout noDataLayout;
    public LinearLayout noNetworkLayout;
    public List<LiveVideoModel> videos;

    public UpcomingCourseFragment() {
    }

    static {
        defaultFlag = 0;
    }

    public final void loadVideos() {
        // When offline, no request is sent: the spinner is stopped and only the no-network layout
        // is shown.
        if (ViewFinder.isNetworkAvailable(this.getContext())) {
            // While the request is pending, the spinner runs, the list and no-network layout are
            // hidden, and noDataLayout is shown.
            this.refreshLayout.setRefreshing(true);
            this.videoList.setVisibility(8);
            this.noNetworkLayout.setVisibility(8);
            this.noDataLayout.setVisibility(0);
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            // The request map carries start set to -1 and the course ID read in onCreateView.
            hashMap.put("start", "-1");
            hashMap.put("courseid", this.courseId);
            // enqueue sends the request in the background. Retrofit on Android delivers onResponse
            // and onFailure on the main thread, so these callbacks can change views directly.
            ApiClient.getInstance(this.getContext()).getApi().getLiveMyCourses(hashMap).enqueue(new Callback<LiveMyCourseResponse>() {
                @Override
                public void onResponse(final Call<LiveMyCourseResponse> call, final Response<LiveMyCourseResponse> response) {
                    if (response.isSuccessful()) {
                        // A non-empty data list replaces videos and gets a fresh
                        // LiveVideoAdapter2; an empty one shows the no-data layout.
                        if (response.body().getData().size() > 0) {
                            UpcomingCourseFragment.this.videos = response.body().getData();
                            UpcomingCourseFragment.this.videoAdapter = new LiveVideoAdapter2(UpcomingCourseFragment.this.getActivity(), UpcomingCourseFragment.this.videos);
                            UpcomingCourseFragment.this.videoList.setAdapter(UpcomingCourseFragment.this.videoAdapter);
                            UpcomingCourseFragment.this.videoAdapter.notifyDataSetChanged();
                            UpcomingCourseFragment.this.noNetworkLayout.setVisibility(8);
                            UpcomingCourseFragment.this.noDataLayout.setVisibility(8);
                            UpcomingCourseFragment.this.videoList.setVisibility(0);
                        }
                        else {
                            UpcomingCourseFragment.this.noDataLayout.setVisibility(0);
                            UpcomingCourseFragment.this.noNetworkLayout.setVisibility(8);
                            UpcomingCourseFragment.this.videoList.setVisibility(8);
                        }
                    }
                    else if (401 == response.raw().code()) {
                        // On HTTP 401, the session-timeout toast is shown and showLoading is
                        // called, with the layouts left as they were set before the request.
                        app.util2.SharedHelpers.showToast(UpcomingCourseFragment.this.hostActivity, R.string.session_timeout, UpcomingCourseFragment.this.hostActivity, 0);
                        UpcomingCourseFragment.this.showLoading();
                    }
                    else {
                        // Any other unsuccessful status is shown the same way as an empty result.
                        UpcomingCourseFragment.this.noDataLayout.setVisibility(0);
                        UpcomingCourseFragment.this.noNetworkLayout.setVisibility(8);
                        UpcomingCourseFragment.this.videoList.setVisibility(8);
                    }
                    // Runs after all three branches, so the spinner stops whatever the status.
                    UpcomingCourseFragment.this.refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(final Call<LiveMyCourseResponse> call, final Throwable t) {
                    // A failed call, such as a network error, shows only the no-network layout.
                    UpcomingCourseFragment.this.refreshLayout.setRefreshing(false);
                    UpcomingCourseFragment.this.noNetworkLayout.setVisibility(0);
                    UpcomingCourseFragment.this.noDataLayout.setVisibility(8);
                    UpcomingCourseFragment.this.videoList.setVisibility(8);
                }
            });
        }
        else {
            this.refreshLayout.setRefreshing(false);
            this.noDataLayout.setVisibility(8);
            this.noNetworkLayout.setVisibility(0);
            this.videoList.setVisibility(8);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The course ID is read here, before the view exists, so getArguments must be non-null at
        // creation.
        this.courseId = this.getArguments().getString("courseid");
        return layoutInflater.inflate(R.layout.upcomingmycoursefragment, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // hostActivity is kept for the 401 toast in the response callback.
        this.hostActivity = this.getActivity();
        this.noDataLayout = (RelativeLayout)view.findViewById(R.id.no_data_layout);
        (this.videoList = (RecyclerView)view.findViewById(R.id.eBook_rcv)).setHasFixedSize(true);
        this.noNetworkLayout = (LinearLayout)view.findViewById(R.id.no_network_layout);
        this.noDataLayout = (RelativeLayout)view.findViewById(R.id.no_data);
        this.videoList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.ebookRefresh);
        // The first load runs before the refresh listener is set. Pull-to-refresh is then handled
        // by CallbackDispatcher, built with this fragment and code 2.
        this.loadVideos();
        this.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 2));
    }
}
