/*
 * Base fragment holding the payment plumbing that its subclasses share. onViewCreated fills in the
 * view models, preference stores, session helper and host-activity callback, and registers a
 * permission launcher, so those fields stay null until a subclass's onViewCreated calls super. The
 * view callbacks send loading, error, web-redirect and share-link work to the host activity or to
 * new activities. applyCoupon recalculates the payment dialog after a coupon lookup: it parses the
 * rupee amounts already shown there, scales price and GST by one shared factor, rewrites the total
 * through updateTotal, and then offers referral credits capped against that total. onPause, onStop
 * and onDestroy each dismiss the progress dialog.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.gson.Gson;

import java.util.Objects;

import app.adapter.ClickActionHandler;
import app.binding.PaymentDialogBinding;
import app.callback2.BaseView;
import app.callback2.BharatXView;
import app.callback2.DynamicLinkView;
import app.contract.RequestPermissionContract;
import app.listeners.CheckoutActivity;
import app.logging.Logger2;
import app.resources.ResourcesCompatHelper;
import app.util2.AppUtils;
import app.util2.SessionManager;

public class BasePaymentFragment extends Fragment implements BaseView, BharatXView, DynamicLinkView {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Set in onAttach and cleared in onDetach, so toasts, preference lookups and link generation
     * that use it must run while the fragment is attached.
     */
    public Context context;
    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public SessionManager sessionHelper;
    public BharatXViewModel bharatXViewModel;
    public SharedPreferences sharedPrefs;
    public SharedPreferences userPrefs;
    public CourseViewModel courseViewModel;
    /**
     * Host activity, assigned by a cast in onViewCreated; a host that does not implement
     * CheckoutActivity fails there with ClassCastException.
     */
    public CheckoutActivity paymentCallback;
    /**
     * Created by hideLoading and dismissed by showEmptyState; each hideLoading call replaces the
     * reference with a new dialog.
     */
    public ProgressDialog progressDialog;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public ActivityResultLauncher<String> loginLauncher;
    /**
     * Holds a link request while storage permission is being asked for, so the launcher callback
     * can finish the work.
     */
    public DynamicLinkModel dynamicLinkModel;

    @Override
    public final void showLoading() {
        // paymentCallback is assigned only in onViewCreated, so calls made before then are
        // ignored.
        if (this.paymentCallback != null) {
            this.paymentCallback.showLoading();
        }
    }

    @Override
    public final void hideLoading() {
        // Returns early while the activity is finishing, so no dialog is attached to a window that
        // is going away.
        if (requireActivity() == null || requireActivity().isFinishing()) {
            return;
        }
        // This opens a new, non-cancellable progress dialog. showEmptyState dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        // The message is set after show(), which still updates the dialog already on screen.
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    public void showEmptyState() {
        // requireActivity throws IllegalStateException once the fragment is detached; the catch
        // stops the lifecycle callbacks below from crashing on that.
        try {
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                Dialog dialog = this.progressDialog;
                // The field is null if hideLoading never ran, and dismiss is skipped when the
                // dialog is already gone.
                if (dialog != null && dialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showNetworkError() {
        // Shows a long toast with the transaction_successful string, then asks the host to post
        // the purchase notification built from context.
        Toast.makeText(context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        if (this.paymentCallback != null) {
            this.paymentCallback.showPurchaseNotification(AppUtils.getPurchaseNotification(context));
        }
    }

    @Override
    public final void showErrorDialog(String title, String message, final int type) {
        // CheckActivity reads the content from the title, message and type extras; getActivity()
        // is used unchecked, so this must run while attached.
        Intent intent = new Intent(getActivity(), CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public final void showMessageDialog(String message, final Boolean finishActivity) {
        // Hands the work to the course view model, passing this fragment as the view to call back
        // along with the message and finish flag.
        courseViewModel.buyCourseForFree(this, message, finishActivity);
    }

    public final void insertLeads(String name, int infoId, int infoType) {
        dashboardViewModel.insertLeads(name, infoId, infoType);
    }

    @Override
    public final void showBharatX(BharatXDataModel bharatXDataModel) {
        // The whole model is stored as JSON under BHARATX_TRANSACTION_MODEL before the web view
        // opens, so it can be read back from preferences by that key; only the redirect URL
        // travels in the intent.
        sharedPrefs.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXDataModel)).apply();

        Intent i = new Intent(getActivity(), BharatXWebViewActivity.class);
        i.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(i);
    }

    @Override
    public void showBharatXError(String error) {

    }

    @Override
    public final void showGradedResult(int id, String marks, int courseId, int view, int type) {

    }

    @Override
    public final void showLink(String url) {
        // The share text is built from the URL and shared through the host activity.
        AppUtils.shareImage(paymentCallback, AppUtils.buildShareText(url));
    }

    @Override
    public final void showDynamicLink(DynamicLinkModel dynamicLinkModel) {
        // With storage permission the link is generated at once. Otherwise the model is stored and
        // permission is requested, and the launcher callback set up in onViewCreated generates the
        // link.
        if (AppUtils.hasStoragePermission(requireActivity())) {
            dynamicLinksViewModel.generateDynamicLink(context, dynamicLinkModel);
        } else {
            // The launcher callback checks only that this field is set, not the permission result.
            this.dynamicLinkModel = dynamicLinkModel;
            AppUtils.requestStoragePermission(loginLauncher);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here, and on pause and stop, keeps a dialog from hideLoading from outliving
        // the fragment's window.
        showEmptyState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        showEmptyState();
    }

    @Override
    public void onStop() {
        super.onStop();
        showEmptyState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes each view model to this fragment, so they survive
        // configuration changes but are not shared with the activity or sibling fragments.
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        this.dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        // Relies on context, which onAttach sets before onViewCreated runs.
        this.sharedPrefs = AppUtils.getPrefs(context);
        this.userPrefs = AppUtils.getTilesPrefs(context);
        this.sessionHelper = new SessionManager(context);

        this.paymentCallback = (CheckoutActivity) getActivity();
        // Registration happens here, before the fragment reaches STARTED, as the Activity Result
        // API requires.
        loginLauncher = registerForActivityResult(new RequestPermissionContract(),
                isGranted -> {
                    if (dynamicLinkModel != null) {
                        dynamicLinksViewModel.generateDynamicLink(context, dynamicLinkModel);
                    }
                });
    }

    /**
     * Rebuilds the payment dialog from a coupon result. Amounts are read back from the dialog's
     * own TextViews, so the price (and the GST, when its row is visible) must already hold
     * rupee-formatted numbers that parse once the symbol is removed; otherwise
     * NumberFormatException escapes.
     */
    public final void applyCoupon(PaymentDialogBinding dialogBinding, DiscountModel discountModel) {
        // The spinner is hidden on both the invalid and the valid path.
        dialogBinding.loading.setVisibility(View.GONE);
        // A null model is treated as an invalid coupon: red clear icon, invalid_coupon text,
        // discount row hidden.
        if (discountModel == null) {
            dialogBinding.couponLayout.setVisibility(View.GONE);
            dialogBinding.couponMessageLayout.setVisibility(View.VISIBLE);
            ImageView statusIcon = dialogBinding.couponIcon;
            Resources resources = getResources();
            Resources.Theme theme = getResources().newTheme();
            ThreadLocal<TypedValue> typedValue = ResourcesCompatHelper.typedValueCache;
            statusIcon.setImageDrawable(ResourcesCompatHelper.DrawableLoader.getDrawable(resources, R.drawable.ic_clear_red, theme));
            dialogBinding.couponMessage.setTextColor(getResources().getColor(R.color.red_900));
            dialogBinding.couponMessage.setText(getResources().getString(R.string.invalid_coupon));
            dialogBinding.discountLayout.setVisibility(View.GONE);
            // The total row stays only when a kicker or GST row is visible, since only then can
            // the total differ from the price.
            dialogBinding.totalLayout.setVisibility(dialogBinding.kickerLayout.getVisibility() == View.VISIBLE
                    || dialogBinding.gstLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            // Resets the referral toggle; a listener with the recomputed credits is attached at
            // the end of this branch.
            dialogBinding.referral.setChecked(false);
            dialogBinding.couponLayout.setVisibility(View.GONE);
            // Credits are stored as a string and default to "0" when absent.
            double referralCredits = Double.parseDouble(sharedPrefs.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            // Null when no CONFIGURATION_MODEL is stored; the referral check below tests for that.
            ConfigurationModel configurationModel = new Gson()
                    .fromJson(sharedPrefs.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
            dialogBinding.couponLayout.setVisibility(View.GONE);
            dialogBinding.couponMessageLayout.setVisibility(View.VISIBLE);
            ImageView statusIcon = dialogBinding.couponIcon;
            Resources resources = getResources();
            Resources.Theme theme = getResources().newTheme();
            ThreadLocal<TypedValue> typedValue = ResourcesCompatHelper.typedValueCache;
            statusIcon.setImageDrawable(ResourcesCompatHelper.DrawableLoader.getDrawable(resources, R.drawable.ic_check_green, theme));
            dialogBinding.couponMessage.setTextColor(getResources().getColor(R.color.success));
            dialogBinding.couponMessage.setText(String.format("%s - %s",
                    getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
            // Removes the rupee sign before parsing, e.g. "₹ 1000" becomes 1000.
            double price = Double.parseDouble(dialogBinding.price.getText().toString().replace("\u20b9", "").trim());
            double gst;
            // The GST text carries a "+ ₹" prefix and is read only when its row is visible;
            // otherwise the subtotal is the price alone.
            if (dialogBinding.gstLayout.getVisibility() == View.VISIBLE) {
                gst = Double.parseDouble(dialogBinding.gst.getText().toString().replace("+ \u20b9", "").trim());
            } else {
                gst = 0.0;
            }
            // Example: price 1000 plus GST 180 gives a subtotal of 1180.
            double subtotal = price + gst;
            double totalPrice;
            // The flat price takes priority when both are set. An empty or "0" flat price falls
            // through to the percent branch, and if both are empty or "0" no amounts change.
            if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) && !discountModel.getFlatPrice().equals("0")) {
                dialogBinding.discountLayout.setVisibility(View.VISIBLE);
                dialogBinding.totalLayout.setVisibility(View.VISIBLE);
                double discount = Double.parseDouble(discountModel.getFlatPrice());
                // A max of "0" or "-1" means no cap. Example: flat 500 with max 300 becomes 300,
                // and the message changes to "Flat 300/- Off".
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount())
                        && !"-1".equals(discountModel.getMaxDiscount())
                        && discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                    discount = Double.parseDouble(discountModel.getMaxDiscount());
                    dialogBinding.couponMessage.setText(String.format("%s - %s",
                            getResources().getString(R.string.coupon_applied_successfully),
                            app.util2.SharedHelpers.builderOf("Flat ").append(discountModel.getMaxDiscount()).append("/- Off")
                                    .toString()));
                }
                // updateTotal parses this text back, so formatRupee output must parse once the
                // rupee sign is removed.
                dialogBinding.discountText.setText(AppUtils.formatRupee(discount));
                // share of the subtotal that remains after the flat discount
                double remainingFactor = 1.0 - discount / subtotal;
                Logger2.log("Cutting Percentage - %s", remainingFactor);
                // Switches the rows to the 1.5 weight layout before the discounted columns appear.
                setupFeeLayout(dialogBinding);
                dialogBinding.discountedPrice.setVisibility(View.VISIBLE);
                TextView priceView = dialogBinding.price;
                // The strike-through flag is OR-ed in, so the text keeps its other paint flags.
                priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                dialogBinding.price.setText(AppUtils.formatRupee(price));
                // Example: subtotal 1180 with discount 118 gives a factor of 0.9, so price 1000
                // becomes 900 and GST 180 becomes 162, which sum to 1062. A zero subtotal gives an
                // infinite or NaN factor rather than an exception.
                dialogBinding.discountedPrice.setText(AppUtils.formatRupee(Math.round(multiplyAmounts(price, remainingFactor))));
                dialogBinding.discountedGst.setVisibility(View.VISIBLE);
                TextView gstView = dialogBinding.gst;
                gstView.setPaintFlags(gstView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                dialogBinding.gst.setText(AppUtils.formatRupee(gst));
                dialogBinding.discountedGst.setText(AppUtils.formatRupee(Math.round(multiplyAmounts(gst, remainingFactor))));
                // updateTotal reads discountedPrice, discountedGst and discountText back, so it
                // must run after all three are set.
                updateTotal(dialogBinding, subtotal);
                // Read back from the displayed total, so any kicker is included.
                totalPrice = Double.parseDouble(dialogBinding.total.getText().toString().replace("\u20b9", "").trim());
                Logger2.log("Total Price - %s", totalPrice);
            } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) && !discountModel.getPercentOff().equals("0")) {
                dialogBinding.discountLayout.setVisibility(View.VISIBLE);
                dialogBinding.totalLayout.setVisibility(View.VISIBLE);
                // Example: 20 percent of 1000 is 200. A max of 150 caps the discount, and the
                // factor below uses the capped discount.
                double discount = Math.round(Double.parseDouble(discountModel.getPercentOff()) / 100.0 * subtotal);
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount())
                        && !"-1".equals(discountModel.getMaxDiscount())
                        && discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                    discount = Double.parseDouble(discountModel.getMaxDiscount());
                    dialogBinding.couponMessage.setText(String.format("%s - %s",
                            getResources().getString(R.string.coupon_applied_successfully),
                            app.util2.SharedHelpers.builderOf("Flat ").append(discountModel.getMaxDiscount()).append("/- Off")
                                    .toString()));
                }
                dialogBinding.discountText.setText(AppUtils.formatRupee(discount));
                // From here the branch repeats the flat-price steps, using the percentage
                // discount.
                double remainingFactor = 1.0 - discount / subtotal;
                Logger2.log("Cutting Percentage - %s", remainingFactor);
                setupFeeLayout(dialogBinding);
                dialogBinding.discountedPrice.setVisibility(View.VISIBLE);
                TextView priceView = dialogBinding.price;
                priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                dialogBinding.price.setText(AppUtils.formatRupee(price));
                dialogBinding.discountedPrice.setText(AppUtils.formatRupee(Math.round(multiplyAmounts(price, remainingFactor))));
                dialogBinding.discountedGst.setVisibility(View.VISIBLE);
                TextView gstView = dialogBinding.gst;
                gstView.setPaintFlags(gstView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                dialogBinding.gst.setText(AppUtils.formatRupee(gst));
                dialogBinding.discountedGst.setText(AppUtils.formatRupee(Math.round(multiplyAmounts(gst, remainingFactor))));
                updateTotal(dialogBinding, subtotal);
                totalPrice = Double.parseDouble(dialogBinding.total.getText().toString().replace("\u20b9", "").trim());
                Logger2.log("Total Price - %s", totalPrice);
            } else {
                // With a total of 0, the referral clamp below gives credits at or below zero, so
                // credits are not offered when no discount amount applies.
                totalPrice = 0.0;
            }
            Logger2.log("Total - %s", dialogBinding.total.getText().toString());
            Logger2.log("Discounted - %s", dialogBinding.discountedPrice.getText().toString());
            // Compares the exact text "₹ 0.00"; when the total or the discounted price shows zero,
            // the payment layout gets a ClickActionHandler with code 20 instead.
            if (dialogBinding.total.getText().equals("\u20b9 0.00") || dialogBinding.discountedPrice.getText().equals("\u20b9 0.00")) {
                dialogBinding.razorpayLayout.setOnClickListener(new ClickActionHandler(this, 20));
            }
            // Referral credits need a stored configuration with a non-empty enableReferEarn flag;
            // otherwise the stored current credits are removed and the toggle is hidden.
            if (!Objects.equals(Double.valueOf(referralCredits), Integer.valueOf(0)) && configurationModel != null
                    && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // keep at least 10 of the total payable
                    if (totalPrice - referralCredits < 10.0) {
                        // Example: total 100 with credits 95 leaves 5, under 10, so credits become
                        // 90.
                        referralCredits = totalPrice - 10.0;
                    }
                    // Credits at or below zero (a total of 10 or less) remove the stored current
                    // credits and hide the toggle.
                    if (referralCredits <= 0.0) {
                        app.util2.SharedHelpers.removePreference(sharedPrefs, "CURRENT_REFERRAL_CREDITS");
                        dialogBinding.referral.setVisibility(View.GONE);
                    } else {
                        dialogBinding.referral.setVisibility(View.VISIBLE);
                        dialogBinding.referral.setText("Use Credits : \u20b9 " + referralCredits);
                    }
                } else {
                    app.util2.SharedHelpers.removePreference(sharedPrefs, "CURRENT_REFERRAL_CREDITS");
                    dialogBinding.referral.setVisibility(View.GONE);
                    // Zeroed so the listener below applies no credits.
                    referralCredits = 0.0;
                }
            } else {
                app.util2.SharedHelpers.removePreference(sharedPrefs, "CURRENT_REFERRAL_CREDITS");
                dialogBinding.referral.setVisibility(View.GONE);
                referralCredits = 0.0;
            }
            // The listener receives the final, already-capped credit amount.
            dialogBinding.referral.setOnCheckedChangeListener(new ReferralCheckListener(this, referralCredits, dialogBinding));
        }
    }

    /**
     * Sets the total: the subtotal less the discount (as the order is charged), plus the kicker
     * when its row is visible.
     */
    private void updateTotal(PaymentDialogBinding dialogBinding, double subtotal) {
        // Parses the values applyCoupon has just written; only the discount and the subtotal feed
        // the total.
        double discountedPrice = Double.parseDouble(dialogBinding.discountedPrice.getText().toString().replace("\u20b9", "").trim());
        double discountedGst = Double.parseDouble(dialogBinding.discountedGst.getText().toString().replace("\u20b9", "").trim());
        double discount = Double.parseDouble(dialogBinding.discountText.getText().toString().replace("\u20b9", "").trim());
        Logger2.log("discountedPrice : %s", discountedPrice);
        Logger2.log("discount : %s", discount);
        // Example: 1180 less 118 gives 1062.
        double total = subtotal - discount;
        if (dialogBinding.kickerLayout.getVisibility() == View.VISIBLE) {
            // the kicker is a percentage of the discounted subtotal
            SharedPreferences preferences = AppUtils.getPrefs(dialogBinding.couponLayout.getContext());
            // A visible kicker row requires CURRENT_PAYMENT_DETAIL_MODEL to be stored; without it
            // paymentDetails is null and getKicker throws.
            PaymentDetailsModel paymentDetails = new Gson()
                    .fromJson(preferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null), PaymentDetailsModel.class);
            dialogBinding.kickerLayout.setVisibility(View.VISIBLE);
            dialogBinding.totalLayout.setVisibility(View.VISIBLE);
            // Example: a kicker of 2 on 1062 gives 21.24, rounded to 21, for a total of 1083.
            double kickerPrice = Math.round(Double.parseDouble(paymentDetails.getKicker()) * (subtotal - discount) / 100.0);
            dialogBinding.kickerText.setText(app.util2.SharedHelpers.builderOf("+ ").append(AppUtils.formatRupee(kickerPrice)).toString());
            total += kickerPrice;
        }
        dialogBinding.total.setText(AppUtils.formatRupee(total));
    }

    private void setupFeeLayout(PaymentDialogBinding dialogBinding) {
        // Width 0 lets weight decide the size. Labels get 0.5 of a 1.5 weight sum (one third of
        // the row) and the values get 1 (two thirds). All label views share the single layoutParam
        // instance, so changing it later changes every one of them.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParam.weight = 0.5f;
        dialogBinding.priceLayout.setWeightSum(1.5f);
        dialogBinding.priceText.setLayoutParams(layoutParam);
        layoutParam2.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        layoutParam2.weight = 1;
        dialogBinding.priceValueLayout.setLayoutParams(layoutParam2);

        dialogBinding.discountLayout.setWeightSum(1.5f);
        dialogBinding.discountText.setLayoutParams(layoutParam);

        dialogBinding.gstLayout.setWeightSum(1.5f);
        dialogBinding.gstText.setLayoutParams(layoutParam);
        // The GST value wraps its content with its own left margin instead of taking a weight.
        LinearLayout.LayoutParams layoutParamGst = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamGst.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        dialogBinding.gst.setLayoutParams(layoutParamGst);

        dialogBinding.kickerLayout.setWeightSum(1.5f);
        dialogBinding.kickerText.setLayoutParams(layoutParam);
        dialogBinding.kickerText.setText("Internet\nHandling Fees");

        dialogBinding.totalLayout.setWeightSum(1.5f);
        dialogBinding.totalText.setLayoutParams(layoutParam);
    }

    /**
     * The parameters are boxed Doubles, so the primitive arguments are autoboxed here; a null
     * would throw NullPointerException on unboxing.
     */
    private double multiplyAmounts(Double a, Double b) {
        return a * b;
    }
}
