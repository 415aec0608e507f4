package app.network;

import android.content.Context;

import com.acharya.classes.R;
import com.tornevo.core.Appx;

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
        this.service = ApiClient.createService(baseUrl, YoutubeService.class);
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
        return ApiClient.baseUrl(context, BASE_URL_KEY, R.string.youtube_api_base_url);
    }

    public YoutubeService getService() {
        return service;
    }
}
