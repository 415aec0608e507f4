package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TelegramResponse;

import java.util.List;

import app.callback2.TelegramView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Telegram groups of an item (course, test series; "-1" for the app's own groups).
 */
public class TelegramViewModel extends CustomViewModel {

    public TelegramViewModel(Application application) {
        super(application);
    }

    /** The Telegram groups of an item of a type: showTelegramGroups, or showTelegramEmpty. */
    public void fetch(final TelegramView view, String itemId, String itemType) {
        if (!isOnline()) {
            view.showTelegramEmpty();
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getTelegramLink(itemId, itemType).enqueue(new Callback<TelegramResponse>() {
            @Override
            public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                List<TelegramModel> groups = isSuccess(response) ? response.body().getData() : null;
                if (groups != null && !groups.isEmpty()) {
                    view.showTelegramGroups(groups);
                } else {
                    handleErrorAuth(view, response.code());
                    view.showTelegramEmpty();
                }
            }

            @Override
            public void onFailure(Call<TelegramResponse> call, Throwable t) {
                view.showTelegramEmpty();
            }
        });
    }
}
