/*
 * Runs an OMR-style answer-sheet test using shared preferences and a remote API. The selected
 * test, the in-progress sheet, the answer key, a cache of sheets by test id and the test status
 * are stored as JSON or an enum name under fixed preference keys. Retrofit callbacks report back
 * to view interfaces. Navigation methods read the stored sheet, update one question, write it to
 * both the single-sheet key and the cached list, then move currentOmrModel. startTest must run
 * before answering or navigating; submitTest marks the sheet completed, uploads it through Amplify
 * Storage and reports the score.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import com.acharya.classes.R;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOMRResultModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.model.TestOmrSolutionResponseModel;
import com.tornevo.core.model.TestPdfModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.adapter.TestPdfAdapter2;
import app.callback2.BaseView;
import app.callback2.OmrView;
import app.callback2.TimerControlView;

import app.layout.ViewInflater;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.text.StringUtils;
import app.text.StringUtils2;

import app.util2.AppUtils;

/**
 * Most state lives in shared preferences rather than fields, so each getter below deserializes a
 * fresh copy. Changing a returned object has no effect until it is passed back to a setter or to
 * saveTestOmrToList.
 */
public final class OMRTestViewModel extends CustomViewModel {

    /**
     * Question currently shown. It is a detached copy taken from a stored sheet, so edits to it
     * are not saved by themselves. It stays unset until startTest or a navigation method assigns
     * it.
     */
    public TestOmrAttemptModel currentOmrModel;
    /**
     * Test length taken from the first segment of the sheet's time string and multiplied by 60.
     * startTest sets it and sends it as time_remaining.
     */
    private long totalTime;

    public OMRTestViewModel(Application application) {
        super(application);
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when no question
     * has been assigned yet, so callers need startTest or the setter first.
     */
    public final TestOmrAttemptModel getCurrentOmrModel() {
        TestOmrAttemptModel testOmrAttemptModel = this.currentOmrModel;
        if (testOmrAttemptModel != null) {
            return testOmrAttemptModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentOmrModel");
        throw null;
    }

    /**
     * Rejects null, so the getter's unset state can only occur before the first assignment.
     */
    public final void setCurrentOmrModel(TestOmrAttemptModel testOmrAttemptModel) {
        Intrinsics.checkNotNullParameter(testOmrAttemptModel, "<set-?>");
        this.currentOmrModel = testOmrAttemptModel;
    }

    // Returns the value at the given position of a ','-separated time string.
    private final String getUnrestrictedTimerValue(int i10, String str) {
        Logger2.debug("Position : " + i10 + " time" + str);
        Logger2.debug("countChar(time, ',')  : %s", AppUtils.countChar(str, ','));
        // Position 0 takes the text before the first comma; "30,45,60" gives "30".
        if (i10 == 0) {
            String substring = str.substring(0, StringUtils2.indexOfChar(str, ',', 0, false, 6));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
        // When the position equals the comma count it is the last field, taken after the final
        // comma; "30,45,60" at position 2 gives "60".
        if (AppUtils.countChar(str, ',') == i10) {
            String substring2 = str.substring(StringUtils2.lastIndexOfChar(str, ',', 0, 6) + 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            return substring2;
        }
        Logger2.debug("time : " + str + " position : " + i10, new Object[0]);
        Logger2.debug("nthIndexOf(time,',',position) : " + AppUtils.indexOfNthChar(str, ',', i10) + " nthIndexOf(time,',',position+1) : " + AppUtils.indexOfNthChar(str, ',', i10 + 1));
        // Middle fields lie between the position-th comma and the next one; "30,45,60" at position
        // 1 cuts from just after index 2 up to index 5, giving "45".
        String substring3 = str.substring(AppUtils.indexOfNthChar(str, ',', i10) + 1, AppUtils.indexOfNthChar(str, ',', i10 + 1));
        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
        return substring3;
    }

    // Returns the value at the given position of a '+'-separated time string.
    private final String getTimerValue(int i10, String str) {
        Logger2.debug("Position : " + i10 + " time" + str);
        Logger2.debug("countChar(time, '+')  : %s", AppUtils.countChar(str, '+'));
        Object[] objArr = new Object[1];
        // Computed only to be logged; the returned value comes from the branches below.
        String substring = str.substring(StringUtils2.lastIndexOfChar(str, '+', 0, 6));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        objArr[0] = substring;
        Logger2.debug("time.substring(time.lastIndexOf('+')); : %s", objArr);
        String substring2;
        // Same field rules as the comma version, with '+' as the separator: "90+30" at position 0
        // gives "90", and at position 1 (the '+' count) gives "30".
        if (i10 == 0) {
            substring = str.substring(0, StringUtils2.indexOfChar(str, '+', 0, false, 6));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
        if (AppUtils.countChar(str, '+') == i10) {
            substring2 = str.substring(StringUtils2.lastIndexOfChar(str, '+', 0, 6) + 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            return substring2;
        }
        // A middle field, such as "20" in "90+20+10" at position 1, is cut between the first and
        // second '+'.
        substring2 = str.substring(AppUtils.indexOfNthChar(str, '+', i10) + 1, AppUtils.indexOfNthChar(str, '+', i10 + 1));
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return substring2;
    }

    /**
     * Fetches the user's attempt record for the selected test, which must already be in
     * preferences. With z10 false it loads the sheet through fetchTestOmr or reports an error.
     * With z10 true it only decides whether the OMR option is enabled and never shows an error.
     */
    private final void callApi(final OmrView omrView, final boolean z10) {
        // The view's loading state is cleared before the request, and showEmptyState is called on
        // every outcome below.
        omrView.hideLoading();
        Map<String, String> arrayMap = new ArrayMap<>();
        TestPdfModel selectedTestPdfModel = getSelectedTestPdfModel();
        Intrinsics.checkNotNull(selectedTestPdfModel);
        String id2 = selectedTestPdfModel.getId();
        Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
        arrayMap.put("test_id", id2);
        String userId = getLoginManager().getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        arrayMap.put("user_id", userId);
        getApi().getTestAttemptWithUrlsOmr(arrayMap).enqueue(new Callback<TestAttemptServerResponseModel>() {

            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t10) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t10, "t");
                omrView.showEmptyState();
                // In enable-check mode a network failure just disables the OMR option; otherwise
                // it is reported as error code 500.
                if (z10) {
                    omrView.setOmrEnabled(false);
                    return;
                }
                OMRTestViewModel.this.handleErrorAndDismissDialog(omrView, 500);
            }

            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                omrView.showEmptyState();
                if (!z10) {
                    // Load mode: a 2xx body without a result model is reported as 404. A body with
                    // one passes its attempt to fetchTestOmr, which fetches the sheet from the
                    // attempt's answer URL. A null body ends with no further action.
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            TestAttemptServerResponseModel body = response.body();
                            Intrinsics.checkNotNull(body);
                            if (body.getTestResultResponseModel() == null) {
                                OMRTestViewModel.this.handleErrorAndDismissDialog(omrView, 404);
                            } else {
                                TestAttemptServerResponseModel body2 = response.body();
                                Intrinsics.checkNotNull(body2);
                                TestAttemptModel testAttempt = body2.getTestResultResponseModel().getTestAttempt();
                                Intrinsics.checkNotNullExpressionValue(testAttempt, "getTestAttempt(...)");
                                OMRTestViewModel.this.fetchTestOmr(omrView, testAttempt);
                            }
                        }
                        return;
                    }
                    // Codes of 300 and above go first to the auth handler, then to the general
                    // error path, which also hides the OMR loader.
                    OMRTestViewModel.this.handleErrorAuth(omrView, response.code());
                    OMRTestViewModel.this.handleErrorAndDismissDialog(omrView, response.code());
                    return;
                }
                if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                    TestAttemptServerResponseModel body3 = response.body();
                    Intrinsics.checkNotNull(body3);
                    if (body3.getTestResultResponseModel() == null) {
                        omrView.setOmrEnabled(false);
                        return;
                    }
                    TestAttemptServerResponseModel body4 = response.body();
                    Intrinsics.checkNotNull(body4);
                    // Enabled only when the attempt's completed flag is exactly the string "1".
                    // Any other value, a missing result model or an error response disables it.
                    omrView.setOmrEnabled(Intrinsics.areEqual("1", body4.getTestResultResponseModel().getTestAttempt().isCompleted()));
                    return;
                }
                omrView.setOmrEnabled(false);
            }
        });
    }

    /**
     * Answer key stored by getOMRSolution. Gson returns null when the key was never saved, and
     * getResultModel and calculateScore treat that as having no score.
     */
    private final TestOmrSolutionResponseModel getTestOMRSolution() {
        return (TestOmrSolutionResponseModel) new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_SOLUTION", null), TestOmrSolutionResponseModel.class);
    }

    /**
     * Cached sheets keyed by test id. A missing preference yields a new empty list, so callers can
     * add to the result directly.
     */
    private final List<TestOmrModel> getTestOmrModelList() {
        Type type = new TypeToken<List<? extends TestOmrModel>>() {
        }.getType();
        Gson gson = new Gson();
        List<TestOmrModel> list = (List) gson.fromJson(getSharedPreferences().getString("TEST_OMR_MODEL_LIST", null), type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Replaces any cached sheet that has the same id and rewrites the whole list. The new sheet is
     * always appended at the end, so the old position is lost. If several entries share the id,
     * only the last match is removed. apply() writes to disk asynchronously, but later reads in
     * this process already see the new value.
     */
    private final void saveTestOmrToList(TestOmrModel testOmrModel) {
        List<TestOmrModel> testOmrModelList = getTestOmrModelList();
        TestOmrModel testOmrModel2 = null;
        for (TestOmrModel obj : testOmrModelList) {
            if (Intrinsics.areEqual(testOmrModel.getId(), obj.getId())) {
                testOmrModel2 = obj;
            }
        }
        if (testOmrModel2 != null) {
            testOmrModelList.remove(testOmrModel2);
        }
        testOmrModelList.add(testOmrModel);
        getSharedPreferences().edit().putString("TEST_OMR_MODEL_LIST", new Gson().toJson(testOmrModelList)).apply();
    }

    /**
     * Asks the server about the user's attempts for this test before opening it. Offline it does
     * nothing, and the listener is never called.
     */
    public final void checkAttempts(final TestPdfModel testPdfModel, final boolean z10, final TestPdfAdapter2.TestPdfListener listener) {
        Intrinsics.checkNotNullParameter(testPdfModel, "testPdfModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (isOnline()) {
            Map<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put("start", "0");
            String id2 = testPdfModel.getId();
            Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
            arrayMap.put("test_id", id2);
            String userId = getLoginManager().getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            arrayMap.put("user_id", userId);
            getApi().getOmrCheckAttempts(arrayMap).enqueue(new Callback<AttemptTestModel>() {

                @Override
                public void onFailure(Call<AttemptTestModel> call, Throwable t10) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t10, "t");
                    listener.openTest(testPdfModel, z10, false);
                }

                @Override
                public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                    // A response with a body, whatever its content, opens the test in the mode
                    // requested by z10, as does a network failure.
                    if (ViewInflater.checkBothNotNull(call, "call", response, "response") && response.body() != null) {
                        listener.openTest(testPdfModel, z10, false);
                        return;
                    }
                    // Without a body, the code goes to the auth handler. In z10 mode a count-limit
                    // toast is shown instead of opening; otherwise the test opens with false and
                    // true flags.
                    OMRTestViewModel.this.handleErrorAuth(listener, response.code());
                    if (z10) {
                        Toast.makeText(OMRTestViewModel.this.getApplication(), AppUtils.getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
                    } else {
                        listener.openTest(testPdfModel, false, true);
                    }
                }
            });
        }
    }

    /**
     * Downloads the answer sheet from the attempt's answer URL. Offline it reports error code 1001
     * through handleErrorAndDismissDialog.
     */
    public final void fetchTestOmr(final OmrView omrView, TestAttemptModel testAttemptModel) {
        Intrinsics.checkNotNullParameter(omrView, "listener");
        Intrinsics.checkNotNullParameter(testAttemptModel, "testAttemptModel");
        if (isOnline()) {
            getApi().getTestOmr(testAttemptModel.getAnswerUrl()).enqueue(new Callback<TestOmrModel>() {

                @Override
                public void onFailure(Call<TestOmrModel> call, Throwable t10) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t10, "t");
                    OMRTestViewModel.this.handleErrorAndDismissDialog(omrView, 500);
                }

                @Override
                public void onResponse(Call<TestOmrModel> call, Response<TestOmrModel> response) {
                    if (ViewInflater.checkBothNotNull(call, "call", response, "response") && response.code() < 300) {
                        if (response.body() != null) {
                            TestOmrModel body = response.body();
                            Intrinsics.checkNotNull(body);
                            // Only a sheet with a non-empty attempt list is cached, replacing the
                            // one for its test id, and then shown. An empty list shows a toast and
                            // closes the view. A 2xx response with no body does nothing.
                            if (!AppUtils.isListEmpty(body.getTestAttempt())) {
                                TestOmrModel body2 = response.body();
                                Intrinsics.checkNotNull(body2);
                                OMRTestViewModel.this.saveTestOmrToList(body2);
                                omrView.showOmr(response.body());
                                return;
                            }
                            Toast.makeText(OMRTestViewModel.this.getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                            omrView.close();
                        }
                    } else {
                        // Codes of 300 and above hide the OMR loader and go to the error handler.
                        OMRTestViewModel.this.handleErrorAndDismissDialog(omrView, response.code());
                    }
                }
            });
        } else {
            handleErrorAndDismissDialog(omrView, 1001);
        }
    }

    /**
     * Downloads the answer key from the selected test's solution URL. It is stored under
     * TEST_OMR_SOLUTION only when its entry count equals the sheet's question count, e.g. 50
     * entries for questions "50". The count comes from testOmrModel or, when that is null, from
     * the stored sheet. On failure or a mismatch nothing is stored, and the view is reset or its
     * loader hidden, depending on its type.
     */
    public final void getOMRSolution(final BaseView baseView, final TestOmrModel testOmrModel) {
        Intrinsics.checkNotNullParameter(baseView, "listener");
        getApi().fetchJsonArray(getSelectedTestPdfModel().getSolutionUrl()).enqueue(new Callback<JsonArray>() {

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t10) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t10, "t");
                Logger2.debug(t10.toString());
                BaseView baseView2 = baseView;
                // Timer views have their timer reset and plain OMR views only lose the loader.
                // Other BaseView types get no callback.
                if (baseView2 instanceof TimerControlView) {
                    ((TimerControlView) baseView2).resetTimer();
                } else if (baseView2 instanceof OmrView) {
                    ((OmrView) baseView2).hideOmrLoader();
                }
            }

            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (ViewInflater.checkBothNotNull(call, "call", response, "response")) {
                    if (response.body() == null) {
                        // A missing body is routed to onFailure with an "HTTP <code>" message, so
                        // it gets the same reset handling.
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    TestOmrSolutionResponseModel testOmrSolutionResponseModel = new Gson().fromJson(response.body(), TestOmrSolutionResponseModel.class);
                    TestOmrModel testOmrModel2 = testOmrModel;
                    if (testOmrModel2 == null) {
                        int size = testOmrSolutionResponseModel.size();
                        TestOmrModel testOMRModel = OMRTestViewModel.this.getTestOMRModel();
                        Intrinsics.checkNotNull(testOMRModel);
                        if (size == Integer.parseInt(testOMRModel.getQuestions())) {
                            // The raw JSON array is stored, not the converted model;
                            // getTestOMRSolution converts it again when read.
                            OMRTestViewModel.this.getSharedPreferences().edit().putString("TEST_OMR_SOLUTION", new Gson().toJson(response.body())).apply();
                            return;
                        }
                        BaseView baseView2 = baseView;
                        if (baseView2 instanceof TimerControlView) {
                            ((TimerControlView) baseView2).resetTimer();
                        } else if (baseView2 instanceof OmrView) {
                            ((OmrView) baseView2).hideOmrLoader();
                        }
                    } else if (testOmrSolutionResponseModel.size() == Integer.parseInt(testOmrModel2.getQuestions())) {
                        OMRTestViewModel.this.getSharedPreferences().edit().putString("TEST_OMR_SOLUTION", new Gson().toJson(response.body())).apply();
                    } else {
                        BaseView baseView3 = baseView;
                        if (baseView3 instanceof TimerControlView) {
                            ((TimerControlView) baseView3).resetTimer();
                        } else if (baseView3 instanceof OmrView) {
                            ((OmrView) baseView3).hideOmrLoader();
                        }
                    }
                }
            }
        });
    }

    /**
     * Scores a sheet against the stored answer key. Each attempted question adds 1 if its option
     * matches the key and subtracts 1 otherwise, unattempted ones are counted, and other states
     * add nothing. Every key entry needs an attempt with the same question number, or the not-null
     * check fails. With no stored key, an empty result is returned.
     */
    public final TestOMRResultModel getResultModel(TestOmrModel testOmrModel) {
        Intrinsics.checkNotNullParameter(testOmrModel, "testOmrModel");
        TestOMRResultModel data = new TestOMRResultModel();
        ArrayList<TestOmrSolutionModel> testOMRSolution = getTestOMRSolution();
        if (testOMRSolution != null) {
            int i10 = 0;
            int iterations = 0;
            int size= 0;
            double d10 = 0.0;
            for (TestOmrSolutionModel attemptModel : testOMRSolution) {
                TestOmrAttemptModel obj = null;
                for (TestOmrAttemptModel obj2 : testOmrModel.getTestAttempt()) {
                    if (Intrinsics.areEqual(obj2.getQuestionNo(), attemptModel.getQuestion_no())) {
                        obj = obj2;
                        break;
                    }
                }
                Intrinsics.checkNotNull(obj);
                TestOmrAttemptModel testOmrAttemptModel = obj;
                if (testOmrAttemptModel.getState() == TestOmrAttemptState.ATTEMPTED) {
                    if (StringUtils.isSameValue(testOmrAttemptModel.getOptionSelected(), attemptModel.getSolution())) {
                        i10++;
                        d10 += 1.0d;
                    } else {
                        iterations++;
                        d10 += -1.0d;
                    }
                } else if (testOmrAttemptModel.getState() == TestOmrAttemptState.UNATTEMPTED) {
                    size++;
                }
            }
            // The sum is rounded by roundDown2 and truncated to int; 12 correct and 4 wrong give
            // 8.
            data.setScore((int) AppUtils.roundDown2(d10));
            TestPdfModel selectedTestPdfModel = getSelectedTestPdfModel();
            Intrinsics.checkNotNull(selectedTestPdfModel);
            int maxScore;
            // The maximum score is the positive mark times the question count when a positive mark
            // is set, e.g. "4" and "25" give 100; otherwise it is one per question.
            if (!AppUtils.isNullOrEmpty(selectedTestPdfModel.getPositiveMark())) {
                TestPdfModel selectedTestPdfModel2 = getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel2);
                String positiveMark = selectedTestPdfModel2.getPositiveMark();
                Intrinsics.checkNotNullExpressionValue(positiveMark, "getPositiveMark(...)");
                maxScore = Integer.parseInt(positiveMark) * Integer.parseInt(testOmrModel.getQuestions());
            } else {
                maxScore = Integer.parseInt(testOmrModel.getQuestions());
            }
            data.setMaxScore(maxScore);
            data.setCorrect(i10);
            data.setIncorrect(iterations);
            data.setUnattempted(size);
            // Accuracy is the percentage of attempted questions answered correctly: 6 correct and
            // 2 wrong give 75.0. With no correct answer it is 0.0.
            data.setAccuracy(i10 > 0 ? i10 * 100.0 / (i10 + iterations) : 0.0);
        }
        return data;
    }

    /**
     * Test chosen through setSelectedTestPdfModel, or null if none has been stored. Most methods
     * here read it and require it to be present.
     */
    public final TestPdfModel getSelectedTestPdfModel() {
        return (TestPdfModel) new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_PDF", null), new TypeToken<TestPdfModel>() {
        }.getType());
    }

    /**
     * In-progress sheet written by setTestOMRModel, or null when absent; startTest handles null by
     * resetting the timer.
     */
    public final TestOmrModel getTestOMRModel() {
        return (TestOmrModel) new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_MODEL", null), new TypeToken<TestOmrModel>() {
        }.getType());
    }

    /**
     * Linear search of the cached list by test id, returning the first match or null.
     */
    public final TestOmrModel getTestOmrFromList(TestPdfModel testPdfModel) {
        Intrinsics.checkNotNullParameter(testPdfModel, "testPdfModel");
        Iterator<TestOmrModel> it = getTestOmrModelList().iterator();
        while (it.hasNext()) {
            TestOmrModel testOmrModel = it.next();
            if (Intrinsics.areEqual(testOmrModel.getId(), testPdfModel.getId())) {
                return testOmrModel;
            }
        }
        return null;
    }

    /**
     * Decides how to get OMR state for the selected test while online; offline it does nothing.
     * With z10 false the server attempt is always loaded. With z10 true, a cached sheet sets OMR
     * enabled from its completed flag, and the server is asked only when no sheet is cached.
     */
    public final void getTestOmrWithUrl(OmrView omrView, boolean z10) {
        Intrinsics.checkNotNullParameter(omrView, "listener");
        if (isOnline()) {
            if (!z10) {
                callApi(omrView, false);
                return;
            }
            TestPdfModel selectedTestPdfModel = getSelectedTestPdfModel();
            Intrinsics.checkNotNull(selectedTestPdfModel);
            if (!isTestOmrPresentInList(selectedTestPdfModel)) {
                callApi(omrView, true);
                return;
            }
            TestPdfModel selectedTestPdfModel2 = getSelectedTestPdfModel();
            Intrinsics.checkNotNull(selectedTestPdfModel2);
            TestOmrModel testOmrFromList = getTestOmrFromList(selectedTestPdfModel2);
            if (testOmrFromList == null) {
                omrView.setOmrEnabled(true);
            } else {
                omrView.setOmrEnabled(testOmrFromList.getCompleted());
            }
        }
    }

    /**
     * Maps the name stored by setTestStatus back to the enum. Only "ENDED" and "RESUME" are
     * recognized, so an empty, missing or other value means START.
     */
    public final OMRTestStatus getTestStatus() {
        String status = getSharedPreferences().getString("TEST_OMR_STATUS", "");

        if (AppUtils.isNullOrEmpty(status)) {
            return OMRTestStatus.START;
        }
        if (status.equals("ENDED")) {
            return OMRTestStatus.ENDED;
        }
        if (status.equals("RESUME")) {
            return OMRTestStatus.RESUME;
        }
        return OMRTestStatus.START;
    }

    /**
     * Saves the remaining time and the current question's state, then moves back one question
     * number. The current question must not be the first, since a missing target fails the
     * not-null check. The timer view is always told false.
     */
    public final void goToPreviousQuestion(TimerControlView timerControlView) {
        Intrinsics.checkNotNullParameter(timerControlView, "listener");
        TestOmrModel testOMRModel = getTestOMRModel();
        Intrinsics.checkNotNull(testOMRModel);
        testOMRModel.setTimeRemaining(String.valueOf(timerControlView.getDuration()));
        for (TestOmrAttemptModel obj : testOMRModel.getTestAttempt()) {
            if (Intrinsics.areEqual(obj.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
                // State follows the selection: an empty option marks the question UNATTEMPTED even
                // if it was ATTEMPTED before.
                obj.setState(AppUtils.isNullOrEmpty(obj.getOptionSelected()) ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }
        // Written to both the single-sheet key and the cached list so the two stay in step.
        setTestOMRModel(testOMRModel);
        saveTestOmrToList(testOMRModel);
        // The target comes from a fresh read of the just-saved sheet, so currentOmrModel reflects
        // the saved state. Question numbers are compared as decimal strings; "7" leads to "6".
        TestOmrModel testOMRModel2 = getTestOMRModel();
        Intrinsics.checkNotNull(testOMRModel2);
        TestOmrAttemptModel obj2 = null;
        for (TestOmrAttemptModel obj3 : testOMRModel2.getTestAttempt()) {
            if (Intrinsics.areEqual(obj3.getQuestionNo(), String.valueOf(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) - 1))) {
                obj2 = obj3;
                break;
            }
        }
        Intrinsics.checkNotNull(obj2);
        setCurrentOmrModel(obj2);
        timerControlView.setTimerRunning(false);
    }

    /**
     * Hides the OMR loader before the inherited handleError acts on the code, so every error path
     * through here clears the loader.
     */
    public final void handleErrorAndDismissDialog(OmrView omrView, int i10) {
        Intrinsics.checkNotNullParameter(omrView, "listener");
        omrView.hideOmrLoader();
        handleError(omrView, i10);
    }

    /**
     * True when any cached sheet has the test's id, matching the case where getTestOmrFromList
     * returns non-null.
     */
    public final boolean isTestOmrPresentInList(TestPdfModel testPdfModel) {
        Intrinsics.checkNotNullParameter(testPdfModel, "testPdfModel");
        Iterator<TestOmrModel> it = getTestOmrModelList().iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next().getId(), testPdfModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same save step as the other navigation methods, then moves to the question whose
     * number matches the given model. The given model supplies only its number; the stored copy
     * becomes current.
     */
    public final void jumpToQuestion(TestOmrAttemptModel testOmrAttemptModel, TimerControlView timerControlView) {
        Intrinsics.checkNotNullParameter(testOmrAttemptModel, "omrAttemptModel");
        Intrinsics.checkNotNullParameter(timerControlView, "listener");
        TestOmrModel testOMRModel = getTestOMRModel();
        Intrinsics.checkNotNull(testOMRModel);
        testOMRModel.setTimeRemaining(String.valueOf(timerControlView.getDuration()));
        for (TestOmrAttemptModel obj : testOMRModel.getTestAttempt()) {
            if (Intrinsics.areEqual(obj.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
                obj.setState(AppUtils.isNullOrEmpty(obj.getOptionSelected()) ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }
        setTestOMRModel(testOMRModel);
        saveTestOmrToList(testOMRModel);
        TestOmrModel testOMRModel2 = getTestOMRModel();
        Intrinsics.checkNotNull(testOMRModel2);
        TestOmrAttemptModel obj2 = null;
        for (TestOmrAttemptModel obj3 : testOMRModel2.getTestAttempt()) {
            if (Intrinsics.areEqual(obj3.getQuestionNo(), testOmrAttemptModel.getQuestionNo())) {
                obj2 = obj3;
                break;
            }
        }
        Intrinsics.checkNotNull(obj2);
        setCurrentOmrModel(obj2);
        // Landing on the last question, where its number equals the attempt count, passes true to
        // setTimerRunning (e.g. question "20" of 20). Any other question passes false.
        if (Integer.parseInt(getCurrentOmrModel().getQuestionNo()) == testOMRModel2.getTestAttempt().size()) {
            timerControlView.setTimerRunning(true);
        } else {
            timerControlView.setTimerRunning(false);
        }
    }

    /**
     * Asks the server to reset the attempt while online. The request uses the stored selected
     * test, not the testPdfModel argument, which is only handed to openPdf. Any response, whatever
     * its status, opens the PDF; a network failure does nothing.
     */
    public final void reattemptTestOmr(final TestPdfModel testPdfModel, final TestPdfAdapter2.TestPdfListener listener) {
        Intrinsics.checkNotNullParameter(testPdfModel, "testPdfModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (isOnline()) {
            JsonObject jo = new JsonObject();
            TestPdfModel testPdfModel2 = getSelectedTestPdfModel();
            Intrinsics.checkNotNull(testPdfModel2);
            jo.addProperty("test_id", testPdfModel2.getId());
            jo.addProperty("user_id", getLoginManager().getUserId());
            getApi().reattemptOmrTest(jo).enqueue(new Callback<CustomResponse>() {

                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t10) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t10, "t");
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    listener.openPdf(testPdfModel);
                }
            });
        }
    }

    /**
     * Saves like goToPreviousQuestion and advances one question number, e.g. "4" to "5". The
     * current question must not be the last, or the not-null check fails.
     */
    public final void saveAndNextQuestion(TimerControlView timerControlView) {
        Intrinsics.checkNotNullParameter(timerControlView, "listener");
        TestOmrModel testOMRModel = getTestOMRModel();
        Intrinsics.checkNotNull(testOMRModel);
        testOMRModel.setTimeRemaining(String.valueOf(timerControlView.getDuration()));
        for (TestOmrAttemptModel obj : testOMRModel.getTestAttempt()) {
            if (Intrinsics.areEqual(obj.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
                obj.setState(AppUtils.isNullOrEmpty(obj.getOptionSelected()) ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }
        setTestOMRModel(testOMRModel);
        saveTestOmrToList(testOMRModel);
        TestOmrModel testOMRModel2 = getTestOMRModel();
        Intrinsics.checkNotNull(testOMRModel2);
        TestOmrAttemptModel obj2 = null;
        for (TestOmrAttemptModel obj3 : testOMRModel2.getTestAttempt()) {
            if (Intrinsics.areEqual(obj3.getQuestionNo(), String.valueOf(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) + 1))) {
                obj2 = obj3;
                break;
            }
        }
        Intrinsics.checkNotNull(obj2);
        setCurrentOmrModel(obj2);
        // Reaching the final question passes true to setTimerRunning; any other question passes
        // false.
        if (Integer.parseInt(getCurrentOmrModel().getQuestionNo()) == testOMRModel2.getTestAttempt().size()) {
            timerControlView.setTimerRunning(true);
        } else {
            timerControlView.setTimerRunning(false);
        }
    }

    /**
     * Records the chosen option, with j10 as time consumed, on the stored copy of the current
     * question and marks it ATTEMPTED. currentOmrModel itself is not updated, so its option field
     * can be stale until navigation reloads it.
     */
    public final void saveOption(String str, long j10, TimerControlView timerControlView) {
        Intrinsics.checkNotNullParameter(str, "selectedOption");
        Intrinsics.checkNotNullParameter(timerControlView, "listener");
        TestOmrModel testOMRModel = getTestOMRModel();
        Intrinsics.checkNotNull(testOMRModel);
        testOMRModel.setTimeRemaining(String.valueOf(timerControlView.getDuration()));
        for (TestOmrAttemptModel obj : testOMRModel.getTestAttempt()) {
            if (Intrinsics.areEqual(obj.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
                obj.setOptionSelected(str);
                obj.setTimeConsumed(j10);
                obj.setState(TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }
        setTestOMRModel(testOMRModel);
        saveTestOmrToList(testOMRModel);
    }

    /**
     * Must be called before any method that reads the selected test; it overwrites the previous
     * choice.
     */
    public final void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        Intrinsics.checkNotNullParameter(testPdfModel, "testPdfModel");
        getSharedPreferences().edit().putString("SELECTED_TEST_PDF", new Gson().toJson(testPdfModel)).apply();
    }

    /**
     * Overwrites the in-progress sheet. The navigation methods also mirror it into the cached
     * list, but this setter alone does not.
     */
    public final void setTestOMRModel(TestOmrModel testOmrModel) {
        Intrinsics.checkNotNullParameter(testOmrModel, "testOmrModel");
        getSharedPreferences().edit().putString("TEST_OMR_MODEL", new Gson().toJson(testOmrModel)).apply();
    }

    /**
     * Begins the stored sheet: caches it, starts the answer-key download with the timer view as
     * the failure target, selects the first question and sends the start request. A missing sheet
     * only resets the timer. The sheet needs at least one attempt entry.
     */
    public final void startTest(TimerControlView timerControlView) {
        Intrinsics.checkNotNullParameter(timerControlView, "listener");
        TestOmrModel testOMRModel = getTestOMRModel();
        if (testOMRModel == null) {
            timerControlView.resetTimer();
            return;
        }
        saveTestOmrToList(testOMRModel);
        getOMRSolution(timerControlView, null);
        setCurrentOmrModel(testOMRModel.getTestAttempt().get(0));
        // Total time uses the first '+' field, else the first ',' field, else the whole string,
        // times 60; "90+30" gives 5400 and "45" gives 2700. A non-numeric field throws
        // NumberFormatException.
        this.totalTime = (StringUtils2.containsText(testOMRModel.getTime(), "+", false) ? Long.parseLong(getTimerValue(0, testOMRModel.getTime())) : StringUtils2.containsText(testOMRModel.getTime(), ",", false) ? Long.parseLong(getUnrestrictedTimerValue(0, testOMRModel.getTime())) : Long.parseLong(testOMRModel.getTime())) * 60;
        JsonObject jo = new JsonObject();
        jo.addProperty("test_id", testOMRModel.getId());
        jo.addProperty("user_id", getLoginManager().getUserId());
        jo.addProperty("time_remaining", Long.valueOf(this.totalTime));
        jo.addProperty("answer", "");
        // The start request is sent without waiting, and both callbacks ignore the result; the
        // timer call below runs before it returns.
        getApi().startOmrTest(jo).enqueue(new Callback<CustomResponse>() {

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t10) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t10, "t");
            }

            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
            }
        });
        timerControlView.setTimerRunning(false);
    }

    /**
     * On upload failure the message is logged and the view leaves its loading state; the
     * end-of-test request is not sent.
     */
    private static final void submitTest$lambda$6(TimerControlView listener, StorageException storageFailure) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(storageFailure, "storageFailure");
        Logger2.debug("Upload failed %s", storageFailure.getMessage());
        listener.showEmptyState();
    }

    /**
     * On upload success, reports the end of the attempt with the sheet id, a link built from the
     * upload path, the view's remaining duration and the precomputed score.
     */
    private static final void submitTest$lambda$5(TestOmrModel testOmrModel, String pathPrefix, String fileName, final TimerControlView listener, double totalScore, final OMRTestViewModel this$0, StorageUploadFileResult result) {
        Intrinsics.checkNotNullParameter(testOmrModel, "$testOmrModel");
        Intrinsics.checkNotNullParameter(pathPrefix, "$pathPrefix");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Logger2.debug("Successfully uploaded: %s", result.getKey());
        JsonObject jo = new JsonObject();
        jo.addProperty("id", testOmrModel.getId());
        jo.addProperty("answer", "https://storage.example/public/" + pathPrefix + fileName);
        jo.addProperty("time_remaining", Long.valueOf(listener.getDuration()));
        jo.addProperty("marks", Double.valueOf(totalScore));

        this$0.getApi().endTestAttemptOmr(jo).enqueue(new Callback<TestAttemptServerResponseModel>() {

            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Every response clears loading and pauses the timer; only codes of 400 and above
                // reach the auth handler.
                listener.showEmptyState();
                listener.pauseTimer();
                int code = response.code();
                if (code >= 400) {
                    this$0.handleErrorAuth(listener, code);
                }
            }

            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t10) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t10, "t");
                // A network failure only clears loading; the timer is not paused.
                listener.showEmptyState();
            }
        });
    }

    /**
     * Marks the sheet completed in the cached list first, so the flag holds even offline or if the
     * upload fails. The score is computed from the stored answer key at this point and passed to
     * the success callback.
     */
    public final void submitTest(final TimerControlView listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listener.hideLoading();
        TestOmrModel testOmrModel = getTestOMRModel();
        Intrinsics.checkNotNull(testOmrModel);
        testOmrModel.setCompleted(true);
        saveTestOmrToList(testOmrModel);
        // The upload key is the prefix plus a millisecond-timestamp file name, so repeated
        // submissions produce distinct files.
        String pathPrefix = "sample_user/" + testOmrModel.getTestSeriesId() + '/' + testOmrModel.getId() + '/';
        String fileName = System.currentTimeMillis() + ".json";
        final double totalScore = calculateScore(testOmrModel);
        if (isOnline()) {
            // The JSON is first written to app-private storage because the upload takes a file;
            // the writer is closed before the upload begins.
            File file = new File(getApplication().getFilesDir(), fileName);
            try {
                BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                bw.append((CharSequence) new Gson().toJson(testOmrModel));
                bw.close();
                Amplify.Storage.uploadFile(pathPrefix + fileName, file,
                        result -> submitTest$lambda$5(testOmrModel, pathPrefix, fileName, listener, totalScore, this, result),
                        storageFailure -> submitTest$lambda$6(listener, storageFailure));
            } catch (Exception e10) {
                // A write error or failure to start the upload is logged, and the view leaves its
                // loading state; no request is sent.
                Logger2.debug("Upload failed %s", e10.getMessage());
                listener.showEmptyState();
            }
        }
    }

    // +1 for every correct attempted answer, -1 for every wrong one.
    private final double calculateScore(TestOmrModel testOmrModel) {
        // Unattempted and other states add 0; 10 correct and 3 wrong give 7.0 after roundDown2.
        double d10 = 0.0d;
        ArrayList<TestOmrSolutionModel> testOMRSolution = getTestOMRSolution();
        if (testOMRSolution != null) {
            for (TestOmrSolutionModel attemptModel : testOMRSolution) {
                Object obj = null;
                for (TestOmrAttemptModel arg0 : testOmrModel.getTestAttempt()) {
                    if (Intrinsics.areEqual(arg0.getQuestionNo(), attemptModel.getQuestion_no())) {
                       obj=arg0;
                       break;
                    }
                }
                // Each key entry needs an attempt with the same question number, or the not-null
                // check fails.
                Intrinsics.checkNotNull(obj);
                TestOmrAttemptModel testOmrAttemptModel = (TestOmrAttemptModel) obj;
                if (testOmrAttemptModel.getState() == TestOmrAttemptState.ATTEMPTED) {
                    d10 += StringUtils.isSameValue(testOmrAttemptModel.getOptionSelected(), attemptModel.getSolution()) ? 1.0d : -1.0d;
                }
            }
            return AppUtils.roundDown2(d10);
        }
        // Without a stored answer key, the score is 0.
        return 0.0;
    }

    /**
     * Stores the enum name, which getTestStatus reads back.
     */
    public final void setTestStatus(OMRTestStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        getSharedPreferences().edit().putString("TEST_OMR_STATUS", status.name()).apply();
    }
}
