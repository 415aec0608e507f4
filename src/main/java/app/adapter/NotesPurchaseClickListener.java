/*
 * Handles a click on a paid PDF notes item by opening a purchase dialog in the host activity,
 * which is the owning adapter's context when it is one of two activity types. The action-0 branch
 * and the default branch run the same steps. Free items, with free status 1, do nothing. Otherwise
 * the item's ID, the DynamicNotes purchase key, its title and a price label go to that activity's
 * showPurchaseDialog, and any other context makes the click a no-op.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PurchaseType;

import app.util2.AppUtils;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class NotesPurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final PdfNotesAdapter owner;
    public final PDFNotesDynamicListDataModel model;

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:{
                PdfNotesAdapter adapter = this.owner;
                PDFNotesDynamicListDataModel model = this.model;
                // Throws NullPointerException at click time if the listener was built without an
                // adapter.
                Objects.requireNonNull(adapter);
                // Free status must parse as an integer, so a null or non-numeric value throws
                // NumberFormatException; a value of 1 means the notes are free and no dialog
                // opens.
                if (Integer.parseInt(model.getFreeStatus()) == 1) {
                    return;
                }
                Context context = adapter.context;
                // The adapter's context decides the host, and only these two activity types can
                // show the dialog.
                if (context instanceof PDFDynamicCategoryActivity) {
                    PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) context;
                    // The ID must also be numeric for parseInt to succeed.
                    int parseInt = Integer.parseInt(model.getId());
                    int key = PurchaseType.DynamicNotes.getKey();
                    String title = model.getTitle();
                    String installmentAmount = model.getInstallmentAmount();
                    // An installment counts only when it is present and not "-1" or "0". For
                    // example, "499" shows "EMI - 499", while "0" falls back to the item's price.
                    boolean hasInstallment = (AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? false : true;
                    if (hasInstallment) {
                        installmentAmount = "EMI - " + model.getInstallmentAmount();
                    } else {
                        installmentAmount = model.getPrice();
                    }
                    // The label passed is either the EMI text or the raw price, never both.
                    activity.showPurchaseDialog(parseInt, key, title, installmentAmount);
                    return;
                } else if (context instanceof PDFNotesDynamicActivity) {
                    PDFNotesDynamicActivity activity2 = (PDFNotesDynamicActivity) context;
                    int parseInt2 = Integer.parseInt(model.getId());
                    int key2 = PurchaseType.DynamicNotes.getKey();
                    String title2 = model.getTitle();
                    String installmentAmount2 = model.getInstallmentAmount();
                    boolean hasInstallment2 = (AppUtils.isNullOrEmpty(installmentAmount2) || Intrinsics.areEqual(installmentAmount2, "-1") || Intrinsics.areEqual(installmentAmount2, "0")) ? false : true;
                    if (hasInstallment2) {
                        installmentAmount2 = "EMI - " + model.getInstallmentAmount();
                    } else {
                        installmentAmount2 = model.getPrice();
                    }
                    activity2.showPurchaseDialog(parseInt2, key2, title2, installmentAmount2);
                    return;
                } else {
                    // Any other host ignores the click.
                    return;
                }
            }
            default:{
                PdfNotesAdapter adapter2 = this.owner;
                PDFNotesDynamicListDataModel model2 = this.model;
                Objects.requireNonNull(adapter2);
                if (Integer.parseInt(model2.getFreeStatus()) == 1) {
                    return;
                }
                Context context2 = adapter2.context;
                if (context2 instanceof PDFDynamicCategoryActivity) {
                    PDFDynamicCategoryActivity activity3 = (PDFDynamicCategoryActivity) context2;
                    int parseInt3 = Integer.parseInt(model2.getId());
                    int key3 = PurchaseType.DynamicNotes.getKey();
                    String title3 = model2.getTitle();
                    String installmentAmount3 = model2.getInstallmentAmount();
                    boolean hasInstallment3 = (AppUtils.isNullOrEmpty(installmentAmount3) || Intrinsics.areEqual(installmentAmount3, "-1") || Intrinsics.areEqual(installmentAmount3, "0")) ? false : true;
                    if (hasInstallment3) {
                        installmentAmount3 = "EMI - " + model2.getInstallmentAmount();
                    } else {
                        installmentAmount3 = model2.getPrice();
                    }
                    activity3.showPurchaseDialog(parseInt3, key3, title3, installmentAmount3);
                    return;
                } else if (context2 instanceof PDFNotesDynamicActivity) {
                    PDFNotesDynamicActivity activity4 = (PDFNotesDynamicActivity) context2;
                    int parseInt4 = Integer.parseInt(model2.getId());
                    int key4 = PurchaseType.DynamicNotes.getKey();
                    String title4 = model2.getTitle();
                    String installmentAmount4 = model2.getInstallmentAmount();
                    boolean hasInstallment4 = (AppUtils.isNullOrEmpty(installmentAmount4) || Intrinsics.areEqual(installmentAmount4, "-1") || Intrinsics.areEqual(installmentAmount4, "0")) ? false : true;
                    if (hasInstallment4) {
                        installmentAmount4 = "EMI - " + model2.getInstallmentAmount();
                    } else {
                        installmentAmount4 = model2.getPrice();
                    }
                    activity4.showPurchaseDialog(parseInt4, key4, title4, installmentAmount4);
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The action code only chooses between two branches that behave the same way, so every value
     * gives the same result.
     */
    public NotesPurchaseClickListener(PdfNotesAdapter pdfNotesAdapter, PDFNotesDynamicListDataModel model, int action) {
        this.action = action;
        this.owner = pdfNotesAdapter;
        this.model = model;
    }
}
