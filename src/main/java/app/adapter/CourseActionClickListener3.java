/*
 * Handles two click actions on a course in FolderCourseAdapter, and the constructor overload used
 * decides which one runs. Mode 0 logs a view-details event when analytics is configured, then
 * passes the course to the adapter's course listener. Mode 1 shares the course: as a dynamic link
 * when the user is logged in, or as a plain link by name otherwise.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import app.analytics.AnalyticsLogger;
import app.callback2.DynamicLinkView;
import app.config.AppConfig;
import app.util2.AppUtils;

public final class CourseActionClickListener3 implements View.OnClickListener {
    /**
     * 0 selects view details and 1 selects sharing. It is set only by the constructors and never
     * changes afterwards.
     */
    public final int mode;
    public final CourseModel course;
    public final FolderCourseAdapter fragment;

    public CourseActionClickListener3(CourseModel courseModel, FolderCourseAdapter folderCourseAdapter) {
        this.mode = 0;
        this.course = courseModel;
        this.fragment = folderCourseAdapter;
    }

    /**
     * Takes the same arguments as the other constructor in swapped order, and that order alone
     * picks mode 1.
     */
    public CourseActionClickListener3(FolderCourseAdapter folderCourseAdapter, CourseModel courseModel) {
        this.mode = 1;
        this.fragment = folderCourseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CourseModel courseModel = this.course;
                FolderCourseAdapter owner = this.fragment;
                AnalyticsLogger analyticsLogger = null;
                // The logger is built only when the Facebook app id, login protocol scheme and
                // client token strings are all non-empty. Without it the event is skipped, but the
                // listener call still runs.
                if (!(AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token)))) {
                    Appx companion = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(companion);
                }
                Bundle b = new Bundle();
                b.putString("id", courseModel.getId());
                b.putString("type", "Course");
                b.putString("title", courseModel.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", b);
                }
                owner.courseListener.onViewDetails(courseModel);
                return;
            default:
                FolderCourseAdapter owner2 = this.fragment;
                CourseModel courseModel2 = this.course;
                if (AppConfig.isLoggedIn()) {
                    DynamicLinkView dynamicLinkView = owner2.dynamicLinkListener;
                    String item_id = courseModel2.getId();
                    String title = courseModel2.getCourseName();
                    String image = courseModel2.getCourseThumbnail();
                    // The link type "folder-courses" sets these shares apart from the "courses"
                    // type used by the other course listeners.
                    dynamicLinkView.showDynamicLink(new DynamicLinkModel(item_id, title, "folder-courses", image));
                    return;
                }
                owner2.dynamicLinkListener.showLink(courseModel2.getCourseName());
                return;
        }
    }
}
