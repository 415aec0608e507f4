package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.PaymentResponse;

import androidx.activity.j_2;
import app.logging.Logger2;
import um.b_2;
import um.d_2;
import um.x_2;

/**
 * Handles the insertLead network result. Failure is logged and shown in a long toast (1 is
 * LENGTH_LONG), and a response is only logged.
 */
public final class InsertLeadCallback implements d_2<PaymentResponse> {
    public final UpTeacherDetailsActivity activity;

    public InsertLeadCallback(UpTeacherDetailsActivity upTeacherDetailsActivity) {
        this.activity = upTeacherDetailsActivity;
    }

    @Override
    public final void onFailure(b_2<PaymentResponse> call, Throwable throwable) {
        Logger2.log(j_2.n(throwable, android.support.v4.media.b_2.p("insertLead onFailure ")));
        Toast.makeText(this.activity.activityContext, throwable.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(b_2<PaymentResponse> call, x_2<PaymentResponse> response) {
        StringBuilder message = android.support.v4.media.b_2.p("insertLead onResponse ");
        // This logs only the value of response.a.d, and does not check whether the call succeeded.
        message.append(response.a.d);
        Logger2.log(message.toString());
    }
}
