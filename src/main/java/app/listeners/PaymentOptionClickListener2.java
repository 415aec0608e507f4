/*
 * Calls the course payment API once a payment option is picked, for one of three screens chosen by
 * action: 0 the book-order detail screen (from a bottom sheet), 1 the course-installment screen,
 * and any other code ExampurStyleCourseActivity. Each branch first dismisses its payment sheet,
 * then calls CourseViewModel.callPaymentApi with the course id, plan id, title, a transaction
 * price from the payment view model, a context activity, a fixed 0, the payment flag and the extra
 * value. The branches differ in where the sheet and view model come from and in whether the "EMI -
 * " prefix is stripped from the amount.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class PaymentOptionClickListener2 implements View.OnClickListener {
    /**
     * onClick casts host and activity to the types its branch expects, so the action code must
     * match the objects passed to the constructor.
     */
    public final int action;
    public final Object host;
    public final Activity activity;
    public final int courseId;
    public final int planId;
    public final String title;
    public final String amount;
    /**
     * The bottom-sheet constructor fixes this at 0.
     */
    public final int paymentFlag;
    public final int extra;

    public PaymentOptionClickListener2(CheckoutActivity checkoutActivity, int courseId, int planId, String title, String amount, Activity activity, int paymentFlag, int extra, int action) {
        this.action = action;
        this.host = checkoutActivity;
        this.courseId = courseId;
        this.planId = planId;
        this.title = title;
        this.amount = amount;
        this.activity = activity;
        this.paymentFlag = paymentFlag;
        this.extra = extra;
    }

    public PaymentOptionClickListener2(BottomSheetDialog bottomSheetDialog, BookOrderDetailActivity bookOrderDetailActivity, int courseId, int planId, String title, String amount, int extra) {
        this.action = 0;
        this.host = bottomSheetDialog;
        this.activity = bookOrderDetailActivity;
        this.courseId = courseId;
        this.planId = planId;
        this.title = title;
        this.amount = amount;
        this.paymentFlag = 0;
        this.extra = extra;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.host;
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.activity;
                int courseId1 = this.courseId;
                int planId1 = this.planId;
                String title1 = this.title;
                String amount1 = this.amount;
                int paymentFlag1 = this.paymentFlag;
                int extra1 = this.extra;
                // reads a static field so the activity class is initialized
                int initTrigger1 = BookOrderDetailActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(sheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bookOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(title1, "$title");
                Intrinsics.checkNotNullParameter(amount1, "$amount");
                // The sheet closes before the view model check, so it is gone even if the call
                // below throws.
                sheetDialog.dismiss();
                CourseViewModel courseViewModel = bookOrderDetailActivity.courseViewModel;
                if (courseViewModel != null) {
                    // The book-order activity is passed both as the first argument and as the
                    // context activity; the amount loses its "EMI - " prefix before the price
                    // lookup, so "EMI - 2000" is looked up as "2000".
                    courseViewModel.callPaymentApi(bookOrderDetailActivity, courseId1, planId1, title1, bookOrderDetailActivity.paymentViewModel.getTransactionPrice(StringUtils.replace(amount1, "EMI - ", "")), bookOrderDetailActivity, 0, paymentFlag1, extra1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
            case 1:
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) this.host;
                int courseId2 = this.courseId;
                int planId2 = this.planId;
                String title2 = this.title;
                String amount2 = this.amount;
                Activity activity2 = this.activity;
                int paymentFlag2 = this.paymentFlag;
                int extra2 = this.extra;
                int initTrigger2 = CourseInstallmentActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(title2, "$desc");
                Intrinsics.checkNotNullParameter(amount2, "$amount");
                Intrinsics.checkNotNullParameter(activity2, "$activityParameter");
                // The installment activity's own paymentDialog is dismissed rather than a sheet
                // held here; if it or the view model is unset, an
                // UninitializedPropertyAccessException naming it is thrown.
                BottomSheetDialog sheetDialog2 = courseInstallmentActivity.paymentDialog;
                if (sheetDialog2 != null) {
                    sheetDialog2.dismiss();
                    CourseViewModel courseViewModel2 = courseInstallmentActivity.courseViewModel;
                    if (courseViewModel2 != null) {
                        // Here the amount goes to getTransactionPrice unchanged, with no prefix
                        // stripping.
                        courseViewModel2.callPaymentApi(courseInstallmentActivity, courseId2, planId2, title2, courseInstallmentActivity.paymentViewModel.getTransactionPrice(amount2), activity2, 0, paymentFlag2, extra2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
            default:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.host;
                int courseId3 = this.courseId;
                int planId3 = this.planId;
                String title3 = this.title;
                String amount3 = this.amount;
                Activity activity3 = this.activity;
                int paymentFlag3 = this.paymentFlag;
                int extra3 = this.extra;
                // Uses the host's own bottomSheetDialog, passes its activity field as the first
                // argument, and strips the "EMI - " prefix with String.replace.
                exampurStyleCourseActivity.bottomSheetDialog.dismiss();
                exampurStyleCourseActivity.courseViewModel.callPaymentApi(exampurStyleCourseActivity.activity, courseId3, planId3, title3, exampurStyleCourseActivity.paymentViewModel.getTransactionPrice(amount3.replace("EMI - ", "")), activity3, 0, paymentFlag3, extra3);
                return;
        }
    }
}
