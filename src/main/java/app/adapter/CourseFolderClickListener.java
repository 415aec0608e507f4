/*
 * Forwards a tap on a folder-list item to the FolderCourseAdapter's courseListener. Mode 0 reports
 * a course click and any other mode asks to open the item as a folder.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseFolderClickListener implements View.OnClickListener {
    public final int mode;
    public final FolderCourseAdapter owner;
    public final CourseModel item;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // The mode is fixed at construction, so one item can carry two instances with different
        // modes for its two tap targets.
        if (mode == 0) {
            FolderCourseAdapter folderCourseAdapter = this.owner;
            CourseModel courseModel = this.item;
            folderCourseAdapter.courseListener.onCourseClick(courseModel);
            return;
        }
        FolderCourseAdapter folderCourseAdapter2 = this.owner;
        CourseModel courseModel2 = this.item;
        folderCourseAdapter2.courseListener.openFolder(courseModel2);
    }

    public CourseFolderClickListener(FolderCourseAdapter owner, CourseModel item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }
}
