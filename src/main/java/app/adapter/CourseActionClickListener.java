/*
 * Handles clicks on a course row, and which constructor built it fixes what a click does: argument
 * order (binding, course) gives mode 0 and (course, binding) gives mode 1. Mode 0 stores the
 * course as JSON in shared preferences under COURSE_INSTALLMENT_MODEL and then starts the
 * instalment screen. Mode 1 relays the click to the row's buy button or its open button, depending
 * on the paid flag.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.binding.CourseDetailBinding;
import app.util2.AppUtils;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class CourseActionClickListener implements View.OnClickListener {
    // 0: opens the instalment screen, 1: forwards the click to the buy or the open button
    public final int mode;
    public final CourseModel course;
    public final CourseDetailBinding binding;

    public CourseActionClickListener(CourseDetailBinding courseDetailBinding, CourseModel courseModel) {
        this.mode = 0;
        this.binding = courseDetailBinding;
        this.course = courseModel;
    }

    public CourseActionClickListener(CourseModel courseModel, CourseDetailBinding courseDetailBinding) {
        this.mode = 1;
        this.course = courseModel;
        this.binding = courseDetailBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Intrinsics.checkNotNullParameter(this.course, "$course");
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the value is already present when the next line starts the activity.
                AppUtils.getPrefs(this.binding.root.getContext()).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                this.binding.root.getContext().startActivity(new Intent(this.binding.root.getContext(), CourseInstallmentActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.course, "$course");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // Only the exact string "0" counts as unpaid; any other value, null included,
                // forwards to viewCourseButton.
                if (Intrinsics.areEqual(this.course.getIsPaid(), "0")) {
                    this.binding.buyButton.callOnClick();
                    return;
                } else {
                    this.binding.viewCourseButton.callOnClick();
                    return;
                }
        }
    }
}
