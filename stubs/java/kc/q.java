package kc;

import android.widget.EditText;

/**
 * Stand-in for Material's password-toggle end icon of a TextInputLayout under its shrunk name
 * kc.q, as the library branch of app.ui.PdfRowClickListener (kind 12) uses it: the password field
 * (f) and q(), which refreshes the icon after the password is shown or hidden, done by the
 * library's own class.
 */
public abstract class q {
    public EditText f;

    public abstract void q();
}
