package app.support;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token that lets Gson read a list of topic slugs.
 */
public final class UnsubscribeSlugsToken extends TypeToken<List<? extends String>> {
}
