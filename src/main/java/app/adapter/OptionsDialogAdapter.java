package app.adapter;

import android.app.Dialog;

/**
 * Holder of the dialog an option list is shown in; ClickActionHandler kind 11 closes that dialog.
 * Nothing in the app builds such a list yet, so only the dialog is kept here.
 */
public final class OptionsDialogAdapter {
    public Dialog dialog;
}
