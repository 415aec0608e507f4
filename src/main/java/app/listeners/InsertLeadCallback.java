/*
 * Retrofit callback for the lead insertion request made from the teacher details screen: a failure
 * is logged with the throwable's message and shown to the user in a toast, while a response is
 * only logged.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.PaymentResponse;

import app.util2.TextHelpers;
import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertLeadCallback implements Callback<PaymentResponse> {
    public final UpTeacherDetailsActivity activity;

    public InsertLeadCallback(UpTeacherDetailsActivity upTeacherDetailsActivity) {
        this.activity = upTeacherDetailsActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        Logger2.log(TextHelpers.appendThrowableMessage(throwable, app.util2.SharedHelpers.builderOf("insertLead onFailure ")));
        // Toast duration 1 is LENGTH_LONG, and the context is the activity field held by
        // UpTeacherDetailsActivity, not the listener's own activity reference.
        Toast.makeText(this.activity.activity, throwable.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        StringBuilder message = app.util2.SharedHelpers.builderOf("insertLead onResponse ");
        // This logs only the value of response.code(), and does not check whether the call succeeded.
        message.append(response.code());
        Logger2.log(message.toString());
    }
}
