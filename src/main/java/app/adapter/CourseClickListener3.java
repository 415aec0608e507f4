/*
 * Handles a tap on a course row of FolderCourseAdapter, with the action set by the mode given at
 * construction. Mode 0 hands the course to the adapter's courseListener.onCourseClick. Any other
 * mode shares it: as a "folder-courses" DynamicLinkModel built from id, name and thumbnail when
 * dynamic links are enabled, or by course name alone through showLink otherwise.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import app.callback2.DynamicLinkView;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener3 implements View.OnClickListener {
    public final int mode;
    public final FolderCourseAdapter owner;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FolderCourseAdapter owner = this.owner;
                CourseModel course = this.course;
                // Kotlin's null checks throw at once if the owner or course is null, before any
                // listener is called.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                owner.courseListener.onCourseClick(course);
                return;
            default:
                FolderCourseAdapter screen = this.owner;
                CourseModel selectedCourse = this.course;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(selectedCourse, "$course");
                if (AppConfig.isDynamicLinksEnabled()) {
                    DynamicLinkView dynamicLinkView = screen.dynamicLinkListener;
                    String id = selectedCourse.getId();
                    // Each getter result is checked before use, so a null id, name or thumbnail
                    // throws instead of reaching DynamicLinkModel; the showLink path does no such
                    // check.
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = selectedCourse.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    String courseThumbnail = selectedCourse.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    dynamicLinkView.showDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                    return;
                }
                screen.dynamicLinkListener.showLink(selectedCourse.getCourseName());
                return;
        }
    }

    public CourseClickListener3(FolderCourseAdapter courseScreen, CourseModel courseModel, int i) {
        this.mode = i;
        this.owner = courseScreen;
        this.course = courseModel;
    }
}
