/*
 * Holds the views of four different item or form layouts, with `variant` 0 to 3 set by whichever
 * constructor ran. The fields declared as View or Object hold a different widget type in each
 * variant, so callers must know the variant before casting them. `getRoot` picks the root view
 * according to the variant.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import layouts.NoNetworkBinding;

public final class ItemLayoutBinding2 {
   /**
    * Set by the constructor to 0, 1, 2 or 3. Only `getRoot` reads it.
    */
   public final int variant;

   public final LinearLayout container;

   public final ImageView thumbnail;

   /**
    * An ImageView in variants 0 and 2, a LinearLayout in 1 and the ScrollView in 3.
    */
   public final View leftView;

   /**
    * A FrameLayout in 0, a TextView in 1, the root RelativeLayout in 2 and an EditText in 3.
    */
   public final View rightView;

   public final LinearLayout section;

   /**
    * A RecyclerView in 0, a ProgressBar in 1, a LinearLayout in 2 and a Spinner in 3.
    */
   public final View progress;

   public final TextView titleText;

   /**
    * An ImageButton in 0, a TextView in 1 and 2, and a CircleImageView in 3.
    */
   public final View label;

   public final LinearLayout footer;

   public final TextView subtitleText;

   /**
    * A MaterialSpinner in 0, a TextView in 1, a LinearLayout in 2 and an EditText in 3.
    */
   public final View caption;

   public final TextView priceText;

   /**
    * Typed Object because variant 0 stores a NoNetworkBinding here. The other variants store a
    * TextView or an EditText.
    */
   public final Object extra;

   /**
    * A YouTubePlayerView in 0, a TextView in 1 and 2, and a LinearLayout in 3.
    */
   public final View badge;

   /**
    * Variant 1 layout. Every argument is stored as given, with the ProgressBar in `progress` and
    * plain TextViews in `label`, `caption`, `extra` and `badge`.
    */
   public ItemLayoutBinding2(
      LinearLayout container,
      LinearLayout contentLayout,
      TextView titleText,
      LinearLayout detailLayout,
      TextView subtitleText,
      TextView priceText,
      ImageView image,
      LinearLayout secondaryView,
      TextView frameView,
      ProgressBar statusView,
      TextView actionView,
      TextView selectorView,
      TextView extra,
      TextView footerView
   ) {
      this.variant = 1;
      this.container = container;
      this.section = contentLayout;
      this.titleText = titleText;
      this.footer = detailLayout;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.thumbnail = image;
      this.leftView = secondaryView;
      this.rightView = frameView;
      this.progress = statusView;
      this.label = actionView;
      this.caption = selectorView;
      this.extra = extra;
      this.badge = footerView;
   }

   /**
    * Variant 2 holds its outer RelativeLayout in rightView and returns that; every other variant
    * returns the container field.
    */
   public View getRoot() {
      switch (this.variant) {
         case 2:
            return this.rightView;
         default:
            return this.container;
      }
   }

   /**
    * Variant 2 layout. rightView receives the RelativeLayout and progress receives a
    * LinearLayout.
    */
   public ItemLayoutBinding2(
      RelativeLayout frameView,
      TextView titleText,
      LinearLayout container,
      ImageView image,
      ImageView secondaryView,
      LinearLayout contentLayout,
      LinearLayout detailLayout,
      TextView subtitleText,
      LinearLayout statusView,
      TextView priceText,
      TextView actionView,
      LinearLayout selectorView,
      TextView extra,
      TextView footerView
   ) {
      this.variant = 2;
      this.rightView = frameView;
      this.titleText = titleText;
      this.container = container;
      this.thumbnail = image;
      this.leftView = secondaryView;
      this.section = contentLayout;
      this.footer = detailLayout;
      this.subtitleText = subtitleText;
      this.progress = statusView;
      this.priceText = priceText;
      this.label = actionView;
      this.caption = selectorView;
      this.extra = extra;
      this.badge = footerView;
   }

   /**
    * Variant 3 is a form layout: several fields hold EditTexts, progress holds a Spinner and
    * leftView holds the ScrollView.
    */
   public ItemLayoutBinding2(
      ScrollView secondaryView,
      TextView titleText,
      TextView subtitleText,
      EditText frameView,
      ImageView image,
      Spinner statusView,
      EditText priceText,
      CircleImageView actionView,
      EditText selectorView,
      EditText extra,
      LinearLayout container,
      LinearLayout contentLayout,
      LinearLayout detailLayout,
      LinearLayout footerView
   ) {
      this.variant = 3;
      this.leftView = secondaryView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.rightView = frameView;
      this.thumbnail = image;
      this.progress = statusView;
      this.priceText = priceText;
      this.label = actionView;
      this.caption = selectorView;
      this.extra = extra;
      this.container = container;
      this.section = contentLayout;
      this.footer = detailLayout;
      this.badge = footerView;
   }

   /**
    * Variant 0 layout. progress holds the RecyclerView, caption a MaterialSpinner, extra
    * the included no-network binding and badge the YouTube player.
    */
   public ItemLayoutBinding2(
      LinearLayout container,
      ImageView image,
      ImageView secondaryView,
      FrameLayout frameView,
      LinearLayout contentLayout,
      RecyclerView statusView,
      TextView titleText,
      ImageButton actionView,
      LinearLayout detailLayout,
      TextView subtitleText,
      MaterialSpinner selectorView,
      TextView priceText,
      NoNetworkBinding extra,
      YouTubePlayerView footerView
   ) {
      this.variant = 0;
      this.container = container;
      this.thumbnail = image;
      this.leftView = secondaryView;
      this.rightView = frameView;
      this.section = contentLayout;
      this.progress = statusView;
      this.titleText = titleText;
      this.label = actionView;
      this.footer = detailLayout;
      this.subtitleText = subtitleText;
      this.caption = selectorView;
      this.priceText = priceText;
      this.extra = extra;
      this.badge = footerView;
   }
}
