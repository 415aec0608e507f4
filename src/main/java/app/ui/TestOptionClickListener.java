/*
 * Handles two buttons of TestSolutionFragment, chosen by action. Action 0 moves the fragment to
 * the next question, finds that question's solution and rebinds the screen. Any other value opens
 * a cancelable report dialog. Its three reason options and its submit button get listeners that
 * share one selection flag and the report text field.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.adapter.ActionClickListener;
import androidx.core.content.ContextCompat;
import com.acharya.classes.R;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

public final class TestOptionClickListener implements View.OnClickListener {
    public final int action;
    public final TestSolutionFragment owner;

    public TestOptionClickListener(TestSolutionFragment testSolutionFragment, int n) {
        this.action = n;
        this.owner = testSolutionFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        if (n == 0) {
            TestSolutionFragment testSolutionFragment = this.owner;
            // Move to the next question together with its matching solution
            try {
                // This read comes before any field changes. On the last question, get throws, the
                // catch prints the trace, and the fragment keeps its current question and
                // solution.
                TestQuestionModel nextQuestion = testSolutionFragment.questions.get(testSolutionFragment.position + 1);
                // Guava's tryFind returns the first solution the predicate accepts, or an absent
                // Optional, which orNull turns into null.
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) com.google.common.collect.Iterables.tryFind(
                        testSolutionFragment.solutions, new SolutionMatchPredicate(nextQuestion, 1)).orNull();
                testSolutionFragment.question = nextQuestion;
                testSolutionFragment.solution = solution;
                // Questions with no matching solution get an empty model so solution is
                // never null for bindQuestion.
                if (solution == null) {
                    testSolutionFragment.solution = new TestQuestionSolutionModel();
                }
                // position advances only after question and solution are set, so it stays in step
                // with the question being bound.
                testSolutionFragment.position++;
                testSolutionFragment.bindQuestion();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        TestSolutionFragment testSolutionFragment = this.owner;
        // The same warning drawable is placed at the end side of each of the three report options.
        Drawable warning = ContextCompat.getDrawable(testSolutionFragment.requireContext(), R.drawable.ic_warning);
        Dialog dialog = new Dialog(testSolutionFragment.requireContext());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.report_dialog);
        Button submitButton = (Button) dialog.findViewById(R.id.test_report_submit_btn);
        TextView wrongQuestion = (TextView) dialog.findViewById(R.id.test_report_wrong_ques);
        TextView format = (TextView) dialog.findViewById(R.id.test_report_format);
        TextView other = (TextView) dialog.findViewById(R.id.test_report_other);
        EditText reportInfo = (EditText) dialog.findViewById(R.id.report_info);
        wrongQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warning, null);
        format.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warning, null);
        other.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warning, null);
        // A one-element array lets the four listeners read and change the same flag, since each
        // receives only the reference. It starts false, before any option is chosen.
        Boolean[] selected = {Boolean.FALSE};
        wrongQuestion.setOnClickListener(new ReportWrongQuestionListener(testSolutionFragment, wrongQuestion, format, other,
                reportInfo, selected, 1));
        format.setOnClickListener(new FormatSelectClickListener(testSolutionFragment, wrongQuestion, format, other,
                reportInfo, selected, 1));
        other.setOnClickListener(new OtherSelectClickListener(testSolutionFragment, wrongQuestion, format, other,
                reportInfo, selected, 1));
        submitButton.setOnClickListener(new ActionClickListener(testSolutionFragment, selected, reportInfo, dialog, 2));
        dialog.show();
    }
}
