package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.utils.ScreenSetup;

import java.util.ArrayList;
import java.util.List;

/**
 * PDF notes of one category (opened from the category strips): the notes screen of
 * PDFNotesDynamicActivity, where an instalment choice (emiDialog) also pays with the coupon typed
 * in couponText, and a progress shows while a purchase is being prepared.
 */
public class PDFDynamicCategoryActivity extends PDFNotesDynamicActivity {
    public BottomSheetDialog emiDialog;
    /** The progress shown over the screen while a purchase is being prepared. */
    public ProgressBar loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingView = ScreenSetup.addLoadingOverlay(this);
    }

    /** Only the category its opener names (extra "category", the main screen's category strip). */
    @Override
    public void showPdfNotesList(List<PDFNotesDynamicDataModel> pdfNotesList) {
        String category = getIntent().getStringExtra("category");
        List<PDFNotesDynamicDataModel> shown = new ArrayList<>();
        for (PDFNotesDynamicDataModel notes : pdfNotesList) {
            if (category == null || category.equals(notes.getCategory())) {
                shown.add(notes);
            }
        }
        super.showPdfNotesList(shown);
    }
}
