/*
 * Holds the views of several item layouts, or one chart transformer, in Object fields, and
 * `variant` records which constructor filled them and so what each field holds. Variants 0 to 5
 * keep widgets, and `bind` and `inflate` look up children one by one, throwing
 * NullPointerException for the first id not found. Variant 6, built from a ChartViewport, keeps
 * matrices and float buffers. `valuesToPixels` sends points through `baseMatrix`, the viewport's
 * `touchMatrix` and `frame` in that order, and `pixelsToValues` undoes them in reverse. Both
 * matrices start as identity until the two update methods fill them.
 */
package app.binding;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.utils.ChartPoint;
import com.github.mikephil.charting.utils.ChartViewport;
import com.acharya.classes.R;
import layouts.NoNetworkBinding;
import app.layout.EmptyStateBinding;
import app.views.ViewFinder;

public class CourseItemBinding4 {
   /**
    * Set once by each constructor to a value from 0 to 6. Every method casts fields on the
    * assumption of one variant's types. The getters switch only to a default branch, so they cast
    * whatever the field holds.
    */
   public final int variant;

   /**
    * In variant 6 this is the value-to-content matrix built by `updateViewMatrix`. In every view
    * variant it holds a LinearLayout, which `getContainer` returns.
    */
   public Object baseMatrix;

   /**
    * In variant 6 this is the content-offset matrix built by `updateContentMatrix`. In variants 2
    * and 5 it holds the root CardView that `getCardView` returns.
    */
   public Object frame;

   /**
    * In variant 6 this is the ChartViewport whose `touchMatrix` and content sizes are read afresh
    * on every mapping call.
    */
   public Object chart;

   public Object scratchX;

   public Object scratchY;

   public Object tempValues;

   public Object angleBuffer;

   /**
    * In variant 6 this is the Matrix that `pixelsToValues` refills with each inverse in turn.
    */
   public Object invertMatrix;

   /**
    * In variant 6 this is a two-float scratch array that holds one x,y pair during single-point
    * conversions.
    */
   public Object pointBuffer;

   public Object offsetMatrix;

   public Object inverseMatrix;

   // Variant 6 holds the matrices and buffers used to map chart values to pixels and back.
   public CourseItemBinding4(ChartViewport viewport) {
      this.variant = 6;
      this.baseMatrix = new Matrix();
      this.frame = new Matrix();
      this.tempValues = new float[1];
      this.scratchX = new float[1];
      this.scratchY = new float[1];
      this.angleBuffer = new float[1];
      this.invertMatrix = new Matrix();
      this.pointBuffer = new float[2];
      this.offsetMatrix = new Matrix();
      this.inverseMatrix = new Matrix();
      // The viewport is read on each call, so later changes to its `touchMatrix` or content
      // rectangle show up in the next mapping without rebuilding this object.
      this.chart = viewport;
   }

   /**
    * id follows each lookup, so the exception names the first missing child. The root is passed
    * twice: as angleBuffer and as chart.
    */
   public static CourseItemBinding4 bind(View view) {
      int id = R.id.attempt;
      LinearLayout attempt = (LinearLayout) ViewFinder.findChildViewById(view, R.id.attempt);
      if (attempt != null) {
         id = R.id.attempt_text;
         TextView attemptText = (TextView) ViewFinder.findChildViewById(view, R.id.attempt_text);
         if (attemptText != null) {
            id = R.id.data_layout;
            LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.data_layout);
            if (dataLayout != null) {
               // The icon and title ids come from `com.razorpay.R` rather than the app's R, and
               // the lookup works the same way.
               id = com.razorpay.R.id.icon;
               ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
               if (icon != null) {
                  // The root view itself must be a RelativeLayout, or this cast throws
                  // ClassCastException. The cast runs only after the first four children are
                  // found.
                  RelativeLayout root = (RelativeLayout) view;
                  id = R.id.lock;
                  ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                  if (lock != null) {
                     id = R.id.reattempt;
                     TextView reattempt = (TextView) ViewFinder.findChildViewById(view, R.id.reattempt);
                     if (reattempt != null) {
                        id = R.id.status;
                        TextView status = (TextView) ViewFinder.findChildViewById(view, R.id.status);
                        if (status != null) {
                           id = R.id.thumbnail_layout;
                           RelativeLayout thumbnailLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.thumbnail_layout);
                           if (thumbnailLayout != null) {
                              id = com.razorpay.R.id.title;
                              TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                              if (title != null) {
                                 // This matches the variant 4 constructor. `attempt` goes to
                                 // `baseMatrix`, `attemptText` to `offsetMatrix`, `dataLayout` to
                                 // `frame`, `lock` to `tempValues` and `title` to `inverseMatrix`.
                                 return new CourseItemBinding4(root, attempt, attemptText, dataLayout, icon, root, lock,
                                    reattempt, status, thumbnailLayout, title);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null, and `id` still holds that lookup's id. For
      // example, a missing status view gives the resource name for `R.id.status`.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates without attaching to parent; the caller adds the view. The root CardView is stored
    * both as frame and as scratchX.
    */
   public static CourseItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passing the parent with `attachToRoot` false lets the parent's LayoutParams apply while
      // leaving the view detached.
      View view = inflater.inflate(R.layout.element_pdf_product, parent, false);
      int id = R.id.buy;
      Button buy = (Button) ViewFinder.findChildViewById(view, R.id.buy);
      if (buy != null) {
         id = R.id.demo;
         Button demo = (Button) ViewFinder.findChildViewById(view, R.id.demo);
         if (demo != null) {
            id = com.razorpay.R.id.image;
            ImageView productImage = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (productImage != null) {
               // The inflated root must be a CardView for this cast to pass.
               CardView card = (CardView) view;
               id = R.id.mrp;
               TextView mrp = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
               if (mrp != null) {
                  id = R.id.price;
                  TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                  if (price != null) {
                     id = R.id.price_layout;
                     LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.price_layout);
                     if (priceLayout != null) {
                        id = R.id.share_layout;
                        LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                        if (shareLayout != null) {
                           id = com.razorpay.R.id.title;
                           TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                           if (title != null) {
                              id = R.id.view;
                              Button viewButton = (Button) ViewFinder.findChildViewById(view, R.id.view);
                              if (viewButton != null) {
                                 // This matches the variant 2 constructor. `buy` goes to `chart`,
                                 // `demo` to `tempValues` and `priceLayout` to `baseMatrix`, so
                                 // `getContainer` returns the price row.
                                 return new CourseItemBinding4(card, buy, demo, productImage, card, mrp, price,
                                    priceLayout, shareLayout, title, viewButton);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Writes into the shared pointBuffer, so it is not reentrant. The result is copied into a
    * ChartPoint before the buffer can be reused.
    */
   public final ChartPoint valueToPixel(float x, float y) {
      float[] point = (float[]) this.pointBuffer;
      point[0] = x;
      point[1] = y;
      this.valuesToPixels(point);
      float[] mapped = (float[]) this.pointBuffer;
      return ChartPoint.obtain(mapped[0], mapped[1]);
   }

   /**
    * Casts `baseMatrix`. Every view variant stores a LinearLayout there, but in variant 6 it holds
    * a Matrix and the cast throws ClassCastException.
    */
   public final LinearLayout getContainer() {
      switch (this.variant) {
         default:
            return (LinearLayout) this.baseMatrix;
      }
   }

   /**
    * Only variants 2 and 5 store a CardView in `frame`. Other variants hold a LinearLayout,
    * FrameLayout or Matrix there, and the cast throws.
    */
   public final CardView getCardView() {
      switch (this.variant) {
         default:
            return (CardView) this.frame;
      }
   }

   /**
    * Takes a new point from `ChartPoint.obtain` at (0, 0) and lets `fillPixelValues` overwrite
    * both coordinates.
    */
   public final ChartPoint pixelToValues(float x, float y) {
      ChartPoint point = ChartPoint.obtain(0.0, 0.0);
      this.fillPixelValues(x, y, point);
      return point;
   }

   /**
    * Fills a caller-owned point instead of creating one. It shares `pointBuffer` with
    * `valueToPixel`, so calls to the two must not overlap.
    */
   public final void fillPixelValues(float x, float y, ChartPoint outputPoint) {
      float[] point = (float[]) this.pointBuffer;
      point[0] = x;
      point[1] = y;
      this.pixelsToValues(point);
      float[] mapped = (float[]) this.pointBuffer;
      outputPoint.x = mapped[0];
      outputPoint.y = mapped[1];
   }

   /**
    * Undoes `valuesToPixels` on the points in place. It inverts `frame` first, then `touchMatrix`,
    * then `baseMatrix`, because the inverse of a chain of transforms applies their inverses in
    * reverse order.
    */
   public final void pixelsToValues(float[] points) {
      Matrix inverse = (Matrix) this.invertMatrix;
      // Resetting first means that if `frame` cannot be inverted, `invert` leaves `inverse` as
      // identity, and this first step maps the points unchanged.
      inverse.reset();
      ((Matrix) this.frame).invert(inverse);
      inverse.mapPoints(points);
      ((ChartViewport) this.chart).touchMatrix.invert(inverse);
      inverse.mapPoints(points);
      ((Matrix) this.baseMatrix).invert(inverse);
      inverse.mapPoints(points);
   }

   /**
    * Maps value coordinates to pixels in place: the data-range scale, then the viewport's zoom and
    * pan, then the shift into the content area. For example, take an identity touch matrix and
    * `baseMatrix` from xMin 0, deltaX 10, width 600, yMin 0, deltaY 100, height 400, with `frame`
    * shift (40, 740). Value (5, 25) becomes (300, -100) and then (340, 640).
    */
   public final void valuesToPixels(float[] points) {
      ((Matrix) this.baseMatrix).mapPoints(points);
      ((ChartViewport) this.chart).touchMatrix.mapPoints(points);
      ((Matrix) this.frame).mapPoints(points);
   }

   /**
    * Moves the origin to the bottom-left of the content area. For example, `contentRect.left` 40,
    * `chartHeight` 800 and `offsetBottom` 60 give a translation of (40, 740). Together with the
    * negative y scale in `updateViewMatrix`, this puts larger values higher on screen.
    */
   public void updateContentMatrix() {
      ((Matrix) this.frame).reset();
      Matrix offset = (Matrix) this.frame;
      ChartViewport viewport = (ChartViewport) this.chart;
      offset.postTranslate(viewport.contentRect.left, viewport.chartHeight - viewport.offsetBottom());
   }

   /**
    * Fits the value range onto the content rectangle. It shifts so that xMin and yMin land at
    * zero, then scales so that deltaX spans `contentWidth` and deltaY spans the content height.
    * The y scale is negated because screen y grows downward.
    */
   public final void updateViewMatrix(float xMin, float deltaX, float deltaY, float yMin) {
      float scaleX = ((ChartViewport) this.chart).contentWidth() / deltaX;
      float scaleY = ((ChartViewport) this.chart).contentRect.height() / deltaY;
      // A zero delta with a non-zero size gives an infinite scale, which becomes 0 here so points
      // collapse onto the origin. For example, `contentWidth` 600 and deltaX 0 give scale 0.
      float safeScaleX = Float.isInfinite(scaleX) ? 0.0F : scaleX;
      float safeScaleY = Float.isInfinite(scaleY) ? 0.0F : scaleY;
      ((Matrix) this.baseMatrix).reset();
      ((Matrix) this.baseMatrix).postTranslate(-xMin, -yMin);
      ((Matrix) this.baseMatrix).postScale(safeScaleX, -safeScaleY);
   }

   /**
    * Sends a rectangle through the same three matrices and in the same order as `valuesToPixels`,
    * replacing `rect` in place with the mapped bounds.
    */
   public final void mapRect(RectF rect) {
      ((Matrix) this.baseMatrix).mapRect(rect);
      ((ChartViewport) this.chart).touchMatrix.mapRect(rect);
      ((Matrix) this.frame).mapRect(rect);
   }

   /**
    * Variant 3. `container` goes to `baseMatrix` for `getContainer`. A LinearLayout goes to
    * `frame`, so `getCardView` does not apply to this variant.
    */
   public CourseItemBinding4(
      LinearLayout container,
      TextView label,
      LinearLayout frame,
      ImageView image,
      ImageView primary,
      LinearLayout secondary,
      TextView detail,
      LinearLayout extra,
      TextView layout,
      TextView caption,
      TextView titleView
   ) {
      this.variant = 3;
      this.baseMatrix = container;
      this.offsetMatrix = label;
      this.frame = frame;
      this.invertMatrix = image;
      this.chart = primary;
      this.tempValues = secondary;
      this.scratchX = detail;
      this.scratchY = extra;
      this.angleBuffer = layout;
      this.pointBuffer = caption;
      this.inverseMatrix = titleView;
   }

   /**
    * Variant 4, the form `bind` builds. `angleBuffer` and `chart` may both receive the same
    * RelativeLayout.
    */
   public CourseItemBinding4(
      RelativeLayout layout,
      LinearLayout container,
      TextView label,
      LinearLayout frame,
      ImageView image,
      RelativeLayout primary,
      ImageView secondary,
      TextView detail,
      TextView extra,
      RelativeLayout caption,
      TextView titleView
   ) {
      this.variant = 4;
      this.angleBuffer = layout;
      this.baseMatrix = container;
      this.offsetMatrix = label;
      this.frame = frame;
      this.invertMatrix = image;
      this.chart = primary;
      this.tempValues = secondary;
      this.scratchX = detail;
      this.scratchY = extra;
      this.pointBuffer = caption;
      this.inverseMatrix = titleView;
   }

   /**
    * Variant 2, the form `inflate` builds, with the CardView in `frame` for `getCardView`.
    */
   public CourseItemBinding4(
      CardView frame,
      Button primary,
      Button secondary,
      ImageView image,
      CardView detail,
      TextView label,
      TextView extra,
      LinearLayout container,
      LinearLayout layout,
      TextView caption,
      Button titleView
   ) {
      this.variant = 2;
      this.frame = frame;
      this.chart = primary;
      this.tempValues = secondary;
      this.invertMatrix = image;
      this.scratchX = detail;
      this.offsetMatrix = label;
      this.scratchY = extra;
      this.baseMatrix = container;
      this.angleBuffer = layout;
      this.pointBuffer = caption;
      this.inverseMatrix = titleView;
   }

   /**
    * Variant 5. Like variant 2, it puts a CardView in `frame`, and it puts a plain View in
    * `tempValues`.
    */
   public CourseItemBinding4(
      CardView frame,
      Button primary,
      ImageView image,
      TextView label,
      View secondary,
      ImageView detail,
      LinearLayout container,
      TextView extra,
      TextView layout,
      LinearLayout caption,
      TextView titleView
   ) {
      this.variant = 5;
      this.frame = frame;
      this.chart = primary;
      this.invertMatrix = image;
      this.offsetMatrix = label;
      this.tempValues = secondary;
      this.scratchX = detail;
      this.baseMatrix = container;
      this.scratchY = extra;
      this.angleBuffer = layout;
      this.pointBuffer = caption;
      this.inverseMatrix = titleView;
   }

   /**
    * Variant 0. The included EmptyStateBinding and NoNetworkBinding go into `scratchY` and
    * `inverseMatrix`, next to FrameLayouts, a RecyclerView and an EditText.
    */
   public CourseItemBinding4(
      LinearLayout container,
      FrameLayout frame,
      FrameLayout primary,
      RecyclerView detail,
      EmptyStateBinding extra,
      FrameLayout secondary,
      RelativeLayout layout,
      ImageView image,
      EditText caption,
      TextView label,
      NoNetworkBinding titleView
   ) {
      this.variant = 0;
      this.baseMatrix = container;
      this.frame = frame;
      this.chart = primary;
      this.scratchX = detail;
      this.scratchY = extra;
      this.tempValues = secondary;
      this.angleBuffer = layout;
      this.invertMatrix = image;
      this.pointBuffer = caption;
      this.offsetMatrix = label;
      this.inverseMatrix = titleView;
   }

   /**
    * Variant 1. `baseMatrix` holds the outer LinearLayout, `chart` a Button, `pointBuffer` an
    * EditText and `inverseMatrix` the NoNetworkBinding.
    */
   public CourseItemBinding4(
      LinearLayout container,
      ImageView image,
      TextView label,
      RelativeLayout layout,
      LinearLayout frame,
      RecyclerView detail,
      Button primary,
      EditText caption,
      ImageView secondary,
      RelativeLayout extra,
      NoNetworkBinding titleView
   ) {
      this.variant = 1;
      this.baseMatrix = container;
      this.invertMatrix = image;
      this.offsetMatrix = label;
      this.angleBuffer = layout;
      this.frame = frame;
      this.scratchX = detail;
      this.chart = primary;
      this.pointBuffer = caption;
      this.tempValues = secondary;
      this.scratchY = extra;
      this.inverseMatrix = titleView;
   }
}
