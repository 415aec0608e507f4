/*
 * Handles the two buttons of a book-selection bottom sheet for a course purchase. The constructor
 * used fixes the branch: the (activity, dialog, course) order sets kind 1 and the (dialog,
 * activity, course) order sets kind 0, so swapping the argument order changes what a click does.
 * Both branches close the sheet and record the choice in the activity's isBookSelected field. Kind
 * 0 then buys the course directly, while kind 1 opens a book order fragment that carries the
 * course.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.BookOrderDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BookSelectionClickListener2 implements View.OnClickListener {

    /**
     * Selects the click branch and is set only by which constructor ran, so it is always 0 or 1.
     */
    public final int kind;
    public final BottomSheetDialog bookSelectionDialog;
    public final FolderNewCourseDetailActivity activity;
    public final CourseModel singleItem;

    public BookSelectionClickListener2(FolderNewCourseDetailActivity activity, BottomSheetDialog bookSelectionDialog, CourseModel singleItem) {
        this.kind = 1;
        this.activity = activity;
        this.bookSelectionDialog = bookSelectionDialog;
        this.singleItem = singleItem;
    }

    public BookSelectionClickListener2(BottomSheetDialog bookSelectionDialog, FolderNewCourseDetailActivity activity, CourseModel singleItem) {
        this.kind = 0;
        this.bookSelectionDialog = bookSelectionDialog;
        this.activity = activity;
        this.singleItem = singleItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetDialog sheetDialog = (BottomSheetDialog) bookSelectionDialog;
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) activity;
                CourseModel courseModel = (CourseModel) singleItem;
                int i = FolderNewCourseDetailActivity.INIT_FLAG;
                // Each check throws if its argument is null, so a missing dialog, activity or
                // course stops the click before the sheet is dismissed.
                Intrinsics.checkNotNullParameter(sheetDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                sheetDialog.dismiss();
                // The book choice 0 is set before purchaseCourse, which reads it.
                folderNewCourseDetailActivity.isBookSelected = 0;
                folderNewCourseDetailActivity.purchaseCourse(courseModel);
                return;
            // Only the first constructor produces this kind.
            default:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity2 = (FolderNewCourseDetailActivity) activity;
                BottomSheetDialog sheetDialog2 = (BottomSheetDialog) bookSelectionDialog;
                CourseModel courseModel2 = (CourseModel) singleItem;
                int i2 = FolderNewCourseDetailActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity2, "this$0");
                Intrinsics.checkNotNullParameter(sheetDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel2, "$singleItem");
                // The book choice is set to 1 before the order fragment opens.
                folderNewCourseDetailActivity2.isBookSelected = 1;
                sheetDialog2.dismiss();
                // The course and a caller name go in under the keys courseModel and activity, and
                // become the fragment's arguments before openFragment shows it.
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel2);
                bundle.putString("activity", "FolderCourseDetailActivity");
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                folderNewCourseDetailActivity2.openFragment(fragment);
                return;
        }
    }
}
