package app.support;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token that lets Gson read a list of strings.
 */
public final class StringListToken extends TypeToken<List<? extends String>> {
}
