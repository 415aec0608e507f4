/*
 * Click handler for the folder course detail screen. Mode 0 opens the tab contents screen, and any
 * other mode starts a purchase through the activity's PlayBillingHelper and closes the payment
 * dialog. Activity fields that were never assigned raise UninitializedPropertyAccessException
 * rather than a plain NullPointerException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;

import app.support.PlayBillingHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final FolderCourseDetailActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                // Throws if activity is null, before any use of it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
            }
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayBillingHelper playBillingHelper = activity.playBillingHelper;
                if (playBillingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                // The purchase starts before paymentDialog is read, so an unset dialog throws only
                // after startPurchase has already run.
                playBillingHelper.startPurchase();
                AppCompatDialog sheetDialog = activity.paymentDialog;
                if (sheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                sheetDialog.dismiss();
            }
        }
    }

    public FolderCourseDetailClickListener(FolderCourseDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
