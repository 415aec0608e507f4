/*
 * Confirms a payment from a payment dialog by dismissing the host's dialog and calling the payment
 * API through the host's view model with the stored item, category, title and price. Mode 0
 * expects the host to be a CategorizedCourseActivity and any other mode a MainActivity. A host of
 * the other type fails the cast with ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;

public final class PaymentClickListener4 implements View.OnClickListener {
    public final int mode;
    public final CheckoutActivity host;
    public final int itemId;
    public final int categoryId;
    public final String title;
    public final String price;
    public final Activity activity;
    public final int extraOne;
    public final int extraTwo;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                CategorizedCourseActivity hostActivity = (CategorizedCourseActivity) host;
                hostActivity.paymentDialog.dismiss();
                hostActivity.paymentViewModel.callPaymentApi(hostActivity, itemId, categoryId, title, hostActivity.paymentViewModel.getTransactionPrice(price), activity, 0, extraOne, extraTwo);
            }
            default -> {
                MainActivity hostActivity = (MainActivity) host;
                hostActivity.paymentDialog.dismiss();
                // Every "EMI - " substring is removed before pricing, so "EMI - 499" reaches
                // getTransactionPrice as "499"; mode 0 passes the price unchanged.
                hostActivity.paymentViewModel.callPaymentApi(hostActivity, itemId, categoryId, title, hostActivity.paymentViewModel.getTransactionPrice(price.replace("EMI - ", "")), activity, 0, extraOne, extraTwo);
            }
        }
    }

    public PaymentClickListener4(CheckoutActivity host, int itemId, int categoryId, String title, String price,
            Activity activity, int extraOne, int extraTwo, int mode) {
        this.mode = mode;
        this.host = host;
        this.itemId = itemId;
        this.categoryId = categoryId;
        this.title = title;
        this.price = price;
        this.activity = activity;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
