/*
 * Lists test questions grouped by section. Questions arrive through the four-argument constructor,
 * and onViewCreated filters them into aligned title, id and question collections. initAdapter then
 * hands those to an AttemptSectionAdapter shown in a vertical RecyclerView, together with a second
 * map that is filtered the same way. Whenever the screen resumes, it scrolls back to the top and
 * collapses the tracked section's inner list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestQuestionCombinedModel;

import app.adapter.AttemptSectionAdapter;
import app.callback2.TestQuestionListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HostActivity extends BasePaymentFragment {
    public AttemptSectionAdapter adapter;
    public ArrayList groupTitles;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> groupedQuestions;
    /**
     * Parallel to groupTitles: position n holds the indexes value for title n.
     */
    public ArrayList groupIds;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> otherQuestionsMap;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> questionsMap;
    public RecyclerView recyclerView;
    public LinkedHashMap<String, Integer> indexes;
    public HostActivity fragment;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> filteredQuestions;
    public TestQuestionListener callbacks;

    public HostActivity() {
    }

    public final void initAdapter() {
        // Each call replaces any previous adapter with a new one built from the current
        // collections.
        adapter = new AttemptSectionAdapter(getContext(), fragment, groupTitles, groupedQuestions, filteredQuestions, callbacks, groupIds);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public final boolean isLanguageChanged(){
        // Reads the CHANGE_SOLUTION_LANGUAGE flag from sharedPrefs and returns false when it is
        // unset.
        return sharedPrefs.getBoolean("CHANGE_SOLUTION_LANGUAGE",false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // recyclerView stays null until onViewCreated has run.
        if(recyclerView != null) {
            recyclerView.scrollToPosition(0);
            AttemptSectionAdapter adapter = (AttemptSectionAdapter) recyclerView.getAdapter();
            AttemptSectionAdapter.SectionViewHolder holder = adapter.sectionHolder;
            if(holder != null) {
                holder.questionsRecycler.scrollToPosition(0);
                // The section's inner list is hidden as well as scrolled, so each return shows it
                // collapsed.
                holder.questionsRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragment = HostActivity.this;

        recyclerView = view.findViewById(R.id.lvExp);

        groupTitles = new ArrayList<>();
        groupIds = new ArrayList<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();

        filteredQuestions = new LinkedHashMap<>();
        groupedQuestions = new LinkedHashMap<>();
        // If the fragment was built through the no-argument constructor, both maps stay null and
        // the adapter receives empty collections.
        if(questionsMap != null) {
            for (Map.Entry<String, List<TestQuestionCombinedModel>> entry : questionsMap.entrySet()) {
                // Entries with a null key or an empty list are skipped, which keeps the three
                // collections aligned in map order. For example, {Physics=[q1,q2], Chem=[]} with
                // indexes {Physics=0, Chem=1} gives titles [Physics] and ids [0].
                if (entry.getKey() != null && entry.getValue().size() != 0) {
                    groupTitles.add(entry.getKey());
                    groupedQuestions.put(entry.getKey(), entry.getValue());
                    groupIds.add(indexes.get(entry.getKey()));
                }
            }
        }
        if(otherQuestionsMap != null) {
            for (Map.Entry<String, List<TestQuestionCombinedModel>> entry : otherQuestionsMap.entrySet()) {
                if(entry.getKey() != null && entry.getValue().size() != 0) {
                    filteredQuestions.put(entry.getKey(), entry.getValue());
                }
            }
        }
        initAdapter();
    }

    public HostActivity(LinkedHashMap<String, List<TestQuestionCombinedModel>> questionsMap,
                        LinkedHashMap<String, List<TestQuestionCombinedModel>> otherQuestionsMap,
                        TestQuestionListener callbacks,
                        LinkedHashMap<String, Integer> indexes) {
        this.questionsMap = questionsMap;
        this.otherQuestionsMap = otherQuestionsMap;
        this.callbacks = callbacks;
        // indexes is copied, so later changes to the caller's map are not seen here. A null map
        // makes the copy throw NullPointerException.
        this.indexes = new LinkedHashMap<>(indexes);
    }
}
