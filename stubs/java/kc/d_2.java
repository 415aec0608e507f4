package kc;

import android.widget.EditText;

/**
 * Stand-in for Material's clear-text end icon of a TextInputLayout under its shrunk name kc.d_2,
 * as the library branches of app.ui.TaskRunnable (kind 12) and app.ui.BackClickListener (kind 13)
 * use it: the edit text (e) whose text the icon clears, q() that refreshes the icon after a
 * change and t(animate) that shows or hides it; both are done by the library's own class.
 */
public abstract class d_2 {
    public EditText e;

    public abstract void q();

    public abstract void t(boolean animate);
}
