package app.ui;

import android.util.ArrayMap;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.model.PurchaseType;

import app.adapter.ClickHandler;

/**
 * Buttons of the course purchase page, by action: 0 opens the request-demo dialog, 1 opens the
 * instalment plans, 2 closes the OTP dialog, 3 pays in instalments through BharatX, 4 confirms
 * the chosen upsell items and goes to checkout.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final CoursePurchaseFragment fragment;
    public final int action;

    public DetailClickListener(CoursePurchaseFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        CoursePurchaseFragment f = fragment;
        switch (action) {
            case 0:
                f.showRequestDemoDialog();
                return;
            case 1:
                // Same as the instalment button of the checkout: the course is saved for the
                // instalment screen, which then opens.
                new ClickHandler(f, f.course, 21).onClick(view);
                return;
            case 2:
                f.otpDialog.dismiss();
                return;
            case 3:
                f.checkoutSheet.dismiss();
                f.bharatXViewModel.initiatePayment(f, Long.parseLong(f.course.getInstallmentAmount()), PurchaseType.Course.getKey(),
                        Integer.parseInt(f.course.getId()), f.checkoutBinding.couponText.getText().toString());
                return;
            default: {
                if (f.upSellSheet.isShowing()) {
                    f.upSellSheet.dismiss();
                }
                ArrayMap selected = f.upSellPrices;
                f.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(selected)).apply();
                f.openCheckout();
            }
        }
    }
}
