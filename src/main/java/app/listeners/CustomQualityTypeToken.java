/*
 * Gson type token that carries the generic type List<CustomQualityModel>, so JSON can be read into
 * a typed list.
 */
package app.listeners;

import com.tornevo.core.model.CustomQualityModel;

import java.util.List;

public final class CustomQualityTypeToken extends com.google.gson.reflect.TypeToken<List<CustomQualityModel>> {
}
