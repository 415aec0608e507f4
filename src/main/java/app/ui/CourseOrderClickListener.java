/*
 * Handles the two buttons of a book-selection bottom sheet on a FolderCourseDetailFragment. Which
 * constructor is called fixes the mode. Mode 0 dismisses the dialog, marks study material as
 * chosen and opens the custom payment for the course. Mode 1 marks a book as chosen and starts
 * BookOrderDetailActivity with the course details packed in a bundle.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseOrderClickListener implements View.OnClickListener {
   public final com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog;
   public final FolderCourseDetailFragment owner;
   public final int mode;
   public final CourseModel courseModel;

   /**
    * Taking the dialog first sets mode 0, the payment path; only the argument order tells the two
    * constructors apart.
    */
   public CourseOrderClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog, FolderCourseDetailFragment owner, CourseModel courseModel) {
      this.mode = 0;
      this.bookSelectionDialog = bookSelectionDialog;
      this.owner = owner;
      this.courseModel = courseModel;
   }

   /**
    * Taking the fragment first sets mode 1, the book order path.
    */
   public CourseOrderClickListener(FolderCourseDetailFragment owner, com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog, CourseModel courseModel) {
      this.mode = 1;
      this.owner = owner;
      this.bookSelectionDialog = bookSelectionDialog;
      this.courseModel = courseModel;
   }

   public void onClick(View view) {
      switch(this.mode) {
      case 0:
         com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.bookSelectionDialog;
         FolderCourseDetailFragment fragment = this.owner;
         CourseModel course = this.courseModel;
         int i = FolderCourseDetailFragment.DEFAULT_FLAG;
         // Each check throws if its value is null, before the dialog is dismissed or any state
         // changes.
         Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(course, "$courseModel");
         dialog.dismiss();
         fragment.studyMaterialSelected = 1;
         fragment.showCustomPayment(course);
         break;
      default:
         FolderCourseDetailFragment detailFragment = this.owner;
         com.google.android.material.bottomsheet.BottomSheetDialog selectionDialog = this.bookSelectionDialog;
         CourseModel model = this.courseModel;
         int flag = FolderCourseDetailFragment.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(detailFragment, "this$0");
         Intrinsics.checkNotNullParameter(selectionDialog, "$bookSelectionDialog");
         Intrinsics.checkNotNullParameter(model, "$courseModel");
         detailFragment.bookSelected = 1;
         selectionDialog.dismiss();
         // Loading is hidden before the new activity is built, so the fragment is not left showing
         // a spinner behind it.
         detailFragment.hideLoading();
         Bundle bundle = new Bundle();
         String id = model.getId();
         Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
         // The course id is held as a string and parsed here; a non-numeric id such as "12a"
         // throws NumberFormatException before the activity starts.
         bundle.putInt("id", Integer.parseInt(id));
         bundle.putInt("itemType", PurchaseType.FolderCourse.getKey());
         // bookSelected was set to 1 just above, so this branch always sends 1 as isBookSelected.
         bundle.putInt("isBookSelected", detailFragment.bookSelected);
         bundle.putString("courseName", model.getCourseName());
         // The amount is the total book price string that AppUtils computes from the course model.
         bundle.putString("amount", AppUtils.getTotalBookPrice(model));
         Intent intent = new Intent(detailFragment.requireActivity(), BookOrderDetailActivity.class);
         intent.putExtras(bundle);
         detailFragment.startActivity(intent);
      }

   }
}
