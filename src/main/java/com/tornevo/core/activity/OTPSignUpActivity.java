package com.tornevo.core.activity;

/**
 * Sign-up with a one-time password: the same screen as NewOTPSignUpActivity, under the name that
 * OtpSpinnerAdapter and ActionClickListener kind 22 (its back button) use. Nothing starts it.
 */
public class OTPSignUpActivity extends NewOTPSignUpActivity {
}
