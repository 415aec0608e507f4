package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CounsellingResponseModel;

import app.callback2.CounsellingView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Counselling sessions offered by the institute.
 */
public class CounsellingViewModel extends CustomViewModel {

    public CounsellingViewModel(Application application) {
        super(application);
    }

    /** Loads the counselling sessions: showCounsellingList, showEmptyState2 when there are none. */
    public void getCounsellingList(final CounsellingView view) {
        if (!isOnline()) {
            view.showErrorMessage2(getErrorMessage(NO_CONNECTION));
            return;
        }
        view.hideLoading();
        getApi().getCounsellingList().enqueue(new Callback<CounsellingResponseModel>() {
            @Override
            public void onResponse(Call<CounsellingResponseModel> call, Response<CounsellingResponseModel> response) {
                view.showEmptyState();
                if (isSuccess(response) && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    view.showCounsellingList(response.body().getData());
                } else if (isSuccess(response)) {
                    view.showEmptyState2();
                } else {
                    handleErrorAuth(view, response.code());
                    view.showErrorMessage2(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<CounsellingResponseModel> call, Throwable t) {
                view.showEmptyState();
                view.showErrorMessage2(getErrorMessage(NO_RESPONSE));
            }
        });
    }
}
