/*
 * Lists test series on a pull-to-refresh screen and starts a purchase when an item's buy action
 * fires. onViewCreated finds the list and status layouts, creates the TestSeriesViewModel and a
 * PlayBillingHelper, shows the series the view model already holds, and asks it to fetch them
 * again; each swipe repeats that fetch. onResume redraws from the held list. showTestSeriesList
 * filters and displays a result or the empty layout, and hideTestSeries shows the no-network
 * layout. onBuyClicked picks one purchase route from AppConfig flags, and the discount and message
 * callbacks serve the payment sheet flow.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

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
import app.logging.Logger2;

public class TestSeriesFragment extends BasePaymentFragment implements TestSeriesListView, TestSeriesAdapter3.TestSeriesItemListener, DiscountView, MessageView2 {

    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public LinearLayout noTestSeriesLayout;
    public TestSeriesViewModel testSeriesViewModel;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds this same fragment once onViewCreated has run; it is passed as the callback to the
     * fetch calls and to the adapter.
     */
    public TestSeriesFragment fragment;
    /**
     * Assigned only when the payment sheet route inflates it inside onBuyClicked; showDiscount
     * applies coupons to this binding, so it stays null until a sheet has been shown.
     */
    public PaymentDialogBinding binding;
    /**
     * Created in onViewCreated with the host activity cast to CheckoutActivity, so a host of
     * another type fails there with ClassCastException.
     */
    public PlayBillingHelper presenter;


    /**
     * The first enabled flag wins: interested payment, then cart, then custom payment, and with
     * none enabled the payment sheet opens. For example, with both cart and custom payment
     * enabled, the item is only added to the cart.
     */
    @Override
    public void onBuyClicked(TestSeriesModel item) {
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(requireContext());
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();

            interestedPaymentModel.setItemType(item.getTitle());
            interestedPaymentModel.setItemId(item.getId());
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            interestedPaymentModel.setAmount(item.getOfferPrice());
            interestedPaymentDialog.show(interestedPaymentModel);
        }else if (AppConfig.isCartEnabled()){
            // Added through the base class's dashboardViewModel; the toast confirms at once
            // without waiting for any result.
            dashboardViewModel.addToCart(new NewOrderModel(item.getId(), item.getTitle(), item.getLogo(), item.getOfferPrice(), item.getPrice(),
                    item.getPriceKicker(), item.getPriceWithoutGst(), PurchaseType.TestSeries,0,0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        }else if (AppConfig.isCustomPaymentEnabled()){
            Context context = this.context;
            CustomPaymentViewModel customPaymentViewModel = this.customPaymentViewModel;

            AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(item.getTitle(), item.getId(), item.getLogo(), item.getOfferPrice(), item.getPrice(), "", PurchaseType.TestSeries));
            // Integer.parseInt throws NumberFormatException if the series id is not numeric. The
            // order model and payment details are both set on the view model before
            // PaymentFormActivity is started.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(item.getId()), "0", PurchaseType.TestSeries.getKey(), item.getOfferPrice(), "0","0", item.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(item.getPriceKicker(), item.getPriceWithoutGst(), item.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        }  else
            new TestSeriesPaymentSheet(this.context, presenter, sessionHelper).showPaymentSheet(binding = PaymentDialogBinding.inflate(getLayoutInflater()),
                    item, paymentViewModel, this, (TestSeriesActivity) getActivity(), bharatXViewModel, this);
    }
    /**
     * Called with the view model's held list on view creation and on resume, as well as for fetch
     * results; both branches stop the refresh spinner.
     */
    @Override
    public void showTestSeriesList(List<TestSeriesModel> test_series_list) {
        Logger2.debug("setTestSeries");
        // An empty input shows only the no-series layout. A non-empty input that the filter below
        // reduces to nothing still shows the list, with no rows.
        if (test_series_list.size() == 0) {
            swipeRefresh.setRefreshing(false);
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            // Only series 18, 19 and 20 that contain at least one test or PDF are listed
            ArrayList<TestSeriesModel> newTestSeriesList = new ArrayList<>();
            for (TestSeriesModel testSeriesModel : test_series_list) {
                if (testSeriesModel.getId().equals("18") || testSeriesModel.getId().equals("19") || testSeriesModel.getId().equals("20")) {
                    // Counts arrive as strings: a null count adds nothing and a non-numeric one
                    // throws NumberFormatException. For example, tests "3" and PDFs null give
                    // totalPaper 3, so the series stays; "0" and "0" give 0, so it is dropped.
                    int totalPaper = 0;
                    if (testSeriesModel.getTotalTestTitle() != null)
                        totalPaper += Integer.parseInt(testSeriesModel.getTotalTestTitle());
                    if (testSeriesModel.getTotaltestpdf() != null)
                        totalPaper += Integer.parseInt(testSeriesModel.getTotaltestpdf());

                    if (totalPaper > 0)
                        newTestSeriesList.add(testSeriesModel);
                }
            }

            // A new adapter is built on every call, with this fragment as item listener and the
            // activity cast to VideoInfoView, so the host activity must implement that interface.
            TestSeriesAdapter3 testSeriesAdapter = new TestSeriesAdapter3(this, (VideoInfoView) getActivity(), fragment, null, newTestSeriesList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the loading state through showEmptyState, then applies the discount to the payment
     * sheet's binding, which a sheet must already have set.
     */
    @Override
    public void showDiscount(DiscountModel response) {
        showEmptyState();
        applyCoupon(binding, response);
    }

    @Override
    public void hideTestSeries() {
        Logger2.debug("setLayoutForNoConnection");
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noTestSeriesLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel item) {

    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> list) {

    }

    /**
     * Stores the chosen series on the view model and sets its hide-solution flag to false.
     */
    @Override
    public void showTestSeriesItem(TestSeriesModel item) {
        testSeriesViewModel.setSelectedTestSeries(item);
        testSeriesViewModel.setHideSolution(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_series, container, false);
    }

    /**
     * Redraws from the view model's held list without fetching, so returning to the screen shows
     * the last loaded data.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug("onResume");
        showTestSeriesList(testSeriesViewModel.getAllTestSeries());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragment = this;

        this.recyclerView = view.findViewById(R.id.test_series_list);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        this.noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        this.swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

        // Scoped to this fragment, so getAllTestSeries returns what this fragment's view model
        // instance last held.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        presenter = new PlayBillingHelper((CheckoutActivity) requireActivity(), this);

        // The held list is drawn before the fetch below is started, so the screen is filled from
        // the start.
        showTestSeriesList(testSeriesViewModel.getAllTestSeries());

        testSeriesViewModel.fetchAllTestSeries(fragment);

        swipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchAllTestSeries(fragment));
    }

    @Override
    public void showSuccess(String message) {
        // Skipped when the base class's context field is null, so such a message is dropped
        // without a toast.
        if(context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCourseEmpty() {
        showEmptyState();
    }

    @Override
    public void showFailure(String message) {
        // Same null guard as showSuccess: without a context the failure message is not shown.
        if(context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideCourseProgress() {
        hideLoading();
    }

    @Override
    public void hideTestSeriesLoader() {
        // Sets the view model's my-test-series flag to false; no view is touched here.
        testSeriesViewModel.setMyTestSeries(false);
    }
}
