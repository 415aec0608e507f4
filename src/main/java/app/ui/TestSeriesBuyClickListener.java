/*
 * Runs the buy flow of a subjective test series. The buy-now path logs an analytics event and
 * sends an offline series to an offline form. Otherwise it starts checkout in one of three ways
 * picked by AppConfig: an interested-payment dialog, a custom payment form activity, or a payment
 * bottom sheet whose buttons it wires to further listeners, including a second instance of this
 * class. The coupon path sends the typed code to PaymentViewModel.discount. All state lives in the
 * SubjectiveTestFragment; a null testSeriesModel, binding or paymentsBinding throws an
 * UninitializedPropertyAccessException naming that field.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.analytics.AnalyticsLogger;
import app.binding.FragmentTestSubjectiveBinding;
import app.binding.PaymentDialogBinding;
import app.config.AppConfig;
import app.support.InterestedPaymentDialog;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler serving two buttons of SubjectiveTestFragment, chosen by mode: 0 is the
 * buy-now button, any other value is the apply-coupon button of the payment sheet.
 */
public final class TestSeriesBuyClickListener implements View.OnClickListener {
    /**
     * Picks the branch of onClick and is fixed at construction, so each button needs its own
     * instance.
     */
    public final int mode;
    /**
     * The fragment that supplies every model, binding and view model this handler reads and
     * changes.
     */
    public final  SubjectiveTestFragment fragment;
    /**
     * Works only through side effects on the fragment; the clicked view is never read.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SubjectiveTestFragment testSubjectiveFragment = fragment;
                int i = SubjectiveTestFragment.INITIAL_OFFSET;
                // Throws if no fragment was given, before any state is touched.
                Intrinsics.checkNotNullParameter(testSubjectiveFragment, "this$0");
                AnalyticsLogger analyticsLogger = null;
                // The logger is created only when all three Facebook string resources are
                // non-blank; if any is blank, the event is skipped but the purchase flow still
                // runs.
                if (!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx appx = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(appx);
                }
                // The event parameters are the series id, the fixed type "Test-Series" and the
                // series title.
                Bundle bundle = new Bundle();
                TestSeriesModel testSeriesModel = testSubjectiveFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    // A missing series throws here, before any event is logged or any view
                    // changes.
                    throw null;
                }
                bundle.putString("id", testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                TestSeriesModel testSeriesModel2 = testSubjectiveFragment.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                bundle.putString("title", testSeriesModel2.getTitle());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }
                // Only an offline value of exactly "1" leads to the offline form; a blank value,
                // or any other value, falls through to the payment flow below.
                TestSeriesModel testSeriesModel3 = testSubjectiveFragment.testSeriesModel;
                if (testSeriesModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                } else if (!AppUtils.isBlank(testSeriesModel3.getOfflineTest())) {
                    TestSeriesModel testSeriesModel4 = testSubjectiveFragment.testSeriesModel;
                    if (testSeriesModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    } else if (testSeriesModel4.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = testSubjectiveFragment.testSeriesViewModel;
                        if (testSeriesViewModel != null) {
                            TestSeriesModel testSeriesModel5 = testSubjectiveFragment.testSeriesModel;
                            if (testSeriesModel5 != null) {
                                // The series is handed to the view model before
                                // OfflineTestFormActivity starts. The handler then returns without
                                // touching the loading view or showing any payment UI.
                                testSeriesViewModel.setOfflineTestSeries(testSeriesModel5);
                                FragmentActivity requireActivity = testSubjectiveFragment.requireActivity();
                                testSubjectiveFragment.startActivity(new Intent(requireActivity, OfflineTestFormActivity.class));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        // Reached only for a series marked "1" when testSeriesViewModel is null.
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                }
                // From here on, the series is not marked offline with "1" and goes to checkout.
                FragmentTestSubjectiveBinding fragmentTestSubjectiveBinding = testSubjectiveFragment.binding;
                if (fragmentTestSubjectiveBinding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE: the loading view appears and the
                    // buy-now button disappears before any payment UI opens. Neither is changed
                    // back anywhere in this handler.
                    fragmentTestSubjectiveBinding.loadingView.setVisibility(0);
                    FragmentTestSubjectiveBinding fragmentTestSubjectiveBinding2 = testSubjectiveFragment.binding;
                    if (fragmentTestSubjectiveBinding2 != null) {
                        fragmentTestSubjectiveBinding2.buyNow.setVisibility(8);
                        // First of three exclusive checkout routes. When the interested-payment
                        // flag is on, neither the purchase notification nor the payment sheet is
                        // produced.
                        if (AppConfig.isInterestedPaymentEnabled()) {
                            Context requireContext = testSubjectiveFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(requireContext);
                            // Built with null for each field argument; only item type, item id and
                            // amount are set afterwards.
                            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 134217727, null);
                            TestSeriesModel testSeriesModel6 = testSubjectiveFragment.testSeriesModel;
                            if (testSeriesModel6 != null) {
                                String title = testSeriesModel6.getTitle();
                                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                                interestedPaymentModel.setItemType(title);
                                TestSeriesModel testSeriesModel7 = testSubjectiveFragment.testSeriesModel;
                                if (testSeriesModel7 != null) {
                                    String id = testSeriesModel7.getId();
                                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                    interestedPaymentModel.setItemId(id);
                                    // This second setItemType call overwrites the title set above,
                                    // so the dialog receives the TestSeries purchase key as its
                                    // item type.
                                    interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
                                    TestSeriesModel testSeriesModel8 = testSubjectiveFragment.testSeriesModel;
                                    if (testSeriesModel8 != null) {
                                        String offerPrice = testSeriesModel8.getOfferPrice();
                                        Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                                        // The offer price is passed as the raw string and is not
                                        // parsed on this route, so a non-numeric price does not
                                        // fail here.
                                        interestedPaymentModel.setAmount(offerPrice);
                                        interestedPaymentDialog.show(interestedPaymentModel);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                            // A series that turns null at any read on this route throws before the
                            // dialog is shown.
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        // Reached when interested payment is off: a purchase notification for the
                        // series is saved and shown before either the custom form or the sheet
                        // opens.
                        Context context = testSubjectiveFragment.context;
                        TestSeriesModel testSeriesModel9 = testSubjectiveFragment.testSeriesModel;
                        if (testSeriesModel9 != null) {
                            String title2 = testSeriesModel9.getTitle();
                            Intrinsics.checkNotNullExpressionValue(title2, "getTitle(...)");
                            TestSeriesModel testSeriesModel10 = testSubjectiveFragment.testSeriesModel;
                            if (testSeriesModel10 != null) {
                                String id2 = testSeriesModel10.getId();
                                Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                                TestSeriesModel testSeriesModel11 = testSubjectiveFragment.testSeriesModel;
                                if (testSeriesModel11 != null) {
                                    String logo = testSeriesModel11.getLogo();
                                    Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                                    TestSeriesModel testSeriesModel12 = testSubjectiveFragment.testSeriesModel;
                                    if (testSeriesModel12 != null) {
                                        String offerPrice2 = testSeriesModel12.getOfferPrice();
                                        TestSeriesModel testSeriesModel13 = testSubjectiveFragment.testSeriesModel;
                                        if (testSeriesModel13 != null) {
                                            String price = testSeriesModel13.getPrice();
                                            // Title, id and logo must be non-null or the checks
                                            // above throw; offer price and price are passed
                                            // without any check.
                                            AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(title2, id2, logo, offerPrice2, price, "", PurchaseType.TestSeries));
                                            // Second route, the custom payment form. It takes its
                                            // order and price details from customPaymentViewModel
                                            // instead of building the sheet.
                                            if (AppConfig.isCustomPaymentFormEnabled()) {
                                                CustomPaymentViewModel customPaymentViewModel = testSubjectiveFragment.customPaymentViewModel;
                                                TestSeriesModel testSeriesModel14 = testSubjectiveFragment.testSeriesModel;
                                                if (testSeriesModel14 != null) {
                                                    String id3 = testSeriesModel14.getId();
                                                    Intrinsics.checkNotNullExpressionValue(id3, "getId(...)");
                                                    // The series id must parse as a decimal int: "42"
                                                    // becomes 42, while a non-numeric or out-of-range id
                                                    // throws NumberFormatException before any order is
                                                    // stored.
                                                    int parseInt = Integer.parseInt(id3);
                                                    int key = PurchaseType.TestSeries.getKey();
                                                    TestSeriesModel testSeriesModel15 = testSubjectiveFragment.testSeriesModel;
                                                    if (testSeriesModel15 != null) {
                                                        String offerPrice3 = testSeriesModel15.getOfferPrice();
                                                        Intrinsics.checkNotNullExpressionValue(offerPrice3, "getOfferPrice(...)");
                                                        TestSeriesModel testSeriesModel16 = testSubjectiveFragment.testSeriesModel;
                                                        if (testSeriesModel16 != null) {
                                                            String examName = testSeriesModel16.getExamName();
                                                            Intrinsics.checkNotNullExpressionValue(examName, "getExamName(...)");
                                                            // The order pairs the parsed id and the TestSeries
                                                            // key with the offer price and the exam name; the
                                                            // three other string fields are fixed at "0".
                                                            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt, "0", key, offerPrice3, "0", "0", examName));
                                                            CustomPaymentViewModel customPaymentViewModel2 = testSubjectiveFragment.customPaymentViewModel;
                                                            TestSeriesModel testSeriesModel17 = testSubjectiveFragment.testSeriesModel;
                                                            if (testSeriesModel17 != null) {
                                                                String priceKicker = testSeriesModel17.getPriceKicker();
                                                                TestSeriesModel testSeriesModel18 = testSubjectiveFragment.testSeriesModel;
                                                                if (testSeriesModel18 != null) {
                                                                    String priceWithoutGst = testSeriesModel18.getPriceWithoutGst();
                                                                    TestSeriesModel testSeriesModel19 = testSubjectiveFragment.testSeriesModel;
                                                                    if (testSeriesModel19 != null) {
                                                                        String logo2 = testSeriesModel19.getLogo();
                                                                        Intrinsics.checkNotNullExpressionValue(logo2, "getLogo(...)");
                                                                        // The order and the payment details are both stored
                                                                        // on the view model before PaymentFormActivity is
                                                                        // launched.
                                                                        customPaymentViewModel2.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, logo2));
                                                                        testSubjectiveFragment.startActivity(new Intent(testSubjectiveFragment.context, PaymentFormActivity.class));
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                // Reached when the series is null while the custom
                                                // order is being built; by then the purchase
                                                // notification has already been saved and shown.
                                                throw null;
                                            }
                                            // Third route, the bottom sheet. Any discount from an
                                            // earlier attempt is reset first, and each click
                                            // replaces the fragment's dialog and binding with new
                                            // ones.
                                            testSubjectiveFragment.paymentViewModel.resetDiscountModel();
                                            testSubjectiveFragment.bottomSheetDialog = new BottomSheetDialog(testSubjectiveFragment.context);
                                            testSubjectiveFragment.paymentsBinding = PaymentDialogBinding.inflate(testSubjectiveFragment.getLayoutInflater());
                                            BottomSheetDialog sheetDialog = testSubjectiveFragment.bottomSheetDialog;
                                            Intrinsics.checkNotNull(sheetDialog);
                                            PaymentDialogBinding paymentDialogBinding = testSubjectiveFragment.paymentsBinding;
                                            if (paymentDialogBinding != null) {
                                                // The dialog gets the newly inflated root; all
                                                // visibility changes and listeners below go to this
                                                // same binding through paymentsBinding.
                                                sheetDialog.setContentView(paymentDialogBinding.root);
                                                BottomSheetDialog sheetDialog2 = testSubjectiveFragment.bottomSheetDialog;
                                                Intrinsics.checkNotNull(sheetDialog2);
                                                // A touch outside the sheet dismisses it.
                                                sheetDialog2.setCanceledOnTouchOutside(true);
                                                // With discounts enabled, the coupon entry is shown
                                                // empty, its message is cleared and the discount
                                                // summary is hidden; with discounts disabled, the
                                                // whole coupon layout is hidden.
                                                if (testSubjectiveFragment.paymentViewModel.isDiscountEnabled()) {
                                                    PaymentDialogBinding paymentDialogBinding2 = testSubjectiveFragment.paymentsBinding;
                                                    if (paymentDialogBinding2 != null) {
                                                        paymentDialogBinding2.couponMessage.setText("");
                                                        PaymentDialogBinding paymentDialogBinding3 = testSubjectiveFragment.paymentsBinding;
                                                        if (paymentDialogBinding3 != null) {
                                                            paymentDialogBinding3.couponText.setText("");
                                                            PaymentDialogBinding paymentDialogBinding4 = testSubjectiveFragment.paymentsBinding;
                                                            if (paymentDialogBinding4 != null) {
                                                                paymentDialogBinding4.discountLayout.setVisibility(8);
                                                                PaymentDialogBinding paymentDialogBinding5 = testSubjectiveFragment.paymentsBinding;
                                                                if (paymentDialogBinding5 != null) {
                                                                    paymentDialogBinding5.couponLayout.setVisibility(0);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    PaymentDialogBinding paymentDialogBinding6 = testSubjectiveFragment.paymentsBinding;
                                                    if (paymentDialogBinding6 != null) {
                                                        paymentDialogBinding6.couponLayout.setVisibility(8);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                        throw null;
                                                    }
                                                }
                                                PaymentDialogBinding paymentDialogBinding7 = testSubjectiveFragment.paymentsBinding;
                                                if (paymentDialogBinding7 != null) {
                                                    // The first payment option layout is made visible on
                                                    // every sheet, whatever the discount and installment
                                                    // settings.
                                                    paymentDialogBinding7.razorpayLayout.setVisibility(0);
                                                    PaymentDialogBinding paymentDialogBinding8 = testSubjectiveFragment.paymentsBinding;
                                                    if (paymentDialogBinding8 != null) {
                                                        View view2 = paymentDialogBinding8.bharatxLayout;
                                                        TestSeriesModel testSeriesModel20 = testSubjectiveFragment.testSeriesModel;
                                                        if (testSeriesModel20 != null) {
                                                            String installmentAmount = testSeriesModel20.getInstallmentAmount();
                                                            // The installment option shows only when
                                                            // getInstallmentAmount is non-blank and is neither
                                                            // "-1" nor "0". The test compares strings, so "499"
                                                            // shows it, "0" hides it and "0.0" would still show
                                                            // it.
                                                            view2.setVisibility((AppUtils.isBlank(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? 8 : 0);
                                                            PaymentDialogBinding paymentDialogBinding9 = testSubjectiveFragment.paymentsBinding;
                                                            if (paymentDialogBinding9 != null) {
                                                                TestSeriesModel testSeriesModel21 = testSubjectiveFragment.testSeriesModel;
                                                                if (testSeriesModel21 != null) {
                                                                    String priceKicker2 = testSeriesModel21.getPriceKicker();
                                                                    TestSeriesModel testSeriesModel22 = testSubjectiveFragment.testSeriesModel;
                                                                    if (testSeriesModel22 != null) {
                                                                        String priceWithoutGst2 = testSeriesModel22.getPriceWithoutGst();
                                                                        TestSeriesModel testSeriesModel23 = testSubjectiveFragment.testSeriesModel;
                                                                        if (testSeriesModel23 != null) {
                                                                            String logo3 = testSeriesModel23.getLogo();
                                                                            Intrinsics.checkNotNullExpressionValue(logo3, "getLogo(...)");
                                                                            PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker2, priceWithoutGst2, logo3);
                                                                            TestSeriesModel testSeriesModel24 = testSubjectiveFragment.testSeriesModel;
                                                                            if (testSeriesModel24 != null) {
                                                                                String title3 = testSeriesModel24.getTitle();
                                                                                TestSeriesModel testSeriesModel25 = testSubjectiveFragment.testSeriesModel;
                                                                                if (testSeriesModel25 != null) {
                                                                                    String offerPrice4 = testSeriesModel25.getOfferPrice();
                                                                                    Intrinsics.checkNotNullExpressionValue(offerPrice4, "getOfferPrice(...)");
                                                                                    // The offer price is parsed as a double for display:
                                                                                    // "199" becomes 199.0. A non-numeric price throws
                                                                                    // NumberFormatException after the sheet is built but
                                                                                    // before any listener is attached.
                                                                                    AppUtils.bindPaymentDetails(paymentDialogBinding9, paymentDetailsModel, title3, Double.parseDouble(offerPrice4));
                                                                                    PaymentDialogBinding paymentDialogBinding10 = testSubjectiveFragment.paymentsBinding;
                                                                                    if (paymentDialogBinding10 != null) {
                                                                                        // Each sheet control gets its own listener bound to
                                                                                        // this fragment: the coupon layout and the
                                                                                        // installment option get PaymentClickListener modes
                                                                                        // 0 and 1, the submit-coupon button gets this class
                                                                                        // in mode 1, and the first payment option gets
                                                                                        // TestSeriesActionListener in mode 1.
                                                                                        paymentDialogBinding10.couponLayout.setOnClickListener(new PaymentClickListener(testSubjectiveFragment, 0));
                                                                                        PaymentDialogBinding paymentDialogBinding11 = testSubjectiveFragment.paymentsBinding;
                                                                                        if (paymentDialogBinding11 != null) {
                                                                                            paymentDialogBinding11.submitCoupon.setOnClickListener(new TestSeriesBuyClickListener(testSubjectiveFragment, 1));
                                                                                            PaymentDialogBinding paymentDialogBinding12 = testSubjectiveFragment.paymentsBinding;
                                                                                            if (paymentDialogBinding12 != null) {
                                                                                                paymentDialogBinding12.razorpayLayout.setOnClickListener(new TestSeriesActionListener(testSubjectiveFragment, 1));
                                                                                                PaymentDialogBinding paymentDialogBinding13 = testSubjectiveFragment.paymentsBinding;
                                                                                                if (paymentDialogBinding13 != null) {
                                                                                                    paymentDialogBinding13.bharatxLayout.setOnClickListener(new PaymentClickListener(testSubjectiveFragment, 1));
                                                                                                    Dialog dialog = testSubjectiveFragment.bottomSheetDialog;
                                                                                                    Intrinsics.checkNotNull(dialog);
                                                                                                    // The sheet is shown only if it is not already
                                                                                                    // showing; on both paths the handler returns here.
                                                                                                    if (!dialog.isShowing()) {
                                                                                                        Dialog dialog2 = testSubjectiveFragment.bottomSheetDialog;
                                                                                                        Intrinsics.checkNotNull(dialog2);
                                                                                                        dialog2.show();
                                                                                                        return;
                                                                                                    }
                                                                                                    return;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                throw null;
                                            }
                                            // A null paymentsBinding right after inflation throws
                                            // before the dialog gets any content.
                                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // The second read of binding was null, after the loading view had already been
                    // made visible.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // binding was null at its first read, so none of the fragment's views changed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Coupon path. It reads paymentsBinding, so it only works after the buy-now path has
            // inflated the sheet; before that it throws.
            default: {
                SubjectiveTestFragment testSubjectiveFragment2 = fragment;
                int i2 = SubjectiveTestFragment.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(testSubjectiveFragment2, "this$0");
                PaymentDialogBinding paymentDialogBinding14 = testSubjectiveFragment2.paymentsBinding;
                if (paymentDialogBinding14 != null) {
                    // A code that SharedHelpers.trimmedLength measures as 0 is not sent; the user
                    // sees the coupon_alert toast instead.
                    if (app.util2.SharedHelpers.trimmedLength(paymentDialogBinding14.couponText) != 0) {
                        PaymentViewModel paymentViewModel = testSubjectiveFragment2.paymentViewModel;
                        // The discount answer goes to the fragment's listener field, not to the
                        // fragment itself; a null listener throws, reporting the name
                        // "testTitleFragment".
                        SubjectiveTestFragment testSubjectiveFragment3 = testSubjectiveFragment2.listener;
                        if (testSubjectiveFragment3 != null) {
                            PaymentDialogBinding paymentDialogBinding15 = testSubjectiveFragment2.paymentsBinding;
                            if (paymentDialogBinding15 != null) {
                                String couponCode = paymentDialogBinding15.couponText.getText().toString();
                                String purchaseType = String.valueOf(PurchaseType.TestSeries.getKey());
                                TestSeriesModel testSeriesModel26 = testSubjectiveFragment2.testSeriesModel;
                                if (testSeriesModel26 != null) {
                                    // The request carries the code exactly as typed, untrimmed,
                                    // together with the TestSeries key as a string and the series
                                    // id.
                                    paymentViewModel.discount(testSubjectiveFragment3, new DiscountRequestModel(couponCode, "", purchaseType, testSeriesModel26.getId()));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragment");
                        throw null;
                    }
                    // A length of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(testSubjectiveFragment2.context, testSubjectiveFragment2.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
        }
    }
    /**
     * Both arguments are stored unchanged; no mode is rejected, and every mode other than 0 takes
     * the coupon branch.
     */
    public TestSeriesBuyClickListener(final SubjectiveTestFragment fragment, final int mode){
        this.mode = mode;
        this.fragment = fragment;
    }
}
