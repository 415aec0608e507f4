/*
 * Holds a linear layout, a frame and a nested NoNetworkBinding, tagged with an integer kind that
 * records the layout variant; getRoot exposes the linear layout as the root.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import layouts.NoNetworkBinding;

public final class FrameBinding {
    // Layout variant this binding was built for.
    public final int kind;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final NoNetworkBinding item;

    public FrameBinding(LinearLayout container, FrameLayout pdf, NoNetworkBinding item, int kind) {
        this.kind = kind;
        this.layout = container;
        this.frame = pdf;
        this.item = item;
    }

    @NonNull
    public final LinearLayout getRoot() {
        // Cases 0 through 6 and the default branch all return layout, so any kind, in range or
        // not, yields the same view.
        switch (kind) {
            default:
            case 0 : return layout;
            case 1 : return layout;
            case 2 : return layout;
            case 3 : return layout;
            case 4 : return layout;
            case 5 : return layout;
            case 6 : return layout;
        }
    }
}
