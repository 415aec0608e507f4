package app.listeners;

import android.view.View;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;

/**
 * A click listener of the app that R8 had put in a library package; kind picks the action. Kind 15: the
 * cart's payment sheet shows its coupon entry; kind 18: a sheet is closed; kind 24: the payment
 * form's sheet pays its order in instalments (pay later), as the cart's does.
 */
public final class SheetButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SheetButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 15) {
            ((NewCartActivity) target).paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
        } else if (kind == 18) {
            // The OMR submit sheet's close button.
            ((android.app.Dialog) target).dismiss();
        } else if (kind == 24) {
            PaymentFormActivity activity = (PaymentFormActivity) target;
            activity.paymentDialog.dismiss();
            activity.bharatXViewModel.initiatePayment(activity,
                    Long.parseLong(activity.paymentViewModel.getTransactionPrice(activity.customOrderModel.getPrice().replace("EMI - ", ""))),
                    activity.customOrderModel.getItemType(), activity.customOrderModel.getItemId(), activity.paymentsBinding.couponText.getText().toString());
        }
    }
}
