/*
 * Handles the payment call made from the study material screen. A failure shows the error message
 * in a long toast, and a response is read without any further action.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StudyMaterialPaymentCallback implements Callback<PaymentResponse> {
    public final StudyMaterialActivity activity;

    public StudyMaterialPaymentCallback(StudyMaterialActivity studyMaterialActivity) {
        this.activity = studyMaterialActivity;
    }

    @Override // network.Callback
    public final void onFailure(Call<PaymentResponse> call, Throwable th) {
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity, th.getMessage(), 1).show();
    }

    @Override // network.Callback
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // The body is fetched and discarded, so a successful response changes nothing on screen.
        response.body();
    }
}
