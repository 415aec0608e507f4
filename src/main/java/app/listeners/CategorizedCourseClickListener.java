/*
 * Click listener that reveals the coupon layout of its CategorizedCourseActivity; the mode fixed
 * at construction picks a switch branch, and every mode value gives the same result.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;

public final class CategorizedCourseClickListener implements View.OnClickListener {
    public final int mode;
    public final CategorizedCourseActivity activity;

    public CategorizedCourseClickListener(CategorizedCourseActivity categorizedCourseActivity, int mode) {
        this.mode = mode;
        this.activity = categorizedCourseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = this.activity;
                // Visibility 0 is View.VISIBLE, so the coupon section appears on click; nothing in
                // this listener hides it again.
                categorizedCourseActivity.binding.couponLayout.setVisibility(0);
                return;
            default:
                CategorizedCourseActivity categorizedCourseActivity2 = this.activity;
                categorizedCourseActivity2.binding.couponLayout.setVisibility(0);
                return;
        }
    }
}
