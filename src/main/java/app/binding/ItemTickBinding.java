/*
 * Wraps an item whose LinearLayout root holds a tick ImageView and a value TextView. bind takes a
 * view that is already inflated, finds tick and then value, and tags the result viewType 1. If
 * either view is absent, the id tried last is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acharya.classes.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTickBinding {
  // Tells which layout this shared holder was created for.
  public final int viewType;

  public final LinearLayout rootView;

  public final ImageView tickIcon;

  public final TextView valueView;

  public ItemTickBinding(LinearLayout rootView, ImageView tick, TextView value, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.tickIcon = tick;
    this.valueView = value;
  }

  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTickBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tick;
      // findChildViewById searches the root's children, so the tick must sit below the root rather
      // than be the root itself.
      ImageView tick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // bind always passes 1, while the public constructor accepts any viewType.
      return new ItemTickBinding((LinearLayout) rootView, tick, value, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
