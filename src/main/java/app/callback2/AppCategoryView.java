/*
 * Contract for showing app categories, with a separate call for none; CategoryView2 extends it.
 */
package app.callback2;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

public interface AppCategoryView extends BaseView {
    void showAppCategories(List<AppCategoryDataModel> categories);
    void showNoCategories();
}
