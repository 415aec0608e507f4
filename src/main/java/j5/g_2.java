package j5;

import android.view.View;

import app.views.ViewFinder;

/**
 * The view lookup (app.views.ViewFinder) under the short name some files call.
 */
public final class g_2 {
    private g_2() {
    }

    /** The view with this id in the root's hierarchy, the root included, or null. */
    public static <T extends View> T s(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
