/*
 * Lists study material in a pull-to-refresh RecyclerView, with an empty-state layout as the
 * alternative. onCreateView binds the views into an ElementOptionsBinding. onViewCreated registers
 * the refresh listener and asks StudyMaterialViewModel for materials of type "11", passing this
 * fragment as the StudyListView. hideStudyList and showStudyItems stop the spinner and switch
 * between the empty layout and the list. Every read of binding or the view model is guarded by a
 * check that throws UninitializedPropertyAccessException, so these methods fail fast if called
 * before onCreateView or onViewCreated.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyListAdapter;
import app.binding.ElementOptionsBinding;
import app.callback2.StudyListView;
import app.listeners.ActivityCallbacks;
import app.views.ViewFinder;

import com.acharya.classes.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SyllabusFragment extends BasePaymentFragment implements StudyListView {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until onCreateView. By the casts below, content holds a SwipeRefreshLayout, rootView a
     * LinearLayout and layout a RecyclerView.
     */
    public ElementOptionsBinding binding;
    public StudyMaterialViewModel studyMaterialViewModel;

    @Override
    public void hideStudyList() {
        ElementOptionsBinding elementOptionsBinding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached. The same guard repeats before each read of binding.
        if (elementOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding = null;
        }
        ((SwipeRefreshLayout) elementOptionsBinding.content).setRefreshing(false);
        ElementOptionsBinding elementOptionsBinding2 = this.binding;
        if (elementOptionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding2 = null;
        }
        ((LinearLayout) elementOptionsBinding2.rootView).setVisibility(View.VISIBLE);
        ElementOptionsBinding elementOptionsBinding3 = this.binding;
        if (elementOptionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding3 = null;
        }
        ((RecyclerView) elementOptionsBinding3.layout).setVisibility(View.GONE);
    }

    @Override
    public void showStudyItems(List<StudyModel> list) {
        // A null list throws before any view changes.
        Intrinsics.checkNotNullParameter(list, "list");
        ElementOptionsBinding elementOptionsBinding = this.binding;
        if (elementOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding = null;
        }
        ((SwipeRefreshLayout) elementOptionsBinding.content).setRefreshing(false);
        ElementOptionsBinding elementOptionsBinding2 = this.binding;
        if (elementOptionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding2 = null;
        }
        ((LinearLayout) elementOptionsBinding2.rootView).setVisibility(View.GONE);
        ElementOptionsBinding elementOptionsBinding3 = this.binding;
        if (elementOptionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding3 = null;
        }
        ((RecyclerView) elementOptionsBinding3.layout).setVisibility(View.VISIBLE);
        // A new adapter and layout manager are made on every call, so each load or refresh
        // rebuilds the list from the given items. The adapter gets false and null as its last two
        // arguments.
        StudyListAdapter studyListAdapter = new StudyListAdapter(getActivity(), list, false, null);
        ElementOptionsBinding elementOptionsBinding4 = this.binding;
        if (elementOptionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding4 = null;
        }
        ((RecyclerView) elementOptionsBinding4.layout).setLayoutManager(new LinearLayoutManager(getActivity()));
        ElementOptionsBinding elementOptionsBinding5 = this.binding;
        if (elementOptionsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding5 = null;
        }
        ((RecyclerView) elementOptionsBinding5.layout).setAdapter(studyListAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the root must be a SwipeRefreshLayout for the cast below.
        View inflate = layoutInflater.inflate(R.layout.fragment_syllabus, null, false);
        // viewId tracks the last lookup, so a missing view makes the nested ifs fall through and
        // the exception names that ID. For example, it names R.id.recycler when the list is
        // absent.
        int viewId = R.id.no_corse_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
        if (imageView != null) {
            viewId = R.id.no_item;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, viewId);
            if (textView != null) {
                viewId = R.id.no_item_layout;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, viewId);
                if (linearLayout != null) {
                    viewId = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, viewId);
                    if (recyclerView != null) {
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                        // The swipe layout is passed both as the first and as the last argument.
                        this.binding = new ElementOptionsBinding(swipeRefreshLayout, imageView, textView, linearLayout, recyclerView, swipeRefreshLayout);
                        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "getRoot(...)");
                        return swipeRefreshLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        this.studyMaterialViewModel = (StudyMaterialViewModel) new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        ElementOptionsBinding elementOptionsBinding = this.binding;
        if (elementOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elementOptionsBinding = null;
        }
        ((SwipeRefreshLayout) elementOptionsBinding.content).setOnRefreshListener(new ActivityCallbacks(this, 29));
        StudyMaterialViewModel studyMaterialViewModel2 = this.studyMaterialViewModel;
        if (studyMaterialViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            studyMaterialViewModel2 = null;
        }
        // The type code is passed as the string "11", with this fragment as the StudyListView
        // callback.
        studyMaterialViewModel2.getStudyMaterialsByType("11", this);
    }
}
