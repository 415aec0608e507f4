package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.TextView;

import com.tornevo.core.model.PopUpModel;
import com.google.gson.Gson;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.callback2.QuizView;
import app.ui.QuizFragment;
import app.ui.QuizOverviewFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The quiz lists (latest, by exam) and exams, a quiz's questions, the sending of the user's answers, the user's rank after an attempt, the quiz's top scorers and the pop-ups shown
 * on the quiz result.
 */
public class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(Application application) {
        super(application);
    }

    /** The latest quizzes of every exam from start on (pages of the list): showQuizResults. */
    public void getLatestQuiz(int start, final QuizView view) {
        loadQuizTitles(start, "", view, true);
    }

    /** The quizzes of one exam from start on: showQuizList. */
    public void getQuizTitles(int start, String exam, final QuizView view) {
        loadQuizTitles(start, exam, view, false);
    }

    private void loadQuizTitles(int start, String exam, final QuizView view, final boolean latest) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getQuizTitles(start, getUserId(), exam).enqueue(new Callback<QuizTitlesResponseModel>() {
            @Override
            public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                if (isSuccess(response)) {
                    if (latest) {
                        view.showQuizResults(response.body().getData());
                    } else {
                        view.showQuizList(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                    }
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The exams quizzes are grouped by (the tabs of the daily quiz): showQuizExams, null on an error. */
    public void getQuizExams(final QuizView view) {
        if (!isOnline()) {
            view.showQuizExams(null);
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getQuizUniqueExams().enqueue(new Callback<QuizExamsResponse>() {
            @Override
            public void onResponse(Call<QuizExamsResponse> call, Response<QuizExamsResponse> response) {
                if (isSuccess(response)) {
                    view.showQuizExams(response.body().getData());
                } else {
                    view.showQuizExams(null);
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizExamsResponse> call, Throwable t) {
                view.showQuizExams(null);
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads the questions of a quiz from start on and hands them to the quiz screen (loadQuestions). */
    public void getQuizQuestions(int start, int quizId, final QuizFragment view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getQuizQuestions(start, quizId).enqueue(new Callback<QuizQuestionsResponse>() {
            @Override
            public void onResponse(Call<QuizQuestionsResponse> call, Response<QuizQuestionsResponse> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.loadQuestions(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizQuestionsResponse> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Sends a report on question number questionNo (one-based) of a quiz: the picked reason and the user's text. */
    public void reportQuiz(int questionNo, int quizId, String reason, String description) {
        if (!isOnline()) {
            return;
        }
        sendLogged(getApi().reportQuizQuestion(new ReportQuizQuestionBodyModel(getUserId(), quizId, questionNo, reason, description)),
                "Quiz report " + quizId + "/" + questionNo, "Quiz report");
    }

    /** The user's rank for marks out of maxMarks in a quiz, written into the result's rank row. */
    public void getQuizRank(int quizId, String userId, int marks, int maxMarks, final QuizOverviewFragment view) {
        if (!isOnline()) {
            return;
        }
        view.setRankLoading(true);
        getApi().getQuizRank(quizId, userId, marks, maxMarks).enqueue(new Callback<RankResponse>() {
            @Override
            public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                view.setRankLoading(false);
                if (isSuccess(response) && response.body().getData() != null) {
                    ((TextView) view.binding.rankText).setText(response.body().getData().getRank() + " / " + response.body().getData().getTotal());
                }
            }

            @Override
            public void onFailure(Call<RankResponse> call, Throwable t) {
                view.setRankLoading(false);
            }
        });
    }

    /** The pop-ups of the app (one of them is shown on the result). */
    public void getPopups(final QuizOverviewFragment view) {
        if (!isOnline()) {
            return;
        }
        getApi().getPopupSliders(0, getUserId()).enqueue(new Callback<PopUpResponseModel>() {
            @Override
            public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                if (isSuccess(response) && response.body().getPopUpModelArrayList() != null) {
                    view.showPopup(new ArrayList<PopUpModel>(response.body().getPopUpModelArrayList()));
                }
            }

            @Override
            public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
            }
        });
    }

    /** The top scorers of a quiz; the loading dialog the screen opened is closed first. */
    public void fetchQuizTopScorers(final QuizOverviewFragment view, int quizId) {
        if (!isOnline()) {
            view.setRankLoading(false);
            return;
        }
        getApi().getTopQuizScorers(quizId).enqueue(new Callback<TopScorersResponseModel>() {
            @Override
            public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                view.setRankLoading(false);
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showTopScorers(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                view.setRankLoading(false);
            }
        });
    }

    /**
     * Sends the user's answers to a quiz (JSON list of question id and option). Once the server
     * has taken them the quiz screen opens the result (onSolutionLoaded, which works out the
     * outcome of each question from the answers); a failure gives onSolutionLoaded(null).
     */
    public void postQuizAttempt(int quizId, List<QuizQuestionResponseModel> answers, final QuizFragment view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            view.onSolutionLoaded(null);
            return;
        }
        getApi().postQuizAttempt(getUserId(), String.valueOf(quizId), new Gson().toJson(answers))
                .enqueue(new Callback<QuizSolutionResponseModel>() {
            @Override
            public void onResponse(Call<QuizSolutionResponseModel> call, Response<QuizSolutionResponseModel> response) {
                if (isSuccess(response)) {
                    view.onSolutionLoaded(new QuizSolutionModel());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                    view.onSolutionLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<QuizSolutionResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
                view.onSolutionLoaded(null);
            }
        });
    }
}
