package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;

import app.callback2.BaseView;
import app.callback2.BharatXView;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.callback2.LifecycleView;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment state shared by the buying screens: coupons (DISCOUNT_MODEL / DISCOUNT_REQUEST_MODEL,
 * see {@link CustomViewModel} for the price they give), the order being paid for
 * (CURRENT_ORDER_MODEL, CURRENT_PAYMENT_DETAIL_MODEL), the Razorpay order id and the Paytm checksum.
 */
public class PaymentViewModel extends CustomViewModel {

    public static final String CURRENT_ORDER_MODEL = "CURRENT_ORDER_MODEL";
    public static final String CURRENT_PAYMENT_DETAIL_MODEL = "CURRENT_PAYMENT_DETAIL_MODEL";
    /** The Paytm order whose checksum was made last (read by the Paytm screen). */
    public static final String PAYTM_ORDER = "PAYTM_ORDER";

    private BharatXViewModel bharatX;

    public PaymentViewModel(Application application) {
        super(application);
    }

    /**
     * Checks a coupon for an item: an accepted coupon is stored (DISCOUNT_MODEL) and passed to
     * showDiscount; a refused one gives showDiscount(null).
     */
    public void discount(final DiscountView view, DiscountRequestModel request) {
        putCache("DISCOUNT_REQUEST_MODEL", request);
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            view.showDiscount(null);
            return;
        }
        view.hideCourseProgress();
        String installments = getSharedPreferences().getString("COURSE_INSTALLMENT_MODEL", null) != null
                ? AppUtils.getSelectedInstallments() : "";
        getApi().getDiscountCoupon(request.getCouponCode(), getUserId(), request.getItemType(), request.getItemId(),
                getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), installments)
                .enqueue(new Callback<DiscountResponseModel>() {
                    @Override
                    public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                        view.showCourseEmpty();
                        DiscountModel discount = isSuccess(response) ? response.body().getData() : null;
                        if (discount != null) {
                            putCache("DISCOUNT_MODEL", discount);
                        } else {
                            handleErrorAuth(view, response.code());
                            getSharedPreferences().edit().remove("DISCOUNT_MODEL").apply();
                        }
                        view.showDiscount(discount);
                    }

                    @Override
                    public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                        view.showCourseEmpty();
                        getSharedPreferences().edit().remove("DISCOUNT_MODEL").apply();
                        view.showDiscount(null);
                    }
                });
    }

    /** The Razorpay order id created for the payment about to open. */
    public String getRazorPayOrderId() {
        return getSharedPreferences().getString(RAZORPAY_ORDER_ID, "");
    }

    public void setCurrentOrderModel(CustomOrderModel order) {
        putCache(CURRENT_ORDER_MODEL, order);
    }

    /** The order being paid for, or null. */
    public CustomOrderModel getCurrentOrderModel() {
        return readCache(CURRENT_ORDER_MODEL, CustomOrderModel.class);
    }

    /** The price breakdown shown on the payment sheet (read by the checkout screens). */
    public void setPaymentDetailsModel(PaymentDetailsModel details) {
        putCache(CURRENT_PAYMENT_DETAIL_MODEL, details);
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return readCache(CURRENT_PAYMENT_DETAIL_MODEL, PaymentDetailsModel.class);
    }

    /**
     * The gateway reported the payment (paymentId) of the order being paid for: the purchase is
     * sent to the backend, and showNetworkError tells the screen it is complete. Nothing is sent
     * without an order.
     */
    public void savePurchase(final BaseView view, String paymentId) {
        final CustomOrderModel order = getCurrentOrderModel();
        if (order == null) {
            return;
        }
        view.hideLoading();
        getApi().purchaseItem(parseInt(getUserId(), 0), order.getItemId(), paymentId, order.getItemType(), order.getPrice(),
                order.isStudyMaterialSelected(), order.isBookSelected(), getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new ProgressCallback<PaymentResponse>(view) {
                    @Override
                    protected void onAnswer(Response<PaymentResponse> response) {
                        if (isSuccess(response)) {
                            resetDiscountModel();
                            view.showNetworkError();
                        } else {
                            handleErrorAuth(view, response.code());
                            handleError(view, response.code());
                        }
                    }
                });
    }

    /** Pay-later checkout of an item; the same as {@link BharatXViewModel#initiatePayment}. */
    public void initiatePayment(BharatXView view, long amount, int itemType, int itemId, String couponCode) {
        if (bharatX == null) {
            bharatX = new BharatXViewModel(getApplication());
        }
        bharatX.initiatePayment(view, amount, itemType, itemId, couponCode);
    }

    /**
     * Paytm checkout of an item for price (rupees): the backend signs the order (checksum), the
     * signed order is stored (PAYTM_ORDER) and the host is told to start (onStart); a failure is
     * reported with onStop.
     */
    public void generateChecksum(Activity activity, final LifecycleView host, String price, int itemId, int itemType,
                                 int installment, int studyMaterialSelected, int bookSelected) {
        if (!isOnline()) {
            host.onStop();
            return;
        }
        final JsonObject order = new JsonObject();
        order.addProperty("MID", "YOUR_PAYTM_MERCHANT_ID");
        order.addProperty("ORDER_ID", getUserId() + "_" + itemType + "_" + itemId + "_" + System.currentTimeMillis());
        order.addProperty("CUST_ID", getUserId());
        order.addProperty("CHANNEL_ID", "WAP");
        order.addProperty("TXN_AMOUNT", price);
        order.addProperty("WEBSITE", "DEFAULT");
        order.addProperty("CALLBACK_URL", "");
        order.addProperty("INDUSTRY_TYPE_ID", "Retail");
        order.addProperty("item_id", itemId);
        order.addProperty("item_type", itemType);
        order.addProperty("installment_no", installment);
        order.addProperty("is_studymaterial_selected", studyMaterialSelected);
        order.addProperty("is_book_selected", bookSelected);
        getApi().generateChecksum(order.get("MID").getAsString(), order.get("ORDER_ID").getAsString(), getUserId(), "WAP",
                price, "DEFAULT", "", "Retail").enqueue(new Callback<Checksum>() {
            @Override
            public void onResponse(Call<Checksum> call, Response<Checksum> response) {
                if (isSuccess(response) && !isEmpty(response.body().getChecksumHash())) {
                    order.addProperty("CHECKSUMHASH", response.body().getChecksumHash());
                    getSharedPreferences().edit().putString(PAYTM_ORDER, order.toString()).apply();
                    host.onStart();
                } else {
                    host.onStop();
                }
            }

            @Override
            public void onFailure(Call<Checksum> call, Throwable t) {
                host.onStop();
            }
        });
    }

    /** Starts paying for a course (id courseId, batch batchId, already priced) from activity. */
    public void callPaymentApi(BaseView view, int courseId, int batchId, String name, String price, Activity activity,
                               int installment, int studyMaterialSelected, int bookSelected) {
        createPaymentOrder(view, activity, courseId, PurchaseType.Course.getKey(), name, price, installment, studyMaterialSelected, bookSelected);
    }

    /** Starts paying for an item of a type (already priced) from activity. */
    public void callPaymentApi(BaseView view, Activity activity, int itemId, int itemType, String name, String price,
                               int installment, int studyMaterialSelected, int bookSelected) {
        createPaymentOrder(view, activity, itemId, itemType, name, price, installment, studyMaterialSelected, bookSelected);
    }

    /** Starts paying for an item (id itemId, already priced, no name) from activity, as a course without a batch. */
    public void callPaymentApi(BaseView view, int itemId, String price, Activity activity,
                               int installment, int studyMaterialSelected, int bookSelected) {
        callPaymentApi(view, itemId, 0, "", price, activity, installment, studyMaterialSelected, bookSelected);
    }

    /** Starts paying for an item of a type at a whole-rupee price, under the coupon couponCode. */
    public void callPaymentApi(BaseView view, int itemId, int installment, int studyMaterialSelected, int bookSelected,
                               int price, int itemType, String couponCode) {
        createPaymentOrder(view, activityOf(view), itemId, itemType, "", String.valueOf(price), installment, studyMaterialSelected,
                bookSelected, couponCode == null ? "" : couponCode);
    }

    /** Creates the payment order of order; showCustomOrder opens its checkout, showCustomOrderEmpty reports a failure. */
    public void initiatePayment(final CustomOrderView view, final CustomOrderModel order) {
        setCurrentOrderModel(order);
        if (!isOnline()) {
            view.showCustomOrderEmpty();
            handleError(view, NO_CONNECTION);
            return;
        }
        DiscountModel discount = getDiscount();
        view.hideLoading();
        getApi().createOrderV2(getUserId(), order.getItemId(), order.getItemType(), discount == null ? "" : discount.getCouponCode(),
                getSharedPreferences().getString("CURRENT_REFERRAL_CREDITS", "0"), order.isStudyMaterialSelected(),
                order.isBookSelected(), "", "", "", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        view.showEmptyState();
                        if (isSuccess(response) && !isEmpty(response.body().getOrderId())) {
                            getSharedPreferences().edit().putString(RAZORPAY_ORDER_ID, response.body().getOrderId()).apply();
                            view.showCustomOrder(order);
                        } else {
                            handleErrorAuth(view, response.code());
                            view.showCustomOrderEmpty();
                            handleError(view, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                        view.showEmptyState();
                        view.showCustomOrderEmpty();
                        handleError(view, NO_RESPONSE);
                    }
                });
    }
}
