package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.callback2.MessageView2;
import app.callback2.OtpSignInView;
import app.callback2.SignUpView;
import app.util2.AppUtils;
import app.util2.SessionManager;
import app.util2.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up and account recovery: sending and checking the one-time password of a forgotten
 * password, completing the profile of a user who signed in by OTP, and signing up with the extra
 * fields of the long sign-up form.
 */
public class AuthenticationViewModel extends CustomViewModel {

    public AuthenticationViewModel(Application application) {
        super(application);
    }

    /** Sends a one-time password to the email (or phone) of an account whose password is forgotten. */
    public void verifyEmailForOtp(String email, final OtpSignInView view) {
        if (!isOnline()) {
            view.showOtpError(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().checkEmailForReset(email).enqueue(new Callback<UpdateNameResponse>() {
            @Override
            public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                if (isSuccess(response)) {
                    view.showOtpSent();
                } else {
                    view.showOtpError(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                view.showOtpError(getErrorMessage(NO_RESPONSE));
            }
        });
    }

    /** Checks the one-time password sent for a forgotten password; a correct one gives the result. */
    public void resetPasswordVerifyOTP(String emailOrPhone, String otp, final OtpSignInView view) {
        if (!isOnline()) {
            view.showOtpError(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().verifyOtp(emailOrPhone, otp).enqueue(new Callback<OTPSignInResponse>() {
            @Override
            public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                if (isSuccess(response)) {
                    view.showSignInResult(response.body());
                } else {
                    view.showOtpError(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                view.showOtpError(getErrorMessage(NO_RESPONSE));
            }
        });
    }

    /** Sets the new password of the account whose one-time password was verified. */
    public void changePasswordWithOtp(String emailOrPhone, String newPassword, String otp, final MessageView2 view) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().changePasswordWithOtp(emailOrPhone, newPassword, otp).enqueue(new MessageCallback<UpdateNameResponse>(view) {
            @Override
            protected void onSuccess(UpdateNameResponse answer) {
                view.showSuccess(answer.getMessage());
            }
        });
    }

    /**
     * Saves the profile of a user who signed in by OTP (keys userid, name, phone, email, password,
     * state, district, info_1, info_2); once saved, the session holds the new name and phone.
     */
    public void updateProfileThroughOTP(final HashMap<String, String> profile, final MessageView2 view) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().updateProfile(profile).enqueue(new MessageCallback<StatusResponseModel>(view) {
            @Override
            protected void onSuccess(StatusResponseModel answer) {
                UserSession session = getLoginManager();
                session.setName(profile.get("name"));
                session.setPhone(profile.get("phone"));
                view.showSuccess(answer.getMessage());
            }
        });
    }

    /** Signs a new user up with every field of the form (sent under the model's JSON names). */
    public void signUpWithExtraFields(Activity activity, final MessageView2 view, NewSignUpPostModel model) {
        AppUtils.hideKeyboard(activity);
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().signUpUser(formFields(model)).enqueue(new MessageCallback<SignUpResponse>(view) {
            @Override
            protected void onSuccess(SignUpResponse answer) {
                view.showSuccess(null);
            }
        });
    }

    /** Signs in with the email (or phone) and password; the user the server answers with is signed in. */
    public void userLogin(String email, String password, final SignUpView view) {
        if (!isOnline()) {
            view.showSignUpError(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().userLogin(email, password, getLoginManager().getDeviceToken(), AppUtils.getAndroidId(getApplication()))
                .enqueue(sessionCallback(view, SignInResponse::getData));
    }

    /**
     * Signs in with a linked Google account: the user's name, email and phone, the account's id, this
     * device and the messaging token the session keeps; the user the server answers with is signed
     * in. The photo, kind and referral travel with the call but the server takes none of them.
     */
    public void socialSignIn(Activity activity, String name, String email, String phone, String photoUrl, UserSession session,
            String deviceId, final SignUpView view, int kind, GoogleSignInAccount account, String referral) {
        if (!isOnline()) {
            view.showSignUpError(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().socialLogin(name, account.getId(), deviceId, session.getDeviceToken(), phone, email)
                .enqueue(sessionCallback(view, SocialSignInResponse::getData));
    }

    /**
     * Signs a new user up from the short form (email, phone, name, institution, state, password,
     * district); the progress bar hides and the button works again when the answer comes, and the
     * new user is signed in.
     */
    public void makeUserToSignUp(final SignUpView view, String email, String phone, String name, String institution, String state,
            String password, SessionManager sessionManager, final ProgressBar progressBar, final Button button, String district) {
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("institution", institution);
        fields.put("state", state);
        fields.put("password", password);
        fields.put("district", district);
        final Callback<SignUpResponse> session = sessionCallback(view, SignUpResponse::getData);
        getApi().signUpUser(fields).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                done();
                session.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                done();
                session.onFailure(call, t);
            }

            private void done() {
                ScreenSetup.endRequest(progressBar, button);
            }
        });
    }

    /** Signs a new user up from the long form, with the profile photo (base64, "" for none); the new user is signed in. */
    public void signUpWithExtraFields2(String email, String password, String phone, String name, String extraField, String state,
            String district, String infoOne, String infoTwo, String photo, final SignUpView view) {
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("institution", extraField);
        fields.put("state", state);
        fields.put("district", district);
        fields.put("info_one", infoOne);
        fields.put("info_two", infoTwo);
        fields.put("photo", photo);
        getApi().signUpUser(fields).enqueue(sessionCallback(view, SignUpResponse::getData));
    }

    /** Sends a one-time password to the phone number for signing in. */
    public void sendOtp(String phone, final OtpSignInView view) {
        if (!isOnline()) {
            view.showOtpError(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().sendOtp(phone, AppUtils.getAndroidId(getApplication())).enqueue(otpSentCallback(view));
    }

    /** Sends the one-time password again, by the given way ("voice" for a call). */
    public void resendOtp(String phone, String type, final OtpSignInView view) {
        if (!isOnline()) {
            view.showOtpError(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().postResendOtpCall(phone, type).enqueue(otpSentCallback(view));
    }

    /**
     * Checks the one-time password sent to the phone. For a sign-up the number has no account yet
     * (verifyOtpWithoutUser); otherwise a right password signs the user of that number in.
     */
    public void verifyOTP(String phone, String otp, final OtpSignInView view, boolean signUp) {
        if (!isOnline()) {
            view.showOtpError(getErrorMessage(NO_CONNECTION));
            return;
        }
        String deviceId = AppUtils.getAndroidId(getApplication());
        Call<OTPSignInResponse> call = signUp
                ? getApi().verifyOtpWithoutUser(phone, otp, deviceId, getLoginManager().getDeviceToken())
                : getApi().verifyOtp(phone, otp);
        call.enqueue(new Callback<OTPSignInResponse>() {
            @Override
            public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                if (isSuccess(response)) {
                    if (response.body().getData() != null) {
                        getLoginManager().startSession(response.body().getData());
                    }
                    view.showSignInResult(response.body());
                } else {
                    view.showOtpError(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                view.showOtpError(getErrorMessage(NO_RESPONSE));
            }
        });
    }

    private Callback<StatusResponseModel> otpSentCallback(final OtpSignInView view) {
        return new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (isSuccess(response)) {
                    view.showOtpSent();
                } else {
                    view.showOtpError(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                view.showOtpError(getErrorMessage(NO_RESPONSE));
            }
        };
    }

    /** An answer that carries a user signs that user in (showSignUpResult); any other is an error. */
    private <T> Callback<T> sessionCallback(final SignUpView view, final Function<T, SignUpModel> user) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                SignUpModel signedIn = isSuccess(response) ? user.apply(response.body()) : null;
                if (signedIn != null) {
                    getLoginManager().startSession(signedIn);
                    view.showSignUpResult(signedIn);
                } else {
                    view.showSignUpError(getErrorMessage(isSuccess(response) ? 400 : response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                view.showSignUpError(getErrorMessage(NO_RESPONSE));
            }
        };
    }
}
