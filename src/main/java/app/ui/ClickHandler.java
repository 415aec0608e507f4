/*
 * Handles clicks for a ProfileImageFragment, and kind picks the action. Kind 0 runs the
 * camera-capture flow for a doubt image. Any other kind opens the live doubts screen and resets
 * the fragment's image preview. Both paths read and write state on the target fragment (imageData,
 * imageUri, binding and the two launchers). An uninitialized launcher or binding throws through
 * Intrinsics at the point it is read.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;

import app.binding.LiveDoubtsBinding;
import app.util2.AppUtils;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ProfileImageFragment target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ProfileImageFragment fragment = target;
                // Throws NullPointerException if the handler was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unpaid users only get a short toast (duration 0), and no permission or camera
                // work happens.
                if (fragment.isUnpaid()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", 0).show();
                } else if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    // If no activity can handle the capture intent, the click does nothing.
                    if (new Intent("android.media.action.IMAGE_CAPTURE")
                            .resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            // keeps the IOException catch valid when the callee declares no checked exception
                            if (false) {
                                throw (IOException) null;
                            }
                            file = AppUtils.createImageFile(fragment.requireContext());
                        } catch (IOException e) {}
                        // A null file, including one left null by a caught IOException, ends the
                        // click with nothing launched and no message shown.
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The absolute path is kept on the fragment because the launcher
                            // itself is given only the content uri.
                            fragment.imageData = absolutePath;
                            // The authority is the application's package name plus ".provider", so
                            // it must match a FileProvider declared under exactly that authority,
                            // or getUriForFile throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(fragment.requireContext(),
                                    fragment.requireActivity().getApplicationContext().getPackageName() + ".provider",
                                    file);
                            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                            androidx.activity.result.ActivityResultLauncher<Uri> takePicture = fragment.cameraLauncher;
                            if (takePicture == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                            takePicture.launch(uri);
                        }
                    }
                } else {
                    // Without camera permission this branch only requests it, and no capture
                    // starts during this click.
                    androidx.activity.result.ActivityResultLauncher<String> cameraPermission = fragment.cameraPermissionLauncher;
                    if (cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    cameraPermission.launch("android.permission.CAMERA");
                }
                return;
            }
            default: {
                ProfileImageFragment fragment = target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The activity is started before the binding is checked, so it still launches when
                // a later binding check throws.
                Intent intent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", false);
                fragment.startActivity(intent);
                LiveDoubtsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) binding.content).setVisibility(8);
                LiveDoubtsBinding subtitleBinding = fragment.binding;
                if (subtitleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) subtitleBinding.subtitle).setVisibility(0);
                // imageUri is cleared together with the preview reset below, so no earlier picked
                // image stays attached to the fragment.
                fragment.imageUri = null;
                LiveDoubtsBinding imageBinding = fragment.binding;
                if (imageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView previewImage = (ImageView) imageBinding.description;
                Resources resources = fragment.getResources();
                Resources.Theme theme = fragment.getResources().newTheme();
                // The placeholder drawable is resolved against a new theme created from the
                // fragment's resources.
                previewImage.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                return;
            }
        }
    }

    public ClickHandler(ProfileImageFragment profileImageFragment, int kind) {
        this.kind = kind;
        this.target = profileImageFragment;
    }
}
