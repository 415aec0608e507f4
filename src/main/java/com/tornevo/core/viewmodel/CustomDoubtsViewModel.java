package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.amplifyframework.core.Amplify;
import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.callback2.DoubtView;
import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course doubts (questions to the teachers): the exams and teachers a doubt can be addressed to,
 * the doubts of a course, their comments, posting and removing doubts and comments, and uploading
 * a voice note for a comment.
 */
public class CustomDoubtsViewModel extends CustomViewModel {

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    /** The exams a doubt can be filed under (also stored as DOUBT_EXAMS): showDoubtExams. */
    public void getDoubtExams(final DoubtView view) {
        if (!isOnline()) {
            view.showDoubtExams(new ArrayList<>());
            return;
        }
        getApi().getDoubtExams("-1").enqueue(new Callback<DoubtExamResponseModel>() {
            @Override
            public void onResponse(Call<DoubtExamResponseModel> call, Response<DoubtExamResponseModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    putCache("DOUBT_EXAMS", response.body().getData());
                    view.showDoubtExams(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showDoubtExams(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<DoubtExamResponseModel> call, Throwable t) {
                view.showDoubtExams(new ArrayList<>());
            }
        });
    }

    /** The teachers of a course: showDoubtTeachers. */
    public void getTeachers(final DoubtView view, int courseId) {
        if (!isOnline()) {
            view.showDoubtTeachers(new ArrayList<>());
            return;
        }
        getApi().getTeacherByCourse(courseId).enqueue(new Callback<TeacherCourseResponseModel>() {
            @Override
            public void onResponse(Call<TeacherCourseResponseModel> call, Response<TeacherCourseResponseModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showDoubtTeachers(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showDoubtTeachers(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<TeacherCourseResponseModel> call, Throwable t) {
                view.showDoubtTeachers(new ArrayList<>());
            }
        });
    }

    /** The doubts of a course: showDoubtList. */
    public void getDoubtList(final DoubtView view, String userId, String courseId) {
        if (!isOnline()) {
            view.showDoubtError(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().getDoubtList("-1", userId, courseId).enqueue(listCallback(view,
                DoubtListResponseModel::getData, view::showDoubtList));
    }

    /** Posts a doubt (under the name "Anonymous" when postAnonymously); success: showNoDoubts. */
    public void addNewDoubt(final DoubtView view, AddDoubtModel doubt, boolean postAnonymously) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        view.hideLoading();
        getApi().addDoubt(doubt.getDoubt(), doubt.getExamId(), doubt.getUserId(), postAnonymously ? "Anonymous" : doubt.getUserName(),
                doubt.getCourseId(), doubt.getTeacherId(), doubt.getImage(), doubt.getTeacherName(), doubt.getAudio(), "0")
                .enqueue(done(view, true, true));
    }

    /** Removes a doubt; success: setDoubtsEnabled(false), which the doubts list takes as the deletion done. */
    public void removeDoubt(final DoubtView view, String doubtId) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        view.hideLoading();
        getApi().removeDoubt(doubtId).enqueue(done(view, false, false));
    }

    /** The comments of a doubt: showDoubtComments. */
    public void getDoubtComments(final DoubtView view, String doubtId) {
        if (!isOnline()) {
            view.showDoubtError(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().getDoubtComments("-1", doubtId).enqueue(listCallback(view,
                DoubtCommentResponseModel::getData, view::showDoubtComments));
    }

    /** Posts a comment on a doubt; success: showNoDoubts. */
    public void addNewDoubtComment(final DoubtView view, AddDoubtCommentModel comment) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        view.hideLoading();
        getApi().addDoubtComment(comment.getDoubtId(), comment.getComment(), comment.getUserId(), comment.getUserName(),
                comment.getImage(), comment.getAudio()).enqueue(done(view, true, true));
    }

    /** Removes a comment; success: setDoubtsEnabled(true). */
    public void removeDoubtComment(final DoubtView view, String commentId) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        view.hideLoading();
        getApi().removeDoubtComment(commentId).enqueue(done(view, false, true));
    }

    /** After a post (posted) or a removal: showNoDoubts or setDoubtsEnabled(removed); a failure is toasted. */
    private Callback<CustomResponse> done(final DoubtView view, final boolean posted, final boolean removed) {
        return new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                view.showEmptyState();
                if (isSuccess(response)) {
                    if (posted) {
                        view.showNoDoubts();
                    } else {
                        view.setDoubtsEnabled(removed);
                    }
                } else {
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                view.showEmptyState();
                Toast.makeText(getApplication(), getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Uploads a voice note (stream) to storage under doubts/[user]/[name or time]; the public link
     * of the upload is passed to showDoubtError, which posts the comment with it ("" on failure).
     */
    public void uploadAudio(final DoubtView view, String name, InputStream stream) {
        final String fileName = (isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name) + ".mp3";
        final String key = "doubts/" + getUserId() + "/" + fileName;
        File file = new File(getApplication().getCacheDir(), fileName);
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Logger2.debug("Audio upload failed %s", e.getMessage());
            view.showDoubtError("");
            return;
        }
        view.hideLoading();
        Amplify.Storage.uploadFile(key, file,
                result -> {
                    view.showEmptyState();
                    view.showDoubtError("https://storage.example/public/" + key);
                },
                failure -> {
                    Logger2.debug("Audio upload failed %s", failure.getMessage());
                    view.showEmptyState();
                    view.showDoubtError("");
                });
    }
}
