/*
 * Handles two clicks on the cart screen, chosen by the action code given at construction. Action 0
 * closes the payment bottom sheet and starts payment for the activity's current order through its
 * main payment view model. Any other code checks the coupon field and asks the payment view model
 * for a discount on that order. All state lives in the CartActivity, whose paymentDialog,
 * viewModel, orderModel and paymentBinding must be set before a click arrives; if one is missing,
 * the Kotlin runtime throws UninitializedPropertyAccessException naming it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.viewmodel.MainPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.PaymentDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CartClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Only 0 is special; every other value runs the coupon branch.
     */
    public final int action;
    public final CartActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                CartActivity cartActivity = this.activity;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = cartActivity.paymentDialog;
                // The sheet is dismissed before initiatePayment, so it is already closed when the
                // payment flow begins.
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                    MainPaymentViewModel mainPaymentViewModel = cartActivity.viewModel;
                    if (mainPaymentViewModel != null) {
                        OrderModel orderModel = cartActivity.orderModel;
                        if (orderModel != null) {
                            mainPaymentViewModel.initiatePayment(cartActivity, orderModel);
                        } else {
                            // Reached only when the order was never assigned. The Kotlin runtime
                            // call always throws, so the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("orderModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                break;

            default:
                CartActivity cartActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(cartActivity2, "this$0");
                PaymentDialogBinding paymentDialogBinding = cartActivity2.paymentBinding;
                if (paymentDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                // Coupon presence is judged by trimmed length. A field holding only spaces counts
                // as empty and shows the coupon alert toast instead of requesting a discount.
                if (app.util2.SharedHelpers.trimmedLength(paymentDialogBinding.couponText) != 0) {
                    PaymentViewModel paymentViewModel = cartActivity2.paymentViewModel;
                    // paymentBinding is read and checked again rather than reusing the earlier
                    // local; both reads get the same field.
                    PaymentDialogBinding paymentDialogBinding2 = cartActivity2.paymentBinding;
                    if (paymentDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    String couponCode = paymentDialogBinding2.couponText.getText().toString();
                    OrderModel orderModel2 = cartActivity2.orderModel;
                    if (orderModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderModel");
                        throw null;
                    }
                    String itemType = String.valueOf(orderModel2.getItemType());
                    OrderModel orderModel3 = cartActivity2.orderModel;
                    if (orderModel3 != null) {
                        // The request carries the untrimmed coupon text, an empty second field,
                        // and the order's item type and id as strings; for example, item type 1
                        // and id 42 become "1" and "42".
                        paymentViewModel.discount(cartActivity2, new DiscountRequestModel(couponCode, "", itemType, String.valueOf(orderModel3.getItemId())));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("orderModel");
                        throw null;
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(cartActivity2, cartActivity2.getResources().getString(R.string.coupon_alert), 0).show();
                }
                break;
        }
    }
    /**
     * The activity must be the cart screen whose fields the chosen branch reads.
     */
    public CartClickListener(CartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
