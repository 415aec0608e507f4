/*
 * Switches the YouTube player screen into and out of fullscreen for the player library. Entering
 * hides the badge, price, title and progress views and places the library's fullscreen view inside
 * rightView. It also hides the system bars and action bar and forces landscape; exiting reverses
 * each step and locks portrait. Both methods set isFullscreen first, then reach binding through
 * repeated null checks, each of which throws UninitializedPropertyAccessException when binding is
 * unset.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

public final class YoutubeFullscreenListener implements FullscreenListener {
    public final YoutubePlayer2Activity activity;

    public YoutubeFullscreenListener(YoutubePlayer2Activity youtubePlayer2Activity) {
        this.activity = youtubePlayer2Activity;
    }

    @Override
    public final void onEnterFullscreen(View view, Function0<Unit> zeroArgFunction) {
        // A null view throws here, before any state changes.
        Intrinsics.checkNotNullParameter(view, "fullscreenView");
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        // Set before the binding check, so it stays true even when a missing binding throws below.
        youtubePlayer2Activity.isFullscreen = true;
        if (youtubePlayer2Activity.binding != null) {
            ((YouTubePlayerView) youtubePlayer2Activity.binding.badge).setVisibility(8);
            if (this.activity.binding != null) {
                this.activity.binding.priceText.setVisibility(8);
                if (this.activity.binding != null) {
                    this.activity.binding.titleText.setVisibility(8);
                    if (this.activity.binding != null) {
                        ((RecyclerView) this.activity.binding.progress).setVisibility(8);
                        if (this.activity.binding != null) {
                            ((FrameLayout) this.activity.binding.rightView).setVisibility(0);
                            if (this.activity.binding != null) {
                                ((FrameLayout) this.activity.binding.rightView).addView(view);
                                // 4102 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096),
                                // SYSTEM_UI_FLAG_FULLSCREEN (4) and SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                // (2) combined, so the status and navigation bars hide and return
                                // only briefly on a swipe.
                                this.activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                                // Screens without a support action bar skip this step.
                                if (this.activity.getSupportActionBar() != null) {
                                    ActionBar supportActionBar = this.activity.getSupportActionBar();
                                    Intrinsics.checkNotNull(supportActionBar);
                                    supportActionBar.hide();
                                }
                                // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so either
                                // landscape side is allowed.
                                this.activity.setRequestedOrientation(6);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when binding is null at the first check.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onExitFullscreen() {
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        // Cleared before the binding check, mirroring onEnterFullscreen.
        youtubePlayer2Activity.isFullscreen = false;
        if (youtubePlayer2Activity.binding != null) {
            ((YouTubePlayerView) youtubePlayer2Activity.binding.badge).setVisibility(0);
            if (this.activity.binding != null) {
                this.activity.binding.priceText.setVisibility(0);
                if (this.activity.binding != null) {
                    this.activity.binding.titleText.setVisibility(0);
                    if (this.activity.binding != null) {
                        ((RecyclerView) this.activity.binding.progress).setVisibility(0);
                        if (this.activity.binding != null) {
                            ((FrameLayout) this.activity.binding.rightView).setVisibility(8);
                            if (this.activity.binding != null) {
                                ((FrameLayout) this.activity.binding.rightView).removeAllViews();
                                // 0 clears all the flags set on entry.
                                this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
                                if (this.activity.getSupportActionBar() != null) {
                                    ActionBar supportActionBar = this.activity.getSupportActionBar();
                                    Intrinsics.checkNotNull(supportActionBar);
                                    supportActionBar.show();
                                }
                                // 1 is SCREEN_ORIENTATION_PORTRAIT, so portrait is forced rather
                                // than the earlier orientation restored.
                                this.activity.setRequestedOrientation(1);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
