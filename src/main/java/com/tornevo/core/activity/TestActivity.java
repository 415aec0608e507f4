package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.adapter.TestNavAdapter2;
import app.adapter.TestOptionAdapter;
import app.listeners.CheckoutActivity;
import app.listeners.TestActivityClickListener;
import app.listeners.TestTabListener;
import app.ui.TestTermsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An online test of the test selected on the test-series screens; a test the user has completed
 * (test mode 3) opens its result (TestResultActivity) instead. It first shows the test's terms
 * (TestTermsFragment); accepting them offers to start the test, which loads the question paper:
 * one question at a time with its options (TestOptionAdapter), the sections as tabs, the question
 * navigator (TestNavAdapter2) and the countdown of the test's time. Submitting (or the end of the
 * time) sends the answered paper and opens the result.
 */
public class TestActivity extends CheckoutActivity {
    public static int $r8$clinit;

    /** The selected test. */
    public TestViewModel testViewModel;
    /** The area with the terms or the questions, and the header (timer and sections) above it. */
    public View contentLayout, collapsibleLayout;
    /** Sections of the question navigator and the tab it shows (0 questions, 1 lectures). */
    public List<TestSectionModel> navItems = new ArrayList<>();
    public TestActivity navListener;
    public int selectedTab;
    public String currentSectionId;
    public String currentQuestionId;
    public int currentQuestionNumber;

    /** The dialog that starts the test, and the progress dialog while the paper loads or is sent. */
    public Dialog startTestDialog;
    public ProgressDialog progressDialog;
    /** A quiz shows "Loading Quiz..." while its paper loads; this screen runs tests. */
    public boolean isQuiz;
    /** The countdown of the test's time (millisLeft); timerButton pauses and resumes it. */
    public CountDownTimer timer;
    public boolean isTimerRunning;
    public ImageView timerButton;
    public TextView timerText;
    public long millisLeft;
    /** The sections as tabs; the tab listener selects the tab that tabIndexes maps a position to. */
    public TabLayout tabLayout;
    public Map<Integer, Integer> tabIndexes = new HashMap<>();
    /** The paper being answered and the question shown (section and position in it). */
    public TestPaperModel testPaper;
    public int sectionIndex, questionIndex;
    public TextView questionText;
    public RecyclerView optionList, navList;
    public TestOptionAdapter optionAdapter;
    private long questionShownAt, startedAt;

    /** Holds this screen for the navigator's tab clicks. */
    public static final class TabClickListener {
        public final TestActivity activity;

        public TabClickListener(TestActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        navListener = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        collapsibleLayout = new LinearLayout(this);
        ((LinearLayout) collapsibleLayout).setOrientation(LinearLayout.VERTICAL);
        collapsibleLayout.setVisibility(View.GONE);
        contentLayout = new FrameLayout(this);
        contentLayout.setId(View.generateViewId());
        root.addView(collapsibleLayout);
        root.addView(contentLayout);
        setContentView(root);
        TestTitleModel test = testViewModel.getSelectedTestTitle();
        if (test != null) {
            setTitle(test.getTitle());
        }
        if (new ViewModelProvider(this).get(TestSeriesViewModel.class).getTestMode() == 3) {
            // A completed attempt (mode 3): its result opens instead.
            startActivity(new Intent(this, TestResultActivity.class));
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(contentLayout.getId(), new TestTermsFragment()).commit();
    }

    /** The terms are accepted: a dialog offers to start the test (its button loads the paper). */
    public final void reloadTest() {
        startTestDialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(R.string.start_test_message);
        Button start = new Button(this);
        start.setText(R.string.start_test);
        start.setOnClickListener(new TestActivityClickListener(this, 1));
        layout.addView(message);
        layout.addView(start);
        startTestDialog.setContentView(layout);
        startTestDialog.show();
    }

    /** The test's sections open (the section list screen) and this screen closes. */
    public final void startTest() {
        startActivity(new Intent(this, TestSectionActivity.class));
        finish();
    }

    /**
     * The paper arrived: the terms give way to the first question and the time starts. A test
     * opened from its section selector keeps the sections chosen there.
     */
    public final void showTestPaper(TestPaperModel paper) {
        dismissProgress();
        testPaper = paper;
        navItems = paper.getTestSectionModelArrayList() == null ? new ArrayList<>() : paper.getTestSectionModelArrayList();
        List<String> chosen = getIntent().getStringArrayListExtra("sections");
        if (chosen != null) {
            navItems.removeIf(section -> !chosen.contains(section.getSectionTitle()));
        }
        if (navItems.isEmpty() || navItems.get(0).getTestQuestionModelArrayList().isEmpty()) {
            showTestError(getString(R.string.no_data_available));
            return;
        }
        for (TestSectionModel section : navItems) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                question.setState(1);
            }
        }
        buildQuestionScreen();
        startedAt = SystemClock.elapsedRealtime();
        millisLeft = minutesOf(testViewModel.getSelectedTestTitle().getTime()) * 60000L;
        startTimer();
        showQuestion(0, 0);
    }

    /** The test's time in minutes: parts joined by "+" or "," are added up. */
    private static long minutesOf(String time) {
        long minutes = 0;
        for (String part : (time == null ? "" : time).split("[+,]")) {
            try {
                minutes += Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                // not a number: adds nothing
            }
        }
        return minutes;
    }

    private void buildQuestionScreen() {
        Fragment terms = getSupportFragmentManager().findFragmentById(contentLayout.getId());
        if (terms != null) {
            getSupportFragmentManager().beginTransaction().remove(terms).commitNow();
        }
        LinearLayout header = (LinearLayout) collapsibleLayout;
        LinearLayout timerRow = new LinearLayout(this);
        timerText = new TextView(this);
        timerButton = new ImageView(this);
        timerButton.setImageResource(R.drawable.ic_pause);
        timerButton.setOnClickListener(new TestActivityClickListener(this, 0));
        timerRow.addView(timerText);
        timerRow.addView(timerButton);
        tabLayout = new TabLayout(this);
        for (int i = 0; i < navItems.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(navItems.get(i).getSectionTitle()));
            tabIndexes.put(i, i);
        }
        tabLayout.addOnTabSelectedListener(new TestTabListener(this));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() != sectionIndex && !navItems.get(tab.getPosition()).getTestQuestionModelArrayList().isEmpty()) {
                    showQuestion(tab.getPosition(), 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        header.addView(timerRow);
        header.addView(tabLayout);
        header.setVisibility(View.VISIBLE);

        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        questionText = new TextView(this);
        optionAdapter = new TestOptionAdapter(this);
        optionList = new RecyclerView(this);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(optionAdapter);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button(R.string.previous, v -> move(-1)));
        buttons.addView(button(R.string.save_and_next, v -> move(1)));
        buttons.addView(button(R.string.submit, v -> submitTest()));
        navList = new RecyclerView(this);
        navList.setLayoutManager(new LinearLayoutManager(this));
        body.addView(questionText);
        body.addView(optionList);
        body.addView(buttons);
        body.addView(navList);
        ((FrameLayout) contentLayout).addView(body);
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** Counts down the time left; at its end the paper is submitted as it stands. */
    public final void startTimer() {
        timer = new CountDownTimer(millisLeft, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
                millisLeft = 0;
                submitTest();
            }
        }.start();
        isTimerRunning = true;
    }

    /** Moves to a question picked in the navigator; number is one-based within its section. */
    public final void openQuestion(String sectionId, String questionId, int number) {
        for (int i = 0; i < navItems.size(); i++) {
            if (navItems.get(i).getSectionId() != null && navItems.get(i).getSectionId().equals(sectionId)) {
                showQuestion(i, number - 1);
                return;
            }
        }
    }

    public final void jumpToQuestion(String sectionId, String questionId, int number) {
        openQuestion(sectionId, questionId, number);
    }

    /** The question before (-1) or after (1) the one shown, across sections; none past either end. */
    private void move(int step) {
        int section = sectionIndex;
        int index = questionIndex + step;
        if (index < 0 && section > 0) {
            section--;
            index = navItems.get(section).getTestQuestionModelArrayList().size() - 1;
        } else if (index >= navItems.get(section).getTestQuestionModelArrayList().size() && section < navItems.size() - 1) {
            section++;
            index = 0;
        }
        if (index >= 0 && index < navItems.get(section).getTestQuestionModelArrayList().size()) {
            showQuestion(section, index);
        } else {
            keepAnswer();
        }
    }

    /** The question shown takes the time spent on it and its state: 2 answered, 1 not. */
    private void keepAnswer() {
        TestQuestionModel shown = navItems.get(sectionIndex).getTestQuestionModelArrayList().get(questionIndex);
        long now = SystemClock.elapsedRealtime();
        shown.setTimeConsumed(shown.getTimeConsumed() + (now - questionShownAt) / 1000);
        questionShownAt = now;
        boolean answered = false;
        for (TestOptionModel option : shown.getTestOptionModelArrayList()) {
            answered |= option.isSelected();
        }
        shown.setState(answered ? 2 : 1);
    }

    private void showQuestion(int section, int index) {
        if (questionText.getText().length() > 0) {
            keepAnswer();
        }
        sectionIndex = section;
        questionIndex = index;
        TestQuestionModel question = navItems.get(section).getTestQuestionModelArrayList().get(index);
        currentSectionId = navItems.get(section).getSectionId();
        currentQuestionId = question.getQuestionId();
        currentQuestionNumber = index + 1;
        questionText.setText(Html.fromHtml(currentQuestionNumber + ". " + question.getQuestion()));
        optionAdapter.question = question;
        optionAdapter.options = question.getTestOptionModelArrayList();
        optionAdapter.translatedOptions = null;
        optionAdapter.selectedPosition = -1;
        optionAdapter.notifyDataSetChanged();
        questionShownAt = SystemClock.elapsedRealtime();
        if (tabLayout.getSelectedTabPosition() != section) {
            tabLayout.getTabAt(section).select();
        }
        List<Integer> progress = new ArrayList<>();
        for (TestSectionModel each : navItems) {
            int answered = 0;
            for (TestQuestionModel q : each.getTestQuestionModelArrayList()) {
                answered += q.getState() >= 2 ? 1 : 0;
            }
            progress.add(each.getTestQuestionModelArrayList().isEmpty() ? 0 : answered * 100 / each.getTestQuestionModelArrayList().size());
        }
        navList.setAdapter(new TestNavAdapter2(navItems, navListener, selectedTab, progress));
    }

    /** Sends the paper as answered, with the seconds the attempt took. */
    public final void submitTest() {
        keepAnswer();
        if (timer != null) {
            timer.cancel();
            isTimerRunning = false;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        testViewModel.endTestAttempt(this, testPaper, (SystemClock.elapsedRealtime() - startedAt) / 1000);
    }

    /** The attempt is in: its result opens and this screen closes. */
    public final void showTestSubmitted() {
        dismissProgress();
        startActivity(new Intent(this, TestResultActivity.class));
        finish();
    }

    /** A request of this screen failed: the message shows and the screen stays as it is. */
    public final void showTestError(String message) {
        dismissProgress();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
