/*
 * Handles a tap in the book-selection bottom sheet of FolderLevelCoursesActivity, where index,
 * fixed by which constructor built the listener, picks one of two behaviours. Index 0 dismisses
 * the sheet, records a book choice and lets the activity continue with the course. Index 1 records
 * a single-item choice, dismisses the sheet and reports the activity's own current course as
 * selected.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BookOrderDetailFragment;

public final class BookSelectionClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderLevelCoursesActivity activity;
    public final CourseModel courseModel;
    public final int index;

    /**
     * The two constructors differ only in argument order: activity first gives index 1, and dialog
     * first gives index 0.
     */
    public BookSelectionClickListener(
            FolderLevelCoursesActivity activity,
            BottomSheetDialog bookSelectionDialog,
            CourseModel singleItem) {
        this.index = 1;
        this.activity = activity;
        this.dialog = bookSelectionDialog;
        this.courseModel = singleItem;
    }

    public BookSelectionClickListener(
            BottomSheetDialog bookSelectionDialog,
            FolderLevelCoursesActivity activity,
            CourseModel courseModel) {
        this.index = 0;
        this.dialog = bookSelectionDialog;
        this.activity = activity;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View v) {
        if (this.index == 0) {
            BottomSheetDialog bookSelectionDialog = this.dialog;
            FolderLevelCoursesActivity folderActivity = this.activity;
            CourseModel selectedCourse = this.courseModel;
            // Each check throws a NullPointerException naming the field if it is null, so the
            // sheet is not dismissed and no flag changes in that case.
            Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
            Intrinsics.checkNotNullParameter(folderActivity, "this$0");
            Intrinsics.checkNotNullParameter(selectedCourse, "$courseModel");
            bookSelectionDialog.dismiss();
            // The flag is stored on the activity before proceedWithBook runs, so it is already set
            // during that call.
            folderActivity.bookChoice = 1;
            folderActivity.proceedWithBook(selectedCourse);
            return;
        }

        // Index 1 path: the choice flag is set before the sheet is dismissed, which is the reverse
        // of the index 0 order.
        FolderLevelCoursesActivity folderActivity = this.activity;
        BottomSheetDialog bookSelectionDialog = this.dialog;
        CourseModel singleItem = this.courseModel;
        Intrinsics.checkNotNullParameter(folderActivity, "this$0");
        Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
        Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
        folderActivity.singleItemChoice = 1;
        bookSelectionDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", singleItem);
        bundle.putString("activity", "FolderCourseDetailActivity");
        new BookOrderDetailFragment().setArguments(bundle);
        // onCourseSelected receives the activity's courseModel field, not singleItem; if that
        // field is null, an uninitialized-property exception is thrown after the flag is set and
        // the sheet dismissed.
        CourseModel currentCourse = folderActivity.courseModel;
        if (currentCourse != null) {
            folderActivity.onCourseSelected(currentCourse);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
            throw null;
        }
    }
}
