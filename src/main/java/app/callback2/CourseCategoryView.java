/*
 * Receives course categories and study-pass data, and the two calls use different list types.
 */
package app.callback2;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

public interface CourseCategoryView extends BaseView {
    /**
     * The wildcard lets callers pass a list of any CourseCategoryItem subtype.
     */
    void showCourseCategories(List<? extends CourseCategoryItem> categories);
    void showStudyPassData(ArrayList<StudyPassDataModel> data);
}
