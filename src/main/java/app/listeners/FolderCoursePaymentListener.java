/*
 * Handles two clicks on the folder course payment screen. Mode 0 hands the current course to
 * CourseInstallmentActivity through shared preferences, and any other mode reveals the coupon
 * entry area. Each path throws UninitializedPropertyAccessException when the activity field it
 * needs was never set.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

import app.binding.PaymentDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCoursePaymentListener implements View.OnClickListener {
    public final int mode;
    public final FolderCourseDetailActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor edit = activity.preferences.edit();
                Gson gson = new Gson();
                CourseModel courseModel = activity.courseModel;
                if (courseModel != null) {
                    // The course is saved as Gson JSON under "COURSE_INSTALLMENT_MODEL" before the
                    // activity starts. apply() updates the in-memory preferences at once and
                    // writes to disk later, so a read of the same preferences in this process sees
                    // the new value.
                    edit.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel)).apply();
                    activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PaymentDialogBinding binding = activity.paymentsBinding;
                if (binding != null) {
                    // This only shows the coupon layout; nothing in this handler hides it again.
                    binding.couponLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
        }
    }

    public FolderCoursePaymentListener(FolderCourseDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
