package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.binding.PdfViewerBinding;
import app.callback2.FileUploadCallback;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.PdfLoadCallback2;
import app.listeners.PdfViewerActionListener;
import app.listeners.PdfViewerClickListener;
import app.listeners.PdfViewerClickListener2;
import app.listeners.PdfViewerCallbacks;
import app.util2.FileEncryptor;
import app.util2.SessionManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a PDF (extras "url", "title", "save_flag", "type", "pdf_link", the encryption "key" and the
 * download's "expiry_months"). The file is fetched into the cache (PdfLoadCallback2 decrypts it when
 * there is a key) and shown in the PDF view; PdfViewerCallbacks swaps the loading views for the
 * buttons, or shows the error (or the page in the web) when the file cannot be shown. The options
 * button opens the page-by-page viewer, the download button hands the PDF to the downloads screen
 * when the save flag allows saving, the extended button closes the screen.
 */
public class PdfViewerActivity extends CheckoutActivity {
    /** Read by the click listeners so that the class is initialised. */
    public static int INIT;

    public PdfViewerBinding binding;
    public String url;
    public String title;
    public String saveFlag;
    /** Save mode of the PDF (extra "type", else "save_flag"). */
    public String type;
    /** Link of the separate downloadable copy, empty when there is none. */
    public String pdfLink;
    public String encryptionKey;
    /** Months a download of this PDF stays, when it belongs to no course. */
    public String expiryMonths;
    public File pdfFile;
    public FileEncryptor fileEncryptor;
    public boolean isDecrypted;
    public boolean isDownloadEnabled = true;
    /** Set by a tap on the download button. */
    public boolean downloadRequested;
    /** Set while the orientation button holds the screen in landscape. */
    public boolean isLandscape;
    public SessionManager loginManager;
    public NewDownloadViewModel downloadViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = saveFlag;
        }
        pdfLink = getIntent().getStringExtra("pdf_link");
        encryptionKey = getIntent().getStringExtra("key");
        expiryMonths = getIntent().getStringExtra("expiry_months");
        if (title != null) {
            setTitle(title);
        }
        loginManager = new SessionManager(this);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        binding = PdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean savable = ("1".equals(saveFlag) || "0".equals(saveFlag)) && !AppConfig.isSavingRestricted();
        binding.downloadButton.setVisibility(savable ? View.VISIBLE : View.GONE);
        binding.optionsFab.setOnClickListener(new PdfViewerActionListener(this, 0));
        binding.downloadButton.setOnClickListener(new PdfViewerClickListener(this, 1));
        binding.extendedFab.setOnClickListener(new PdfViewerActionListener(this, 2));
        binding.openInWebButton.setOnClickListener(new PdfViewerClickListener(this, 0));
        binding.orientationButton.setOnClickListener(new PdfViewerClickListener2(this, 0));
        fetch(this, url, new PdfLoadCallback2(this));
    }

    /** The open-in-web button: the PDF in PdfWebViewActivity. */
    public void handleClick() {
        Intent intent = new Intent(this, PdfWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("save_flag", saveFlag);
        intent.putExtra("key", encryptionKey);
        startActivity(intent);
    }

    /** PdfViewerClickListener2's other kind: the download button's click. */
    public void handleActionClick() {
        new PdfViewerClickListener(this, 1).onClick(binding.downloadButton);
    }

    public String getPdfUrl() {
        return url;
    }

    /** The download: the PDF goes to the downloads screen (PdfViewerActionListener kind 1). */
    public void downloadFile() throws IOException {
        new PdfViewerActionListener(this, 1).onClick(binding.downloadButton);
    }

    /** Shows the file in the PDF view; PdfViewerCallbacks hears how that went. */
    public static void openPdf(PdfViewerActivity activity, File file) {
        PdfViewerCallbacks callbacks = new PdfViewerCallbacks(activity);
        ((PDFView) activity.binding.pdfView).fromFile(file).onLoad(callbacks).onError(callbacks).load();
    }

    /** Fetches the URL into the cache on a thread of its own; the callback hears on the main thread. */
    static void fetch(android.content.Context context, String address, FileUploadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(new File(context.getCacheDir(), "pdf"), Integer.toHexString(String.valueOf(address).hashCode()) + ".pdf");
        callback.onStart();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                main.post(() -> callback.onUploaded(address, file));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }
}
