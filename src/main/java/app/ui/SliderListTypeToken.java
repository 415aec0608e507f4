/*
 * Captures the generic slider list type for Gson to deserialize with.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SliderListTypeToken extends TypeToken<List<? extends SliderModel>> {
}
