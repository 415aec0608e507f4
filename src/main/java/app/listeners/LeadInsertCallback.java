/*
 * Retrofit callback for the lead insert request made from MainActivity. A failure is logged and
 * its message shown as a long toast. Any response, whatever its status code, is only logged with
 * that HTTP code.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PaymentResponse;

import app.logging.Logger2;

public final class LeadInsertCallback implements retrofit2.Callback<PaymentResponse> {
    public final MainActivity activity;

    public LeadInsertCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call<PaymentResponse> call, Throwable t) {
        Logger2.debug(app.util2.TextHelpers.appendThrowableMessage(t, app.util2.SharedHelpers.builderOf("insertLead onFailure ")));
        // The user sees the raw throwable message rather than a localized string.
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(retrofit2.Call<PaymentResponse> call, retrofit2.Response<PaymentResponse> response) {
        Logger2.debug(app.util2.SharedHelpers.builderOf("insertLead onResponse ").append(response.code()).toString());
    }
}
