/*
 * One click listener class serves two buttons of VideoDoubtFragment and picks its behaviour from
 * $r8$classId, which is set at construction. Value 0 opens VideoDoubtPlayerActivity with a fixed
 * video address in the url extra. Any other value handles posting an image doubt, checking first
 * whether the course is locked and then whether storage permission is held.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.acharya.classes.R;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;

import app.util2.AppUtils;

public final class DoubtClickListener4 implements View.OnClickListener {
    /**
     * 0 selects the player branch in onClick; every other value selects the image-picking branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The fragment whose context, launchers and lock state onClick uses.
     */
    public final /* synthetic */ VideoDoubtFragment f$0;

    public /* synthetic */ DoubtClickListener4(VideoDoubtFragment videoDoubtFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = videoDoubtFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                VideoDoubtFragment videoDoubtFragment = this.f$0;
                int i = VideoDoubtFragment.DEFAULT_INDEX;
                Intent intent = new Intent(videoDoubtFragment.requireContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                videoDoubtFragment.startActivity(intent);
                return;
            default:
                VideoDoubtFragment videoDoubtFragment2 = this.f$0;
                int i2 = VideoDoubtFragment.DEFAULT_INDEX;
                // A locked course stops here with a short toast, and nothing is launched.
                if (videoDoubtFragment2.isLocked()) {
                    Toast.makeText(videoDoubtFragment2.context, "You have to purchase the course to post doubts", 0).show();
                    return;
                } else if (AppUtils.hasStoragePermission(videoDoubtFragment2.getActivity())) {
                    Intent intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = videoDoubtFragment2.activityLauncher;
                    galleryLauncher.launch(Intent.createChooser(intent2, AppUtils.getString(R.string.select_image)));
                    return;
                } else {
                    // Without permission, this click only launches the permission request through
                    // readStoragePermission.
                    ActivityResultLauncher<String> readStoragePermission = videoDoubtFragment2.readStoragePermission;
                    AppUtils.requestStoragePermission(readStoragePermission);
                    return;
                }
        }
    }
}
