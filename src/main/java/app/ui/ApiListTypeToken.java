/*
 * Gives Gson the full List<YoutubeApiResponseItem> type, which erasure would otherwise lose.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ApiListTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {
}
