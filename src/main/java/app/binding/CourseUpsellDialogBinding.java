/*
 * Holds the views of an upsell dialog, with layoutVariant recording which of several layouts the
 * shared fields describe. inflate builds the layout without a parent and looks up four required
 * children in order. It returns a variant 3 binding whose root is a RelativeLayout. If a lookup
 * returns null, it exits the labeled block and throws a NullPointerException naming the missing
 * id. The two root getters cast rootGroup, or for some variants finalPriceView, to the layout
 * class the caller asks for.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.views.ViewFinder;

public final class CourseUpsellDialogBinding {

    public final ViewGroup rootGroup;

  public final View upSellRecycler;

  /**
   * Typed Object because the variants store different kinds of view here, including the
   * RelativeLayout of variant 8 that getRelativeRoot returns.
   */
  public final Object finalPriceView;

  public final Object headerView;

  public final Object proceedButton;

    // Selects which layout the shared fields hold.
    public final int layoutVariant;

    /**
     * Each case and the default do the same cast, so the result depends only on rootGroup's
     * runtime type; for a RelativeLayout root, as in variant 3, the cast throws
     * ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        switch (layoutVariant) {
            case 0:
                return (LinearLayout) rootGroup;
            case 1:
                return (LinearLayout) rootGroup;
            case 5:
                return (LinearLayout) rootGroup;
            case 6:
                return (LinearLayout) rootGroup;
            case 7:
                return (LinearLayout) rootGroup;
            case 9:
                return (LinearLayout) rootGroup;
        }
        return (LinearLayout) rootGroup;
    }

    /**
     * Variants 2 and 3 return rootGroup; any other variant returns finalPriceView, which fits
     * variant 8, where the RelativeLayout passed first is stored in finalPriceView.
     */
    public RelativeLayout getRelativeRoot() {
        switch (layoutVariant) {
            case 2:
                return (RelativeLayout) rootGroup;
            case 3:
                return (RelativeLayout) rootGroup;
        }
        return (RelativeLayout) finalPriceView;
    }

    /**
     * Takes layoutVariant from the caller instead of fixing it and accepts any ViewGroup root. It
     * differs from the next constructor in two ways: a ViewGroup versus a LinearLayout root, and
     * the order of finalPriceView and headerView.
     */
    public CourseUpsellDialogBinding(ViewGroup rootGroup,
                              View upSellRecycler,
                              View finalPriceView,
                              Object headerView,
                              Object proceedButton,
                              int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootGroup = rootGroup;
        this.upSellRecycler = upSellRecycler;
        this.finalPriceView = finalPriceView;
        this.headerView = headerView;
        this.proceedButton = proceedButton;
    }

    public CourseUpsellDialogBinding(LinearLayout rootGroup,
                              View upSellRecycler,
                              Object headerView,
                              Object finalPriceView,
                              View proceedButton,
                              int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootGroup = rootGroup;
        this.upSellRecycler = upSellRecycler;
        this.headerView = headerView;
        this.finalPriceView = finalPriceView;
        this.proceedButton = proceedButton;
    }

    /**
     * Records variant 10, with TextViews in headerView, proceedButton and upSellRecycler and a
     * circular image view in finalPriceView.
     */
    public CourseUpsellDialogBinding(LinearLayout rootGroup,
                              TextView headerView,
                              CircleImageView finalPriceView,
                              TextView proceedButton,
                              TextView upSellRecycler) {
        this.layoutVariant = 10;
        this.rootGroup = rootGroup;
        this.finalPriceView = finalPriceView;
        this.upSellRecycler = upSellRecycler;
        this.headerView = headerView;
        this.proceedButton = proceedButton;
    }

    public CourseUpsellDialogBinding(LinearLayout rootGroup,
                              Toolbar headerView,
                              LinearLayout proceedButton,
                              RecyclerView upSellRecycler,
                              TextView finalPriceView) {
        this.layoutVariant = 1;
        this.rootGroup = rootGroup;
        this.headerView = headerView;
        this.proceedButton = proceedButton;
        this.upSellRecycler = upSellRecycler;
        this.finalPriceView = finalPriceView;
    }

    public CourseUpsellDialogBinding(RelativeLayout rootGroup,
                              TextView finalPriceView,
                              FrameLayout headerView,
                              Button proceedButton,
                              RecyclerView upSellRecycler) {
        this.layoutVariant = 3;
        this.rootGroup = rootGroup;
        this.finalPriceView = finalPriceView;
        this.headerView = headerView;
        this.proceedButton = proceedButton;
        this.upSellRecycler = upSellRecycler;
    }

    /**
     * Records variant 8. rootGroup is the third argument, a LinearLayout, while the RelativeLayout
     * goes to finalPriceView.
     */
    public CourseUpsellDialogBinding(RelativeLayout finalPriceView,
                              NestedScrollView headerView,
                              LinearLayout rootGroup,
                              SwipeRefreshLayout proceedButton,
                              RecyclerView upSellRecycler) {
        this.layoutVariant = 8;
        this.finalPriceView = finalPriceView;
        this.headerView = headerView;
        this.rootGroup = rootGroup;
        this.proceedButton = proceedButton;
        this.upSellRecycler = upSellRecycler;
    }

  public static CourseUpsellDialogBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated layout's own root view
    // unattached, and that view becomes the dialog root.
    View root = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
    int id;
    missingId: {
      id = R.id.final_price;
      TextView finalPrice = (TextView) ViewFinder.findChildViewById(root, R.id.final_price);
      if (finalPrice == null) {
        break missingId;
      }
      id = R.id.header;
      FrameLayout header = (FrameLayout) ViewFinder.findChildViewById(root, R.id.header);
      if (header == null) {
        break missingId;
      }
      id = R.id.proceed;
      Button proceed = (Button) ViewFinder.findChildViewById(root, R.id.proceed);
      if (proceed == null) {
        break missingId;
      }
      id = R.id.up_sell_recycler;
      RecyclerView upSellRecycler = (RecyclerView) ViewFinder.findChildViewById(root, R.id.up_sell_recycler);
      if (upSellRecycler == null) {
        break missingId;
      }

      // The argument types RelativeLayout, TextView, FrameLayout, Button and RecyclerView match
      // only the variant 3 constructor. The root cast runs only after all four children are found.
      return new CourseUpsellDialogBinding((RelativeLayout) root, finalPrice, header, proceed,
          upSellRecycler);
    }
    // For example, if up_sell_recycler is missing, id is R.id.up_sell_recycler and its resource
    // name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
