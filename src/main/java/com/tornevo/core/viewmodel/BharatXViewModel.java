package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.BharatXResponseModel;

import app.callback2.BharatXView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pay-later (BharatX) checkout: the backend creates a transaction whose redirect page the screen
 * then opens (showBharatX).
 */
public class BharatXViewModel extends CustomViewModel {

    public BharatXViewModel(Application application) {
        super(application);
    }

    /** Creates a pay-later transaction for amount (rupees) of an item, with the coupon typed in. */
    public void initiatePayment(final BharatXView view, long amount, int itemType, int itemId, String couponCode) {
        if (!isOnline()) {
            view.showBharatXError(getErrorMessage(NO_CONNECTION));
            return;
        }
        view.hideLoading();
        getApi().createTransaction(amount, getLoginManager().getEmail(), getLoginManager().getName(), getLoginManager().getPhone(),
                itemType, itemId, "", couponCode == null ? "" : couponCode, "android")
                .enqueue(new Callback<BharatXResponseModel>() {
                    @Override
                    public void onResponse(Call<BharatXResponseModel> call, Response<BharatXResponseModel> response) {
                        view.showEmptyState();
                        if (isSuccess(response) && response.body().getData() != null) {
                            view.showBharatX(response.body().getData());
                        } else {
                            handleErrorAuth(view, response.code());
                            String message = response.body() != null && !isEmpty(response.body().getMessage())
                                    ? response.body().getMessage() : getErrorMessage(response.code());
                            view.showBharatXError(message);
                        }
                    }

                    @Override
                    public void onFailure(Call<BharatXResponseModel> call, Throwable t) {
                        view.showEmptyState();
                        view.showBharatXError(getErrorMessage(NO_RESPONSE));
                    }
                });
    }
}
