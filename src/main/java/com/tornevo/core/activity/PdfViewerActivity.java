package com.tornevo.core.activity;

import android.os.Bundle;

import app.binding.PdfViewerBinding;
import app.listeners.CheckoutActivity;

/**
 * Shows a PDF (extras "url", "title", "save_flag", "type", "pdf_link"). When
 * loading ends the loading views are hidden and the save and comment buttons are shown as type
 * and pdfLink allow.
 */
public class PdfViewerActivity extends CheckoutActivity {
    public PdfViewerBinding binding;
    public String url;
    public String title;
    public String saveFlag;
    /** Save mode of the PDF (extra "type", else "save_flag"); it decides which buttons show. */
    public String type;
    /** Link of the separate downloadable copy, empty when there is none. */
    public String pdfLink;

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
        if (title != null) {
            setTitle(title);
        }
    }
}
