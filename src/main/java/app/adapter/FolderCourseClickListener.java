/*
 * Handles clicks for a folder-course adapter, with the mode set by constructor argument order:
 * (adapter, course) gives mode 0 and (course, adapter) gives mode 1. Mode 0 asks the adapter's
 * course listener to open the item as a folder. Mode 1 sends an unpaid course to its details
 * screen, logging an analytics event first when it can, and opens any other course directly.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseClickListener implements View.OnClickListener {
    // 0: opens the folder, 1: opens the course or its details
    public final int mode;
    public final CourseModel course;
    public final FolderCourseAdapter adapter;

    public FolderCourseClickListener(CourseModel courseModel, FolderCourseAdapter folderCourseAdapter) {
        this.mode = 1;
        this.course = courseModel;
        this.adapter = folderCourseAdapter;
    }

    public FolderCourseClickListener(FolderCourseAdapter folderCourseAdapter, CourseModel courseModel) {
        this.mode = 0;
        this.adapter = folderCourseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.course, "$folder");
                this.adapter.courseListener.openFolder(this.course);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.course, "$course");
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                if (Intrinsics.areEqual(this.course.getIsPaid(), "0")) {
                    // When the logger stays null the event is skipped, but the details screen
                    // still opens.
                    app.analytics.AnalyticsLogger appEventsLogger = null;
                    // events are only logged when all Facebook settings are present
                    if (!(AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token)))) {
                        appEventsLogger = new app.analytics.AnalyticsLogger(Appx.instance);
                    }
                    // The event carries the course id, the fixed type "Course" and the course
                    // name.
                    Bundle params = new Bundle();
                    params.putString("id", this.course.getId());
                    params.putString("type", "Course");
                    params.putString("title", this.course.getCourseName());
                    if (appEventsLogger != null) {
                        appEventsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", params);
                    }
                    this.adapter.courseListener.viewCourseDetails(this.course);
                    return;
                }
                // Any paid flag other than exactly "0", null included, opens the course directly.
                this.adapter.courseListener.openCourse(this.course);
                return;
        }
    }
}
