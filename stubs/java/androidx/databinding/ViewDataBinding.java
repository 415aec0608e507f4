package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding): the base of the
 * bindings made by DataBindingUtil; it holds the root view of the bound layout. I3 (mapBindings)
 * collects the bound views into their slots, J3 (invalidateAll) runs the binding pass at once
 * (D3, executeBindings; F3 says whether one is pending).
 */
public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** The views under root in count slots: the root in slot 0, each view whose id is in viewIds in its slot. */
    public static Object[] I3(View root, int count, SparseIntArray viewIds) {
        Object[] views = new Object[count];
        views[0] = root;
        collect(root, views, viewIds);
        return views;
    }

    private static void collect(View view, Object[] views, SparseIntArray viewIds) {
        int slot = viewIds == null ? -1 : viewIds.get(view.getId(), -1);
        // A view without an id of its own is tagged with its slot ("binding_N").
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("binding_")) {
            slot = Integer.parseInt(((String) view.getTag()).substring(8));
        }
        if (slot > 0 && slot < views.length && views[slot] == null) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views, viewIds);
            }
        }
    }

    /** Tells the binding's observers that a bound value changed; the stand-in has none. */
    public void i3() {
    }

    /** Runs the binding pass now. */
    public void J3() {
        D3();
    }

    /** The binding pass; a binding with bound values overrides it. */
    public void D3() {
    }

    /** Whether a binding pass is pending. */
    public boolean F3() {
        return false;
    }
}
