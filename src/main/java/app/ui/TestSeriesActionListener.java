/*
 * Click handler for a SubjectiveTestFragment whose action is fixed at construction. Action 0
 * shares a text built from the test series title. Any other value dismisses the fragment's bottom
 * sheet and passes four values to the fragment's testSeriesListener: the test series id, the
 * TestSeries purchase key, its title and a transaction price. Both paths read the host's
 * testSeriesModel, which must be set before a click, or an UninitializedPropertyAccessException is
 * thrown.
 */
package app.ui;

import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callback2.VideoInfoView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TestSeriesActionListener implements View.OnClickListener {
    public final int action;
    public final SubjectiveTestFragment host;

    @Override
    public final void onClick(View view) {
        // 0: share the test series text, otherwise hand the test series over to the listener with its price
        switch (this.action) {
            case 0:
                SubjectiveTestFragment subjectiveTestFragment = this.host;
                int offset = SubjectiveTestFragment.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(subjectiveTestFragment, "this$0");
                TestSeriesModel testSeriesModel = subjectiveTestFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = testSeriesModel.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // The contains check is case-sensitive: a title such as "PREVIOUS YEAR PAPERS"
                // picks the previous-paper line, while "Previous year papers" gets the test-series
                // line; the download line follows after a newline.
                AppUtils.shareImage(subjectiveTestFragment.getActivity(), subjectiveTestFragment.getResources().getString(R.string.test_series_get) + " \"" + title + "\" " + (StringsKt.contains(title, "PREVIOUS", false) ? subjectiveTestFragment.getResources().getString(R.string.prev_paper_from, "Example Learning Channel") : subjectiveTestFragment.getResources().getString(R.string.test_series_from, "Example Learning Channel")) + '\n' + subjectiveTestFragment.requireActivity().getResources().getString(R.string.download_the));
                return;
            default:
                SubjectiveTestFragment subjectiveTestFragment2 = this.host;
                int offset2 = SubjectiveTestFragment.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(subjectiveTestFragment2, "this$0");
                BottomSheetDialog dialog = subjectiveTestFragment2.bottomSheetDialog;
                // The sheet is dismissed before the listener and model are checked, so a failure
                // below still leaves it closed; a null dialog throws NullPointerException here.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                VideoInfoView testSeriesListener = subjectiveTestFragment2.testSeriesListener;
                if (testSeriesListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                    throw null;
                }
                TestSeriesModel testSeriesModel2 = subjectiveTestFragment2.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = testSeriesModel2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // The id string must be a decimal integer: "42" becomes 42, while a non-numeric id
                // throws NumberFormatException after the sheet is already closed.
                int parseInt = Integer.parseInt(id);
                int key = PurchaseType.TestSeries.getKey();
                TestSeriesModel testSeriesModel3 = subjectiveTestFragment2.testSeriesModel;
                if (testSeriesModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title2 = testSeriesModel3.getTitle();
                PaymentViewModel paymentViewModel = subjectiveTestFragment2.paymentViewModel;
                TestSeriesModel testSeriesModel4 = subjectiveTestFragment2.testSeriesModel;
                if (testSeriesModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The offer price is passed through PaymentViewModel.getTransactionPrice before
                // being handed over, so the listener receives that method's result rather than the
                // raw offer price.
                testSeriesListener.showVideoInfo(parseInt, key, title2, paymentViewModel.getTransactionPrice(testSeriesModel4.getOfferPrice()));
                return;
        }
    }

    /**
     * host is kept for every click, so this listener holds a reference to the fragment for as long
     * as the view it is set on keeps the listener.
     */
    public TestSeriesActionListener(SubjectiveTestFragment subjectiveTestFragment, int action) {
        this.action = action;
        this.host = subjectiveTestFragment;
    }
}
