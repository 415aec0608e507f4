/*
 * Shows a quiz's solutions in a vertical list built by QuizSolutionAdapter. The list comes from
 * the constructor. When the system recreates the fragment through the no-argument constructor, the
 * list is rebuilt from the Gson JSON stored in the arguments. onCreateView must run first, because
 * onViewCreated fills the RecyclerView held in binding.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.adapter.QuizSolutionAdapter;
import app.binding.PollLeaderboardBinding;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.Gson;

import java.util.List;

public class QuizSolutionsFragment extends BasePaymentFragment {

    public List<QuizQuestionsModel> solutions;

    public PollLeaderboardBinding binding;

    public QuizSolutionsFragment() {
    }

    /**
     * The list is kept in the arguments too (as Gson JSON), which onViewCreated reads when a
     * fragment recreated through the no-argument constructor has no list.
     */
    public QuizSolutionsFragment(List<QuizQuestionsModel> solutions) {
        this.solutions = solutions;
        Bundle args = new Bundle();
        args.putString("solutions", new Gson().toJson(solutions));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_solutions, null, false);
        int solutions_recycler = R.id.solutions_recycler;
        androidx.recyclerview.widget.RecyclerView solutions_recycler1 = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(view, solutions_recycler);
        if (solutions_recycler1 == null) {
            String resourceName = view.getResources().getResourceName(solutions_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding is kept in the field because onViewCreated reads the RecyclerView from it.
        return (binding = new PollLeaderboardBinding((LinearLayout) view, solutions_recycler1, 1)).getRootLayout();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (solutions == null) {
            // QuizQuestionsListType supplies the full generic list type, so Gson can build
            // QuizQuestionsModel elements for the list.
            solutions = new Gson().fromJson(requireArguments().getString("solutions"), new QuizQuestionsListType().getType());
        }

        QuizSolutionAdapter adapter = new QuizSolutionAdapter(getActivity(), solutions);
        binding.leaderboardList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        // Lets RecyclerView skip re-measuring itself when item contents change.
        binding.leaderboardList.setHasFixedSize(true);
        binding.leaderboardList.setAdapter(adapter);
    }
}
