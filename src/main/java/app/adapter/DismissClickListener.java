/*
 * Dismisses the dialog held by a CourseContentAdapter when the view is clicked.
 */
package app.adapter;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;

    public final CourseContentAdapter adapter;

    public DismissClickListener(CourseContentAdapter courseContentAdapter, int type) {
        this.type = type;
        this.adapter = courseContentAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Every type value, 0 or any other, ends in the same dismiss of the adapter's dialog,
        // which has to be non-null when the click arrives.
        switch (this.type) {
            case 0:
                CourseContentAdapter courseContentAdapter = this.adapter;
                courseContentAdapter.dialog.dismiss();
                return;
            default:
                CourseContentAdapter courseContentAdapter2 = this.adapter;
                courseContentAdapter2.dialog.dismiss();
                return;
        }
    }
}
