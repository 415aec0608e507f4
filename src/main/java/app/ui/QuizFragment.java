/*
 * Runs a multiple-choice quiz screen with up to five options per question, an optional countdown
 * and a horizontal question navigator. The fragment passes itself as the callback to the main view
 * model's question request, and loadQuestions hands the returned list to the live view model. An
 * observer on the live model's current question drives redrawing through bindQuestion and
 * updateQuestionNavigation. A tap on an option locks input, marks the option and posts a runnable
 * with the answer. loadQuestions must run before bindQuestion, because the navigation refresh
 * walks the stored question list.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PdfRowClickListener;
import app.adapter.QuizNavAdapter;
import app.binding.QuizFragmentBinding;
import app.callback2.DownloadStateView;
import app.config.AppConfig;
import app.helper.BottomSheetHelper;
import app.listeners.IndexedClickListener;
import app.listeners.IndexedClickListener2;
import app.listeners.SwitchClickListener;
import app.listeners.SwitchObserver;
import app.logging.Logger2;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public class QuizFragment extends BasePaymentFragment implements DownloadStateView {
    public QuizLiveViewModel liveViewModel;
    public QuizMainViewModel mainViewModel;
    public QuizFragment self;
    /**
     * Scratch values that bindQuestion overwrites for each option in turn; they only mean
     * something inside that loop.
     */
    public String currentOptionText = "", currentOptionImage = "";
    /**
     * The three lists are filled in onViewCreated in matching order, so index i in each belongs to
     * option number i + 1; highlightAnswer and bindQuestion depend on that alignment.
     */
    public final ArrayList<MathView> optionViews = new ArrayList<>();
    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public final ArrayList<ImageView> optionImages = new ArrayList<>();
    public QuizFragmentBinding binding;
    public CountDownTimer timer;
    /**
     * Milliseconds: the constructor sets it from the quiz time in seconds, and each tick
     * overwrites it with the time left. After the first tick it holds the remaining time, not the
     * total.
     */
    public long timerLength;
    /**
     * Set by onAnswerSelected so that later taps are ignored; only bindQuestion clears it, when
     * the next question is shown.
     */
    public boolean answerLocked;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructed the fragment.
     */
    public final Handler handler = new Handler();
    public QuizNavAdapter navAdapter;

    /**
     * Used when the system recreates the fragment; the quiz fields then stay unset until
     * onViewCreated reads the arguments.
     */
    public QuizFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root becomes the fragment's view.
        binding = QuizFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * The id and time strings are parsed as integers, so a non-numeric value throws
     * NumberFormatException. For example, a time of "90" gives 90000 ms. showSolutions is true
     * only for the exact string "1", and null gives false.
     */
    public QuizFragment(QuizTitleModel quizTitle, int categoryId, boolean isPractice) {
        Logger2.debug(quizTitle.toString());
        quizId = Integer.parseInt(quizTitle.getId());
        examName = quizTitle.getExam();
        this.categoryId = categoryId;
        this.isPractice = isPractice;
        showSolutions = quizTitle.getShowSolutions() != null && quizTitle.getShowSolutions().equals("1");
        timerLength = Integer.parseInt(quizTitle.getTime()) * 1000L;
        this.quizTitle = quizTitle;
        // The fields are kept in the arguments too, which onViewCreated reads, so that the system
        // can recreate the fragment with the no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putSerializable("quizTitle", quizTitle);
        arguments.putInt("quizId", quizId);
        arguments.putString("examName", examName);
        arguments.putInt("categoryId", categoryId);
        arguments.putBoolean("isPractice", isPractice);
        arguments.putBoolean("showSolutions", showSolutions);
        arguments.putLong("timerLength", timerLength);
        setArguments(arguments);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment that the system recreated has only its arguments.
        if (quizTitle == null) {
            Bundle arguments = requireArguments();
            quizTitle = (QuizTitleModel) arguments.getSerializable("quizTitle");
            quizId = arguments.getInt("quizId");
            examName = arguments.getString("examName");
            categoryId = arguments.getInt("categoryId");
            isPractice = arguments.getBoolean("isPractice");
            showSolutions = arguments.getBoolean("showSolutions");
            timerLength = arguments.getLong("timerLength");
        }
        // Kept for the navigation adapter, which is built inside updateQuestionNavigation.
        self = this;
        // Both view models are scoped to this fragment, and the live model is initialised before
        // anything observes it.
        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        liveViewModel.init();

        // The add order sets the mapping: list index n - 1 is option n.
        optionViews.add(binding.option1);
        optionViews.add(binding.option2);
        optionViews.add(binding.option3);
        optionViews.add(binding.option4);
        optionViews.add(binding.option5);
        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);
        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);

        // Kept for resetOptionBackground to compare each button's background against.
        selectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        // Loading state until questions arrive; loadQuestions undoes it.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        setNavigationVisible(false);

        // Observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        liveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), new SwitchObserver(this, 3));
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new QuizStateObserver(this, 1));
        // The request starts at the live model's startIndex and reports back to this fragment.
        mainViewModel.getQuizQuestions(liveViewModel.startIndex, quizId, this);

        // Listener indexes are 1-based, matching the option numbers that highlightAnswer and
        // onAnswerSelected use.
        for (int i = 0; i < optionButtons.size(); i++) {
            int index = i + 1;
            optionButtons.get(i).setOnClickListener(new IndexedClickListener(this, index, 14));
        }

        for (int i = 0; i < optionImages.size(); i++) {
            int index = i + 1;
            optionImages.get(i).setOnClickListener(new IndexedClickListener2(this, index, 10));
        }

        for (int i = 0; i < optionViews.size(); i++) {
            int index = i + 1;
            optionViews.get(i).setOnClickListener(new SwitchClickListener(this, index, 10));
        }

        // Each pair of buttons shares one listener class, told apart only by the second
        // constructor argument.
        binding.skip.setOnClickListener(new AttemptClickListener(this, 0));
        binding.next.setOnClickListener(new ForwardClickListener(this, 0));
        binding.previous.setOnClickListener(new ReviewClickListener(this, 0));
        binding.removeAttempt.setOnClickListener(new AttemptClickListener(this, 1));
        binding.submit.setOnClickListener(new ForwardClickListener(this, 1));
        binding.explanation.setOnClickListener(new ReviewClickListener(this, 1));

        Logger2.debug("timerLength : %s", timerLength);
        // A zero or negative length hides the clock, and no timer is created.
        if (timerLength > 0) {
            binding.time.setVisibility(View.VISIBLE);
            timer = new CountDownTimer(timerLength, 1000) {
                @Override
                public final void onTick(long millisUntilFinished) {
                    timerLength = millisUntilFinished;
                    // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, shown as
                    // "01:02:05". 125,000 ms has zero hours, so it is shown as "02:05".
                    long seconds = millisUntilFinished / 1000 % 60;
                    long minutes = millisUntilFinished / 60000 % 60;
                    long hours = millisUntilFinished / 3600000;
                    if (hours > 0)
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
                    else
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                }

                @Override
                public final void onFinish() {
                    // The end dialog is built only while the fragment is attached to an activity.
                    // It cannot be cancelled, so its button is the only way out.
                    timerLength = 0;
                    if (timer != null)
                        timer.cancel();
                    if (getActivity() != null) {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.end_test_dialog);
                        ((TextView) dialog.findViewById(R.id.endTestText)).setText(getResources().getString(R.string.test_end_text));
                        Button btn = (Button) dialog.findViewById(R.id.test_view_result_btn);
                        btn.setText(getResources().getString(R.string.view_result));
                        btn.setOnClickListener(new PdfRowClickListener(QuizFragment.this, dialog, 23));
                        dialog.show();
                    }
                }
            }.start();
        } else binding.time.setVisibility(View.GONE);

        // OR-ing the flag adds an underline while keeping the paint flags already set.
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // With auto-next on, the manual submit and next buttons are hidden, and onAnswerSelected
        // waits 1000 ms before posting instead of 0.
        if (AppConfig.isQuizAutoNextEnabled()) {
            binding.submit.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
        } else {
            binding.submit.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }

        if (AppConfig.isQuizNavigationEnabled()) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.listQuestionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previous.setVisibility(View.GONE);
            binding.listQuestionNavigation.setVisibility(View.GONE);
        }

        Drawable report = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.ic_warning);
        binding.report.setOnClickListener(new PdfRowClickListener(this, report, 22));
    }

    /**
     * Zero-based position of currentQuestion in questions, recomputed by updateQuestionNavigation.
     */
    public int currentIndex = 0;
    public static final int DEFAULT_INDEX = 0;
    public final void selectQuestion(QuizQuestionsModel question, int attemptTime) {
        liveViewModel.setCurrentQuestion(question, attemptTime);
    }

    public Drawable selectedDrawable;
    public List<QuizQuestionsModel> questions;
    public int quizId;
    public int categoryId;
    public boolean isPractice;
    public boolean showSolutions = false;
    public String examName;
    public String selectedReason;

    /**
     * The caller's list is stored as the fragment's question list through an unchecked cast.
     * Progress runs from 0 up to the question count. The live model's current position is set to
     * -1 just before it is asked for the next question.
     */
    public final void loadQuestions(List<? extends QuizQuestionsModel> questions) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        this.questions = (List<QuizQuestionsModel>) questions;
        liveViewModel.currentQuestion = -1;
        binding.totalQuestion.setText(String.valueOf(questions.size()));
        binding.quizProgress.setProgress(0);
        binding.quizProgress.setMax(questions.size());
        binding.quizTitle.setText(examName);
        liveViewModel.loadNextQuestion(this.questions);
        setNavigationVisible(true);
    }

    /**
     * Only the option text views are toggled here; option buttons and images keep whatever
     * visibility bindQuestion gave them.
     */
    public final void setNavigationVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        binding.quizProgress.setVisibility(v);
        binding.quizTitle.setVisibility(v);
        binding.questionImage.setVisibility(v);
        for (MathView view : optionViews)
            view.setVisibility(v);
        binding.questionText.setVisibility(v);
        binding.questionNumber.setVisibility(v);
        binding.totalQuestion.setVisibility(v);
    }

    /**
     * The first tap wins until bindQuestion runs again. Even with a 0 ms delay the runnable is
     * posted, so it runs after the current click handling returns.
     */
    public final void onAnswerSelected(int answer) {
        if (answerLocked) return;
        answerLocked = true;
        highlightAnswer(answer);
        handler.postDelayed(
                new DelayedResponseRunnable(this, answer),
                AppConfig.isQuizAutoNextEnabled() ? 1000 : 0
        );
    }

    public String placeholderText = "";

    /**
     * i is a 1-based option number. With solutions shown, the correct option turns green and a
     * wrong pick turns red: for an answer of "3" and a pick of 2, button 2 turns green and button
     * 1 turns red. Without solutions, only the pick is marked. The currentQuestion field must be
     * set and its answer must be numeric.
     */
    public final void highlightAnswer(int i) {
        for (int j = 0; j < optionViews.size(); j++)
            resetOptionBackground(j);
        int correctAnswer = Integer.parseInt(currentQuestion.getAnswer());
        if (showSolutions) {
            optionButtons.get(correctAnswer - 1).setBackgroundResource(R.drawable.green_button_normal);
            if (i != correctAnswer)
                optionButtons.get(i - 1).setBackgroundResource(R.drawable.red_button_normal);
        } else
            optionButtons.get(i - 1).setBackgroundResource(R.drawable.selected_button);
    }

    /**
     * Text and options come from the parameter, but updateQuestionNavigation and highlightAnswer
     * read the currentQuestion field.
     */
    public final void bindQuestion(QuizQuestionsModel currentQuestion) {
        answerLocked = false;

        binding.questionText.setText(currentQuestion.getQuestion());
        binding.solution.setText(currentQuestion.getSolutionText());
        // Skipped questions (option "0") don't count toward progress. For example, five responses
        // with two skips give a progress of 3.
        int answered = 0;
        for(QuizQuestionResponseModel answer : liveViewModel.getAnswers()) {
            if(!"0".equals(answer.getOption())) answered++;
        }
        binding.quizProgress.setProgress(answered);
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionViews.get(i).setClickable(true);
            resetOptionBackground(i);
            // Loop index 0 to 4 selects the getters for options 1 to 5.
            switch (i) {
                case 0:
                    currentOptionImage = currentQuestion.getOptionImage1();
                    currentOptionText = currentQuestion.getOption1();
                    break;

                case 1:
                    currentOptionImage = currentQuestion.getOptionImage2();
                    currentOptionText = currentQuestion.getOption2();
                    break;

                case 2:
                    currentOptionImage = currentQuestion.getOptionImage3();
                    currentOptionText = currentQuestion.getOption3();
                    break;

                case 3:
                    currentOptionImage = currentQuestion.getOptionImage4();
                    currentOptionText = currentQuestion.getOption4();
                    break;

                case 4:
                    currentOptionImage = currentQuestion.getOptionImage5();
                    currentOptionText = currentQuestion.getOption5();
                    break;
            }
            optionViews.get(i).setText(currentOptionText);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                    .load(currentOptionImage)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .into(optionImages.get(i));

            // The image view is shown only when the option has a non-empty image address.
            if (!AppUtils.isNullOrEmpty(currentOptionImage)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                        .load(currentOptionImage)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .into(optionImages.get(i));
            } else optionImages.get(i).setVisibility(View.GONE);

            // The button depends only on the option text, so an option with an image but no text
            // is hidden entirely. A three-option question hides buttons 4 and 5.
            if (!AppUtils.isNullOrEmpty(currentOptionText))
                optionButtons.get(i).setVisibility(View.VISIBLE);
            else
                optionButtons.get(i).setVisibility(View.GONE);
        }

        // Recomputes currentIndex and the button states against the full list.
        updateQuestionNavigation(questions);

        if (!AppUtils.isNullOrEmpty(currentQuestion.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                    .load(currentQuestion.getQuestionImage())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .into(binding.questionImage);
        } else
            binding.questionImage.setVisibility(View.GONE);
    }

    public QuizQuestionsModel currentQuestion;
    public QuizTitleModel quizTitle;

    /**
     * The selector resource is reapplied unless the button's background is the very object held in
     * selectedDrawable.
     */
    public final void resetOptionBackground(int i) {
        if (optionButtons.get(i).getBackground() != selectedDrawable)
            optionButtons.get(i).setBackgroundResource(R.drawable.options_button_selector);
    }

    /**
     * The loading bar is disabled even when the response is null, in which case the quiz stays on
     * screen. Otherwise the back stack is popped through the activity, falling back to the parent
     * fragment manager if that throws NullPointerException. The solution is processed first, so
     * the overview receives the attempt responses it produced. The questions are also saved as
     * JSON under "CURRENT_QUIZ_DATA".
     */
    public final void onSolutionLoaded(QuizSolutionModel responseModel) {
        binding.loadingBar.setEnabled(false);
        if (responseModel == null) return;
        try {
            ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
        } catch (NullPointerException e) {
            getParentFragmentManager().popBackStack();
        }
        liveViewModel.processSolutionResponse(responseModel);
        sharedPrefs.edit().putString("CURRENT_QUIZ_DATA", new Gson().toJson(questions)).apply();
        BottomSheetHelper.showFragment(getContext(), categoryId, new QuizOverviewFragment(quizTitle, questions.size(), isPractice, categoryId, liveViewModel.attemptResponses), "QuizOverviewFragment");
    }

    public final void updateQuestionNavigation(final List<QuizQuestionsModel> allQuestions) {
        // The last question whose id matches wins. With no match, the index stays 0 and the label
        // reads "1 / ".
        currentIndex = 0;
        for (int i = 0; i < allQuestions.size(); i++)
            if (currentQuestion.getId().equals(allQuestions.get(i).getId()))
                currentIndex = i;
        binding.questionNumber.setText(getActivity().getResources().getString(R.string.question) + " " + (currentIndex + 1) + " / ");
        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        // Skip appears only when a configuration exists and its flag is "1". Remove-attempt, by
        // contrast, defaults to shown when there is no configuration.
        boolean shouldShowSkip = AppConfig.isConfigurationAvailable() && Intrinsics.areEqual("1", AppConfig.getConfiguration().getQuiz().getSHOW_QUIZ_SKIP_BUTTON());
        binding.skip.setVisibility(shouldShowSkip ? View.VISIBLE : View.GONE);
        QuizQuestionResponseModel response = null;
        // Only the first response with this question's id is used. An existing response hides skip
        // and re-marks the stored option.
        for (QuizQuestionResponseModel answer : liveViewModel.getAnswers()) {
            if (answer.getQid().equals(currentQuestion.getId())) {
                boolean shouldShowRemoveAttempt = AppConfig.isConfigurationAvailable() ? Intrinsics.areEqual("1", AppConfig.getConfiguration().getQuiz().getSHOW_CLEAR_ATTEMPT()) : true;
                if (shouldShowRemoveAttempt) binding.removeAttempt.setVisibility(View.VISIBLE);
                // A skipped question's response is option "0", which marks no option.
                if (!"0".equals(answer.getOption())) highlightAnswer(Integer.parseInt(answer.getOption()));
                if ("1".equals(quizTitle.getShowExplanation())) binding.explanation.setVisibility(View.VISIBLE);
                binding.skip.setVisibility(View.GONE);
                response = answer;
                break;
            }
        }

        // On the last question, or with auto-next, next becomes INVISIBLE and keeps its layout
        // space: with 10 questions, index 9 hides it. Otherwise it is removed only when the
        // question is unanswered and mandatory selection is "1".
        if (!(currentIndex == allQuestions.size() - 1 || AppConfig.isQuizAutoNextEnabled())) {
            if (response == null && (AppConfig.isConfigurationAvailable() ? Intrinsics.areEqual("1", AppConfig.getConfiguration().getQuiz().getMANDATORY_QUIZ_SELECTION()) : false))
                binding.next.setVisibility(View.GONE);
            else binding.next.setVisibility(View.VISIBLE);
        } else
            binding.next.setVisibility(View.INVISIBLE);

        // Previous keeps its space but is invisible on the first question.
        if (AppConfig.isQuizNavigationEnabled()) {
            if (currentIndex == 0)
                binding.previous.setVisibility(View.INVISIBLE);
            else
                binding.previous.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every call, carrying the current answers and question.
        navAdapter = new QuizNavAdapter(getActivity(), self, allQuestions, liveViewModel.getAnswers(), currentQuestion);
        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(navAdapter);
        // Scrolls so a few earlier items stay in view: at index 7 the list scrolls to position 4.
        // Indexes 0 to 3 don't scroll.
        if (currentIndex > 3) binding.listQuestionNavigation.smoothScrollToPosition(currentIndex - 3);
        navAdapter.notifyDataSetChanged();
    }
}
