/*
 * Screen for changing the account password. onCreateView binds the form views into a
 * CourseRowBinding. onViewCreated captures the host activity, requests the user's details and
 * wires the button to a BackClickListener. changePassword checks connectivity, validates the new
 * password by a strict or a length-only rule chosen by AppConfig, then sends the update with a
 * progress dialog shown. On success it clears the SHOW_CHANGE_PASSWORD preference and finishes the
 * host activity.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.UpdateNameResponse;
import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;

import androidx.fragment.app.FragmentActivity;
import app.binding.CourseRowBinding;
import app.config.AppConfig;
import app.network.ApiClient;
import app.util2.AppUtils;
import app.util2.SessionManager;

public class PasswordChangeFragment extends BasePaymentFragment {
    /**
     * Set in onViewCreated and used by every dialog and toast in changePassword, so that method
     * must not run before the view exists.
     */
    public FragmentActivity activity;
    public boolean passwordChanged;
    public CourseRowBinding binding;
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;


    /**
     * Two lookaheads require at least one A–Z letter and at least one of @#$%^&+!- anywhere, and
     * .{6,} requires six or more characters in total. "Secret1" fails because it has no special
     * character, while "Secr@t" passes.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    public void changePassword() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any non-null active network counts as online; this does not test whether the server can
        // actually be reached.
        boolean isInternetAvailable = connectivityManager.getActiveNetworkInfo() != null;

        if (isInternetAvailable) {
            // Only the trimmed text of binding.solution is checked here, while the request sends
            // the newPassword, oldPassword and confirmPassword fields.
            String newPwd = ((TextInputEditText) binding.solution).getText().toString().trim();
            // Strict mode requires an upper-case letter and a special character
            if (AppConfig.isStrictPasswordValidation() ? (!AppUtils.isNullOrEmpty(newPwd) && PASSWORD_PATTERN.matcher(newPwd).matches()) : (!AppUtils.isNullOrEmpty(newPwd) && newPwd.length() >= 6)) {

                // Shown before the request starts and dismissed inside the Retrofit callbacks
                // below.
                final ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(activity.getResources().getString(R.string.updating_password));
                progressDialog.setMessage(activity.getResources().getString(R.string.please_wait_));
                progressDialog.show();
                // Retrofit enqueue runs the request off the main thread and delivers the callbacks
                // on Android's main thread, so they can touch dialogs and toasts directly.
                ApiClient.getInstance(getContext()).getApi().updatePassword(SessionManager.getInstance().getUserId(), newPassword, oldPassword, confirmPassword).enqueue(new retrofit2.Callback<UpdateNameResponse>() {
                    @Override
                    public void onResponse(final retrofit2.Call<UpdateNameResponse> call, retrofit2.Response<UpdateNameResponse> response) {
                        if (response.isSuccessful()) {
                            // The preference is cleared only when the body carries non-null data;
                            // the toast then shows the server's own message and the host activity
                            // is closed.
                            if (response.body().getData() != null) {
                                sharedPrefs.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                                progressDialog.dismiss();
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                activity.finish();

                            }
                        } else {
                            // A 401 is treated as an expired session: the session-timeout text is
                            // shown and showLoading runs after the dialog closes. Any other error
                            // code shows the generic error text followed by the error body.
                            if (401 == response.raw().code()) {
                                app.util2.SharedHelpers.showToast(activity, R.string.session_timeout, activity, Toast.LENGTH_SHORT);
                                progressDialog.dismiss();
                                showLoading();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(activity, activity.getResources().getString(R.string.error) + " " + response.errorBody().toString(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<UpdateNameResponse> call, Throwable t) {
                        // Network or conversion failures end here, and the throwable's message
                        // becomes the toast text.
                        progressDialog.dismiss();
                        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else if (AppConfig.isStrictPasswordValidation()) {
                // The message shown follows the same strict flag used by the check above, so it
                // describes the rule that actually failed.
                app.util2.SharedHelpers.showToast(activity, R.string.password_validation_extra, activity, Toast.LENGTH_LONG);
            } else {
                app.util2.SharedHelpers.showToast(activity, R.string.password_validation, activity, Toast.LENGTH_LONG);
            }
        } else {
            // Offline means no request is sent; only a cancelable dialog with an OK button
            // appears.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage(activity.getResources().getString(R.string.no_internet_connection));
            alertDialogBuilder.setCancelable(true).setPositiveButton(activity.getResources().getString(R.string.OK), DialogListeners.OK_LISTENER).create().show();
        }
    }


    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the root is later cast to LinearLayout for the binding.
        View inflate = layoutInflater.inflate(R.layout.fragment_security, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that view's resource.
        int i = R.id.current_password_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.current_password_layout);
        if (relativeLayout != null) {
            i = R.id.formPassword;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.formPassword);
            if (textView != null) {
                i = R.id.formPassword2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.formPassword2);
                if (textView2 != null) {
                    i = R.id.formPassword3;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.formPassword3);
                    if (textView3 != null) {
                        i = R.id.passIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.passIcon);
                        if (imageView != null) {
                            i = R.id.passIcon2;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.passIcon2);
                            if (imageView2 != null) {
                                i = R.id.passIcon3;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.passIcon3);
                                if (imageView3 != null) {
                                    i = R.id.pf;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pf);
                                    if (textView4 != null) {
                                        i = R.id.security_change_btn;
                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.security_change_btn);
                                        if (button != null) {
                                            i = R.id.security_confirm_password;
                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.security_confirm_password);
                                            if (textInputEditText != null) {
                                                i = R.id.security_current_password;
                                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.security_current_password);
                                                if (textInputEditText2 != null) {
                                                    i = R.id.security_new_password;
                                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.security_new_password);
                                                    if (textInputEditText3 != null) {
                                                        // Built only when all twelve child views were found.
                                                        this.binding = new CourseRowBinding((LinearLayout) inflate, relativeLayout, textView, textView2, textView3, imageView, imageView2, imageView3, textView4, button, textInputEditText, textInputEditText2, textInputEditText3);
                                                        return this.binding.getLinearRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured here because getActivity is non-null once the view has been created.
        activity = getActivity();
        hideLoading();
        // Integer.parseInt throws NumberFormatException if the stored user ID is not a decimal
        // int; the reply goes to UserDetailsCallback, which is given this fragment.
        ApiClient.getInstance(Appx.instance).getApi().getUserDetails(Integer.parseInt(AppConfig.getUserId())).enqueue(new UserDetailsCallback(this));

        ((Button) this.binding.secondAttemptIcon).setOnClickListener(new BackClickListener(this, 5));

    }
}
