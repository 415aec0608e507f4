/*
 * Shows monthly current-affairs items in a pull-to-refresh list. onViewCreated binds the views and
 * calls loadMonthlyData, which checks connectivity and either shows a no-internet message or
 * enqueues a current-affairs request handled by the inner App callback. App keeps only items of
 * type 2 in monthlyList, builds a CurrentAffairsAdapter over them, and routes row clicks back to
 * onItemClick. onItemClick opens PDF links in a PDF viewer and other links in a web view. The
 * list, noDataText and noInternetText act as alternative screen states, and every response path
 * ends by stopping the refresh spinner.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import app.adapter.CurrentAffairsAdapter;
import app.listeners.ActivityCallbacks;
import app.network.ApiClient;
import app.util2.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthlyCaFragment extends BasePaymentFragment implements CurrentAffairsAdapter.CurrentAffairsClickListener {
    public TextView noInternetText;
    /**
     * Holds this fragment so the inner callback can install it as the adapter's click listener; it
     * is assigned in onViewCreated before any request is made.
     */
    public MonthlyCaFragment callback;
    public RecyclerView recyclerView;
    public TextView noDataText;
    public SwipeRefreshLayout refreshLayout;
    public Resources resources;
    /**
     * Raw list of CaModel items, replaced with a fresh empty list on each load so a refresh starts
     * from nothing instead of appending to earlier results.
     */
    public ArrayList monthlyList;
    public CurrentAffairsAdapter adapter;
    public FragmentActivity activity;

    /**
     * Static helper the response callback uses both when the data field is null and when filtering
     * leaves no type-2 items; it leaves the refresh spinner to the caller.
     */
    public static void showNoDataMessage(MonthlyCaFragment fragment) {
        fragment.noDataText.setText(fragment.resources.getString(R.string.no_data_available));
        fragment.noDataText.setVisibility(View.VISIBLE);
        fragment.noInternetText.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity and resources are read by loadMonthlyData and by the callback, so they must be
        // assigned before loadMonthlyData runs below.
        this.activity = this.getActivity();
        this.callback = this;
        this.resources = this.activity.getResources();
        (this.recyclerView = view.findViewById(R.id.monthly_rcv)).setHasFixedSize(true);
        this.noInternetText = view.findViewById(R.id.monthlyNoInternet);
        this.noDataText = view.findViewById(R.id.monthlyNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.refreshLayout = view.findViewById(R.id.monthlyRefresh);
        // Starts the first load at once; the listener attached next handles later pull-to-refresh
        // gestures.
        this.loadMonthlyData();
        this.refreshLayout.setOnRefreshListener(new ActivityCallbacks(this, 23));
    }

    @Override
    public void onItemClick(final CaModel caModel) {
        Intent intent;
        // Only links ending exactly in ".pdf" (case-sensitive) open in the PDF viewer. Any other
        // link opens in the web view with back navigation enabled. A null link is ignored.
        if (caModel.getPdfLink() == null) {
            return;
        }
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(this.activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        }
        else {
            intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    public void loadMonthlyData() {
        // Any active network counts as online; this does not prove the server is reachable, so the
        // request can still end in onFailure.
        Boolean b = (((ConnectivityManager)this.activity.getSystemService("connectivity")).getActiveNetworkInfo() != null);
        if (b) {
            this.refreshLayout.setRefreshing(true);
            this.noDataText.setText(this.resources.getString(R.string.please_wait_));
            // 8 and 0 are View.GONE and View.VISIBLE, so while loading only the please-wait text
            // is shown.
            this.recyclerView.setVisibility(8);
            this.noInternetText.setVisibility(8);
            this.noDataText.setVisibility(0);
            this.monthlyList = new ArrayList();
            // The call runs asynchronously, and Retrofit on Android delivers the result to App on
            // the main thread, where monthlyList is filled.
            ApiClient.getInstance(getContext()).getApi().getCurrentAffairs("-1").enqueue(new App());
        }
        else {
            this.refreshLayout.setRefreshing(false);
            this.noInternetText.setText(this.resources.getString(R.string.no_internet_));
            this.noDataText.setVisibility(8);
            this.noInternetText.setVisibility(0);
            this.recyclerView.setVisibility(8);
        }
    }

    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_monthly, viewGroup, false);
    }

    /**
     * Handles the current-affairs response; in the failure, empty and error branches it shows
     * noDataText with a matching message and hides the list and the no-internet text.
     */
    private class App implements Callback<CaResponse> {

        public void onFailure(final Call<CaResponse> call, final Throwable t) {
            // Called when no HTTP response was obtained or the body could not be converted, as
            // opposed to a non-2xx status, which goes to onResponse.
            MonthlyCaFragment.this.refreshLayout.setRefreshing(false);
            MonthlyCaFragment.this.noDataText.setText(MonthlyCaFragment.this.resources.getString(R.string.server_not_responding));
            MonthlyCaFragment.this.noDataText.setVisibility(0);
            MonthlyCaFragment.this.noInternetText.setVisibility(8);
            MonthlyCaFragment.this.recyclerView.setVisibility(8);
        }

        public void onResponse(final Call<CaResponse> call, final Response<CaResponse> response) {
            // A non-2xx status skips the data handling entirely, and 401 is split out from other
            // error codes.
            if (response.isSuccessful()) {
                if (response.body().getData() != null) {
                    for (CaModel caModel : response.body().getData()) {
                        // Keeps only items whose type parses to 2. An item with a null or
                        // non-numeric type is skipped.
                        try {
                            if (Integer.parseInt(caModel.getType()) == 2) {
                                MonthlyCaFragment.this.monthlyList.add(caModel);
                            }
                        } catch (NumberFormatException e) {
                            // Not a type-2 item.
                        }
                    }
                    // Example: if the response has items typed "1", "2" and "2", two are kept, so
                    // the adapter is built and the list shown; if none are type 2, the no-data
                    // message appears instead.
                    if (!AppUtils.isListEmpty(MonthlyCaFragment.this.monthlyList)) {
                        MonthlyCaFragment.this.adapter = new CurrentAffairsAdapter(MonthlyCaFragment.this.activity, MonthlyCaFragment.this.monthlyList, "Monthly", MonthlyCaFragment.this.activity);
                        MonthlyCaFragment.this.recyclerView.setAdapter(MonthlyCaFragment.this.adapter);
                        MonthlyCaFragment.this.adapter.notifyDataSetChanged();
                        MonthlyCaFragment.this.noDataText.setVisibility(8);
                        MonthlyCaFragment.this.noInternetText.setVisibility(8);
                        MonthlyCaFragment.this.recyclerView.setVisibility(0);
                        // Set after setAdapter, so row clicks reach onItemClick through the
                        // adapter's clickListener field.
                        MonthlyCaFragment.this.adapter.clickListener = MonthlyCaFragment.this.callback;
                    }
                    else {
                        MonthlyCaFragment.showNoDataMessage(MonthlyCaFragment.this);
                    }
                }
                else {
                    showNoDataMessage(MonthlyCaFragment.this);
                }
            }
            else if (401 == response.raw().code()) {
                Toast.makeText(MonthlyCaFragment.this.activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                // On an expired session only the toast and showLoading run; this branch leaves the
                // views as loadMonthlyData set them, with the please-wait text visible.
                MonthlyCaFragment.this.showLoading();
            }
            else {
                MonthlyCaFragment.this.noDataText.setText(MonthlyCaFragment.this.resources.getString(R.string.no_response_from_server));
                MonthlyCaFragment.this.noDataText.setVisibility(0);
                MonthlyCaFragment.this.noInternetText.setVisibility(8);
                MonthlyCaFragment.this.recyclerView.setVisibility(8);
            }
            // Reached after every onResponse branch, so the spinner stops whatever the outcome.
            MonthlyCaFragment.this.refreshLayout.setRefreshing(false);
        }
    }
}
