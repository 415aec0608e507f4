package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.acharya.classes.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import app.AppHarness;
import app.auth.AuthLinkResult;
import app.auth.AuthUser;
import app.listeners.GoogleLinkCompleteListener;
import app.listeners.SignUpLinkCompleteListener;
import app.util2.UserSession;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4: from the opening screen a user signs in with a password or a one-time password, or signs up. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private OpeningActivity opening() {
        return AppHarness.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), OpeningActivity.class);
    }

    private static String userId() {
        return new UserSession(AppHarness.context()).getUserId();
    }

    @Test
    public void passwordSignInOpensTheMainScreenForThatUser() {
        OpeningActivity opening = opening();
        AppHarness.tap(opening, R.string.sign_in);
        SignInActivity signIn = AppHarness.follow(opening, SignInActivity.class);
        signIn.emailField.setText("rohit@example.com");
        signIn.passwordField.setText("rohit123");
        AppHarness.tap(signIn, R.string.sign_in);
        AppHarness.follow(signIn, MainActivity.class);
        assertEquals("102", userId());
        assertEquals("Rohit Sharma", new UserSession(AppHarness.context()).getName());
    }

    @Test
    public void aWrongOrMissingPasswordSignsNobodyIn() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.emailField.setText("rohit@example.com");
        AppHarness.tap(signIn, R.string.sign_in);
        assertEquals(signIn.getString(R.string.please_enter_email_and_password), signIn.errorText.getText().toString());
        assertEquals(0, server.hits("post/userLogin"));

        signIn.passwordField.setText("wrong");
        AppHarness.tap(signIn, R.string.sign_in);
        assertTrue(AppHarness.waitUntil(() -> signIn.errorText.getVisibility() == View.VISIBLE && signIn.signInButton.isEnabled(), 10000));
        assertEquals(1, server.hits("post/userLogin"));
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertEquals("", userId());
    }

    @Test
    public void aOneTimePasswordSignsInTheUserOfThatNumber() {
        OpeningActivity opening = opening();
        AppHarness.tap(opening, R.string.sign_in);
        SignInActivity signIn = AppHarness.follow(opening, SignInActivity.class);
        AppHarness.tap(signIn, R.string.sign_in_with_otp);
        OTPSignInActivity otpSignIn = AppHarness.follow(signIn, OTPSignInActivity.class);
        otpSignIn.phoneField.setText("9876500003");
        AppHarness.tap(otpSignIn, R.string.send_otp);
        OTPAuthenticationActivity check = AppHarness.follow(otpSignIn, OTPAuthenticationActivity.class);

        typeOtp(check, "0000");
        AppHarness.tap(check, R.string.verify_otp);
        assertTrue(AppHarness.waitUntil(() -> check.binding.messageText.getText().length() > 0 && !check.binding.messageText.getText().toString().contains("9876500003"), 10000));
        assertEquals("", userId());

        typeOtp(check, server.object("otps").get("9876500003").getAsString());
        AppHarness.tap(check, R.string.verify_otp);
        AppHarness.follow(check, MainActivity.class);
        assertEquals("103", userId());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheOtpSentToTheEmail() {
        OpeningActivity opening = opening();
        AppHarness.tap(opening, R.string.sign_in);
        SignInActivity signIn = AppHarness.follow(opening, SignInActivity.class);
        AppHarness.tap(signIn, R.string.forgot_password);
        ForgotPasswordActivity forgot = AppHarness.follow(signIn, ForgotPasswordActivity.class);
        forgot.binding.emailField.setText("asha@example.com");
        AppHarness.tap(forgot, R.string.send_otp);
        assertTrue(AppHarness.waitUntil(() -> forgot.binding.otpLayout.getVisibility() == View.VISIBLE, 10000));
        forgot.binding.otpField.setText(server.object("otps").get("asha@example.com").getAsString());
        AppHarness.tap(forgot, R.string.verify_otp);
        ChangePasswordActivity change = AppHarness.follow(forgot, ChangePasswordActivity.class);
        change.newPasswordField.setText("fresh123");
        change.confirmPasswordField.setText("fresh124");
        AppHarness.tap(change, R.string.security_change_btn);
        assertEquals(0, server.hits("post/changepasswordwithotpv3"));

        change.confirmPasswordField.setText("fresh123");
        AppHarness.tap(change, R.string.security_change_btn);
        assertTrue(AppHarness.waitUntil(change::isFinishing, 10000));
        assertEquals("fresh123", BackendServer.find(server.collection("users"), "email", "asha@example.com").get("password").getAsString());
    }

    private static void typeOtp(OTPAuthenticationActivity check, String otp) {
        ((EditText) ((ViewGroup) check.binding.otpView).getChildAt(0)).setText(otp);
    }

    @Test
    public void signingUpKeepsTheNewUserAndSignsThemIn() {
        OpeningActivity opening = opening();
        AppHarness.tap(opening, R.string.sign_up);
        SignUpActivity signUp = AppHarness.follow(opening, SignUpActivity.class);
        ((EditText) signUp.binding.signupButton).setText("Kiran Rao");
        ((EditText) signUp.binding.bannerView).setText("9876500009");
        ((EditText) signUp.binding.forgotButton).setText("kiran@example.com");
        ((EditText) signUp.binding.loginButton).setText("kiran123");
        AppHarness.tap(signUp, R.string.sign_up);
        assertEquals(0, server.hits("post/userSignup"));

        ((android.widget.CheckBox) signUp.binding.webPlayerView).setChecked(true);
        AppHarness.tap(signUp, R.string.sign_up);
        assertTrue(AppHarness.waitUntil(signUp::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        assertEquals("kiran@example.com", BackendServer.find(server.collection("users"), "id", userId()).get("email").getAsString());
    }

    @Test
    public void theDrawersLogoutSignsTheUserOutAndStartsAgain() {
        AppHarness.configure(server, true);
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, 8);
        AppHarness.follow(main, SplashActivity.class);
        assertEquals("", userId());
    }

    @Test
    public void theLongSignUpFormSendsItsExtraFieldsOnceTheTermsAreTicked() {
        SignUpWithExtraFieldsActivity signUp = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class).setup().get();
        signUp.binding.nameInput.setText("Dev Patel");
        signUp.binding.phoneInput.setText("9876500010");
        signUp.binding.emailInput.setText("dev@example.com");
        signUp.binding.passwordInput.setText("dev12345");
        signUp.binding.extraFieldInput.setText("City College");
        signUp.binding.signUpButton.performClick();
        assertEquals(0, server.hits("post/userSignup"));

        signUp.binding.termsCheckBox.setChecked(true);
        signUp.binding.signUpButton.performClick();
        AppHarness.follow(signUp, MainActivity.class);
        assertEquals("City College", BackendServer.find(server.collection("users"), "id", userId()).get("institution").getAsString());
    }

    @Test
    public void aLinkedGoogleAccountSignsUpOnceAndThenSignsIn() {
        OpeningActivity opening = opening();
        AppHarness.tap(opening, R.string.sign_in);
        SignInActivity signIn = AppHarness.follow(opening, SignInActivity.class);
        // Google sign-in is a sign-in service: the test hands over the credential it would link.
        AuthUser meera = new AuthUser(null, "Meera Nair", "meera@example.com", "9876500011", null, "push-token-1");
        new GoogleLinkCompleteListener(signIn, GoogleSignInAccount.createDefault()).onComplete(Tasks.forResult(new AuthLinkResult(meera)));
        AppHarness.follow(signIn, MainActivity.class);
        JsonObject kept = BackendServer.find(server.collection("users"), "email", "meera@example.com");
        assertEquals(kept.get("id").getAsString(), userId());
        assertEquals("push-token-1", kept.get("device_token").getAsString());

        int users = server.collection("users").size();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        new SignUpLinkCompleteListener(signUp, GoogleSignInAccount.createDefault()).onComplete(Tasks.forResult(new AuthLinkResult(meera)));
        assertTrue(AppHarness.waitUntil(signUp::isFinishing, 10000));
        assertEquals(2, server.hits("post/social_login"));
        assertEquals(users, server.collection("users").size());
    }

    @Test
    public void aFailedGoogleLinkOrTokenSendsNothing() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        new GoogleLinkCompleteListener(signIn, GoogleSignInAccount.createDefault()).onComplete(Tasks.forException(new Exception("link refused")));
        assertEquals(signIn.getString(R.string.social_auth_failed), ShadowToast.getTextOfLatestToast());

        AuthUser noToken = new AuthUser(null, "Meera Nair", "meera@example.com", "", null, null);
        new GoogleLinkCompleteListener(signIn, GoogleSignInAccount.createDefault()).onComplete(Tasks.forResult(new AuthLinkResult(noToken)));
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(0, server.hits("post/social_login"));
        assertEquals("", userId());
    }
}
