/*
 * Retrofit callback for a payment request made from PDFNotesDynamicActivity: a response is
 * ignored, and a failure shows the throwable's message as a toast on that activity.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback2 implements Callback<PaymentResponse> {
    public final PDFNotesDynamicActivity activity;

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
    }

    public PaymentCallback2(PDFNotesDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        Toast.makeText(this.activity, throwable.getMessage(), 1).show();
    }
}
