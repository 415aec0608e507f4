/*
 * On click, cancels the EMI dialog and then finishes EmiActivity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class EmiDialogDismissListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        // The dialog goes first so that its window is not left attached to a finishing activity.
        dialog.cancel();
        activity.finish();
    }
}
