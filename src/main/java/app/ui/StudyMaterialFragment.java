/*
 * Loads study materials into a list with pull-to-refresh. onViewCreated finds the list, the two
 * message texts, the refresh layout and the empty-item layout, then calls loadData once and again
 * on every swipe. loadData either shows the no-internet text or puts up a please-wait message and
 * fetches materials asynchronously through ApiClient. The Retrofit callback then shows the list or
 * a no-data, server-error or no-response message, or calls showLoading on a 401. The views are
 * shared fields, so each branch that shows a message or the list sets all three views together,
 * leaving one of them visible.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyListAdapter;
import app.network.ApiClient;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyMaterialFragment extends BasePaymentFragment {
    public RecyclerView eBookList;
    public StudyListAdapter adapter;
    public TextView noInternetText, noDataText;
    public SwipeRefreshLayout refreshLayout;
    public List<StudyModel> studyModels;
    public LinearLayout noItemLayout;
    public static final int INITIAL_PAGE = 0;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eBookList = view.findViewById(R.id.eBook_rcv);
        eBookList.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        eBookList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // refreshLayout must be found before loadData runs, because loadData calls setRefreshing
        // on it immediately.
        refreshLayout = view.findViewById(R.id.ebookRefresh);

        noItemLayout = view.findViewById(R.id.no_item_layout);
        // The empty-item layout starts hidden and is only shown by a successful load that returns
        // an empty list.
        noItemLayout.setVisibility(View.GONE);

        loadData();
        refreshLayout.setOnRefreshListener(this::loadData);
    }

    public final void loadData() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            // While the request is in flight the list is hidden and the please-wait text is shown
            // in noDataText, so a refresh hides the previously loaded list.
            refreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            eBookList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

            HashMap<String, String> params = new HashMap<>();
            // The query parameters are fixed, so each refresh repeats the same request.
            params.put("start", "-1");
            params.put("type", "10");

            // enqueue returns at once; Retrofit delivers the callback on the Android main thread,
            // which is why it can touch views directly.
            ApiClient.getInstance(getContext()).getApi()
                    .getMaterials(params)
                    .enqueue(new Callback<MaterialResponse>() {
                        @Override
                        public final void onFailure(Call<MaterialResponse> call, Throwable t) {
                            refreshLayout.setRefreshing(false);
                            // getContext is null once the fragment has detached, so the message is
                            // only updated while attached; the spinner is stopped either way.
                            if (noDataText != null && getContext() != null) {
                                noDataText.setText(getContext().getResources().getString(R.string.server_not_responding));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                eBookList.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public final void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                            // isSuccessful means an HTTP status from 200 to 299; a success whose
                            // body has null data falls through to the no-data message.
                            if (response.isSuccessful()) {
                                if (response.body().getData() != null) {
                                    studyModels = response.body().getData();
                                    // A fresh adapter is built for every load, replacing the
                                    // previous one and its list.
                                    adapter = new StudyListAdapter(getActivity(),studyModels,false,null);
                                    eBookList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    noDataText.setVisibility(View.GONE);
                                    noInternetText.setVisibility(View.GONE);
                                    eBookList.setVisibility(View.VISIBLE);
                                    // An empty but non-null list still shows the list view and
                                    // additionally reveals the empty-item layout; a later
                                    // non-empty load hides that layout again.
                                    if (studyModels.isEmpty())
                                        noItemLayout.setVisibility(View.VISIBLE);
                                    else
                                        noItemLayout.setVisibility(View.GONE);
                                } else if (getContext() != null) {
                                    noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
                                    noDataText.setVisibility(View.VISIBLE);
                                    noInternetText.setVisibility(View.GONE);
                                    eBookList.setVisibility(View.GONE);
                                }
                            } else {
                                // HTTP 401: unauthorized
                                if (401 == response.code())
                                    showLoading();
                                else if (getContext() != null) {
                                    noDataText.setText(getContext().getResources().getString(R.string.no_response_from_server));
                                    noDataText.setVisibility(View.VISIBLE);
                                    noInternetText.setVisibility(View.GONE);
                                    eBookList.setVisibility(View.GONE);
                                }
                            }
                            // Placed after all branches, so the refresh spinner stops for every
                            // HTTP outcome, including the 401 path.
                            refreshLayout.setRefreshing(false);
                        }
                    });
        } else {
            // Offline, the spinner is stopped without any request and only the no-internet text
            // stays visible.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            eBookList.setVisibility(View.GONE);
        }
    }
}
