/*
 * Holds the views of a video player screen as final fields, filled once by a single constructor
 * that stores each argument in the field of the same name. Seven fields (header, speedControl,
 * panel, menu, qualityControl, adapterHolder and settings) hold objects of binding types rather
 * than views, so the views inside them are reached through those objects. Nothing is looked up or
 * checked here; the caller supplies every part.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerBinding {
    public final PlayerHeaderBinding header;
    public final CircleImageView profileImage;
    public final TextView nameText;
    public final ImageButton startImageButton;
    public final ImageButton endImageButton;
    public final RelativeLayout controlsLayout;
    public final LinearLayout bottomLayout;
    public final ImageView thumbnail;
    public final TextView timeText;
    public final ImageView fullscreenIcon;
    public final ImageView lockIcon;
    public final SpeedControlBinding speedControl;
    public final LinearLayout sideLayout;
    public final PanelBinding panel;
    public final MenuBinding menu;
    public final TextView durationText;
    public final QualityControlBinding qualityControl;
    public final RelativeLayout overlayLayout;
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView shareIcon;
    public final Button playButton;
    /**
     * ExoPlayer's PlayerView; it renders nothing until a player is set on it.
     */
    public final PlayerView playerView;
    public final RelativeLayout playerContainer;
    public final TextView captionText;
    /**
     * Holds a layouts.NoNetworkBinding, not an adapter object.
     */
    public final layouts.NoNetworkBinding adapterHolder;
    public final TextView counterText;
    public final Button retryButton;
    public final SettingsBinding settings;

    /**
     * No argument is checked, so a null passed in stays null in its final field for the life of
     * the binding.
     */
    public PlayerBinding(
            LinearLayout rootLayout,
            PlayerHeaderBinding header,
            CircleImageView profileImage,
            TextView nameText,
            ImageButton startImageButton,
            ImageButton endImageButton,
            RelativeLayout controlsLayout,
            LinearLayout bottomLayout,
            ImageView thumbnail,
            TextView timeText,
            ImageView fullscreenIcon,
            ImageView lockIcon,
            SpeedControlBinding speedControl,
            LinearLayout sideLayout,
            PanelBinding panel,
            MenuBinding menu,
            TextView durationText,
            QualityControlBinding qualityControl,
            RelativeLayout overlayLayout,
            QualitySelectionSpinner qualitySpinner,
            ImageView shareIcon,
            Button playButton,
            PlayerView playerView,
            RelativeLayout playerContainer,
            TextView captionText,
            layouts.NoNetworkBinding adapterHolder,
            TextView counterText,
            Button retryButton,
            SettingsBinding settings) {

        // The fields are final, so a binding cannot be pointed at new views; a new PlayerBinding
        // must be built instead.
        this.header = header;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.startImageButton = startImageButton;
        this.endImageButton = endImageButton;
        this.controlsLayout = controlsLayout;
        this.bottomLayout = bottomLayout;
        this.thumbnail = thumbnail;
        this.timeText = timeText;
        this.fullscreenIcon = fullscreenIcon;
        this.lockIcon = lockIcon;
        this.speedControl = speedControl;
        this.sideLayout = sideLayout;
        this.panel = panel;
        this.menu = menu;
        this.durationText = durationText;
        this.qualityControl = qualityControl;
        this.overlayLayout = overlayLayout;
        this.qualitySpinner = qualitySpinner;
        this.shareIcon = shareIcon;
        this.playButton = playButton;
        this.playerView = playerView;
        this.playerContainer = playerContainer;
        this.captionText = captionText;
        this.adapterHolder = adapterHolder;
        this.counterText = counterText;
        this.retryButton = retryButton;
        this.settings = settings;
    }
}
