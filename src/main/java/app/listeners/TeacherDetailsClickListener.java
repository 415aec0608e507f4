package app.listeners;

import android.view.View;

import com.tornevo.core.activity.UpTeacherDetailsActivity;

/**
 * Type 0 closes the teacher dialog, and any other type makes the coupon layout visible (0 is
 * VISIBLE).
 */
public final class TeacherDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final UpTeacherDetailsActivity activity;

    public TeacherDetailsClickListener(UpTeacherDetailsActivity upTeacherDetailsActivity, int type) {
        this.type = type;
        this.activity = upTeacherDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.dialog.dismiss();
                return;
            default:
                this.activity.couponLayout.setVisibility(0);
                return;
        }
    }
}
