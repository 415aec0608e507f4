package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Play Billing's client (BillingClientImpl) under its shrunk name a_2, as
 * app.codec.BuyIntentCallable uses it: the app context (e) and the billing service (g). The service
 * is a plain stand-in that hands out no buy intent: it answers BILLING_UNAVAILABLE (3) unless a
 * test sets g.
 */
public class a_2 {
    public final Context e;
    public BillingService g = (apiVersion, packageName, sku, skuType, developerPayload, extras) -> {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        return answer;
    };

    public a_2(Context context) {
        this.e = context;
    }

    /** The billing service's buy intent call (getBuyIntentExtraParams). */
    public interface BillingService {
        Bundle zzg(int apiVersion, String packageName, String sku, String skuType, String developerPayload, Bundle extras);
    }
}
