/*
 * Handles three click actions on the payment form screen, chosen by the mode given at
 * construction. Mode 0 validates the buyer's details, then builds and shows a payment bottom
 * sheet. Mode 1 is wired to the sheet's Play Billing button, and any other mode submits the typed
 * coupon code. Mode 0 itself registers new instances of this class with modes 1 and 2 on the
 * sheet, so those actions appear only after the form passes. All shared state lives in activity
 * fields: the form binding, the sheet binding, the dialog and the view models.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import app.binding.PaymentDialogBinding;
import app.binding.PaymentFormBinding;
import app.util2.AppUtils;
import app.text.StringUtils2;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * The screen that every branch reads and writes. Apart from this and the mode, the listener keeps
 * no state of its own.
 */
public final class PaymentFormClickListener2 implements View.OnClickListener {
    public final PaymentFormActivity activity;

    /**
     * mode is fixed at construction and selects the onClick branch. onClick creates the mode 1 and
     * mode 2 instances for the sheet's buttons.
     */
    public PaymentFormClickListener2(PaymentFormActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        int i = mode;
        // Only modes 0 and 1 have their own cases. Every other value, including the 2 used for the
        // coupon button, falls to default.
        switch (i) {
            case 0: {
                PaymentFormActivity paymentFormActivity = this.activity;
                int initTrigger = PaymentFormActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                // Each read of binding is followed by a check that throws an
                // uninitialized-property exception if the field is still null, as Kotlin lateinit
                // access does. This handler must therefore only run after the activity has set its
                // form binding; the same pattern guards paymentsBinding and paymentDialog below.
                PaymentFormBinding paymentFormBinding = paymentFormActivity.binding;
                // Validation stops at the first failing field because each check runs only in the
                // else branch of the previous one. The user sees a single toast for the first bad
                // field, checked in the order name, phone, address, city, state, pincode, and
                // valid stays true only if all pass.
                boolean valid = true;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Inputs are passed through StringUtils2.trim before each check. They are trimmed
                // again when the address block is built below, so the sheet shows the same text
                // that was validated.
                String nameText = StringUtils2.trim(paymentFormBinding.nameInput.getText().toString()).toString();
                Intrinsics.checkNotNullParameter(nameText, "s");
                if (AppUtils.isNullOrEmpty(nameText)) {
                    Toast.makeText(paymentFormActivity, "Invalid Name", 0).show();
                    valid = false;
                } else {
                    PaymentFormBinding paymentFormBinding2 = paymentFormActivity.binding;
                    if (paymentFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String phoneText = StringUtils2.trim(paymentFormBinding2.phoneInput.getText().toString()).toString();
                    Intrinsics.checkNotNullParameter(phoneText, "s");
                    // The phone number must match the pattern in full. Accepted forms are an
                    // optional +91, 91, 091 or 0091 prefix, optionally followed by a dash with
                    // spaces around it, or a single optional 0. Then come ten digits starting with
                    // 6, 7, 8 or 9. For example "+91-9876543210" and "09876543210" pass.
                    // "5876543210" fails on its first digit, and "+91 9876543210" fails because a
                    // space without a dash is not accepted after the prefix.
                    if (AppUtils.isNullOrEmpty(phoneText)
                            || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$")
                            .matcher(phoneText).matches()) {
                        Toast.makeText(paymentFormActivity, "Invalid Phone Number", 0).show();
                        valid = false;
                    } else {
                        PaymentFormBinding paymentFormBinding3 = paymentFormActivity.binding;
                        if (paymentFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String addressText = StringUtils2.trim(paymentFormBinding3.addressInput.getText().toString()).toString();
                        Intrinsics.checkNotNullParameter(addressText, "s");
                        if (AppUtils.isNullOrEmpty(addressText)) {
                            Toast.makeText(paymentFormActivity, "Invalid Address", 0).show();
                            valid = false;
                        } else {
                            PaymentFormBinding paymentFormBinding4 = paymentFormActivity.binding;
                            if (paymentFormBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String cityText = StringUtils2.trim(paymentFormBinding4.cityInput.getText().toString()).toString();
                            Intrinsics.checkNotNullParameter(cityText, "s");
                            if (AppUtils.isNullOrEmpty(cityText)) {
                                Toast.makeText(paymentFormActivity, "Invalid City", 0).show();
                                valid = false;
                            } else if (AppUtils.isNullOrEmpty(paymentFormActivity.selectedState)) {
                                Toast.makeText(paymentFormActivity, "Select State", 0).show();
                                valid = false;
                            } else {
                                PaymentFormBinding paymentFormBinding5 = paymentFormActivity.binding;
                                if (paymentFormBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The pincode only needs a trimmed length of exactly 6, so "12345"
                                // and "1234567" both fail.
                                if (StringUtils2.trim(paymentFormBinding5.pincodeInput.getText().toString()).toString().length() != 6) {
                                    Toast.makeText(paymentFormActivity, "Invalid Pincode", 0).show();
                                    valid = false;
                                }
                            }
                        }
                    }
                }
                // The sheet is built only when every field passed and an order is loaded. The
                // order's price, item name, type and id are all read below, so a null
                // customOrderModel stops here.
                if (!valid || paymentFormActivity.customOrderModel == null) {
                    return;
                }
                // The discount model is reset before the previously selected coupon is requested
                // again further down, so that request starts from a reset state.
                paymentFormActivity.paymentViewModel.resetDiscountModel();
                // Each successful click inflates a new sheet binding and creates a new
                // BottomSheetDialog, replacing whatever the activity held before. The coupon
                // branch of this class later reads the sheet binding back from this activity
                // field.
                paymentFormActivity.paymentsBinding = PaymentDialogBinding.inflate(paymentFormActivity.getLayoutInflater());
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(paymentFormActivity);
                paymentFormActivity.paymentDialog = bottomSheetDialog;
                PaymentDialogBinding paymentDialogBinding = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bottomSheetDialog.setContentView(paymentDialogBinding.root);
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2 = paymentFormActivity.paymentDialog;
                if (bottomSheetDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // Touching outside the sheet cancels the dialog, which also fires the dismiss
                // listener set further down.
                bottomSheetDialog2.setCanceledOnTouchOutside(true);
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog3 = paymentFormActivity.paymentDialog;
                if (bottomSheetDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                if (bottomSheetDialog3.getBehavior() == null) {
                    bottomSheetDialog3.getBehavior();
                }
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                // expanded.
                bottomSheetDialog3.getBehavior().setState(3);
                PaymentDialogBinding paymentDialogBinding2 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The instalment option is VISIBLE (0) only when the order price contains "EMI -
                // ", and otherwise GONE (8). For example, a price of "EMI - 1499" shows it, while
                // "1499" hides it.
                paymentDialogBinding2.bharatxLayout.setVisibility(StringUtils2.contains(paymentFormActivity.customOrderModel.getPrice(), "EMI - ", false) ? 0 : 8);
                PaymentDialogBinding paymentDialogBinding3 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // razorpayLayout is made visible here, but its visibility is set again below from
                // the online-pay setting. That later call decides what the user sees.
                paymentDialogBinding3.razorpayLayout.setVisibility(0);
                PaymentDialogBinding paymentDialogBinding4 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentDialogBinding4.priceLayout.setVisibility(0);
                PaymentDialogBinding paymentDialogBinding5 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                TextView textView = paymentDialogBinding5.address;
                // The address block holds the trimmed name and phone, then a blank line, then
                // address, city, state and pincode, each on its own line. It reads as
                // "name\nphone\n\naddress\ncity\nstate\npincode".
                StringBuilder builder = new StringBuilder();
                PaymentFormBinding paymentFormBinding6 = paymentFormActivity.binding;
                if (paymentFormBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                builder.append(StringUtils2.trim(paymentFormBinding6.nameInput.getText().toString()).toString());
                builder.append('\n');
                PaymentFormBinding paymentFormBinding7 = paymentFormActivity.binding;
                if (paymentFormBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                builder.append(StringUtils2.trim(paymentFormBinding7.phoneInput.getText().toString()).toString());
                builder.append("\n\n");
                PaymentFormBinding paymentFormBinding8 = paymentFormActivity.binding;
                if (paymentFormBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                builder.append(StringUtils2.trim(paymentFormBinding8.addressInput.getText().toString()).toString());
                builder.append('\n');
                PaymentFormBinding paymentFormBinding9 = paymentFormActivity.binding;
                if (paymentFormBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                builder.append(StringUtils2.trim(paymentFormBinding9.cityInput.getText().toString()).toString());
                builder.append('\n');
                builder.append(paymentFormActivity.selectedState);
                builder.append('\n');
                PaymentFormBinding paymentFormBinding10 = paymentFormActivity.binding;
                if (paymentFormBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                builder.append(StringUtils2.trim(paymentFormBinding10.pincodeInput.getText().toString()).toString());
                textView.setText(builder.toString());
                PaymentDialogBinding paymentDialogBinding6 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The price is parsed as a number here, without the "EMI - " of an instalment price.
                AppUtils.bindPaymentDetails(paymentDialogBinding6, paymentFormActivity.paymentDetailsViewModel.getPaymentDetailsModel(), paymentFormActivity.customOrderModel.getItemName(), Double.parseDouble(paymentFormActivity.customOrderModel.getPrice().replace("EMI - ", "")));
                // When a coupon was already chosen on this screen, its code is sent again for this
                // order. The request holds the code, an empty second field, and the item type and
                // item id converted to strings.
                if (paymentFormActivity.discountViewModel.getSelectedDiscountModel() != null) {
                    DiscountModel discountModel = new DiscountModel(paymentFormActivity.discountViewModel.getSelectedDiscountModel());
                    paymentFormActivity.paymentViewModel.discount(paymentFormActivity, new DiscountRequestModel(discountModel.getCouponCode(), "", String.valueOf(paymentFormActivity.customOrderModel.getItemType()), String.valueOf(paymentFormActivity.customOrderModel.getItemId())));
                }
                Dialog dialog = paymentFormActivity.paymentDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The dismiss listener receives the activity and mode 3. It runs both when the
                // sheet is closed and when it is cancelled by an outside touch.
                dialog.setOnDismissListener(new DialogDismissListener3(paymentFormActivity, 3));
                PaymentDialogBinding paymentDialogBinding7 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The Razorpay option goes to PaymentFormClickListener mode 0 and the instalment
                // option to SheetButtonClickListener mode 24. Both are given the activity rather
                // than the sheet, so they work through the same activity fields.
                paymentDialogBinding7.razorpayLayout.setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 0));
                PaymentDialogBinding paymentDialogBinding8 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The Play Billing button is shown only when AppUtils reports Google Play billing,
                // and its click is routed to mode 1 of this class.
                paymentDialogBinding8.playBilling.setVisibility(AppUtils.isGooglePlayBilling() ? 0 : 8);
                PaymentDialogBinding paymentDialogBinding9 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // This call overrides the earlier setVisibility(0). When online pay is disabled,
                // the Razorpay option is GONE even though its click listener stays attached.
                paymentDialogBinding9.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? 8 : 0);
                PaymentDialogBinding paymentDialogBinding10 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentDialogBinding10.playBilling.setOnClickListener(new PaymentFormClickListener2(paymentFormActivity, 1));
                PaymentDialogBinding paymentDialogBinding11 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentDialogBinding11.bharatxLayout.setOnClickListener(new SheetButtonClickListener(paymentFormActivity, 24));
                // With discounts enabled, the coupon entry starts empty: the message and code are
                // cleared, the discount row is hidden and the coupon row is shown. With discounts
                // disabled, the whole coupon row is hidden.
                if (paymentFormActivity.paymentViewModel.isDiscountEnabled()) {
                    PaymentDialogBinding paymentDialogBinding12 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding12.couponMessage.setText("");
                    PaymentDialogBinding paymentDialogBinding13 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding13.couponText.setText("");
                    PaymentDialogBinding paymentDialogBinding14 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding14.discountLayout.setVisibility(8);
                    PaymentDialogBinding paymentDialogBinding15 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding15.couponLayout.setVisibility(0);
                } else {
                    PaymentDialogBinding paymentDialogBinding16 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding16.couponLayout.setVisibility(8);
                }
                PaymentDialogBinding paymentDialogBinding17 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The coupon row gets its click listener whether or not it is visible. The submit
                // button is wired to this class's default branch through mode 2.
                paymentDialogBinding17.couponLayout.setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 1));
                PaymentDialogBinding paymentDialogBinding18 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentDialogBinding18.submitCoupon.setOnClickListener(new PaymentFormClickListener2(paymentFormActivity, 2));
                Dialog dialog2 = paymentFormActivity.paymentDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // show() is called only when the dialog is not already on screen.
                if (!dialog2.isShowing()) {
                    Dialog dialog3 = paymentFormActivity.paymentDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    dialog3.show();
                }
                return;
            }
            case 1: {
                PaymentFormActivity paymentFormActivity2 = this.activity;
                int initTrigger = PaymentFormActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(paymentFormActivity2, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            }
            // Coupon submit reads the code from the sheet binding that mode 0 stored on the
            // activity. It throws if no sheet was ever built.
            default: {
                PaymentFormActivity paymentFormActivity4 = this.activity;
                int initTrigger = PaymentFormActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(paymentFormActivity4, "this$0");
                PaymentDialogBinding paymentDialogBinding19 = paymentFormActivity4.paymentsBinding;
                if (paymentDialogBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // A code whose trimmed length is 0 is rejected with the coupon_alert toast, and no
                // request is sent.
                if (app.util2.SharedHelpers.trimmedLength(paymentDialogBinding19.couponText) == 0) {
                    Toast.makeText(paymentFormActivity4, paymentFormActivity4.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                }
                PaymentViewModel paymentViewModel = paymentFormActivity4.paymentViewModel;
                PaymentDialogBinding paymentDialogBinding20 = paymentFormActivity4.paymentsBinding;
                if (paymentDialogBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The code is sent exactly as typed, without trimming, along with the order's item
                // type and id as strings. customOrderModel is read without a null check here; this
                // button is only wired after mode 0 confirmed that an order exists.
                paymentViewModel.discount(paymentFormActivity4, new DiscountRequestModel(paymentDialogBinding20.couponText.getText().toString(), "", String.valueOf(paymentFormActivity4.customOrderModel.getItemType()), String.valueOf(paymentFormActivity4.customOrderModel.getItemId())));
                return;
            }
        }
    }
}
