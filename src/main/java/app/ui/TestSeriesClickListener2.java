/*
 * Handles three clicks on a test-series detail screen, chosen by the mode given at construction.
 * Mode 0 shares the test series, mode 1 reveals the coupon layout, and any other value closes the
 * bottom sheet and starts an installment payment. All state is read from the owning
 * TestSeriesDetailFragment at click time, so its testSeriesModel, paymentBinding,
 * bottomSheetDialog and bharatXViewModel must already be set.
 */
package app.ui;

import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;

import app.util2.AppUtils;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    public final int mode;
    public final TestSeriesDetailFragment owner;

    public TestSeriesClickListener2(TestSeriesDetailFragment testSeriesDetailFragment, int mode) {
        this.mode = mode;
        this.owner = testSeriesDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Share the test series together with a download hint
                TestSeriesDetailFragment fragment = this.owner;
                QuizTestSeriesDataModel model = fragment.testSeriesModel;
                String title = model.getTitle();
                // The text is the test_series_get string, the title in double quotes, quiz_from, a
                // newline, then download_the.
                String message = fragment.requireActivity().getResources().getString(R.string.test_series_get) + " \"" + title
                        + "\" " + fragment.requireActivity().getResources().getString(R.string.quiz_from) + "\n"
                        + fragment.requireActivity().getResources().getString(R.string.download_the);
                AppUtils.shareText(fragment.getActivity(), message);
                return;
            }
            case 1:
                this.owner.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            default: {
                TestSeriesDetailFragment fragment = this.owner;
                fragment.bottomSheetDialog.dismiss();
                BharatXViewModel viewModel = fragment.bharatXViewModel;
                QuizTestSeriesDataModel model = fragment.testSeriesModel;
                // Amount and ID are parsed from strings. A value such as "499" becomes 499, while
                // a blank or non-numeric value throws NumberFormatException after the sheet has
                // already been dismissed.
                long amount = Long.parseLong(model.getInstallmentAmount());
                int testSeriesId = Integer.parseInt(fragment.testSeriesModel.getId());
                viewModel.initiatePayment(fragment, amount, 3, testSeriesId,
                        fragment.paymentBinding.couponText.getText().toString());
                return;
            }
        }
    }
}
