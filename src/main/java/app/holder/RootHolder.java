package app.holder;

import android.widget.LinearLayout;

/**
 * Holds the root view of an included layout that has no views of its own to bind.
 */
public final class RootHolder {
    public final LinearLayout root;

    public RootHolder(LinearLayout root) {
        this.root = root;
    }
}
