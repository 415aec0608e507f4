/*
 * Routes the buttons of the opening screen by action number. The actions open sign-up for a result
 * with request code 111, open OTP sign-in with an "activity" extra set to "SignUpActivity", open
 * login through the activity, or open a mail app.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignUpActivity;

public final class OpeningClickHandler implements View.OnClickListener {
    public final int action;
    public final OpeningActivity activity;

    public OpeningClickHandler(OpeningActivity openingActivity, int i) {
        this.action = i;
        this.activity = openingActivity;
    }

    public final void onClick(View view) {
        int i = this.action;
        OpeningActivity openingActivity = this.activity;
        switch (i) {
            case 0:
                openingActivity.startActivityForResult(new Intent(openingActivity, SignUpActivity.class), 111);
                return;
            case 1:
                Intent intent = new Intent(openingActivity, OTPSignInActivity.class);
                intent.putExtra("activity", "SignUpActivity");
                openingActivity.startActivity(intent);
                return;
            case 2:
                // Action 2 and any unlisted action both call openLogin with an empty string.
                openingActivity.openLogin("");
                return;
            case 3:
                // startActivity throws ActivityNotFoundException when no app handles a mailto VIEW
                // intent. The catch turns that, or any other exception from the launch, into a
                // short toast.
                try {
                    openingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                    return;
                } catch (Exception unused) {
                    Toast.makeText(openingActivity, "No App Found", 0).show();
                    return;
                }
            default:
                openingActivity.openLogin("");
                return;
        }
    }
}
