package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.tornevo.core.model.Paytm;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.PaytmChecksumCallback;
import app.network.ApiClient;

/**
 * Pays the order kept under PAYTM_ORDER through Paytm: the order is signed (checksum), then
 * PaytmChecksumCallback starts the transaction; a successful one sends the purchase.
 */
public class PaytmActivity extends CheckoutActivity implements PaytmPaymentTransactionCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Paytm paytm = new Gson().fromJson(preferences.getString(PaymentViewModel.PAYTM_ORDER, "{}"), Paytm.class);
        ApiClient.getInstance(this).getApi().generateChecksum("YOUR_PAYTM_MERCHANT_ID", paytm.getOrderId(), paytm.getCustId(),
                paytm.getChannelId(), paytm.getTxnAmount(), paytm.getWebsite(), paytm.getCallBackUrl(), paytm.getIndustryTypeId())
                .enqueue(new PaytmChecksumCallback(this, paytm));
    }

    @Override
    public void onTransactionResponse(Bundle response) {
        if ("TXN_SUCCESS".equals(response.getString("STATUS"))) {
            onPaymentSuccess(response.getString("TXNID"));
        } else {
            onPaymentError(0, response.getString("RESPMSG"));
        }
        finish();
    }

    @Override
    public void onTransactionCancel(String message) {
        onPaymentError(0, message);
        finish();
    }
}
