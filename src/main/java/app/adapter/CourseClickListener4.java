/*
 * Routes a tap on a course row of CourseAdapter5 by an action code fixed at construction. Action 0
 * saves the course as JSON in shared preferences and opens the installment screen. Action 1
 * records a demo lead for courses whose isPaid is "0", then opens course content in the hosting
 * activity. Any other value opens content directly for paid courses and otherwise calls one of the
 * adapter's open methods.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

import java.util.Objects;

import app.listeners.CheckoutActivity;
import app.util2.AppUtils;

public final class CourseClickListener4 implements View.OnClickListener {
    public final CourseModel course;

    public final CourseAdapter5 host;

    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * default branch.
     */
    public final int action;

    public CourseClickListener4(CourseAdapter5 adapter, CourseModel course, int action) {
        this.action = action;
        this.host = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CourseAdapter5 host = this.host;
                CourseModel course = this.course;
                // CourseInstallmentActivity gets the course through the "COURSE_INSTALLMENT_MODEL"
                // preference rather than an Intent extra, so the preference is written before
                // startActivity; apply() updates the in-memory preferences at once even though the
                // disk write is asynchronous.
                AppUtils.getPrefs(host.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                Activity activity = host.activity;
                activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
                break;
            case 1:
                CourseAdapter5 adapter = this.host;
                CourseModel model = this.course;
                Objects.requireNonNull(adapter);
                // A lead is submitted only when isPaid is exactly "0"; this casts the host
                // activity to CheckoutActivity and parses the course id as an int, so both must
                // hold for such courses.
                if (model.getIsPaid().equals("0")) {
                    Activity demoActivity = adapter.activity;
                    ((CheckoutActivity) demoActivity).submitLead("View Demo", 1, Integer.parseInt(model.getId()), false);
                }
                Activity screen = adapter.activity;
                // Any activity other than CourseActivity or MainActivity returns without opening
                // content, even after a lead was submitted.
                if (screen instanceof CourseActivity) {
                    ((CourseActivity) screen).showCourseContent(model, model.getId(), model.getTest_series_id(), model.getIsPaid());
                    break;
                } else if (screen instanceof MainActivity) {
                    ((MainActivity) screen).openSelectedCourse(model, model.getId(), model.getTest_series_id(), model.getIsPaid());
                    break;
                } else {
                    return;
                }
            default:
                CourseAdapter5 owner = this.host;
                CourseModel selected = this.course;
                Objects.requireNonNull(owner);
                String isPaid = "1";
                // Comparing from the "1" literal means a null isPaid counts as unpaid and falls to
                // the adapter's open methods; unlike action 1, this path also serves
                // UpTeacherDetailsActivity.
                if (isPaid.equals(selected.getIsPaid())) {
                    Activity currentActivity = owner.activity;
                    if (currentActivity instanceof CourseActivity) {
                        ((CourseActivity) currentActivity).showCourseContent(selected, selected.getId(), selected.getTest_series_id(), selected.getIsPaid());
                    } else if (currentActivity instanceof MainActivity) {
                        ((MainActivity) currentActivity).openSelectedCourse(selected, selected.getId(), selected.getTest_series_id(), selected.getIsPaid());
                    } else if (currentActivity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) currentActivity).showTeacherCourse(selected.getId(), selected.getTest_series_id(), selected.getIsPaid());
                    }
                } else if (owner.hideDemoButton) {
                    // Unpaid courses open through openSliderCourse when the adapter hides its demo
                    // button, otherwise through openCourse.
                    owner.openSliderCourse(selected);
                } else {
                    owner.openCourse(selected);
                }
                break;
        }
    }
}
