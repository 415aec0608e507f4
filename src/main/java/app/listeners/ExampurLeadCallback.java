/*
 * Handles the result of the lead-insert network call for the Exampur-style course screen. A
 * failure is logged and shown as a long toast with the error's message, while a response only logs
 * its HTTP status code.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExampurLeadCallback implements Callback<PaymentResponse> {
    public final ExampurStyleCourseActivity activity;

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable error) {
        Logger2.debug(app.util2.TextHelpers.appendThrowableMessage(error, app.util2.SharedHelpers.builderOf("insertLead onFailure ")));
        // The toast uses the activity's own activity field as its context, not the screen object
        // itself.
        Toast.makeText(this.activity.activity, error.getMessage(), 1).show();
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        StringBuilder message = app.util2.SharedHelpers.builderOf("insertLead onResponse ");
        // The body is never read, and Retrofit also calls onResponse for error status codes, so
        // those only show up in this log.
        message.append(response.code());
        Logger2.debug(message.toString());
    }

    public ExampurLeadCallback(ExampurStyleCourseActivity exampurStyleCourseActivity) {
        super();
        this.activity = exampurStyleCourseActivity;
    }
}
