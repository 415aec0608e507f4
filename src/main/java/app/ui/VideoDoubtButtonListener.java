package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.VideoDoubtsUserActivity;

/**
 * Video doubt screen: action 0 opens the user's own video doubts; action 1 (retry) drops the
 * chosen photo preview and shows the photo options again.
 */
public final class VideoDoubtButtonListener implements View.OnClickListener {
    public final VideoDoubtFragment fragment;
    public final int action;

    public VideoDoubtButtonListener(VideoDoubtFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        VideoDoubtFragment f = fragment;
        if (action == 0) {
            f.startActivity(new Intent(f.requireActivity(), VideoDoubtsUserActivity.class));
        } else {
            f.binding.quizAttempt.setVisibility(View.GONE);
            f.binding.viewAndViewCount.setVisibility(View.VISIBLE);
        }
    }
}
