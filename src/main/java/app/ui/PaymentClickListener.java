/*
 * Handles two controls of SubjectiveTestFragment's payment sheet, chosen by the type code: 0 shows
 * the coupon entry, and any other value closes the sheet and starts an installment payment for the
 * test series.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.PurchaseType;

public final class PaymentClickListener implements View.OnClickListener {

    public final SubjectiveTestFragment fragment;
    public final int type;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                SubjectiveTestFragment testSubjectiveFragment2 = fragment;
                int defaultOffset = SubjectiveTestFragment.INITIAL_OFFSET;
                testSubjectiveFragment2.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                break;
            default:
                SubjectiveTestFragment testSubjectiveFragment3 = fragment;
                int defaultOffset2 = SubjectiveTestFragment.INITIAL_OFFSET;
                testSubjectiveFragment3.bottomSheetDialog.dismiss();
                // The installment amount and test id are strings parsed here, so a non-numeric
                // value throws NumberFormatException on click; the coupon text is sent as typed,
                // even when empty.
                testSubjectiveFragment3.bharatXViewModel.initiatePayment(testSubjectiveFragment3, Long.parseLong(testSubjectiveFragment3.testSeriesModel.getInstallmentAmount()), PurchaseType.TestSeries.getKey(), Integer.parseInt(testSubjectiveFragment3.testSeriesModel.getId()), testSubjectiveFragment3.paymentsBinding.couponText.getText().toString());
                break;
        }
    }

    public PaymentClickListener(SubjectiveTestFragment testSubjectiveFragment2, int i) {
        this.type = i;
        this.fragment = testSubjectiveFragment2;
    }
}
