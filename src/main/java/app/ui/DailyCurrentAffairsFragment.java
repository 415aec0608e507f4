/*
 * Shows the daily current-affairs list. Once the view exists, it checks for an active network and
 * fetches all current affairs with the argument "-1". It keeps only entries whose type parses to 1
 * and shows them in a RecyclerView through CurrentAffairsAdapter. Three views share the screen:
 * the list, a no-data text that also carries the waiting and error messages, and a no-internet
 * text; each branch shows one of them and hides the others. A swipe goes through RefreshCallback,
 * and item clicks come back to onItemClick, which opens a PDF viewer or a web view depending on
 * how the link ends.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CurrentAffairsAdapter;
import app.network.ApiClient;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class DailyCurrentAffairsFragment extends BasePaymentFragment implements CurrentAffairsAdapter.CurrentAffairsClickListener {
    public static final int INITIAL_STATE;
    public FragmentActivity activity;
    public ArrayList<CaModel> dailyModels;
    public RecyclerView recyclerView;
    public TextView noDataText, noInternetText;
    public CurrentAffairsAdapter adapter;
    public SwipeRefreshLayout swipe_refresh;
    public Resources resources;
    /**
     * Holds this instance so the anonymous Retrofit callback can register the fragment as the
     * adapter's click listener.
     */
    public DailyCurrentAffairsFragment fragment;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Static and given the fragment explicitly so the response callback can call it; it reads
     * noDataText, noInternetText, recyclerView and resources, so onViewCreated must have run
     * first.
     */
    public static void showNoData(DailyCurrentAffairsFragment fragment) {
        fragment.noDataText.setText(fragment.resources.getString(R.string.no_data_available));
        fragment.noDataText.setVisibility(View.VISIBLE);
        fragment.noInternetText.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity and resources must be set before loadDailyData, which reads both in every
        // branch.
        activity = getActivity();
        fragment = this;
        resources = activity.getResources();

        recyclerView = (RecyclerView) view.findViewById(R.id.daily_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.dailyNoInternet);
        noDataText = view.findViewById(R.id.dailyNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipe_refresh = (SwipeRefreshLayout) view.findViewById(R.id.dailyRefresh);
        // The first load starts as soon as the view is created, before the refresh listener is
        // attached, so no swipe is needed to fill the list.
        loadDailyData();
        swipe_refresh.setOnRefreshListener(new RefreshCallback(this, 15));
    }

    public final void loadDailyData() {
        // This only checks that some network is active, not that the server is reachable; an
        // unreachable server ends in onFailure instead.
        final ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Boolean.valueOf(conMgr.getActiveNetworkInfo() != null)) {
            swipe_refresh.setRefreshing(true);
            noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // A fresh list on each load, so a refresh replaces earlier results instead of
            // appending to them.
            dailyModels = new ArrayList<>();
            // The callback runs later and reads this fragment's view fields, so they must still be
            // set when the response arrives.
            ApiClient.getInstance(getContext()).getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // Only entries of type 1 belong to the daily list
                            for (CaModel dailyModel : response.body().getData()) {
                                // The type is compared after parsing; an entry with a null or
                                // non-numeric type is skipped.
                                try {
                                    if (Integer.parseInt(dailyModel.getType()) == 1) {
                                        dailyModels.add(dailyModel);
                                    }
                                } catch (NumberFormatException e) {
                                    // not a daily entry
                                }
                            }
                            // If every entry was filtered out, for example a response holding only
                            // type 2 entries, the no-data message is shown instead of an empty
                            // list.
                            if (!AppUtils.isNullOrEmpty(dailyModels)) {
                                adapter = new CurrentAffairsAdapter(activity, dailyModels, "Daily", getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Routes item clicks back to onItemClick.
                                adapter.clickListener = fragment;
                            } else {
                                showNoData(DailyCurrentAffairsFragment.this);
                            }
                        } else {
                            showNoData(DailyCurrentAffairsFragment.this);
                        }
                    } else {
                        int statusCode = response.code();
                        // On 401 a session-timeout toast is shown and showLoading is called
                        // instead of showing an error message.
                        if (401 == statusCode) {
                            app.util2.SharedHelpers.showToast(activity, R.string.session_timeout, activity, 0);
                            showLoading();
                        } else {
                            noDataText.setText(resources.getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Runs after each branch above, including the 401 path, so the spinner stops
                    // for every response.
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    swipe_refresh.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // With no active network no request is sent; the spinner stops and only the
            // no-internet text is shown.
            swipe_refresh.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(CaModel caModel) {
        Intent intent;
        // Entries without a link do nothing when clicked.
        if (caModel.getPdfLink() == null) {
            return;
        }
        // The match is case-sensitive, so a link ending in ".PDF" goes to the web view; PDFs also
        // get the title and save_flag "1", while other links get goBack set to true.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
}
