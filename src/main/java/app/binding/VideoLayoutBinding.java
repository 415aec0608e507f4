/*
 * Holds references to a video screen's views and helper objects as non-null final fields, filled
 * by position from the constructor. It does no inflation or lookup of its own, so callers must
 * find every view before constructing it.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.adapter.HlsQualityAdapter;
import layouts.NoNetworkBinding;
import listeners.OptionsMenu;

public final class VideoLayoutBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ColumnBinding topBar;

    /**
     * Declared with type HlsQualityAdapter despite its name; likewise, pager below is declared as
     * an OptionsMenu.
     */
    @NonNull
    public final HlsQualityAdapter tabs;

    @NonNull
    public final OptionsMenu pager;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NoNetworkBinding toolbar;

    @NonNull
    public final YouTubePlayerView playerView;

    public VideoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout headerLayout,
            @NonNull ColumnBinding topBar,
            @NonNull HlsQualityAdapter tabs,
            @NonNull OptionsMenu pager,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView thumbnail,
            @NonNull TextView titleText,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView subtitleText,
            @NonNull NoNetworkBinding toolbar,
            @NonNull YouTubePlayerView playerView) {
        this.headerLayout = headerLayout;
        this.topBar = topBar;
        this.tabs = tabs;
        this.pager = pager;
        this.contentLayout = contentLayout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.playerView = playerView;
    }
}
