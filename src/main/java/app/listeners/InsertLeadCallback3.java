/*
 * Reports the outcome of an insertLead call made with Retrofit from the slider course screen. A
 * failure is logged and shown to the user as a long toast with the throwable's message, while a
 * response is only logged.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertLeadCallback3 implements Callback<PaymentResponse> {
    public final FitAppSliderCourseActivity activity;

    public InsertLeadCallback3(FitAppSliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        Logger2.log(app.util2.TextHelpers.appendThrowableMessage(t, app.util2.SharedHelpers.builderOf("insertLead onFailure ")));
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Every status reaches this method, so an error such as 500 logs "insertLead onResponse
        // 500" and the body is never read.
        Logger2.log(app.util2.SharedHelpers.builderOf("insertLead onResponse ").append(response.code()).toString());
    }
}
