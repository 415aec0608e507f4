package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;

import java.util.HashMap;

import app.callback2.MessageView2;
import app.callback2.OtpSignInView;
import app.util2.AppUtils;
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
}
