/*
 * WebView client for the v2 terms page. It logs load, HTTP and SSL errors after the default
 * WebViewClient handling, and it sends every intercepted navigation back to the terms URL held in
 * the Retrofit response it was built with.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.model.TestTermsResponse;

import app.logging.Logger2;
import retrofit2.Response;

public final class TermsV2WebClient extends WebViewClient {
    /**
     * The body must be a TestTermsResponse with non-null data, because each intercepted link reads
     * its terms URL again.
     */
    public final Response response;

    public TermsV2WebClient(Response response) {
        this.response =response;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Logger2.log("onReceivedError : " + webResourceError);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        Logger2.log("onReceivedHttpError : " + webResourceResponse);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        Logger2.log("onReceivedSslError : " + sslError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true marks the navigation as handled, so a tapped link never opens its own
        // target and the terms page loads again instead.
        webView.loadUrl(((TestTermsResponse)response.body()).getData().getTermsUrl());
        return true;
    }
}
