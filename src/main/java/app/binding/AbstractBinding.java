/*
 * Base class for data bindings that only hands the root view to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {
    public AbstractBinding(final View root) {
        super(root);
    }

}
