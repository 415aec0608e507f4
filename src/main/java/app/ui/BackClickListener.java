/*
 * One click handler serves many unrelated screens: the kind given to the constructor picks one of
 * fifteen branches in onClick, and target is cast to the type that branch expects. Kinds 0 to 13
 * each have their own case, and every other value falls through to the dashboard branch. A
 * listener built with a kind and a target of a mismatched type compiles but throws
 * ClassCastException on the first click. Each branch reads what it needs from the target's fields
 * at click time, so the listener itself holds nothing but kind and target.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.PaymentDialogBinding;
import app.config.AppConfig;
import app.dashboard.DashboardFragment;
import app.util2.AppUtils;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed for the listener's life.
     */
    public final int kind;
    /**
     * Object handed to the branch; its runtime type must match kind, for example a Dialog for kind
     * 7 or a PaymentDialogBinding for kind 8.
     */
    public final Object target;

    public BackClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OfflineTestFormFragment offlineTestFormFragment = (OfflineTestFormFragment) this.target;
                // Starts the picker on today's date in the device's default time zone.
                // Calendar.MONTH is zero-based, which is also the form DatePickerDialog takes, so
                // no adjustment is needed.
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                FragmentActivity fragmentActivity = offlineTestFormFragment.requireActivity();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The fragment is passed as the date-set listener, so the chosen date is delivered
                // to its onDateSet.
                Dialog datePickerDialog = new DatePickerDialog(fragmentActivity, offlineTestFormFragment, year, month, day);
                // Back presses and outside taps do not close the picker; only its own buttons do.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
                return;
            case 1:
                StoreCheckoutFragment storeCheckoutFragment = (StoreCheckoutFragment) this.target;
                // The length is checked on the trimmed text only, so ' 560001 ' passes and is sent
                // as 560001. The fragment is passed as the callback argument of verifyPincode.
                if (storeCheckoutFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    storeCheckoutFragment.viewModel.verifyPincode(storeCheckoutFragment.binding.pincodeInput.getText().toString().trim(), storeCheckoutFragment);
                } else {
                    Snackbar.make(storeCheckoutFragment.binding.root, "Enter Valid Pincode", 0).show();
                }
                return;
            case 2:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                // A null active network is taken to mean no connection, and it goes to the alert
                // below without any validation.
                if (((ConnectivityManager) profileEditFragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                    boolean valid = false;
                    String name = profileEditFragment.binding.name.getText().toString().trim();
                    // The name is checked first, and a blank name stops before the phone is looked
                    // at, so at most one toast shows.
                    if (AppUtils.isBlank(name)) {
                        Toast.makeText(profileEditFragment.getActivity(), "Your Name cannot be blank", 0).show();
                    } else {
                        String phone = profileEditFragment.binding.mobile.getText().toString().trim();
                        // The pattern accepts an optional +91, 91 or 0091 prefix with an optional
                        // hyphen, or a single leading 0, followed by ten digits starting with 6 to
                        // 9. For example, '+91-9876543210' and '09876543210' pass, while
                        // '5876543210' fails.
                        if (AppUtils.isBlank(phone)
                                || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                            Toast.makeText(profileEditFragment.getActivity(), AppUtils.getString(R.string.please_enter_your_phone_number_validation), 0).show();
                        } else {
                            valid = true;
                        }
                    }
                    if (valid) {
                        // An OTP is only requested when the phone number was changed
                        if (!profileEditFragment.sessionHelper.getPhone().equals(profileEditFragment.binding.mobile.getText().toString().trim())) {
                            // updateProfile is not called on this path; the fragment is handed
                            // over as the callback for the OTP request.
                            profileEditFragment.hideLoading();
                            profileEditFragment.dashboardViewModel.getOTPV2(profileEditFragment.binding.mobile.getText().toString().trim(), profileEditFragment);
                        } else {
                            profileEditFragment.updateProfile();
                        }
                    }
                } else {
                    FragmentActivity hostActivity = profileEditFragment.getActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    builder.setMessage("No Internet Connection");
                    // The alert only informs the user, and nothing is retried when it closes.
                    builder.setCancelable(true).setPositiveButton("Ok", DialogOkListener.INSTANCE).create().show();
                }
                return;
            case 3:
                TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.target;
                PaymentDialogBinding paymentDialogBinding = testSeriesDetailFragment.paymentBinding;
                // If SharedHelpers.trimmedLength measures the coupon field as 0, the coupon alert
                // is shown and no request is sent.
                if (app.util2.SharedHelpers.trimmedLength(paymentDialogBinding.couponText) == 0) {
                    Toast.makeText(testSeriesDetailFragment.context, testSeriesDetailFragment.requireActivity().getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                }
                PaymentViewModel paymentViewModel = testSeriesDetailFragment.paymentViewModel;
                PaymentDialogBinding paymentDialogBinding2 = testSeriesDetailFragment.paymentBinding;
                // The raw field text is sent rather than a trimmed copy, so any surrounding spaces
                // reach DiscountRequestModel. The fragment is passed as the callback, and the test
                // series id goes in as the last argument.
                String obj = paymentDialogBinding2.couponText.getText().toString();
                QuizTestSeriesDataModel quizTestSeriesDataModel = testSeriesDetailFragment.testSeriesModel;
                paymentViewModel.discount(testSeriesDetailFragment, new DiscountRequestModel(obj, "", "3", quizTestSeriesDataModel.getId()));
                return;
            case 4:
                QuestionReviewFragment testResultFragment2 = (QuestionReviewFragment) this.target;
                Toast.makeText(testResultFragment2.context, testResultFragment2.context.getResources().getString(R.string.solution_language_switch), 0).show();
                // Flips the stored flag, so false becomes true and true becomes false; a missing
                // key counts as false.
                boolean z = testResultFragment2.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
                testResultFragment2.editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !z);
                // commit writes synchronously, so the stored value has already flipped by the time
                // the adapters below are refreshed.
                testResultFragment2.editor.commit();
                // Each result tab is refreshed only if its fragment exists. A non-null one must
                // actually be a TestResultFragment, or the cast throws.
                BasePaymentFragment basePaymentFragment = testResultFragment2.correctFragment;
                if (basePaymentFragment != null) {
                    ((TestResultFragment) basePaymentFragment).refreshAdapter();
                }
                BasePaymentFragment basePaymentFragment2 = testResultFragment2.wrongFragment;
                if (basePaymentFragment2 != null) {
                    ((TestResultFragment) basePaymentFragment2).refreshAdapter();
                }
                BasePaymentFragment basePaymentFragment3 = testResultFragment2.unattemptedFragment;
                if (basePaymentFragment3 != null) {
                    ((TestResultFragment) basePaymentFragment3).refreshAdapter();
                }
                // The solutions list is rebuilt only when it exists and
                // AppConfig.isSolutionEnabled() also returns true.
                if (testResultFragment2.solutionsFragment != null && AppConfig.isSolutionEnabled()) {
                    testResultFragment2.solutionsFragment.initAdapter();
                }
                return;
            case 5:
                PasswordChangeFragment passwordChangeFragment = (PasswordChangeFragment) this.target;
                // The three inputs are stored on the fragment exactly as typed, before any check
                // runs.
                passwordChangeFragment.oldPassword = ((TextInputEditText) passwordChangeFragment.binding.quizImage).getText().toString();
                passwordChangeFragment.newPassword = ((TextInputEditText) passwordChangeFragment.binding.quizTitle).getText().toString();
                passwordChangeFragment.confirmPassword = ((TextInputEditText) passwordChangeFragment.binding.solution).getText().toString();
                // With passwordChanged (no old password set) only the new and confirm fields are
                // checked, using isBlank, and both blank or mismatched values show the not-matched
                // message. The other path
                // uses isEmpty, so whitespace-only entries count as filled. None of the three
                // values is trimmed.
                if (passwordChangeFragment.passwordChanged) {
                    if (!AppUtils.isBlank(passwordChangeFragment.newPassword) && !AppUtils.isBlank(passwordChangeFragment.confirmPassword)
                            && passwordChangeFragment.newPassword.equals(passwordChangeFragment.confirmPassword)) {
                        passwordChangeFragment.changePassword();
                    } else {
                        FragmentActivity ownerActivity = passwordChangeFragment.activity;
                        app.util2.SharedHelpers.showToast(ownerActivity, R.string.new_passwords_not_matched, ownerActivity, 1);
                    }
                } else if (!passwordChangeFragment.oldPassword.isEmpty() && !passwordChangeFragment.newPassword.isEmpty()
                        && !passwordChangeFragment.confirmPassword.isEmpty()
                        && passwordChangeFragment.confirmPassword.equals(passwordChangeFragment.newPassword)) {
                    passwordChangeFragment.changePassword();
                } else if (!passwordChangeFragment.oldPassword.isEmpty() && !passwordChangeFragment.newPassword.isEmpty()
                        && !passwordChangeFragment.confirmPassword.isEmpty()) {
                    FragmentActivity ownerActivity = passwordChangeFragment.activity;
                    app.util2.SharedHelpers.showToast(ownerActivity, R.string.new_passwords_not_matched, ownerActivity, 1);
                } else {
                    FragmentActivity ownerActivity = passwordChangeFragment.activity;
                    app.util2.SharedHelpers.showToast(ownerActivity, R.string.field_is_empty, ownerActivity, 1);
                }
                return;
            case 6:
                // Moves the screen into its re-upload state: the label text changes, column is
                // hidden and imageOne is shown (8 and 0 are View.GONE and View.VISIBLE).
                TestSubjectiveUploadFragment testSubjectiveUploadFragment = (TestSubjectiveUploadFragment) this.target;
                ((TextView) testSubjectiveUploadFragment.binding.mathOne).setText("Re-upload answer sheet");
                ((LinearLayout) testSubjectiveUploadFragment.binding.column).setVisibility(8);
                ((LinearLayout) testSubjectiveUploadFragment.binding.imageOne).setVisibility(0);
                return;
            case 7:
                // Closes whichever Dialog this listener was built with.
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 8:
                PaymentDialogBinding paymentDialogBinding3 = (PaymentDialogBinding) this.target;
                // Only makes couponLayout visible; nothing is reset or submitted.
                paymentDialogBinding3.couponLayout.setVisibility(0);
                return;
            case 9:
                RecyclerView.ViewHolder viewHolder = (AdminChatIncomingMessageViewHolder) this.target;
                // Forwards the click to the row's itemView so that the row's own click listener
                // runs. callOnClick does nothing when no listener is set.
                viewHolder.itemView.callOnClick();
                return;
            case 10:
                com.google.android.exoplayer2.ui.e.a((com.google.android.exoplayer2.ui.e) this.target);
                return;
            case 11:
                com.google.android.exoplayer2.ui.e.a_2 trackAdapter = (com.google.android.exoplayer2.ui.e.a_2) this.target;
                com.google.android.exoplayer2.Player player = trackAdapter.this$0.u0;
                // Nothing happens when no Player is attached.
                if (player != null) {
                    com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                    com.google.android.exoplayer2.Player currentPlayer = trackAdapter.this$0.u0;
                    // buildUpon carries over every other setting from the current parameters. Only
                    // the overrides of track type 1 are cleared, and that type is enabled again.
                    currentPlayer.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    com.google.android.exoplayer2.ui.e controlView = trackAdapter.this$0;
                    com.google.android.exoplayer2.ui.e.g_2 settingsAdapter = controlView.f;
                    String autoText = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the settings text array is set to the auto label.
                    settingsAdapter.e[1] = autoText;
                    trackAdapter.this$0.x.dismiss();
                }
                return;
            case 12:
                com.google.android.exoplayer2.ui.e.i_2 selectionAdapter = (com.google.android.exoplayer2.ui.e.i_2) this.target;
                com.google.android.exoplayer2.Player selectionPlayer = selectionAdapter.this$0.u0;
                if (selectionPlayer != null) {
                    com.google.android.exoplayer2.trackselection.TrackSelectionParameters selectionParameters = selectionPlayer.getTrackSelectionParameters();
                    // All type-3 overrides are dropped, and ~SELECTION_FLAG_FORCED marks every
                    // text selection flag except the forced one as ignored. All other parameters
                    // are carried over unchanged.
                    selectionAdapter.this$0.u0.setTrackSelectionParameters(selectionParameters.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(~com.google.android.exoplayer2.C.SELECTION_FLAG_FORCED).build());
                    selectionAdapter.this$0.x.dismiss();
                }
                return;
            case 13:
                kc.d_2 clearable = (kc.d_2) this.target;
                EditText editText = clearable.e;
                // A null field skips everything. A null Editable skips only the clear, and q still
                // runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearable.q();
                }
                return;
            default:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                // onCancelPressed runs before the dialog is cancelled. Using cancel rather than
                // dismiss also fires any cancel listener set on the dialog. Every kind not matched
                // above lands here.
                dashboardFragment.onCancelPressed();
                Dialog dashboardDialog = dashboardFragment.dialog;
                if (dashboardDialog != null) {
                    dashboardDialog.cancel();
                }
                return;
        }
    }
}
