package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The state of a quiz being attempted: the question on screen (observed), the answers given so far
 * (option numbers from 1, "0" for a skipped question), whether the quiz is complete (observed) and,
 * after submission, the questions grouped by how they were answered.
 */
public class QuizLiveViewModel extends CustomViewModel {

    /** First question index requested from the backend. */
    public int startIndex;
    /** Index of the question on screen in the current question list (-1 before the first). */
    public int currentQuestion = -1;
    /** The questions of the submitted quiz grouped by outcome (filled by processSolutionResponse). */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();

    private MutableLiveData<QuizQuestionsModel> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> complete = new MutableLiveData<>();
    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    private List<QuizQuestionsModel> questions = new ArrayList<>();

    public QuizLiveViewModel(Application application) {
        super(application);
    }

    /** Starts a new attempt: no answers, no question, not complete. */
    public void init() {
        startIndex = 0;
        currentQuestion = -1;
        answers.clear();
        attemptResponses = new HashMap<>();
        questions = new ArrayList<>();
        question = new MutableLiveData<>();
        complete.setValue(false);
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    public LiveData<Boolean> isQuizComplete() {
        return complete;
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    /** Shows the question after the current one, or marks the quiz complete after the last. */
    public void loadNextQuestion(List<QuizQuestionsModel> list) {
        questions = list == null ? new ArrayList<>() : list;
        currentQuestion++;
        if (currentQuestion < questions.size()) {
            question.setValue(questions.get(currentQuestion));
        } else {
            currentQuestion = questions.size() - 1;
            complete.setValue(true);
        }
    }

    /** Jumps to a question (from the question strip). */
    public void setCurrentQuestion(QuizQuestionsModel model, int attemptTime) {
        int index = questions.indexOf(model);
        if (index >= 0) {
            currentQuestion = index;
        }
        question.setValue(model);
    }

    /** Records the option picked for the question on screen (0: skipped) and moves on. */
    public void submitResponse(int option, List<QuizQuestionsModel> list) {
        questions = list == null ? new ArrayList<>() : list;
        if (currentQuestion >= 0 && currentQuestion < questions.size()) {
            QuizQuestionsModel current = questions.get(currentQuestion);
            removeAttempt(current);
            QuizQuestionResponseModel answer = new QuizQuestionResponseModel();
            answer.setQid(current.getId());
            answer.setOption(String.valueOf(option));
            answers.add(answer);
        }
        loadNextQuestion(questions);
    }

    /** Clears the answer given to a question. */
    public void removeAttempt(QuizQuestionsModel model) {
        if (model == null) {
            return;
        }
        Iterator<QuizQuestionResponseModel> it = answers.iterator();
        while (it.hasNext()) {
            String qid = it.next().getQid();
            if (model.getId() != null && model.getId().equals(qid)) {
                it.remove();
            }
        }
    }

    /** Ends the attempt now; the unanswered questions count as unattempted. */
    public void submitQuiz() {
        complete.setValue(true);
    }

    /** After the attempt was accepted: groups the questions into correct, wrong and unattempted. */
    public void processSolutionResponse(QuizSolutionModel solution) {
        HashMap<AttemptType, List<QuizQuestionsModel>> grouped = new HashMap<>();
        grouped.put(AttemptType.correct, new ArrayList<>());
        grouped.put(AttemptType.wrong, new ArrayList<>());
        grouped.put(AttemptType.unattempted, new ArrayList<>());
        grouped.put(AttemptType.combined, new ArrayList<>(questions));
        for (QuizQuestionsModel model : questions) {
            String option = null;
            for (QuizQuestionResponseModel answer : answers) {
                if (model.getId() != null && model.getId().equals(answer.getQid())) {
                    option = answer.getOption();
                }
            }
            AttemptType type;
            if (option == null || "0".equals(option)) {
                type = AttemptType.unattempted;
            } else if (option.equals(model.getAnswer())) {
                type = AttemptType.correct;
            } else {
                type = AttemptType.wrong;
            }
            grouped.get(type).add(model);
        }
        attemptResponses = grouped;
    }
}
