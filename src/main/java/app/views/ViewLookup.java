package app.views;

import android.view.View;

/**
 * The view lookup (ViewFinder) under the name some screens call.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view with this id in the root's hierarchy, the root included, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
