/*
 * Handles a click for one course by calling the listener of a CourseAdapter2, either to open the
 * course or to select it; the mode is fixed when the listener is built.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CourseButtonClickListener implements View.OnClickListener {
    // 0: opens the course, 1: selects it
    public final int mode;
    public final CourseAdapter2 adapter;
    public final CourseModel course;

    public CourseButtonClickListener(CourseAdapter2 courseAdapter2, CourseModel courseModel, int i) {
        this.mode = i;
        this.adapter = courseAdapter2;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.course, "$course");
                // When AppConfig allows unpaid courses to be opened, any course opens. Otherwise
                // only a course whose paid flag is exactly "1" opens, and any other value does
                // nothing.
                if (AppConfig.canOpenUnpaidCourse()) {
                    this.adapter.listener.openCourse(this.course);
                } else if (Intrinsics.areEqual("1", this.course.getIsPaid())) {
                    this.adapter.listener.openCourse(this.course);
                }
                return;
            // Every mode other than 0 selects the course.
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.course, "$course");
                this.adapter.listener.selectCourse(this.course);
                return;
        }
    }
}
