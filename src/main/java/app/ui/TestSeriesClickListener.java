/*
 * Click listener whose action code selects one of two behaviours for a NewTestPdfFragment: action
 * 0 shares a text about the current test series, and any other value submits the coupon typed into
 * the payment dialog. Both branches read the fragment's testSeriesModel, and the coupon branch
 * also reads paymentsBinding, paymentViewModel and host. A required field that is still null
 * throws UninitializedPropertyAccessException.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.text.StringUtils2;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.PaymentDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesClickListener implements View.OnClickListener {
    /**
     * 0 selects sharing; every other value goes to the coupon branch.
     */
    public final int action;
    public final NewTestPdfFragment fragment;

    @Override
    public final void onClick(View view) {

        int couponEmpty = 1;
        final NewTestPdfFragment owner;
        String resources;
        String message;
        switch (this.action) {
            case 0:

                owner = this.fragment;
                // Reading FLAG makes sure NewTestPdfFragment is initialized before its fields are
                // used.
                final int initMarker = NewTestPdfFragment.FLAG;
                Intrinsics.checkNotNullParameter((Object) owner, "this$0");

                TestSeriesModel model = owner.testSeriesModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }

                final String title = model.getTitle();

                Intrinsics.checkNotNullExpressionValue((Object) title, "getTitle(...)");

                // Titles containing "PREVIOUS" get the previous-paper wording and all others the
                // test-series wording, both formatted with "Sample Academy".
                if (StringUtils2.contains(title, "PREVIOUS", false)) {
                    resources = owner.getResources().getString(R.string.prev_paper_from, new Object[]{"Sample Academy"});
                } else {
                    resources = owner.getResources().getString(R.string.test_series_from, new Object[]{"Sample Academy"});
                }

                // For example, the title "Maths Mock" gives the test_series_get text, then "Maths
                // Mock" in quotes, the chosen wording, a newline and the download_the text.
                message = owner.getResources().getString(R.string.test_series_get) + " \"" + title + "\" " + resources + '\n' + owner.requireActivity().getResources().getString(R.string.download_the);

                AppUtils.shareImage(owner.getActivity(), message);
                break;
            default:

                owner = this.fragment;
                final int initMarkerAgain = NewTestPdfFragment.FLAG;
                Intrinsics.checkNotNullParameter((Object) owner, "this$0");

                PaymentDialogBinding paymentsBinding = owner.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }

                // couponEmpty stays 1 unless the coupon box has text; for example, "SAVE10" sets
                // it to 0 and the request is sent.
                if (paymentsBinding.couponText.length() != 0) {
                    couponEmpty = 0;
                }
                if (couponEmpty != 0) {
                    // With an empty code, a short toast shows coupon_alert and no request is made.
                    Toast.makeText(owner.context, (CharSequence) owner.getResources().getString(R.string.coupon_alert), 0).show();
                } else {

                    PaymentViewModel paymentViewModel = owner.paymentViewModel;
                    final NewTestPdfFragment host = owner.host;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragment");
                        throw null;
                    }

                    PaymentDialogBinding paymentsBinding1 = owner.paymentsBinding;
                    if (paymentsBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }

                    String text = paymentsBinding1.couponText.getText().toString();
                    // The purchase type is sent as the decimal string of the TestSeries key.
                    String value = String.valueOf(PurchaseType.TestSeries.getKey());
                    TestSeriesModel testSeriesModel = owner.testSeriesModel;
                    if (testSeriesModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }

                    String id = testSeriesModel.getId();
                    // Request fields in order: the coupon text, an empty string, the purchase-type
                    // key and the test series id; host is passed as the first argument to
                    // discount.
                    paymentViewModel.discount(host, new DiscountRequestModel(
                            text,
                            "",
                            value,
                            id
                    ));
                }
                break;
        }
    }
    public TestSeriesClickListener(NewTestPdfFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
