/*
 * Holds a title layout's LinearLayout root and title TextView; the two-argument constructor marks
 * kind 0 and the three-argument one kind 1.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleLayoutBinding {

    // Selects which layout this instance wraps
    public final int kind;

    public final LinearLayout rootView;

    public final TextView title;

    public TitleLayoutBinding(LinearLayout rootView, TextView title) {
        this.kind = 0;
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * Kind 1 fills the same two fields as kind 0.
     */
    public TitleLayoutBinding(LinearLayout rootView, TextView title, FrameLayout subtitleLayout) {
        this.kind = 1;
        this.rootView = rootView;
        this.title = title;
    }
}
