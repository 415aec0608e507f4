/*
 * Lists study notes in a RecyclerView with pull-to-refresh, switching between the list, a shared
 * loading and no-data text, and a no-internet text. onAttach keeps the context that onViewCreated
 * and loadNotes use for resources and the network check, and onDetach drops it again. loadNotes
 * asks the study material view model, with this fragment as the callback, for either PDFs or study
 * materials depending on AppConfig. The answer comes back through hideStudyList, which shows the
 * no-data text, or showStudyItems, which shows the list.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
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

import com.acharya.classes.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import app.adapter.StudyListAdapter;
import app.callback2.StudyListView;
import app.util2.AppUtils;
import app.config.AppConfig;

public class NotesFragment extends BasePaymentFragment implements StudyListView {
    public static final int DEFAULT_TYPE = 0;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView notesList;
    public TextView noInternetView;
    public TextView noDataView;
    public LinearLayout noItemLayout;
    /**
     * Replaced by a new adapter on each showStudyItems call.
     */
    public StudyListAdapter notesAdapter;
    public List<StudyModel> studyModels;
    public StudyMaterialViewModel viewModel;

    /**
     * Set in onAttach and cleared in onDetach; onViewCreated and loadNotes need it non-null, so
     * they must run between those two calls.
     */
    public Context context;
    public Resources resources;

    public NotesFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources are cached here for the message strings that loadNotes and hideStudyList set.
        resources = context.getResources();
        notesList = view.findViewById(R.id.notes_rcv);
        noInternetView = view.findViewById(R.id.notesNoInternet);
        noDataView = view.findViewById(R.id.notesNoData);
        swipeRefresh = view.findViewById(R.id.notesRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);

        notesList.setHasFixedSize(true);
        notesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        noItemLayout.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Loads once on creation, and the refresh listener reruns the same method.
        loadNotes();

        swipeRefresh.setOnRefreshListener(() -> {
            NotesFragment.this.loadNotes();
        });
    }

    public final void loadNotes() {
        if (AppUtils.isNetworkAvailable(context)) {
            swipeRefresh.setRefreshing(true);
            // noDataView doubles as the loading message while the request runs, with the list and
            // no-internet text hidden.
            noDataView.setText(resources.getString(R.string.please_wait_));
            notesList.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            // Both requests pass the type string "2" and this fragment as the callback; AppConfig
            // decides which view model method runs.
            if (AppConfig.isPdfEnabled()) {
                viewModel.getPDF(String.valueOf(2), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(2), this);
            }
        } else {
            // Offline, the spinner stops, no request is sent and only the no-internet text shows.
            swipeRefresh.setRefreshing(false);
            noInternetView.setText(resources.getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            notesList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideStudyList() {
        // Stops the spinner and reuses noDataView, now with the no-data message, in place of the
        // list.
        swipeRefresh.setRefreshing(false);
        noDataView.setText(resources.getString(R.string.no_data_available));
        noDataView.setVisibility(View.VISIBLE);
        noInternetView.setVisibility(View.GONE);
        notesList.setVisibility(View.GONE);
    }

    @Override
    public final void showStudyItems(final List<StudyModel> items) {
        swipeRefresh.setRefreshing(false);

        this.studyModels = items;
        // A fresh adapter is built for every result; items must be non-null, because isEmpty is
        // called on it below.
        notesAdapter = new StudyListAdapter(getActivity(), studyModels, false, null);
        notesList.setAdapter(notesAdapter);
        notesAdapter.notifyDataSetChanged();
        noDataView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);
        notesList.setVisibility(View.VISIBLE);

        // For an empty result the list stays visible and the no-item layout is added on top.
        // A later non-empty load hides that layout again.
        if (studyModels.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_notes, container, false);
    }

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach, so a loadNotes call after detach finds no context.
        context = null;
        super.onDetach();
    }
}
