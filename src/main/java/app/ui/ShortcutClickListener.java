/*
 * Starts one of three screens from LibraryFragment, chosen by action. 0 opens
 * NavigationLiveClassActivity titled Featured Videos, 1 opens CategorizedCourseActivity, and any
 * other value opens CourseActivity with the all-courses title and the filter extra set to false.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;

public final class ShortcutClickListener implements View.OnClickListener {
    public final int action;
    public final LibraryFragment owner;

    public ShortcutClickListener(LibraryFragment libraryFragment, int n) {
        this.action = n;
        this.owner = libraryFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        // Each branch returns after starting its activity, so exactly one screen is launched per
        // click.
        if (n != 0) {
            if (n != 1) {
                LibraryFragment libraryFragment = this.owner;
                Intent intent = new Intent(libraryFragment.getActivity(), CourseActivity.class);
                // The title comes from a string resource read through the fragment's own context
                // field, which must be non-null when the click arrives. The action 0 branch uses a
                // literal title instead.
                intent.putExtra("title", libraryFragment.context.getResources().getString(R.string.all_courses));
                intent.putExtra("filter", false);
                libraryFragment.startActivity(intent);
                return;
            }
            LibraryFragment libraryFragment = this.owner;
            libraryFragment.startActivity(new Intent(libraryFragment.getActivity(), CategorizedCourseActivity.class));
            return;
        }
        LibraryFragment libraryFragment = this.owner;
        Intent intent = new Intent(libraryFragment.getActivity(), NavigationLiveClassActivity.class);
        intent.putExtra("title", "Featured Videos");
        libraryFragment.startActivity(intent);
    }
}
