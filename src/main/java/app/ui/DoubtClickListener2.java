/*
 * Handles clicks on the video-doubt screen, choosing behavior by the action code given at
 * construction. Code 0 starts a photo capture for a doubt. Every other code opens the live doubts
 * screen and resets the fragment's attached image. All state it reads and writes lives on the
 * VideoDoubtFragment it holds: the permission and picture launchers, the captured file path and
 * URI, and the view binding.
 */
package app.ui;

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

import app.binding.CourseRowBinding;
import app.util2.AppUtils;
import app.resources.ResourcesCompatHelper;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;

import java.io.File;
import java.io.IOException;

public final class DoubtClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 takes the capture path and any other value takes the
     * default path.
     */
    public final int action;
    public final VideoDoubtFragment fragment;

    public DoubtClickListener2(VideoDoubtFragment videoDoubtFragment, int action) {
        this.action = action;
        this.fragment = videoDoubtFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int defaultIndex = VideoDoubtFragment.DEFAULT_INDEX;
                // A locked fragment only shows a toast, so no permission request or capture
                // happens.
                if (fragment.isLocked()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    // Capture goes ahead only when some activity can handle the image-capture
                    // intent; otherwise the click does nothing.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            // An IOException leaves photoFile null, and the null check below then
                            // skips the capture without any message.
                            photoFile = AppUtils.createImageFile(fragment.requireContext());
                        } catch (IOException ex) {
                            // no file to capture into, so the capture is skipped
                        }
                        if (photoFile != null) {
                            // The file path and its content URI are stored on the fragment before
                            // launching, so the result handling can find the written image. The
                            // authority is the app package name plus ".provider", which has to
                            // match the FileProvider the app declares or getUriForFile throws.
                            fragment.imageBase64 = photoFile.getAbsolutePath();
                            Uri uri = FileProvider.getUriForFile(fragment.requireContext(),
                                    fragment.requireActivity().getApplicationContext().getPackageName() + ".provider",
                                    photoFile);
                            fragment.outPutImage = uri;
                            ActivityResultLauncher<Uri> launcher = fragment.takePictureLauncher;
                            // The camera app writes the photo into the file behind this URI.
                            launcher.launch(uri);
                        }
                    }
                } else {
                    // Without camera permission, this click requests it instead of capturing.
                    ActivityResultLauncher<String> launcher = fragment.cameraPermission;
                    launcher.launch("android.permission.CAMERA");
                }
                return;
            }
            default: {
                int defaultIndex = VideoDoubtFragment.DEFAULT_INDEX;
                // Opens the live doubts screen flagged as a video doubt, then resets the doubt
                // form. The view bound as quizAttempt is hidden (8 is View.GONE) and
                // viewAndViewCount is shown (0 is View.VISIBLE).
                Intent intent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", true);
                fragment.startActivity(intent);
                CourseRowBinding binding = fragment.binding;
                ((RelativeLayout) binding.quizAttempt).setVisibility(8);
                CourseRowBinding binding_1 = fragment.binding;
                ((LinearLayout) binding_1.viewAndViewCount).setVisibility(0);
                // Clearing the stored URI drops any previously captured image from the form.
                fragment.outPutImage = null;
                CourseRowBinding binding_2 = fragment.binding;
                ImageView placeholderImage = (ImageView) binding_2.questionCount;
                Resources resources = fragment.getResources();
                Resources.Theme theme = fragment.getResources().newTheme();
                ThreadLocal<TypedValue> typedValue = ResourcesCompatHelper.typedValueCache;
                // The image view goes back to the placeholder drawable, resolved against a new
                // theme built from the fragment's resources.
                placeholderImage.setImageDrawable(ResourcesCompatHelper.DrawableLoader.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                return;
            }
        }
    }
}
