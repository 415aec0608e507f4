package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;

/**
 * Skip button of the folder course's add-on offer sheet. The constructor's argument order follows
 * CourseOrderClickListener (dialog first for the study material offer, fragment first for the
 * book offer); either way the offer is left out and the payment for the course alone starts.
 */
public final class CourseBuyDialogListener implements View.OnClickListener {
    public final BottomSheetDialog offerDialog;
    public final FolderCourseDetailFragment owner;
    public final CourseModel courseModel;
    public final int mode;

    public CourseBuyDialogListener(BottomSheetDialog offerDialog, FolderCourseDetailFragment owner, CourseModel courseModel) {
        this.mode = 0;
        this.offerDialog = offerDialog;
        this.owner = owner;
        this.courseModel = courseModel;
    }

    public CourseBuyDialogListener(FolderCourseDetailFragment owner, BottomSheetDialog offerDialog, CourseModel courseModel) {
        this.mode = 1;
        this.offerDialog = offerDialog;
        this.owner = owner;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View view) {
        offerDialog.dismiss();
        // Mode 0 declines the study material, mode 1 the book.
        if (mode == 0) {
            owner.studyMaterialSelected = 0;
        } else {
            owner.bookSelected = 0;
        }
        owner.showCustomPayment(courseModel);
    }
}
