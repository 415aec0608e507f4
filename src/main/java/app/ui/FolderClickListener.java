package app.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * Buttons of the folder course detail screen: mode 0 switches the demo video between full screen
 * (landscape, filling the screen) and the inline player; any other mode shows the coupon field of
 * the payment sheet.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final FolderCourseDetailFragment fragment;
    public final int mode;

    public FolderClickListener(FolderCourseDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        FolderCourseDetailFragment f = this.fragment;
        if (mode != 0) {
            f.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
            return;
        }
        boolean fullScreen = f.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams params = f.binding.playerLayout.getLayoutParams();
        if (fullScreen) {
            f.requireActivity().getWindow().getDecorView().setSystemUiVisibility(0);
            f.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            f.binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            f.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            f.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            f.binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        f.binding.playerLayout.setLayoutParams(params);
    }
}
