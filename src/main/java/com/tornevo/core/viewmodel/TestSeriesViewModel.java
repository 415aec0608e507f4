package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.acharya.classes.R;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.callback2.BaseView;
import app.callback2.TestSectionView;
import app.callback2.TestSeriesListView;
import app.callback2.TestSeriesSubjectView;
import app.callback2.TestSeriesView2;
import app.callback2.TestSeriesView;
import app.callback2.LoadingView;
import app.callback2.TestTitleView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test series: the all / live / quiz / course test-series lists, the contents of a series (tests,
 * PDF tests, subjective tests), the selections the test screens pass on (series, test, subjective
 * test, PDF test, offline series, test mode), the attempt checks before a test opens, re-attempts,
 * stored attempts (TEST_PAPER_LIST) and the result of an attempt.
 */
public class TestSeriesViewModel extends CustomViewModel {

    public static final String SELECTED_TEST_SERIES = "SELECTED_TEST_SERIES";
    public static final String SELECTED_QUIZ_TEST_SERIES = "SELECTED_QUIZ_TEST_SERIES";
    public static final String SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE";
    public static final String SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    public static final String OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";
    public static final String SELECTED_COURSE_TEST_SERIES = "SELECTED_COURSE_TEST_SERIES";
    public static final String TEST_PAPER_LIST = "TEST_PAPER_LIST";
    /** The attempt (with its answer and solution links) of the test whose result opens next. */
    public static final String TEST_ATTEMPT = "TEST_ATTEMPT";

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    // ---- selections ----

    public void setSelectedTestSeries(TestSeriesModel model) {
        putCache(SELECTED_TEST_SERIES, model);
    }

    /** Passes the selected test series to the screen (showTestSeriesDetail). */
    public void getSelectedTestSeries(TestSeriesView view) {
        TestSeriesModel model = readCache(SELECTED_TEST_SERIES, TestSeriesModel.class);
        if (model != null) {
            view.showTestSeriesDetail(model);
        }
    }

    /** The selected test series, or null when none is selected. */
    public TestSeriesModel getSelectedTestSeries() {
        return readCache(SELECTED_TEST_SERIES, TestSeriesModel.class);
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel model) {
        putCache(SELECTED_QUIZ_TEST_SERIES, model);
    }

    /** Passes the selected quiz test series to the screen (showQuizSeries). */
    public void getSelectedQuizTestSeries(TestSeriesView view) {
        QuizTestSeriesDataModel model = readCache(SELECTED_QUIZ_TEST_SERIES, QuizTestSeriesDataModel.class);
        if (model != null) {
            view.showQuizSeries(model);
        }
    }

    public void setSelectedTestTitle(TestTitleModel model) {
        putCache(SELECTED_TEST_TITLE, model);
    }

    public TestTitleModel getSelectedTestTitle() {
        return readCache(SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel model) {
        putCache(SELECTED_TEST_SUBJECTIVE, model);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return readCache(SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    public void setSelectedTestPdfModel(TestPdfModel model) {
        putCache("SELECTED_TEST_PDF", model);
    }

    public void setOfflineTestSeries(TestSeriesModel model) {
        putCache(OFFLINE_TEST_SERIES, model);
    }

    /** The test series chosen for offline (paper) registration, or null. */
    public TestSeriesModel getOfflineTestSeries() {
        return readCache(OFFLINE_TEST_SERIES, TestSeriesModel.class);
    }

    /** How the selected test opens: 1 no attempt, 2 an unfinished attempt, 3 a completed attempt. */
    public void setTestMode(int mode) {
        getSharedPreferences().edit().putInt("TEST_MODE", mode).apply();
    }

    public int getTestMode() {
        return getSharedPreferences().getInt("TEST_MODE", 1);
    }

    /** Whether the solutions of the tests opened next stay hidden. */
    public void setHideSolution(boolean hide) {
        getSharedPreferences().edit().putBoolean("HIDE_SOLUTION", hide).apply();
    }

    public boolean getHideSolution() {
        return getSharedPreferences().getBoolean("HIDE_SOLUTION", false);
    }

    /** Whether the tests opened next belong to the user's purchased ("my") test series. */
    public void setMyTestSeries(boolean mine) {
        getSharedPreferences().edit().putBoolean("MY_TEST_SERIES", mine).apply();
    }

    // ---- test series lists ----

    private List<TestSeriesModel> readSeries(String key) {
        return readCacheList(key, new TypeToken<List<TestSeriesModel>>() {
        }.getType());
    }

    private void loadSeries(Call<TestSeriesResponseModel> request, final String key, final TestSeriesListView view) {
        if (!isOnline()) {
            view.hideTestSeriesLoader();
            handleError(view, NO_CONNECTION);
            return;
        }
        request.enqueue(new Callback<TestSeriesResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                view.hideTestSeriesLoader();
                if (isSuccess(response)) {
                    List<TestSeriesModel> list = response.body().getData() == null ? new ArrayList<>() : response.body().getData();
                    putCache(key, list);
                    view.showTestSeriesList(list);
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                view.hideTestSeriesLoader();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads every test series into ALL_TEST_SERIES: showTestSeriesList. */
    public void fetchAllTestSeries(TestSeriesListView view) {
        loadSeries(getApi().getTestSeries(0), "ALL_TEST_SERIES", view);
    }

    public List<TestSeriesModel> getAllTestSeries() {
        return readSeries("ALL_TEST_SERIES");
    }

    /** Loads the live test series into LIVE_TEST_SERIES: showTestSeriesList. */
    public void fetchLiveTestSeries(TestSeriesListView view) {
        loadSeries(getApi().getLiveTestSeries(0), "LIVE_TEST_SERIES", view);
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return readSeries("LIVE_TEST_SERIES");
    }

    /** Loads the free test series (the previous years' papers) into FREE_TEST_SERIES: showTestSeriesList. */
    public void fetchFreeTestSeries(TestSeriesListView view) {
        loadSeries(getApi().getFreeTestSeries(0), "FREE_TEST_SERIES", view);
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return readSeries("FREE_TEST_SERIES");
    }

    /**
     * Loads one test series by id (a slider's, a feed item's or a pop-up's) and selects it:
     * showTestSeriesItem; hideTestSeries when the server has none.
     */
    public void fetchTestSeriesById(final TestSeriesListView view, String id) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            view.hideTestSeries();
            return;
        }
        getApi().getTestSeriesByIdFolder(parseInt(id, 0), "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    setSelectedTestSeries(response.body().getData());
                    view.showTestSeriesItem(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                    view.hideTestSeries();
                }
            }

            @Override
            public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
                view.hideTestSeries();
            }
        });
    }

    /** Loads the quiz test series: showQuizTestSeriesList. */
    public void fetchQuizTestSeries(final TestSeriesListView view) {
        if (!isOnline()) {
            view.hideTestSeriesLoader();
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getQuizTestSeriesList(0).enqueue(new Callback<QuizTestSeriesResponseModel>() {
            @Override
            public void onResponse(Call<QuizTestSeriesResponseModel> call, Response<QuizTestSeriesResponseModel> response) {
                view.hideTestSeriesLoader();
                if (isSuccess(response)) {
                    view.showQuizTestSeriesList(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizTestSeriesResponseModel> call, Throwable t) {
                view.hideTestSeriesLoader();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads the test series of a course (of a folder course when isFolderCourse): showTestSeries, or showTestSeriesEmpty when there is none. */
    public void fetchTestSeriesByCourseID(final TestSeriesView2 view, String courseId, boolean isFolderCourse) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            view.showTestSeriesEmpty();
            return;
        }
        getApi().getTestSeriesByCourse(0, getUserId(), courseId, isFolderCourse ? "1" : "0").enqueue(new Callback<CourseTestSeriesResponseModel>() {
            @Override
            public void onResponse(Call<CourseTestSeriesResponseModel> call, Response<CourseTestSeriesResponseModel> response) {
                if (isSuccess(response) && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    view.showTestSeries(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showTestSeriesEmpty();
                }
            }

            @Override
            public void onFailure(Call<CourseTestSeriesResponseModel> call, Throwable t) {
                view.showTestSeriesEmpty();
            }
        });
    }

    /** The course test series tapped last (its tests open next). */
    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel model) {
        putCache(SELECTED_COURSE_TEST_SERIES, model);
    }

    /** The course test series tapped last, or null when none is selected. */
    public CourseTestSeriesDataModel getSelectedCourseTestSeries() {
        return readCache(SELECTED_COURSE_TEST_SERIES, CourseTestSeriesDataModel.class);
    }

    /** Loads the subjects of a test series: showTestSeriesSubjects (an empty list when there are none or the call fails). */
    public void fetchTestSeriesSubject(final TestSeriesSubjectView view, String testSeriesId) {
        getApi().getTestSeriesSubjectList(testSeriesId).enqueue(new Callback<TestSeriesSubjectResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesSubjectResponseModel> call, Response<TestSeriesSubjectResponseModel> response) {
                handleErrorAuth(view, response.code());
                view.showTestSeriesSubjects(isSuccess(response) && response.body().getData() != null ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<TestSeriesSubjectResponseModel> call, Throwable t) {
                view.showTestSeriesSubjects(new ArrayList<>());
            }
        });
    }

    /**
     * Registers the user for the offline (paper) test series: the form's fields are sent with the
     * user and series ids; success goes on with hideLoadingPage, a failure is toasted.
     */
    public void postOfflineTest(OfflineTestFormModel form, final LoadingView view) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> fields = formFields(form);
        fields.put("user_id", getUserId());
        TestSeriesModel series = getOfflineTestSeries();
        if (series != null) {
            fields.put("test_series_id", series.getId());
        }
        getApi().postOfflineTest(fields).enqueue(new Callback<GenericModel>() {
            @Override
            public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {
                if (isSuccess(response)) {
                    view.hideLoadingPage();
                } else {
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericModel> call, Throwable t) {
                Toast.makeText(getApplication(), getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ---- the contents of a series ----

    public List<TestTitleModel> getTestTitles() {
        return readCacheList("TEST_TITLE_LIST", new TypeToken<List<TestTitleModel>>() {
        }.getType());
    }

    public List<TestPdfModel> getTestPDF() {
        return readCacheList("TEST_PDF_LIST", new TypeToken<List<TestPdfModel>>() {
        }.getType());
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return readCacheList("TEST_SUBJECTIVE_LIST", new TypeToken<List<TestSubjectiveModel>>() {
        }.getType());
    }

    /**
     * Loads the tests, PDF tests and subjective tests of a series (of one subject; -1 for all)
     * into showTestContent; with showProgress the screen's loading state is on meanwhile.
     */
    public void fetchTestTitle(TestSeriesView view, TestSeriesModel series, boolean showProgress, int subjectId) {
        loadContent(view, parseInt(series.getId(), 0), subjectId, showProgress);
    }

    /** The same for a quiz test series (ids as text). */
    public void fetchQuizTestTitles(TestSeriesView view, String testSeriesId, String subjectId) {
        loadContent(view, parseInt(testSeriesId, 0), parseInt(subjectId, -1), true);
    }

    /** Reloads the contents of the selected test series. */
    public void getTestContent(TestSeriesView view) {
        TestSeriesModel series = readCache(SELECTED_TEST_SERIES, TestSeriesModel.class);
        loadContent(view, series == null ? 0 : parseInt(series.getId(), 0), -1, false);
    }

    private void loadContent(final TestSeriesView view, int testSeriesId, int subjectId, final boolean showProgress) {
        if (!isOnline()) {
            view.showTestContent(getTestTitles(), getTestPDF(), getTestSubjective());
            handleError(view, NO_CONNECTION);
            return;
        }
        if (showProgress) {
            view.setTestLoading(true);
        }
        getApi().getTestTitlesV2(0, testSeriesId, getUserIdInt(), subjectId).enqueue(new Callback<TestTitleResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                if (showProgress) {
                    view.setTestLoading(false);
                }
                if (isSuccess(response)) {
                    TestTitleResponseModel body = response.body();
                    putCache("TEST_TITLE_LIST", body.getData() == null ? new ArrayList<>() : body.getData());
                    putCache("TEST_PDF_LIST", body.getTestPdf() == null ? new ArrayList<>() : body.getTestPdf());
                    putCache("TEST_SUBJECTIVE_LIST", body.getTestSubjective() == null ? new ArrayList<>() : body.getTestSubjective());
                } else {
                    handleErrorAuth(view, response.code());
                }
                view.showTestContent(getTestTitles(), getTestPDF(), getTestSubjective());
            }

            @Override
            public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                if (showProgress) {
                    view.setTestLoading(false);
                }
                view.showTestContent(getTestTitles(), getTestPDF(), getTestSubjective());
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The sections of the selected test: showTestSections. */
    public void fetchTestSectionList(final TestSectionView view) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null || !isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getTestSection(parseInt(test.getId(), 0)).enqueue(listCallback(view,
                TestSectionResponseModel::getData, view::showTestSections));
    }

    // ---- attempts ----

    private List<TestPaperModel> getTestPapers() {
        return readCacheList(TEST_PAPER_LIST, new TypeToken<List<TestPaperModel>>() {
        }.getType());
    }

    /** The stored attempt of a test, or null. */
    public TestPaperModel getTestAttemptPresent(TestTitleModel test) {
        if (test == null) {
            return null;
        }
        for (TestPaperModel paper : getTestPapers()) {
            if (test.getId() != null && test.getId().equals(paper.getTestId())) {
                return paper;
            }
        }
        return null;
    }

    public boolean isTestAttemptPresent(TestTitleModel test) {
        return getTestAttemptPresent(test) != null;
    }

    private void storeTestPaper(TestPaperModel paper) {
        List<TestPaperModel> papers = getTestPapers();
        Iterator<TestPaperModel> it = papers.iterator();
        while (it.hasNext()) {
            TestPaperModel stored = it.next();
            if (stored.getTestId() != null && stored.getTestId().equals(paper.getTestId())) {
                it.remove();
            }
        }
        papers.add(paper);
        putCache(TEST_PAPER_LIST, papers);
    }

    private void removeTestPaper(TestTitleModel test) {
        List<TestPaperModel> papers = getTestPapers();
        Iterator<TestPaperModel> it = papers.iterator();
        while (it.hasNext()) {
            String id = it.next().getTestId();
            if (test.getId() != null && test.getId().equals(id)) {
                it.remove();
            }
        }
        putCache(TEST_PAPER_LIST, papers);
    }

    /**
     * Checks that the user may still attempt a test; if so the screen goes on (setTestTitleState
     * with the flag it passed), else the attempt limit is shown.
     */
    public void getTestAttemptsCount(final TestSeriesView view, final TestTitleModel test, final boolean flag) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.hideLoading();
        getApi().checkTestAttempts(parseInt(test.getId(), 0), getUserId()).enqueue(new ProgressCallback<AttemptTestModel>(view) {
            @Override
            protected void onAnswer(Response<AttemptTestModel> response) {
                if (isSuccess(response)) {
                    view.setTestTitleState(test, flag);
                } else {
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), getApplication().getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Starts a test again: the stored attempt is dropped and the test opens as a new one. */
    public void reattemptTest(final TestTitleModel test, final TestSeriesView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.hideLoading();
        ReattemptTestModel request = new ReattemptTestModel();
        request.setTestId(test.getId());
        request.setUserId(getUserId());
        getApi().reattemptTest(request).enqueue(new ProgressCallback<StatusResponseModel>(view) {
            @Override
            protected void onAnswer(Response<StatusResponseModel> response) {
                if (isSuccess(response)) {
                    removeTestPaper(test);
                    view.setTestTitleState(test, false);
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }
        });
    }

    /**
     * Selects the test and makes the request for the user's attempt of it, with the progress dialog
     * open; offline, the missing connection is reported and there is no request (null).
     */
    private Call<TestAttemptServerResponseModel> attemptRequest(BaseView view, TestTitleModel test) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return null;
        }
        setSelectedTestTitle(test);
        view.hideLoading();
        return getApi().getTestAttemptWithUrls(test.getId(), getUserId());
    }

    /**
     * Looks up the user's attempt of a test; an attempt is stored (with its answer sheet) and the
     * screen is told it can open it (setTitleChecked(true)); without one setTitleChecked(false).
     */
    public void fetchTestAttemptWithUrl(final TestTitleView view, final TestTitleModel test) {
        Call<TestAttemptServerResponseModel> request = attemptRequest(view, test);
        if (request == null) {
            return;
        }
        request.enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                if (!isSuccess(response) || response.body().getTestResultResponseModel() == null
                        || response.body().getTestResultResponseModel().getTestAttempt() == null) {
                    view.showEmptyState();
                    view.setTitleChecked(false, test);
                    return;
                }
                putCache(TEST_ATTEMPT, response.body());
                String answerUrl = response.body().getTestResultResponseModel().getTestAttempt().getAnswerUrl();
                if (isEmpty(answerUrl)) {
                    view.showEmptyState();
                    view.setTitleChecked(false, test);
                    return;
                }
                getApi().getTestPaper(answerUrl).enqueue(new Callback<TestPaperModel>() {
                    @Override
                    public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> paper) {
                        view.showEmptyState();
                        if (isSuccess(paper)) {
                            storeTestPaper(paper.body());
                            view.setTitleChecked(true, test);
                        } else {
                            view.setTitleChecked(false, test);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestPaperModel> call, Throwable t) {
                        view.showEmptyState();
                        view.setTitleChecked(false, test);
                    }
                });
            }

            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                view.showEmptyState();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Opens the result of the user's attempt of a test (TestResultActivity reads TEST_ATTEMPT). */
    public void getTestAttempt(final BaseView view, final TestTitleModel test) {
        Call<TestAttemptServerResponseModel> request = attemptRequest(view, test);
        if (request == null) {
            return;
        }
        request.enqueue(new ProgressCallback<TestAttemptServerResponseModel>(view) {
            @Override
            protected void onAnswer(Response<TestAttemptServerResponseModel> response) {
                if (isSuccess(response) && response.body().getTestResultResponseModel() != null) {
                    putCache(TEST_ATTEMPT, response.body());
                    Activity activity = activityOf(view);
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, TestResultActivity.class));
                    }
                } else {
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), getApplication().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
