package com.tornevo.core.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.tornevo.core.viewmodel.NewDownloadViewModel;

import app.binding.LiveChatItemBinding;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;
import app.listeners.CheckoutActivity;

/**
 * Shows a PDF page by page (extras "url", "title", "save_flag"), opened from the reader's options
 * button. The file is fetched (PdfLoadCallback), then the pager in binding.detailCard shows it;
 * save_flag "1" or "0" offers the download (ViewClickDispatcher kind 18); the orientation button is
 * the dev menu's ActionClickListener kind 19.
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
        android.widget.RelativeLayout root = (android.widget.RelativeLayout) getLayoutInflater().inflate(R.layout.activity_new_pdf_viewer, null);
        binding = new LiveChatItemBinding(root, (ExtendedFloatingActionButton) root.findViewById(R.id.pdf_download),
                (ExtendedFloatingActionButton) root.findViewById(R.id.pdf_save), (ExtendedFloatingActionButton) root.findViewById(R.id.pdf_orientation),
                (ImageView) root.findViewById(R.id.pdf_placeholder), (VerticalPdfViewPager) root.findViewById(R.id.pdf_pager),
                (ProgressBar) root.findViewById(R.id.pdf_progress));
        setContentView(root);
        ((View) binding.commentText).setOnClickListener(new app.listeners.ViewClickDispatcher(this, 18));
        binding.cardView.setOnClickListener(new app.callback.ActionClickListener(this, 19));
        PdfViewerActivity.fetch(this, url, new app.listeners.PdfLoadCallback(this));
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
