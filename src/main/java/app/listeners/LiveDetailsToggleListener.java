/*
 * Toggles the live-player details panel, or forwards the click to the panel header, depending on
 * action. Action 0 flips detailsContainer between shown and hidden and sets showHideText to the
 * matching show or hide string. Any other action calls callOnClick on the header action button,
 * which runs that button's listener.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.activity.LivePlayer1Activity;

public final class LiveDetailsToggleListener
implements View.OnClickListener {
    public final int action;
    public final LivePlayer1Activity activity;

    public LiveDetailsToggleListener(LivePlayer1Activity livePlayer1Activity, int action) {
        this.action = action;
        this.activity = livePlayer1Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                this.activity.binding.liveDetails.header.actionButton.callOnClick();
                return;
            }
            case 0: 
        }
        LivePlayer1Activity livePlayer1Activity = this.activity;
        // Visibility 0 is View.VISIBLE, so a visible panel is hidden and relabelled show. A gone
        // or invisible panel is shown and relabelled hide.
        if (livePlayer1Activity.binding.liveDetails.detailsContainer.getVisibility() == 0) {
            livePlayer1Activity.binding.liveDetails.showHideText.setText(AppUtils.getString(R.string.show));
            livePlayer1Activity.binding.liveDetails.detailsContainer.setVisibility(8);
        } else {
            livePlayer1Activity.binding.liveDetails.showHideText.setText(AppUtils.getString(R.string.hide));
            livePlayer1Activity.binding.liveDetails.detailsContainer.setVisibility(0);
        }
        // underline the show/hide label
        TextView textView = livePlayer1Activity.binding.liveDetails.showHideText;
        // ORing keeps the existing paint flags, and repeating it on each toggle still leaves the
        // flag set only once.
        textView.setPaintFlags(8 | textView.getPaintFlags());
    }
}
