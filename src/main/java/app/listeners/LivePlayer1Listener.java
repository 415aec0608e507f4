/*
 * Routes four clicks on the live player screen by action code. Code 0 opens the comment dialog at
 * the bottom and brings up the keyboard. Code 1 builds a dialog with two warning-marked options
 * and a submit button. Code 2 toggles an expandable panel. Any other code hides the overlay and
 * shows the player controls. Every branch works on views and dialogs owned by LivePlayer1Activity,
 * whose bindings must already be inflated. In case 1, three other listeners share one Boolean
 * array, so a value set by an option listener is visible to the submit handler.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.acharya.classes.R;
import com.tornevo.core.activity.LivePlayer1Activity;

import layouts.NoNetworkBinding;

public final class LivePlayer1Listener implements View.OnClickListener {
    public final int action;
    public final LivePlayer1Activity activity;

    @Override
    public final void onClick(final View view) {
        final LivePlayer1Activity livePlayer1Activity;
        int n;
        switch (this.action) {
            case 0:
                livePlayer1Activity = this.activity;
                // Sizes -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80
                // is Gravity.BOTTOM, so the dialog spans the bottom of the screen.
                livePlayer1Activity.commentDialog.getWindow().setLayout(-1, -2);
                livePlayer1Activity.commentDialog.getWindow().setGravity(80);
                // While the dialog is open, the input trigger is disabled and the input bar is
                // hidden.
                livePlayer1Activity.binding.playerControls.inputTrigger.setEnabled(false);
                ((ImageButton) livePlayer1Activity.commentDialogBinding.sendButton).setOnClickListener((View.OnClickListener)new LivePlayerClickListener(livePlayer1Activity, 2));
                livePlayer1Activity.binding.playerControls.inputBar.setVisibility(8);
                livePlayer1Activity.commentDialog.show();
                ((EditText) livePlayer1Activity.commentDialogBinding.messageInput).postDelayed(new ShowKeyboardRunnable(livePlayer1Activity, 12), 200L);
                break;
            case 1:
                livePlayer1Activity = this.activity;
                n = 1;
                // Built on activityContext rather than on the activity itself. It is cancelable,
                // so the back key closes it.
                final Dialog dialog = new Dialog((Context)livePlayer1Activity.activityContext);
                dialog.setCancelable(true);
                final Drawable warningIcon = AppCompatResources.getDrawable((Context)livePlayer1Activity, R.drawable.ic_warning);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, and this order keeps that.
                dialog.requestWindowFeature(n);
                // The inflated binding is stored on the activity, replacing any binding from an
                // earlier opening of this dialog.
                livePlayer1Activity.optionsBinding = NoNetworkBinding.inflate(livePlayer1Activity.getLayoutInflater());
                dialog.setContentView(livePlayer1Activity.optionsBinding.getRoot());
                ((TextView) livePlayer1Activity.optionsBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, warningIcon, (Drawable)null);
                ((TextView) livePlayer1Activity.optionsBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, warningIcon, (Drawable)null);
                // A one-element array lets the three listeners below share one mutable flag, which
                // starts false.
                final Boolean[] array = { false};
                ((TextView) livePlayer1Activity.optionsBinding.firstOption).setOnClickListener((View.OnClickListener)new ActionClickListener(livePlayer1Activity, "", array, 9));
                ((TextView) livePlayer1Activity.optionsBinding.secondOption).setOnClickListener((View.OnClickListener)new CourseClickListener(livePlayer1Activity, "", array, 5));
                ((Button) livePlayer1Activity.optionsBinding.submitButton).setOnClickListener((View.OnClickListener)new ClickActionHandler(livePlayer1Activity, array, dialog, 5));
                dialog.show();
                break;
            case 2:
                livePlayer1Activity = this.activity;
                // Visibility 0 is VISIBLE. An open panel is hidden (8, GONE) with the arrow set to
                // 360 degrees; a hidden one is shown with the arrow turned to 180.
                if (livePlayer1Activity.binding.playerControls.expandablePanel.panelContent.getVisibility() == 0) {
                    livePlayer1Activity.binding.playerControls.expandablePanel.panelArrow.setRotation(360.0f);
                    livePlayer1Activity.binding.playerControls.expandablePanel.panelContent.setVisibility(8);
                }
                else {
                    livePlayer1Activity.binding.playerControls.expandablePanel.panelArrow.setRotation(180.0f);
                    livePlayer1Activity.binding.playerControls.expandablePanel.panelContent.setVisibility(0);
                }
                break;
            default:
                livePlayer1Activity = this.activity;
                ((RelativeLayout)livePlayer1Activity.binding.overlay.overlayContainer).setVisibility(8);
                livePlayer1Activity.binding.playerControls.controlsContainer.setVisibility(0);
                break;
        }
    }

    public LivePlayer1Listener(final LivePlayer1Activity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
}
