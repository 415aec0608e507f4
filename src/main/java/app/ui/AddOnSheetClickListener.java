package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Buttons of the add-on sheet on the course purchase page. Mode 0 skips the study material and
 * goes to checkout without it; mode 1 takes the book and opens the book order form.
 */
public final class AddOnSheetClickListener implements View.OnClickListener {
    public final CoursePurchaseFragment fragment;
    public final BottomSheetDialog sheet;
    public final int mode;

    public AddOnSheetClickListener(CoursePurchaseFragment fragment, BottomSheetDialog sheet, int mode) {
        this.fragment = fragment;
        this.sheet = sheet;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        if (mode == 0) {
            fragment.studyMaterialSelected = 0;
            fragment.openCheckout();
        } else {
            fragment.bookSelected = 1;
            fragment.openBookOrderDetail();
        }
    }
}
