/*
 * Handles the two buttons of the book-selection bottom sheet on the folder course detail screen.
 * Kind 0 buys the course without a book. Kind 1 records the book choice and opens the book order
 * fragment, passing the course along with it. Both kinds dismiss the sheet and update the
 * activity's isBookSelected field, which later steps on that activity read.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BookOrderDetailFragment;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FolderCourseBookSelectionListener implements View.OnClickListener {
    public final int kind;
    public final FolderCourseDetailActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;

    /**
     * The order of the parameters alone selects kind 0 here (dialog first) or kind 1 in the other
     * constructor (activity first).
     */
    public FolderCourseBookSelectionListener(BottomSheetDialog bookSelectionDialog, FolderCourseDetailActivity this$0, CourseModel courseModel) {
        kind = 0;
        this.dialog = bookSelectionDialog;
        this.activity = this$0;
        this.courseModel = courseModel;
    }

    public FolderCourseBookSelectionListener(FolderCourseDetailActivity this$0, BottomSheetDialog bookSelectionDialog, CourseModel singleItem) {
        kind = 1;
        this.activity = this$0;
        this.dialog = bookSelectionDialog;
        this.courseModel = singleItem;
    }

    @Override
    public final void onClick(View it) {
        int i = kind;
        if (i == 0) {
            int i2 = FolderCourseDetailActivity.$r8$clinit;
            Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
            // The sheet is dismissed before the purchase starts, so it is gone whatever
            // purchaseCourse goes on to show.
            dialog.dismiss();
            // Clears isBookSelected before purchaseCourse so this purchase goes ahead without a book.
            activity.isBookSelected = 0;
            activity.purchaseCourse(courseModel);
        } else if (i == 1) {
            int i3 = FolderCourseDetailActivity.$r8$clinit;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
            Intrinsics.checkNotNullParameter(courseModel, "$singleItem");
            // Sets isBookSelected before the order fragment opens, so the activity already records the
            // book choice while that screen shows.
            activity.isBookSelected = 1;
            dialog.dismiss();
            Bundle bundle = new Bundle();
            // The course travels as a Serializable under "courseModel", so the order fragment
            // reads that key to show the item.
            bundle.putSerializable("courseModel", courseModel);
            // Records the calling screen's name under "activity", which the fragment can read to
            // tell where it was opened from.
            bundle.putString("activity", "FolderCourseDetailActivity");
            BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
            bookOrderDetailFragment.setArguments(bundle);
            // The fragment is opened through the activity's own openFragment, which decides how it
            // is placed on screen.
            activity.openFragment(bookOrderDetailFragment);
        }
    }
}
