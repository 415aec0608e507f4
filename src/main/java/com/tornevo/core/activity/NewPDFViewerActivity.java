package com.tornevo.core.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.NewDownloadViewModel;

import app.binding.LiveChatItemBinding;
import app.listeners.CheckoutActivity;

/**
 * Shows a PDF page by page (extras "url", "title", "save_flag"). When the file is in, the pager
 * in binding.detailCard shows it; save_flag "1" or "0" offers saving and commenting.
 */
public class NewPDFViewerActivity extends CheckoutActivity {
    public LiveChatItemBinding binding;
    public String url;
    public String title;
    public String saveFlag;
    public boolean isDownloading;
    /** True while the PDF is shown fullscreen (landscape). */
    public boolean fullscreen;
    /** The request code of the storage permission that a download asks for. */
    public final int permissionLauncher = 10012;
    public NewDownloadViewModel newDownloadViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        if (title != null) {
            setTitle(title);
        }
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
    }

    /** A storage permission granted for a download carries the download out. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionLauncher && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && binding != null) {
            ((View) binding.commentText).performClick();
        }
    }
}
