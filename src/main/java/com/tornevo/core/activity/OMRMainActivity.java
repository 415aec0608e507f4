package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.adapter.OmrAttemptAdapter;
import app.binding.OMRMainBinding;
import app.callback2.OmrView;
import app.callback2.TimerControlView;
import app.listeners.CheckoutActivity;

import java.util.Locale;

/**
 * The OMR answer sheet of a paper test. The sheet chosen on the instructions screen is kept by
 * the OMR view model; the user answers question by question against a countdown, and the test is
 * submitted on the last question or when the time runs out.
 */
public class OMRMainActivity extends CheckoutActivity implements OmrView, OmrAttemptAdapter.OmrAttemptListener, TimerControlView {
    public static int CLASS_INIT;

    public OMRMainBinding binding;
    public OMRTestViewModel omrTestViewModel;
    private RecyclerView sheet;
    private TextView timerText;
    private Button nextButton;
    private CountDownTimer countDown;
    private long remainingSeconds;
    private long totalSeconds;
    private boolean lastQuestion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        timerText = new TextView(this);
        sheet = new RecyclerView(this);
        sheet.setLayoutManager(new LinearLayoutManager(this));
        sheet.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        nextButton = new Button(this);
        nextButton.setText(R.string.save_and_next);
        nextButton.setOnClickListener(v -> {
            if (lastQuestion) {
                omrTestViewModel.submitTest(this);
            } else {
                omrTestViewModel.saveAndNextQuestion(this);
                showOmr(omrTestViewModel.getTestOMRModel());
            }
        });
        root.addView(timerText);
        root.addView(sheet);
        root.addView(nextButton);
        setContentView(root);
        TestOmrModel model = omrTestViewModel.getTestOMRModel();
        totalSeconds = model == null ? 0 : parseSeconds(model.getTimeRemaining(), model.getTime());
        omrTestViewModel.startTest(this);
        showOmr(model);
        resetTimer();
    }

    /** Seconds left: the saved remainder when the test is resumed, else the test time in minutes. */
    private static long parseSeconds(String remaining, String minutes) {
        if (remaining != null && remaining.matches("\\d+")) {
            return Long.parseLong(remaining);
        }
        String digits = minutes == null ? "" : minutes.replaceAll("^\\D*(\\d+).*$", "$1");
        return digits.matches("\\d+") ? Long.parseLong(digits) * 60 : 0;
    }

    @Override
    public void showOmr(TestOmrModel data) {
        if (data == null) {
            return;
        }
        setTitle(data.getTitle());
        int columns = 4;
        if (omrTestViewModel.getSelectedTestPdfModel() != null) {
            columns = Integer.parseInt(omrTestViewModel.getSelectedTestPdfModel().getOptionCount());
        }
        sheet.setAdapter(new OmrAttemptAdapter(data, columns, this));
    }

    @Override
    public void onAttemptSelected(TestOmrAttemptModel attempt) {
        omrTestViewModel.jumpToQuestion(attempt, this);
        showOmr(omrTestViewModel.getTestOMRModel());
    }

    @Override
    public void hideOmrLoader() {
        hideLoading();
    }

    @Override
    public void setOmrEnabled(boolean enabled) {
        sheet.setEnabled(enabled);
        nextButton.setEnabled(enabled);
    }

    @Override
    public void close() {
        finish();
    }

    /** true when the current question is the last one: the main button then submits the test. */
    @Override
    public void setTimerRunning(boolean isTimerRunning) {
        lastQuestion = isTimerRunning;
        nextButton.setText(isTimerRunning ? R.string.submit : R.string.save_and_next);
    }

    @Override
    public void pauseTimer() {
        if (countDown != null) {
            countDown.cancel();
        }
    }

    /** Starts the countdown again from the full time of the test. */
    @Override
    public void resetTimer() {
        pauseTimer();
        remainingSeconds = totalSeconds;
        countDown = new CountDownTimer(totalSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingSeconds = millisUntilFinished / 1000L;
                timerText.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", remainingSeconds / 3600, remainingSeconds / 60 % 60, remainingSeconds % 60));
            }

            @Override
            public void onFinish() {
                remainingSeconds = 0;
                omrTestViewModel.submitTest(OMRMainActivity.this);
            }
        }.start();
    }

    /** Seconds left in the test. */
    @Override
    public long getDuration() {
        return remainingSeconds;
    }

    @Override
    public void onDestroy() {
        pauseTimer();
        super.onDestroy();
    }
}
