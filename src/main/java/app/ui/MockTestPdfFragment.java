/*
 * Lists mock-test PDFs fetched through StudyMaterialViewModel, with pull-to-refresh and separate
 * displays for waiting, no network, no data and an empty result. onViewCreated looks up the views
 * and calls loadPdf, which either shows a wait message and starts the request or shows the offline
 * message. The view model then calls showStudyItems or hideStudyList on this fragment as its
 * StudyListView. Each of these methods sets the spinner and the visibility of the list, both texts
 * and the empty layout together, so each call replaces what the previous one showed.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyListAdapter;
import app.callback2.StudyListView;
import app.dispatch.RefreshListenerDispatcher;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class MockTestPdfFragment extends BasePaymentFragment implements StudyListView {

    public List<StudyModel> pdfList;
    public RecyclerView recyclerView;
    public StudyListAdapter adapter;
    public TextView noInternetText, noDataText;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;
    public StudyMaterialViewModel viewModel;

    public static final int TYPE_DEFAULT = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // The empty-result layout starts hidden; only showStudyItems with an empty, non-null list
        // makes it visible.
        noItemLayout.setVisibility(View.GONE);

        loadPdf();

        refreshLayout.setOnRefreshListener(new RefreshListenerDispatcher(this, 16));
    }

    public final void loadPdf() {
        // Without a network no request is made and the spinner is stopped, so a swipe while
        // offline only redraws the offline message.
        if (AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            // noDataText serves as the wait message while the request runs; hideStudyList and the
            // null branch of showStudyItems later overwrite its text.
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // The result comes back through this fragment as the StudyListView.
            viewModel.getMockTestPdf("7", this);
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Used when there is nothing to show: it stops the spinner and puts the no-data text in place
     * of the list.
     */
    @Override
    public void hideStudyList() {
        refreshLayout.setRefreshing(false);
        noItemLayout.setVisibility(View.GONE);
        noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showStudyItems(List<StudyModel> pdfModelList) {
        refreshLayout.setRefreshing(false);
        // A null list is handled the same way as hideStudyList; a non-null list, even an empty
        // one, replaces the adapter.
        if (pdfModelList != null) {
            pdfList = pdfModelList;
            // A new adapter is built and set for each result, so nothing from an earlier result
            // stays in the list.
            adapter = new StudyListAdapter(getActivity(), pdfList, false, null);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // noItemLayout is shown only while the latest result is empty.
            noItemLayout.setVisibility(pdfList.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            noItemLayout.setVisibility(View.GONE);
            noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
    }
}
