package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.RequestFormPostModel;

import app.callback2.MessageView2;
import app.ui.RequestFormFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The request form of a purchased course (asking for a revision class on a topic), and the help
 * request form.
 */
public class RequestFormViewModel extends CustomViewModel {

    public RequestFormViewModel(Application application) {
        super(application);
    }

    /** Sends the request; the outcome is toasted on the form (showToast). */
    public void postRequest(final RequestFormFragment view, RequestFormPostModel request) {
        if (!isOnline()) {
            view.showToast(getErrorMessage(NO_CONNECTION));
            return;
        }
        view.hideLoading();
        getApi().postRevisionClass(request).enqueue(new Callback<GenericModel>() {
            @Override
            public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {
                view.showEmptyState();
                if (isSuccess(response)) {
                    view.showToast(isEmpty(response.body().getMessage()) ? "Request submitted" : response.body().getMessage());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showToast(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<GenericModel> call, Throwable t) {
                view.showEmptyState();
                view.showToast(getErrorMessage(NO_RESPONSE));
            }
        });
    }

    /**
     * Sends a help request (the message goes as the reason, the picked issue as the issue, sourceId
     * as the photo); the answer goes to the view.
     */
    public void callHelp(final MessageView2 view, String email, String name, String phone, String issue, String message, String sourceId) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().postHelp(email, message, phone, issue, name, sourceId).enqueue(new MessageCallback<HelpResponseModel>(view) {
            @Override
            protected void onSuccess(HelpResponseModel answer) {
                view.showSuccess(null);
            }
        });
    }
}
