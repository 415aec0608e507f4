/*
 * Handles the Retrofit result of an insertLead request made from MyPurchaseActivity by logging it,
 * and on failure also shows the error message in a long toast.
 */
package app.listeners;

import android.widget.Toast;
import app.logging.Logger2;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertLeadCallback2 implements Callback<PaymentResponse> {
    public final MyPurchaseActivity activity;

    public InsertLeadCallback2(MyPurchaseActivity myPurchaseActivity) {
        this.activity = myPurchaseActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        MyPurchaseActivity myPurchaseActivity = this.activity;
        Logger2.debug("insertLead onFailure " + t.getMessage());
        Toast.makeText(myPurchaseActivity, t.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Only the HTTP status code is logged, so error codes such as 4xx or 5xx also arrive here
        // and are not shown to the user.
        Logger2.debug("insertLead onResponse " + response.code());
    }
}
