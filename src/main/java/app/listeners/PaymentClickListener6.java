/*
 * Starts a payment from MainActivity's payment dialog. The item id, price and activity are
 * captured at construction, and a click dismisses the dialog before passing them to the payment
 * view model.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

public final class PaymentClickListener6 implements View.OnClickListener {
    public final MainActivity mainActivity;
    public final int itemId;
    public final String price;
    public final Activity activity;
    public final int option;
    public final int variant;

    public PaymentClickListener6(MainActivity mainActivity, int i, String str, Activity activity) {
        this.mainActivity = mainActivity;
        this.itemId = i;
        this.price = str;
        this.activity = activity;
        // option and variant are always 0, because the only constructor sets them. They fill the
        // last two arguments of callPaymentApi.
        this.option = 0;
        this.variant = 0;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        int i = this.itemId;
        String str = this.price;
        Activity activity = this.activity;
        int i2 = this.option;
        int i3 = this.variant;
        mainActivity.paymentDialog.dismiss();
        // The price string is first converted into the transaction amount by the view model's
        // getTransactionPrice. A 0 is passed between the activity and option.
        mainActivity.paymentViewModel.callPaymentApi(mainActivity, i, mainActivity.paymentViewModel.getTransactionPrice(str), activity, 0, i2, i3);
    }
}
