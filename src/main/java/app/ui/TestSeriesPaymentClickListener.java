/*
 * Handles taps for paying for a test series shown by a TestSeriesDetailFragment, reading the
 * fragment's testSeriesModel, its view models and the flags in AppConfig. Mode 0 is the pay
 * button: with online payment disabled it only opens an interest dialog; otherwise it saves a
 * marketing notification, then either hands a custom order to PaymentFormActivity or builds and
 * shows a payment-options bottom sheet. While building that sheet, mode 0 attaches a mode-1
 * instance of this class to the razorpayLayout row. That instance, through the default branch,
 * dismisses the sheet and reports the purchase to testSeriesListener, so the default branch
 * expects the sheet that mode 0 created to exist.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.PaymentDialogBinding;
import app.callback2.VideoInfoView;
import app.config.AppConfig;
import app.support.InterestedPaymentDialog;
import app.support.NotificationHelper;
import app.util2.AppUtils;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 测验课程缴费相关的点击监听器
 *
 * <p>根据字段 newHook 分发至不同缴费/回调逻辑：</p>
 * <ul>
 *   <li>mode 0：缴费入口——若在线缴费被禁用则弹出兴趣收集弹窗，否则推送营销通知后走自定义支付流程，
 *              或弹出底部支付选项 BottomSheet</li>
 *   <li>其他 mode：关闭支付底部弹窗后，通过 testSeriesListener 回调</li>
 * </ul>
 */
public final class TestSeriesPaymentClickListener implements View.OnClickListener {

    /** 内部模式：0=缴费入口，其他=关闭弹窗并回调 */
    public final int newHook;

    /** 持有外部 fragment 引用 */
    public final TestSeriesDetailFragment fragment;

    /**
     * The fragment is used directly in every branch, and a null fragment makes
     * checkNotNullParameter throw at click time rather than here; any newHook other than 0, not
     * only 1, takes the default branch.
     */
    public TestSeriesPaymentClickListener(TestSeriesDetailFragment fragment, int newHook) {
        this.newHook = newHook;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TestSeriesDetailFragment testSeriesDetailFragment;
        switch (this.newHook) {
            case 0:
                testSeriesDetailFragment = this.fragment;
                int i = TestSeriesDetailFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(testSeriesDetailFragment, "this$0");
                // 1) 在线缴费被禁用：弹出兴趣收集弹窗
                if (AppConfig.isOnlinePaymentDisabled()) {
                    Context context = testSeriesDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    InterestedPaymentDialog dialog = new InterestedPaymentDialog(context);
                    // The interest model starts with every constructor argument null, and only
                    // item name, id, type and the offer price as amount are filled before the
                    // dialog shows it; nothing else runs on this path.
                    InterestedPaymentModel model = new InterestedPaymentModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 134217727, null);
                    model.setItemName(testSeriesDetailFragment.testSeriesModel.getTitle());
                    model.setItemId(testSeriesDetailFragment.testSeriesModel.getId());
                    // The item type is the TestSeries purchase key converted to a string, while
                    // the custom order further down passes the same key unconverted.
                    model.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
                    model.setAmount(testSeriesDetailFragment.testSeriesModel.getOfferPrice());
                    dialog.show(model);
                    return;
                }
                // 2) 在线缴费可用：
                //    a) 推送本地通知
                Context context2 = testSeriesDetailFragment.context;
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // The notification is saved before either payment path is chosen, so it is
                // recorded for both the custom form and the bottom sheet, but not when online
                // payment is disabled, because that branch returned above. It carries offer and
                // list price, the current user id, the TestSeries type, the value from
                // addDelayMinutes(0L), 0 and false.
                NotificationHelper notificationHelper = new NotificationHelper(context2);
                notificationHelper.saveMarketingNotification(new MarketingNotification(testSeriesDetailFragment.testSeriesModel.getTitle(), testSeriesDetailFragment.testSeriesModel.getId(), testSeriesDetailFragment.testSeriesModel.getLogo(), testSeriesDetailFragment.testSeriesModel.getOfferPrice(), testSeriesDetailFragment.testSeriesModel.getPrice(), AppConfig.getUserId(), PurchaseType.TestSeries, notificationHelper.addDelayMinutes(0L), 0, false));
                //    b) 自定义支付能力命中：新建 CustomOrderModel 启动 PaymentFormActivity
                if (AppConfig.isCustomPaymentEnabled()) {
                    // The test series id must parse as an int, otherwise Integer.parseInt throws
                    // NumberFormatException before anything is stored; the order also carries the
                    // purchase type key, offer price, title and three fixed "0" strings.
                    testSeriesDetailFragment.customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(testSeriesDetailFragment.testSeriesModel.getId()), "0", PurchaseType.TestSeries.getKey(), testSeriesDetailFragment.testSeriesModel.getOfferPrice(), "0", "0", testSeriesDetailFragment.testSeriesModel.getTitle()));
                    testSeriesDetailFragment.customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(testSeriesDetailFragment.testSeriesModel.getPriceKicker(), testSeriesDetailFragment.testSeriesModel.getPriceWithoutGst(), testSeriesDetailFragment.testSeriesModel.getLogo()));
                    // Both the order model and the payment details (price kicker, price without
                    // GST, logo) are placed in customPaymentViewModel before PaymentFormActivity
                    // is started.
                    testSeriesDetailFragment.startActivity(new Intent(testSeriesDetailFragment.context, PaymentFormActivity.class));
                    return;
                } else {
                    //    c) 否则展示底部支付选项 BottomSheet
                    testSeriesDetailFragment.paymentViewModel.resetDiscountModel();
                    // Discount state in paymentViewModel is reset first. A new BottomSheetDialog
                    // and a freshly inflated PaymentDialogBinding then replace whatever the
                    // fragment held from an earlier tap, and every listener below is attached to
                    // this new binding.
                    FragmentActivity requireActivity = testSeriesDetailFragment.requireActivity();
                    testSeriesDetailFragment.bottomSheetDialog = new BottomSheetDialog(requireActivity);
                    testSeriesDetailFragment.paymentBinding = PaymentDialogBinding.inflate(testSeriesDetailFragment.getLayoutInflater());
                    Dialog dialog2 = testSeriesDetailFragment.bottomSheetDialog;
                    Intrinsics.checkNotNull(dialog2);
                    PaymentDialogBinding paymentDialogBinding = testSeriesDetailFragment.paymentBinding;
                    // paymentBinding was assigned on the line above, so each null check in this
                    // branch only guards the field; the else paths throw
                    // UninitializedPropertyAccessException naming paymentBinding.
                    if (paymentDialogBinding != null) {
                        dialog2.setContentView(paymentDialogBinding.root);
                        // The discount row is shown (0 is View.VISIBLE) or removed from the layout
                        // (8 is View.GONE) according to paymentViewModel.isDiscountEnabled().
                        if (testSeriesDetailFragment.paymentViewModel.isDiscountEnabled()) {
                            PaymentDialogBinding paymentDialogBinding2 = testSeriesDetailFragment.paymentBinding;
                            if (paymentDialogBinding2 != null) {
                                paymentDialogBinding2.discountLayout.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                throw null;
                            }
                        } else {
                            PaymentDialogBinding paymentDialogBinding3 = testSeriesDetailFragment.paymentBinding;
                            if (paymentDialogBinding3 != null) {
                                paymentDialogBinding3.discountLayout.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                throw null;
                            }
                        }
                        // 2c-1) 优惠券入口
                        PaymentDialogBinding paymentDialogBinding4 = testSeriesDetailFragment.paymentBinding;
                        if (paymentDialogBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        // The discount row opens through TestSeriesClickListener2 in mode 1, and
                        // the coupon submit button goes to BackClickListener in mode 3; both
                        // receive the same fragment, so they work on its paymentViewModel and
                        // bottomSheetDialog.
                        paymentDialogBinding4.discountLayout.setOnClickListener(new TestSeriesClickListener2(testSeriesDetailFragment, 1));
                        PaymentDialogBinding paymentDialogBinding5 = testSeriesDetailFragment.paymentBinding;
                        if (paymentDialogBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        paymentDialogBinding5.submitCoupon.setOnClickListener(new BackClickListener(testSeriesDetailFragment, 3));
                        // 2c-2) Razorpay 入口
                        PaymentDialogBinding paymentDialogBinding6 = testSeriesDetailFragment.paymentBinding;
                        if (paymentDialogBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        // This mode-1 instance is what later runs the default branch below,
                        // closing this sheet and reporting the purchase; the row is always made
                        // visible, unlike the discount and installment rows.
                        paymentDialogBinding6.razorpayLayout.setOnClickListener(new TestSeriesPaymentClickListener(testSeriesDetailFragment, 1));
                        PaymentDialogBinding paymentDialogBinding7 = testSeriesDetailFragment.paymentBinding;
                        if (paymentDialogBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        paymentDialogBinding7.razorpayLayout.setVisibility(0);
                        // 2c-3) BharatX 入口：仅当 installmentAmount 非空且非 -1 / 0 时展示
                        PaymentDialogBinding paymentDialogBinding8 = testSeriesDetailFragment.paymentBinding;
                        if (paymentDialogBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        View linearLayout2 = paymentDialogBinding8.bharatxLayout;
                        String installmentAmount = testSeriesDetailFragment.testSeriesModel.getInstallmentAmount();
                        // The match is exact string equality on top of the null-or-empty check, so
                        // for example "499" shows the installment row while "0" or "-1" hides it.
                        linearLayout2.setVisibility((AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? 8 : 0);
                        PaymentDialogBinding paymentDialogBinding9 = testSeriesDetailFragment.paymentBinding;
                        if (paymentDialogBinding9 != null) {
                            paymentDialogBinding9.bharatxLayout.setOnClickListener(new TestSeriesClickListener2(testSeriesDetailFragment, 2));
                            // 2c-4) 弹出 BottomSheet
                            Dialog dialog3 = testSeriesDetailFragment.bottomSheetDialog;
                            Intrinsics.checkNotNull(dialog3);
                            if (dialog3.isShowing()) {
                                return;
                            }
                            Dialog dialog4 = testSeriesDetailFragment.bottomSheetDialog;
                            Intrinsics.checkNotNull(dialog4);
                            dialog4.show();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
            default:
                testSeriesDetailFragment = this.fragment;
                int i2 = TestSeriesDetailFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(testSeriesDetailFragment, "this$0");
                // 关闭支付弹窗后回调 testSeriesListener（type=3），并把 offerPrice 转换成交易金额
                BottomSheetDialog sheetDialog = testSeriesDetailFragment.bottomSheetDialog;
                // This branch is reached from the razorpayLayout row wired in mode 0, so
                // bottomSheetDialog normally holds that sheet; if it is null, checkNotNull throws
                // NullPointerException before anything is reported.
                Intrinsics.checkNotNull(sheetDialog);
                // The sheet is dismissed before testSeriesListener is called, so it is already
                // closed even if the report that follows throws.
                sheetDialog.dismiss();
                VideoInfoView videoInfoView = testSeriesDetailFragment.testSeriesListener;
                if (videoInfoView != null) {
                    // The report passes the id parsed as an int (NumberFormatException if it is
                    // not numeric), the fixed type 3, the title, and the amount that
                    // paymentViewModel.getTransactionPrice returns for the offer price, not the
                    // raw offer price.
                    videoInfoView.showVideoInfo(Integer.parseInt(testSeriesDetailFragment.testSeriesModel.getId()), 3, testSeriesDetailFragment.testSeriesModel.getTitle(), testSeriesDetailFragment.paymentViewModel.getTransactionPrice(testSeriesDetailFragment.testSeriesModel.getOfferPrice()));
                    return;
                } else {
                    // An unset testSeriesListener ends the click with
                    // UninitializedPropertyAccessException after the sheet has already been
                    // dismissed.
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                    throw null;
                }
        }
    }
}
