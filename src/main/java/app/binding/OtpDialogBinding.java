package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Views of the OTP check dialog (dialog_otp_check): the message, the OTP input, the timer and the
 * submit and cancel buttons.
 */
public final class OtpDialogBinding {
    public final LinearLayout root;

    public final TextView cancelView;

    public final LinearLayout blockDateLayout;

    public final TextView submitView;

    public final OtpTextView otpView;

    public final TextView timer;

    public final TextView messageText;

    /** The dialog, root first, in the order of the layout. */
    public OtpDialogBinding(LinearLayout root, TextView cancelView, LinearLayout blockDateLayout,
            TextView submitView, OtpTextView otpView, TextView timer, TextView messageText) {
        this.root = root;
        this.cancelView = cancelView;
        this.blockDateLayout = blockDateLayout;
        this.submitView = submitView;
        this.otpView = otpView;
        this.timer = timer;
        this.messageText = messageText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
