package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.acharya.classes.R;
import com.google.gson.Gson;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.TilesResponse;

import app.listeners.CheckoutActivity;
import app.listeners.FetchFailureListener;
import app.listeners.ScreenshotCheckListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.google.firebase.remoteconfig.RemoteConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. It loads the app's configuration and settings from the backend, stores them where
 * the screens read them (CONFIGURATION_MODEL, TILES_CONFIG, the drawer and bottom-bar items) and
 * opens MainActivity when a user is signed in.
 */
public class SplashActivity extends CheckoutActivity {

    /** Read by the listeners to make sure the class is initialised. */
    public static int CLASS_INIT;

    public TextView statusText;

    private int pending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        statusText = findViewById(R.id.splash_status);

        // With screenshots turned on through the developer PIN, the PIN is checked again against
        // the remote enable code.
        if (preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            RemoteConfig remoteConfig = RemoteConfig.getInstance();
            remoteConfig.fetchAndActivate()
                    .addOnSuccessListener(new ScreenshotCheckListener(this, remoteConfig, 1))
                    .addOnFailureListener(new FetchFailureListener(this, 1));
        }

        // Courses the server deleted or disabled: the download screens drop their files.
        dashboardViewModel.getDeletedDisabledItems();

        ApiService api = ApiClient.getInstance(this).getApi();
        pending = 2;
        api.getConfiguration().enqueue(new Callback<ConfigurationResponseModel>() {
            @Override
            public void onResponse(Call<ConfigurationResponseModel> call, Response<ConfigurationResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    preferences.edit().putString("CONFIGURATION_MODEL", new Gson().toJson(response.body().getData())).apply();
                }
                loaded();
            }

            @Override
            public void onFailure(Call<ConfigurationResponseModel> call, Throwable t) {
                loaded();
            }
        });
        api.getAppSettings().enqueue(new Callback<TilesResponse>() {
            @Override
            public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                TilesResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    Gson gson = new Gson();
                    AppUtils.getTilesPrefs(SplashActivity.this).edit()
                            .putString("TILES_CONFIG", body.getData() != null ? gson.toJson(body.getData()) : null).apply();
                    preferences.edit()
                            .putString("NAV_DRAWER_ITEMS", gson.toJson(body.getNavDrawer()))
                            .putString("BOTTOM_NAV_ITEMS", gson.toJson(body.getBottomNav()))
                            .apply();
                }
                loaded();
            }

            @Override
            public void onFailure(Call<TilesResponse> call, Throwable t) {
                loaded();
            }
        });
    }

    /** After both answers (or failures): a signed-in user goes on to the main screen, anyone else to the opening screen. */
    private void loaded() {
        if (--pending > 0 || isFinishing()) {
            return;
        }
        boolean signedIn = !AppUtils.isNullOrEmpty(new UserSession(this).getUserId());
        startActivity(new Intent(this, signedIn ? MainActivity.class : OpeningActivity.class));
        closeActivity();
    }

    public final void closeActivity() {
        finish();
    }
}
