/*
 * Three shared failure handlers for background tasks, chosen by kind. One handler is used for the
 * OTP flow, one for token generation and one for chat. Each handler only logs or forwards the
 * exception; none of them rethrows it.
 */
package app.listeners;

import app.util2.SharedHelpers;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.Logger2;

public final class ErrorLoggingFailureListener implements OnFailureListener {
    /**
     * The constant names map to kinds: OTP is 0, token is 1 and chat is 2.
     */
    public static final ErrorLoggingFailureListener CHAT_FAILURE = new ErrorLoggingFailureListener(2);
    public static final ErrorLoggingFailureListener OTP_FAILURE = new ErrorLoggingFailureListener(0);
    public static final ErrorLoggingFailureListener TOKEN_FAILURE = new ErrorLoggingFailureListener(1);
    public final int kind;

    public ErrorLoggingFailureListener(int i) {
        kind = i;
    }

    @Override
    public final void onFailure(Exception error) {
        switch (kind) {
            case 0:
                int i = OTPAuthenticationActivity.$r8$clinit;
                // Kind 0 only prints the stack trace, so the failure never reaches the user.
                error.printStackTrace();
                break;
            case 1:
                Logger2.log(SharedHelpers.builderOf("Token Generation Error :").append(error.toString()).toString());
                break;
            default:
                // Kind 2, and any other value, hands the exception to the chat view model's static
                // handler.
                FolderCourseChatRoomViewModel.handleFailure(error);
                break;
        }
    }
}
