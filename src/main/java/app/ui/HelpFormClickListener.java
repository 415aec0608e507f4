/*
 * Handles three clicks on a help form screen. Code 0 validates and submits the form, code 1 calls
 * AppUtils.openTelegram with an empty first argument, and any other code checks storage and camera
 * permissions. Submission requires every text field to be non-blank and a spinner choice past the
 * first item. It then checks email and phone format before showing a progress dialog and calling
 * helpViewModel.callHelp with the field values and fragment.sourceId.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;

import app.util2.AppUtils;

public final class HelpFormClickListener implements View.OnClickListener {
	public final int action;
	public final HelpFormFragment fragment;

	public HelpFormClickListener(HelpFormFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		HelpFormFragment fragment = this.fragment;
		switch (action) {
			case 0:
				// Any field that is blank after trimming fails here, and so does spinner position
				// 0, so the first spinner entry can never be submitted.
				if (app.util2.SharedHelpers.trimmedLength((EditText) fragment.binding.messageInput) != 0
					&& app.util2.SharedHelpers.trimmedLength((EditText) fragment.binding.emailInput) != 0
					&& app.util2.SharedHelpers.trimmedLength((EditText) fragment.binding.phoneInput) != 0
					&& app.util2.SharedHelpers.trimmedLength((EditText) fragment.binding.nameInput) != 0
					&& ((Spinner) fragment.binding.issueSpinner).getSelectedItemPosition() != 0) {
					String email = ((EditText) fragment.binding.emailInput).getText().toString();
					if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
						Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.invalid_email_address), 0).show();
					} else {
						String mobile = ((EditText) fragment.binding.phoneInput).getText().toString();
						// The phone is checked only after the email passes, so at most one format
						// toast appears per click.
						if (TextUtils.isEmpty(mobile) || !Patterns.PHONE.matcher(mobile).matches()) {
							Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.invalid_phone_number), 0).show();
						} else {
							// The dialog is shown before the request and made non-cancelable, so
							// back presses cannot dismiss it.
							fragment.progressDialog.show();
							fragment.progressDialog.setMessage(fragment.getActivity().getResources().getString(R.string.submit_issue));
							fragment.progressDialog.setCancelable(false);
							// Values are read fresh and untrimmed from the fields, and the
							// spinner's selected item is sent as a string.
							fragment.helpViewModel.callHelp(
								fragment.activity,
								((EditText) fragment.binding.emailInput).getText().toString(),
								((EditText) fragment.binding.nameInput).getText().toString(),
								((EditText) fragment.binding.phoneInput).getText().toString(),
								((Spinner) fragment.binding.issueSpinner).getSelectedItem().toString(),
								((EditText) fragment.binding.messageInput).getText().toString(),
								fragment.sourceId);
							// With finishOnSubmit set, a sent form closes the activity.
							if (fragment.finishOnSubmit) {
								fragment.getActivity().finish();
							}
						}
					}
				} else {
					Toast.makeText(
						fragment.getActivity(),
						fragment.getActivity().getResources().getString(R.string.all_fields_are_mandatory),
						0).show();
				}
				return;
			case 1:
				int telegramFlag = HelpFormFragment.DEFAULT_FLAG;
				AppUtils.openTelegram("", ((BasePaymentFragment) fragment).context);
				return;
			default:
				int permissionFlag = HelpFormFragment.DEFAULT_FLAG;
				// A result of 0 from checkSelfPermission means granted. All three permissions must
				// be granted before the fragment proceeds.
				if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
					fragment.proceed();
				} else if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") && !ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.CAMERA") && !ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
					ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10012);
				} else {
					Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.storage_setting_alert), 0).show();
				}
				// The permission dialog is dismissed in every branch, whether or not access was
				// granted.
				fragment.permissionDialog.dismiss();
				return;
		}
	}
}
