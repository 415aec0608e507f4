/*
 * Extends BaseView to show a sign-up result or a sign-up error message.
 */
package app.callback2;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {

    void showSignUpResult(SignUpModel signUpModel);

    void showSignUpError(String message);
}
