/*
 * Click listener for ExampurStyleCourseActivity whose kind is fixed at construction: kind 0
 * dismisses the activity's callbackDialog, and any other kind makes the coupon layout in
 * paymentsBinding visible.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

public final class ExampurStyleClickListener implements View.OnClickListener {
    // selects which course screen action this listener performs
    public final int kind;
    public final ExampurStyleCourseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.callbackDialog.dismiss();
                return;
            default:
                // 0 is View.VISIBLE, so the coupon entry appears when this runs.
                this.activity.paymentsBinding.couponLayout.setVisibility(0);
                return;
        }
    }

    public ExampurStyleClickListener(ExampurStyleCourseActivity exampurStyleCourseActivity, int kind) {
        this.kind = kind;
        this.activity = exampurStyleCourseActivity;
    }
}
