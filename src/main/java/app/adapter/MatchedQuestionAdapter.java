/*
 * Lists matched questions in alternating white and grey rows, each showing the question text in a
 * MathView plus its chapter and subject. Rows come from an AsyncListDiffer, so the item count and
 * binding both read the differ's current list and a new list reaches the rows only through the
 * differ. The differ's callback is a MatchedQuestionDiffCallback built by the singleton
 * DiffCallbackFactory through a lazy delegate.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.lazy.DiffHelperLazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.listeners.ActionClickListener3;
import kotlin.jvm.internal.Intrinsics;
import app.format.FileSizeFormatter;
import layouts.NoNetworkBinding;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.MatchedQuestion;
import io.github.kexanie.library.MathView;

public final class MatchedQuestionAdapter extends RecyclerView.Adapter<MatchedQuestionAdapter.QuestionViewHolder> {
    /**
     * Checked non-null; the adapter never calls it directly, and each row's click listener is
     * given this adapter.
     */
    public final OnQuestionClickListener listener;

    public interface OnQuestionClickListener {
        void onQuestionClick(MatchedQuestion question);
    }

    public final DiffHelperLazy diffCallback$delegate;
    public final AsyncListDiffer<MatchedQuestion> differ;

    public MatchedQuestionAdapter(OnQuestionClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The delegate is read on the next line, so the callback is built during construction
        // rather than on first use.
        diffCallback$delegate = (DiffHelperLazy) FileSizeFormatter.lazy(DiffCallbackFactory.INSTANCE);
        // The differ sends its insert, remove, move and change notifications to this adapter.
        differ = new AsyncListDiffer<>(this, (MatchedQuestionDiffCallback) diffCallback$delegate.getValue());
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the LinearLayout root and the chapter, question and subject views.
         */
        public final NoNetworkBinding binding;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            // Resolve the item's child views; the id of the first missing one is reported
            int id = R.id.chapter;
            TextView chapterView = (TextView) ViewFinder.findChildViewById(itemView, R.id.chapter);
            if (chapterView != null) {
                id = R.id.question;
                MathView questionView = (MathView) ViewFinder.findChildViewById(itemView, R.id.question);
                if (questionView != null) {
                    id = R.id.subject;
                    TextView subjectView = (TextView) ViewFinder.findChildViewById(itemView, R.id.subject);
                    if (subjectView != null) {
                        // The item layout's root must be a LinearLayout; the final 10 goes to the
                        // binding unchanged.
                        this.binding = new NoNetworkBinding((LinearLayout) itemView, chapterView, questionView, subjectView, 10);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates instant_doubts_item_layout without attaching it to the parent.
        return new QuestionViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.instant_doubts_item_layout, parent, false,
                "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        MatchedQuestion question = differ.getCurrentList().get(position);
        // Even positions are white and odd ones background_list_grey, so rows 0, 1, 2 come out
        // white, grey, white. Both branches set a colour, so a reused holder never keeps the shade
        // of its previous position.
        if (position % 2 == 0) {
            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.white));
        } else {
            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.background_list_grey));
        }

        ((MathView) holder.binding.questionView).setText(question.getOcrText());
        ((TextView) holder.binding.chapterView).setText(app.util2.SharedHelpers.builderOf("From ").append(question.getChapter()).toString());
        ((TextView) holder.binding.subjectView).setText(question.getSubject());

        // The listener gets this adapter and the bound question; a new one replaces the old on
        // every bind.
        holder.binding.getRoot().setOnClickListener(new ActionClickListener3(this, question, 25));
    }

    @Override
    public int getItemCount() {
        // The differ's current list is empty until a list has been submitted, so the adapter shows
        // no rows before that.
        return differ.getCurrentList().size();
    }

    /**
     * Zero-argument Kotlin function object, with super(0) declaring its arity; each invoke builds
     * a new MatchedQuestionDiffCallback.
     */
    public static final class DiffCallbackFactory extends Lambda implements Function0 {
        public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

        public DiffCallbackFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new MatchedQuestionDiffCallback();
        }
    }
}
