/*
 * Shows one quiz's top scorers: a heading with the quiz's exam name above a list built from the
 * scorer items given to the constructor. onCreateView binds the two required views into a
 * NoteCategorizedBinding, and onViewCreated fills them only when both constructor values are
 * present.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.List;

import app.adapter.TopScorerAdapter;
import app.databinding.NoteCategorizedBinding;
import app.views.ViewFinder;

public class TopScorersFragment extends Fragment {
    public QuizTitleModel quizTitle;
    public List<TopScorerItem> topScorers;
    public TopScorerAdapter adapter;
    public NoteCategorizedBinding binding;

    /**
     * Empty constructor for recreation by the system; quizTitle and topScorers then stay null and
     * onViewCreated leaves the view unfilled.
     */
    public TopScorersFragment() {
    }

    public TopScorersFragment(QuizTitleModel quizTitle, List<TopScorerItem> topScorers) {
        this.quizTitle = quizTitle;
        this.topScorers = topScorers;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        // id is updated before each lookup so the exception names the first missing view; if
        // quiz_heading is absent, the message ends with that view's resource name.
        int id = R.id.quiz_heading;
        TextView quizHeading = (TextView) ViewFinder.findChildViewById(root, R.id.quiz_heading);
        if (quizHeading != null) {
            id = R.id.top_scorers;
            RecyclerView topScorersList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.top_scorers);
            if (topScorersList != null) {
                // The binding is stored before its root is returned; onViewCreated then reads
                // primaryView as the heading and secondaryView as the list.
                return (this.binding = new NoteCategorizedBinding((LinearLayout) root, quizHeading, topScorersList, 9)).getRoot();
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (quizTitle == null || topScorers == null) {
            return;
        }

        ((TextView) binding.primaryView).setText(quizTitle.getExam());

        // A new adapter is made each time the view is created, so a view rebuilt from the back
        // stack gets a fresh adapter over the same topScorers field.
        adapter = new TopScorerAdapter(getContext(), topScorers);
        ((RecyclerView) binding.secondaryView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.secondaryView).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.secondaryView).setAdapter(adapter);
    }
}
