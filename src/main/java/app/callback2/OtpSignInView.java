/*
 * Extends BaseView to report that an OTP was sent, an OTP error, and the sign-in response.
 */
package app.callback2;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpSignInView extends BaseView {

    void showOtpSent();

    void showOtpError(String message);

    void showSignInResult(OTPSignInResponse response);
}
