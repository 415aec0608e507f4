/*
 * Drives two screens of an OMR answer-sheet test: action 0 fills the in-layout summary panel, and
 * every other action hides that panel and opens a submit bottom sheet. Both branches read the
 * activity's view model for the selected test PDF and the test OMR model, and
 * Objects.requireNonNull throws NullPointerException if either is missing. Both count an answer as
 * given only when its state is ATTEMPTED and its selected option is not empty. The summary branch
 * also counts unattempted answers and fills a RecyclerView through OmrAttemptAdapter, while the
 * submit branch shows the remaining time and total questions.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OmrAttemptAdapter;
import app.binding.DialogBinding;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GridSpacingDecoration;
import app.views.ViewFinder;

import com.acharya.classes.R;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class OMRMainClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch: 0 opens the summary panel, and any other value opens the submit sheet.
     */
    public final int action;

    public OMRMainClickListener2(OMRMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final OMRMainActivity activity;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                OMRMainActivity oMRMainActivity = this.activity;
                ((DialogBinding) oMRMainActivity.binding.dialogLayout).getRoot().setVisibility(0);
                TextView textView = (TextView) ((DialogBinding) oMRMainActivity.binding.dialogLayout).dividerView;
                TestPdfModel selectedTestPdfModel = oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel();
                Objects.requireNonNull(selectedTestPdfModel);
                textView.setText(selectedTestPdfModel.getQuestions());
                TestPdfModel selectedTestPdfModel2 = oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel();
                Objects.requireNonNull(selectedTestPdfModel2);
                // The labeled block lets the branch where both marks are empty skip the per-mark
                // setup with break marks. For example, positive "4" and negative "" leaves the
                // subtitle and hint shown with "+ 4" and the message hidden.
                marks:
                {
                    // The subtitle and both mark views are hidden only when the positive and the
                    // negative mark are both empty; if either is present, execution falls through
                    // to show the subtitle.
                    if (AppUtils.isNullOrEmpty(selectedTestPdfModel2.getPositiveMark())) {
                        TestPdfModel selectedTestPdfModel3 = oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel();
                        Objects.requireNonNull(selectedTestPdfModel3);
                        if (AppUtils.isNullOrEmpty(selectedTestPdfModel3.getNegativeMark())) {
                            ((DialogBinding) oMRMainActivity.binding.dialogLayout).subtitleView.setVisibility(8);
                            ((DialogBinding) oMRMainActivity.binding.dialogLayout).hintView.setVisibility(8);
                            ((DialogBinding) oMRMainActivity.binding.dialogLayout).messageView.setVisibility(8);
                            break marks;
                        }
                    }
                    ((DialogBinding) oMRMainActivity.binding.dialogLayout).subtitleView.setVisibility(0);
                    TestPdfModel selectedTestPdfModel4 = oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel();
                    Objects.requireNonNull(selectedTestPdfModel4);
                    if (!AppUtils.isNullOrEmpty(selectedTestPdfModel4.getPositiveMark())) {
                        ((DialogBinding) oMRMainActivity.binding.dialogLayout).hintView.setVisibility(0);
                        TextView textView2 = (TextView) ((DialogBinding) oMRMainActivity.binding.dialogLayout).hintView;
                        StringBuilder positiveBuilder = app.util2.SharedHelpers.builderOf("+ ");
                        TestPdfModel selectedTestPdfModel5 = oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel();
                        Objects.requireNonNull(selectedTestPdfModel5);
                        positiveBuilder.append(selectedTestPdfModel5.getPositiveMark());
                        textView2.setText(positiveBuilder.toString());
                    } else {
                        ((DialogBinding) oMRMainActivity.binding.dialogLayout).hintView.setVisibility(8);
                    }
                    TestPdfModel selectedTestPdfModel6 = oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel();
                    Objects.requireNonNull(selectedTestPdfModel6);
                    if (!AppUtils.isNullOrEmpty(selectedTestPdfModel6.getNegativeMark())) {
                        ((DialogBinding) oMRMainActivity.binding.dialogLayout).messageView.setVisibility(0);
                        TextView textView3 = (TextView) ((DialogBinding) oMRMainActivity.binding.dialogLayout).messageView;
                        StringBuilder negativeBuilder = app.util2.SharedHelpers.builderOf("- ");
                        TestPdfModel selectedTestPdfModel7 = oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel();
                        Objects.requireNonNull(selectedTestPdfModel7);
                        negativeBuilder.append(selectedTestPdfModel7.getNegativeMark());
                        textView3.setText(negativeBuilder.toString());
                    } else {
                        ((DialogBinding) oMRMainActivity.binding.dialogLayout).messageView.setVisibility(8);
                    }
                }
                // Walks every attempt in the test OMR model to fill the two counters shown in the
                // panel.
                TestOmrModel testOMRModel = oMRMainActivity.omrTestViewModel.getTestOMRModel();
                Objects.requireNonNull(testOMRModel);
                Iterator<TestOmrAttemptModel> it = testOMRModel.getTestAttempt().iterator();
                int attemptedCount = 0;
                int unattemptedCount = 0;
                // an attempt without a selected option counts as unattempted
                while (it.hasNext()) {
                    TestOmrAttemptModel next = it.next();
                    // An attempt counts as attempted only when its state is ATTEMPTED and it has a
                    // selected option. For example, ATTEMPTED with "B", ATTEMPTED with "" and
                    // UNATTEMPTED give 1 attempted and 2 unattempted. An attempt whose state is
                    // neither value but has a selected option lands in neither count.
                    if (next.getState() != TestOmrAttemptState.ATTEMPTED || AppUtils.isNullOrEmpty(next.getOptionSelected())) {
                        if (next.getState() == TestOmrAttemptState.UNATTEMPTED || AppUtils.isNullOrEmpty(next.getOptionSelected())) {
                            unattemptedCount++;
                        }
                    } else {
                        attemptedCount++;
                    }
                }
                ((TextView) ((DialogBinding) oMRMainActivity.binding.dialogLayout).formView).setText(String.valueOf(unattemptedCount));
                ((TextView) ((DialogBinding) oMRMainActivity.binding.dialogLayout).titleView).setText(String.valueOf(attemptedCount));
                ((RecyclerView) ((DialogBinding) oMRMainActivity.binding.dialogLayout).containerView).setLayoutManager(new LinearLayoutManager(oMRMainActivity));
                ((RecyclerView) ((DialogBinding) oMRMainActivity.binding.dialogLayout).containerView).addItemDecoration(new GridSpacingDecoration(Integer.parseInt(Objects.requireNonNull(oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel()).getOptionCount()), DateFormatter.dpToPx(oMRMainActivity, 0)));
                TestOmrModel testOMRModel2 = oMRMainActivity.omrTestViewModel.getTestOMRModel();
                Objects.requireNonNull(testOMRModel2);
                // The adapter receives the whole test OMR model plus the same parsed option count
                // used for the spacing decoration, so the two agree on the row width.
                OmrAttemptAdapter omrAttemptAdapter = new OmrAttemptAdapter(testOMRModel2, Integer.parseInt(Objects.requireNonNull(oMRMainActivity.omrTestViewModel.getSelectedTestPdfModel()).getOptionCount()), oMRMainActivity);
                ((RecyclerView) ((DialogBinding) oMRMainActivity.binding.dialogLayout).containerView).setAdapter(omrAttemptAdapter);
                return;
            default:
                OMRMainActivity oMRMainActivity2 = this.activity;
                ((DialogBinding) oMRMainActivity2.binding.dialogLayout).getRoot().setVisibility(8);
                View inflate = oMRMainActivity2.getLayoutInflater().inflate(R.layout.test_omr_submit_test_dialog_layout, null, false);
                // missingId always holds the ID currently being looked up, so if a view is missing
                // the exception below names that ID. Lookups run in the order close,
                // questions_answered, submit, time_remaining, total_questions, and the first one
                // not found stops the chain.
                int missingId = R.id.close;
                ImageView closeView = (ImageView) ViewFinder.findChildViewById(inflate, missingId);
                if (closeView != null) {
                    missingId = R.id.questions_answered;
                    TextView questionsAnsweredView = (TextView) ViewFinder.findChildViewById(inflate, missingId);
                    if (questionsAnsweredView != null) {
                        missingId = R.id.submit;
                        Button submitButton = (Button) ViewFinder.findChildViewById(inflate, missingId);
                        if (submitButton != null) {
                            missingId = R.id.time_remaining;
                            TextView timeRemainingView = (TextView) ViewFinder.findChildViewById(inflate, missingId);
                            if (timeRemainingView != null) {
                                missingId = R.id.total_questions;
                                TextView totalQuestionsView = (TextView) ViewFinder.findChildViewById(inflate, missingId);
                                if (totalQuestionsView != null) {
                                    // The layout root is cast to LinearLayout, so a different root
                                    // type throws ClassCastException.
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(oMRMainActivity2, R.style.SheetDialog);
                                    bottomSheetDialog.setContentView((View) linearLayout);
                                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                                    // The sheet is shown before its views are filled; the texts
                                    // and listeners set below still apply, since the views are the
                                    // same objects.
                                    bottomSheetDialog.show();
                                    TestPdfModel selectedTestPdfModel8 = oMRMainActivity2.omrTestViewModel.getSelectedTestPdfModel();
                                    Objects.requireNonNull(selectedTestPdfModel8);
                                    totalQuestionsView.setText(selectedTestPdfModel8.getQuestions());
                                    long millis = oMRMainActivity2.timeLeftMillis;
                                    // Splits the remaining milliseconds into whole hours, minutes
                                    // and seconds. For example, 3,723,000 ms gives 1 h, 62 % 60 =
                                    // 2 min and 3,723 % 60 = 3 s, formatted as 01:02:03. Hours are
                                    // not wrapped, so 90,000,000 ms shows as 25:00:00.
                                    long hours = millis / 3600000;
                                    long minutes = (millis / 60000) % 60;
                                    long seconds = (millis / 1000) % 60;
                                    Locale locale = Locale.getDefault();
                                    Object[] formatArgs = new Object[3];
                                    formatArgs[0] = Long.valueOf(hours);
                                    formatArgs[1] = Long.valueOf(minutes);
                                    formatArgs[2] = Long.valueOf(seconds);
                                    String format = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(formatArgs, 3));
                                    timeRemainingView.setText(format);
                                    TestOmrModel testOMRModel3 = oMRMainActivity2.omrTestViewModel.getTestOMRModel();
                                    Objects.requireNonNull(testOMRModel3);
                                    // Uses the same rule as the attempted count in the summary
                                    // branch: state ATTEMPTED and a selected option that is not
                                    // empty.
                                    Iterator<TestOmrAttemptModel> iterator = testOMRModel3.getTestAttempt().iterator();
                                    int answeredCount = 0;
                                    while (iterator.hasNext()) {
                                        TestOmrAttemptModel attempt = iterator.next();
                                        if (attempt.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isNullOrEmpty(attempt.getOptionSelected())) {
                                            answeredCount++;
                                        }
                                    }
                                    questionsAnsweredView.setText(String.valueOf(answeredCount));
                                    // Both listeners get the bottom sheet, with action codes 9 and
                                    // 18 that choose their behaviour.
                                    submitButton.setOnClickListener(new app.adapter.ListRowClickListener(bottomSheetDialog, oMRMainActivity2, 9));
                                    closeView.setOnClickListener(new SheetButtonClickListener(bottomSheetDialog, 18));
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; getResourceName turns missingId
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
