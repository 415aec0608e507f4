/*
 * Handles two click actions of a ProfileFragment, chosen by the code passed in. Code 0 opens a
 * system chooser for any image type, and the result returns to the fragment under request code
 * 2271. Any other code submits an edited name: it checks the network, reads the name from the
 * fragment's binding and rejects a blank one with a toast. Otherwise it shows a progress dialog,
 * stores it on the fragment and asks the fragment's UserProfileViewModel to update the name.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.viewmodel.UserProfileViewModel;

import app.binding.FragmentProfileBinding;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment owner;

    public ProfileClickListener(ProfileFragment profileFragment, int id) {
        this.action = id;
        this.owner = profileFragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                int i = ProfileFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The picked image comes back to the fragment's activity-result callback with
                // request code 2271.
                owner.startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 2271);
                return;
            default:
                int i2 = ProfileFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Without a network connection nothing is read or sent; a cancelable alert with a
                // single Ok button is shown instead.
                if (AppUtils.isNetworkAvailable(owner.context)) {
                    FragmentProfileBinding profileBinding = owner.binding;
                    // The binding and viewModel fields are checked before each use, and an unset
                    // one throws with the property's name.
                    if (profileBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The cursor is hidden before validation, so it stays hidden even when the
                    // blank-name toast follows.
                    profileBinding.generalName.setCursorVisible(false);
                    FragmentProfileBinding profileBinding2 = owner.binding;
                    if (profileBinding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    String uname = profileBinding2.generalName.getText().toString();
                    // Only a zero-length string counts as blank; a name made of spaces passes and
                    // is sent.
                    if (uname.length() != 0) {
                        // The progress dialog is the fragment's, which the update's result closes
                        // (showEmptyState).
                        ProgressDialog progress = new ProgressDialog(owner.getActivity());
                        progress.setTitle("Updating Name");
                        progress.setMessage("Please wait...");
                        progress.show();
                        owner.progressDialog = progress;
                        UserProfileViewModel userProfileViewModel = owner.viewModel;
                        if (userProfileViewModel == null) {
                            Intrinsics.throwUninitializedProperty("viewModel");
                            throw null;
                        }
                        // The fragment is passed as the receiver of the result, together with its
                        // context and the trimmed-free text exactly as typed.
                        userProfileViewModel.updateName(owner, owner.context, uname);
                        return;
                    }
                    Toast.makeText(owner.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true).setPositiveButton("Ok", DialogListeners.OK_CLICK).create().show();
                }
                return;
        }
    }
}
