package app.network;

import com.tornevo.core.model.YoutubeDataApiModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit contract for the YouTube Data API (v3) as the app uses it: the latest videos of a
 * channel. Paths are relative to {@link ApiClient2}'s base URL.
 */
public interface YoutubeService {

    /** GET search?part=..&key=..&channelId=..&order=..&maxResults=.. */
    @GET("search")
    Call<YoutubeDataApiModel> searchVideos(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("maxResults") int maxResults);
}
