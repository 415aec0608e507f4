/*
 * Receives the result of a payment request sent from the categorized course screen. It reports
 * that result only through the log and, on failure, a toast; nothing else on the screen changes.
 */
package app.listeners;

import android.widget.Toast;

import app.util2.TextHelpers;
import app.util2.SharedHelpers;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.logging.Logger2;

public final class CategorizedCoursePaymentCallback implements Callback<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public CategorizedCoursePaymentCallback(CategorizedCourseActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        // Logs the throwable's message after a fixed prefix, then shows that same message to the
        // user in a long toast (duration 1) on the owning activity.
        Logger2.log(TextHelpers.appendThrowableMessage(t, SharedHelpers.builderOf("insertLead onFailure ")));
        Toast.makeText(activity, t.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Only the HTTP status code is logged, so a success and an error status are handled the
        // same way here.
        Logger2.log(SharedHelpers.builderOf("insertLead onResponse ").append(response.code()).toString());
    }
}
