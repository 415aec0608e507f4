/*
 * Handles two click actions for the doubt-posting screen of a PhotoCropFragment, chosen by the
 * mode given at construction. Mode 0 starts a photo capture. It refuses users who have not
 * purchased, requests the camera permission when it is missing, and otherwise creates an image
 * file, records its path on the fragment and hands a FileProvider Uri to the fragment's camera
 * launcher. Any other mode opens the live doubts activity and resets the fragment's attached-photo
 * state, so the form shows its placeholder image again.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;

import app.binding.LiveDoubtsBinding;
import app.util2.AppUtils;
import app.resources.ResourcesCompatHelper;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class DoubtClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 captures a photo, and every other value opens live
     * doubts and clears the attached image.
     */
    public final int mode;

    /**
     * Fragment whose launchers, binding and photo fields the click reads and writes. It must be
     * non-null, since onClick checks it and throws otherwise.
     */
    public final PhotoCropFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PhotoCropFragment fragment = this.fragment;
                int flag = PhotoCropFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isNotPurchased()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    // Capture proceeds only when some activity can handle the image-capture
                    // intent; otherwise the click does nothing.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        File photoFile = null;
                        // An IOException while creating the file is swallowed, which leaves
                        // photoFile null so the capture is silently skipped.
                        try {
                            photoFile = AppUtils.createImageFile(fragment.requireContext());

                        } catch (IOException ignored) {

                        }
                        if (photoFile != null) {
                            // Continue only if the File was successfully created
                            String absolutePath = photoFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The path is kept on the fragment before launch, since the camera
                            // writes the picture into this file instead of returning it.
                            fragment.currentPhotoPath = absolutePath;
                            // The authority is the app package name plus ".provider". It must
                            // match a FileProvider declared with that authority, or getUriForFile
                            // throws IllegalArgumentException.
                            Uri photoURI = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", photoFile);
                            Intrinsics.checkNotNullExpressionValue(photoURI, "getUriForFile(...)");
                            ActivityResultLauncher<Uri> activityResultLauncher = fragment.cameraLauncher;
                            if(activityResultLauncher==null){
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                // Never reached, because the preceding call always throws; the
                                // same guard pattern protects each launcher and binding access
                                // below.
                                throw null;
                            }
                            activityResultLauncher.launch(photoURI);
                        }
                    }
                } else {
                    ActivityResultLauncher<String> activityResultLauncher = fragment.cameraPermission;
                    if(activityResultLauncher==null){
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    // Without the permission, this click only launches the permission request.
                    activityResultLauncher.launch(Manifest.permission.CAMERA);
                }
                return;
            }
            default: {
                PhotoCropFragment fragment = this.fragment;
                int flag = PhotoCropFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class));
                LiveDoubtsBinding liveDoubtsBinding = fragment.binding;
                if(liveDoubtsBinding==null){
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) liveDoubtsBinding.content).setVisibility(View.GONE);
                LiveDoubtsBinding liveDoubtsBinding2 = fragment.binding;
                if(liveDoubtsBinding2==null){
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) liveDoubtsBinding2.subtitle).setVisibility(View.VISIBLE);
                // Clearing imageUri and restoring the placeholder drawable drop any photo chosen
                // before live doubts was opened.
                fragment.imageUri = null;
                LiveDoubtsBinding liveDoubtsBinding3 = fragment.binding;
                if(liveDoubtsBinding3==null){
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) liveDoubtsBinding3.description;
                Resources resources = fragment.getResources();
                // The drawable is resolved against a freshly created theme from the fragment's
                // resources, not against the activity's current theme.
                Resources.Theme theme = fragment.getResources().newTheme();
                ThreadLocal<TypedValue> threadLocal = ResourcesCompatHelper.typedValueCache;
                imageView.setImageDrawable(ResourcesCompatHelper.DrawableLoader.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
            }
        }

    }

    public DoubtClickListener(PhotoCropFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
