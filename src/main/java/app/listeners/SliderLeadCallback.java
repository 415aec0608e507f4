/*
 * Handles the result of the lead-insert call for the slider course screen. It logs the outcome,
 * and on failure it also shows the error message in a long toast.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SliderLeadCallback implements Callback<PaymentResponse> {
    public final SliderCourseActivity activity;

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable error) {
        Logger2.debug("insertLead onFailure %s", error.getMessage());
        Toast.makeText(this.activity, error.getMessage(), 1).show();
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Only the status code is logged, and non-success codes still arrive here, not in
        // onFailure.
        Logger2.debug("insertLead onResponse %s", response.code());
    }

    public SliderLeadCallback(SliderCourseActivity sliderCourseActivity) {
        super();
        this.activity = sliderCourseActivity;
    }
}
