package app.ui;

import android.content.DialogInterface;

/**
 * The "Ok" button of a plain message dialog: closes the dialog.
 */
public final class DialogOkListener {
    public static final DialogInterface.OnClickListener INSTANCE = DialogListeners.OK_LISTENER;

    private DialogOkListener() {
    }
}
