/*
 * Gives Gson the full List<SliderModel> type, which a plain class literal cannot carry.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SliderListToken extends TypeToken<List<SliderModel>> {
    public SliderListToken() {
    }
}
