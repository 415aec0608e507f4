/*
 * Starts a payment after a plan or instalment choice on four screens, picked by kind: categorized
 * course, course, PDF category and store. Every branch closes its dialog first. The payload's type
 * depends on the kind: a CourseModel for kind 0, an option string for kinds 1 and 2, and a
 * ProductDataItem for the store. The coupon text is passed along as typed, with no emptiness
 * check.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ProductDataItem;

import app.util2.AppUtils;

public final class PaymentClickListener3 implements View.OnClickListener {
    public final Object payload;
    public final int kind;
    public final int typeId;
    public final CheckoutActivity target;
    public final int type;

    /**
     * The first int becomes typeId, the second type, and the last selects the branch; the payload
     * must match that branch's cast.
     */
    public PaymentClickListener3(CheckoutActivity checkoutActivity, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = checkoutActivity;
        this.payload = obj;
        this.typeId = i;
        this.type = i2;
    }

    /**
     * Fixing kind to 3 sends every store tap to the default branch.
     */
    public PaymentClickListener3(StoreActivity storeActivity, int i, int i2, ProductDataItem productDataItem) {
        this.kind = 3;
        this.target = storeActivity;
        this.typeId = i;
        this.type = i2;
        this.payload = productDataItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.payload;
                int i = this.typeId;
                int i2 = this.type;
                categorizedCourseActivity.installmentDialog.dismiss();
                // The instalment amount must parse as a long, so "1500" works while "1500.00"
                // throws NumberFormatException.
                categorizedCourseActivity.paymentViewModel.initiatePayment(categorizedCourseActivity, Long.parseLong(courseModel.getInstallmentAmount()), i, i2, categorizedCourseActivity.binding.couponText.getText().toString());
                return;
            case 1:
                CourseActivity courseActivity = (CourseActivity) this.target;
                String str = (String) this.payload;
                int i4 = this.typeId;
                int i5 = this.type;
                courseActivity.emiDialog.dismiss();
                // The "EMI - " prefix is stripped before the price lookup: "EMI - 1500" becomes
                // "1500", and the result of getTransactionPrice must then parse as a long.
                courseActivity.paymentViewModel.initiatePayment(courseActivity, Long.parseLong(courseActivity.paymentViewModel.getTransactionPrice(str.replace("EMI - ", ""))), i4, i5, courseActivity.paymentDialogBinding.couponText.getText().toString());
                return;
            case 2:
                PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) this.target;
                String str2 = (String) this.payload;
                int i7 = this.typeId;
                int i8 = this.type;
                pDFDynamicCategoryActivity.emiDialog.dismiss();
                // A null or empty option closes the dialog without starting a payment.
                if (!AppUtils.isNullOrEmpty(str2)) {
                    // Here the stripped option string itself is the amount: "EMI - 2000" is
                    // charged as 2000.
                    pDFDynamicCategoryActivity.paymentViewModel.initiatePayment(pDFDynamicCategoryActivity, Long.parseLong(str2.replace("EMI - ", "")), i7, i8, pDFDynamicCategoryActivity.couponText.getText().toString());
                    return;
                }
                return;
            default:
                StoreActivity storeActivity = (StoreActivity) this.target;
                int i9 = this.typeId;
                int i10 = this.type;
                ProductDataItem productDataItem = (ProductDataItem) this.payload;
                storeActivity.paymentDialog.dismiss();
                // The title and the transaction price come from the product, while the payment
                // source comes from the activity.
                storeActivity.storeViewModel.callPaymentApi(storeActivity.paymentSource, i9, i10, productDataItem.getTitle(), storeActivity.paymentViewModel.getTransactionPrice(productDataItem.getPrice()), storeActivity, 0);
                return;
        }
    }
}
