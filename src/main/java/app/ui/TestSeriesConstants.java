/*
 * Shows a web page in a WebView inside a pull-to-refresh layout. newInstance stores the URL both
 * in a field and in the arguments bundle. onCreateView inflates and binds the layout by hand.
 * onViewCreated takes the URL back from the arguments when the field is empty, configures the
 * WebView and loads the page. On a certificate error the load is cancelled and the URL is handed
 * to another app through an ACTION_VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.NoteCategorizedBinding;
import com.acharya.classes.R;
import app.callback.ActionRouter;
import app.listeners.ConstantLongClickListener;
import app.views.ViewFinder;
import app.logging.Logger2;

public class TestSeriesConstants extends BasePaymentFragment {

    public static final int INITIAL_VALUE;

    public String url;
    public NoteCategorizedBinding binding;

    static {
        INITIAL_VALUE = 0;
    }

    public TestSeriesConstants() {

    }

    public static TestSeriesConstants newInstance(String url) {
        TestSeriesConstants f = new TestSeriesConstants();
        Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        // The field is also set so this instance has the URL straight away, before onViewCreated
        // reads any arguments.
        f.url = url;
        return f;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // NoteCategorizedBinding加载布局文件
        View inflate = inflater.inflate(R.layout.fragment_web_view, null, false);
        // id is kept so the exception below can name the missing view.
        int id = R.id.webView;
        WebView webView = (WebView) ViewFinder.findChildViewById(inflate, id);
        if (webView != null) {
            // The inflated root is cast to SwipeRefreshLayout, so the layout's root element must
            // be one; it is passed both as the binding root and as the refresh layout.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) inflate;
            binding = new NoteCategorizedBinding(layout, layout, webView, 11);
            return layout;
        }
        String name = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // 处理加载好的布局文件
        super.onViewCreated(view, savedInstanceState);
        // After the fragment is recreated only the arguments still hold the url
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        Logger2.log(url);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it is stale, and goes to the
        // network only when nothing is cached.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.loadUrl(url);
        binding.webView.setOnLongClickListener(ConstantLongClickListener.INSTANCE6);
        // This must follow setOnLongClickListener, because setting a long-click listener turns
        // long-clicking back on; in this order long presses stay disabled.
        binding.webView.setLongClickable(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Only these four error types get a specific toast. Every error, listed or not,
                // still falls through to the cancel and redirect below.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_IDMISMATCH:
                        Toast.makeText(context, "The certificate Hostname mismatch.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_UNTRUSTED:
                        Toast.makeText(context, "The certificate authority is not trusted.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_EXPIRED:
                        Toast.makeText(context, "The certificate has expired.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_NOTYETVALID:
                        Toast.makeText(context, "The certificate is not yet valid.", Toast.LENGTH_SHORT).show();
                        break;
                }
                // cancel stops the WebView from loading the page.
                handler.cancel();
                Toast.makeText(context, "Redirecting to browser", Toast.LENGTH_SHORT).show();
                // The intent opens the fragment's stored url, not the address the WebView had
                // reached when the error came.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new ActionRouter(this, 29));
    }
}
