/*
 * Handles three click actions on the test-series purchase screen of a NewTestPdfFragment, picking
 * one by the actionId fixed at construction. Action 0 logs a buy event, then sends offline series
 * to a form. Otherwise it opens, by AppConfig, an interest dialog, a custom payment form or a
 * bottom-sheet payment dialog. While building that sheet it attaches new instances of this
 * listener with actions 1 and 2 to the coupon button and the bharatxLayout row. Those actions
 * therefore rely on the paymentsBinding and bottomSheetDialog that action 0 stored on the
 * fragment. All shared state lives on the fragment; the listener only reads and writes its fields.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentDialogBinding;
import app.binding.QuestionBinding;
import app.support.InterestedPaymentDialog;
import app.util2.AppUtils;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;

/**
 * One class serves several views; instances differ only in actionId, and the clicked View itself
 * is never read.
 */
public final class BuyButtonClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 runs the buy flow, 1 reveals the coupon field, and every
     * other value, such as the 2 used below, runs the instalment payment.
     */
    public final int actionId;
    /**
     * Supplies the series data, view models and bindings, and receives the bottom sheet and
     * payment binding that action 0 creates.
     */
    public final NewTestPdfFragment fragment;

    /**
     * Stores both values without checks; a null fragment only fails later, at click time, in
     * checkNotNullParameter.
     */
    public BuyButtonClickListener(NewTestPdfFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 0: buy now, 1: show the coupon field, otherwise: pay in instalments
        switch (actionId){
            case 0:{
                NewTestPdfFragment f = this.fragment;
                // Fails at once if the listener was built with a null fragment, before any UI or
                // analytics work starts.
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Analytics are only logged when all Facebook keys are configured
                AnalyticsLogger logger2 = null;
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    logger2 = new AnalyticsLogger(Appx.instance);
                }

                // The event bundle carries the series id, a fixed "Test-Series" type label and the
                // title.
                Bundle bundle = new Bundle();
                TestSeriesModel testSeriesModel = f.testSeriesModel;
                TestSeriesModel testSeriesModel2 = null;
                // Every read of f.testSeriesModel repeats this check, which throws
                // UninitializedPropertyAccessException while the property is unset. A click before
                // the series is loaded therefore fails here, not with a plain NullPointerException
                // further on.
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel = null;
                }
                bundle.putString("id", testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                TestSeriesModel testSeriesModel3 = f.testSeriesModel;
                if (testSeriesModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                } else {
                    testSeriesModel2 = testSeriesModel3;
                }

                bundle.putString("title", testSeriesModel2.getTitle());
                // When the resource check above left logger2 null, the bundle is built but
                // discarded.
                if (logger2 != null) {
                    logger2.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }

                TestSeriesModel testSeriesModel4 = f.testSeriesModel;
                if (testSeriesModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel4 = null;
                }

                // Only the exact string "1" sends the user to the offline form; any other
                // non-empty value, such as "0", falls through to the normal purchase path.
                if (!AppUtils.isNullOrEmpty(testSeriesModel4.getOfflineTest())) {
                    TestSeriesModel testSeriesModel5 = f.testSeriesModel;
                    if (testSeriesModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel5 = null;
                    }

                    if (testSeriesModel5.getOfflineTest().equals("1")) {
                        // The Intent carries no extras; the series is stored in
                        // testSeriesViewModel just before OfflineTestFormActivity is started.
                        f.testSeriesViewModel.setOfflineTestSeries(f.testSeriesModel);
                        FragmentActivity activity = f.requireActivity();
                        f.startActivity(new Intent(activity, OfflineTestFormActivity.class));
                        // Returning here skips the layout changes and all payment paths below.
                        return;
                    }

                }

                // Before any payment UI opens, refreshLayout is made visible and optionFrame
                // hidden on the question screen, whichever payment route is then taken.
                QuestionBinding questionBinding = f.binding;
                if (questionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    questionBinding = null;
                }

                ((SwipeRefreshLayout)questionBinding.refreshLayout).setVisibility(View.VISIBLE);
                QuestionBinding questionBinding2 = f.binding;
                if (questionBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    questionBinding2 = null;
                }

                ((FrameLayout) questionBinding2.optionFrame).setVisibility(View.GONE);
                // Payment routing: interest capture first, then the custom payment form, then the
                // built-in bottom sheet; only the first enabled option runs.
                if (AppConfig.isInterestedEnabled()) {
                    Context context = f.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    InterestedPaymentDialog dialog = new InterestedPaymentDialog(context);
                    // The model starts with every field null; only item id, item type and amount
                    // are filled in below before it is shown.
                    InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel(null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, 134217727, null);
                    TestSeriesModel testSeriesModel5 = f.testSeriesModel;
                    if (testSeriesModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel5 = null;
                    }

                    String title = testSeriesModel5.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    interestedPaymentModel.setItemType(title);
                    TestSeriesModel testSeriesModel6 = f.testSeriesModel;
                    if (testSeriesModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel6 = null;
                    }

                    String id = testSeriesModel6.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    interestedPaymentModel.setItemId(id);
                    // The item type sent is the numeric key of PurchaseType.TestSeries, converted
                    // to a string.
                    interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
                    TestSeriesModel testSeriesModel7 = f.testSeriesModel;
                    if (testSeriesModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel7 = null;
                    }

                    String offerPrice = testSeriesModel7.getOfferPrice();
                    // checkNotNullExpressionValue throws if the getter returned null, so a series
                    // without an offer price cannot open this dialog.
                    Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                    interestedPaymentModel.setAmount(offerPrice);
                    dialog.show(interestedPaymentModel);
                } else {
                    // f.context is used as it is, without the attached-fragment check that
                    // requireContext performs in the other branch.
                    Context context = f.context;
                    TestSeriesModel testSeriesModel5 = f.testSeriesModel;
                    if (testSeriesModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel5 = null;
                    }

                    String title = testSeriesModel5.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    TestSeriesModel testSeriesModel6 = f.testSeriesModel;
                    if (testSeriesModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel6 = null;
                    }

                    String id = testSeriesModel6.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    TestSeriesModel testSeriesModel7 = f.testSeriesModel;
                    if (testSeriesModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel7 = null;
                    }

                    String logo = testSeriesModel7.getLogo();
                    Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                    TestSeriesModel testSeriesModel8 = f.testSeriesModel;
                    if (testSeriesModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel8 = null;
                    }

                    String offerPrice = testSeriesModel8.getOfferPrice();
                    TestSeriesModel testSeriesModel9 = f.testSeriesModel;
                    if (testSeriesModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel9 = null;
                    }
                    // The notification is recorded before the custom-or-sheet choice, so it
                    // happens on both paths. Only title, id and logo were null-checked; both
                    // prices pass through unchecked.
                    AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(title, id, logo, offerPrice, testSeriesModel9.getPrice(), "", PurchaseType.TestSeries));
                    if (AppConfig.isCustomPayment()) {
                        CustomPaymentViewModel customPaymentViewModel = f.customPaymentViewModel;

                        TestSeriesModel testSeriesModel10 = f.testSeriesModel;
                        if (testSeriesModel10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            testSeriesModel10 = null;
                        }

                        String id1 = testSeriesModel10.getId();
                        Intrinsics.checkNotNullExpressionValue(id1, "getId(...)");
                        // Integer.parseInt throws NumberFormatException unless the id is a plain
                        // decimal integer: "42" gives 42, but "42a" fails before any order is set.
                        int parsedId = Integer.parseInt(id1);
                        int key = PurchaseType.TestSeries.getKey();

                        TestSeriesModel testSeriesModel11 = f.testSeriesModel;
                        if (testSeriesModel11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            testSeriesModel11 = null;
                        }

                        String offerPrice1 = testSeriesModel11.getOfferPrice();
                        Intrinsics.checkNotNullExpressionValue(offerPrice1, "getOfferPrice(...)");

                        TestSeriesModel testSeriesModel12 = f.testSeriesModel;
                        if (testSeriesModel12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            testSeriesModel12 = null;
                        }

                        String examName = testSeriesModel12.getExamName();
                        Intrinsics.checkNotNullExpressionValue(examName, "getExamName(...)");
                        // The Intent started below has no extras; the order and its price details
                        // are left in customPaymentViewModel for PaymentFormActivity.
                        customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parsedId, "0", key, offerPrice1, "0", "0", examName));
                        customPaymentViewModel = f.customPaymentViewModel;

                        TestSeriesModel model = f.testSeriesModel;
                        if(model == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model = null;
                        }

                        String priceKicker = model.getPriceKicker();
                        TestSeriesModel model1 = f.testSeriesModel;
                        if(model1 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model1 = null;
                        }

                        String priceWithoutGst = model1.getPriceWithoutGst();
                        TestSeriesModel model2 = f.testSeriesModel;
                        if(model2 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model2 = null;
                        }

                        String logo1 = model2.getLogo();
                        Intrinsics.checkNotNullExpressionValue(logo1, "getLogo(...)");
                        // priceKicker and priceWithoutGst are passed without null checks; only the
                        // logo is checked.
                        customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, logo1));
                        Context context1 = f.context;
                        f.startActivity(new Intent(context1, PaymentFormActivity.class));
                    } else {
                        f.paymentViewModel.resetDiscountModel();
                        Context context1 = f.context;
                        // A new dialog and a new binding replace any earlier ones on every click,
                        // so actions 1 and 2 always act on the sheet from the latest buy click.
                        f.bottomSheetDialog = new BottomSheetDialog(context1);
                        f.paymentsBinding = PaymentDialogBinding.inflate(f.getLayoutInflater());
                        Dialog dialog = f.bottomSheetDialog;
                        Intrinsics.checkNotNull(dialog);

                        PaymentDialogBinding binding = f.paymentsBinding;
                        if(binding == null){
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            binding = null;
                        }

                        // The binding's root becomes the sheet content, and tapping outside the
                        // sheet cancels it.
                        dialog.setContentView(binding.root);
                        Dialog dialog2 = f.bottomSheetDialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.setCanceledOnTouchOutside(true);
                        // With discounts on, the coupon message and text are cleared, the message
                        // row is hidden and the apply button shown; with discounts off, only the
                        // apply button is hidden.
                        boolean discountEnabled = f.paymentViewModel.isDiscountEnabled();
                        if(discountEnabled){
                            PaymentDialogBinding binding2 = f.paymentsBinding;
                            if(binding2 == null){
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                binding2 = null;
                            }

                            binding2.couponMessage.setText("");
                            PaymentDialogBinding binding3 = f.paymentsBinding;
                            if(binding3 == null){
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                binding2 = null;
                            }

                            binding2.couponText.setText("");
                            PaymentDialogBinding binding4 = f.paymentsBinding;
                            if(binding4 == null){
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                binding2 = null;
                            }

                            binding2.couponMessageLayout.setVisibility(View.GONE);
                            PaymentDialogBinding binding5 = f.paymentsBinding;
                            if(binding5 == null){
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                binding2 = null;
                            }

                            binding2.applyCoupon.setVisibility(View.VISIBLE);
                        }else{
                            PaymentDialogBinding binding2 = f.paymentsBinding;
                            if(binding2 == null){
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                binding2 = null;
                            }

                            binding2.applyCoupon.setVisibility(View.GONE);
                        }

                        PaymentDialogBinding binding2 = f.paymentsBinding;
                        if(binding2 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            binding2 = null;
                        }

                        // razorpayLayout is always shown in this sheet, while bharatxLayout
                        // depends on the instalment amount checked below.
                        binding2.razorpayLayout.setVisibility(View.VISIBLE);
                        PaymentDialogBinding binding3 = f.paymentsBinding;
                        if(binding3 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            binding3 = null;
                        }

                        // Instalments are offered only for a real instalment amount
                        boolean installmentEnabled = false;
                        TestSeriesModel model = f.testSeriesModel;
                        if(model == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model  = null;
                        }

                        String installmentAmount = model.getInstallmentAmount();
                        // For example "1500" enables instalments, while null, "", "-1" or "0" keep
                        // bharatxLayout hidden, so action 2 can only be reached for a positive
                        // amount.
                        if(!AppUtils.isNullOrEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1")  && !Intrinsics.areEqual(installmentAmount, "0")){
                            installmentEnabled = true;
                        }
                        binding3.bharatxLayout.setVisibility(installmentEnabled ? View.VISIBLE : View.GONE);
                        PaymentDialogBinding binding4 = f.paymentsBinding;
                        if(binding4 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            binding4 = null;
                        }
                        TestSeriesModel model1 = f.testSeriesModel;
                        if(model1 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model1 = null;
                        }

                        String pricekicker = model1.getPriceKicker();
                        TestSeriesModel model2 = f.testSeriesModel;
                        if(model2 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model2 = null;
                        }

                        String priceWithoutGst1 = model2.getPriceWithoutGst();
                        TestSeriesModel model3 = f.testSeriesModel;
                        if(model3 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model3 = null;
                        }

                        String logo1 = model3.getLogo();
                        Intrinsics.checkNotNullExpressionValue(logo1, "getLogo(...)");
                        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(pricekicker, priceWithoutGst1, logo1);
                        TestSeriesModel model4 = f.testSeriesModel;
                        if(model4 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model4 = null;
                        }

                        String name = model4.getTitle();
                        TestSeriesModel model5 = f.testSeriesModel;
                        if(model5 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            model5 = null;
                        }

                        String amount = model5.getOfferPrice();
                        Intrinsics.checkNotNullExpressionValue(amount, "getOfferPrice(...)");
                        // Double.parseDouble throws NumberFormatException for a non-numeric offer
                        // price; "499" is bound as 499.0. The title is passed without a null
                        // check.
                        AppUtils.bindPaymentDetails(binding4, paymentDetailsModel, name, Double.parseDouble(amount));

                        PaymentDialogBinding binding5 = f.paymentsBinding;
                        if(binding5 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            binding5 = null;
                        }

                        // applyCoupon gets action 1 of this class, which only reveals the coupon
                        // entry field.
                        binding5.applyCoupon.setOnClickListener(new BuyButtonClickListener(f, 1));
                        PaymentDialogBinding binding6 = f.paymentsBinding;
                        if(binding6 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            binding6 = null;
                        }

                        // submitCoupon and razorpayLayout get other listener classes, told apart
                        // by the action numbers passed with the fragment.
                        binding6.submitCoupon.setOnClickListener(new TestSeriesClickListener(f, 1));
                        PaymentDialogBinding binding7 = f.paymentsBinding;
                        if(binding7 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            binding7 = null;
                        }

                        binding7.razorpayLayout.setOnClickListener(new RefreshClickListener(f, 7));
                        PaymentDialogBinding binding8 = f.paymentsBinding;
                        if(binding8 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            binding8 = null;
                        }

                        // Action 2 falls to the default branch, so tapping the instalment row
                        // closes this sheet and starts that payment.
                        binding8.bharatxLayout.setOnClickListener(new BuyButtonClickListener(f, 2));
                        Dialog dialog3 = f.bottomSheetDialog;
                        Intrinsics.checkNotNull(dialog3);
                        if (!dialog3.isShowing()) {
                            Dialog dialog4 = f.bottomSheetDialog;
                            Intrinsics.checkNotNull(dialog4);
                            dialog4.show();
                        }
                    }
                }
                break;
            }
            case 1:{
                NewTestPdfFragment f = this.fragment;
                Intrinsics.checkNotNullParameter(f, "this$0");
                PaymentDialogBinding binding = f.paymentsBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    binding = null;
                }
                // Needs the paymentsBinding from an earlier action 0 click; without one, the
                // uninitialized check above throws.
                binding.couponLayout.setVisibility(View.VISIBLE);
                break;
            }
            // Reached for any actionId other than 0 or 1. The sheet is dismissed first, then the
            // instalment payment starts with values read from the fragment.
            default:{
                NewTestPdfFragment f = this.fragment;
                Intrinsics.checkNotNullParameter(f, "this$0");
                androidx.appcompat.app.AppCompatDialog sheetDialog = f.bottomSheetDialog;
                // checkNotNull throws if no bottom sheet was ever built, meaning the sheet path of
                // action 0 never ran.
                Intrinsics.checkNotNull(sheetDialog);
                sheetDialog.dismiss();
                BharatXViewModel bharatXViewModel = f.bharatXViewModel;
                TestSeriesModel testSeriesModel = f.testSeriesModel;
                if(testSeriesModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel = null;
                }
                String installmentAmount = testSeriesModel.getInstallmentAmount();
                Intrinsics.checkNotNullExpressionValue(installmentAmount, "getInstallmentAmount(...)");
                // Long.parseLong needs a whole number: "1500" gives 1500L, but "1500.50" throws
                // NumberFormatException after the sheet is already dismissed.
                long amount = Long.parseLong(installmentAmount);
                // The purchase-type key of TestSeries is passed as the third argument of
                // initiatePayment.
                int time = PurchaseType.TestSeries.getKey();
                TestSeriesModel model = f.testSeriesModel;
                if(model == null){
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    model = null;
                }
                String id = model.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                int id2 = Integer.parseInt(id);
                PaymentDialogBinding binding = f.paymentsBinding;
                if(binding == null){
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    binding = null;
                }
                // Whatever text sits in the coupon field is sent, even if it was never submitted
                // or the field was never revealed.
                String coupon = binding.couponText.getText().toString();

                // The fragment itself is passed first, with the amount, the type key, the numeric
                // id and the coupon text.
                bharatXViewModel.initiatePayment(f, amount, time, id2, coupon);
                break;
            }
        }
    }
}
