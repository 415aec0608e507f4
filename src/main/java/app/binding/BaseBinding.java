/*
 * Abstract ViewDataBinding base that only hands the root view to its superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public BaseBinding(View root) {
    super(root);
  }
}
