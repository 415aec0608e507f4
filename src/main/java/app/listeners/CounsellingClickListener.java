/*
 * Handles two buttons on the counselling payment sheet, chosen by kind. Kind 0 applies the coupon
 * typed in the sheet by sending a discount request for the selected counselling item. Any other
 * kind closes the sheet and starts an instalment payment through BharatXViewModel, using the
 * selected item's instalment amount, the activity's tenure and counsellingId, and the coupon text.
 * Both paths read the activity's late-initialised paymentsBinding and selectedModel, and throw if
 * those were not set before the click.
 */
package app.listeners;

import app.util2.SharedHelpers;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.PaymentDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CounsellingClickListener implements View.OnClickListener {

    /**
     * 0 means apply coupon; any other value means pay in instalments.
     */
    public final int kind;
    public final CounsellingActivity activity;

    public CounsellingClickListener(CounsellingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                CounsellingActivity counsellingActivity= activity;
                int i= CounsellingActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                PaymentDialogBinding paymentDialogBinding = counsellingActivity.paymentsBinding;
                if (paymentDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // A coupon made only of spaces counts as empty, so no discount request is sent and
                // a toast is shown instead.
                if (SharedHelpers.trimmedLength(paymentDialogBinding.couponText) == 0) {
                    Toast.makeText(counsellingActivity, counsellingActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = counsellingActivity.paymentViewModel;
                PaymentDialogBinding paymentDialogBinding2 = counsellingActivity.paymentsBinding;
                if (paymentDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The code is sent as typed, without trimming, even though the emptiness check
                // above trimmed it.
                String couponCode = paymentDialogBinding2.couponText.getText().toString();
                PurchaseType purchaseType = PurchaseType.Counselling;
                // The purchase type key is sent as a string, for example key 5 becomes "5". The
                // second field of the request is always an empty string.
                String valueOf = String.valueOf(purchaseType.getKey());

                CounsellingDataModel counsellingDataModel = counsellingActivity.selectedModel;
                if (counsellingDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }

                paymentViewModel.discount(counsellingActivity, new DiscountRequestModel(couponCode, "", valueOf, counsellingDataModel.getCId()));
                return;
            }

            default: {
                CounsellingActivity counsellingActivity = activity;
                int i= CounsellingActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                BottomSheetDialog sheetDialog = counsellingActivity.paymentDialog;
                // paymentDialog must exist when this button is tapped; a null sheet throws
                // NullPointerException here.
                Intrinsics.checkNotNull(sheetDialog);
                sheetDialog.dismiss();
                BharatXViewModel bharatXViewModel = counsellingActivity.bharatXViewModel;
                CounsellingDataModel counsellingDataModel2 = counsellingActivity.selectedModel;
                if (counsellingDataModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
                // The instalment amount must be a whole-number string. A value such as "499.50"
                // throws NumberFormatException before the payment starts.
                long parseLong = Long.parseLong(counsellingDataModel2.getInstallmentAmount());
                int tenure = counsellingActivity.tenure;
                int installmentCount = counsellingActivity.counsellingId;
                PaymentDialogBinding paymentDialogBinding3 = counsellingActivity.paymentsBinding;
                if (paymentDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The coupon text is read again from the sheet after the sheet has been dismissed.
                bharatXViewModel.initiatePayment(counsellingActivity, parseLong, tenure, installmentCount, paymentDialogBinding3.couponText.getText().toString());
                return;
            }
        }
    }
}
