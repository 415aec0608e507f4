/*
 * Handles a tap on one option in the activity's EMI choice dialog: it closes that dialog, then
 * opens the purchase dialog with the indexes, title and amount captured when the listener was
 * built.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;

public final class CategoryOptionClickListener implements View.OnClickListener {

    // ================== VARIABLES ==================
    public final String title;
    public final int pos;
    public final int position;
    public final PDFDynamicCategoryActivity activity;
    public final String amount;

    // ================== CONSTRUCTOR ==================
    public CategoryOptionClickListener(
            PDFDynamicCategoryActivity activity,
            int position,
            int pos,
            String title,
            String amount
    ) {
        this.activity = activity;
        this.position = position;
        this.pos = pos;
        this.title = title;
        this.amount = amount;
    }

    // ================== CLICK HANDLER ==================
    @Override
    public final void onClick(View view) {
        activity.emiDialog.dismiss();

        // The amount is passed without its "EMI - " prefix, so a value such as "EMI - 499" arrives
        // as "499", and text without that prefix is passed unchanged.
        activity.showPurchaseDialog(
                position,
                pos,
                title,
                amount.replace("EMI - ", "")
        );
    }
}
