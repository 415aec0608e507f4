/*
 * Groups the views of a course player screen: three RecyclerViews, an ExoPlayer PlayerView with
 * its RelativeLayout, preview and overlay views, several buttons and texts, and a nested
 * NoNetworkBinding. The one constructor copies each argument into a matching final field, so every
 * reference is fixed once the object exists. Nothing here finds views by id or checks them, so the
 * caller must supply every argument.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import layouts.NoNetworkBinding;

public final class CoursePlayerBinding {
  public final Button primaryButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final LinearLayout topLayout;

  /**
   * Three separate RecyclerViews are kept (firstList, secondList, thirdList), and each argument
   * goes to the field of the same name.
   */
  public final RecyclerView firstList;

  public final LinearLayout middleLayout;

  public final RecyclerView secondList;

  public final FrameLayout playerFrame;

  public final ImageView previewImage;

  public final FrameLayout overlayFrame;

  public final Button secondaryButton;

  public final LinearLayout bottomLayout;

  public final TextView infoText;

  public final RecyclerView thirdList;

  public final LinearLayout extraLayout;

  public final ImageButton imageButton;

  public final RelativeLayout playerContainer;

  public final PlayerView playerView;

  public final TextView statusText;

  public final LinearLayout controlsLayout;

  public final TextView labelText;

  public final TextView captionText;

  /**
   * A NoNetworkBinding object rather than a View, unlike the other fields.
   */
  public final NoNetworkBinding toolbarBinding;

  public final Button leftButton;

  public final Button rightButton;

  public final RelativeLayout contentLayout;

  // The first layout argument is accepted but not kept.
  public CoursePlayerBinding(LinearLayout rootLayout, Button primaryButton, TextView titleText,
      TextView subtitleText, TextView detailText, LinearLayout topLayout, RecyclerView firstList,
      LinearLayout middleLayout, RecyclerView secondList, FrameLayout playerFrame,
      ImageView previewImage, FrameLayout overlayFrame, Button secondaryButton,
      LinearLayout bottomLayout, TextView infoText, RecyclerView thirdList,
      LinearLayout extraLayout, ImageButton imageButton, RelativeLayout playerContainer,
      PlayerView playerView, TextView statusText, LinearLayout controlsLayout,
      TextView labelText, TextView captionText, NoNetworkBinding toolbarBinding,
      Button leftButton, Button rightButton, RelativeLayout contentLayout) {
    // No argument is checked for null; a null passed in stays in its final field and fails only
    // when that field is used.
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.topLayout = topLayout;
    this.firstList = firstList;
    this.middleLayout = middleLayout;
    this.secondList = secondList;
    this.playerFrame = playerFrame;
    this.previewImage = previewImage;
    this.overlayFrame = overlayFrame;
    this.secondaryButton = secondaryButton;
    this.bottomLayout = bottomLayout;
    this.infoText = infoText;
    this.thirdList = thirdList;
    this.extraLayout = extraLayout;
    this.imageButton = imageButton;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.statusText = statusText;
    this.controlsLayout = controlsLayout;
    this.labelText = labelText;
    this.captionText = captionText;
    this.toolbarBinding = toolbarBinding;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentLayout = contentLayout;
  }
}
