/*
 * Keeps the root RelativeLayout and a CardSliderViewPager for one of two slider layouts, marked by
 * `variant` 0 or 1. Each static bind method looks up its two required children in turn and throws
 * NullPointerException with the resource name of the first one not found. The root view must be a
 * RelativeLayout for the casts to pass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.acharya.classes.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import app.views.ViewFinder;

public final class ImageSliderView {
   /**
    * 0 when built by `bindCardSlider` and 1 when built by `bindTestimonialSlider`. `getRoot`
    * returns `root` in both cases.
    */
   public final int variant;

   public final RelativeLayout root;

   public final CardSliderViewPager cardSlider;

   public ImageSliderView(RelativeLayout root, CardSliderIndicator indicator, CardSliderViewPager cardSlider) {
      this.variant = 1;
      this.root = root;
      this.cardSlider = cardSlider;
   }

   public static ImageSliderView bindCardSlider(View rootView) {
      int id;
      CardSliderViewPager cardSlider;
      // `id` is updated before each lookup, so the exception names the child that was missing.
      id = R.id.card_slider;
      cardSlider = (CardSliderViewPager) ViewFinder.findChildViewById(rootView, id);
      if (cardSlider != null) {
         id = R.id.indicator;
         CardSliderIndicator indicator = (CardSliderIndicator) ViewFinder.findChildViewById(rootView, id);
         if (indicator != null) {
            return new ImageSliderView((RelativeLayout) rootView, cardSlider);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ImageSliderView bindTestimonialSlider(View rootView) {
      int id;
      CardSliderViewPager testimonialSlider;
      // Checks the indicator before the slider, the opposite order from `bindCardSlider`. A layout
      // missing both children therefore reports the indicator here.
      id = R.id.indicator;
      CardSliderIndicator indicator = (CardSliderIndicator) ViewFinder.findChildViewById(rootView, id);
      if (indicator != null) {
         id = R.id.testimonial_slider;
         testimonialSlider = (CardSliderViewPager) ViewFinder.findChildViewById(rootView, id);
         if (testimonialSlider != null) {
            return new ImageSliderView((RelativeLayout) rootView, indicator, testimonialSlider);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public RelativeLayout getRoot() {
      switch (this.variant) {
         default:
            return this.root;
      }
   }

   public ImageSliderView(RelativeLayout root, CardSliderViewPager cardSlider) {
      this.variant = 0;
      this.root = root;
      this.cardSlider = cardSlider;
   }
}
