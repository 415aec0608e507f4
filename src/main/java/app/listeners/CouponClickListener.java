/*
 * Validates a coupon, or starts an installment payment, from several purchase screens that share
 * one listener class. The constructor stores a CheckoutActivity with an item type and id, and
 * action chooses which concrete activity it is cast to and whose coupon field is read. Most
 * branches refuse an empty coupon with the coupon_alert toast; otherwise they pass a
 * DiscountRequestModel to that activity's paymentViewModel.discount. Action 1 instead closes the
 * installment dialog and hands the chosen installment amount and coupon to
 * bharatXViewModel.initiatePayment.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.binding.PaymentDialogBinding;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored activity must be the type that matches action: 0 BookOrderDetail, 1 CourseDetail, 2
 * ExampurStyleCourse, 3 PDFNotesDynamic, 4 StudyMaterial, 5 TeacherDetails and anything else
 * UpTeacherDetails. A mismatch throws ClassCastException on click.
 */
public final class CouponClickListener
implements View.OnClickListener {
    public final int action;
    public final CheckoutActivity activity;
    public final int itemType;
    public final int itemId;

    /**
     * The argument order is activity, itemType, itemId, action. Both ints are sent as decimal
     * strings, so itemType 2 and itemId 105 become "2" and "105" in the request.
     */
    public CouponClickListener(CheckoutActivity baseFragment, int itemType, int itemId, int action) {
        this.action = action;
        this.activity = baseFragment;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity)this.activity;
                int itemType = this.itemType;
                int itemId = this.itemId;
                Intrinsics.checkNotNullParameter(bookOrderDetailActivity, "this$0");
                // paymentsBinding is read twice, once for the emptiness check and once for the
                // text that is sent. If either read is null, the click ends in an
                // uninitialized-property exception and no request is made.
                PaymentDialogBinding paymentDialogBinding = bookOrderDetailActivity.paymentsBinding;
                if (paymentDialogBinding != null) {
                    boolean couponEmpty = app.util2.SharedHelpers.trimmedLength(paymentDialogBinding.couponText) == 0;
                    if (couponEmpty) {
                        Toast.makeText(bookOrderDetailActivity, bookOrderDetailActivity.getResources().getString(R.string.coupon_alert), 0).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel = bookOrderDetailActivity.paymentViewModel;
                    PaymentDialogBinding paymentDialogBinding2 = bookOrderDetailActivity.paymentsBinding;
                    if (paymentDialogBinding2 != null) {
                        paymentViewModel.discount(bookOrderDetailActivity, new DiscountRequestModel(paymentDialogBinding2.couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            case 1: {
                CourseDetailActivity courseDetailActivity = (CourseDetailActivity)this.activity;
                int itemType = this.itemType;
                int itemId = this.itemId;
                // The installment dialog is dismissed first, so it closes even when no amount is
                // selected and nothing else happens.
                courseDetailActivity.installmentDialog.dismiss();
                // A null or empty installment amount ends the click silently. A set amount must be
                // a whole-number string such as "1500", because Long.parseLong rejects "1500.00"
                // with NumberFormatException.
                if (!AppUtils.isNullOrEmpty(courseDetailActivity.selectedInstallment.getInstallmentAmount())) {
                    long amount = Long.parseLong(courseDetailActivity.selectedInstallment.getInstallmentAmount());
                    // The coupon is passed as typed, with no emptiness check, so an empty field
                    // sends an empty code to initiatePayment.
                    String couponCode = courseDetailActivity.couponBinding.couponText.getText().toString();
                    courseDetailActivity.bharatXViewModel.initiatePayment(courseDetailActivity, amount, itemType, itemId, couponCode);
                    return;
                }
                return;
            }
            case 2: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity)this.activity;
                int itemType = this.itemType;
                int itemId = this.itemId;
                boolean couponEmpty = app.util2.SharedHelpers.isEmpty(exampurStyleCourseActivity.paymentsBinding.couponText);
                if (couponEmpty) {
                    // The Exampur, study-material and teacher branches use the activity's own
                    // activity field as the toast and request context. The PDF notes branch uses
                    // the cast listener activity directly.
                    Toast.makeText(exampurStyleCourseActivity.activity, exampurStyleCourseActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                }
                PaymentViewModel paymentViewModel = exampurStyleCourseActivity.paymentViewModel;
                ExampurStyleCourseActivity exampurStyleCourseActivity2 = exampurStyleCourseActivity.activity;
                String couponCode = exampurStyleCourseActivity.paymentsBinding.couponText.getText().toString();
                paymentViewModel.discount(exampurStyleCourseActivity2, new DiscountRequestModel(couponCode, "", String.valueOf(itemType), String.valueOf(itemId)));
                return;
            }
            case 3: {
                PDFNotesDynamicActivity pdfNotesDynamicActivity = (PDFNotesDynamicActivity)this.activity;
                int itemType = this.itemType;
                int itemId = this.itemId;
                boolean couponEmpty = app.util2.SharedHelpers.isEmpty(pdfNotesDynamicActivity.couponText);
                if (couponEmpty) {
                    Toast.makeText(pdfNotesDynamicActivity, pdfNotesDynamicActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                }
                PaymentViewModel paymentViewModel = pdfNotesDynamicActivity.paymentViewModel;
                String couponCode = pdfNotesDynamicActivity.couponText.getText().toString();
                paymentViewModel.discount(pdfNotesDynamicActivity, new DiscountRequestModel(couponCode, "", String.valueOf(itemType), String.valueOf(itemId)));
                return;
            }
            case 4: {
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity)this.activity;
                int itemType = this.itemType;
                int itemId = this.itemId;
                boolean couponEmpty = app.util2.SharedHelpers.isEmpty(studyMaterialActivity.paymentsBinding.couponText);
                if (couponEmpty) {
                    Toast.makeText(studyMaterialActivity.activity, studyMaterialActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                }
                PaymentViewModel paymentViewModel = studyMaterialActivity.paymentViewModel;
                StudyMaterialActivity studyMaterialActivity2 = studyMaterialActivity.activity;
                String couponCode = studyMaterialActivity.paymentsBinding.couponText.getText().toString();
                paymentViewModel.discount(studyMaterialActivity2, new DiscountRequestModel(couponCode, "", String.valueOf(itemType), String.valueOf(itemId)));
                return;
            }
            case 5: {
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity)this.activity;
                int itemType = this.itemType;
                int itemId = this.itemId;
                boolean couponEmpty = app.util2.SharedHelpers.isEmpty(teacherDetailsActivity.couponEditText);
                if (couponEmpty) {
                    Toast.makeText(teacherDetailsActivity.activity, teacherDetailsActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                }
                PaymentViewModel paymentViewModel = teacherDetailsActivity.paymentViewModel;
                TeacherDetailsActivity teacherDetailsActivity2 = teacherDetailsActivity.activity;
                String couponCode = teacherDetailsActivity.couponEditText.getText().toString();
                paymentViewModel.discount(teacherDetailsActivity2, new DiscountRequestModel(couponCode, "", String.valueOf(itemType), String.valueOf(itemId)));
                return;
            }
        }
        // Every action outside 0 to 5, negative values included, lands here and casts to
        // UpTeacherDetailsActivity.
        UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity)this.activity;
        int itemType = this.itemType;
        int itemId = this.itemId;
        boolean couponEmpty = app.util2.SharedHelpers.isEmpty(upTeacherDetailsActivity.couponEditText);
        if (couponEmpty) {
            Toast.makeText(upTeacherDetailsActivity.activity, upTeacherDetailsActivity.getResources().getString(R.string.coupon_alert), 0).show();
            return;
        }
        PaymentViewModel paymentViewModel = upTeacherDetailsActivity.paymentViewModel;
        UpTeacherDetailsActivity upTeacherDetailsActivity2 = upTeacherDetailsActivity.activity;
        String couponCode = upTeacherDetailsActivity.couponEditText.getText().toString();
        paymentViewModel.discount(upTeacherDetailsActivity2, new DiscountRequestModel(couponCode, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
