/*
 * Passes a chosen payment option on to one of two flows, picked by constructor: the bottom-sheet
 * constructor sets action 0, which starts a BharatX payment for a book order, and the PDF-notes
 * constructor sets action 1, which hands off to that activity's purchase dialog. The field
 * meanings change with the constructor: host is the sheet or the activity, and extra is the
 * book-order activity or a price string.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class PaymentClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final int courseId;
    public final int amountIndex;
    public final String amount;
    /**
     * Holds the BookOrderDetailActivity for action 0 and the price String for action 1; onClick
     * casts it to match.
     */
    public final Object extra;

    public PaymentClickListener2(BottomSheetDialog bottomSheetDialog, BookOrderDetailActivity bookOrderDetailActivity, String amount, int courseId, int amountIndex) {
        this.action = 0;
        this.host = bottomSheetDialog;
        this.extra = bookOrderDetailActivity;
        this.amount = amount;
        this.courseId = courseId;
        this.amountIndex = amountIndex;
    }

    public PaymentClickListener2(PDFNotesDynamicActivity pDFNotesDynamicActivity, int courseId, int amountIndex, String amount, String price) {
        this.action = 1;
        this.host = pDFNotesDynamicActivity;
        this.courseId = courseId;
        this.amountIndex = amountIndex;
        this.amount = amount;
        this.extra = price;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.host;
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.extra;
                String amount1 = this.amount;
                int courseId1 = this.courseId;
                int amountIndex1 = this.amountIndex;
                // reads a static field so the activity class is initialized
                int initTrigger = BookOrderDetailActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(sheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bookOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(amount1, "$amount");
                // The sheet is dismissed before the price is worked out, so it closes even if the
                // parsing below throws.
                sheetDialog.dismiss();
                BharatXViewModel bharatXViewModel = bookOrderDetailActivity.bharatXViewModel;
                // The "EMI - " prefix is removed before the price lookup, so "EMI - 1500" is
                // looked up as "1500"; whatever getTransactionPrice returns must parse as a long,
                // or Long.parseLong throws NumberFormatException.
                String transactionPrice = bookOrderDetailActivity.paymentViewModel.getTransactionPrice(StringUtils.replace(amount1, "EMI - ", ""));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "getTransactionPrice(...)");
                long parseLong = Long.parseLong(transactionPrice);
                PaymentDialogBinding paymentDialogBinding = bookOrderDetailActivity.paymentsBinding;
                if (paymentDialogBinding != null) {
                    // The coupon typed in the payment dialog goes along with the payment; if
                    // paymentsBinding was never set, an UninitializedPropertyAccessException
                    // naming it is thrown.
                    bharatXViewModel.initiatePayment(bookOrderDetailActivity, parseLong, courseId1, amountIndex1, paymentDialogBinding.couponText.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            default:
                PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) this.host;
                int courseId2 = this.courseId;
                int amountIndex2 = this.amountIndex;
                String amount2 = this.amount;
                String price = (String) this.extra;
                pDFNotesDynamicActivity.paymentDialog.dismiss();
                // Only the price loses its "EMI - " prefix here; amount is passed on unchanged.
                pDFNotesDynamicActivity.showPurchaseDialog(courseId2, amountIndex2, amount2, price.replace("EMI - ", ""));
                return;
        }
    }
}
