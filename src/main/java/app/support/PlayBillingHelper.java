package app.support;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.callback2.BaseView;

/**
 * Google Play billing for the purchase sheets. Play Billing is not part of this build, so a
 * purchase started here never completes: the screen is told that billing is unavailable and the
 * item stays unbought. purchases holds what the billing service last reported as bought (it is
 * filled by the purchases-updated callback).
 */
public final class PlayBillingHelper {
    public final Activity activity;
    public final BaseView view;
    public List purchases = new ArrayList();
    private boolean connected = true;

    public PlayBillingHelper(Activity activity, BaseView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Starts a purchase; a closed connection is opened again first. */
    public void startPurchase() {
        this.connected = true;
        this.view.showErrorMessage("Google Play billing is not available on this device");
    }

    /** The same as startPurchase, under the name the folder purchase sheet uses. */
    public void launchBilling() {
        startPurchase();
    }

    /** Forgets the purchases last reported, so a later checkout starts fresh. */
    public void reset() {
        purchases.clear();
    }

    /** Ends the connection to the billing service when its sheet closes. */
    public void disconnect() {
        this.connected = false;
    }
}
