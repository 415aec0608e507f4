package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

import app.callback2.SubjectiveTestView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A subjective (written) test: the selected test, the answer sheet being uploaded (file name and
 * base64 content) and the user's submission / result (TEST_SUBJECTIVE_RESULT).
 */
public class TestSubjectiveViewModel extends CustomViewModel {

    public static final String TEST_SUBJECTIVE_RESULT = "TEST_SUBJECTIVE_RESULT";

    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    /** The subjective test chosen on the test-series screen, or null. */
    public TestSubjectiveModel getSelectedTestSubjective() {
        return readCache(TestSeriesViewModel.SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    /** The user's submission (and result) of the selected test, or null. */
    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return readCache(TEST_SUBJECTIVE_RESULT, TestSubjectiveResultModel.class);
    }

    /** The name of the answer file to upload. */
    public void setFilename(String filename) {
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_FILENAME", filename).apply();
    }

    /** The answer file to upload, base64 encoded. */
    public void setEncodedFile(String encodedFile) {
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_FILE", encodedFile).apply();
    }

    /** The answer file picked for upload, base64 encoded; empty when none. */
    public String getEncodedFile() {
        return getSharedPreferences().getString("TEST_SUBJECTIVE_FILE", "");
    }

    /**
     * Uploads the answer sheet of the selected test with the remarks; the stored submission is then
     * reloaded and the screen refreshed.
     */
    public void uploadTestSubjective(final SubjectiveTestView view, String encodedFile, String remarks) {
        final TestSubjectiveModel test = getSelectedTestSubjective();
        if (test == null || !isOnline()) {
            view.showEmptyState();
            handleError(view, test == null ? 404 : NO_CONNECTION);
            return;
        }
        TestSubjectivePostRequestModel request = new TestSubjectivePostRequestModel();
        request.setUserId(getUserId());
        request.setTestId(test.getId());
        request.setFileName(getSharedPreferences().getString("TEST_SUBJECTIVE_FILENAME", ""));
        request.setFile(encodedFile);
        request.setRemarks(remarks);
        getApi().postSubjectiveTest(request).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (isSuccess(response)) {
                    loadResult(view, test);
                } else {
                    view.showEmptyState();
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                view.showEmptyState();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads the user's submission (and result) of the test into TEST_SUBJECTIVE_RESULT, then refreshes the screen. */
    public void loadResult(final SubjectiveTestView view, TestSubjectiveModel test) {
        getApi().getSubjectiveTestAttempt(getUserId(), test.getId()).enqueue(new Callback<TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(Call<TestSubjectiveResponseResultModel> call, Response<TestSubjectiveResponseResultModel> response) {
                view.showEmptyState();
                if (isSuccess(response) && response.body().getData() != null) {
                    putCache(TEST_SUBJECTIVE_RESULT, response.body().getData());
                }
                view.refresh();
            }

            @Override
            public void onFailure(Call<TestSubjectiveResponseResultModel> call, Throwable t) {
                view.showEmptyState();
                view.refresh();
            }
        });
    }
}
