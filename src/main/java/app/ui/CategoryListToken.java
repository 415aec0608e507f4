package app.ui;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gives Gson the element type of the cached category list JSON.
 * The anonymous subclass keeps List<CourseCategoryItem> at runtime, which Gson needs to parse the
 * generic list despite erasure.
 */
class CategoryListToken extends TypeToken<List<CourseCategoryItem>> {
    public CategoryListToken() {
    }
}
