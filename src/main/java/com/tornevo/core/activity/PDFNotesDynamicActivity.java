package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.utils.TabbedPager;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NotesPagerAdapter;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.callback2.StudyMaterialView;
import app.listeners.CheckoutActivity;

/**
 * Dynamic PDF notes, opened from the home tiles (extra "title"): a tab for each category of
 * get/notes2_unique_categories (NotesPagerAdapter, a PdfNotesFragment each), or a no-data text when
 * there is none. Buying a note shows the payment sheet; its coupon box (couponText) goes with the
 * coupon listener.
 */
public class PDFNotesDynamicActivity extends CheckoutActivity implements DiscountView, StudyMaterialView {
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public EditText couponText;
    public TabbedPager screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        screen = new TabbedPager(this);
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesCategories(this);
    }

    @Override
    public void showPdfNotesList(List<PDFNotesDynamicDataModel> pdfNotesList) {
        if (pdfNotesList.isEmpty()) {
            showStudyMaterialError(getString(R.string.no_data_available));
            return;
        }
        List<String> titles = new ArrayList<>();
        for (PDFNotesDynamicDataModel notes : pdfNotesList) {
            titles.add(notes.getCategory());
        }
        screen.showPages(new NotesPagerAdapter(getSupportFragmentManager(), pdfNotesList, null), titles);
    }

    @Override
    public void showStudyMaterialError(String message) {
        screen.showMessage(message);
    }

    @Override
    public void showStudyCategories(List<StudyMaterialUniqueCategoryData> studyCategories) {
    }

    /**
     * Shows the payment sheet of a note; price is the amount, or "EMI - amount" when the note is
     * sold in instalments.
     */
    public final void showPurchaseDialog(int itemId, int itemType, String title, String price) {
        double amount = Double.parseDouble(price.replace("EMI - ", "").trim());
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, this, String.valueOf(itemId), itemType, title, amount, 0, 0,
                new PaymentDetailsModel("", null, ""));
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
        couponText = sheet.binding.couponText;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
