package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.RecordedUpcomingResponseModel;

import app.ui.RecordedUpcomingFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The recorded and upcoming classes of a purchased course, shown together on one tab.
 */
public class RecordedUpcomingViewModel extends CustomViewModel {

    public RecordedUpcomingViewModel(Application application) {
        super(application);
    }

    /**
     * Loads both lists of a course into the tab: it shows its loading state, then the lists
     * (populateLists) or, on failure, the error text.
     */
    public void getRecordedUpcomingClasses(final RecordedUpcomingFragment view, String courseId) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.setLoading(true);
        getApi().getRecordedUpcomingClasses("-1", courseId).enqueue(new Callback<RecordedUpcomingResponseModel>() {
            @Override
            public void onResponse(Call<RecordedUpcomingResponseModel> call, Response<RecordedUpcomingResponseModel> response) {
                view.setLoading(false);
                if (isSuccess(response) && response.body().getData() != null) {
                    view.populateLists(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.hideAllViews(true);
                }
            }

            @Override
            public void onFailure(Call<RecordedUpcomingResponseModel> call, Throwable t) {
                view.setLoading(false);
                handleError(view, NO_RESPONSE);
                view.hideAllViews(false);
            }
        });
    }
}
