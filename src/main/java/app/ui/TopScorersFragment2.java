/*
 * Lists the top scorers of one exam in a RecyclerView, or an empty-state layout when there are
 * none. onViewCreated finds the views and starts in the empty state. onResume asks the view model
 * for the scorers, and each delivery goes to showTopScorers, which switches visibility and
 * installs a new adapter.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.TopScorerAdapter;
import app.callback2.MarkerView3;
import com.acharya.classes.R;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.TestViewModel;
import app.logging.Logger2;
import app.util2.AppUtils;

public class TopScorersFragment2 extends BasePaymentFragment implements MarkerView3 {

    public TestViewModel viewModel;
    public SharedPreferences prefs;
    public RecyclerView topScorersList;
    public LinearLayout noItemsLayout;
    /**
     * Set only by the one-argument constructor; the no-arg constructor leaves it null, and it is
     * still passed to fetchTopScorers.
     */
    public String examId;
    public TopScorerAdapter adapter;

    public TopScorersFragment2() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_scorers, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen fetches again and adds another
        // observer. The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.fetchTopScorers(examId, this).observe(getViewLifecycleOwner(), this::showTopScorers);
    }

    /** The fetched scorers in the list; with none the empty layout shows instead. */
    public final void showTopScorers(List<TopScorerItem> scorers) {
        noItemsLayout.setVisibility(AppUtils.isListEmpty(scorers) ? View.VISIBLE : View.GONE);
        topScorersList.setVisibility(AppUtils.isListEmpty(scorers) ? View.GONE : View.VISIBLE);
        // Each delivery builds a new adapter and a new layout manager rather than updating the
        // existing ones.
        adapter = new TopScorerAdapter(getContext(), scorers);
        topScorersList.setLayoutManager(new LinearLayoutManager(getContext()));
        topScorersList.setAdapter(adapter);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        prefs = AppUtils.getPrefs(getActivity());
        topScorersList = view.findViewById(R.id.top_scorers);
        noItemsLayout = view.findViewById(R.id.no_items);
        // The empty-state layout starts visible and the list starts hidden until the scorers
        // arrive (showTopScorers).
        noItemsLayout.setVisibility(View.VISIBLE);
        topScorersList.setVisibility(View.GONE);
        // Logs the cached "TOP_SCORERS_LIST" preference, or an empty string when it is absent; the
        // list shown comes only from the view model.
        Logger2.log(prefs.getString("TOP_SCORERS_LIST", ""));
    }

    public TopScorersFragment2(String examId) {
        this.examId = examId;
    }
}
