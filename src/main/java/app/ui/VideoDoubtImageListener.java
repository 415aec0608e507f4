package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;

import app.util2.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * Video doubt screen: action 0 takes the doubt's photo with the camera (asking for the camera
 * permission first when needed); action 1 sends the doubt to the live video doubts and clears
 * the form.
 */
public final class VideoDoubtImageListener implements View.OnClickListener {
    public final VideoDoubtFragment fragment;
    public final int action;

    public VideoDoubtImageListener(VideoDoubtFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        VideoDoubtFragment f = fragment;
        if (action == 0) {
            if (f.isLocked()) {
                Toast.makeText(f.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
            } else if (!AppUtils.hasCameraPermission(f.requireActivity())) {
                f.cameraPermission.launch(android.Manifest.permission.CAMERA);
            } else {
                try {
                    File file = AppUtils.createTempJpg(f.requireContext());
                    Uri uri = FileProvider.getUriForFile(f.requireContext(),
                            f.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                    f.outPutImage = uri;
                    f.takePictureLauncher.launch(uri);
                } catch (IOException e) {
                    Toast.makeText(f.context, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Intent intent = new Intent(f.requireActivity(), CourseLiveDoubtsActivity.class);
            intent.putExtra("isVideoDoubt", true);
            f.startActivity(intent);
            f.binding.quizAttempt.setVisibility(View.GONE);
            f.binding.viewAndViewCount.setVisibility(View.VISIBLE);
            f.outPutImage = null;
            ((ImageView) f.binding.questionCount).setImageDrawable(ContextCompat.getDrawable(f.requireContext(), R.drawable.sample_image_placeholder));
        }
    }
}
