package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;

import java.util.HashMap;

import app.callback2.BaseView;
import app.callback2.MessageView2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's profile: the details (see {@link CustomViewModel#getUserDetails}), the name and the
 * profile photo.
 */
public class UserProfileViewModel extends CustomViewModel {

    public UserProfileViewModel(Application application) {
        super(application);
    }

    /**
     * Changes the user's name, kept in the session once accepted; the outcome is toasted on context
     * and the stored details reloaded. The view's progress ends (showEmptyState) on every outcome.
     */
    public void updateName(final BaseView view, final Context context, String name) {
        if (!isOnline()) {
            view.showEmptyState();
            Toast.makeText(context, getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        getApi().changeName(getUserId(), name).enqueue(new Callback<UpdateNameResponse>() {
            @Override
            public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                view.showEmptyState();
                if (isSuccess(response)) {
                    getLoginManager().setName(name);
                    Toast.makeText(context, isEmpty(response.body().getMessage()) ? "Name updated" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    getUserDetails(null);
                } else {
                    Toast.makeText(context, getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                view.showEmptyState();
                Toast.makeText(context, getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Uploads a new profile photo (base64); the stored details are reloaded afterwards. */
    public void updateProfile(String imageBase64) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("userid", getUserId());
        data.put("photo", imageBase64);
        getApi().updateProfile(data).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (isSuccess(response)) {
                    Toast.makeText(getApplication(), isEmpty(response.body().getMessage()) ? "Profile updated" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    getUserDetails(null);
                } else {
                    Toast.makeText(getApplication(), getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(getApplication(), getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Sends the photo of the user's Aadhar card (base64) for checking. */
    public void uploadAadharImage(String imageBase64, final MessageView2 view) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("userid", getUserId());
        data.put("aadhar_image", imageBase64);
        getApi().updateProfile(data).enqueue(new MessageCallback<StatusResponseModel>(view) {
            @Override
            protected void onSuccess(StatusResponseModel answer) {
                view.showSuccess(answer.getMessage());
            }
        });
    }
}
