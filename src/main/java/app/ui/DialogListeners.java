package app.ui;

import android.content.DialogInterface;

/**
 * Shared button listeners of simple alert dialogs: each closes the dialog and does nothing else.
 */
public final class DialogListeners {
    /** Closes the dialog. */
    public static final DialogInterface.OnClickListener OK_LISTENER = (dialog, which) -> dialog.dismiss();
    public static final DialogInterface.OnClickListener OK_CLICK = OK_LISTENER;
    public static final DialogInterface.OnClickListener NEGATIVE_LISTENER = OK_LISTENER;

    private DialogListeners() {
    }
}
