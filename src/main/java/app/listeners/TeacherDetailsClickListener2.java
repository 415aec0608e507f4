/*
 * Serves two buttons on the teacher details screen: action 0 dismisses the callback dialog, and
 * any other code makes the details layout visible.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsClickListener2 implements View.OnClickListener {
    public final int action;
    public final TeacherDetailsActivity activity;

    public TeacherDetailsClickListener2(TeacherDetailsActivity teacherDetailsActivity, int action) {
        this.action = action;
        this.activity = teacherDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TeacherDetailsActivity teacherDetailsActivity = this.activity;
        switch (action) {
            case 0:
                teacherDetailsActivity.callbackDialog.dismiss();
                break;
            default:
                // 0 is View.VISIBLE; this listener only shows the layout and does not hide it
                // again.
                teacherDetailsActivity.detailsLayout.setVisibility(0);
                break;
        }
    }
}
