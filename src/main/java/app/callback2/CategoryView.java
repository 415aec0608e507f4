/*
 * Extends BaseView with callbacks that show categorized books and subcategories, plus a category
 * error and a separate category message.
 */
package app.callback2;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public interface CategoryView extends BaseView {
    void showCategories(List<CategorizedBookDataModel> categories);

    void showCategoryError(String message);

    void showSubCategories(List<SubCategoryDataModel> subCategories);

    void showCategoryMessage(String message);
}
