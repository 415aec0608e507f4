package k9;

import android.view.View;

/**
 * Stand-in for a library-internal view controller under its shrunk name k9.l_2, as the library
 * branch of app.ui.PdfRowClickListener (kind 10) uses it: a(owner, view) hands a click on one of
 * the controller's views to the controller, whose own class handles it.
 */
public abstract class l_2 {

    /** Handles a click on one of the controller's views. */
    public abstract void onClick(View view);

    public static void a(l_2 owner, View view) {
        owner.onClick(view);
    }
}
