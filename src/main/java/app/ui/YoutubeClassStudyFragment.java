/*
 * Shows a three-column grid of study classes for the exam id passed in the fragment arguments
 * under "examid". onViewCreated creates the view model, shows the loading state and requests the
 * classes with this fragment as the callback. The answer arrives in showYoutubeStudyClasses, which
 * falls back to showNoClasses for an empty list. The binding's generic fields are cast to concrete
 * views: numberText is the refresh layout, layout is the grid, textMaths is the message text, and
 * imageView is a second text that both results hide.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

import app.adapter.SubjectGridAdapter;
import app.binding.ElementOptionsBinding;
import app.callback2.FreeClassView;

public class YoutubeClassStudyFragment extends BasePaymentFragment implements FreeClassView {

    public static final int DEFAULT_TYPE = 0;
    public FreeCoursesViewModel viewModel;

    public ElementOptionsBinding binding;

    public SubjectGridAdapter adapter;

    public FragmentActivity hostActivity;

    public String examId;

    public YoutubeClassStudyFragment() {
    }

    @Override
    public final void showYoutubeStudyClasses(final List<? extends YoutubeClassStudyModel> youtubeClassStudyModelList) {
        // An empty list goes to showNoClasses, which does its own hideLoading and refresh reset,
        // so the return skips the grid setup below.
        if (youtubeClassStudyModelList.isEmpty()) {
            showNoClasses();
            return;
        }
        hideLoading();
        ((SwipeRefreshLayout) binding.numberText).setRefreshing(false);
        // The wildcard list is passed as a raw List to fit the adapter, and a new adapter is built
        // for each result together with the current examId.
        adapter = new SubjectGridAdapter(hostActivity, (List) youtubeClassStudyModelList, examId);
        ((RecyclerView) binding.layout).setAdapter(adapter);
        adapter.refresh();
        ((TextView) binding.textMaths).setVisibility(View.GONE);
        ((TextView) binding.imageView).setVisibility(View.GONE);
        ((RecyclerView) binding.layout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showNoClasses() {
        hideLoading();
        ((SwipeRefreshLayout) binding.numberText).setRefreshing(false);
        ((TextView) binding.textMaths).setText(hostActivity.getResources().getString(R.string.no_data_available));
        ((TextView) binding.textMaths).setVisibility(View.VISIBLE);
        ((TextView) binding.imageView).setVisibility(View.GONE);
        ((RecyclerView) binding.layout).setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding is inflated without a parent, and its root becomes the fragment's view.
        this.binding = ElementOptionsBinding.inflateFragment(inflater);
        return binding.getRootLayout();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host activity is cached for the adapter and for resource lookups in showNoClasses.
        hostActivity = getActivity();

        // getArguments must be non-null here or this throws; a missing "examid" key leaves examId
        // null, and that null is then passed to the request and the adapter.
        examId = getArguments().getString("examid");

        ((RecyclerView) binding.layout).setHasFixedSize(true);
        ((RecyclerView) binding.layout).setLayoutManager(new GridLayoutManager(hostActivity, 3));

        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        ((SwipeRefreshLayout) binding.numberText).setOnRefreshListener(new app.dispatch.RefreshListenerDispatcher(this, DEFAULT_TYPE));

        showLoading();

        // Results come back to this fragment through showYoutubeStudyClasses or showNoClasses,
        // which end the loading state.
        viewModel.getYoutubeClassStudy(examId, this);
    }

    @Override
    public final void showFreeClasses(final List<? extends FreeClassModel> freeClasses) {}

    @Override
    public final void showYoutubeExamClasses(final List<? extends YoutubeClassExamListModel> youtubeClassExamListModels) {}
}
