package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AudioResponseModel;

import java.util.ArrayList;

import app.callback2.AudioView;
import retrofit2.Response;

/**
 * Audio classes.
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
}
