/*
 * Receives the result of a Retrofit payment call for HomeStoreActivity: a failure shows the error
 * message in a long toast, and a response is accepted without further action.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeStorePaymentCallback implements Callback<PaymentResponse> {
    public final HomeStoreActivity activity;

    public HomeStorePaymentCallback(HomeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity, t.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // The body is read but discarded, so a successful response changes nothing on screen.
        response.body();
    }
}
