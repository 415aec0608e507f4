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

/**
 * One binding class serves four layouts. The constructor that was called sets variant, and the
 * declared field types are only the common supertypes of what each layout supplies.
 */
public final class ItemLayoutBinding2 {
   /**
    * Set once per constructor: 0, 1, 2 or 3. Callers that cast a field to a concrete widget type
    * must check this first.
    */
   public final int variant;

   public final LinearLayout container;

   public final ImageView image;

   public final View secondaryView;

   public final View frameView;

   public final LinearLayout contentLayout;

   public final View statusView;

   public final TextView titleText;

   public final View actionView;

   public final LinearLayout detailLayout;

   public final TextView subtitleText;

   public final View selectorView;

   public final TextView priceText;

   /**
    * Typed Object because variant 0 stores a NoNetworkBinding here, while the other variants store
    * a TextView or an EditText.
    */
   public final Object extra;

   public final View footerView;

   /**
    * Variant 1 layout. The parameter order matches the call sites, not the field order, so
    * swapping two same-typed arguments would compile but bind the wrong views.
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
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.detailLayout = detailLayout;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.image = image;
      this.secondaryView = secondaryView;
      this.frameView = frameView;
      this.statusView = statusView;
      this.actionView = actionView;
      this.selectorView = selectorView;
      this.extra = extra;
      this.footerView = footerView;
   }

   /**
    * Every variant returns the container field. Variant 2 holds its outer RelativeLayout in
    * frameView, so for that layout this root is not the outermost view.
    */
   public LinearLayout getRoot() {
      switch (this.variant) {
         default:
            return this.container;
      }
   }

   /**
    * Variant 2 layout. frameView receives the RelativeLayout and statusView receives a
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
      this.frameView = frameView;
      this.titleText = titleText;
      this.container = container;
      this.image = image;
      this.secondaryView = secondaryView;
      this.contentLayout = contentLayout;
      this.detailLayout = detailLayout;
      this.subtitleText = subtitleText;
      this.statusView = statusView;
      this.priceText = priceText;
      this.actionView = actionView;
      this.selectorView = selectorView;
      this.extra = extra;
      this.footerView = footerView;
   }

   /**
    * Variant 3 is a form layout: several fields hold EditTexts, statusView holds a Spinner and
    * secondaryView holds the ScrollView.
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
      this.secondaryView = secondaryView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.frameView = frameView;
      this.image = image;
      this.statusView = statusView;
      this.priceText = priceText;
      this.actionView = actionView;
      this.selectorView = selectorView;
      this.extra = extra;
      this.container = container;
      this.contentLayout = contentLayout;
      this.detailLayout = detailLayout;
      this.footerView = footerView;
   }

   /**
    * Variant 0 layout. statusView holds the RecyclerView, selectorView a MaterialSpinner, extra
    * the included no-network binding and footerView the YouTube player.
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
      this.image = image;
      this.secondaryView = secondaryView;
      this.frameView = frameView;
      this.contentLayout = contentLayout;
      this.statusView = statusView;
      this.titleText = titleText;
      this.actionView = actionView;
      this.detailLayout = detailLayout;
      this.subtitleText = subtitleText;
      this.selectorView = selectorView;
      this.priceText = priceText;
      this.extra = extra;
      this.footerView = footerView;
   }
}
