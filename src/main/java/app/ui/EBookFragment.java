/*
 * Lists e-books in a RecyclerView inside a pull-to-refresh layout. onViewCreated finds the views,
 * creates the view model, loads once at once and again on every pull, all through
 * loadStudyMaterials. When online, that method shows a please-wait text and asks the view model,
 * which answers through the StudyListView callbacks. When offline, it shows a no-internet text and
 * sends no request. hideStudyList shows a no-data text, while showStudyItems swaps in a new
 * adapter. Each path stops the refresh spinner and sets which of the list and the two texts is
 * visible.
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

import app.adapter.BookWebAdapter;
import app.callback2.StudyListView;
import app.logging.Logger2;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import java.util.List;

/**
 * E-books sold on the web store: the study material list of type 4, reloaded by pulling down.
 */
public class EBookFragment extends BasePaymentFragment implements StudyListView {
    public static int CLASS_INIT;
    public static final int REQUEST_TYPE = 0;
    public RecyclerView recyclerView;
    public BookWebAdapter adapter;
    public StudyMaterialViewModel viewModel;
    /**
     * The last list delivered to showStudyItems, shared with the adapter built from it.
     */
    public List<StudyModel> studies;

    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;
    public TextView noDataText, noInternetText;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        // Tells the RecyclerView that adapter changes don't change its own size, so it can skip
        // remeasuring.
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = (LinearLayout) view.findViewById(R.id.no_item_layout);
        // The empty-list layout starts hidden; showStudyItems shows it only while the loaded list
        // is empty.
        noItemLayout.setVisibility(View.GONE);
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The first load runs here; the refresh listener set next reuses the same method, so both
        // paths behave alike.
        loadStudyMaterials();
        refreshLayout.setOnRefreshListener(() -> loadStudyMaterials());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    public void loadStudyMaterials() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // The spinner is turned on by hand because the first load doesn't come from a pull
            // gesture.
            refreshLayout.setRefreshing(true);
            noDataText.setText(AppUtils.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // Passes this fragment as the callback, so the answer arrives at hideStudyList or
            // showStudyItems.
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);
        } else {
            // Offline, no request is made, so the spinner a pull may have started has to be
            // stopped here.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(AppUtils.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideStudyList() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showStudyItems(List<StudyModel> list) {
        refreshLayout.setRefreshing(false);
        studies = list;
        // Logs the whole list; a null list would throw here before any view is updated.
        Logger2.log(list.toString());
        // A new adapter is built for every result, so nothing from a previous load carries over.
        adapter = new BookWebAdapter(getActivity(), studies);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        // The list stays visible even when empty, with the empty layout shown next to it.
        recyclerView.setVisibility(View.VISIBLE);
        if (studies.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }
}
