/*
 * Captures the generic type List<CourseCategoryItem> so Gson can deserialize a JSON array into
 * that list type.
 */
package app.ui;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryTypeToken() {}
}
