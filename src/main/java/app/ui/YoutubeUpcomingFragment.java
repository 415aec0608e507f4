/*
 * Lists upcoming YouTube classes for one exam in a pull-to-refresh list. The exam id is read from
 * the fragment arguments in onCreateView; onViewCreated binds the views and calls loadClasses, and
 * each refresh gesture calls it again. loadClasses either shows a no-internet message or sends a
 * request handled by the inner App callback, which fills a FreeClassAdapter or shows a message.
 * context is set in onAttach and cleared in onDetach, so onViewCreated and loadClasses depend on
 * the fragment being attached.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;

import app.adapter.FreeClassAdapter;
import app.views.ViewFinder;
import app.network.ApiClient;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeUpcomingFragment extends BasePaymentFragment {
    public TextView noInternetText;
    public RecyclerView recyclerView;
    public TextView noDataText;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout noDataLayout;
    public FragmentActivity activity ;
    /**
     * Non-null only between onAttach and onDetach.
     */
    public Context context;
    public List<FreeClassModel> classList;
    public FreeClassAdapter adapter;
    public String examId;
    public Resources resources;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Requires an arguments Bundle: without one, getArguments returns null and this throws. A
        // missing "examid" key gives null, which is then sent as the examid request parameter.
        this.examId = this.getArguments().getString("examid");
        return layoutInflater.inflate(R.layout.youtube_upcoming_fragment, viewGroup, false);
    }

    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = this.getActivity();
        // The callback reads its messages from this cached resources field rather than from
        // context, which onDetach sets to null.
        this.resources = this.context.getResources();
        this.noDataLayout = view.findViewById(R.id.no_data_layout);
        (this.recyclerView = view.findViewById(R.id.eBook_rcv)).setHasFixedSize(true);
        this.noInternetText = view.findViewById(R.id.ebookNoInternet);
        this.noDataText = view.findViewById(R.id.ebookNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager((Context)this.getActivity()));
        this.refreshLayout = view.findViewById(R.id.ebookRefresh);
        this.loadClasses();
        // Each pull-to-refresh reruns the whole load, and the adapter is replaced when new data
        // arrives.
        this.refreshLayout.setOnRefreshListener(() -> this.loadClasses());
    }

    public void loadClasses() {
        this.context.getSharedPreferences("login-check", 0).edit();
        // Online, the loading state is shown and the request is sent; offline, only the
        // no-internet text is visible and no request is made.
        if (ViewFinder.isNetworkAvailable(this.context)) {
            this.refreshLayout.setRefreshing(true);
            this.noDataText.setText(this.resources.getString(R.string.please_wait_));
            this.recyclerView.setVisibility(8);
            this.noInternetText.setVisibility(8);
            this.noDataText.setVisibility(0);
            // noDataLayout is shown and hidden together with noDataText in every branch of this
            // class.
            this.noDataLayout.setVisibility(0);
            // Parameters go to the API as a string map; examid may hold null if the argument was
            // absent.
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("start", "-1");
            hashMap.put("type", "2");
            hashMap.put("examid", this.examId);
            ApiClient.getInstance(getContext()).getApi().getYoutubeClassByExamType(hashMap).enqueue(new App());
        }
        else {
            this.refreshLayout.setRefreshing(false);
            this.noInternetText.setText(this.resources.getString(R.string.no_internet_));
            this.noDataText.setVisibility(8);
            this.noDataLayout.setVisibility(8);
            this.noInternetText.setVisibility(0);
            this.recyclerView.setVisibility(8);
        }
    }


    private class App implements Callback<YoutubeClassResponse> {

        public void onFailure(final Call<YoutubeClassResponse> call, final Throwable t) {
            YoutubeUpcomingFragment.this.refreshLayout.setRefreshing(false);
            YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.server_not_responding));
            YoutubeUpcomingFragment.this.noDataText.setVisibility(0);
            YoutubeUpcomingFragment.this.noDataLayout.setVisibility(0);
            YoutubeUpcomingFragment.this.noInternetText.setVisibility(8);
            YoutubeUpcomingFragment.this.recyclerView.setVisibility(8);
        }

        public void onResponse(final Call<YoutubeClassResponse> call, final Response<YoutubeClassResponse> response) {
            if (response.isSuccessful()) {
                // A null data list and an empty one both lead to the no-data message in the else
                // branch.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    YoutubeUpcomingFragment.this.classList = response.body().getData();
                    // A new adapter is built on every successful load instead of updating the old
                    // one, and the list from the response body is handed to it directly.
                    YoutubeUpcomingFragment.this.adapter = new FreeClassAdapter(YoutubeUpcomingFragment.this.getActivity(), 2, YoutubeUpcomingFragment.this.classList);
                    YoutubeUpcomingFragment.this.recyclerView.setAdapter(YoutubeUpcomingFragment.this.adapter);
                    YoutubeUpcomingFragment.this.adapter.notifyDataSetChanged();
                    YoutubeUpcomingFragment.this.noDataText.setVisibility(8);
                    YoutubeUpcomingFragment.this.noDataLayout.setVisibility(8);
                    YoutubeUpcomingFragment.this.noInternetText.setVisibility(8);
                    YoutubeUpcomingFragment.this.recyclerView.setVisibility(0);
                }
                else {
                    YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.no_data_available));
                    YoutubeUpcomingFragment.this.noDataText.setVisibility(0);
                    YoutubeUpcomingFragment.this.noDataLayout.setVisibility(0);
                    YoutubeUpcomingFragment.this.noInternetText.setVisibility(8);
                    YoutubeUpcomingFragment.this.recyclerView.setVisibility(8);
                }
            }
            else if (401 == response.raw().code()) {
                // 0 is Toast.LENGTH_SHORT. This branch leaves the views as loadClasses set them,
                // with the please-wait text visible.
                Toast.makeText(YoutubeUpcomingFragment.this.activity, R.string.session_timeout, 0).show();
                YoutubeUpcomingFragment.this.showLoading();
            }
            else {
                YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.no_response_from_server));
                YoutubeUpcomingFragment.this.noDataText.setVisibility(0);
                YoutubeUpcomingFragment.this.noDataLayout.setVisibility(0);
                YoutubeUpcomingFragment.this.noInternetText.setVisibility(8);
                YoutubeUpcomingFragment.this.recyclerView.setVisibility(8);
            }
            // Runs after every onResponse branch, so the spinner stops once any HTTP response
            // arrives.
            YoutubeUpcomingFragment.this.refreshLayout.setRefreshing(false);
        }
    }
}
