package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;

import app.util2.AppUtils;

/**
 * Video doubt screen: action 0 (how to) explains how to ask a doubt with a photo; action 1 picks
 * the doubt's photo from the gallery (asking for storage permission first when needed).
 */
public final class VideoDoubtClickListener implements View.OnClickListener {
    public final VideoDoubtFragment fragment;
    public final int action;

    public VideoDoubtClickListener(VideoDoubtFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        VideoDoubtFragment f = fragment;
        if (action == 0) {
            new AlertDialog.Builder(f.requireContext())
                    .setTitle(R.string.how_to_ask_doubt)
                    .setMessage(R.string.how_to_ask_doubt_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else if (f.isLocked()) {
            Toast.makeText(f.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
        } else if (AppUtils.hasStoragePermission(f.requireActivity())) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            f.activityLauncher.launch(Intent.createChooser(pick, f.getString(R.string.select_image)));
        } else {
            f.readStoragePermission.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
}
