package kc;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for Material's drop-down menu end icon of a TextInputLayout under its shrunk name
 * kc.j_2, as the library branches of app.ui.TaskRunnable (kind 13) and app.ui.PdfRowClickListener
 * (kind 11) use it: the auto-complete field (e_3), the remembered popup state (j), v(showing)
 * that sets the icon for that state and w() that opens or closes the popup; both are done by the
 * library's own class.
 */
public abstract class j_2 {
    public AutoCompleteTextView e_3;
    public boolean j;

    public abstract void v(boolean popupShowing);

    public abstract void w();
}
