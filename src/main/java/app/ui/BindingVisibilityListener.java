/*
 * Keeps a play-button overlay in step with a YouTube player's playback events. When playback
 * starts, the fragment's playVideo view is set to GONE, and pausing or stopping set it back to
 * VISIBLE. Buffering and seeking are ignored. Each handler reads the fragment's binding at event
 * time, so the listener must only fire while that binding is set.
 */
package app.ui;

import app.binding.FolderCourseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BindingVisibilityListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final FolderCourseDetailFragment fragment;

    public BindingVisibilityListener(FolderCourseDetailFragment folderCourseDetailFragment) {
        this.fragment = folderCourseDetailFragment;
    }

    @Override
    public final void onPlaying() {
        // The binding is read from the fragment on every event rather than cached, so it reflects
        // the fragment's current view. A null binding raises the uninitialized-property exception
        // instead of a plain NullPointerException.
        FolderCourseDetailBinding folderCourseDetailBinding = this.fragment.binding;
        if (folderCourseDetailBinding != null) {
            folderCourseDetailBinding.playVideo.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onPaused() {
        FolderCourseDetailBinding folderCourseDetailBinding = this.fragment.binding;
        if (folderCourseDetailBinding != null) {
            // Pausing and stopping make the overlay visible again, while playing removes it with GONE.
            folderCourseDetailBinding.playVideo.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onStopped() {
        FolderCourseDetailBinding folderCourseDetailBinding = this.fragment.binding;
        if (folderCourseDetailBinding != null) {
            folderCourseDetailBinding.playVideo.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
