/*
 * Starts a validity-extension payment for a purchased course when tapped, closing the activity's
 * payment dialog first and then calling the payment API with the purchase's extended-validity
 * price.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PurchasedCourseModel;

public final class ExtendValidityClickListener implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int courseId;
    public final int itemType;
    public final String name;
    public final PurchasedCourseModel purchase;
    public final int extraOption;
    public final int secondaryOption;

    public ExtendValidityClickListener(MyPurchaseActivity activity, int courseId, String name, PurchasedCourseModel purchase) {
        this.activity = activity;
        this.courseId = courseId;
        // The item type is always 1 and both option values always 0 for this listener.
        this.itemType = 1;
        this.name = name;
        this.purchase = purchase;
        this.extraOption = 0;
        this.secondaryOption = 0;
    }

    @Override
    public final void onClick(View v) {
        this.activity.paymentDialog.dismiss();
        // The activity is passed twice, and the amount is the extended-validity price converted by
        // getTransactionPrice; the literal 0 is a fixed argument.
        this.activity.paymentViewModel.callPaymentApi(this.activity, this.activity, this.courseId, this.itemType, this.name, this.activity.paymentViewModel.getTransactionPrice(this.purchase.getExtendedValidityPrice()), 0, this.extraOption, this.secondaryOption);
    }
}
