/*
 * Click handler for the folder course detail screen, where the type code picks the action: type 0
 * opens the tab contents screen, and any other type reveals the coupon layout inside the payment
 * dialog binding. Both branches first pass the activity to checkNotNullParameter, which throws
 * NullPointerException if it is null.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;

import app.binding.PaymentDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final int type;
    public final FolderNewCourseDetailActivity activity;

    public FolderCourseClickListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int type) {
        this.type = type;
        this.activity = folderNewCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = this.activity;
                int flag = FolderNewCourseDetailActivity.staticFlag;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                // Starts the tab contents screen with a plain intent carrying no extras; this
                // activity is not finished, so back returns to it.
                folderNewCourseDetailActivity.startActivity(new Intent(folderNewCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            default:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity2 = this.activity;
                int flag2 = FolderNewCourseDetailActivity.staticFlag;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity2, "this$0");
                // paymentsBinding must already be assigned on the activity before a tap reaches
                // this branch.
                PaymentDialogBinding paymentDialogBinding = folderNewCourseDetailActivity2.paymentsBinding;
                // If the payment binding was never set, Intrinsics.throwUninitializedPropertyAccessException is called and then null is thrown,
                // so the click fails loudly instead of being ignored.
                if (paymentDialogBinding != null) {
                    // Only the coupon layout's visibility changes; the rest of the payment dialog
                    // is left as it was.
                    paymentDialogBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
        }
    }
}
