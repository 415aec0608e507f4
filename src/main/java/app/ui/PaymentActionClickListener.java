/*
 * Handles the buttons of a test-series title screen, choosing the behaviour from the action code.
 * Action 0 reveals the coupon field in the payment sheet. Action 1 closes the sheet and starts an
 * installment payment through the payment view model, passing the amount, the test-series purchase
 * type key, the numeric series id and the coupon text. Any other code builds a share message from
 * the series title and passes it to the system share helper. The checks on the fragment's fields
 * mirror Kotlin property access: an unset property throws an uninitialized-property exception
 * before any value is used.
 */
package app.ui;

import android.view.View;

import app.binding.PaymentDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils2;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;

public final class PaymentActionClickListener implements View.OnClickListener {

    public final TestTitleFragment f;
    public final int action;

    public PaymentActionClickListener(TestTitleFragment fragment, int action) {
        this.f = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                TestTitleFragment that = f;
                Intrinsics.checkNotNullParameter(that, "this$0");
                PaymentDialogBinding paymentDialogBinding = that.paymentsBinding;
                if (paymentDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentDialogBinding.couponLayout.setVisibility(View.VISIBLE);
                break;
            }

            case 1: {
                TestTitleFragment that = this.f;
                Intrinsics.checkNotNullParameter(that, "this$0");
                BottomSheetDialog paymentDialog = that.paymentSheet;
                // Throws NullPointerException when no payment sheet is open, which aborts the
                // payment before it starts.
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = that.bharatXViewModel;
                TestSeriesModel testSeriesModel = that.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String installmentAmount = testSeriesModel.getInstallmentAmount();
                Intrinsics.checkNotNullExpressionValue(installmentAmount, "getInstallmentAmount(...)");
                // The amount string must be a plain integer; for example, "499" parses but
                // "499.00" throws NumberFormatException.
                long parseLong = Long.parseLong(installmentAmount);

                int key = PurchaseType.TestSeries.getKey();

                TestSeriesModel testSeriesModel2 = that.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }

                String id = testSeriesModel2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // The series id must be a decimal integer string such as "42", or parseInt throws.
                int parseInt = Integer.parseInt(id);

                PaymentDialogBinding paymentDialogBinding2 = that.paymentsBinding;
                if (paymentDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The coupon text is read when the button is clicked and is an empty string if the
                // user entered nothing.
                bharatXViewModel.initiatePayment(that, parseLong, key, parseInt, paymentDialogBinding2.couponText.getText().toString());
                break;
            }

            default: {
                TestTitleFragment that = this.f;
                Intrinsics.checkNotNullParameter(that, "this$0");
                TestSeriesModel model = that.testSeriesModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = model.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // Builds the message as the test_series_get text, the quoted title and a "from"
                // line, then a newline and the download_the text. Titles that
                // StringUtils2.contains reports as containing "PREVIOUS" use the prev_paper_from
                // text instead of test_series_from.
                String sb = new StringBuilder().append(that.getResources().getString(R.string.test_series_get)).append(" \"").append(title).append("\" ").append(StringUtils2.contains(title, "PREVIOUS", false) ? that.getResources().getString(R.string.prev_paper_from, "Example Tutor Channel") : that.getResources().getString(R.string.test_series_from, "Example Tutor Channel")).append('\n').append(that.requireActivity().getResources().getString(R.string.download_the)).toString();
                AppUtils.shareText(that.getActivity(), sb);
                break;
            }
        }
    }
}
