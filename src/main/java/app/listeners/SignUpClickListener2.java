/*
 * Handles the sign-up screen's two click actions, chosen by the mode given at construction. Mode 0
 * validates the form and, if it passes, hands the trimmed values to the authentication view model;
 * any other mode opens the terms page through an ACTION_VIEW intent. Validation is an if/else
 * chain, so only the first failing check is reported: a toast for the password and a snackbar for
 * the rest. Which fields are required depends on the AppConfig switches for strict passwords,
 * district and state.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import app.util2.AppUtils;
import app.util2.InputValidator;
import app.util2.SessionManager;
import app.config.AppConfig;
import app.views.ViewFinder;

import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener2 implements View.OnClickListener {
    /**
     * The sign-up screen whose binding, authentication view model and session manager the submit
     * branch uses.
     */
    public final SignUpActivity activity;

    public SignUpClickListener2(SignUpActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        int i = mode;
            switch (i){
                case 0:
                    SignUpActivity host = this.activity;
                    // Nothing is validated or sent until the checkbox held in
                    // binding.webPlayerView is checked. Otherwise control skips to the snackbar at
                    // the end of this case.
                    if (((CheckBox) host.binding.webPlayerView).isChecked()) {
                        AppUtils.hideKeyboard(host);
                        // valid becomes true only at the last step of the chain, after every
                        // enabled check has passed. Any failure shows one message and leaves it
                        // false, so no request is made.
                        boolean valid = false;
                        // With no network, a no_internet_connection snackbar is shown and no field
                        // is checked.
                        if (ViewFinder.isNetworkAvailable(host)) {
                            String password = ((TextInputEditText) host.binding.loginButton).getText().toString().trim();
                            // In strict mode the trimmed password must be non-empty and match
                            // SignUpActivity.PASSWORD_PATTERN. Otherwise it must be non-empty and
                            // at least 6 characters long, so "abc12" fails and "abc123" passes.
                            // The toast names the rule for whichever mode is active.
                            if (!(AppConfig.isStrictPasswordValidation() ? (!AppUtils.isNullOrEmpty(password)) && SignUpActivity.PASSWORD_PATTERN.matcher(password).matches() : (!AppUtils.isNullOrEmpty(password)) && password.length() >= 6)) {
                                String message;
                                if (AppConfig.isStrictPasswordValidation()) {
                                    message = host.getResources().getString(R.string.password_validation_extra);
                                } else {
                                    message = host.getResources().getString(R.string.password_validation);
                                }
                                Intrinsics.checkNotNullParameter(message, "message");
                                Toast.makeText(host, message, 0).show();
                            } else if (!InputValidator.isFilled(((EditText) host.binding.signupButton).getText().toString().trim())) {
                                RelativeLayout rootView = host.binding.contentLayout;
                                String message = host.getResources().getString(R.string.enter_your_name);
                                Intrinsics.checkNotNullParameter(rootView, "view");
                                Intrinsics.checkNotNullParameter(message, "message");
                                Snackbar.make(rootView, message, -1).show();
                            } else if (!InputValidator.isValidPhone(((EditText) host.binding.bannerView).getText().toString().trim())) {
                                RelativeLayout rootView = host.binding.contentLayout;
                                String message = host.getResources().getString(R.string.please_enter_your_phone_number_validation);
                                Intrinsics.checkNotNullParameter(rootView, "view");
                                Intrinsics.checkNotNullParameter(message, "message");
                                Snackbar.make(rootView, message, -1).show();
                            } else if (!InputValidator.isValidEmail(((EditText) host.binding.forgotButton).getText().toString().trim())) {
                                RelativeLayout rootView = host.binding.contentLayout;
                                String message = host.getResources().getString(R.string.please_enter_your_email_id);
                                Intrinsics.checkNotNullParameter(rootView, "view");
                                Intrinsics.checkNotNullParameter(message, "message");
                                Snackbar.make(rootView, message, -1).show();
                            } else {
                                InputValidator.isFilled(((EditText) host.binding.progressContainer).getText().toString().trim());
                                // District, read from binding.emailInput, is required only when
                                // AppConfig enables it.
                                if (AppConfig.isDistrictEnabled() && !InputValidator.isFilled(host.binding.emailInput.getText().toString().trim())) {
                                    RelativeLayout rootView = host.binding.contentLayout;
                                    String message = host.getResources().getString(R.string.enter_district);
                                    Intrinsics.checkNotNullParameter(rootView, "view");
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    Snackbar.make(rootView, message, -1).show();
                                } else if (!AppConfig.isStateEnabled() || ((Spinner) host.binding.iconView).getSelectedItemPosition() != 0) {
                                    valid = true;
                                } else {
                                    RelativeLayout rootView = host.binding.contentLayout;
                                    String message = host.getResources().getString(R.string.please_select_state);
                                    Intrinsics.checkNotNullParameter(rootView, "view");
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    Snackbar.make(rootView, message, -1).show();
                                }
                            }
                        } else {
                            RelativeLayout rootView = host.binding.contentLayout;
                            String message = host.getResources().getString(R.string.no_internet_connection);
                            Intrinsics.checkNotNullParameter(rootView, "view");
                            Intrinsics.checkNotNullParameter(message, "message");
                            Snackbar.make(rootView, message, -1).show();
                        }
                        // The progress bar is shown and the submit button is disabled and made
                        // unclickable before the request, so further taps do nothing while it is
                        // pending. Both views are handed to the view model along with the form
                        // values.
                        if (valid) {
                            ((ProgressBar) host.binding.toolbarBinding).setVisibility(0);
                            host.binding.submitButton.setEnabled(false);
                            host.binding.submitButton.setClickable(false);
                            AuthenticationViewModel authenticationViewModel = host.authenticationViewModel;
                            SignUpActivity signUpActivity = host.activityContext;
                            String email = app.util2.TextHelpers.trimmedText((EditText) host.binding.forgotButton);
                            String phone = app.util2.TextHelpers.trimmedText((EditText) host.binding.bannerView);
                            String name = app.util2.TextHelpers.trimmedText((EditText) host.binding.signupButton);
                            String institution = app.util2.TextHelpers.trimmedText((EditText) host.binding.progressContainer);
                            // State and district become an empty string when their AppConfig
                            // switch is off. The view model then gets "" instead of a spinner or
                            // field value.
                            String state = AppConfig.isStateEnabled() ? ((Spinner) host.binding.iconView).getSelectedItem().toString() : "";
                            // The password is read again from the same field and trimmed the same
                            // way as in the check above.
                            String password = ((TextInputEditText) host.binding.loginButton).getText().toString().trim();
                            SessionManager sessionManager = host.sessionManager;
                            authenticationViewModel.makeUserToSignUp(signUpActivity, email, phone, name, institution, state, password, sessionManager,
                                    (ProgressBar) host.binding.toolbarBinding, host.binding.submitButton,
                                    AppConfig.isDistrictEnabled() ? app.util2.TextHelpers.trimmedText(host.binding.emailInput) : "");
                        }
                        return;
                    }
                    // This point is reached only when the terms checkbox is unchecked. The message
                    // is a literal string, not a string resource.
                    RelativeLayout rootView = host.binding.contentLayout;
                    Intrinsics.checkNotNullParameter(rootView, "view");
                    Snackbar.make(rootView, "Agree the Terms and Conditions to proceed.", -1).show();
                    return;
                // Every mode other than 0 opens the terms page by starting an ACTION_VIEW intent
                // from the activity.
                default:
                    Context context = this.activity;
                    Pattern pattern = SignUpActivity.PASSWORD_PATTERN;
                    Objects.requireNonNull(context);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://vendor.example/terms.html"));
                    context.startActivity(intent);
                    return;
            }
        }

    }
