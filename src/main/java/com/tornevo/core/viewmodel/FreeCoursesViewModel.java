package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.callback2.FreeClassView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Free video classes of an exam: by type (e.g. "1" live) and the live-and-upcoming list.
 */
public class FreeCoursesViewModel extends CustomViewModel {

    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    /**
     * Sends request (made from params) and passes the classes data takes out of the answer to
     * showFreeClasses, or showNoClasses when there are none or the request fails.
     */
    private <R> void loadClasses(final FreeClassView view, Map<String, String> params, Function<Map<String, String>, Call<R>> request,
                                 final Function<R, List<? extends FreeClassModel>> data) {
        if (!isOnline()) {
            view.showNoClasses();
            handleError(view, NO_CONNECTION);
            return;
        }
        request.apply(params).enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                }
                List<? extends FreeClassModel> classes = isSuccess(response) ? data.apply(response.body()) : null;
                if (classes == null || classes.isEmpty()) {
                    view.showNoClasses();
                } else {
                    view.showFreeClasses(classes);
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                view.showNoClasses();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The free classes of an exam of one type: showFreeClasses, or showNoClasses. */
    public void getLive(String examId, String type, final FreeClassView view) {
        Map<String, String> params = new HashMap<>();
        params.put("exam", examId);
        params.put("type", type);
        params.put("start", "-1");
        loadClasses(view, params, p -> getApi().getYoutubeClassByExamType(p), YoutubeClassResponse::getData);
    }

    /** The live and upcoming free classes of an exam: showFreeClasses, or showNoClasses. */
    public void getLiveAndUpcomingVideos(String examId, final FreeClassView view) {
        Map<String, String> params = new HashMap<>();
        params.put("exam", examId);
        params.put("start", "-1");
        loadClasses(view, params, p -> getApi().getLiveUpcomingFreeCourseClasses(p), YoutubeLiveAndUpcomingResponseModel::getData);
    }

    /** The subjects of an exam's free classes: showYoutubeStudyClasses (an empty list when there are none), or showNoClasses when the request fails. */
    public void getYoutubeClassStudy(String examId, final FreeClassView view) {
        if (!isOnline()) {
            view.showNoClasses();
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("exam_id", examId);
        getApi().getYoutubeClassStudy(params).enqueue(new Callback<YoutubeClassStudyResponse>() {
            @Override
            public void onResponse(Call<YoutubeClassStudyResponse> call, Response<YoutubeClassStudyResponse> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showYoutubeStudyClasses(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showNoClasses();
                }
            }

            @Override
            public void onFailure(Call<YoutubeClassStudyResponse> call, Throwable t) {
                view.showNoClasses();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The exams with free classes (as YoutubeClassActivity2 lists them), kept in the cache: showYoutubeExamClasses, or showNoClasses when the request fails. */
    public void getFreeCourses(final FreeClassView view) {
        if (!isOnline()) {
            view.showNoClasses();
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getYoutubeClassExamList().enqueue(new Callback<YoutubeClassExamListResponse>() {
            @Override
            public void onResponse(Call<YoutubeClassExamListResponse> call, Response<YoutubeClassExamListResponse> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    putCache("FREE_COURSES", response.body().getData());
                    view.showYoutubeExamClasses(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showNoClasses();
                }
            }

            @Override
            public void onFailure(Call<YoutubeClassExamListResponse> call, Throwable t) {
                view.showNoClasses();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The exams getFreeCourses got last; empty when none are kept. */
    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        return readCacheList("FREE_COURSES", new TypeToken<List<YoutubeClassExamListModel>>() {}.getType());
    }
}
