/*
 * Closes the otpDialog held by a CourseDetailFragment2 when the bound view is clicked; the dialog
 * is read at click time, not at construction.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final CourseDetailFragment2 dialog;

    public DismissClickListener(CourseDetailFragment2 courseDetailFragment2) {
        dialog = courseDetailFragment2;
    }

    @Override
    public void onClick(View view) {
        dialog.otpDialog.dismiss();
    }
}
