/*
 * Starts an installment payment from a payment dialog for one of two screens, chosen by kind. Kind
 * 0 looks up a price from the selected transaction label, and every other kind uses the study
 * item's installment amount. Both kinds dismiss the dialog first and pass the activity itself as
 * the payment listener, with the coupon text typed at that moment.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class PaymentActionListener implements View.OnClickListener {
    /**
     * A String transaction label for kind 0, and a StudyModel for every other kind.
     */
    public final Object data;
    public final int courseId;
    public final int kind;
    public final CheckoutActivity owner;
    public final int paymentType;

    public PaymentActionListener(CheckoutActivity this$0, Object data, int course_id, int payment_type, int i) {
        this.kind = i;
        this.owner = this$0;
        this.data = data;
        this.courseId = course_id;
        this.paymentType = payment_type;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExampurStyleCourseActivity this$0 = (ExampurStyleCourseActivity) owner;
                String $selectedTransaction = (String) data;
                int $course_id = courseId;
                int $payment_type = paymentType;
                this$0.paymentDialog.dismiss();
                // Strips the "EMI - " prefix before the price lookup; for example, "EMI - 6
                // Months" is looked up as "6 Months". The price returned must parse as a long.
                this$0.bharatXViewModel.initiatePayment(this$0, Long.parseLong(this$0.paymentViewModel.getTransactionPrice($selectedTransaction.replace("EMI - ", ""))), $course_id, $payment_type, this$0.paymentsBinding.couponText.getText().toString());
                return;
            default:
                StudyMaterialActivity this$02 = (StudyMaterialActivity) owner;
                StudyModel $item = (StudyModel) data;
                int $course_id2 = courseId;
                int $payment_type2 = paymentType;
                this$02.paymentDialog.dismiss();
                // The installment amount must be a whole-number string, or parseLong throws after
                // the dialog has already closed.
                this$02.bharatXViewModel.initiatePayment(this$02, Long.parseLong($item.getInstallmentAmount()), $course_id2, $payment_type2, this$02.paymentsBinding.couponText.getText().toString());
                return;
        }
    }
}
