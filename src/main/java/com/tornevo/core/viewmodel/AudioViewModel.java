package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.ZoomResponseModel;

import java.util.ArrayList;

import app.callback2.AudioView;
import app.callback2.ZoomRecordView;
import retrofit2.Response;

/**
 * Audio classes and the recordings of the Zoom classes.
 */
public class AudioViewModel extends CustomViewModel {

    public AudioViewModel(Application application) {
        super(application);
    }

    /** Loads the audio classes into showAudios. */
    public void fetchAudioList(final AudioView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.hideLoading();
        getApi().getAudioClasses(0).enqueue(new ProgressCallback<AudioResponseModel>(view) {
            @Override
            protected void onAnswer(Response<AudioResponseModel> response) {
                if (isSuccess(response)) {
                    view.showAudios(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }
        });
    }

    /** Loads the recorded Zoom classes into showZoomRecords. */
    public void fetchZoomRecords(final ZoomRecordView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.hideLoading();
        getApi().getZoomClasses(0).enqueue(new ProgressCallback<ZoomResponseModel>(view) {
            @Override
            protected void onAnswer(Response<ZoomResponseModel> response) {
                if (isSuccess(response)) {
                    view.showZoomRecords(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }
        });
    }
}
