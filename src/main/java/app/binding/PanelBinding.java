/*
 * Holds any one of four layouts, kinds 0 to 3, in shared fields, with each constructor filling
 * them from its own layout and recording its kind. buttonView and inputView are typed Object
 * because across kinds they receive a CardView, an image slider, a Button, an EditText, an
 * ImageView, a RelativeLayout or a nested NoNetworkBinding.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import layouts.NoNetworkBinding;

public final class PanelBinding {
  // Which layout this instance holds; every constructor sets its own value.
  public final int kind;

  public final ViewGroup rootView;

  /**
   * An ImageView in kinds 0, 1 and 2, a SliderView in kind 3.
   */
  public final View iconView;

  public final View labelView;

  /**
   * A TextView in kinds 0 and 2, a RelativeLayout in kind 1, a RecyclerView in kind 3.
   */
  public final View bodyView;

  public final Object buttonView;

  public final TextView desc;

  public final Object inputView;

  /**
   * An EditText in kind 0, a WebView in kind 1, a TextView in kind 2, a LinearLayout in kind 3.
   */
  public final View footerView;

  /**
   * Kind 2 takes two CardViews, the root and buttonView.
   */
  public PanelBinding(CardView rootView, CardView btnStart, TextView desc, TextView title, ImageView image,
      TextView tvSkip, ImageView etPhone, TextView ivWhatsapp) {
    kind = 2;
    this.rootView = rootView;
    this.buttonView = btnStart;
    this.desc = desc;
    this.labelView = title;
    this.iconView = image;
    this.bodyView = tvSkip;
    this.inputView = etPhone;
    this.footerView = ivWhatsapp;
  }

  /**
   * rootView is a LinearLayout for kinds 1 and 3, a ConstraintLayout for kind 0 and a CardView for
   * kind 2.
   */
  public final ViewGroup getRoot() {
    // The kind 1 branch only narrows the static type; every branch returns the same rootView
    // object.
    switch (kind) {
      case 1:
        return (LinearLayout) rootView;
      default:
        return rootView;
    }
  }

  public PanelBinding(LinearLayout rootView, ImageSliderView btnStart, RecyclerView tvSkip, RelativeLayout etPhone,
      LinearLayout ivWhatsapp, SliderView image, TextView desc, TextView title) {
    kind = 3;
    this.rootView = rootView;
    this.buttonView = btnStart;
    this.bodyView = tvSkip;
    this.inputView = etPhone;
    this.footerView = ivWhatsapp;
    this.iconView = image;
    this.desc = desc;
    this.labelView = title;
  }

  /**
   * inputView holds a nested binding in this kind, not a view.
   */
  public PanelBinding(LinearLayout rootView, ImageView image, ImageView title, RelativeLayout tvSkip,
      Button btnStart, TextView desc, NoNetworkBinding etPhone, WebView ivWhatsapp) {
    kind = 1;
    this.rootView = rootView;
    this.iconView = image;
    this.labelView = title;
    this.bodyView = tvSkip;
    this.buttonView = btnStart;
    this.desc = desc;
    this.inputView = etPhone;
    this.footerView = ivWhatsapp;
  }

  /**
   * Kind 0 is the only kind with a ConstraintLayout root and with EditTexts, in inputView and
   * footerView.
   */
  public PanelBinding(ConstraintLayout rootView, Button btnStart, TextView desc, EditText etPhone,
      ImageView image, EditText ivWhatsapp, TextView title, TextView tvSkip) {
    kind = 0;
    this.rootView = rootView;
    this.buttonView = btnStart;
    this.desc = desc;
    this.inputView = etPhone;
    this.iconView = image;
    this.footerView = ivWhatsapp;
    this.labelView = title;
    this.bodyView = tvSkip;
  }
}
