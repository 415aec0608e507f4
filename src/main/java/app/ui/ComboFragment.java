/*
 * Lists combo offers in a vertical RecyclerView. onCreateView binds the views, asks ComboViewModel
 * to fetch combos with this fragment as the callback view, and at once shows the list the view
 * model already holds; swipe-to-refresh fetches again. showCombos builds a new adapter on every
 * call and stops the refresh spinner, and onResume shows the held list again.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;

import java.util.List;

import app.adapter.ComboAdapter;
import app.callback2.MarkerView8;

public class ComboFragment extends BasePaymentFragment implements MarkerView8 {

    public RecyclerView comboList;
    public LinearLayout noNetworkLayout;
    public ComboAdapter comboAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public ComboViewModel comboViewModel;
    public ComboFragment self;

    public final void showCombos(List<ComboModel> combo) {
        comboList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // A new adapter is created on each call rather than the old one being updated.
        comboAdapter = new ComboAdapter(getActivity(), combo);
        comboList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        comboList.setAdapter(comboAdapter);
        comboAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_combo, container, false);
        self = this;

        comboList = v.findViewById(R.id.combo_list);
        noNetworkLayout = v.findViewById(R.id.no_network_layout);
        swipeRefresh = v.findViewById(R.id.combo_swipe_refresh);

        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        comboViewModel.fetchCombos(self);
        // Shows what the view model holds right now, which may not yet include the results of the
        // fetch just started.
        showCombos(comboViewModel.getCombo());

        // The spinner stops only when showCombos next runs.
        swipeRefresh.setOnRefreshListener(() -> comboViewModel.fetchCombos(self));
        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        showCombos(comboViewModel.getCombo());
    }
}
