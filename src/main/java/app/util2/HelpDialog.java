package app.util2;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that offers help; its button closes it and opens the help screen.
 */
public class HelpDialog extends Dialog {
    /** The dialog's default style flag (no special style). */
    public static final int DEFAULT_FLAG = 0;

    public HelpDialog(Context context) {
        super(context);
    }
}
