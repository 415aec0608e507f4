package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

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
    public TabLayout tabs;
    public ViewPager pager;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new TabLayout(this);
        root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        emptyText = new TextView(this);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        pager = new ViewPager(this);
        pager.setId(R.id.view_pager);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesCategories(this);
    }

    @Override
    public void showPdfNotesList(List<PDFNotesDynamicDataModel> pdfNotesList) {
        if (pdfNotesList.isEmpty()) {
            showStudyMaterialError(getString(R.string.no_data_available));
            return;
        }
        pager.setAdapter(new NotesPagerAdapter(getSupportFragmentManager(), pdfNotesList, null));
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < pdfNotesList.size(); i++) {
            tabs.getTabAt(i).setText(pdfNotesList.get(i).getCategory());
        }
    }

    @Override
    public void showStudyMaterialError(String message) {
        emptyText.setText(message);
        emptyText.setVisibility(View.VISIBLE);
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
