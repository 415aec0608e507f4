/*
 * Shows one row per OMR test attempt, each with a "Q-n" label and a nested grid of option letters
 * in which the chosen letter is marked. The column count given to the constructor is both the grid
 * span and the number of letters per row. Tapping the row root goes through ViewClickDispatcher
 * with this adapter and the attempt, and tapping the clickable area goes through
 * BindingClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.BindingClickListener;
import app.util2.DateFormatter;
import app.util2.GridSpacingDecoration;
import app.layout.EmptyStateBinding;

import com.acharya.classes.R;
import com.tornevo.core.model.TestOMROptionModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OmrAttemptAdapter extends RecyclerView.Adapter {
    public final int columns;
    public final OmrAttemptListener listener;
    public final TestOmrModel model;

    public interface OmrAttemptListener {
        void onAttemptSelected(TestOmrAttemptModel testOmrAttemptModel);
    }

    public final class OmrAttemptViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public OmrAttemptViewHolder(View view) {
            super(view);
            // The ids are looked up in order, and id always holds the one being searched for, so
            // the exception names the first missing view. If options is absent, for example, the
            // message reports R.id.options.
            int id = R.id.clickable_area;
            View clickableArea = ViewBindings.findChildViewById(view, R.id.clickable_area);
            if (clickableArea != null) {
                id = R.id.options;
                RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(view, R.id.options);
                if (options != null) {
                    id = R.id.question_no;
                    TextView questionNo = (TextView) ViewBindings.findChildViewById(view, R.id.question_no);
                    if (questionNo != null) {
                        this.binding = new EmptyStateBinding((RelativeLayout) view, clickableArea, options, questionNo, 10);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public OmrAttemptAdapter(TestOmrModel testOmrModel, int columns, OmrAttemptListener omrAttemptListener) {
        this.model = testOmrModel;
        this.columns = columns;
        this.listener = omrAttemptListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OmrAttemptViewHolder omrAttemptViewHolder = (OmrAttemptViewHolder) holder;
        // Rows come straight from model.getTestAttempt(), so position indexes that list and
        // getItemCount returns its size.
        TestOmrAttemptModel testOmrAttemptModel = (TestOmrAttemptModel) this.model.getTestAttempt().get(position);
        EmptyStateBinding binding = omrAttemptViewHolder.binding;
        ((TextView) binding.questionNo).setText("Q-" + testOmrAttemptModel.getQuestionNo());
        ((RecyclerView) binding.options).setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), this.columns));
        ((RecyclerView) binding.options).addItemDecoration(new GridSpacingDecoration(this.columns, DateFormatter.dpToPx(binding.getRoot().getContext(), 0)));
        int columnCount = this.columns;
        // A letter is marked selected only when it equals optionSelected exactly, so a null
        // selection, or "a" instead of "A", marks none. For example, 4 columns with selection "C"
        // give A, B, C (selected), D.
        String optionSelected = testOmrAttemptModel.getOptionSelected();
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < columnCount; index++) {
            // Option labels run A..Z and wrap around
            char letter = (char) ((index % 26) + 65);
            arrayList.add(new TestOMROptionModel(String.valueOf(letter), Intrinsics.areEqual(optionSelected, String.valueOf(letter))));
        }
        ((RecyclerView) binding.options).setAdapter(new TestOmrOptionAdapter(arrayList, (TestOmrOptionAdapter.OptionSelectListener) null));
        // The nested grid gets a null OptionSelectListener. The row click handler is rebuilt on
        // every bind, so a recycled row reports the attempt it currently shows.
        binding.getRoot().setOnClickListener(new ViewClickDispatcher(this, testOmrAttemptModel, 12));
        ((View) binding.clickableArea).setOnClickListener(new BindingClickListener(binding, 25));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OmrAttemptViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.omr_full_option_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.model.getTestAttempt().size();
    }
}
