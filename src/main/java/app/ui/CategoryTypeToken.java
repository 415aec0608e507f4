/*
 * Captures the generic type List<CourseCategoryItem> so Gson can deserialize category lists.
 */
package app.ui;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CategoryTypeToken() {}
}
