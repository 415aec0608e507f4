/*
 * Carries the full List<YoutubeApiResponseItem> type so Gson can parse the stored API key list.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeKeyListToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeKeyListToken() {
    }
}
