package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel icon of a dialog: it closes the dialog. Kind 0 is the only kind the app builds.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCancelClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
