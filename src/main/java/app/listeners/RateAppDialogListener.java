/*
 * Handles the buttons of the rate-app dialog on CheckActivity. Action 1 opens the app's store
 * listing, and every action then closes the activity.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.CheckActivity;

import java.util.Objects;

public final class RateAppDialogListener implements DialogInterface.OnClickListener {
    public final CheckActivity activity;
    public final int action;

    public RateAppDialogListener(CheckActivity this$0, int i) {
        this.activity = this$0;
        // Fixed per button when the listener is created; the which argument of onClick is not
        // consulted.
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CheckActivity this$0 = this.activity;
        int i = this.action;
        int i2 = CheckActivity.$r8$clinit;
        Objects.requireNonNull(this$0);
        // Dismissing first keeps the dialog from staying attached while the activity finishes.
        dialog.dismiss();
        if (i == 1) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this$0.getPackageName()));
            intent.addFlags(1208483840);
            try {
                this$0.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no app handles the market scheme, the store's web page for the same package
                // opens instead.
                this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this$0.getPackageName())));
            }
        }
        // Runs for every action, including after the store opens, so the user leaves this screen
        // whatever they choose.
        this$0.finish();
    }
}
