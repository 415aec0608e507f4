package app.binding;

import android.view.View;

/**
 * Holds the root of a social help row; the row's click opens the linked app from the root's
 * context.
 */
public final class SocialHelpItemBinding {
    public final View root;

    /** The row. */
    public SocialHelpItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
