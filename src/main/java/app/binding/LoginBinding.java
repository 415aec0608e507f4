/*
 * Holds references for two different screens in one class. The first constructor takes a
 * player-centred layout (an ExoPlayer PlayerView, a WebViewPlayerView, a ContentBinding and a
 * NoNetworkBinding). The second takes a form of EditTexts, a TextInputEditText, a Spinner, a
 * CheckBox and a ProgressBar. Shared fields are typed View, TextView, ViewGroup or Object so both
 * sets of arguments fit. No tag records which constructor ran, so a caller must know the object's
 * origin before casting, and nothing here inflates or looks up views.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;

import layouts.NoNetworkBinding;

public final class LoginBinding {
  public final LinearLayout rootLayout;

  public final Button submitButton;

  public final LinearLayout headerLayout;

  public final RelativeLayout contentLayout;

  /**
   * Typed View because one constructor passes a NestedScrollView and the other a TextView.
   */
  public final View scrollView;

  public final EditText emailInput;

  /**
   * Object because it receives a ContentBinding from the first constructor and a TextView from the
   * second.
   */
  public final Object contentBinding;

  public final View logoView;

  public final TextView forgotButton;

  public final TextView signupButton;

  public final View bannerView;

  public final LinearLayout footerLayout;

  public final LinearLayout actionLayout;

  public final View progressContainer;

  /**
   * ViewGroup fits both the PlayerView and the LinearLayout that the two constructors pass.
   */
  public final ViewGroup playerView;

  public final TextView loginButton;

  public final TextView titleView;

  public final LinearLayout subtitleLayout;

  public final TextView subtitleView;

  /**
   * Object because it receives either a NoNetworkBinding or a ProgressBar.
   */
  public final Object toolbarBinding;

  public final View iconView;

  /**
   * Holds a WebViewPlayerView or a CheckBox, depending on the constructor.
   */
  public final View webPlayerView;

  /** The web player's two download buttons (high and low quality), when its page has them. */
  public View downloadHighButton;

  /**
   * Neither constructor sets these two non-final fields, so they stay null until they are assigned
   * from outside.
   */
  public View downloadLowButton;

  /**
   * This is the player-layout constructor. contentBinding gets a ContentBinding and toolbarBinding
   * a NoNetworkBinding, both binding objects rather than views, while forgotButton, signupButton
   * and loginButton get Buttons.
   */
  public LoginBinding(LinearLayout rootLayout, Button submitButton, LinearLayout headerLayout,
      RelativeLayout contentLayout, NestedScrollView scrollView, EditText emailInput,
      ContentBinding contentBinding, ImageView logoView, Button forgotButton,
      Button signupButton, ImageView bannerView, LinearLayout footerLayout,
      LinearLayout actionLayout, RelativeLayout progressContainer, PlayerView playerView,
      Button loginButton, TextView titleView, LinearLayout subtitleLayout,
      TextView subtitleView, NoNetworkBinding toolbarBinding, ImageView iconView,
      WebViewPlayerView webPlayerView) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.emailInput = emailInput;
    this.contentBinding = contentBinding;
    this.logoView = logoView;
    this.forgotButton = forgotButton;
    this.signupButton = signupButton;
    this.bannerView = bannerView;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.progressContainer = progressContainer;
    this.playerView = playerView;
    this.loginButton = loginButton;
    this.titleView = titleView;
    this.subtitleLayout = subtitleLayout;
    this.subtitleView = subtitleView;
    this.toolbarBinding = toolbarBinding;
    this.iconView = iconView;
    this.webPlayerView = webPlayerView;
  }

  /**
   * This is the form constructor. forgotButton, signupButton and bannerView now hold EditTexts,
   * toolbarBinding a ProgressBar, iconView a Spinner and webPlayerView a CheckBox, so casts that
   * hold for the other constructor fail here.
   */
  public LoginBinding(RelativeLayout contentLayout, Button submitButton, TextView titleView,
                      EditText emailInput, LinearLayout rootLayout, EditText forgotButton,
                      LinearLayout headerLayout, LinearLayout footerLayout, TextView subtitleView,
                      EditText signupButton, EditText bannerView, TextInputEditText loginButton,
                      ProgressBar toolbarBinding, LinearLayout actionLayout, Spinner iconView,
                      CheckBox webPlayerView, TextView scrollView, TextView contentBinding,
                      LinearLayout subtitleLayout, TextView logoView, EditText progressContainer,
                      LinearLayout playerView) {
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.emailInput = emailInput;
    this.rootLayout = rootLayout;
    this.forgotButton = forgotButton;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.subtitleView = subtitleView;
    this.signupButton = signupButton;
    this.bannerView = bannerView;
    this.loginButton = loginButton;
    this.toolbarBinding = toolbarBinding;
    this.actionLayout = actionLayout;
    this.iconView = iconView;
    this.webPlayerView = webPlayerView;
    this.scrollView = scrollView;
    this.contentBinding = contentBinding;
    this.subtitleLayout = subtitleLayout;
    this.logoView = logoView;
    this.progressContainer = progressContainer;
    this.playerView = playerView;
  }
}
