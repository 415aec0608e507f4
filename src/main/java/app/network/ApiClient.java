package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.acharya.classes.R;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's backend client: one Retrofit over {@link ApiService}. The base URL is a setting: the
 * "API_BASE_URL" preference of the "login-check" preferences when set, else the api_base_url
 * string resource.
 */
public class ApiClient {
    public static final String BASE_URL_KEY = "API_BASE_URL";

    /** Answers are handed to the callbacks on the main thread, as the screens update views. */
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private static ApiClient instance;

    private final String baseUrl;
    private final ApiService api;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.api = createService(baseUrl, ApiService.class);
    }

    /**
     * A Retrofit service of the given interface at baseUrl: lenient Gson, 15 s to connect, 30 s to
     * read, answers on the main thread.
     */
    static <S> S createService(String baseUrl, Class<S> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build()
                .create(service);
    }

    /** The client for the configured base URL; a new one is made when the setting changes. */
    public static synchronized ApiClient getInstance(Context context) {
        String url = baseUrl(context);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }

    static String baseUrl(Context context) {
        return baseUrl(context, BASE_URL_KEY, R.string.api_base_url);
    }

    /**
     * A base URL setting: the preference under key in the "login-check" preferences when set, else
     * the string resource fallback; it always ends with "/".
     */
    static String baseUrl(Context context, String key, int fallback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String url = app.getSharedPreferences("login-check", Context.MODE_PRIVATE).getString(key, null);
        if (url == null || url.isEmpty()) {
            url = app.getString(fallback);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public ApiService getApi() {
        return api;
    }
}
