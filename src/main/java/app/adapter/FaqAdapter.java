/*
 * Lists FAQ entries, each row showing a question and its answer in two text views. Entries are
 * appended through addFaqs and read by position during binding. The holder checks the row layout
 * when it is created and throws at once if either text view is missing.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.FAQDataModel;

import app.util2.SharedHelpers;
import app.binding.TextPairBinding;
import app.views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so the list shows nothing until addFaqs is called.
     */
    public ArrayList<FAQDataModel> faqs = new ArrayList<>();

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public FaqViewHolder(View view) {
            super(view);
            // id always names the view currently being looked up, so the exception below reports
            // the first one that was missing.
            int id = R.id.faq_answer;
            TextView answer = (TextView) ViewFinder.findChildViewById(view, R.id.faq_answer);
            if (answer != null) {
                id = R.id.faq_question;
                TextView question = (TextView) ViewFinder.findChildViewById(view, R.id.faq_question);
                if (question != null) {
                    binding = new TextPairBinding((LinearLayout) view, answer, question);
                    return;
                }
            }
            // Reached only when a lookup returned null; for example, if faq_answer exists but
            // faq_question does not, id was already switched to faq_question, so that name is
            // reported.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = SharedHelpers.inflate(parent, R.layout.faq_item_layout, parent, false, "inflate(...)");
        return new FaqViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FaqViewHolder.
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        Object obj = faqs.get(position);
        FAQDataModel faqModel = (FAQDataModel) obj;
        TextPairBinding textPairBinding = faqViewHolder.binding;
        textPairBinding.subtitle.setText(faqModel.getQuestion());
        textPairBinding.title.setText(faqModel.getAnswer());
    }

    /**
     * Appends without notifying the adapter, so the caller must trigger a refresh for the new rows
     * to appear.
     */
    public final void addFaqs(List<FAQDataModel> list) {
        faqs.addAll(list);
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }
}
