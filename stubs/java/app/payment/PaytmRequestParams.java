package app.payment;

import java.util.Map;

/** Stand-in for the Paytm SDK's order (the SDK is not served): the signed request parameters. */
public final class PaytmRequestParams {
    public final Map<String, String> params;

    public PaytmRequestParams(Map<String, String> params) {
        this.params = params;
    }
}
