package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.model.TestOMROptionModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.adapter.OmrAttemptAdapter;
import app.adapter.TestOmrOptionAdapter;
import app.binding.DialogBinding;
import app.binding.OMRMainBinding;
import app.callback2.OmrView;
import app.callback2.TimerControlView;
import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.OMRMainClickListener;
import app.listeners.OMRMainClickListener2;
import app.listeners.OmrClickListener;
import app.listeners.OmrCountdownTimer;
import app.listeners.OmrTimer;
import app.listeners.PdfLoadCallback3;
import app.util2.AppUtils;
import app.views.ViewFinder;

/**
 * The OMR answer sheet of a paper test (activity_omr_main). The sheet chosen on the instructions
 * screen is kept by the OMR view model; the question paper (the test's PDF) shows above the
 * answer row of the current question. Save and next moves on (OMRMainClickListener 0), previous
 * goes back (OmrClickListener 0), the summary panel lists every answer (OMRMainClickListener2 0),
 * and on the last question the main button opens the submit sheet (OMRMainClickListener2 1). The
 * test's time counts down (OmrCountdownTimer) while the time on the current question counts up
 * (OmrTimer).
 */
public class OMRMainActivity extends CheckoutActivity implements OmrView, OmrAttemptAdapter.OmrAttemptListener, TimerControlView, TestOmrOptionAdapter.OptionSelectListener {
    public static int CLASS_INIT;

    public OMRMainBinding binding;
    public OMRTestViewModel omrTestViewModel;
    public CountDownTimer countDownTimer;
    public OmrTimer secondaryTimer;
    /** Milliseconds left in the test, kept by the countdown. */
    public long timeLeftMillis;
    public boolean isTimerRunning;
    /** Seconds spent on the current question while isRunning. */
    public long elapsedSeconds;
    public boolean isRunning;
    private TextView questionNumber;
    private RecyclerView optionList;
    private Button previousButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        View root = getLayoutInflater().inflate(R.layout.activity_omr_main, null, false);
        DialogBinding summary = new DialogBinding(ViewFinder.findChildViewById(root, R.id.dialog_layout),
                ViewFinder.findChildViewById(root, R.id.attempted_count), ViewFinder.findChildViewById(root, R.id.marks_title),
                ViewFinder.findChildViewById(root, R.id.negative_marks), ViewFinder.findChildViewById(root, R.id.positive_marks),
                null, ViewFinder.findChildViewById(root, R.id.total_questions), ViewFinder.findChildViewById(root, R.id.unattempted_count),
                ViewFinder.findChildViewById(root, R.id.attempt_list), ViewFinder.findChildViewById(root, R.id.submit_test));
        DialogBinding header = new DialogBinding((RelativeLayout) ViewFinder.findChildViewById(root, R.id.header_layout),
                ViewFinder.findChildViewById(root, R.id.header_title), null, null, null,
                ViewFinder.findChildViewById(root, R.id.header_timer), null, null, null, null);
        binding = new OMRMainBinding((LinearLayout) root, summary, header, ViewFinder.findChildViewById(root, R.id.next_button),
                ViewFinder.findChildViewById(root, R.id.timer_text), ViewFinder.findChildViewById(root, R.id.pdf_container),
                ViewFinder.findChildViewById(root, R.id.loading_view));
        questionNumber = ViewFinder.findChildViewById(root, R.id.question_number);
        optionList = ViewFinder.findChildViewById(root, R.id.option_list);
        optionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        previousButton = ViewFinder.findChildViewById(root, R.id.previous_button);
        previousButton.setOnClickListener(new OmrClickListener(this, 0));
        ViewFinder.findChildViewById(root, R.id.summary_button).setOnClickListener(new OMRMainClickListener2(this, 0));
        ViewFinder.findChildViewById(root, R.id.close_summary).setOnClickListener(new OMRMainClickListener(this, 1));
        summary.buttonView.setOnClickListener(new OMRMainClickListener2(this, 1));
        setContentView(root);

        TestOmrModel model = omrTestViewModel.getTestOMRModel();
        if (model != null) {
            header.titleView.setText(model.getTitle());
        }
        isRunning = true;
        secondaryTimer = new OmrTimer(this, new int[1], new int[1], true);
        secondaryTimer.start();
        omrTestViewModel.startTest(this);
        resetTimer();
        loadPaper(omrTestViewModel.getSelectedTestPdfModel());
    }

    /** Downloads the test's question paper and shows it (PdfLoadCallback3); without one the paper's space is left out. */
    private void loadPaper(TestPdfModel test) {
        if (test == null || AppUtils.isNullOrEmpty(test.getPdfUrl())) {
            binding.pdfContainer.setVisibility(View.GONE);
            return;
        }
        PDFView pdfView = new PDFView(this, null);
        ((android.view.ViewGroup) binding.pdfContainer).addView(pdfView, 0);
        binding.pdfView = pdfView;
        PdfLoadCallback3 callback = new PdfLoadCallback3(this);
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(getCacheDir(), "omr-" + test.getId() + ".pdf");
        callback.onStart();
        new Thread(() -> {
            try (InputStream in = new URL(test.getPdfUrl()).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                main.post(() -> callback.onUploaded(test.getPdfUrl(), file));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }

    /** The current question and its options; the main button submits on the last question. */
    @Override
    public void setTimerRunning(boolean isLastQuestion) {
        TestOmrAttemptModel current = omrTestViewModel.getCurrentOmrModel();
        TestOmrModel model = omrTestViewModel.getTestOMRModel();
        questionNumber.setText(getString(R.string.question_of, current.getQuestionNo(), model.getTestAttempt().size()));
        previousButton.setVisibility("1".equals(current.getQuestionNo()) ? View.INVISIBLE : View.VISIBLE);
        List<TestOMROptionModel> options = new ArrayList<>();
        int count = Integer.parseInt(omrTestViewModel.getSelectedTestPdfModel().getOptionCount());
        for (int i = 0; i < count; i++) {
            String option = String.valueOf((char) ('A' + i));
            options.add(new TestOMROptionModel(option, option.equals(current.getOptionSelected())));
        }
        optionList.setAdapter(new TestOmrOptionAdapter(options, this));
        elapsedSeconds = 0;
        ((Button) binding.nextButton).setText(isLastQuestion ? R.string.submit : R.string.save_and_next);
        binding.nextButton.setOnClickListener(isLastQuestion ? new OMRMainClickListener2(this, 1) : new OMRMainClickListener(this, 0));
    }

    @Override
    public void onOptionSelected(String optionText) {
        omrTestViewModel.saveOption(optionText, elapsedSeconds, this);
    }

    @Override
    public void onAttemptSelected(TestOmrAttemptModel attempt) {
        ((DialogBinding) binding.dialogLayout).getRelativeLayout().setVisibility(View.GONE);
        omrTestViewModel.jumpToQuestion(attempt, this);
    }

    /** The test is submitted: the timers stop and the user may view the result when the test shows it. */
    @Override
    public void pauseTimer() {
        stopTimers();
        Dialog dialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(R.string.test_submitted);
        Button button = new Button(this);
        TestPdfModel test = omrTestViewModel.getSelectedTestPdfModel();
        button.setText(test != null && "1".equals(test.getShowResult()) ? R.string.view_result : R.string.ok);
        button.setOnClickListener(new ActionClickListener(button, dialog, this, 11));
        layout.addView(message);
        layout.addView(button);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void stopTimers() {
        isRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (secondaryTimer != null) {
            secondaryTimer.cancel();
        }
    }

    /** Starts the countdown again: from the time saved on the sheet when resumed, else the test's time. */
    @Override
    public void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TestOmrModel model = omrTestViewModel.getTestOMRModel();
        long seconds = model == null ? 0 : parseSeconds(model.getTimeRemaining(), model.getTime());
        countDownTimer = new OmrCountdownTimer(this, seconds * 1000L).start();
    }

    /** Seconds left: the saved remainder when the test is resumed, else the test time in minutes. */
    private static long parseSeconds(String remaining, String minutes) {
        if (remaining != null && remaining.matches("\\d+") && Long.parseLong(remaining) > 0) {
            return Long.parseLong(remaining);
        }
        String digits = minutes == null ? "" : minutes.replaceAll("^\\D*(\\d+).*$", "$1");
        return digits.matches("\\d+") ? Long.parseLong(digits) * 60 : 0;
    }

    /** Seconds left in the test. */
    @Override
    public long getDuration() {
        return timeLeftMillis / 1000L;
    }

    /** The submitted sheet read back from the server: its result opens. */
    @Override
    public void showOmr(TestOmrModel data) {
        startActivity(new Intent(this, OMRResultActivity.class));
        finish();
    }

    @Override
    public void hideOmrLoader() {
        showEmptyState();
    }

    @Override
    public void setOmrEnabled(boolean enabled) {
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onDestroy() {
        stopTimers();
        super.onDestroy();
    }
}
