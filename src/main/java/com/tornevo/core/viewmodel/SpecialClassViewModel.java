package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.LiveUpcomingRecordedResponse;

import java.util.HashMap;
import java.util.Map;

import app.callback2.LiveView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Special (exam-special) classes; the screens use the shared selection of the video to play
 * ({@link CustomViewModel#setSelectedRecordVideo}).
 */
public class SpecialClassViewModel extends CustomViewModel {

    public SpecialClassViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the live, upcoming and recorded classes of the special course into
     * showUpcomingRecorded; setLiveLoading(true) shows the list, false the no-network panel.
     */
    public void getSpecialClassVideos(String courseId, final LiveView view) {
        if (!isOnline()) {
            view.setLiveLoading(false);
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("start", "-1");
        getApi().getLiveUpcomingRecordedClasses(params).enqueue(new Callback<LiveUpcomingRecordedResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingRecordedResponse> call, Response<LiveUpcomingRecordedResponse> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.setLiveLoading(true);
                    view.showUpcomingRecorded(response.body().getData());
                } else {
                    view.setLiveLoading(false);
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<LiveUpcomingRecordedResponse> call, Throwable t) {
                view.setLiveLoading(false);
                handleError(view, NO_RESPONSE);
            }
        });
    }
}
