/*
 * Shows a paged list of quizzes in one category and opens a chosen quiz in a fragment container.
 * The category and container id come from the constructor or newInstance and are written into the
 * arguments, so onViewCreated can read them back after recreation. It then builds the adapter,
 * requests the first page and attaches a scroll listener that requests the next page near the
 * bottom. Results arrive in showQuizList or showQuizResults, which toggle the empty state, remove
 * the loading row and add the items, and the loadingMore flag keeps only one page request open at
 * a time.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizListAdapter;
import app.callback2.QuizView;
import app.layout.EmptyStateBinding;
import app.helper.BottomSheetHelper;
import app.databinding.NoteCategorizedBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;

import java.util.List;

public class QuizListFragment extends BasePaymentFragment implements QuizView, QuizListAdapter.QuizClickListener {

    public NoteCategorizedBinding binding;
    public FragmentActivity activity;
    public QuizMainViewModel quizMainViewModel;
    public QuizListAdapter quizAdapter;
    /**
     * Holds this same fragment; it is passed to the adapter and to the paging requests as the
     * listener.
     */
    public QuizListFragment quizFragment;
    /**
     * True from the moment a loading row is added until a result arrives; while it is true,
     * scrolling sends no further request.
     */
    public boolean loadingMore = false;
    /**
     * -1 means no container was given, and onQuizClick then falls back to dq_fragment_container.
     */
    public int containerId;
    public String quizType;

    /**
     * The category is fixed here and written into the arguments along with the container id, so
     * both survive when the framework recreates the fragment through its no-argument constructor.
     */
    public QuizListFragment(int containerId) {
        this.quizType = "current affairs";
        this.containerId = containerId;
        Bundle args = new Bundle();
        args.putString("exam", this.quizType);
        args.putInt("containerId", containerId);
        setArguments(args);
    }

    public QuizListFragment() {
        this.containerId = -1;
    }

    /**
     * Fragments made here keep containerId at -1, because no container id is put in the arguments.
     */
    public static QuizListFragment newInstance(String quizType) {
        QuizListFragment quizListFragment = new QuizListFragment();
        Bundle args = new Bundle();
        args.putString("exam", quizType);
        args.putSerializable("serialize", null);
        quizListFragment.setArguments(args);
        quizListFragment.quizType = quizType;
        return quizListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_list, null, false);
        // missingId tracks the first required view that is not found, so the exception names the
        // right one.
        int missingId = R.id.no_data_layout;
        View noDataView = ViewFinder.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding noDataLayout = EmptyStateBinding.bind(noDataView);
            RecyclerView quizList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.quiz_list_recycler);
            if (quizList != null) {
                binding = new NoteCategorizedBinding((LinearLayout) view, noDataLayout, quizList, 8);
                return binding.getRoot();
            }
            missingId = R.id.quiz_list_recycler;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Argument values override the fields; the fields serve only as defaults when a key is
            // absent.
            quizType = args.getString("exam", quizType);
            containerId = args.getInt("containerId", containerId);
        }
        this.activity = getActivity();
        this.quizFragment = this;
        this.quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        quizAdapter = new QuizListAdapter(quizFragment,this);
        ((RecyclerView) binding.quizList).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.quizList).setAdapter(quizAdapter);

        // A null category, possible with the no-argument constructor and no arguments, means no
        // first request is made.
        if (quizType != null) {
            if (quizType.equalsIgnoreCase("latest")) {
                quizMainViewModel.getLatestQuiz(0, this);
            } else {
                quizMainViewModel.getQuizTitles(0, quizType, this);
            }
        }

        ((RecyclerView) binding.quizList).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Near the bottom, one null loading row is appended and the next page is requested
                // from the count without that row: with 10 quizzes shown, the count becomes 11 and
                // the offset sent is 10.
                if (AppUtils.isScrolledNearBottom((RecyclerView) binding.quizList)) {
                    if (!loadingMore) {
                        // a null item shows the loading row
                        quizAdapter.quizzes.add(null);
                        quizAdapter.notifyItemInserted(quizAdapter.getItemCount() - 1);
                        loadingMore = true;

                        if (quizType.equalsIgnoreCase("Latest")) {
                            quizMainViewModel.getLatestQuiz(quizAdapter.getItemCount() - 1, quizFragment);
                        } else {
                            quizMainViewModel.getQuizTitles(quizAdapter.getItemCount() - 1, quizType, quizFragment);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onQuizClick(QuizTitleModel quizModel) {
        int resolvedContainerId = containerId != -1 ? containerId : R.id.dq_fragment_container;

        Fragment quizFragment = new QuizFragment(quizModel, resolvedContainerId, false);
        BottomSheetHelper.replaceFragment(activity, resolvedContainerId, quizFragment, "QuizFragment");
    }

    @Override
    public void showQuizList(List<? extends QuizTitleModel> quizList) {
        // The empty state shows only when the new page is empty and the adapter holds no rows, so
        // an empty later page keeps the list on screen; the count here still includes any pending
        // loading row, which is removed afterwards.
        boolean isEmptyState = AppUtils.isListEmpty(quizList) && quizAdapter.getItemCount() == 0;
        updateEmptyState(isEmptyState);

        if (loadingMore) {
            quizAdapter.removeLoadingItem();
            loadingMore = false;
        }

        quizAdapter.addQuizzes((List) quizList);
    }

    @Override
    public void showQuizResults(List<? extends QuizTitleModel> options) {
        boolean isEmptyState = AppUtils.isListEmpty(options) && quizAdapter.getItemCount() == 0;
        updateEmptyState(isEmptyState);

        if (loadingMore) {
            quizAdapter.removeLoadingItem();
            loadingMore = false;
        }
        // A null result only updates the empty state and clears the loading row; nothing is added.
        if (options != null) {
            quizAdapter.addQuizzes((List) options);
        }
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizModel) {
        // The model is stored as JSON under CURRENT_QUIZ_MODEL, replacing any earlier value;
        // apply() writes it asynchronously.
        String currentQuizModel = new Gson().toJson(quizModel);
        sharedPrefs.edit().putString("CURRENT_QUIZ_MODEL", currentQuizModel).apply();
    }

    @Override
    public void showQuizExams(List<? extends QuizExam> quizList) {
    }

    @Override
    public void showQuizTitleDetails(QuizTitleModel quizModel) {
        // Records an Attempted lead for this quiz; the id is a string parsed to an int, so a
        // non-numeric id throws.
        insertLeads("Attempted", 5, Integer.parseInt(quizModel.getId()));
    }

    /**
     * Switches between the list and the empty layout; the message text is set on every call, even
     * when the empty layout is hidden.
     */
    public final void updateEmptyState(boolean isEmpty) {
        ((RecyclerView) binding.quizList).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((EmptyStateBinding) binding.noDataLayout).getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) ((EmptyStateBinding) binding.noDataLayout).messageText).setText(AppUtils.getString(R.string.no_quiz_available));
    }

}
