/*
 * Lists the questions of a finished test with their results and opens a full solution when one is
 * tapped. Four lists hold the attempts and solutions in a primary and a secondary language.
 * onCreateView builds the binding; onViewCreated wires the adapter and loads at most the first ten
 * attempts. A scroll listener adds a placeholder row and posts a delayed step when the user
 * reaches the end with attempts still unshown. A stored preference decides which solution list is
 * searched and handed to the solution screen.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestResultAdapter;
import app.callback2.TestQuestionListener;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.karumi.dexter.R;

import kotlin.jvm.internal.Intrinsics;
import app.collections.ListConverter;
import app.collections.CollectionUtils;
import app.helper.BottomSheetHelper;
import app.views.ViewFinder;
import app.views.QualityButtonBinding;

import java.util.ArrayList;
import java.util.List;

public final class TestResultFragment extends BasePaymentFragment implements TestQuestionListener {

    public static final int INITIAL_PAGE = 0;
    /**
     * The full attempt list; its size is the target the scroll listener compares the adapter's
     * count against.
     */
    public List<NewTestQuestionCombinedModel> attempts;
    public List<NewTestQuestionCombinedModel> secondaryAttempts;
    public ArrayList<TestQuestionSolutionModel> solutions;
    public ArrayList<TestQuestionSolutionModel> secondarySolutions;
    public TestResultAdapter adapter;
    public QualityButtonBinding binding;
    /**
     * True once a placeholder row has been added, so later scroll events at the bottom add no
     * second placeholder.
     */
    public boolean isLoading;

    {
        // Gives every list an empty default, so a fragment made without newInstance has empty
        // lists rather than null ones.
        this.attempts = new ArrayList<>();
        this.secondaryAttempts = new ArrayList<>();
        this.solutions = new ArrayList<>();
        this.secondarySolutions = new ArrayList<>();
    }

    /**
     * Builds a new fragment and stores the given lists by reference. The solution lists are cast
     * to ArrayList, so passing another List type throws ClassCastException.
     */
    public final TestResultFragment newInstance(List<NewTestQuestionCombinedModel> attempts, List<NewTestQuestionCombinedModel> secondaryAttempts, List<? extends TestQuestionSolutionModel> solutions, List<? extends TestQuestionSolutionModel> secondarySolutions) {
        Intrinsics.checkNotNullParameter(attempts, "attempts");
        Intrinsics.checkNotNullParameter(secondaryAttempts, "secondaryAttempts");
        Intrinsics.checkNotNullParameter(solutions, "solutions");
        Intrinsics.checkNotNullParameter(secondarySolutions, "secondarySolutions");

        TestResultFragment testResultFragment = new TestResultFragment();
        testResultFragment.attempts = attempts;
        testResultFragment.secondaryAttempts = secondaryAttempts;
        testResultFragment.solutions = (ArrayList) solutions;
        testResultFragment.secondarySolutions = (ArrayList) secondarySolutions;
        return testResultFragment;
    }

    /**
     * Reads CHANGE_SOLUTION_LANGUAGE on every call, false when unset, so a changed setting applies
     * on the next tap.
     */
    public final boolean isSolutionInSecondaryLanguage() {
        return sharedPrefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent. The root is cast to LinearLayout, and if test_recycler is
        // absent a NullPointerException names the missing resource.
        View view = inflater.inflate(com.acharya.classes.R.layout.fragment_new_test_result_layout, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, com.acharya.classes.R.id.test_recycler);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.acharya.classes.R.id.test_recycler)));
        } else {
            this.binding = new QualityButtonBinding((LinearLayout) view, recyclerView, 3);
            LinearLayout root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new TestResultAdapter(this, this);
        QualityButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(context));
        QualityButtonBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) binding2.recycler;
        TestResultAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        TestResultAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Clears items left from an earlier view creation; secondaryItems may be null, so it is
        // checked first.
        adapter2.items.clear();
        ArrayList secondaryItems = adapter2.secondaryItems;
        if (secondaryItems != null) {
            secondaryItems.clear();
        }

        // The first page holds at most ten rows. With 25 primary and 25 secondary attempts, both
        // are cut to the first ten. With 25 primary and 5 secondary, the secondary list is left
        // empty. With 10 or fewer primary attempts, both full lists are set directly.
        if (this.attempts.size() > 10 && this.secondaryAttempts.size() > 10) {
            TestResultAdapter adapter3 = this.adapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // subList returns views backed by the original lists, not copies.
            adapter3.setInitialItems(this.attempts.subList(0, 10), this.secondaryAttempts.subList(0, 10));
        } else if (this.attempts.size() > 10) {
            TestResultAdapter adapter4 = this.adapter;
            if (adapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            adapter4.setInitialItems(this.attempts.subList(0, 10), new ArrayList<>());
        } else {
            TestResultAdapter adapter5 = this.adapter;
            if (adapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            List<NewTestQuestionCombinedModel> list = this.attempts;
            List<NewTestQuestionCombinedModel> list2 = this.secondaryAttempts;
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(list2, "secondaryList");
            // Both lists are converted and assigned directly, then every row is redrawn.
            adapter5.items = ListConverter.convert(list);
            adapter5.secondaryItems = (ArrayList) CollectionUtils.toArrayList(list2);
            adapter5.notifyDataSetChanged();
        }

        QualityButtonBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) binding3.recycler).addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "r");
                // Continues only when the list cannot scroll further down, the scroll moved
                // vertically, and no placeholder is pending.
                if (recyclerView.canScrollVertically(1) || dy == 0 || TestResultFragment.this.isLoading) {
                    return;
                }
                TestResultAdapter adapter = TestResultFragment.this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                // More rows remain while the adapter holds a count other than the attempt total,
                // e.g. 10 shown of 25. Once all 25 are shown, no placeholder is added.
                if (adapter.getItemCount() != TestResultFragment.this.attempts.size()) {
                    TestResultAdapter adapter2 = TestResultFragment.this.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }

                    // a null item shows the loading row until the next page is appended
                    adapter2.items.add(null);
                    // Notifies only the appended last position, so existing rows are not rebound.
                    adapter2.notifyItemInserted(adapter2.getItemCount() - 1);
                    final TestResultFragment testResultFragment = TestResultFragment.this;
                    testResultFragment.isLoading = true;
                    // Posts the next step for this fragment, with code 27, to the main thread one
                    // second later.
                    new Handler(Looper.getMainLooper()).postDelayed(new app.listeners.PostedStepRunnable(testResultFragment, 27), 1000L);
                }
            }
        });
    }

    @Override
    public final void onQuestionSelected(final TestQuestionModel question, final List<TestQuestionModel> questions, final int position) {
        // Searches the solution list for the current language. The first solution whose id matches
        // the question is used, or null when none matches.
        ArrayList<TestQuestionSolutionModel> arrayList;
        if (isSolutionInSecondaryLanguage()) {
            arrayList = this.secondarySolutions;
        } else {
            arrayList = this.solutions;
        }

        SolutionMatcher solutionMatcher = new SolutionMatcher(question);
        TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) com.google.common.collect.Iterables.tryFind(arrayList, new FilterPredicate(solutionMatcher, 0)).orNull();
        // The solution screen gets the tapped question, its solution, the full question list, the
        // tapped position and the solution list for the same language. It is then added to the
        // container under the tag FullSolutionFragment.
        TestSolutionFragment fullSolutionFragment = new TestSolutionFragment(question, testQuestionSolutionModel, questions, position, isSolutionInSecondaryLanguage() ? secondarySolutions : solutions);
        BottomSheetHelper.addFragment(getContext(), R.id.container, fullSolutionFragment, "FullSolutionFragment");
    }

    public final void refreshAdapter() {
        // Redraws all rows. Calling this before onViewCreated has created the adapter throws an
        // uninitialized-property exception.
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
