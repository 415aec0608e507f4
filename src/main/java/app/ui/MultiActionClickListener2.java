/*
 * Handles clicks on HelpFormFragment controls, with the constructor's action code choosing the
 * behaviour. Action 0 opens the fragment's image picker dialog once the storage and camera
 * permissions are granted. If they are not granted, it either shows a settings toast or requests
 * them. Action 1 opens the dashboard's social links. Any other code clears the current image
 * choice and launches the gallery picker, and the fragment receives the result through its
 * activity-result callback.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.callback.PermissionRequester;
import androidx.core.content.ContextCompat;
import app.util2.AppUtils;
import com.acharya.classes.R;

public final class MultiActionClickListener2 implements View.OnClickListener {
        public final HelpFormFragment fragment;
        public final int action;

        public MultiActionClickListener2(HelpFormFragment fragment, int action) {
            this.action = action;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            switch (action) {
                case 0:
                    // The picker opens only when all three permissions are granted; missing any
                    // one falls through.
                    if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        fragment.showImagePickerDialog();
                        return;
                    } else if (PermissionRequester.shouldShowRationale(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) || PermissionRequester.shouldShowRationale(fragment.getActivity(), Manifest.permission.CAMERA) ||
                            PermissionRequester.shouldShowRationale(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Requests all three permissions together; the grant result arrives in the
                        // activity's permission callback under request code 10011.
                        PermissionRequester.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10011);
                        return;
                    }
                case 1:
                    AppUtils.openSocialLinks(fragment.getActivity(), fragment.dashboardViewModel.getSocialLinks());
                    return;
                default:
                    // The previous selection and source are reset before picking, so a cancelled
                    // pick leaves no image selected.
                    fragment.selectedImage = null;
                    fragment.imageSource = 0;
                    // The gallery opens only when the external storage state is "mounted";
                    // otherwise a toast is shown.
                    if (Environment.getExternalStorageState().equals("mounted") && !Environment.getExternalStorageState().equals("checking")) {
                        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        // The result returns to the fragment's onActivityResult with request code
                        // 1.
                        fragment.startActivityForResult(intent, 1);
                    } else {
                        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
                    }
                    // Runs on both branches, so imagePickerDialog must be non-null whenever this
                    // action fires.
                    fragment.imagePickerDialog.dismiss();
            }
        }
    }
