/*
 * Binds the activity_navigation_live_class layout. inflate finds the fragmentContainer FrameLayout
 * and the toolbar view, wraps the toolbar with NoNetworkBinding.bind, and returns a holder tagged
 * viewType 3 around the LinearLayout root. A missing id leaves the labeled block and is reported
 * by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.acharya.classes.R;

import layouts.NoNetworkBinding;
import app.views.ViewLookup;

public final class NavigationLiveClassBinding {
  // Tells which layout this shared holder was created for.
  public final int viewType;

  public final LinearLayout rootView;

  public final FrameLayout fragmentContainer;

  public final NoNetworkBinding toolbarBinding;

  public NavigationLiveClassBinding(LinearLayout rootView, FrameLayout fragmentContainer,
      NoNetworkBinding toolbarBinding, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarBinding = toolbarBinding;
  }

  public final LinearLayout getRoot() {
    return rootView;
  }

  public static NavigationLiveClassBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must set the returned root as its
    // content.
    View rootView = inflater.inflate(R.layout.activity_navigation_live_class, null, false);
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is kept as a plain View because only NoNetworkBinding.bind reads it, and a
      // missing toolbar is caught before that call.
      View toolbar = ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NoNetworkBinding toolbarBinding = NoNetworkBinding.bind(toolbar);

      return new NavigationLiveClassBinding((LinearLayout) rootView, fragmentContainer,
          toolbarBinding, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
