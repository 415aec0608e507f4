/*
 * Handles three kinds of tap on the extended sign-up screen, chosen by the mode given at
 * construction: 0 submits the form, 1 opens the terms page in a browser, and any other value
 * starts picking a profile image. Submitting runs a chain of checks on the activity's bound input
 * views and stops at the first failure with a Snackbar or Toast. Only when every check passes are
 * the field values and an optional Base64 image handed to the activity's AuthenticationViewModel.
 * Which checks run depends on AppConfig switches for strict passwords, district and state.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import app.binding.ActivitySignUpBinding;
import com.acharya.classes.R;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.google.android.material.snackbar.Snackbar;
import app.config.AppConfig;
import app.views.ViewFinder;
import app.text.StringUtils2;
import app.util2.AppUtils;
import app.util2.InputValidator;

public final class SignUpClickListener4 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or any other value; it is fixed for the listener's life.
     */
    public final int mode;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpClickListener4(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int mode) {
        this.mode = mode;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds the encoded image only when the activity has an imageUri; otherwise it is null,
        // and the image argument sent later is then empty.
        String base64;
        // Set to true only at the end of a fully passing validation chain; every failing check
        // leaves it false, so the request at the end of case 0 is skipped.
        boolean isValid = false;
        switch (this.mode) {
            case 0:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = this.activity;
                ActivitySignUpBinding activitySignUpBinding = signUpWithExtraFieldsActivity.binding;
                // The terms box is checked before anything else, so an unticked box gives only the
                // terms Snackbar even when every field is also empty.
                if (activitySignUpBinding.termsCheckBox.isChecked()) {
                    AppUtils.hideKeyboard(signUpWithExtraFieldsActivity);
                    // With no network, no field is validated and no request is made; the user only
                    // sees the no-connection Snackbar (duration -1 is Snackbar.LENGTH_SHORT).
                    if (!ViewFinder.isNetworkAvailable(signUpWithExtraFieldsActivity)) {
                        ActivitySignUpBinding activitySignUpBinding2 = signUpWithExtraFieldsActivity.binding;
                        RelativeLayout relativeLayout = activitySignUpBinding2.root;
                        String string = signUpWithExtraFieldsActivity.getResources().getString(R.string.no_internet_connection);
                        Snackbar.make(relativeLayout, string, -1).show();
                    } else {
                        ActivitySignUpBinding activitySignUpBinding3 = signUpWithExtraFieldsActivity.binding;
                        String password = StringUtils2.trim(String.valueOf(activitySignUpBinding3.passwordInput.getText())).toString();
                        // In strict mode the password must be non-empty and fully match the
                        // activity's passwordPattern; otherwise it only needs 6 or more
                        // characters, so "abc12" (5) fails and "abc123" passes. A failure shows
                        // the message for the active mode as a short Toast (duration 0).
                        if (!(AppConfig.isStrictPasswordValidation() ? !AppUtils.isNullOrEmpty(password) && signUpWithExtraFieldsActivity.passwordPattern.matcher(password).matches() : !AppUtils.isNullOrEmpty(password) && password.length() >= 6)) {
                            String string2 = AppConfig.isStrictPasswordValidation() ? signUpWithExtraFieldsActivity.getResources().getString(R.string.password_validation_extra) : signUpWithExtraFieldsActivity.getResources().getString(R.string.password_validation);
                            Toast.makeText(signUpWithExtraFieldsActivity, string2, 0).show();
                        } else {
                            ActivitySignUpBinding activitySignUpBinding4 = signUpWithExtraFieldsActivity.binding;
                            // The checks then run in a fixed order (name, phone, email, district,
                            // state), and each is reached only when all earlier ones pass, so the
                            // user sees one problem at a time.
                            if (!InputValidator.isFilled(StringUtils2.trim(activitySignUpBinding4.nameInput.getText().toString()).toString())) {
                                ActivitySignUpBinding activitySignUpBinding5 = signUpWithExtraFieldsActivity.binding;
                                RelativeLayout relativeLayout2 = activitySignUpBinding5.root;
                                String string3 = signUpWithExtraFieldsActivity.getResources().getString(R.string.enter_your_name);
                                Snackbar.make(relativeLayout2, string3, -1).show();
                            } else {
                                ActivitySignUpBinding activitySignUpBinding6 = signUpWithExtraFieldsActivity.binding;
                                if (!InputValidator.isValidPhone(StringUtils2.trim(activitySignUpBinding6.phoneInput.getText().toString()).toString())) {
                                    ActivitySignUpBinding activitySignUpBinding7 = signUpWithExtraFieldsActivity.binding;
                                    RelativeLayout relativeLayout3 = activitySignUpBinding7.root;
                                    String string4 = signUpWithExtraFieldsActivity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                                    Snackbar.make(relativeLayout3, string4, -1).show();
                                } else {
                                    ActivitySignUpBinding activitySignUpBinding8 = signUpWithExtraFieldsActivity.binding;
                                    if (!InputValidator.isValidEmail(StringUtils2.trim(activitySignUpBinding8.emailInput.getText().toString()).toString())) {
                                        ActivitySignUpBinding activitySignUpBinding9 = signUpWithExtraFieldsActivity.binding;
                                        RelativeLayout relativeLayout4 = activitySignUpBinding9.root;
                                        String string5 = signUpWithExtraFieldsActivity.getResources().getString(R.string.please_enter_your_email_id);
                                        Snackbar.make(relativeLayout4, string5, -1).show();
                                    } else {
                                        ActivitySignUpBinding activitySignUpBinding10 = signUpWithExtraFieldsActivity.binding;
                                        InputValidator.isFilled(StringUtils2.trim(activitySignUpBinding10.extraFieldInput.getText().toString()).toString());
                                        // District is required only when AppConfig enables it. The
                                        // state check follows in both branches, so the two nested
                                        // blocks cover all four on/off combinations of district
                                        // and state.
                                        if (AppConfig.isDistrictEnabled()) {
                                            ActivitySignUpBinding activitySignUpBinding11 = signUpWithExtraFieldsActivity.binding;
                                            if (!InputValidator.isFilled(StringUtils2.trim(activitySignUpBinding11.districtInput.getText().toString()).toString())) {
                                                ActivitySignUpBinding activitySignUpBinding12 = signUpWithExtraFieldsActivity.binding;
                                                RelativeLayout relativeLayout5 = activitySignUpBinding12.root;
                                                String string6 = signUpWithExtraFieldsActivity.getResources().getString(R.string.enter_district);
                                                Snackbar.make(relativeLayout5, string6, -1).show();
                                            } else if (AppConfig.isStateEnabled()) {
                                                ActivitySignUpBinding activitySignUpBinding13 = signUpWithExtraFieldsActivity.binding;
                                                // Spinner position 0 counts as no state chosen, so
                                                // the first entry acts as a placeholder and a real
                                                // state must sit at index 1 or later.
                                                if (activitySignUpBinding13.stateSpinner.getSelectedItemPosition() == 0) {
                                                    ActivitySignUpBinding activitySignUpBinding14 = signUpWithExtraFieldsActivity.binding;
                                                    RelativeLayout relativeLayout6 = activitySignUpBinding14.root;
                                                    String string7 = signUpWithExtraFieldsActivity.getResources().getString(R.string.please_select_state);
                                                    Snackbar.make(relativeLayout6, string7, -1).show();
                                                } else {
                                                    isValid = true;
                                                }
                                            } else {
                                                isValid = true;
                                            }
                                        } else if (AppConfig.isStateEnabled()) {
                                            ActivitySignUpBinding activitySignUpBinding15 = signUpWithExtraFieldsActivity.binding;
                                            if (activitySignUpBinding15.stateSpinner.getSelectedItemPosition() == 0) {
                                                ActivitySignUpBinding activitySignUpBinding16 = signUpWithExtraFieldsActivity.binding;
                                                RelativeLayout relativeLayout7 = activitySignUpBinding16.root;
                                                String string8 = signUpWithExtraFieldsActivity.getResources().getString(R.string.please_select_state);
                                                Snackbar.make(relativeLayout7, string8, -1).show();
                                            } else {
                                                isValid = true;
                                            }
                                        } else {
                                            isValid = true;
                                        }
                                    }
                                }
                            }
                        }
                        // Validation failures reach here with isValid still false and send
                        // nothing.
                        if (isValid) {
                            ActivitySignUpBinding activitySignUpBinding17 = signUpWithExtraFieldsActivity.binding;
                            // Shows progress and turns the button off before the call, so further
                            // taps cannot start a second sign-up while this one runs; nothing in
                            // this listener turns the button back on.
                            activitySignUpBinding17.progressBar.setVisibility(0);
                            ActivitySignUpBinding activitySignUpBinding18 = signUpWithExtraFieldsActivity.binding;
                            activitySignUpBinding18.signUpButton.setEnabled(false);
                            ActivitySignUpBinding activitySignUpBinding19 = signUpWithExtraFieldsActivity.binding;
                            activitySignUpBinding19.signUpButton.setClickable(false);
                            String str = "";
                            if (signUpWithExtraFieldsActivity.imageUri != null) {
                                // The chosen image is read through the activity's content resolver
                                // and encoded only when the user picked one.
                                base64 = AppUtils.getImageBase64(signUpWithExtraFieldsActivity.getContentResolver(), signUpWithExtraFieldsActivity.imageUri);
                            } else {
                                base64 = null;
                            }
                            AuthenticationViewModel authenticationViewModel = signUpWithExtraFieldsActivity.authenticationViewModel;
                            ActivitySignUpBinding activitySignUpBinding20 = signUpWithExtraFieldsActivity.binding;
                            // The fields are read again from the views rather than reused from
                            // validation, so the request carries the texts as they are at this
                            // moment.
                            String email = StringUtils2.trim(activitySignUpBinding20.emailInput.getText().toString()).toString();
                            ActivitySignUpBinding activitySignUpBinding21 = signUpWithExtraFieldsActivity.binding;
                            String signUpPassword = StringUtils2.trim(String.valueOf(activitySignUpBinding21.passwordInput.getText())).toString();
                            ActivitySignUpBinding activitySignUpBinding22 = signUpWithExtraFieldsActivity.binding;
                            String phone = StringUtils2.trim(activitySignUpBinding22.phoneInput.getText().toString()).toString();
                            ActivitySignUpBinding activitySignUpBinding23 = signUpWithExtraFieldsActivity.binding;
                            String name = StringUtils2.trim(activitySignUpBinding23.nameInput.getText().toString()).toString();
                            ActivitySignUpBinding activitySignUpBinding24 = signUpWithExtraFieldsActivity.binding;
                            String extraField = StringUtils2.trim(activitySignUpBinding24.extraFieldInput.getText().toString()).toString();
                            // State is the spinner's selected item text and district the district
                            // input, each sent as an empty string when AppConfig disables that
                            // field. The two optional inputs are sent with no check.
                            String state = AppConfig.isStateEnabled() ? signUpWithExtraFieldsActivity.binding.stateSpinner.getSelectedItem().toString() : "";
                            String district = AppConfig.isDistrictEnabled() ? StringUtils2.trim(signUpWithExtraFieldsActivity.binding.districtInput.getText().toString()).toString() : "";
                            ActivitySignUpBinding activitySignUpBinding25 = signUpWithExtraFieldsActivity.binding;
                            String firstOptional = StringUtils2.trim(activitySignUpBinding25.firstOptionalInput.getText().toString()).toString();
                            ActivitySignUpBinding activitySignUpBinding26 = signUpWithExtraFieldsActivity.binding;
                            String secondOptional = StringUtils2.trim(activitySignUpBinding26.secondOptionalInput.getText().toString()).toString();
                            // str stays "" unless base64 is non-null and non-empty, so a sign-up
                            // without an image sends an empty string rather than null.
                            if (!AppUtils.isNullOrEmpty(base64)) {
                                str = base64;
                            }
                            // Argument order matters: email, password, phone, name, extra field,
                            // state, district, the two optional fields, then the image string.
                            authenticationViewModel.signUpWithExtraFields2(email, signUpPassword, phone, name, extraField, state, district, firstOptional, secondOptional, str, signUpWithExtraFieldsActivity);
                        }
                    }
                } else {
                    ActivitySignUpBinding activitySignUpBinding27 = signUpWithExtraFieldsActivity.binding;
                    RelativeLayout relativeLayout8 = activitySignUpBinding27.root;
                    // This message is written inline, while every other message in this listener
                    // comes from string resources.
                    Snackbar.make(relativeLayout8, "Agree the Terms and Conditions to proceed.", -1).show();
                }
                return;
            case 1:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity2 = this.activity;
                // Mode 1 opens the fixed terms page with an ACTION_VIEW intent and leaves the
                // choice of app to the system.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://platform.example/terms.html"));
                signUpWithExtraFieldsActivity2.startActivity(intent);
                return;
            default:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity3 = this.activity;
                Dialog dialog = signUpWithExtraFieldsActivity3.imageDialog;
                // The image source dialog is dismissed first, so it closes whether the gallery
                // opens or a permission request appears.
                dialog.dismiss();
                // Without storage permission, only the request is sent through
                // readStoragePermission; this branch does not open the gallery itself.
                if (AppUtils.hasStoragePermission(signUpWithExtraFieldsActivity3)) {
                    Intent intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> permissionLauncher = signUpWithExtraFieldsActivity3.galleryLauncher;
                    permissionLauncher.launch(Intent.createChooser(intent2, AppUtils.getString(R.string.select_image)));
                    return;
                } else {
                    ActivityResultLauncher<String> permissionLauncher2 = signUpWithExtraFieldsActivity3.readStoragePermission;
                    AppUtils.requestStoragePermission(permissionLauncher2);
                    return;
                }
        }
    }
}
