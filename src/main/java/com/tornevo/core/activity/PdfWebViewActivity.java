package com.tornevo.core.activity;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActionClickListener;
import com.github.clans.fab.FloatingActionButton;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.IOException;

import app.config.AppConfig;
import app.listeners.PdfDownloadListener;
import app.listeners.PdfWebViewClickListener;
import app.listeners.CheckoutActivity;

/**
 * Shows a PDF in a web view (extras "url", "title", "save_flag" and the encryption "key"). The
 * download button (PdfWebViewClickListener, then ActionClickListener kind 25) hands the PDF to the
 * downloads screen; it is shown when the save flag is "1" or "0" and saving is not restricted. A PDF
 * that the page hands over as a download (PdfDownloadListener) is shown through the document viewer.
 */
public class PdfWebViewActivity extends CheckoutActivity {
    /** The request code of the storage permission that a download asks for. */
    public static final int STORAGE_PERMISSION_CODE = 10011;
    /** Read by the download hook so that the class is initialised. */
    public static int pdfCode;

    /** The views of the screen, built in code. */
    public static final class Views {
        public final FrameLayout root;
        public final WebView webView;
        public final FloatingActionButton fab;

        Views(FrameLayout root, WebView webView, FloatingActionButton fab) {
            this.root = root;
            this.webView = webView;
            this.fab = fab;
        }
    }

    public Views binding;
    public String pdfUrl;
    public String pdfTitle;
    /** The save flag of the PDF, kept with its download. */
    public String pdfItemId;
    public String encryptionKey;
    /** True while a download tap is being handled. */
    public boolean downloading;
    public NewDownloadViewModel downloadViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pdfUrl = getIntent().getStringExtra("url");
        pdfTitle = getIntent().getStringExtra("title");
        pdfItemId = getIntent().getStringExtra("save_flag");
        encryptionKey = getIntent().getStringExtra("key");
        if (pdfTitle != null) {
            setTitle(pdfTitle);
        }
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        FrameLayout root = new FrameLayout(this);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new PdfDownloadListener(this));
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FloatingActionButton fab = new FloatingActionButton(this);
        fab.setImageResource(android.R.drawable.stat_sys_download);
        fab.setOnClickListener(new PdfWebViewClickListener(this, 1));
        boolean savable = ("1".equals(pdfItemId) || "0".equals(pdfItemId)) && !AppConfig.isSavingRestricted();
        fab.setVisibility(savable ? View.VISIBLE : View.GONE);
        root.addView(fab, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        binding = new Views(root, webView, fab);
        setContentView(root);
        if (pdfUrl != null) {
            webView.loadUrl(pdfUrl);
        }
    }

    /** Shows the PDF, which the web view cannot render itself, in the embedded document viewer. */
    public void showPdf() {
        binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(pdfUrl));
    }

    /** The download: the PDF goes to the downloads screen (ActionClickListener kind 25). */
    public void downloadFile() throws IOException {
        new ActionClickListener(this, 25).onClick(binding.fab);
    }

    /** A storage permission granted for a download carries the download out. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.fab.performClick();
        }
    }
}
