/*
 * Lists study materials of type "1" and can narrow them to items marked free, purchased or priced
 * at zero. loadStudyMaterials checks connectivity, shows a wait message and asks
 * StudyMaterialViewModel for data through one of two endpoints chosen by AppConfig, passing this
 * fragment as the StudyListView callback. The view model answers with showStudyItems or
 * hideStudyList, which stop the refresh spinner and switch between the list, wait, no-data and
 * no-internet views. Swipe-to-refresh reruns the same load.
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
import app.config.AppConfig;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

public final class EbookFragment extends BasePaymentFragment implements StudyListView {

    public RecyclerView recyclerView;
    public StudyListAdapter adapter;
    public StudyMaterialViewModel viewModel;
    public TextView noInternetText, noDataText;
    public SwipeRefreshLayout refreshLayout;
    public boolean freeOnly;
    public List<StudyModel> studyModels;
    public LinearLayout noItemLayout;

    /**
     * Takes freeOnly through the constructor instead of arguments (ZoneFragment sets its own
     * arguments on it); the flag is kept in the saved state, so that the system can recreate the
     * fragment with the no-argument constructor.
     */
    public EbookFragment(boolean freeOnly){
        this.freeOnly = freeOnly;
    }

    public EbookFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The second argument is the fallback, so a bundle without the key keeps the value set
            // by the constructor.
            freeOnly = savedInstanceState.getBoolean("freeOnly", freeOnly);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("freeOnly", freeOnly);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);

        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);

        // Scoped to this fragment, so its state is dropped together with the fragment.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // Loads once when the view is created; the listener below repeats the load on each swipe.
        loadStudyMaterials();

        refreshLayout.setOnRefreshListener(this::loadStudyMaterials);
    }

    public final void loadStudyMaterials() {
        if(AppUtils.isNetworkAvailable(getContext())) {
            // The spinner stays on until the view model calls showStudyItems or hideStudyList.
            refreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

            // Both endpoints receive the type as the string "1" produced by String.valueOf(1).
            if(AppConfig.usePdfApi()) {
                viewModel.getPDF(String.valueOf(1), this);
            }else {
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        }
        else {
            // Without a network no request is made, so the spinner is stopped here directly.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStudyItems(List<StudyModel> studyModels) {
        refreshLayout.setRefreshing(false);

        // An item is kept if it has no free status, or if its free status is 1, its purchased
        // status is 1, or it has a non-empty price equal to 0. For example free "0", purchased
        // "0", price "0" is kept, while price "" or "50" is dropped. The || chain short-circuits,
        // so later fields are parsed only when earlier tests fail, and a non-numeric value among
        // those parsed throws NumberFormatException.
        if(freeOnly){
            ArrayList<StudyModel> studyModelArrayList = new ArrayList<>();
            for(StudyModel model : studyModels){
                if(model.getFreeStatus() != null){
                    if(Integer.parseInt(model.getFreeStatus()) == 1
                            || Integer.parseInt(model.getPurchasedStatus()) == 1
                            || (AppUtils.isNullOrEmpty(model.getPrice()) ? false : Integer.parseInt(model.getPrice()) == 0)){
                        studyModelArrayList.add(model);
                    }
                }else {
                    studyModelArrayList.add(model);
                }
            }
            // Rebinds the parameter so the filtered list is what gets stored and displayed below.
            studyModels = studyModelArrayList;
        }

        this.studyModels = studyModels;

        // A new adapter is created on every load instead of updating the previous one.
        adapter = new StudyListAdapter(getActivity(), this.studyModels, false, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // noItemLayout is shown only while the loaded list is empty.
        if (this.studyModels.isEmpty()){
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideStudyList() {
        refreshLayout.setRefreshing(false);
        // noItemLayout is left as it was; only the text views and the list change.
        noDataText.setText(AppUtils.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
