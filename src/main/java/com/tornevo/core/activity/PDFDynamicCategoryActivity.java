package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.utils.ScreenSetup;

/**
 * PDF notes of one category (opened from the category lists): the notes screen of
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
}
