package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.QuickLinkResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quick links (useful web pages the institute lists).
 */
public class QuickLinksViewModel extends CustomViewModel {

    public QuickLinksViewModel(Application application) {
        super(application);
    }

    /** Loads a page of quick links from start on and adds it to the list (showQuickLinks). */
    public void getQuickLinks(final QuickLinksActivity view, int start) {
        if (!isOnline()) {
            view.showQuickLinks(new ArrayList<>());
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getQuickLinks(start).enqueue(new Callback<QuickLinkResponseModel>() {
            @Override
            public void onResponse(Call<QuickLinkResponseModel> call, Response<QuickLinkResponseModel> response) {
                if (isSuccess(response)) {
                    view.showQuickLinks(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showQuickLinks(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<QuickLinkResponseModel> call, Throwable t) {
                view.showQuickLinks(new ArrayList<>());
                handleError(view, NO_RESPONSE);
            }
        });
    }
}
