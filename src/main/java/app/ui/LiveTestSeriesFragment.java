/*
 * Lists live test series in a swipe-to-refresh RecyclerView and handles buying one. onViewCreated
 * builds the billing helper and a fragment-scoped TestSeriesViewModel, then fetches. With a study
 * pass it always fetches; otherwise it fetches only when the cached list is empty. onResume
 * redraws from the cached list. fetchLiveTestSeries receives this fragment, and the list, discount
 * and message callbacks here update the screen. A buy click goes to the first enabled route: an
 * interest dialog, the cart, a custom payment form or a payment sheet.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter3;
import app.callback2.DiscountView;
import app.callback2.MessageView2;
import app.callback2.TestSeriesListView;
import app.callback2.VideoInfoView;
import app.listeners.CheckoutActivity;
import app.support.InterestedPaymentDialog;
import app.support.PlayBillingHelper;
import app.support.TestSeriesPaymentSheet;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import app.binding.PaymentDialogBinding;
import app.config.AppConfig;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public class LiveTestSeriesFragment extends BasePaymentFragment implements TestSeriesListView, TestSeriesAdapter3.TestSeriesItemListener, DiscountView, MessageView2 {

    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Inflated anew for each payment sheet; showDiscount applies coupons to the latest one, so the
     * field stays null until a sheet has been opened.
     */
    public PaymentDialogBinding paymentsBinding;
    public PlayBillingHelper paymentPresenter;
    public TestSeriesViewModel viewModel;
    /**
     * Set to this in onViewCreated and passed to every fetch and to the adapter.
     */
    public LiveTestSeriesFragment fragment;

    public LiveTestSeriesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onBuyClicked(@NonNull TestSeriesModel testSeriesModel) {
        // Only the first enabled option runs, in the order interest, cart, custom payment, payment
        // sheet.
        if(AppConfig.isInterestedEnabled()){
            InterestedPaymentDialog paymentDialog = new InterestedPaymentDialog(requireContext());
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemType(testSeriesModel.getTitle());
            interestedPaymentModel.setItemId(testSeriesModel.getId());
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            interestedPaymentModel.setAmount(testSeriesModel.getOfferPrice());
            paymentDialog.show(interestedPaymentModel);
        }else if(AppConfig.isCartEnabled()){
            // Cart entries pass 0 for the last two NewOrderModel arguments.
            dashboardViewModel.addToCart(new NewOrderModel(testSeriesModel.getId(), testSeriesModel.getTitle(),
                    testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(),
                    testSeriesModel.getPrice(),testSeriesModel.getPriceKicker(),
                    testSeriesModel.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        }else if(AppConfig.isCustomPayment()){
            AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(
                    testSeriesModel.getTitle(),
                    testSeriesModel.getId(),
                    testSeriesModel.getLogo(),
                    testSeriesModel.getOfferPrice(),
                    testSeriesModel.getPrice(),
                    "",
                    PurchaseType.TestSeries
            ));
            // Integer.parseInt throws NumberFormatException for a non-numeric id. The Intent below
            // has no extras, so the order and details are left in customPaymentViewModel.
            customPaymentViewModel.setCurrentOrderModel(
                    new CustomOrderModel(
                            Integer.parseInt(testSeriesModel.getId()),
                            "0",
                            PurchaseType.TestSeries.getKey(),
                            testSeriesModel.getOfferPrice(),
                            "0",
                            "0",
                            testSeriesModel.getTitle()
                    )
            );
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(testSeriesModel.getPriceKicker(),
                    testSeriesModel.getPriceWithoutGst(),
                    testSeriesModel.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        }else{
            TestSeriesPaymentSheet paymentSheet = new TestSeriesPaymentSheet(context, paymentPresenter, sessionHelper);
            paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
            // getActivity() is cast to TestSeriesActivity, so hosting this fragment in any other
            // activity throws ClassCastException here.
            paymentSheet.showPaymentSheet(
                    paymentsBinding,
                    testSeriesModel,
                    paymentViewModel,
                    this,
                    (TestSeriesActivity) getActivity(),
                    bharatXViewModel,
                    this
            );
        }
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> testSeriesList) {}

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // The discount is applied to paymentsBinding from the most recently opened sheet.
        showEmptyState();
        applyCoupon(paymentsBinding,discountModel);
    }

    @Override
    public void hideTestSeries() {
        // Stops the refresh spinner and swaps the list for noNetworkLayout.
        showEmptyState();
        swipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesModel) {}

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeries) {
        showEmptyState();
        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Only series with at least one test or PDF are listed
        ArrayList<TestSeriesModel> filteredList = new ArrayList<>();
        // Counts are parsed from strings and summed. Total tests "3" with PDFs null gives 3 and
        // keeps the series; "0" and "0" drop it. A non-numeric count throws NumberFormatException.
        for(TestSeriesModel testSeriesModel : testSeries){
            int numberOfPapers = 0;
            if(testSeriesModel.getTotalTestTitle() != null)
                numberOfPapers += Integer.parseInt(testSeriesModel.getTotalTestTitle());
            if(testSeriesModel.getTotaltestpdf() != null)
                numberOfPapers += Integer.parseInt(testSeriesModel.getTotaltestpdf());
            if(numberOfPapers > 0)
                filteredList.add(testSeriesModel);
        }
        Logger2.log("Size : " + filteredList.size());
        // A new adapter is built on every call, including each onResume, and replaces the previous
        // one.
        RecyclerView.Adapter<TestSeriesAdapter3.TestSeriesViewHolder> adapter = new TestSeriesAdapter3(this, (VideoInfoView) getActivity(), this.fragment, this, filteredList);
        testSeriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTestSeriesItem(TestSeriesModel testSeriesModel) {
        // Stores the chosen series in the view model and turns solutions back on.
        viewModel.setSelectedTestSeries(testSeriesModel);
        viewModel.setHideSolution(false);
    }

    @Override
    public void hideTestSeriesLoader() {
        viewModel.setMyTestSeries(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached list on every resume without fetching again.
        showTestSeriesList(viewModel.getLiveTestSeries());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        // requireActivity() must be a CheckoutActivity, or this cast throws ClassCastException.
        paymentPresenter = new PlayBillingHelper((CheckoutActivity) requireActivity(), this);
        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a study pass the loader is hidden and the list refetched. Without one, a fetch runs
        // only if the cache is empty, and the cached list, possibly empty, is drawn at once.
        if(AppUtils.hasStudyPass()) {
            hideLoading();
            viewModel.fetchLiveTestSeries(fragment);
        }else {
            if (viewModel.getLiveTestSeries().isEmpty())
                viewModel.fetchLiveTestSeries(fragment);
            showTestSeriesList(viewModel.getLiveTestSeries());
        }
        // Pull to refresh always refetches; the spinner is stopped by showTestSeriesList or
        // hideTestSeries.
        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchLiveTestSeries(fragment));
    }

    @Override
    public void showCourseEmpty() {
        showEmptyState();
    }

    @Override
    public void hideCourseProgress() {
        hideLoading();
    }

    @Override
    public void showSuccess(String message) {
        // A detached fragment has no context, so the message is dropped instead of shown.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFailure(String message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
