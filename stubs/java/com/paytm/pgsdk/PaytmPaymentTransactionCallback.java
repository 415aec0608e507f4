package com.paytm.pgsdk;

import android.os.Bundle;

/** Stand-in for the Paytm SDK's transaction callback (the SDK is not served). */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);

    void onTransactionCancel(String message);
}
