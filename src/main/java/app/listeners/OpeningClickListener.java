/*
 * Handles taps on the opening screen. Index 0 opens the social links from the activity's view
 * model, while 1, 2 and every other index call proceed with an empty string.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OpeningActivity;

import app.util2.AppUtils;

public final class OpeningClickListener implements View.OnClickListener {
    public final OpeningActivity activity;
    public final int index;

    public OpeningClickListener(OpeningActivity openingActivity, int action) {
        this.index = action;
        this.activity = openingActivity;
    }

    @Override
    public final void onClick(View v) {
        // Cases 1, 2 and default make the same call, so only index 0 behaves differently.
        switch (this.index) {
            case 0: {
                OpeningActivity openingActivity = this.activity;
                // The links are read from the view model at tap time, not when the listener is
                // built.
                AppUtils.openSocialLinks(openingActivity, openingActivity.viewModel.getSocialLinks());
                return;
            }
            case 1: {
                OpeningActivity openingActivity = this.activity;
                openingActivity.proceed("");
                return;
            }
            case 2: {
                OpeningActivity openingActivity = this.activity;
                openingActivity.proceed("");
                return;
            }
            default: {
                OpeningActivity openingActivity = this.activity;
                openingActivity.proceed("");
                return;
            }
        }
    }
}
