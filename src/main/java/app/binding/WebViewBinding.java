/*
 * Pairs a web page's root layout, its header binding and its WebView with a variant number chosen
 * by the caller.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import layouts.NoNetworkBinding;

public final class WebViewBinding {

    public final LinearLayout layout;
    public final NoNetworkBinding header;
    public final WebView webView;

    // Identifies which layout this binding was created for.
    public final int variant;

    /**
     * Stores the arguments exactly as given; nothing here checks them for null.
     */
    public WebViewBinding(
            LinearLayout layout, NoNetworkBinding header, WebView webView, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.header = header;
        this.webView = webView;
    }
}
