package app.network;

import android.content.Context;

import com.acharya.classes.R;
import com.google.gson.GsonBuilder;
import com.tornevo.core.Appx;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The second Retrofit client, for the YouTube Data API ({@link YoutubeService}). Its base URL is a
 * setting like {@link ApiClient}'s: the "YOUTUBE_API_BASE_URL" preference of the "login-check"
 * preferences when set, else the youtube_api_base_url string resource.
 */
public class ApiClient2 {
    public static final String BASE_URL_KEY = "YOUTUBE_API_BASE_URL";

    private static ApiClient2 instance;

    private final String baseUrl;
    private final YoutubeService service;

    private ApiClient2(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        this.service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(ApiClient.MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build()
                .create(YoutubeService.class);
    }

    /** The client for the application's configured base URL; a new one is made when the setting changes. */
    public static synchronized ApiClient2 getApiClient() {
        String url = baseUrl(Appx.instance);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient2(url);
        }
        return instance;
    }

    static String baseUrl(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String url = app.getSharedPreferences("login-check", Context.MODE_PRIVATE).getString(BASE_URL_KEY, null);
        if (url == null || url.isEmpty()) {
            url = app.getString(R.string.youtube_api_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public YoutubeService getService() {
        return service;
    }
}
