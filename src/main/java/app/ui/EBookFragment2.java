/*
 * Shows e-book study materials as a list on a pull-to-refresh screen. onCreateView inflates the
 * layout and builds a ScreenBinding from its seven required child views, which every later
 * callback reads. onViewCreated then requests study materials of type "5" with this fragment as
 * the StudyListView, and each swipe repeats that request. Results come back through the
 * StudyListView callbacks: showStudyItems builds a fresh adapter each time, and hideStudyList
 * swaps the list for a no-data message.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import app.adapter.StudyListAdapter;
import app.binding.ScreenBinding;
import app.callback2.StudyListView;
import app.util2.AppUtils;
import app.views.ViewFinder;

public class EBookFragment2 extends BasePaymentFragment implements StudyListView {

    /**
     * Its generic fields are read through casts: imageView as the SwipeRefreshLayout, listView as
     * the RecyclerView, goBack and subtitleView as TextViews, and contentView as a LinearLayout.
     */
    public ScreenBinding binding;
    public StudyMaterialViewModel viewModel;

    /**
     * Stops the refresh spinner, then replaces any earlier adapter with a new StudyListAdapter
     * over items, hides both text views and shows the list.
     */
    @Override
    public void showStudyItems(List<StudyModel> items) {
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(false);
        StudyListAdapter adapter = new StudyListAdapter(getActivity(), items, false, null);
        ((RecyclerView) binding.listView).setHasFixedSize(true);
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.listView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((TextView) binding.goBack).setVisibility(View.GONE);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);

        // An empty result still shows the list with no rows and also reveals the contentView
        // layout; a non-empty result leaves that layout as it was.
        if (items.isEmpty())
            ((LinearLayout) binding.contentView).setVisibility(View.VISIBLE);
    }

    /**
     * Puts the no-data string into goBack and makes it the only visible view of the three it
     * touches.
     */
    @Override
    public void hideStudyList() {
        ((TextView) binding.goBack).setText(AppUtils.getString(R.string.no_data_available));
        ((TextView) binding.goBack).setVisibility(View.VISIBLE);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        ((RecyclerView) binding.listView).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and no attach, so the root tag's layout attributes are not
        // resolved against container.
        View root = inflater.inflate(R.layout.fragment_table, null, false);
        // id is updated before each lookup, so at the first missing view it names that view. For
        // example, if ebookRefresh is absent, the chain stops at the fourth lookup and the
        // exception ends with ebookRefresh's resource name.
        int id = R.id.eBook_rcv;
        RecyclerView eBookList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.eBook_rcv);
        if (eBookList != null) {
            id = R.id.ebookNoData;
            TextView noDataText = (TextView) ViewFinder.findChildViewById(root, R.id.ebookNoData);
            if (noDataText != null) {
                id = R.id.ebookNoInternet;
                TextView noInternetText = (TextView) ViewFinder.findChildViewById(root, R.id.ebookNoInternet);
                if (noInternetText != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        id = R.id.no_corse_image;
                        ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(root, R.id.no_corse_image);
                        if (noCourseImage != null) {
                            id = R.id.no_item;
                            TextView noItemText = (TextView) ViewFinder.findChildViewById(root, R.id.no_item);
                            if (noItemText != null) {
                                id = R.id.no_item_layout;
                                LinearLayout noItemLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.no_item_layout);
                                if (noItemLayout != null) {
                                    // The binding is stored before its root is returned, so
                                    // onViewCreated and the list callbacks can use it.
                                    return (binding = new ScreenBinding((ConstraintLayout) root, eBookList, noDataText, noInternetText,
                                            refreshLayout, noCourseImage, noItemText, noItemLayout)).getConstraintRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this), so the same instance is
        // returned across configuration changes of the fragment.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The type is passed as the string "5"; the swipe listener below repeats the same call, so
        // both loads answer through this fragment's callbacks.
        viewModel.getStudyMaterialsByType(String.valueOf(5), this);

        ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(() -> viewModel.getStudyMaterialsByType(String.valueOf(5), this));
    }
}
