package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

/**
 * Courses of one folder level. Its payment sheet (paymentDialog with paymentsBinding) is what the
 * instalment and coupon listeners of this screen act on; after the add-on sheet (upSellDialog)
 * proceedToPayment shows it.
 */
public class FolderLevelCoursesActivity extends CheckoutActivity implements DiscountView {
    public static int INIT_FLAG;
    public static int $stable;

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    /** The add-on sheet of a course and the add-ons ticked in it (id to price). */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /** The views of the screen, built in code: layoutSwitch is the row that leaves this level. */
    public static final class Views {
        public final LinearLayout root;
        public final RelativeLayout layoutSwitch;

        Views(LinearLayout root, RelativeLayout layoutSwitch) {
            this.root = root;
            this.layoutSwitch = layoutSwitch;
        }
    }

    public Views binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout layoutSwitch = new RelativeLayout(this);
        TextView back = new TextView(this);
        back.setText(R.string.back_to_folders);
        layoutSwitch.addView(back);
        // Goes back to the parent level.
        layoutSwitch.setOnClickListener(v -> onBackPressed());
        root.addView(layoutSwitch);
        binding = new Views(root, layoutSwitch);
        setContentView(root);
    }

    /** Shows the payment sheet of a folder course. */
    public final void proceedToPayment(CourseModel course) {
        PaymentSheet sheet = PaymentSheet.forCourse(this, this, course, PurchaseType.FolderCourse.getKey(), 0, 0);
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
