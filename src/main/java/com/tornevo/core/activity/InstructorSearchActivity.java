package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorSearchResponseModel;

import app.callback2.InstructorSearchView;
import app.listeners.CheckoutActivity;
import app.listeners.SearchEditorActionListener;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches teachers by name. The search key of the keyboard runs searchInstructors; the results
 * are listed (InstructorSearchView), or a "no results" line is shown.
 */
public class InstructorSearchActivity extends CheckoutActivity implements InstructorSearchView {

    /** The search views, built in code: the search field, the result list and the empty note. */
    public static final class Views {
        public final EditText actionButton;
        public final ListView column;
        public final TextView mathThree;

        Views(EditText actionButton, ListView column, TextView mathThree) {
            this.actionButton = actionButton;
            this.column = column;
            this.mathThree = mathThree;
        }
    }

    public Views binding;
    private EditText searchField;
    private ListView results;
    private TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchField = new EditText(this);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setHint(R.string.search);
        searchField.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        results = new ListView(this);
        emptyText = new TextView(this);
        emptyText.setText(R.string.no_data_found);
        emptyText.setVisibility(View.GONE);
        root.addView(searchField);
        root.addView(emptyText);
        root.addView(results);
        setContentView(root);
        binding = new Views(searchField, results, emptyText);
    }

    /** Runs the search again for the text in the search field. */
    public final void refreshList() {
        searchInstructors();
    }

    /** Lists the teachers found by name, or the "no results" line. */
    @Override
    public void showInstructorResults(List<InstructorDataItem> instructors) {
        ArrayList<String> names = new ArrayList<>();
        for (InstructorDataItem instructor : instructors) {
            names.add(instructor.getName());
        }
        results.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        emptyText.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        results.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Searches teachers by the text in the search field. */
    public final void searchInstructors() {
        String term = searchField.getText().toString().trim();
        if (term.isEmpty()) {
            return;
        }
        ApiClient.getInstance(this).getApi().searchTeacher(term).enqueue(new Callback<InstructorSearchResponseModel>() {
            @Override
            public void onResponse(Call<InstructorSearchResponseModel> call, Response<InstructorSearchResponseModel> response) {
                InstructorSearchResponseModel body = response.body();
                showInstructorResults(body != null && body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<InstructorSearchResponseModel> call, Throwable t) {
                Toast.makeText(InstructorSearchActivity.this, getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
