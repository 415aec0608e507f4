package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;

import java.util.List;

import app.ui.ComboFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course combos (bundles sold together), cached in "COMBO_LIST".
 */
public class ComboViewModel extends CustomViewModel {

    public static final String COMBO_LIST = "COMBO_LIST";

    public ComboViewModel(Application application) {
        super(application);
    }

    /** The combos last loaded, never null. */
    public List<ComboModel> getCombo() {
        return readCacheList(COMBO_LIST, new TypeToken<List<ComboModel>>() {
        }.getType());
    }

    /** Loads the combos into COMBO_LIST and redraws the combo list (showCombos). */
    public void fetchCombos(final ComboFragment view) {
        if (!isOnline()) {
            view.showCombos(getCombo());
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getCombos(0, getUserId()).enqueue(new Callback<ComboResponseModel>() {
            @Override
            public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    putCache(COMBO_LIST, response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                }
                view.showCombos(getCombo());
            }

            @Override
            public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                view.showCombos(getCombo());
                handleError(view, NO_RESPONSE);
            }
        });
    }
}
