package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentSheet;

import app.adapter.CourseInstallmentAdapter;
import app.support.PlayBillingHelper;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.listeners.PaymentOptionClickListener2;
import app.util2.AppUtils;

import java.util.ArrayList;

/**
 * Pays a course in instalments. The course comes from the COURSE_INSTALLMENT_MODEL preference;
 * the user picks consecutive unpaid instalments and pays their total through the payment sheet.
 */
public class CourseInstallmentActivity extends CheckoutActivity implements DiscountView {
    public static int INIT_MARKER;

    public CourseModel courseModel;
    public ArrayList<CourseInstallationModel> selectedInstallments = new ArrayList<>();
    /** Number of the last instalment already paid; 0 when none is. */
    public int lastPaidInstallmentNo;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentDialogBinding;
    /** Google Play billing of the payment sheet; closed with the sheet. */
    public PlayBillingHelper playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playBillingHelper = new PlayBillingHelper(this, this);
        courseModel = new Gson().fromJson(preferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button pay = new Button(this);
        pay.setText(R.string.pay_now);
        pay.setOnClickListener(new app.listeners.CourseInstallmentClickListener(this, 0));
        root.addView(list);
        root.addView(pay);
        setContentView(root);
        if (courseModel != null) {
            setTitle(courseModel.getCourseName());
            list.setAdapter(new CourseInstallmentAdapter(courseModel.getInstallationModels(), this));
        }
    }

    /** Pay: shows the payment sheet of the activity for the total of the selected instalments. */
    public static void handleClick(CourseInstallmentActivity activity) {
        activity.payInstallments();
    }

    private void payInstallments() {
        if (courseModel == null || selectedInstallments.isEmpty()) {
            Toast.makeText(this, "Select the installments to pay", Toast.LENGTH_SHORT).show();
            return;
        }
        double total = 0;
        StringBuilder numbers = new StringBuilder();
        for (CourseInstallationModel installment : selectedInstallments) {
            total += installment.getInsPrice();
            numbers.append(numbers.length() == 0 ? "" : ",").append(installment.getInsNo());
        }
        // The order, the checkout and the coupon request send the chosen instalments (AppUtils.getSelectedInstallments).
        AppUtils.getPrefs(this).edit().putString(AppUtils.KEY_SELECTED_INSTALLMENTS, numbers.toString()).apply();
        PaymentSheet sheet = PaymentSheet.show(this, this, courseModel.getCourseName(), total,
                new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()),
                PurchaseType.Course.getKey(), courseModel.getId(), new PaymentOptionClickListener2(this, Integer.parseInt(courseModel.getId()), 0,
                courseModel.getCourseName(), String.valueOf(total), this, 0, 0, 1));
        paymentDialog = sheet.dialog;
        paymentDialogBinding = sheet.binding;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentDialogBinding, discountModel);
    }
}
