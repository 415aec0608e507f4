/*
 * Closes the dialog passed to the constructor, whatever the action code is.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    // Each action belongs to a different screen; all of them close the dialog.
    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                Dialog expandedDialog = this.dialog;
                expandedDialog.dismiss();
                return;
            default:
                Dialog doubtsDialog = this.dialog;
                doubtsDialog.dismiss();
                return;
        }
    }

    /**
     * The action value does not change behaviour, because every branch of onClick only dismisses
     * the dialog.
     */
    public DialogDismissListener(Dialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }
}
