/*
 * Reports a failed payment request on the PDF category screen by showing the throwable's message
 * in a long toast.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<PaymentResponse> {

    public final PDFDynamicCategoryActivity activity;

    public PaymentCallback(PDFDynamicCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable th) {
        // The activity is the toast's context, so it must still be alive when the callback
        // arrives.
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
    }
}
