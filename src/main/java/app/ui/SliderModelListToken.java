/*
 * Captures the generic type List<SliderModel> so that Gson can deserialize a JSON array into that
 * list type.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SliderModelListToken extends TypeToken<List<SliderModel>> {
    public SliderModelListToken() {
    }
}
