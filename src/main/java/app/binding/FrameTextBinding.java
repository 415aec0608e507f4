/*
 * Stores a linear root, a frame, a label and a nested NoNetworkBinding together with an integer
 * kind; unlike FrameBinding it has no getRoot, so callers read layout directly.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import layouts.NoNetworkBinding;

public final class FrameTextBinding {
    // Layout variant this binding was built for.
    public final int kind;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView label;

    @NonNull
    public final NoNetworkBinding item;

    /**
     * kind is stored as passed, and nothing here checks its range.
     */
    public FrameTextBinding(LinearLayout root, FrameLayout pdf, TextView title, NoNetworkBinding item, int kind) {
        this.kind = kind;
        this.layout = root;
        this.frame = pdf;
        this.label = title;
        this.item = item;
    }
}
