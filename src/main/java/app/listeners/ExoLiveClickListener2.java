/*
 * One click handler shared by many controls of the live video screen, with the type code given at
 * construction picking the action: toggling fullscreen, showing or hiding the collapsible panel,
 * raising a hand, reporting an issue, sending a comment, opening settings, opening the course,
 * forwarding a click, or hiding the overlay. Every branch reads and changes state held on the
 * activity, such as its view bindings, the raised-hand flag and request, and the session id, so
 * this class keeps nothing of its own beyond the type and the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import java.util.Objects;

import app.util2.TextHelpers;
import androidx.appcompat.content.res.AppCompatResources;
import app.util2.AppUtils;
import layouts.NoNetworkBinding;

public final class ExoLiveClickListener2 implements View.OnClickListener {
    public final int type;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener2(ExoLiveActivity exoLiveActivity, int type) {
        this.type = type;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExoLiveActivity exoLiveActivity = this.activity;
                int flag = ExoLiveActivity.CLASS_INIT;
                exoLiveActivity.toggleFullscreen();
                return;
            case 1:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                // Visibility 0 is VISIBLE: a shown panel is hidden (8 is GONE) and the label
                // becomes "show"; otherwise the panel is shown and the label becomes "hide".
                if (exoLiveActivity2.binding.liveLayout.collapsibleLayout.getVisibility() == 0) {
                    exoLiveActivity2.binding.liveLayout.toggleText.setText(AppUtils.getString(R.string.show));
                    exoLiveActivity2.binding.liveLayout.collapsibleLayout.setVisibility(8);
                } else {
                    exoLiveActivity2.binding.liveLayout.toggleText.setText(AppUtils.getString(R.string.hide));
                    exoLiveActivity2.binding.liveLayout.collapsibleLayout.setVisibility(0);
                }
                TextView textView = exoLiveActivity2.binding.liveLayout.toggleText;
                // Underline the toggle text
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                return;
            case 2:
                ExoLiveActivity exoLiveActivity3 = this.activity;
                // While handRaised is true, taps only show the "already" toast; nothing in this
                // class clears the flag.
                if (!exoLiveActivity3.handRaised) {
                    // The created request is kept on the activity because listenToRequestStatus is
                    // then called with that same request and session id.
                    exoLiveActivity3.handRaiseRequest = exoLiveActivity3.firebaseViewModel.createHandRaise(exoLiveActivity3.sessionId);
                    exoLiveActivity3.handRaised = true;
                    Toast.makeText(exoLiveActivity3, "Hand Raised", 0).show();
                    exoLiveActivity3.updateHandRaiseButton();
                    exoLiveActivity3.firebaseViewModel.listenToRequestStatus(exoLiveActivity3.sessionId, exoLiveActivity3.handRaiseRequest, exoLiveActivity3);
                    return;
                }
                Toast.makeText(exoLiveActivity3, "Hand Raised Already", 0).show();
                return;
            case 3:
                ExoLiveActivity exoLiveActivity4 = this.activity;
                int flag2 = ExoLiveActivity.CLASS_INIT;
                Objects.requireNonNull(exoLiveActivity4);
                Dialog dialog = new Dialog(exoLiveActivity4.activityContext);
                dialog.setCancelable(true);
                Drawable warningIcon = AppCompatResources.getDrawable(exoLiveActivity4, R.drawable.ic_warning);
                // Feature 1 is FEATURE_NO_TITLE, and it has to be requested before setContentView,
                // which follows.
                dialog.requestWindowFeature(1);
                // The inflated binding replaces any earlier one on the activity, so other code
                // reading optionsBinding sees this dialog's views.
                exoLiveActivity4.optionsBinding = NoNetworkBinding.inflate(exoLiveActivity4.getLayoutInflater());
                dialog.setContentView(exoLiveActivity4.optionsBinding.getRoot());
                ((TextView) exoLiveActivity4.optionsBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                ((TextView) exoLiveActivity4.optionsBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                // A one-element array lets the two option listeners and the submit handler share
                // one mutable flag by reference; it starts false for each new dialog.
                Boolean[] selected = {Boolean.FALSE};
                ((TextView) exoLiveActivity4.optionsBinding.firstOption).setOnClickListener(new ActionClickListener(exoLiveActivity4, "", selected, 3));
                ((TextView) exoLiveActivity4.optionsBinding.secondOption).setOnClickListener(new CourseClickListener(exoLiveActivity4, "", selected, 1));
                ((Button) exoLiveActivity4.optionsBinding.submitButton).setOnClickListener(new ClickActionHandler(exoLiveActivity4, selected, dialog, 2));
                dialog.show();
                return;
            case 4:
                ExoLiveActivity exoLiveActivity5 = this.activity;
                // The text comes through TextHelpers.trimmedText and is checked with isNullOrEmpty
                // before anything is sent.
                String comment = TextHelpers.trimmedText((EditText) exoLiveActivity5.binding.commentLayout.commentInput);
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(exoLiveActivity5, exoLiveActivity5.getResources().getString(R.string.enter_comment_first), 0).show();
                    return;
                }
                ((EditText) exoLiveActivity5.binding.commentLayout.commentInput).setText("");
                // The input was cleared just before, but sendComment gets the value already
                // captured in comment.
                exoLiveActivity5.sendComment(comment);
                return;
            case 5:
                ExoLiveActivity exoLiveActivity6 = this.activity;
                int flag3 = ExoLiveActivity.CLASS_INIT;
                exoLiveActivity6.showSettingsDialog();
                return;
            case 6:
                ExoLiveActivity exoLiveActivity7 = this.activity;
                int flag4 = ExoLiveActivity.CLASS_INIT;
                Objects.requireNonNull(exoLiveActivity7);
                // Opens the course screen for this video's course id, with isSpecial set to true.
                Intent intent = new Intent(exoLiveActivity7, SliderCourseActivity.class);
                intent.putExtra("id", exoLiveActivity7.videoModel.getCourseId());
                intent.putExtra("isSpecial", true);
                exoLiveActivity7.startActivity(intent);
                return;
            case 7:
                // Type 7 does no work of its own; it fires the click listener of the controls'
                // action button.
                this.activity.binding.liveLayout.controlsLayout.actionButton.callOnClick();
                return;
            default:
                // Any type other than 0 to 7 lands here: the overlay container is hidden (8 is
                // GONE) and the content layout is shown.
                ExoLiveActivity exoLiveActivity8 = this.activity;
                ((RelativeLayout) exoLiveActivity8.binding.overlayLayout.container).setVisibility(8);
                exoLiveActivity8.binding.liveLayout.contentLayout.setVisibility(0);
                return;
        }
    }
}
