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

/**
 * Stores the views of four layouts in shared fields. The runtime type of each field depends on
 * kind.
 */
public final class PanelBinding {
  // Which layout this instance holds; every constructor sets its own value.
  public final int kind;

  public final ViewGroup rootView;

  public final View image;

  public final View title;

  public final View tvSkip;

  public final Object btnStart;

  public final TextView desc;

  public final Object etPhone;

  public final View ivWhatsapp;

  public PanelBinding(CardView rootView, CardView btnStart, TextView desc, TextView title, ImageView image,
      TextView tvSkip, ImageView etPhone, TextView ivWhatsapp) {
    kind = 2;
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.desc = desc;
    this.title = title;
    this.image = image;
    this.tvSkip = tvSkip;
    this.etPhone = etPhone;
    this.ivWhatsapp = ivWhatsapp;
  }

  /**
   * Both branches cast rootView, which is a LinearLayout only for kinds 1 and 3. Kinds 0 and 2
   * fail here with ClassCastException.
   */
  public final LinearLayout getRoot() {
    switch (kind) {
      case 1:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public PanelBinding(LinearLayout rootView, NestedBinding btnStart, RecyclerView tvSkip, RelativeLayout etPhone,
      LinearLayout ivWhatsapp, SliderView image, TextView desc, TextView title) {
    kind = 3;
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvSkip = tvSkip;
    this.etPhone = etPhone;
    this.ivWhatsapp = ivWhatsapp;
    this.image = image;
    this.desc = desc;
    this.title = title;
  }

  /**
   * etPhone holds a nested binding in this kind, not a view.
   */
  public PanelBinding(LinearLayout rootView, ImageView image, ImageView title, RelativeLayout tvSkip,
      Button btnStart, TextView desc, NoNetworkBinding etPhone, WebView ivWhatsapp) {
    kind = 1;
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.tvSkip = tvSkip;
    this.btnStart = btnStart;
    this.desc = desc;
    this.etPhone = etPhone;
    this.ivWhatsapp = ivWhatsapp;
  }

  public PanelBinding(ConstraintLayout rootView, Button btnStart, TextView desc, EditText etPhone,
      ImageView image, EditText ivWhatsapp, TextView title, TextView tvSkip) {
    kind = 0;
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.desc = desc;
    this.etPhone = etPhone;
    this.image = image;
    this.ivWhatsapp = ivWhatsapp;
    this.title = title;
    this.tvSkip = tvSkip;
  }
}
