package app.billing;

import java.util.List;

/**
 * Told when the billing client reports a new list of purchases.
 */
public interface PurchasesListener {
    void onPurchasesUpdated(com.android.billingclient.api.c_2 billingResult, List purchases);
}
