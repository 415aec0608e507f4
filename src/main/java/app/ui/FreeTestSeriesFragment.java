/*
 * Shows free test series in a pull-to-refresh list and starts a purchase when an item's buy button
 * is used. The list comes from a fragment-scoped TestSeriesViewModel, which is fetched with this
 * fragment as the callback target and answers through showTestSeriesList or hideTestSeries;
 * onResume re-renders the cached list. Buying follows one of four flows picked by app
 * configuration flags. The payment-sheet flow keeps its dialog binding, so a discount reported
 * later through showDiscount is applied to that same dialog.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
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

import app.adapter.TestSeriesAdapter3;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.callback2.MessageView2;
import app.callback2.TestSeriesListView;
import app.callback2.VideoInfoView;
import app.listeners.CheckoutActivity;
import app.support.InterestedPaymentDialog;
import app.support.PlayBillingHelper;
import app.support.TestSeriesPaymentSheet;
import app.util2.AppUtils;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class FreeTestSeriesFragment extends BasePaymentFragment implements TestSeriesListView, TestSeriesAdapter3.TestSeriesItemListener, DiscountView, MessageView2 {

    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout;
    /**
     * Reference to this fragment, set in onViewCreated and passed to the adapter and as the
     * callback target for fetches.
     */
    public FreeTestSeriesFragment self;
    public TestSeriesViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    public PlayBillingHelper presenter;
    /**
     * Binding of the payment dialog last opened by onBuyClicked. showDiscount applies coupons to
     * it, so it stays null until a payment sheet has been shown.
     */
    public PaymentDialogBinding binding;

    @Override
    public final void onBuyClicked(TestSeriesModel item) {
        if (AppConfig.isInterestedPaymentEnabled()) {

            Context requireContext = requireContext();
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(requireContext);
            // The model sent to the dialog ends up carrying the item id, the test-series purchase
            // key as item type, and the offer price.
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemType(item.getTitle());
            interestedPaymentModel.setItemId(item.getId());
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            interestedPaymentModel.setAmount(item.getOfferPrice());
            interestedPaymentDialog.show(interestedPaymentModel);
        } else if (AppConfig.isCartEnabled()) {
            dashboardViewModel.addToCart(
                    new NewOrderModel(
                            item.getId(),
                            item.getTitle(),
                            item.getLogo(),
                            item.getOfferPrice(),
                            item.getPrice(),
                            item.getPriceKicker(),
                            item.getPriceWithoutGst(),
                            PurchaseType.TestSeries,
                            0,
                            0
                    )
            );
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isCustomPaymentEnabled()) {
            // Custom payment saves a purchase notification, then fills the shared custom-payment
            // view model with order and price details before the form activity is started.
            AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(item.getTitle(), item.getId(), item.getLogo(), item.getOfferPrice(), item.getPrice(), "", PurchaseType.TestSeries));
            // Integer.parseInt throws NumberFormatException if the item id is not a plain decimal
            // integer.
            customPaymentViewModel.setCurrentOrderModel(
                    new CustomOrderModel(
                            Integer.parseInt(item.getId()),
                            "0",
                            PurchaseType.TestSeries.getKey(),
                            item.getOfferPrice(),
                            "0",
                            "0",
                            item.getTitle()
                    )
            );
            customPaymentViewModel.setPaymentDetailsModel(
                    new PaymentDetailsModel(
                            item.getPriceKicker(),
                            item.getPriceWithoutGst(),
                            item.getLogo()
                    )
            );
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            TestSeriesPaymentSheet paymentSheet = new TestSeriesPaymentSheet(context, presenter, sessionHelper);
            // A fresh dialog binding is inflated on each purchase and kept in the field for later
            // discount updates.
            binding = PaymentDialogBinding.inflate(getLayoutInflater());
            // The host is passed as a PreviousYearsPaperActivity when it is one and is otherwise
            // cast to TestSeriesActivity, so any other host throws ClassCastException.
            paymentSheet.showPaymentSheet(binding, item, paymentViewModel, this, (getActivity() instanceof PreviousYearsPaperActivity ?
                    (PreviousYearsPaperActivity) getActivity() : (TestSeriesActivity) getActivity()), bharatXViewModel, this);
        }
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> testSeriesList1) {
        showEmptyState();
        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        ArrayList<TestSeriesModel> arrayList = new ArrayList<>();

        // Keeps items whose total-test text parses to zero or more: "3" and "0" are kept, "-1" is
        // dropped. A non-numeric value throws NumberFormatException.
        for (TestSeriesModel testSeriesModel : testSeriesList1) {
            if (Integer.parseInt(testSeriesModel.getTotalTestTitle()) >= 0) {
                arrayList.add(testSeriesModel);
            }
        }

        // A new adapter is built on every call, so the whole list is rebound. The host activity
        // must implement VideoInfoView or the cast throws.
        RecyclerView.Adapter<TestSeriesAdapter3.TestSeriesViewHolder> adapter = new TestSeriesAdapter3(this, (VideoInfoView) (this).getActivity(), self, this, arrayList);
        testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showDiscount(DiscountModel discount) {
        showEmptyState();
        applyCoupon(binding, discount);
    }

    @Override
    public final void hideTestSeries() {
        showEmptyState();
        swipeRefresh.setRefreshing(false);
        // Failure path: the no-network layout replaces the list and the refresh spinner stops.
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTestSeriesItem(TestSeriesModel testSeries) {
        // The hide-solution flag is cleared before the selection is published.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-renders from the view model's cached list without fetching, so returning to the
        // screen shows data loaded earlier.
        showTestSeriesList(viewModel.getFreeTestSeries());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free_test_series, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        // Scoped to this fragment, so the cached free list survives configuration changes but is
        // cleared when the fragment is finally destroyed.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must be a CheckoutActivity, or this cast throws.
        presenter = new PlayBillingHelper((CheckoutActivity) requireActivity(), this);


            // With a study pass the list is always refetched. Otherwise it is fetched only when
            // the cache is empty, and the cache is rendered at once.
            if (AppUtils.hasStudyPass()) {
                hideLoading();
                viewModel.fetchFreeTestSeries(self);
            } else {
                if (viewModel.getFreeTestSeries().isEmpty()) {
                    viewModel.fetchFreeTestSeries(self);
                }
                showTestSeriesList(viewModel.getFreeTestSeries());
            }

        // Pull-to-refresh always refetches; showTestSeriesList or hideTestSeries stops the
        // spinner.
        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchFreeTestSeries(self));
    }

    @Override
    public final void showCourseEmpty() {
        showEmptyState();
    }

    @Override
    public final void hideCourseProgress() {
        hideLoading();
    }

    @Override
    public final void showSuccess(String message) {
        // Messages are dropped when context is null.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showFailure(String message1) {
        if (context != null) {
            Toast.makeText(context, message1, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void hideTestSeriesLoader() {
        viewModel.setMyTestSeries(false);
    }

    /**
     * Quiz test series callbacks have empty bodies, so those results are ignored on this screen.
     */
    @Override
    public final void showQuizTestSeries(QuizTestSeriesDataModel testSeriesList) {

    }

    @Override
    public final void showQuizTestSeriesList(List<QuizTestSeriesDataModel> testSeriesList) {

    }
}
