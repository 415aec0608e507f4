/*
 * Groups a linear container, a nested NoNetworkBinding and a WebView, set once in the constructor
 * together with an integer kind that records which layout variant supplied them.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import layouts.NoNetworkBinding;

public final class WebViewBinding2 {
    // Layout variant this binding was built for.
    public final int kind;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NoNetworkBinding item;

    @NonNull
    public final WebView webView;

    public WebViewBinding2(@NonNull LinearLayout container, @NonNull NoNetworkBinding item,
                        @NonNull WebView webView, int kind) {
        this.kind = kind;
        this.container = container;
        this.item = item;
        this.webView = webView;
    }
}
