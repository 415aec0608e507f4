/*
 * One holder is shared by several layouts. Each constructor fixes a viewType from 0 to 6 and
 * stores its arguments in the same ten loosely typed fields in its own order, so what a field
 * holds depends on which constructor ran. bind and inflate look up their required children by id
 * in a fixed order inside a labeled block. The first lookup that returns null breaks out, and the
 * id assigned last becomes the resource name in a NullPointerException. inflate builds
 * fragment_all_course and ends in the viewType 4 constructor, while bind reads an existing view
 * and ends in the viewType 5 constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;

import layouts.NoNetworkBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllCourseBinding {
  // Tells which layout this shared holder was created for.
  public final int viewType;

  /**
   * Every constructor receives a LinearLayout for this field, so getRoot2 returns it without a
   * cast for any viewType.
   */
  public final LinearLayout rootView;

  /**
   * Holds no_course_layout for viewType 4, but a RecyclerView for type 2 and a CardView for type
   * 3.
   */
  public final ViewGroup containerLayout;

  public final View iconView;

  /**
   * Typed Object because viewTypes 0 and 2 put a NoNetworkBinding here while the other types put a
   * view; check viewType before casting.
   */
  public final Object emptyStateBinding;

  /**
   * For viewType 4, which inflate builds, this holds the course_list RecyclerView, and the
   * no_network_layout view goes to priceLayoutParent instead.
   */
  public final View noNetworkLayout;

  /**
   * Holds the SwipeRefreshLayout for viewTypes 0 and 4, and an ImageView, TextView, RecyclerView
   * or ImageButton for the other types.
   */
  public final View imageView;

  public final View browseCourseView;

  public final TextView titleView;

  public final View subtitleView;

  /**
   * Object for the same reason as emptyStateBinding: viewTypes 0, 1 and 2 store a NoNetworkBinding
   * here.
   */
  public final Object priceLayoutParent;

  /**
   * Fixes viewType 6; emptyStateBinding, noNetworkLayout and priceLayoutParent all receive
   * LinearLayouts.
   */
  public FragmentAllCourseBinding(LinearLayout rootView, LinearLayout noCourseLayout,
      ImageView ypuHaveNoPurchase, LinearLayout noCorseImage, LinearLayout courseList,
      ImageView courseSwipeRefresh, TextView browseCourse, TextView tapToRetry, TextView title,
      LinearLayout noNetworkLayout) {
    viewType = 6;
    this.rootView = rootView;
    this.containerLayout = noCourseLayout;
    this.iconView = ypuHaveNoPurchase;
    this.emptyStateBinding = noCorseImage;
    this.noNetworkLayout = courseList;
    this.imageView = courseSwipeRefresh;
    this.browseCourseView = browseCourse;
    this.titleView = tapToRetry;
    this.subtitleView = title;
    this.priceLayoutParent = noNetworkLayout;
  }

  public static FragmentAllCourseBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing. For example, a null for R.id.mrp makes the message end with the mrp resource name.
    missingId: {
      id = R.id.buy;
      TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // This id constant comes from the com.razorpay R class rather than the app's own R, as does
      // the title id below.
      id = com.razorpay.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      // The root is cast only after three lookups succeed; a root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      TextView viewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Once viewDemo is found, the ten arguments match the viewType 5 constructor by type. So
      // root fills rootView and containerLayout, icon fills emptyStateBinding, and priceLayout
      // fills noNetworkLayout.
      id = R.id.view_demo;
      TextView viewDemo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      // The root is passed twice, so both rootView and emptyStateBinding hold it; this uses the
      // viewType 6 constructor.
      return new FragmentAllCourseBinding(root, buy, icon, mrp, root, price, priceLayout, title,
          viewText, viewDemo);
    }
    // getResourceName gives the id in package:type/entry form and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentAllCourseBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout_
    // attributes are not turned into LayoutParams; the caller must add it to a hierarchy.
    View rootView = inflater.inflate(R.layout.fragment_all_course, null, false);
    int id;
    missingId: {
      id = R.id.browse_course;
      TextView browseCourse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (browseCourse == null) {
        break missingId;
      }

      id = R.id.course_list;
      RecyclerView courseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.course_swipe_refresh;
      SwipeRefreshLayout courseSwipeRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (courseSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_corse_image;
      ImageView noCorseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_course_layout;
      LinearLayout noCourseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noCourseLayout == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_retry;
      TextView tapToRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tapToRetry == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ypu_have_no_purchase;
      TextView ypuHaveNoPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ypuHaveNoPurchase == null) {
        break missingId;
      }

      // The argument types select the viewType 4 constructor; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentAllCourseBinding((LinearLayout) rootView, browseCourse, courseList,
          courseSwipeRefresh, noCorseImage, noCourseLayout, noNetworkLayout, tapToRetry, title,
          ypuHaveNoPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final LinearLayout getRoot2() {
    return rootView;
  }

  /**
   * Fixes viewType 5; noNetworkLayout holds a LinearLayout, and imageView and priceLayoutParent
   * hold TextViews.
   */
  public FragmentAllCourseBinding(LinearLayout rootView, TextView browseCourse,
      ImageView noCorseImage, TextView tapToRetry, LinearLayout noCourseLayout, TextView title,
      LinearLayout courseList, TextView ypuHaveNoPurchase, TextView courseSwipeRefresh,
      TextView noNetworkLayout) {
    viewType = 5;
    this.rootView = rootView;
    this.browseCourseView = browseCourse;
    this.emptyStateBinding = noCorseImage;
    this.titleView = tapToRetry;
    this.containerLayout = noCourseLayout;
    this.subtitleView = title;
    this.noNetworkLayout = courseList;
    this.iconView = ypuHaveNoPurchase;
    this.imageView = courseSwipeRefresh;
    this.priceLayoutParent = noNetworkLayout;
  }

  /**
   * Fixes viewType 2; emptyStateBinding and priceLayoutParent hold NoNetworkBinding instances, not views.
   */
  public FragmentAllCourseBinding(LinearLayout rootView, TextView browseCourse,
      RecyclerView courseList, NoNetworkBinding noCorseImage, TextView tapToRetry,
      RecyclerView noCourseLayout, TextView title, NoNetworkBinding noNetworkLayout,
      TextView ypuHaveNoPurchase, RecyclerView courseSwipeRefresh) {
    viewType = 2;
    this.rootView = rootView;
    this.browseCourseView = browseCourse;
    this.noNetworkLayout = courseList;
    this.emptyStateBinding = noCorseImage;
    this.titleView = tapToRetry;
    this.containerLayout = noCourseLayout;
    this.subtitleView = title;
    this.priceLayoutParent = noNetworkLayout;
    this.iconView = ypuHaveNoPurchase;
    this.imageView = courseSwipeRefresh;
  }

  /**
   * Fixes viewType 3; containerLayout and priceLayoutParent hold CardViews.
   */
  public FragmentAllCourseBinding(CardView noCourseLayout, ImageView ypuHaveNoPurchase,
      TextView browseCourse, ImageView noCorseImage, ImageView courseList,
      ImageView courseSwipeRefresh, CardView noNetworkLayout, LinearLayout rootView,
      TextView tapToRetry, TextView title) {
    viewType = 3;
    this.containerLayout = noCourseLayout;
    this.iconView = ypuHaveNoPurchase;
    this.browseCourseView = browseCourse;
    this.emptyStateBinding = noCorseImage;
    this.noNetworkLayout = courseList;
    this.imageView = courseSwipeRefresh;
    this.priceLayoutParent = noNetworkLayout;
    this.rootView = rootView;
    this.titleView = tapToRetry;
    this.subtitleView = title;
  }

  /**
   * Fixes viewType 0; emptyStateBinding holds a NoNetworkBinding.
   */
  public FragmentAllCourseBinding(LinearLayout rootView, LinearLayout noCourseLayout,
      TextView browseCourse, TextView tapToRetry, TextView title, NoNetworkBinding noCorseImage,
      RecyclerView courseList, SwipeRefreshLayout courseSwipeRefresh, TextView ypuHaveNoPurchase,
      NoNetworkBinding noNetworkLayout) {
    viewType = 0;
    this.rootView = rootView;
    this.containerLayout = noCourseLayout;
    this.browseCourseView = browseCourse;
    this.titleView = tapToRetry;
    this.subtitleView = title;
    this.emptyStateBinding = noCorseImage;
    this.noNetworkLayout = courseList;
    this.imageView = courseSwipeRefresh;
    this.iconView = ypuHaveNoPurchase;
    this.priceLayoutParent = noNetworkLayout;
  }

  /**
   * Fixes viewType 4, the constructor inflate calls. noNetworkLayout receives the RecyclerView,
   * imageView the SwipeRefreshLayout, emptyStateBinding the ImageView and priceLayoutParent the
   * no_network_layout LinearLayout.
   */
  public FragmentAllCourseBinding(LinearLayout rootView, TextView browseCourse,
      RecyclerView courseList, SwipeRefreshLayout courseSwipeRefresh, ImageView noCorseImage,
      LinearLayout noCourseLayout, LinearLayout noNetworkLayout, TextView tapToRetry,
      TextView title, TextView ypuHaveNoPurchase) {
    viewType = 4;
    this.rootView = rootView;
    this.browseCourseView = browseCourse;
    this.noNetworkLayout = courseList;
    this.imageView = courseSwipeRefresh;
    this.emptyStateBinding = noCorseImage;
    this.containerLayout = noCourseLayout;
    this.priceLayoutParent = noNetworkLayout;
    this.titleView = tapToRetry;
    this.subtitleView = title;
    this.iconView = ypuHaveNoPurchase;
  }

  /**
   * Fixes viewType 1; subtitleView and imageView hold ImageButtons and noNetworkLayout holds a
   * Button.
   */
  public FragmentAllCourseBinding(RelativeLayout browseCourse, LinearLayout rootView,
      Button tapToRetry, LinearLayout noCourseLayout, ImageButton title,
      RelativeLayout ypuHaveNoPurchase, ImageView noCorseImage, Button courseList,
      ImageButton courseSwipeRefresh, NoNetworkBinding noNetworkLayout) {
    viewType = 1;
    this.browseCourseView = browseCourse;
    this.rootView = rootView;
    this.titleView = tapToRetry;
    this.containerLayout = noCourseLayout;
    this.subtitleView = title;
    this.iconView = ypuHaveNoPurchase;
    this.emptyStateBinding = noCorseImage;
    this.noNetworkLayout = courseList;
    this.imageView = courseSwipeRefresh;
    this.priceLayoutParent = noNetworkLayout;
  }
}
