/*
 * Handles clicks on a folder course row in a CourseAdapter7, with a mode fixed at construction.
 * Mode 1 records a purchase notification typed FolderCourse and opens the listener's message
 * dialog with TRUE. Any other mode shares the course. Sharing builds a DynamicLinkModel tagged
 * "folder-courses" when AppConfig enables dynamic links, and otherwise passes only the course name
 * to showLink.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;
import app.util2.AppUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

public final class FolderCourseClickListener2 implements View.OnClickListener {

    /*
    * Properties
    * */
    public final CourseAdapter7 owner;
    public final CourseModel course;
    /**
     * Unlike the other course listeners, 1 rather than 0 selects the purchase message here, and 0
     * or any other value selects sharing.
     */
    public final int mode;

    /*
    * Constructor
    * */
    public FolderCourseClickListener2(final CourseAdapter7 owner, final CourseModel course, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 1 : {
                onPurchaseMessageClick(v);
                break;
            }
            default : {
                onShareClick(v);
                break;
            }
        }
    }

    /*
    * On click Functions
    * */
    private void onShareClick(final View view) {
        CourseAdapter7 courseAdapter7 = owner;

        CourseModel courseModel = course;

        // These checks throw at once, naming the parameter, when owner or course is null, before
        // any listener call is made.
        Intrinsics.checkNotNullParameter(courseAdapter7, "this$0");
        Intrinsics.checkNotNullParameter(courseModel, "$course");

        if (AppConfig.isDynamicLinkEnabled()) {
            courseAdapter7.dynamicLinkListener.showDynamicLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), "folder-courses", courseModel.getCourseThumbnail()));
        } else {
            courseAdapter7.dynamicLinkListener.showLink(courseModel.getCourseName());
        }
    }

    private void onPurchaseMessageClick(final View view) {
        CourseAdapter7 courseAdapter7 = owner;

        CourseModel courseModel = course;

        Intrinsics.checkNotNullParameter(courseAdapter7, "this$0");

        Intrinsics.checkNotNullParameter(courseModel, "$course");

        Activity activity = courseAdapter7.activity;
        String courseName = courseModel.getCourseName();
        // Each of these checks throws, naming the getter, if it returns null. Price and mrp have
        // no check, so they may reach the notification as null.
        Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");

        String id = courseModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");

        String courseThumbnail = courseModel.getCourseThumbnail();
        Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");

        String price = courseModel.getPrice();

        String mrp = courseModel.getMrp();

        String testSeriesId = courseModel.getTest_series_id();
        Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");

        PurchaseType itemType = PurchaseType.FolderCourse;

        AppUtils.saveAndShowPurchaseNotification(activity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, testSeriesId, itemType));

        courseAdapter7.listener.showMessageDialog(courseModel.getId(), Boolean.TRUE);
    }

}
