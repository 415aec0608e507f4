/*
 * Retrofit callback for the pop-up fetch on the current-affairs screen. On success it marks the
 * pop-up API version as applied and copies each pop-up's title, image, type, URL and id into the
 * activity's maps under a running index, popUpCount. It then schedules a LoadMoreRunnable after
 * five seconds. A 401 leads to handleUnauthorized, and other errors show a server-error toast.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;

import java.net.HttpURLConnection;

import app.callback.LoadMoreRunnable;
import app.support.ApiVersionStore;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PopUpFetchCallback implements Callback<PopUpResponseModel> {
    public final ApiVersionStore responseCallback;
    public final CurrentAffairsActivity activity;

    public PopUpFetchCallback(CurrentAffairsActivity activity, ApiVersionStore responseCallback) {
        this.activity = activity;
        this.responseCallback = responseCallback;
    }

    @Override
    public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
        if (response.isSuccessful()) {
            responseCallback.markApplied("POPUP_API_VERSION");
            PopUpResponseModel body = response.body();
            activity.popUpList = body.getPopUpModelArrayList();
            // Keys carry on from the current popUpCount, so a later response adds entries after
            // the earlier ones instead of overwriting them; for example, with a count of 3 and two
            // items, keys 3 and 4 are used and the count ends at 5.
            for (PopUpModel model : activity.popUpList) {
                activity.popUpTitles.put(activity.popUpCount, model.getTitle());
                activity.popUpImages.put(activity.popUpCount, model.getImageLink());
                activity.popUpTypes.put(activity.popUpCount, model.getTypeFlag());
                activity.popUpUrls.put(activity.popUpCount, model.getUrl());
                activity.popUpItemIds.put(activity.popUpCount, model.getId());
                activity.popUpCount++;
            }

            // new Handler() binds to the current thread's looper, which is the main thread when
            // Retrofit delivers callbacks on Android by default.
            new Handler().postDelayed(new LoadMoreRunnable(this, 10),
                    5000L);

            if(HttpURLConnection.HTTP_UNAUTHORIZED == response.raw().code())
                activity.handleUnauthorized();
        } else {
            if(HttpURLConnection.HTTP_UNAUTHORIZED == response.raw().code())
                activity.handleUnauthorized();
            else
                Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
        // Network or parsing failures are logged with the throwable appended and then show the
        // same server-error toast as a non-401 HTTP error.
        Logger.log(app.util2.SharedHelpers.appendThrowable(t, app.util2.SharedHelpers.builderOf("fetchPopUps Failure : ")));
        Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }
}
