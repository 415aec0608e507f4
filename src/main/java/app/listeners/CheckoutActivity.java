/*
 * Drives checkout for paid items: it reworks a payment sheet's price rows for a coupon, opens
 * Razorpay and reacts to the result. A coupon answer passes through applyDiscountToSheet to
 * applyDiscount, which rewrites the price, GST and discount rows and then lets updateTotalPrice
 * add any handling fee, reading numbers back from the view text. Plan, upsell, installment,
 * payment-detail and referral state moves between these steps through shared preferences. Several
 * BaseView callbacks act unlike their names: showLoading signs the user out and wipes local data,
 * hideLoading opens the progress dialog, showEmptyState closes it, and showNetworkError reports a
 * successful purchase.
 */
package app.listeners;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.razorpay.Checkout;

import app.binding.PaymentDialogBinding;
import androidx.core.app.NotificationCompat;
import app.callback2.BaseView;
import app.callback2.BharatXView;
import app.callback2.DynamicLinkView;
import app.support.ApiVersionStore;
import app.support.FirebaseTopicManager;
import app.support.NotificationHelper;
import app.util.CompatUtils;
import app.util2.AppUtils;
import app.util2.GoogleSignInHolder;
import app.util2.PermissionChecker;
import app.util2.UserSession;
import app.resources.ResourcesCompatHelper;
import app.contract.RequestPermissionContract;
import downloads.CacheClearTask;
import downloads.CourseDataResetTask;
import downloads.DataSyncTask;
import downloads.DownloadManager2;
import downloads.UserDataClearTask;
import app.logging.Logger2;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;

import app.adapter.PricingPlanAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the BaseView, BharatXView and DynamicLinkView callbacks and Razorpay's payment results.
 * preferences is set in attachBaseContext, so it is ready before onCreate. The view models,
 * session and permission launcher exist only after onCreate has run.
 */
public class CheckoutActivity extends AppCompatActivity implements BaseView, BharatXView, DynamicLinkView, com.razorpay.PaymentResultListener {

    /**
     * Read by the referral check in applyDiscount.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds a single progress dialog. Each hideLoading call replaces it with a new one, and
     * showEmptyState closes only the one held now, so the two calls must alternate for every
     * dialog to close.
     */
    public ProgressDialog progressDialog;
    /**
     * The storage permission request, registered in onCreate. Its callback generates the pending
     * dynamicLinkModel once permission is granted.
     */
    public ActivityResultLauncher<String> activityLauncher;

    public BharatXViewModel bharatXViewModel;
    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;

    /**
     * Shown as a non-cancellable dialog by showProgressDelayed.
     */
    public PermissionChecker permissionChecker;
    /**
     * preferences is assigned first in attachBaseContext, so it can be read before onCreate, and
     * assigned again in onCreate.
     */
    public SharedPreferences preferences, encryptedPreferences;
    /**
     * Holds a link while storage permission is being asked for. The permission callback in
     * onCreate generates it.
     */
    public DynamicLinkModel dynamicLinkModel;
    public UserSession userSession;
    public CourseViewModel courseViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    /**
     * Cancels any earlier notification with the item id. Unless the type is None, it then resets
     * cached list versions, expires the matching downloads and posts a purchase notification. The
     * id must be a numeric string, because it is parsed as both the PendingIntent request code and
     * the notification id, and a non-numeric id throws NumberFormatException.
     */
    public final void showPurchaseNotification(PurchaseNotificationModel purchaseNotificationModel) {
        new NotificationHelper(this).cancelNotification(purchaseNotificationModel.getId());
        if (purchaseNotificationModel.getType() != PurchaseType.None) {
            ApiVersionStore apiVersionStore = new ApiVersionStore(this);
            // Each purchase type resets only the version keys of the lists it affects. None cannot
            // get this far, so its case does nothing.
            switch (purchaseNotificationModel.getType()) {
                case Course:
                    apiVersionStore.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
                    apiVersionStore.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
                    break;

                case FolderCourse:
                    apiVersionStore.resetVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                    break;

                case TestSeries:
                    apiVersionStore.resetVersion("PAID_TEST_SERIES_API_VERSION");
                    break;

                case None:
                    break;
            }
            // Update Download list as per purchased course
            if ((purchaseNotificationModel.getType() == PurchaseType.Course || purchaseNotificationModel.getType() == PurchaseType.FolderCourse)) {
                NewDownloadViewModel newDownloadViewModel = ViewModelProviders.of(this).get(NewDownloadViewModel.class);
                // Only Course and FolderCourse purchases touch the downloads stored under
                // VIDEO_DOWNLOAD_LIST.
                List<NewDownloadModel> newDownloadModels = newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST");
                if (!AppUtils.isListEmpty(newDownloadModels)) {
                    for (NewDownloadModel newDownloadModel : newDownloadModels) {
                        // A download matches when its course id equals the purchased item id.
                        // Downloads with a null or empty course id are skipped before equals is
                        // called.
                        if (!AppUtils.isNullOrEmpty(newDownloadModel.getCourseId()) && newDownloadModel.getCourseId().equals(purchaseNotificationModel.getId())) {
                            // The new expiry comes from AppUtils.getExpiryOrToday(null). Each
                            // matching model is changed in place, and the whole list is written
                            // back below.
                            newDownloadModel.setExpiration(AppUtils.getExpiryOrToday(null));
                        }
                    }
                    // Runs only when the list had entries. It replaces the stored JSON with every
                    // entry, matched or not.
                    preferences.edit().putString("VIDEO_DOWNLOAD_LIST", new Gson().toJson(newDownloadModels)).apply();
                }
            }
            // The builder and the channel created for Android O and later use the same id, so the
            // notification belongs to that channel. The title and both texts carry the item title.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "arjun_mehta");
            builder.setSmallIcon(2131231490);
            builder.setContentTitle(purchaseNotificationModel.getTitle() + " Purchased Successfully!");
            NotificationCompat.BigTextStyle bigTextConfig = new NotificationCompat.BigTextStyle();
            bigTextConfig.bigText(getResources().getString(R.string.purchased_notification_message, purchaseNotificationModel.getTitle()));
            builder.setStyle(bigTextConfig);
            builder.setAutoCancel(true);
            builder.setContentText(getResources().getString(R.string.purchased_notification_message, purchaseNotificationModel.getTitle()));
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Notification channels exist from Android O on. Creating a channel whose id already
            // exists does not duplicate it, so this can run on every purchase.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "arjun_mehta";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                builder.setChannelId(channelId);
            }

            // The bare Intent stays in use for FolderCourse, which has no case below. Course and
            // TestSeries replace it with an Intent for their own screen.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent;
            switch (purchaseNotificationModel.getType()) {
                case Course:
                    // Course opens MyCourseActivity as bought (isPurchased "1") and flagged as
                    // opened from a notification.
                    intent = new Intent(this, MyCourseActivity.class);
                    intent.putExtra("courseid", purchaseNotificationModel.getId());
                    intent.putExtra("testid", purchaseNotificationModel.getTestId());
                    intent.putExtra("isPurchased", "1");
                    intent.putExtra("is_notification", true);
                    break;

                case TestSeries:
                    // TestSeries opens SliderTestSeriesActivity, with the item id under "id".
                    intent = new Intent(this, SliderTestSeriesActivity.class);
                    intent.putExtra("is_notification", true);
                    intent.putExtra("id", purchaseNotificationModel.getId());
                    break;

                default:
                    break;
            }

            // From Android M on, the PendingIntent is only immutable; earlier versions also make
            // it one-shot. The request code is the parsed item id, so each item gets its own
            // PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(purchaseNotificationModel.getId()), intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(purchaseNotificationModel.getId()), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }

            builder.setContentIntent(pendingIntent);

            // With an image URL, Glide loads a bitmap asynchronously and NotificationImageTarget
            // posts the notification, with or without the picture. Without a URL it is posted at
            // once. In both cases the notification id is the parsed item id, the same id cancelled
            // at the start.
            if (!AppUtils.isNullOrEmpty(purchaseNotificationModel.getImage())) {
                com.bumptech.glide.Glide.with(this).asBitmap().load(purchaseNotificationModel.getImage()).into(new NotificationImageTarget(builder, notificationManager, purchaseNotificationModel));
            } else {
                notificationManager.notify(Integer.parseInt(purchaseNotificationModel.getId()), builder.build());
            }
        }
    }

    /**
     * Records a lead through DashboardViewModel on every call. With clearData it first drops the
     * in-progress referral credits, cancels all notifications through NotificationHelper and shows
     * the permissionChecker dialog 200 ms later.
     */
    public final void submitLead(String targetId, int selectedLead, int leadType, boolean clearData) {
        if (clearData) {
            preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            new NotificationHelper(this).cancelAllNotifications();
            showProgressDelayed();
        }
        dashboardViewModel.insertLeads(targetId, selectedLead, leadType);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Applies the saved LANGUAGE (default "en") to the default Locale and to the context's
        // resource configuration before super.attachBaseContext, so the activity's strings resolve
        // in that language. This also gives preferences its first value, before onCreate.
        preferences = AppUtils.getPrefs(context);
        String language = preferences.getString("LANGUAGE", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // From Android N on, a copy of the configuration is changed and pushed back. Before N, the
        // live configuration object is changed in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger2.debug("Language : " + language);
            locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration = new Configuration(configuration);
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        } else {
            Checkout.preload(context);
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        // Runs last, so the locale is already set when the base context is attached.
        super.attachBaseContext(context);
    }

    /**
     * Deducts the credits used in this purchase from the stored balance.
     * AVAILABLE_REFERRAL_CREDITS must be an integer string, while CURRENT_REFERRAL_CREDITS may be
     * a decimal that is cut to a whole number: "500" and "120.5" leave "380". A non-numeric value
     * throws NumberFormatException before anything is saved.
     */
    public final void updateReferralCredits() {
        String totalAvailableCredits = preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0");
        String currentReferral = preferences.getString("CURRENT_REFERRAL_CREDITS", "0");

        int remainingReferralCredits = Integer.parseInt(totalAvailableCredits) - (int) Double.parseDouble(currentReferral);
        Logger2.debug("Total Credits - %s | Used Credits - %s | Remaining Credits - %s", totalAvailableCredits, currentReferral, remainingReferralCredits);
        // The used amount is removed first, so a second call finds "0" and deducts nothing more.
        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        preferences.edit().putString("AVAILABLE_REFERRAL_CREDITS", String.valueOf(remainingReferralCredits)).apply();
    }

    /**
     * Redraws the payment sheet for a coupon answer. A null model shows the invalid-coupon message
     * and hides the discount row. Otherwise the discount is capped, price and GST are scaled by
     * one ratio, the total is recomputed and referral credits are offered. Price and GST are
     * parsed from the sheet's texts ("₹ 900", "+ ₹ 162"), so those rows must hold plain numbers
     * when this runs.
     */
    public final void applyDiscount(PaymentDialogBinding binding, DiscountModel discountModel) {
        binding.loading.setVisibility(View.GONE);
        if (discountModel == null) {
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(ResourcesCompatHelper.DrawableLoader.getDrawable(getResources(), R.drawable.ic_clear_red, getTheme()));
            binding.couponMessage.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponMessage.setText(getResources().getString(R.string.invalid_coupon));
            binding.discountLayout.setVisibility(View.GONE);
            // With no discount, the total row stays only when a handling-fee or GST row still
            // needs a sum.
            binding.totalLayout.setVisibility(binding.kickerLayout.getVisibility() == View.VISIBLE || binding.gstLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            // A new coupon answer starts with the referral box unticked. The box is offered again,
            // with a new limit, at the end of this branch.
            binding.referral.setChecked(false);
            binding.couponLayout.setVisibility(View.GONE);

            double availableCredits = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));

            // When CONFIGURATION_MODEL is absent, Gson returns null and the referral box is hidden
            // below.
            String data = preferences.getString("CONFIGURATION_MODEL", null);
            ConfigurationModel configurationModel = new Gson().fromJson(data, ConfigurationModel.class);

            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(ResourcesCompatHelper.DrawableLoader.getDrawable(getResources(), R.drawable.ic_check_green, getTheme()));
            binding.couponMessage.setTextColor(getResources().getColor(R.color.success));
            binding.couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));

            // The base includes GST: price 900 and GST 162 give totalPrice 1062, which every
            // discount ratio below uses.
            double currentPrice = Double.parseDouble(binding.priceText.getText().toString().replace("₹", "").trim());
            // GST counts only while its row is shown. Its "+ ₹" prefix is stripped before parsing.
            double gst = binding.gstLayout.getVisibility() == View.VISIBLE ? Double.parseDouble(binding.gstText.getText().toString().replace("+ ₹", "").trim()) : 0;
            double totalPrice = currentPrice + gst;
            double newPrice;

            // A flat amount takes priority over a percentage. An empty or "0" flat price means no
            // flat discount, and the percent branch is tried instead.
            if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) && !discountModel.getFlatPrice().equals("0")) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);

                double discount = Double.parseDouble(discountModel.getFlatPrice());

                // The cap applies only when a max discount is set and is neither "0" nor "-1". For
                // example, a flat 300 with max "200" becomes 200, and the message then names the
                // cap.
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount()) && discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                    discount = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                }

                binding.discountText.setText(AppUtils.formatRupee(discount));
                // This is the share left after the discount, applied to both the price and GST
                // rows. For 1 - 200/1062 ≈ 0.8117, 900 shows as 731 and 162 as 131, which add up
                // to the 862 still owed.
                double cuttingPercentage = 1 - discount / totalPrice;
                Logger2.debug("Cutting Percentage - %s", cuttingPercentage);

                // Makes room for the old and new values side by side in each row before the new
                // texts are written.
                applyPriceLayoutWeights(binding);
                binding.discountedPrice.setVisibility(View.VISIBLE);
                // OR-ing in the strike-through flag keeps the existing paint flags; the old price
                // stays visible next to the discounted one.
                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setText(AppUtils.formatRupee(currentPrice));
                binding.discountedPrice.setText(AppUtils.formatRupee(Math.round(multiply(currentPrice, cuttingPercentage))));
                binding.discountedGst.setVisibility(View.VISIBLE);
                binding.gstText.setPaintFlags(binding.gstText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.gstText.setText(AppUtils.formatRupee(gst));
                binding.discountedGst.setText(AppUtils.formatRupee(Math.round(multiply(gst, cuttingPercentage))));

                // updateTotalPrice parses the discount and discounted rows written just above, so
                // it must come after them. The total it writes is parsed back here as newPrice.
                updateTotalPrice(binding, totalPrice);
                String total = binding.totalText.getText().toString().replace("₹", "").trim();
                newPrice = Double.parseDouble(total);
                Logger2.debug("Total Price - %s", newPrice);
            } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) && !discountModel.getPercentOff().equals("0")) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);

                // The percentage applies to the price with GST and is rounded: "10" on 1062 gives
                // round(106.2) = 106, and a max of "100" would then cap it at 100.
                double discount = Math.round(Double.parseDouble(discountModel.getPercentOff()) / 100 * totalPrice);
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount()) && discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                    discount = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                }

                binding.discountText.setText(AppUtils.formatRupee(discount));
                // The row ratio comes from the capped discount, as in the flat branch.
                double cuttingPercentage = 1 - discount / totalPrice;
                Logger2.debug("Cutting Percentage - %s", cuttingPercentage);

                applyPriceLayoutWeights(binding);
                binding.discountedPrice.setVisibility(View.VISIBLE);
                // Same row rewrite as the flat branch, now fed with the percent-based discount.
                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setText(AppUtils.formatRupee(currentPrice));
                binding.discountedPrice.setText(AppUtils.formatRupee(Math.round(multiply(currentPrice, cuttingPercentage))));
                binding.discountedGst.setVisibility(View.VISIBLE);
                binding.gstText.setPaintFlags(binding.gstText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.gstText.setText(AppUtils.formatRupee(gst));
                binding.discountedGst.setText(AppUtils.formatRupee(Math.round(multiply(gst, cuttingPercentage))));

                updateTotalPrice(binding, totalPrice);
                String total = binding.totalText.getText().toString().replace("₹", "").trim();
                newPrice = Double.parseDouble(total);
                Logger2.debug("Total Price - %s", newPrice);
            } else {
                // A model with neither a flat nor a percent discount leaves the price rows as they
                // were and sets newPrice to 0. That keeps the referral box hidden in every branch
                // below.
                newPrice = 0;
            }
            Logger2.debug("Total - %s", binding.totalText.getText().toString());
            Logger2.debug("Discounted - %s", binding.discountedPrice.getText().toString());

            // When either total reads "₹ 0.00", the pay row's click handler is replaced by an
            // ActionClickListener with code 8.
            if (binding.totalText.getText().equals("₹ 0.00") || binding.discountedPrice.getText().equals("₹ 0.00")) {
                binding.razorpayLayout.setOnClickListener(new app.callback.ActionClickListener(this, 8));
            }

            // Credits are hidden, removed from CURRENT_REFERRAL_CREDITS and set to 0 when no
            // configuration is stored or its refer-and-earn flag is empty.
            if (Objects.equals(availableCredits, DEFAULT_VALUE) || configurationModel == null || AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
                preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.referral.setVisibility(View.GONE);
                availableCredits = 0;
            } else {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // Credits are limited so that at least 10 is left to pay. With newPrice 862, a
                    // balance of 900 is cut to 852, while a balance of 50 stays 50. A newPrice
                    // under 10 gives a limit of zero or less, and the box is then hidden.
                    availableCredits = newPrice - availableCredits < 10 ? newPrice - 10 : availableCredits;

                    if (availableCredits <= 0) {
                        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        binding.referral.setVisibility(View.GONE);
                    } else {
                        binding.referral.setVisibility(View.VISIBLE);
                        binding.referral.setText("Use Credits : ₹ " + availableCredits);
                    }
                } else {
                    preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    binding.referral.setVisibility(View.GONE);
                    availableCredits = 0;
                }
            }

            // The listener gets the limited credit amount and the sheet. It replaces any listener
            // set by an earlier coupon answer.
            binding.referral.setOnCheckedChangeListener(new ReferralCheckListener(this, availableCredits, binding));
        }
    }

    /**
     * Grand total is the price with GST less the discount, plus a handling fee when that row is
     * visible. The fee is the kicker percent of the amount after discount. For example, kicker
     * "2", total 1062 and discount 200 give round(17.24) = 17. Values are parsed from the view
     * texts, so those must already hold "₹ <number>".
     */
    public final void updateTotalPrice(PaymentDialogBinding binding, double totalPrice) {
        double discountedPrice = Double.parseDouble(binding.discountedPrice.getText().toString().replace("₹", "").trim());
        double gst = Double.parseDouble(binding.discountedGst.getText().toString().replace("₹", "").trim());
        double discount = Double.parseDouble(binding.discountText.getText().toString().replace("₹", "").trim());

        Logger2.debug("discountedPrice : %s", discountedPrice);
        Logger2.debug("discount : %s", discount);

        // This is the amount before any fee; with the figures above, 1062 - 200 = 862.
        double newPrice = totalPrice - discount;

        if (binding.kickerLayout.getVisibility() == View.VISIBLE) {
            // Reached only while the fee row is shown. That expects CURRENT_PAYMENT_DETAIL_MODEL
            // to be stored with a numeric kicker. It is read through the sheet's own context.
            String paymentModel = AppUtils.getPrefs(binding.couponLayout.getContext()).getString("CURRENT_PAYMENT_DETAIL_MODEL", null);
            PaymentDetailsModel paymentDetailsModel = new Gson().fromJson(paymentModel, PaymentDetailsModel.class);
            binding.kickerLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);

            double kicker = Math.round(Double.parseDouble(paymentDetailsModel.getKicker()) * (totalPrice - discount) / 100);
            binding.kickerText.setText("+ " + AppUtils.formatRupee(kicker));
            // With the example fee, 862 + 17 = 879 becomes the grand total.
            newPrice = newPrice + kicker;
        }

        String grandTotal = AppUtils.formatRupee(newPrice);
        // applyDiscount parses this text back after removing "₹", so it must stay a plain number
        // after that prefix.
        binding.totalText.setText(grandTotal);
    }

    /**
     * Splits each price-sheet row into a label of weight 0.5 and a value of weight 1 within a sum
     * of 1.5, so labels take one third of the width. One LayoutParams object is shared by all the
     * label views, so any change to it affects every label.
     */
    public final void applyPriceLayoutWeights(PaymentDialogBinding binding) {
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.weight = 0.50f;

        binding.priceLayout.setWeightSum(1.5f);
        binding.price.setLayoutParams(params1);
        // Only the price value gets weight 1 and a margin. The GST value is wrap-content with its
        // own margin instead.
        textViewParam.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        textViewParam.weight = 1f;
        binding.priceValueLayout.setLayoutParams(textViewParam);

        binding.discountLayout.setWeightSum(1.5f);
        binding.discount.setLayoutParams(params1);

        binding.gstLayout.setWeightSum(1.5f);
        binding.gst.setLayoutParams(params1);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        binding.gstText.setLayoutParams(params);

        binding.kickerLayout.setWeightSum(1.5f);
        binding.kicker.setLayoutParams(params1);
        // The handling-fee label is set here as two lines, replacing the text from the layout.
        binding.kicker.setText("Internet\nHandling Fees");

        binding.totalLayout.setWeightSum(1.5f);
        binding.total.setLayoutParams(params1);
    }

    /**
     * Builds the Razorpay options plus a "notes" object that carries the order details. If
     * building the notes throws a JSONException, it is logged and the checkout still opens with
     * whatever fields were already added. The price is in rupees; Razorpay and the notes take the
     * amount in paise.
     */
    public final void openRazorpayCheckout(Activity activity, int itemId, int itemType, String orderName, double price, int studyMaterial, int hardCopy) {
        // For example, 499.0 rupees becomes 49900.0. That same figure goes to the stored order,
        // the notes and the options.
        double amount = price * 100;
        // The order is recorded on PaymentViewModel before Razorpay opens, with the paise amount
        // and both selections as strings.
        paymentViewModel.setCurrentOrderModel(new CustomOrderModel(itemId, "0", itemType, String.valueOf(amount), String.valueOf(studyMaterial), String.valueOf(hardCopy), orderName));
        Checkout co = new Checkout();
        co.setImage(R.drawable.app_logo);
        JSONObject object = new JSONObject();
        String upsellItems = preferences.getString("COURSE_UPSELL_ITEMS", null);
        // COURSE_UPSELL_ITEMS holds a JSON map of strings, and UpsellItemsTypeToken gives Gson its
        // generic type. A missing entry yields null.
        Map<String, String> upsellItemsMap = new Gson().fromJson(upsellItems, new UpsellItemsTypeToken().getType());
        String data = preferences.getString("COURSE_INSTALLMENT_MODEL", null);
        // Only whether an installment model is stored matters here. With one, installment_no comes
        // from AppUtils.getSelectedInstallments; without one it is empty.
        CourseModel courseInstallmentModel = new Gson().fromJson(data, CourseModel.class);

        String referralCredits = AppUtils.getReferralCredits(preferences);
        try {
            object.put("user_id", userSession.getUserId());
            object.put("item_type", itemType);
            object.put("item_id", itemId);
            object.put("amount", amount);
            AppUtils.hasStudyPass();
            object.put("base_url", "https://coachingapi.example/");
            object.put("is_studymaterial_selected", studyMaterial);
            object.put("is_book_selected", hardCopy);
            // The upsell keys and their full map are sent only when the map has entries. Otherwise
            // both notes are empty strings.
            object.put("upsell_items", !AppUtils.isMapEmpty(upsellItemsMap) ? AppUtils.joinKeys(upsellItemsMap) : "");
            object.put("upsell_prices", !AppUtils.isMapEmpty(upsellItemsMap) ? new Gson().toJson(upsellItemsMap) : "");
            object.put("installment_no", courseInstallmentModel != null ? AppUtils.getSelectedInstallments() : "");
            // Sends "-1" when no pricing plan id is stored.
            object.put("pricing_plan_id", preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            // coupon_code is added only while PaymentViewModel holds a discount, and refer_credits
            // only when credits are present, so the notes may lack either field.
            if (paymentViewModel.getDiscount() != null) {
                object.put("coupon_code", paymentViewModel.getDiscount().getCouponCode());
            }

            if (!AppUtils.isNullOrEmpty(referralCredits)) {
                object.put("refer_credits", referralCredits);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        try {
            JSONObject options = new JSONObject();
            // The order id is read from PaymentViewModel at this moment.
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", "Dr. Arjun Mehta Official");
            // The description is the order name followed by "&&state=" and the state saved in the
            // default shared preferences, or an empty string when none is saved.
            options.put("description", orderName + "&&state=" + PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("state", ""));
            options.put("currency", "INR");
            options.put("amount", amount);
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", object);
            // If building the options or opening the checkout fails, the error is only logged, and
            // the success log after open is skipped.
            co.open(activity, options);
            Logger2.debug(options.toString());
        } catch (Exception e) {
            Logger2.debug(getResources().getString(R.string.error_razorpay), e);
        }
    }

    /**
     * Opens Razorpay with the same options as openRazorpayCheckout, but the caller supplies the
     * notes and the amount. The amount is passed on without multiplying by 100, so it must already
     * be in paise. No order model is stored.
     */
    public final void openRazorpayForOrder(Activity activity, String description, double amount, JSONObject data) {
        Checkout co = new Checkout();
        co.setImage(R.drawable.app_logo);
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", "Dr. Arjun Mehta Official");
            options.put("description", description + "&&state=" + PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("state", ""));
            options.put("currency", "INR");
            options.put("amount", amount);
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", data);

            co.open(activity, options);
            Logger2.debug(options.toString());
        } catch (Exception e) {
            Logger2.debug(getResources().getString(R.string.error_razorpay), e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CompatUtils.isEnabled is set, FLAG_SECURE keeps the window out of screenshots and
        // non-secure displays.
        if (CompatUtils.isEnabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The view models, session and preferences are created here, so every callback that uses
        // them needs onCreate to have run.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        userSession = new UserSession(this);
        preferences = AppUtils.getPrefs(this);
        encryptedPreferences = AppUtils.getTilesPrefs(this);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        permissionChecker = new PermissionChecker(this, this);
        // Registered in onCreate, because result launchers must be registered before the activity
        // starts. A grant generates the link held by showDynamicLink; a denial does nothing.
        activityLauncher = registerForActivityResult(new RequestPermissionContract(), result -> {
            if (result) {
                if (dynamicLinkModel != null) {
                    dynamicLinksViewModel.generateDynamicLink(this, dynamicLinkModel);
                }
            }
        });

        Logger2.debug(getLocalClassName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // finish follows the default back handling, so back always closes this screen.
        super.onBackPressed();
        finish();
    }

    /**
     * Despite its name, this signs the user out and wipes local state. That covers Google sign-out
     * when GOOGLE_SIGN_IN is set, the FirebaseAuth call, topic unsubscription, session and
     * dashboard data, the media directory's files and the download manager's stored data. A
     * follow-up step is then posted 500 ms later.
     */
    @Override
    public final void showLoading() {
        if (preferences.getBoolean("GOOGLE_SIGN_IN", false)) {
            try {
                Context applicationContext = getApplicationContext();
                GoogleSignInHolder signInHolder;
                // The GoogleSignInHolder singleton is created lazily under a lock on its class, so
                // two threads cannot each create one.
                synchronized (GoogleSignInHolder.class) {
                    if (GoogleSignInHolder.instance == null) {
                        GoogleSignInHolder.instance = new GoogleSignInHolder();
                    }
                    signInHolder = GoogleSignInHolder.instance;
                }
                getApplicationContext();
                GoogleSignInOptions signInOptions = (GoogleSignInOptions) signInHolder.signInOptions;
                // If no sign-in options are stored, this throws. The catch logs it and the rest of
                // the logout still runs.
                Objects.requireNonNull(signInOptions, "null reference");
                GoogleSignIn.getClient(applicationContext, signInOptions).signOut().addOnCompleteListener(this, new SignOutCompleteListener(this, 0));
            } catch (Exception exception) {
                Logger2.debug("Google SignOut error: %s", exception.getMessage());
            }
        }

        try {
            // Any exception from this call is logged, and the wipe continues.
            FirebaseAuth.getInstance().d();
        } catch (Exception exception) {
            Logger2.debug("FirebaseAuth SignOut error: %s", exception.getMessage());
        }

        new FirebaseTopicManager(this).unsubscribeAll();

        userSession.clear();
        dashboardViewModel.clearData();

        // Clear Data Related to Cache
        String path = AppUtils.getMediaDirectory(this);
        File directory = new File(path);
        // Only direct children are deleted. File.delete removes only files and empty directories,
        // so a subdirectory that still holds files is left in place.
        if (directory.isDirectory()) {
            String[] children = directory.list();
            if (children != null) {
                for (String child : children) {
                    new File(directory, child).delete();
                }
            }
        }

        // new Handler() binds to the calling thread's looper, so this method must run on a thread
        // that has one, such as the main thread.
        Handler h = new Handler();
        DownloadManager2 downloadManager = Appx.downloadManager;
        UserDataClearTask userDataClearTask = new UserDataClearTask(downloadManager);
        // Each clearing task is posted to the download manager's handler while holding its lock.
        synchronized (downloadManager.lock) {
            downloadManager.handler.post(new DataSyncTask(downloadManager, userDataClearTask, null));
        }
        DownloadManager2 junkDownloadManager = Appx.downloadManager;
        CacheClearTask cacheClearTask = new CacheClearTask(junkDownloadManager);
        synchronized (junkDownloadManager.lock) {
            junkDownloadManager.handler.post(new CourseDataResetTask(junkDownloadManager, cacheClearTask));
        }
        // The step with code 10 runs on this thread's looper 500 ms later.
        h.postDelayed(new PostedStepRunnable(this, 10), 500L);
        dashboardViewModel.removeUserListeners();
    }

    @Override
    public final void hideLoading() {
        // Opens a new non-cancellable please-wait dialog unless the activity is finishing.
        // showEmptyState closes it.
        if (!isFinishing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public final void showNetworkError() {
        // Despite its name, this treats the transaction as successful. It leaves the screen
        // through onBackPressed, which finishes it, shows the success toast and posts the purchase
        // notification built by AppUtils.getPurchaseNotification.
        CheckoutActivity.this.onBackPressed();
        Toast.makeText(this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        showPurchaseNotification(AppUtils.getPurchaseNotification(this));
    }

    @Override
    public void showGradedResult(int id, String type, int attempt_no, int test_attempts, int is_answer_sheet) {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void showErrorDialog(String title, String message, int colorResId) {
        // Opens CheckActivity with the title, the message and a colour resource id under "type".
        Intent intent = new Intent(this, CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("type", colorResId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void showProgressDelayed() {
        // The permissionChecker dialog cannot be dismissed by back or an outside touch. It appears
        // 200 ms later through the main looper.
        permissionChecker.setCancelable(false);
        permissionChecker.setCanceledOnTouchOutside(false);
        new Handler(Looper.getMainLooper()).postDelayed(permissionChecker::show, 200);
    }

    @Override
    public void showBharatX(BharatXDataModel bharatXDataModel) {
        // The transaction model is saved as BHARATX_TRANSACTION_MODEL before the web view opens at
        // the model's redirect URL.
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXDataModel)).apply();
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void showBharatXError(String errorMessage) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the progress dialog here, in onStop and in onPause keeps it from outliving the
        // visible screen.
        showEmptyState();
    }

    @Override
    public void onStop() {
        super.onStop();
        showEmptyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        showEmptyState();
    }

    @Override
    public final void showEmptyState() {
        // Closes the dialog from hideLoading only when the activity is not finishing and the
        // dialog is showing. A null dialog is ignored.
        if (!CheckoutActivity.this.isFinishing()) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void showMessageDialog(String message, Boolean enrollBtnVisibility) {
        // Passes the message and the button flag to CourseViewModel.buyCourseForFree; no dialog is
        // built here.
        courseViewModel.buyCourseForFree(this, message, enrollBtnVisibility);
    }

    @Override
    public final void showLink(String message) {
        // Shares the text built by AppUtils.buildShareText through AppUtils.shareImage.
        AppUtils.shareImage(this, AppUtils.buildShareText(message));
    }

    @Override
    public final void showDynamicLink(DynamicLinkModel dynamicLinkModel) {
        // With storage permission, the link is generated at once. Otherwise it is kept in
        // dynamicLinkModel and generated by the launcher callback if permission is granted. A
        // second request before the answer replaces the kept model.
        if (AppUtils.hasStoragePermission(this)) {
            dynamicLinksViewModel.generateDynamicLink(this, dynamicLinkModel);
        } else {
            this.dynamicLinkModel = dynamicLinkModel;
            AppUtils.requestStoragePermission(activityLauncher);
        }
    }

    /**
     * Takes boxed values, so a null argument throws NullPointerException on unboxing. Callers here
     * pass primitives, which are boxed.
     */
    public final double multiply(Double a, Double b) {
        return a * b;
    }

    // ---- shared by the screens that sell an item through a payment sheet ----

    /** DiscountView: the coupon check is over, so its progress dialog closes. */
    public void showCourseEmpty() {
        showEmptyState();
    }

    /** DiscountView: a coupon check starts, so the progress dialog opens. */
    public void hideCourseProgress() {
        hideLoading();
    }

    /**
     * The answer to a coupon check, drawn on the payment sheet; nothing happens while no sheet has
     * been built. Once applyDiscount has written the total (totalText), the sheet's first total
     * (total, AppUtils.bindPaymentDetails) gives way to it.
     */
    public final void applyDiscountToSheet(PaymentDialogBinding binding, DiscountModel discountModel) {
        if (binding != null) {
            applyDiscount(binding, discountModel);
            // An empty totalText means applyDiscount never wrote a total, as with a refused coupon
            // on a fresh sheet, so the first total stays visible.
            binding.total.setVisibility(binding.totalText.length() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The answer to a coupon check on a payment sheet built from its views: the progress dialog
     * closes and the coupon row gives way to the message (accepted or refused). Nothing more
     * happens while no sheet has been built.
     */
    public final void showCouponResult(View couponLayout, View couponMessageLayout, ImageView couponIcon, TextView couponMessage,
            DiscountModel discountModel) {
        showEmptyState();
        // Only the two layouts are null-checked, so the icon and message views must exist whenever
        // the layouts do.
        if (couponLayout == null || couponMessageLayout == null) {
            return;
        }
        couponLayout.setVisibility(View.GONE);
        couponMessageLayout.setVisibility(View.VISIBLE);
        if (discountModel == null) {
            couponIcon.setImageResource(R.drawable.ic_clear_red);
            couponMessage.setTextColor(getResources().getColor(R.color.red_900));
            couponMessage.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponIcon.setImageResource(R.drawable.ic_check_green);
            couponMessage.setTextColor(getResources().getColor(R.color.success));
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    /** Orders an item at the given price (rupees, a number in a string); its checkout opens once the order is created. */
    public void initiatePayment(int itemId, int itemType, String name, String price, int studyMaterial, int book) {
        // The price string is passed unparsed to callPaymentApi, with this activity as both the
        // context and the view.
        paymentViewModel.callPaymentApi(this, this, itemId, itemType, name, price, 0, studyMaterial, book);
    }

    /** CustomOrderView: the custom order was created, so its checkout opens. */
    public void showCustomOrder(CustomOrderModel order) {
        // The price must parse as a double and both selection flags as integers. Otherwise a
        // NumberFormatException escapes before the checkout opens.
        openRazorpayCheckout(this, order.getItemId(), order.getItemType(), order.getItemName(),
                Double.parseDouble(order.getPrice()), Integer.parseInt(order.isStudyMaterialSelected()), Integer.parseInt(order.isBookSelected()));
    }

    /** CustomOrderView: no custom order could be created. */
    public void showCustomOrderEmpty() {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    /** Opens the contents of a course (MyCourseActivity); isPaid "0" shows them as not bought. */
    public final void openCourseContents(String courseId, String testSeriesId, String isPaid) {
        // Unlike the notification intent, no task flags are set here, so the course screen opens
        // on top of this one.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    /** Shows the pricing plans of a course in a bottom sheet, which it returns; picking a plan calls the listener. */
    public final BottomSheetDialog showPricingPlanSheet(CourseModel course, PricingPlanAdapter.PricingPlanListener listener) {
        // A RecyclerView built in code is the sheet's entire content. The caller keeps the
        // returned sheet so it can be closed through keepPricingPlan.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PricingPlanAdapter(course, listener));
        BottomSheetDialog planSheet = new BottomSheetDialog(this);
        planSheet.setContentView(list);
        planSheet.show();
        return planSheet;
    }

    /** A pricing plan was picked: its sheet closes and the plan is stored for the payment (COURSE_SELECTED_PRICE_PLAN_MODEL). */
    public final void keepPricingPlan(Dialog planSheet, CoursePricingPlansModel plan) {
        dismissIfShowing(planSheet);
        // The plan is stored as JSON. openRazorpayCheckout reads the separate
        // COURSE_SELECTED_PRICE_PLAN_ID key, which this method does not set.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
    }

    /** Closes a dialog that is on show; a dialog never built (null) or already closed is left alone. */
    public final void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Razorpay reports a payment of the order being paid for: the purchase is saved (PaymentViewModel.savePurchase). */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        paymentViewModel.savePurchase(this, razorpayPaymentId);
    }

    /** Razorpay reports a failed or cancelled payment: the item stays unpaid. */
    @Override
    public void onPaymentError(int code, String description) {
        // Only a generic failure toast is shown; the error code and description are not displayed.
        Toast.makeText(this, getResources().getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
    }
}
