package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapter.SubjectiveTestsAdapter;
import app.binding.PaymentDialogBinding;
import app.callback2.BaseView;
import app.callback2.TestSeriesView;

/**
 * Test titles of the selected test series (ActionRouter kind 18 refreshes them, ActionClickListener
 * kind 26 opens an attempt's result, PaymentClickListener runs the installment payment). Holds the
 * loaded titles and their selection state, and lists the subjective tests a page (PAGE_SIZE) at a
 * time: scrolling to the end (InfiniteScrollListener kind 0) adds the next page.
 */
public class TestSubjectiveFragment2 extends BasePaymentFragment implements TestSeriesView {
    public static final int INITIAL_OFFSET = 0;
    /** Subjective tests added to the list per page. */
    public static final int PAGE_SIZE = 15;

    /** The views of the list, built in code: the scrolling container and the list in it. */
    public static final class Views {
        public final NestedScrollView container;
        public final RecyclerView list;

        Views(NestedScrollView container, RecyclerView list) {
            this.container = container;
            this.list = list;
        }
    }

    public Views binding;
    public SubjectiveTestsAdapter recyclerAdapter;
    /** True while the next page is being added, so scrolling does not ask for it twice. */
    public boolean isPaymentShown;

    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesModel testSeriesModel;
    public String deepLinkStatus;
    public BaseView testTitleFragmentListener;
    public PaymentDialogBinding paymentsBinding;
    public BottomSheetDialog bottomSheetDialog;
    public BharatXViewModel host;
    public final List<TestTitleModel> titles = new ArrayList<>();
    /** Every subjective test of the series; the list shows them a page at a time. */
    public final List<TestSubjectiveModel> recyclerList = new ArrayList<>();
    private final Set<String> selected = new HashSet<>();
    private final Set<String> checked = new HashSet<>();
    private boolean testLoading;
    private InfiniteScrollListener scrollListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NestedScrollView scroll = new NestedScrollView(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        scroll.addView(list);
        binding = new Views(scroll, list);
        scrollListener = new InfiniteScrollListener(this, 0);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        host = new ViewModelProvider(this).get(BharatXViewModel.class);
        testTitleFragmentListener = this;
        if (getArguments() != null) {
            deepLinkStatus = getArguments().getString("deepLinkStatus");
        }
        testSeriesViewModel.getSelectedTestSeries(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.container.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onPause() {
        binding.container.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onPause();
    }

    @Override
    public void showTestSeriesDetail(TestSeriesModel testSeries) {
        this.testSeriesModel = testSeries;
        testSeriesViewModel.fetchTestTitle(this, testSeries, true, deepLinkStatus != null ? Integer.parseInt(deepLinkStatus) : -1);
    }

    @Override
    public void showTestContent(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        this.titles.clear();
        if (titles != null) this.titles.addAll(titles);
        this.recyclerList.clear();
        if (subjectives != null) this.recyclerList.addAll(subjectives);
        recyclerAdapter = new SubjectiveTestsAdapter(context, this, testSeriesModel, null);
        recyclerAdapter.addTests(recyclerList.subList(0, Math.min(PAGE_SIZE, recyclerList.size())));
        isPaymentShown = false;
        if (binding != null) {
            binding.list.setAdapter(recyclerAdapter);
        }
        testLoading = false;
    }

    @Override
    public void showTestTitle(TestTitleModel title) {
        if (title != null && !titles.contains(title)) titles.add(title);
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizSeries) {
    }

    @Override
    public void showTestLoading() {
        testLoading = true;
    }

    @Override
    public void setTestLoading(boolean loading) {
        testLoading = loading;
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel title) {
        return testSeriesViewModel.getTestAttemptPresent(title);
    }

    @Override
    public boolean isTestTitleSelected(TestTitleModel title) {
        return selected.contains(title.getId());
    }

    @Override
    public void removeTestTitle(TestTitleModel title) {
        titles.remove(title);
        selected.remove(title.getId());
        checked.remove(title.getId());
    }

    @Override
    public void showTestTitleCount(int count) {
    }

    @Override
    public void setTestTitleState(TestTitleModel title, boolean isSelected) {
        if (isSelected) selected.add(title.getId()); else selected.remove(title.getId());
    }

    @Override
    public void setTestTitleChecked(TestTitleModel title, boolean isChecked) {
        if (isChecked) checked.add(title.getId()); else checked.remove(title.getId());
    }

    @Override
    public void showSubjectiveDetail(TestSubjectiveModel digitalTest) {
        if (digitalTest != null) {
            Toast.makeText(context, digitalTest.getTitle(), Toast.LENGTH_SHORT).show();
        }
    }
}
