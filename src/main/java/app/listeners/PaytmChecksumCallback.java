/*
 * Continues a Paytm payment once the server returns a checksum for it. On a successful response,
 * the checksum hash and the fields of the stored Paytm model are put into a map under fixed
 * upper-case keys. The map is wrapped in PaytmRequestParams and handed to the object from
 * com.paytm.pgsdk.a_2.a(), and the activity is then passed twice to that object's next call. A
 * failed call or an unsuccessful HTTP response does nothing, so no payment step follows in those
 * cases.
 */
package app.listeners;

import app.payment.PaytmRequestParams;

import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.Paytm;

import java.util.HashMap;
import java.util.Objects;

public final class PaytmChecksumCallback
implements retrofit2.Callback<Checksum> {
    public final PaytmActivity activity;
    public final Paytm paytm;

    public PaytmChecksumCallback(PaytmActivity paytmActivity, Paytm paytm) {
        this.activity = paytmActivity;
        this.paytm = paytm;
    }

    @Override
    public final void onFailure(retrofit2.Call<Checksum> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(retrofit2.Call<Checksum> call, retrofit2.Response<Checksum> response) {
        if (!response.isSuccessful()) {
            return;
        }
        PaytmActivity paytmActivity = this.activity;
        String checksumHash = response.body().getChecksumHash();
        Paytm paytm = this.paytm;
        Objects.requireNonNull(paytmActivity);
        com.paytm.pgsdk.a_2 paymentService = com.paytm.pgsdk.a_2.a();
        HashMap params = app.util2.TextHelpers.hashMapOf("MID", "YOUR_PAYTM_MERCHANT_ID");
        params.put("ORDER_ID", paytm.getOrderId());
        params.put("CUST_ID", paytm.getCustId());
        params.put("CHANNEL_ID", paytm.getChannelId());
        params.put("TXN_AMOUNT", paytm.getTxnAmount());
        params.put("WEBSITE", paytm.getWebsite());
        params.put("CALLBACK_URL", paytm.getCallBackUrl());
        params.put("CHECKSUMHASH", checksumHash);
        params.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
        paymentService.d(new PaytmRequestParams(params));
        paymentService.e(paytmActivity, paytmActivity);
    }
}
