/*
 * Click handler for CourseDetailFragment3 that shows the coupon layout for action 0 and dismisses
 * the demo dialog for any other action.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment3 owner;

    public ActionClickListener3(CourseDetailFragment3 courseDetailFragment3, int actionType) {
        this.action = actionType;
        this.owner = courseDetailFragment3;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Any value other than 0 falls to default, so a new action code dismisses the dialog
        // unless it gets its own case.
        switch (action) {
            case 0:
                owner.couponLayout.setVisibility(0);
                return;
            default:
                owner.demoDialog.dismiss();
                return;
        }
    }
}
