/*
 * Holds the views of a notification item, while other constructors reuse the same six mutable
 * Object fields for unrelated layouts. In variant 9 those fields hold a chain of scoped providers
 * instead. bind looks up five children of an inflated item in order and returns a variant 4
 * binding, or throws a NullPointerException naming the first id whose lookup returned null. The
 * root getters cast root, or iconView for variant 6, to the requested layout class, so they fit
 * only variants whose stored object has that class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.codec.ValueHolder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.R;

import di.ComponentModule;
import di.ContextProvider;
import di.DependencyFactory;

import inject.Provider;
import inject.ProviderUtil;

import layouts.NoNetworkBinding;

import app.views.ViewFinder;

public final class NotificationItemBinding {

    /**
     * Typed Object because variant 9 stores a ContextProvider here instead of a view.
     */
    public Object root;

  public Object iconView;

  public Object timeView;

  public Object mainLayout;

  public Object titleView;

  public Object viewCount;

    // Selects which layout (or provider graph, for variant 9) the shared fields hold.
    public final int variant;

    /**
     * Every case and the default cast root, so this succeeds only when root is a LinearLayout, as
     * in variant 4 built by bind; for variant 9 the cast throws ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            case 4:
                return (LinearLayout) root;
        }
        return (LinearLayout) root;
    }

    /**
     * Variant 6 keeps its RelativeLayout in iconView and its LinearLayout in root, so it is the
     * one case that casts a different field.
     */
    public RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 2:
                return (RelativeLayout) root;
            case 6:
                return (RelativeLayout) iconView;
        }
        return (RelativeLayout) root;
    }

    /**
     * Takes variant from the caller; it differs from the next constructor only by root type and
     * parameter order.
     */
    public NotificationItemBinding(ViewGroup root,
                            View iconView,
                            TextView timeView,
                            View mainLayout,
                            View titleView,
                            Object viewCount,
                            int variant) {
        this.variant = variant;
        this.root = root;
        this.iconView = iconView;
        this.timeView = timeView;
        this.mainLayout = mainLayout;
        this.titleView = titleView;
        this.viewCount = viewCount;
    }

    public NotificationItemBinding(LinearLayout root,
                            TextView timeView,
                            View iconView,
                            ViewGroup mainLayout,
                            View titleView,
                            Object viewCount,
                            int variant) {
        this.variant = variant;
        this.root = root;
        this.timeView = timeView;
        this.iconView = iconView;
        this.mainLayout = mainLayout;
        this.titleView = titleView;
        this.viewCount = viewCount;
    }

    /**
     * Records variant 2, with a NoNetworkBinding in viewCount and a TabLayout and ViewPager in
     * iconView and mainLayout.
     */
    public NotificationItemBinding(RelativeLayout root,
                                    FloatingActionButton titleView,
                                    TextView timeView,
                                    TabLayout iconView,
                                    NoNetworkBinding viewCount,
                                    ViewPager mainLayout) {
        this.variant = 2;
        this.root = root;
        this.titleView = titleView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.viewCount = viewCount;
        this.mainLayout = mainLayout;
    }

    public NotificationItemBinding(LinearLayout root,
                                    ImageView iconView,
                                    LinearLayout mainLayout,
                                    TextView timeView,
                                    TextView titleView,
                                    TextView viewCount) {
        this.variant = 4;
        this.root = root;
        this.iconView = iconView;
        this.mainLayout = mainLayout;
        this.timeView = timeView;
        this.titleView = titleView;
        this.viewCount = viewCount;
    }

    /**
     * Records variant 5, where root is the second argument and titleView holds a FrameLayout.
     */
    public NotificationItemBinding(FrameLayout titleView,
                                    RelativeLayout root,
                                    ImageView timeView,
                                    ProgressBar iconView,
                                    RecyclerView mainLayout,
                                    SwipeRefreshLayout viewCount) {
        this.variant = 5;
        this.titleView = titleView;
        this.root = root;
        this.timeView = timeView;
        this.iconView = iconView;
        this.mainLayout = mainLayout;
        this.viewCount = viewCount;
    }

    /**
     * Records variant 6; the first argument goes to iconView, not root.
     */
    public NotificationItemBinding(RelativeLayout iconView,
                                    ImageView mainLayout,
                                    TextView timeView,
                                    LinearLayout root,
                                    TextView titleView,
                                    RecyclerView viewCount) {
        this.variant = 6;
        this.iconView = iconView;
        this.mainLayout = mainLayout;
        this.timeView = timeView;
        this.root = root;
        this.titleView = titleView;
        this.viewCount = viewCount;
    }

    public NotificationItemBinding(RelativeLayout root,
                                    Button iconView,
                                    ImageView mainLayout,
                                    FrameLayout titleView,
                                    Button viewCount,
                                    TextView timeView) {
        this.variant = 7;
        this.root = root;
        this.iconView = iconView;
        this.mainLayout = mainLayout;
        this.titleView = titleView;
        this.viewCount = viewCount;
        this.timeView = timeView;
    }

    /**
     * Variant 9 holds providers instead of views. Each field after root is built from fields
     * assigned above it, so the assignment order is required: reading a field before it is set
     * would pass null.
     */
    public NotificationItemBinding(ComponentModule module) {
        this.variant = 9;
        ContextProvider contextProvider = new ContextProvider(module);
        this.root = contextProvider;
        // The typed null arguments (char[] here, byte[] below) only choose between
        // DependencyFactory constructor overloads.
        this.timeView = ProviderUtil.scoped(new DependencyFactory((Provider) contextProvider, (char[]) null));
        this.iconView = ProviderUtil.scoped(new ValueHolder((Provider) this.root, (Provider) this.timeView, 7, null));
        this.mainLayout = ProviderUtil.scoped(new DependencyFactory((Provider) this.root, (byte[]) null));
        // titleView combines iconView, mainLayout and root, and viewCount is then built from
        // titleView alone, ending the chain.
        this.titleView = ProviderUtil.scoped(new TwoChildBinding((Provider) this.iconView, (Provider) this.mainLayout, (Provider) this.root, 10));
        this.viewCount = ProviderUtil.scoped(new DependencyFactory((Provider) this.titleView));
    }

  /**
   * icon, time and title come from the imported com.razorpay.R, while main_layout and view are
   * qualified with com.acharya.classes.R.
   */
  public static NotificationItemBinding bind(final View rootView) {
    int id = R.id.icon;
    final ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.icon);
    if (icon != null) {
      id = com.acharya.classes.R.id.main_layout;
      final LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, com.acharya.classes.R.id.main_layout);
      if (mainLayout != null) {
        id = R.id.time;
        final TextView time = (TextView) ViewFinder.findChildViewById(rootView, R.id.time);
        if (time != null) {
          id = R.id.title;
          final TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.title);
          if (title != null) {
            id = com.acharya.classes.R.id.view;
            final TextView view = (TextView) ViewFinder.findChildViewById(rootView, com.acharya.classes.R.id.view);
            if (view != null) {
              // These six argument types match only the variant 4 constructor, which stores the
              // view child in viewCount. The LinearLayout cast of the root runs here, after all
              // five lookups succeed.
              return new NotificationItemBinding(
                  (LinearLayout) rootView,
                  icon,
                  mainLayout,
                  time,
                  title,
                  view
              );
            }
          }
        }
      }
    }
    // id names the lookup that failed; for example, a missing main_layout reports
    // com.acharya.classes.R.id.main_layout by resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
