/*
 * Extends BaseView with callbacks that show the contents of a folder as records, contents, items
 * or courses.
 */
package app.callback2;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;

import java.util.List;

public interface FolderContentView extends BaseView {

    /**
     * Records and contents arrive together with the folderId they belong to, while items and
     * courses arrive without one.
     */
    void showFolderRecords(List<? extends AllRecordModel> records, String folderId);

    void showFolderContents(List<FolderCourseContentsModel> contents, String folderId);

    void showFolderItems(List<FolderCourseContentsModel> items);

    void showFolderCourses(List<? extends CourseModel> courses);
}
