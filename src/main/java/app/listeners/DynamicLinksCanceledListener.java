/*
 * When the Play services task this listener is attached to is cancelled, it logs the cancellation,
 * opens the splash screen and finishes the activity it holds.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnCanceledListener;

import java.util.Objects;

import app.logging.Logger2;

public final class DynamicLinksCanceledListener implements OnCanceledListener {
    public final DynamicLinksActivity activity;

    public DynamicLinksCanceledListener(DynamicLinksActivity dynamicLinksActivity) {
        this.activity = dynamicLinksActivity;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        DynamicLinksActivity dynamicLinksActivity = this.activity;
        // Fails fast with NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(dynamicLinksActivity);
        Logger2.debug("Cancelled");
        dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
        // Finishing after starting the splash screen takes this activity off the back stack.
        dynamicLinksActivity.finish();
    }
}
