/*
 * Handles taps in the live player screen, with the constructor's action code choosing one of four
 * branches in onClick. Codes 0 and 1 work on the activity's YouTube player and do nothing while it
 * is null. Code 2 builds an options dialog whose three listeners share one flag array, and any
 * other code expands or collapses the live poll options list.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ChatFragmentBinding;
import layouts.NoNetworkBinding;
import androidx.appcompat.content.res.AppCompatResources;

import com.acharya.classes.R;
import com.tornevo.core.activity.LivePlayer2Activity;

public final class LivePlayerClickListener3 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1 and 2 have their own cases, and every other value falls to
     * the poll toggle.
     */
    public final int action;

    public LivePlayerClickListener3(LivePlayer2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final LivePlayer2Activity activity;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.activity.youTubePlayer != null) {
                    com.google.android.youtube.player.YouTubePlayer player = this.activity.youTubePlayer;
                    ((com.google.android.youtube.player.internal.k_2) player).d(((com.google.android.youtube.player.internal.k_2) player).a() + 5000);
                    return;
                }
                return;
            case 1:
                if (this.activity.youTubePlayer != null) {
                    ((ImageView) this.activity.binding.pauseButton).setVisibility(8);
                    ((ImageView) this.activity.binding.playButton).setVisibility(0);
                    com.google.android.youtube.player.internal.k_2 playerImpl = (com.google.android.youtube.player.internal.k_2) this.activity.youTubePlayer;
                    try {
                        playerImpl.b.b();
                    } catch (RemoteException e) {
                        // onClick declares no checked exceptions, so the RemoteException has to be
                        // rethrown wrapped in q.
                        throw new com.google.android.youtube.player.internal.q(e);
                    }
                }
                return;
            case 2:
                LivePlayer2Activity livePlayer2Activity = this.activity;
                Dialog dialog = new Dialog(livePlayer2Activity.activityContext);
                dialog.setCancelable(true);
                Drawable drawable = AppCompatResources.getDrawable(livePlayer2Activity, R.drawable.ic_warning);
                // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
                // Android throws.
                dialog.requestWindowFeature(1);
                livePlayer2Activity.optionsBinding = NoNetworkBinding.inflate(livePlayer2Activity.getLayoutInflater());
                dialog.setContentView(livePlayer2Activity.optionsBinding.getRoot());
                ((TextView) livePlayer2Activity.optionsBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                ((TextView) livePlayer2Activity.optionsBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                // The same one-element array goes to all three listeners, so they share one
                // mutable Boolean that starts as FALSE.
                final Boolean[] boolArr = {Boolean.FALSE};
                ((TextView) livePlayer2Activity.optionsBinding.firstOption).setOnClickListener(new CourseClickListener(livePlayer2Activity, "", boolArr, 6));
                ((TextView) livePlayer2Activity.optionsBinding.secondOption).setOnClickListener(new ClickActionHandler(livePlayer2Activity, "", boolArr, 6));
                ((Button) livePlayer2Activity.optionsBinding.submitButton).setOnClickListener(new ActionClickListener(livePlayer2Activity, boolArr, dialog, 10));
                dialog.show();
                return;
            default:
                // A visible list is hidden with the icon set to 360 degrees; otherwise the list is
                // shown and the icon turned to 180 degrees, so each tap flips the state.
                if (((ChatFragmentBinding) this.activity.binding.chatLayout).livePoll.optionsList.getVisibility() == 0) {
                    ((ChatFragmentBinding) this.activity.binding.chatLayout).livePoll.viewIcon.setRotation(360.0f);
                    ((ChatFragmentBinding) this.activity.binding.chatLayout).livePoll.optionsList.setVisibility(8);
                    return;
                }
                ((ChatFragmentBinding) this.activity.binding.chatLayout).livePoll.viewIcon.setRotation(180.0f);
                ((ChatFragmentBinding) this.activity.binding.chatLayout).livePoll.optionsList.setVisibility(0);
                return;
        }
    }
}
