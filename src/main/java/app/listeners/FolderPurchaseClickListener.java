/*
 * Click handler for purchase actions on the folder course detail screen. Type 0 runs the buy-now
 * flow: it may log an analytics event, clears any stored installment choice, saves a purchase
 * notification built from the course, and then opens the payment options or shows an invalid-price
 * message. Any other type starts Play billing through the activity's helper and closes the payment
 * bottom sheet. Each branch depends on fields the activity must already hold, courseModel for type
 * 0 and playBillingHelper and paymentDialog for the rest, and a missing one throws
 * UninitializedPropertyAccessException.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.analytics.AnalyticsLogger;
import app.support.PlayBillingHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

public final class FolderPurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final FolderNewCourseDetailActivity activity;

    public FolderPurchaseClickListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int type) {
        this.type = type;
        this.activity = folderNewCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = this.activity;
                int flag = FolderNewCourseDetailActivity.staticFlag;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                // The logger stays null unless all three Facebook string resources are non-empty,
                // so builds without that setup skip the event but still continue the purchase.
                AnalyticsLogger analyticsLogger = null;
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    // The logger is built from the application instance rather than from the
                    // activity.
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                // The bundle carries id, the type "Course" and title for the
                // BUY_NOW_CLICKED_COURSE event; it is filled even when no logger exists.
                Bundle bundle = new Bundle();
                CourseModel courseModel = folderNewCourseDetailActivity.courseModel;
                // courseModel is read again before every use, and each read that finds null throws
                // UninitializedPropertyAccessException naming courseModel, so the flow stops at
                // the first missing value.
                if (courseModel != null) {
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    CourseModel courseModel2 = folderNewCourseDetailActivity.courseModel;
                    if (courseModel2 != null) {
                        bundle.putString("title", courseModel2.getCourseName());
                        if (analyticsLogger != null) {
                            // Sent only when the logger was created above.
                            analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                        }
                        // Putting null under COURSE_INSTALLMENT_MODEL removes that key from the
                        // preferences, so an installment choice saved earlier does not carry into
                        // this purchase; apply writes it asynchronously.
                        AppUtils.getPrefs(folderNewCourseDetailActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
                        CourseModel courseModel3 = folderNewCourseDetailActivity.courseModel;
                        if (courseModel3 != null) {
                            String courseName = courseModel3.getCourseName();
                            // Name, id, thumbnail and test series id are checked with
                            // checkNotNullExpressionValue, which throws NullPointerException on
                            // null; price and mrp are passed without that check.
                            Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                            CourseModel courseModel4 = folderNewCourseDetailActivity.courseModel;
                            if (courseModel4 != null) {
                                String courseId = courseModel4.getId();
                                Intrinsics.checkNotNullExpressionValue(courseId, "getId(...)");
                                CourseModel courseModel5 = folderNewCourseDetailActivity.courseModel;
                                if (courseModel5 != null) {
                                    String courseThumbnail = courseModel5.getCourseThumbnail();
                                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                                    CourseModel courseModel6 = folderNewCourseDetailActivity.courseModel;
                                    if (courseModel6 != null) {
                                        String price = courseModel6.getPrice();
                                        CourseModel courseModel7 = folderNewCourseDetailActivity.courseModel;
                                        if (courseModel7 != null) {
                                            String mrp = courseModel7.getMrp();
                                            CourseModel courseModel8 = folderNewCourseDetailActivity.courseModel;
                                            if (courseModel8 != null) {
                                                String test_series_id = courseModel8.getTest_series_id();
                                                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                                                // The notification records the course with
                                                // PurchaseType.FolderCourse and is saved before any
                                                // price check, so it is stored even when the price
                                                // later proves invalid.
                                                AppUtils.savePurchaseNotification(folderNewCourseDetailActivity, new PurchaseNotificationModel(courseName, courseId, courseThumbnail, price, mrp, test_series_id, PurchaseType.FolderCourse));
                                                CourseModel courseModel9 = folderNewCourseDetailActivity.courseModel;
                                                if (courseModel9 != null) {
                                                    String price2 = courseModel9.getPrice();
                                                    Intrinsics.checkNotNullExpressionValue(price2, "getPrice(...)");
                                                    // Integer.parseInt throws NumberFormatException for
                                                    // a price that is not a whole number, such as
                                                    // "99.50" or an empty string, and the click fails
                                                    // there. A price of "0" or "499" passes and goes
                                                    // straight to the payment options.
                                                    if (Integer.parseInt(price2) >= 0) {
                                                        folderNewCourseDetailActivity.showPaymentOptions();
                                                        return;
                                                    }
                                                    // Only a negative price, such as "-1", reaches this
                                                    // point, and the isPaid value then decides between
                                                    // the invalid-price toast and the payment options.
                                                    CourseModel courseModel10 = folderNewCourseDetailActivity.courseModel;
                                                    if (courseModel10 != null) {
                                                        // getIsPaid is compared through its text, so a value
                                                        // printing as "0" shows the toast (duration 0 is
                                                        // LENGTH_SHORT) and any other value still opens the
                                                        // payment options.
                                                        if (Intrinsics.areEqual("0", courseModel10.getIsPaid().toString())) {
                                                            Toast.makeText(folderNewCourseDetailActivity, AppUtils.getString(R.string.price_invalid), 0).show();
                                                        } else {
                                                            folderNewCourseDetailActivity.showPaymentOptions();
                                                        }
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
            default:
                // Any type other than 0 uses this branch.
                FolderNewCourseDetailActivity folderNewCourseDetailActivity2 = this.activity;
                int flag2 = FolderNewCourseDetailActivity.staticFlag;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity2, "this$0");
                // Billing is launched before the sheet is dismissed, so if paymentDialog is unset
                // the billing flow has already started when the exception is thrown.
                PlayBillingHelper playBillingHelper = folderNewCourseDetailActivity2.playBillingHelper;
                if (playBillingHelper != null) {
                    playBillingHelper.launchBilling();
                    BottomSheetDialog sheetDialog = folderNewCourseDetailActivity2.paymentDialog;
                    if (sheetDialog != null) {
                        sheetDialog.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
        }
    }
}
