package app.binding;

import android.view.View;

/**
 * Views of a live poll's two answer options.
 */
public final class PollOptionsBinding {
    public final View root;

    public final View firstOption;

    public final View secondOption;

    /** The poll, root first. */
    public PollOptionsBinding(View root, View firstOption, View secondOption) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
