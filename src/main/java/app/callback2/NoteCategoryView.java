/*
 * Receives one note category, or an ArrayList of them; other list types won't compile.
 */
package app.callback2;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteCategoryView extends BaseView {
    void showNoteCategory(NoteCategoryModel data);
    void showNoteCategories(ArrayList<NoteCategoryModel> data);
}
