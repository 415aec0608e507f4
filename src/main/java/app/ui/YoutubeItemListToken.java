/*
 * Gson TypeToken subclass that captures the generic type List<YoutubeApiResponseItem> for
 * deserializing a JSON array.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeItemListToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeItemListToken() {}
}
