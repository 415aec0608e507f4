/*
 * Handles a tap in a purchase bottom sheet on a CoursePurchaseFragment. Mode 0 dismisses the
 * sheet, clears the study-material choice and opens checkout. Any other mode marks a book as
 * chosen, dismisses the sheet and opens the book order detail instead.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

public final class BottomSheetClickListener implements View.OnClickListener {
   public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
   public final CoursePurchaseFragment owner;
   public final int mode;

   public BottomSheetClickListener(CoursePurchaseFragment owner, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.bottomSheet = bottomSheet;
   }

   public void onClick(View view) {
      // Every mode other than 0 falls to the book branch, so a value such as 1 or 5 acts the same.
      switch(this.mode) {
      case 0:
         CoursePurchaseFragment fragment = this.owner;
         com.google.android.material.bottomsheet.BottomSheetDialog sheet = this.bottomSheet;
         int i = CoursePurchaseFragment.DEFAULT_VALUE;
         Objects.requireNonNull(fragment);
         sheet.dismiss();
         fragment.studyMaterialSelected = 0;
         fragment.openCheckout();
         break;
      default:
         CoursePurchaseFragment purchaseFragment = this.owner;
         com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.bottomSheet;
         purchaseFragment.bookSelected = 1;
         dialog.dismiss();
         purchaseFragment.openBookOrderDetail();
      }

   }
}
