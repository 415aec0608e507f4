/*
 * Lists quiz test series in a pull-to-refresh list and sells them through a payment bottom sheet.
 * onViewCreated builds the fragment-scoped TestSeriesViewModel, the billing helper and the
 * adapter. It then asks the view model to fetch, passing the fragment as the view it reports back
 * to. Results come back through showQuizTestSeriesList, which keeps only entries with a parseable
 * non-negative test count, or through hideTestSeries. Tapping an offered row opens showBuySheet. A
 * coupon result later reaches showDiscount, which applies it to the sheet binding saved when a
 * sheet last opened.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.ActionClickListener;
import app.adapter.TestSeriesAdapter;
import app.binding.FeedBinding;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.callback2.MessageView2;
import app.callback2.TestSeriesListView;
import app.callback2.VideoInfoView;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.MultiTargetClickListener;
import app.support.NotificationHelper;
import app.support.PlayBillingHelper;
import app.support.QuizCouponClickListener;
import app.support.TestSeriesPaymentSheet;
import app.util2.AppUtils;
import ui.PurchaseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuizTestSeriesFragment extends BasePaymentFragment implements TestSeriesListView, TestSeriesAdapter.TestSeriesActions, DiscountView, MessageView2,
        PurchaseListener, TestSeriesListener {
    public PlayBillingHelper purchaseHelper;
    public FeedBinding binding;
    public TestSeriesAdapter adapter;
    public TestSeriesViewModel testSeriesViewModel;
    public String title;
    /**
     * Binding of the sheet opened last. showDiscount writes coupon results into it, and it stays
     * null until showBuySheet first runs.
     */
    public PaymentDialogBinding bottomSheetBinding;

    public QuizTestSeriesFragment() {
    }

    public QuizTestSeriesFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FeedBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty title falls back to Daily Test.
        binding.title.setText(AppUtils.isNullOrEmpty(title) ? "Daily Test" : title);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must be a CheckoutActivity, and below it must also be a VideoInfoView,
        // or these casts throw ClassCastException.
        purchaseHelper = new PlayBillingHelper((CheckoutActivity) requireActivity(), this);
        adapter = new TestSeriesAdapter(this, this, (VideoInfoView) getActivity(), this);
        binding.quizTestSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.quizTestSeriesRecycler.setAdapter(adapter);
        testSeriesViewModel.fetchQuizTestSeries(this);
        // A swipe repeats the same fetch. hideTestSeries and showQuizTestSeriesList are the
        // callbacks here that stop the spinner.
        binding.quizTestSeriesRefresher.setOnRefreshListener(() -> testSeriesViewModel.fetchQuizTestSeries(this));
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesData) {
        // Solutions are marked as not hidden before the series is stored as the selected one.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedQuizTestSeries(quizTestSeriesData);
    }

    /** A row on offer tapped (ItemClickListener): its payment sheet. */
    @Override
    public void onTestSeriesAction(QuizTestSeriesDataModel model) {
        showBuySheet(model);
    }

    /** A row's demo button: the series opens with its free tests (openTestSeries). */
    @Override
    public void onTestSeriesSelected(QuizTestSeriesDataModel model) {
        adapter.openTestSeries(model);
    }

    public void showBuySheet(QuizTestSeriesDataModel quizTestSeriesModel) {
        TestSeriesPaymentSheet paymentSheet = new TestSeriesPaymentSheet(context, purchaseHelper, sessionHelper);
        PaymentDialogBinding sheetBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        // Saved for showDiscount, which answers later, once a coupon check completes.
        bottomSheetBinding = sheetBinding;
        // The host must be a QuizTestSeriesActivity; it is passed to the razorpay click handler.
        QuizTestSeriesActivity activity = (QuizTestSeriesActivity) getActivity();
        NotificationHelper notificationHelper = new NotificationHelper(paymentSheet.context);
        // Every opening of the sheet stores a marketing notification for this series and the
        // current user.
        notificationHelper.saveMarketingNotification(new MarketingNotification(quizTestSeriesModel.getTitle(),
                quizTestSeriesModel.getId(), quizTestSeriesModel.getLogo(), quizTestSeriesModel.getOfferPrice(),
                quizTestSeriesModel.getPrice(), AppConfig.getUserId(), PurchaseType.TestSeries,
                notificationHelper.addDelayMinutes(0L), 0, false));
        // The discount state is reset on each opening, before a coupon can be applied on this
        // sheet.
        paymentViewModel.resetDiscountModel();
        BottomSheetDialog dialog = new BottomSheetDialog(paymentSheet.context);
        dialog.setContentView(sheetBinding.root);
        PaymentDetailsModel paymentDetails = new PaymentDetailsModel(quizTestSeriesModel.getPriceKicker(),
                quizTestSeriesModel.getPriceWithoutGst(), quizTestSeriesModel.getLogo());
        // The offer price must be a numeric string. Null throws NullPointerException and other
        // text throws NumberFormatException, and then the dialog is never shown.
        AppUtils.bindPaymentDetails(sheetBinding, paymentDetails, quizTestSeriesModel.getTitle(),
                Double.parseDouble(quizTestSeriesModel.getOfferPrice()));
        if (paymentViewModel.isDiscountEnabled()) {
            sheetBinding.discountLayout.setVisibility(View.VISIBLE);
        } else {
            sheetBinding.discountLayout.setVisibility(View.GONE);
        }
        sheetBinding.discountLayout.setOnClickListener(new BackClickListener(sheetBinding, 8));
        // The coupon handler receives this fragment, which implements DiscountView and
        // MessageView2.
        sheetBinding.submitCoupon.setOnClickListener(new QuizCouponClickListener(sheetBinding, paymentSheet, paymentViewModel, this, quizTestSeriesModel));
        sheetBinding.razorpayLayout.setOnClickListener(new ActionClickListener(dialog, activity, quizTestSeriesModel, paymentViewModel, 4));
        sheetBinding.razorpayLayout.setVisibility(View.VISIBLE);
        // For example, an amount of 499 shows the installment option, while null, empty, -1 or 0
        // hide it.
        String installmentAmount = quizTestSeriesModel.getInstallmentAmount();
        // Installments are offered only when an amount other than "-1" or "0" is set
        sheetBinding.bharatxLayout.setVisibility(!AppUtils.isNullOrEmpty(installmentAmount)
                && !Objects.equals(installmentAmount, "-1")
                && !Objects.equals(installmentAmount, "0") ? View.VISIBLE : View.GONE);
        sheetBinding.bharatxLayout.setOnClickListener(new MultiTargetClickListener(dialog, bharatXViewModel, this, quizTestSeriesModel, sheetBinding, 1));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Lists of plain TestSeriesModel items are not shown on this screen.
     */
    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeriesList) {

    }

    @Override
    public void showTestSeriesItem(TestSeriesModel testSeriesModel) {

    }

    /**
     * Failure path: the spinner stops and the no-network layout replaces the list.
     */
    @Override
    public void hideTestSeries() {
        binding.quizTestSeriesRefresher.setRefreshing(false);
        binding.quizTestSeriesRecycler.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCourseProgress() {
        hideLoading();
    }

    @Override
    public void hideTestSeriesLoader() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void showCourseEmpty() {
        showEmptyState();
    }

    @Override
    public void showFailure(String msg) {
        // Messages show only while a context is held; otherwise they are dropped.
        if (this.context != null) {
            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSuccess(String msg) {
        if (this.context != null) {
            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // Uses bottomSheetBinding, so the coupon lands on the sheet opened most recently.
        hideLoading();
        applyCoupon(bottomSheetBinding, discountModel);
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> quizTestSeriesList) {
        binding.quizTestSeriesRecycler.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.quizTestSeriesRefresher.setRefreshing(false);
        // Keeps only entries whose test count parses to a non-negative number
        ArrayList<QuizTestSeriesDataModel> validTests = new ArrayList<>();
        for (QuizTestSeriesDataModel tests : quizTestSeriesList) {
            // A null or non-numeric count throws NumberFormatException, and that entry is
            // skipped.
            int totalTests;
            try {
                totalTests = Integer.parseInt(tests.getTotaltesttitle());
            } catch (NumberFormatException e) {
                continue;
            }
            if (totalTests >= 0)
                validTests.add(tests);
        }
        // The filtered list replaces the adapter's items whole, and a full notify redraws every
        // row.
        adapter.items = validTests;
        adapter.notifyDataSetChanged();
    }

    /**
     * These lifecycle overrides only call through to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
