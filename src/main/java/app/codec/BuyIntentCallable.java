/*
 * Asks the billing service object `g` held by the billing client for a purchase intent on
 * whichever thread runs `call()`. It sends the stored API version, SKU, SKU type and extras, along
 * with the package name from the client's context `e`, and returns the service's reply unchanged.
 */
package app.codec;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {

    public final String sku;
    public final int apiVersion;
    public final Bundle extras;
    public final String skuType;

    public BuyIntentCallable(com.android.billingclient.api.a_2 bm, int apiVer, String sku, String skuType, com.android.billingclient.api.b_2 listener, Bundle bundle) {
        this.client = bm;
        this.apiVersion = apiVer;
        this.sku = sku;
        this.skuType = skuType;
        this.extras = bundle;
    }

    public final com.android.billingclient.api.a_2 client;

    @Override
    public final Object call() {
        com.android.billingclient.api.a_2 bm = this.client;
        int apiVer = this.apiVersion;
        String sku = this.sku;
        String skuType = this.skuType;
        Bundle bundle = this.extras;
        // The fifth argument is always passed as null, and the reply comes back as a raw Object
        // because the class implements the raw Callable type.
        return bm.g.zzg(apiVer, bm.e.getPackageName(), sku, skuType, null, bundle);
    }
}
