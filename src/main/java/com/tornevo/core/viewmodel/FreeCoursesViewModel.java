package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    private static void deliver(FreeClassView view, List<? extends FreeClassModel> classes) {
        if (classes == null || classes.isEmpty()) {
            view.showNoClasses();
        } else {
            view.showFreeClasses(classes);
        }
    }

    /** The free classes of an exam of one type: showFreeClasses, or showNoClasses. */
    public void getLive(String examId, String type, final FreeClassView view) {
        if (!isOnline()) {
            view.showNoClasses();
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("exam", examId);
        params.put("type", type);
        params.put("start", "-1");
        getApi().getYoutubeClassByExamType(params).enqueue(new Callback<YoutubeClassResponse>() {
            @Override
            public void onResponse(Call<YoutubeClassResponse> call, Response<YoutubeClassResponse> response) {
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                }
                deliver(view, isSuccess(response) ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<YoutubeClassResponse> call, Throwable t) {
                view.showNoClasses();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The live and upcoming free classes of an exam: showFreeClasses, or showNoClasses. */
    public void getLiveAndUpcomingVideos(String examId, final FreeClassView view) {
        if (!isOnline()) {
            view.showNoClasses();
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("exam", examId);
        params.put("start", "-1");
        getApi().getLiveUpcomingFreeCourseClasses(params).enqueue(new Callback<YoutubeLiveAndUpcomingResponseModel>() {
            @Override
            public void onResponse(Call<YoutubeLiveAndUpcomingResponseModel> call, Response<YoutubeLiveAndUpcomingResponseModel> response) {
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                }
                deliver(view, isSuccess(response) ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<YoutubeLiveAndUpcomingResponseModel> call, Throwable t) {
                view.showNoClasses();
                handleError(view, NO_RESPONSE);
            }
        });
    }
}
