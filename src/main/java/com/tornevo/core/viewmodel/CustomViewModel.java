package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.acharya.classes.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.PaymentType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.SocialLinksModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import app.callback2.BaseView;
import app.callback2.GeneralView;
import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;
import app.logging.Logger2;
import app.network.ApiClient;
import app.network.ApiService;
import app.util2.AppUtils;
import app.util2.UserSession;
import app.views.ViewFinder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's view models: the backend service, the "login-check" preferences (where lists
 * and selections are cached as JSON), the signed-in user and their details, the connection check,
 * the error handling every screen shares, the coupon discount the payment screens apply to a price,
 * the video selected to play and the start of a Razorpay payment.
 * <p>
 * The {@link BaseView} hooks carry their meaning under other names: {@code hideLoading} opens the
 * progress dialog, {@code showEmptyState} closes it, {@code showLoading} signs the user out,
 * {@code showNetworkError} reports a completed purchase and {@code showErrorMessage} shows a
 * failure text in place of the content.
 */
public class CustomViewModel extends AndroidViewModel {

    /** The preferences file the whole app shares. */
    public static final String PREFERENCES = "login-check";
    /** Error code of a request that was not sent because the device is offline. */
    public static final int NO_CONNECTION = 1001;
    /** Error code of a request that failed without an HTTP answer. */
    public static final int NO_RESPONSE = 500;

    public CustomViewModel(Application application) {
        super(application);
    }

    public final SharedPreferences getSharedPreferences() {
        return getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final ApiService getApi() {
        return ApiClient.getInstance(getApplication()).getApi();
    }

    /** The signed-in user's session. */
    public final UserSession getLoginManager() {
        return new UserSession(getApplication());
    }

    /** The signed-in user's id, or "" when nobody is signed in. */
    public final String getUserId() {
        String userId = getLoginManager().getUserId();
        return userId == null ? "" : userId;
    }

    /** The signed-in user's id as a number (the endpoints that take an int), -1 when there is none. */
    public final int getUserIdInt() {
        try {
            return Integer.parseInt(getUserId().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final boolean isOnline() {
        return ViewFinder.isNetworkAvailable(getApplication());
    }

    /** The institute's social links from the loaded configuration, never null. */
    public List<SocialLinksModel> getSocialLinks() {
        ConfigurationModel configurationModel = getConfigurationModel();
        if (configurationModel == null || configurationModel.getSocialLinks() == null) {
            return new ArrayList<>();
        }
        return configurationModel.getSocialLinks();
    }

    /** True for a 2xx answer that carries a body. */
    public static boolean isSuccess(Response<?> response) {
        return response != null && response.isSuccessful() && response.code() < 300 && response.body() != null;
    }

    /** The text shown for a failed request with the given HTTP (or {@link #NO_CONNECTION}) code. */
    public final String getErrorMessage(int code) {
        int text;
        if (code == NO_CONNECTION) {
            text = R.string.no_internet_connection;
        } else if (code == 401) {
            text = R.string.session_timeout;
        } else if (code == 404) {
            text = R.string.no_data_available;
        } else if (code >= 500) {
            text = R.string.server_not_responding;
        } else {
            text = R.string.something_went_wrong_;
        }
        return getApplication().getString(text);
    }

    /** Shows the failure of a request on the screen that asked for it. */
    public void handleError(BaseView view, int code) {
        if (view != null) {
            view.showErrorMessage(getErrorMessage(code));
        }
    }

    /**
     * Reacts to an answer that refuses the user: 401 (the session is no longer valid, for example
     * after a sign-in on another device) signs the user out; 403 (the account is blocked or
     * disabled) opens the blocking notice. Other codes are left to {@link #handleError}.
     */
    public void handleErrorAuth(BaseView view, int code) {
        if (view == null) {
            return;
        }
        if (code == 401) {
            view.showLoading();
        } else if (code == 403) {
            view.showErrorDialog(getApplication().getString(R.string.error), getErrorMessage(code), code);
        }
    }

    /**
     * Loads a list about one course (a folder course when isFolderCourse): request gets the
     * parameters course_id and folder_wise_course, data takes the list out of the answer and show
     * receives it (an empty list when the request is refused or fails). With showProgress the
     * progress dialog is open while the request runs. Nothing is sent while offline.
     */
    protected final <R, T> void loadCourseList(String courseId, boolean isFolderCourse, final BaseView view, final boolean showProgress,
                                               Function<Map<String, String>, Call<R>> request, final Function<R, List<T>> data,
                                               final Consumer<List<T>> show) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        if (showProgress) {
            view.hideLoading();
        }
        request.apply(params).enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (showProgress) {
                    view.showEmptyState();
                }
                if (isSuccess(response)) {
                    List<T> list = data.apply(response.body());
                    show.accept(list == null ? new ArrayList<>() : list);
                } else {
                    handleErrorAuth(view, response.code());
                    show.accept(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                if (showProgress) {
                    view.showEmptyState();
                }
                show.accept(new ArrayList<>());
            }
        });
    }

    /**
     * Callback of a list request: the list data takes out of the answer (an empty list when it has
     * none) goes to show; a refused request is handled (handleErrorAuth) and reported
     * (handleError), a failed one is reported with handleError(NO_RESPONSE).
     */
    protected final <R, T> Callback<R> listCallback(final BaseView view, final Function<R, List<T>> data, final Consumer<List<T>> show) {
        return new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (isSuccess(response)) {
                    List<T> list = data.apply(response.body());
                    show.accept(list == null ? new ArrayList<>() : list);
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        };
    }

    /**
     * Callback of a request for a list that the screen shows only when it has entries: a non-empty
     * list (taken out of the answer by data) goes to show; otherwise none runs, after handleErrorAuth
     * for a refused request. A failed request runs none too and, with reportFailure, is reported
     * with handleError(NO_RESPONSE).
     */
    protected final <R, T> Callback<R> nonEmptyListCallback(final BaseView view, final Function<R, List<T>> data,
                                                           final Consumer<List<T>> show, final Runnable none,
                                                           final boolean reportFailure) {
        return new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                List<T> list = isSuccess(response) ? data.apply(response.body()) : null;
                if (list != null && !list.isEmpty()) {
                    show.accept(list);
                } else {
                    handleErrorAuth(view, response.code());
                    none.run();
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                none.run();
                if (reportFailure) {
                    handleError(view, NO_RESPONSE);
                }
            }
        };
    }

    /**
     * Callback of a request whose outcome a MessageView2 shows: a successful answer goes to
     * onSuccess; a refused or failed request shows its failure text (showFailure).
     */
    protected abstract class MessageCallback<T> implements Callback<T> {
        private final MessageView2 messageView;

        protected MessageCallback(MessageView2 view) {
            this.messageView = view;
        }

        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            if (isSuccess(response)) {
                onSuccess(response.body());
            } else {
                messageView.showFailure(getErrorMessage(response.code()));
            }
        }

        @Override
        public final void onFailure(Call<T> call, Throwable t) {
            messageView.showFailure(getErrorMessage(NO_RESPONSE));
        }

        protected abstract void onSuccess(T answer);
    }

    /**
     * Callback of a request sent while the screen's progress dialog is open (the caller opened it
     * with hideLoading): the dialog closes (showEmptyState) when the answer or a failure comes; the
     * answer goes to onAnswer, a failure is reported with handleError(NO_RESPONSE).
     */
    protected abstract class ProgressCallback<T> implements Callback<T> {
        private final BaseView progressView;

        protected ProgressCallback(BaseView view) {
            this.progressView = view;
        }

        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            progressView.showEmptyState();
            onAnswer(response);
        }

        @Override
        public final void onFailure(Call<T> call, Throwable t) {
            progressView.showEmptyState();
            handleError(progressView, NO_RESPONSE);
        }

        protected abstract void onAnswer(Response<T> response);
    }

    /**
     * Sends a request whose answer no screen waits for; only its outcome is logged, as
     * "what: HTTP code" or "failed failed: message".
     */
    protected static <T> void sendLogged(Call<T> call, final String what, final String failed) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Logger2.debug("%s: %s", what, response.code());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Logger2.debug("%s failed: %s", failed, t.getMessage());
            }
        });
    }

    // ---- the signed-in user ----

    /**
     * Loads the signed-in user's details into USER_DETAILS (read by the profile and payment
     * screens) and passes them to showGeneral; a failure calls hideGeneral. view may be null when
     * only the stored copy is wanted.
     */
    public void getUserDetails(final GeneralView view) {
        if (!isOnline()) {
            if (view != null) {
                view.hideGeneral();
                handleError(view, NO_CONNECTION);
            }
            return;
        }
        getApi().getUserDetails(getUserIdInt()).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isSuccess(response) && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    GeneralModel generalModel = response.body().getData().get(0);
                    putCache("USER_DETAILS", generalModel);
                    if (view != null) {
                        view.showGeneral(generalModel);
                    }
                } else {
                    handleErrorAuth(view, response.code());
                    if (view != null) {
                        view.hideGeneral();
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (view != null) {
                    view.hideGeneral();
                    handleError(view, NO_RESPONSE);
                }
            }
        });
    }

    /** The recorded video to play next ("SELECTED_RECORD_VIDEO"), read by the player screens. */
    public final void setSelectedRecordVideo(AllRecordModel record) {
        putCache("SELECTED_RECORD_VIDEO", record);
    }

    /** The recorded video selected to play, or null. */
    public final AllRecordModel getSelectedRecordVideo() {
        return readCache("SELECTED_RECORD_VIDEO", AllRecordModel.class);
    }

    // ---- JSON cache in the preferences ----

    /** The model's plain values (not its objects or lists) under their JSON names, as form fields. */
    public static Map<String, String> formFields(Object model) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(model).getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                fields.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return fields;
    }

    public final void putCache(String key, Object value) {
        if (value == null) {
            getSharedPreferences().edit().remove(key).apply();
        } else {
            getSharedPreferences().edit().putString(key, new Gson().toJson(value)).apply();
        }
    }

    public final <T> T readCache(String key, Class<T> type) {
        try {
            return new Gson().fromJson(getSharedPreferences().getString(key, null), type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The list stored under key, never null. */
    public final <T> List<T> readCacheList(String key, Type listType) {
        List<T> list = null;
        try {
            list = new Gson().fromJson(getSharedPreferences().getString(key, null), listType);
        } catch (JsonSyntaxException e) {
            list = null;
        }
        return list == null ? new ArrayList<>() : list;
    }

    // ---- the coupon discount applied to payments ----

    /** The configuration the app loaded at start ("CONFIGURATION_MODEL"), or null. */
    public final ConfigurationModel getConfigurationModel() {
        return readCache("CONFIGURATION_MODEL", ConfigurationModel.class);
    }

    /** The coupon discount that was last accepted ("DISCOUNT_MODEL"), or null. */
    public final DiscountModel getDiscount() {
        return readCache("DISCOUNT_MODEL", DiscountModel.class);
    }

    /** Drops the accepted coupon, so the next payment starts at the full price. */
    public final void resetDiscountModel() {
        getSharedPreferences().edit().remove("DISCOUNT_MODEL").remove("DISCOUNT_REQUEST_MODEL").apply();
    }

    /** Whether the payment sheets offer a coupon field: the configuration's enable_coupon is "1". */
    public final boolean isDiscountEnabled() {
        ConfigurationModel configurationModel = getConfigurationModel();
        return configurationModel != null && "1".equals(configurationModel.getEnableCoupon());
    }

    /**
     * The amount to charge for price (a whole number of rupees) after the accepted coupon: a
     * percentage (capped by its maximum discount unless that is empty, "0" or "-1") or a flat
     * amount. A price that is not a number is returned unchanged.
     */
    public final String getTransactionPrice(String price) {
        double amount;
        try {
            amount = Double.parseDouble(price.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
        DiscountModel discount = getDiscount();
        if (discount != null) {
            double off = 0;
            if (!isEmpty(discount.getPercentOff()) && !"0".equals(discount.getPercentOff())) {
                off = Math.round(parseDouble(discount.getPercentOff()) / 100.0 * amount);
                String max = discount.getMaxDiscount();
                if (!isEmpty(max) && !"0".equals(max) && !"-1".equals(max) && off > parseDouble(max)) {
                    off = parseDouble(max);
                }
            } else if (!isEmpty(discount.getFlatPrice())) {
                off = parseDouble(discount.getFlatPrice());
            }
            amount = Math.max(0, amount - off);
        }
        return String.valueOf(Math.round(amount));
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    // ---- starting a payment ----

    /** The order created for the payment that is about to open (read by PaymentViewModel). */
    public static final String RAZORPAY_ORDER_ID = "RAZORPAY_ORDER_ID";

    public static Activity activityOf(Object view) {
        if (view instanceof Activity) {
            return (Activity) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return null;
    }

    /**
     * Starts paying for an item: creates the payment order on the backend (RAZORPAY_ORDER_ID) and
     * opens the Razorpay checkout of the hosting CheckoutActivity for price (rupees, sent in paise).
     */
    public final void createPaymentOrder(final BaseView view, final Activity activity, final int itemId, final int itemType, final String name,
                             final String price, int installment, final int studyMaterialSelected, final int bookSelected) {
        DiscountModel discount = getDiscount();
        createPaymentOrder(view, activity, itemId, itemType, name, price, installment, studyMaterialSelected, bookSelected,
                discount == null ? "" : discount.getCouponCode());
    }

    /** As above, with the coupon code the order is created under. */
    public final void createPaymentOrder(final BaseView view, final Activity activity, final int itemId, final int itemType, final String name,
                             final String price, int installment, final int studyMaterialSelected, final int bookSelected, String couponCode) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.hideLoading();
        // The chosen up-sell items (id to price), as the Razorpay notes carry them.
        Map<String, String> upsell = new Gson().fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {}.getType());
        getApi().createOrderV2(getUserId(), itemId, itemType, couponCode,
                getSharedPreferences().getString("CURRENT_REFERRAL_CREDITS", "0"), String.valueOf(studyMaterialSelected),
                String.valueOf(bookSelected), upsell == null ? "" : AppUtils.joinKeys(upsell), upsell == null ? "" : new Gson().toJson(upsell), installment > 0 ? String.valueOf(installment)
                        : getSharedPreferences().getString("COURSE_INSTALLMENT_MODEL", null) != null ? AppUtils.getSelectedInstallments() : "",
                getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), "")
                .enqueue(new ProgressCallback<RazorPayOrderModel>(view) {
                    @Override
                    protected void onAnswer(Response<RazorPayOrderModel> response) {
                        if (isSuccess(response) && !isEmpty(response.body().getOrderId())) {
                            getSharedPreferences().edit().putString(RAZORPAY_ORDER_ID, response.body().getOrderId()).apply();
                            if (activity instanceof CheckoutActivity) {
                                ((CheckoutActivity) activity).openRazorpayCheckout(activity, itemId, itemType, name,
                                        parseDouble(price), studyMaterialSelected, bookSelected);
                            }
                        } else {
                            handleErrorAuth(view, response.code());
                            handleError(view, response.code());
                        }
                    }
                });
    }

    /**
     * Starts paying for an item (already priced) through the given gateway; Razorpay is the
     * gateway the app pays through, any other is reported as unavailable.
     */
    public final void startPaymentApi(BaseView view, int itemId, int itemType, String price, PaymentType type) {
        if (type != PaymentType.RAZORPAY) {
            Toast.makeText(getApplication(), "This payment method is not available", Toast.LENGTH_SHORT).show();
            return;
        }
        createPaymentOrder(view, activityOf(view), itemId, itemType, "", price, 0, 0, 0);
    }
}
