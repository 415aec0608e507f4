/*
 * Payment callback for the previous years papers screen. On failure it shows the error message in
 * a long toast. On a response it only reads the body, so a completed request changes nothing on
 * screen.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PreviousYearsPaymentCallback implements Callback<PaymentResponse> {
    public final PreviousYearsPaperActivity activity;

    public PreviousYearsPaymentCallback(PreviousYearsPaperActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        // Duration 1 is the long toast length; the text is the throwable's message.
        Toast.makeText(activity, t.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        response.body();
    }
}
