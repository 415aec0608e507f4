/*
 * Click listener for the folder course detail screen. Kind 0 is the buy action: it logs an
 * analytics event when three string resources are all non-empty, then either calls proceedToBuy
 * or, for courses that require identity verification, checks the user details stored in
 * preferences and blocks or redirects the purchase. Any other kind opens
 * FolderCourseTabContentsActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GeneralModel;
import com.google.gson.Gson;

import app.util2.AppUtils;

public final class FolderCourseClickListener2 implements View.OnClickListener {
    // selects which folder course action this listener performs
    public final int kind;
    public final FolderCourseDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
                // Stays null when any of the three resources is empty, and the event is then
                // skipped instead of failing.
                app.analytics.AnalyticsLogger analyticsLogger;
                // events are only logged when the Facebook app settings are present
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx appx = Appx.instance;
                    analyticsLogger = new app.analytics.AnalyticsLogger(appx);
                } else {
                    analyticsLogger = null;
                }
                // The event bundle carries the course id, the fixed type "Course" and the course
                // name.
                Bundle bundle = new Bundle();
                CourseModel courseModel = folderCourseDetailActivity.courseModel;
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                CourseModel courseModel2 = folderCourseDetailActivity.courseModel;
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                CourseModel courseModel3 = folderCourseDetailActivity.courseModel;
                // Only the exact string "1" makes verification mandatory; null, empty or any other
                // value falls through to proceedToBuy at the end.
                if (!AppUtils.isNullOrEmpty(courseModel3.getIsAadharMandatory())) {
                    CourseModel courseModel4 = folderCourseDetailActivity.courseModel;
                    if ("1".equals(courseModel4.getIsAadharMandatory())) {
                        // User details are stored as JSON under "USER_DETAILS"; when nothing is
                        // stored the default "" makes Gson return null, which leads to the
                        // "incomplete" toast below.
                        GeneralModel generalModel = (GeneralModel) new Gson().fromJson(folderCourseDetailActivity.preferences.getString("USER_DETAILS", ""), GeneralModel.class);
                        if (generalModel != null) {
                            if (!AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                Integer aadharStatus = generalModel.getAadharStatus();
                                // Purchase goes ahead only when an image is on record and the
                                // status is exactly 1; a null status fails this check instead of
                                // throwing.
                                if (aadharStatus != null && aadharStatus.intValue() == 1) {
                                    folderCourseDetailActivity.proceedToBuy();
                                    return;
                                }
                            }
                            // With no image on record, the user is told verification is required
                            // and sent to AadharActivity.
                            if (AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is mandatory to view the course", 1).show();
                                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, AadharActivity.class));
                                return;
                            }
                            if (!AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                Integer aadharStatus2 = generalModel.getAadharStatus();
                                // At this point an image is on record: status 0 shows an
                                // in-progress toast, and any other status, including null, returns
                                // without a message or purchase.
                                if (aadharStatus2 == null || aadharStatus2.intValue() != 0) {
                                    return;
                                }
                                Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is in progress", 0).show();
                            }
                            return;
                        }
                        // No stored user details at all, so purchase is blocked with a short
                        // toast.
                        Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is incomplete", 0).show();
                        return;
                    }
                }
                folderCourseDetailActivity.proceedToBuy();
                return;
            default:
                // The tab contents screen is started without extras.
                Context context = this.activity;
                Intent intent = new Intent(context, FolderCourseTabContentsActivity.class);
                context.startActivity(intent);
                return;
        }
    }

    public FolderCourseClickListener2(FolderCourseDetailActivity folderCourseDetailActivity, int kind) {
        this.kind = kind;
        this.activity = folderCourseDetailActivity;
    }
}
