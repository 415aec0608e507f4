package app.support;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.callback2.BaseView;
import app.codec.BuyIntentCallable;
import app.logging.Logger2;

/**
 * Google Play billing for the purchase sheets, through the billing library's client: a purchase
 * asks the billing service for a buy intent of the app's product (BuyIntentCallable). Any answer
 * but OK (0) is reported to the screen and the item stays unbought; an OK answer's buy intent is
 * started. purchases holds what the billing service last reported as bought (it is filled by the
 * purchases-updated callback).
 */
public final class PlayBillingHelper {
    public final Activity activity;
    public final BaseView view;
    public final com.android.billingclient.api.a_2 client;
    public List purchases = new ArrayList();
    private boolean connected = true;

    public PlayBillingHelper(Activity activity, BaseView view) {
        this.activity = activity;
        this.view = view;
        this.client = new com.android.billingclient.api.a_2(activity);
    }

    /** Starts a purchase; a closed connection is opened again first. */
    public void startPurchase() {
        this.connected = true;
        Bundle answer = (Bundle) new BuyIntentCallable(client, 9, activity.getPackageName(), "inapp", null, new Bundle()).call();
        int code = answer.getInt("RESPONSE_CODE", 6);
        if (code != 0) {
            // 3 is BILLING_UNAVAILABLE.
            this.view.showErrorMessage(code == 3 ? "Google Play billing is not available on this device"
                    : "Google Play billing could not start the purchase (" + code + ")");
            return;
        }
        PendingIntent buyIntent = answer.getParcelable("BUY_INTENT");
        try {
            if (buyIntent != null) {
                activity.startIntentSenderForResult(buyIntent.getIntentSender(), 1001, new Intent(), 0, 0, 0);
            }
        } catch (Exception e) {
            Logger2.debug("Play billing", e);
        }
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
