/*
 * Click handler with two unrelated behaviors that share five untyped slots, chosen by kind. Kind 0
 * switches the test activity to its second tab, restyles the two tab labels and replaces the list
 * adapter. Every other kind closes a payment sheet and starts an installment payment for a test
 * series. For both kinds, the meaning of each slot depends on the kind, so the constructor
 * arguments must follow the order that each branch casts them in.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.adapter.TestNavAdapter2;
import app.binding.PaymentDialogBinding;
import app.callback2.BharatXView;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Kind 0 expects a RecyclerView in extra, and every other kind expects a PaymentDialogBinding
     * there.
     */
    public final Object extra;
    public final Object first;
    public final Object items;
    public final int kind;
    public final Object second;
    public final Object target;

    public MultiTargetClickListener(Object target, Object first, Object second, Object items, Object extra, int i) {
        this.kind = i;
        this.target = target;
        this.first = first;
        this.second = second;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                TestActivity.TabClickListener b = (TestActivity.TabClickListener) this.target;
                TextView $testPapers = (TextView) this.first;
                TextView $videoLectures = (TextView) this.second;
                ArrayList $testSeriesArrayList = (ArrayList) this.items;
                RecyclerView $recycleView = (RecyclerView) this.extra;
                // selectedTab is set before the new adapter is built, because the adapter receives
                // that value.
                b.activity.selectedTab = 1;
                // The test papers label is shrunk and greyed while the video lectures label is
                // enlarged and darkened, marking the second tab as active.
                $testPapers.setTextSize(14.0f);
                $testPapers.setTextColor(Color.parseColor("#818080"));
                $videoLectures.setTextSize(16.0f);
                $videoLectures.setTextColor(Color.parseColor("#000000"));
                TestActivity activity = b.activity;
                // A new adapter is built on each click from the activity's current nav items and
                // listener, and the list passed in.
                RecyclerView.Adapter<TestNavAdapter2.TestNavViewHolder> testNavAdapter = new TestNavAdapter2(activity.navItems, activity.navListener, activity.selectedTab, $testSeriesArrayList);
                $recycleView.setAdapter(testNavAdapter);
                testNavAdapter.notifyDataSetChanged();
                return;
            default:
                BottomSheetDialog $bottomSheetDialog = (BottomSheetDialog) this.target;
                BharatXViewModel $bharatXViewModel = (BharatXViewModel) this.first;
                BharatXView $bharatXPaymentListener = (BharatXView) this.second;
                QuizTestSeriesDataModel $testSeriesModel = (QuizTestSeriesDataModel) this.items;
                PaymentDialogBinding $paymentsBinding = (PaymentDialogBinding) this.extra;
                Intrinsics.checkNotNullParameter($bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter($bharatXViewModel, "$bharatXViewModel");
                Intrinsics.checkNotNullParameter($bharatXPaymentListener, "$bharatXPaymentListener");
                Intrinsics.checkNotNullParameter($testSeriesModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter($paymentsBinding, "$paymentsBinding");
                // The sheet is closed before payment starts, even if the parsing below then fails.
                $bottomSheetDialog.dismiss();
                String installmentAmount = $testSeriesModel.getInstallmentAmount();
                Intrinsics.checkNotNullExpressionValue(installmentAmount, "getInstallmentAmount(...)");
                // The installment amount must be a whole number. For example, "499" parses, but
                // "499.00" throws NumberFormatException and stops the payment.
                long parseLong = Long.parseLong(installmentAmount);
                String id = $testSeriesModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // The payment type is fixed at 3, and the coupon is whatever text is in the field
                // at click time. The id must also parse as an int.
                $bharatXViewModel.initiatePayment($bharatXPaymentListener, parseLong, 3, Integer.parseInt(id), $paymentsBinding.couponText.getText().toString());
                return;
        }
    }
}
