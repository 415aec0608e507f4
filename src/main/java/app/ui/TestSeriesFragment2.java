/*
 * Lists test series, lets the user refresh them and sends a buy action to one of several purchase
 * flows. The view model fetches the list with this fragment as receiver. Results come back through
 * showTestSeriesList or hideTestSeries, which switch between the list, an empty message and a
 * no-network block. onBuyClicked picks a flow from app configuration and the item: an interest
 * dialog, the cart, an offline test form, a custom payment form, or a payment sheet whose binding
 * is kept so a later discount callback can apply a coupon to it. The host activity must be a
 * CheckoutActivity for the billing helper set up in onViewCreated.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.activity.OfflineTestFormActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.adapter.TestSeriesAdapter3;
import app.binding.DemoFragmentBinding;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.callback2.MessageView2;
import app.callback2.TestSeriesListView;
import app.callback2.VideoInfoView;
import app.config.AppConfig;
import app.listeners.ActivityCallbacks;
import app.listeners.CheckoutActivity;
import app.support.InterestedPaymentDialog;
import app.support.PlayBillingHelper;
import app.support.TestSeriesPaymentSheet;
import app.util2.AppUtils;
import app.views.ViewFinder;

public class TestSeriesFragment2 extends BasePaymentFragment implements TestSeriesListView,
        TestSeriesAdapter3.TestSeriesItemListener, DiscountView, MessageView2 {

    /**
     * Used by onViewCreated, onResume and the callbacks; assigned in onViewCreated before any
     * fetch starts.
     */
    public TestSeriesViewModel viewModel;
    /**
     * Holds the list, swipe-refresh, empty and no-network views that the result callbacks switch
     * between.
     */
    public DemoFragmentBinding binding;
    /**
     * Set only when the payment sheet is opened; showDiscount applies the coupon to this same
     * sheet, so a discount result must follow that flow.
     */
    public PaymentDialogBinding dialogBinding;
    /**
     * Built in onViewCreated from the host activity cast to CheckoutActivity, then handed to the
     * payment sheet.
     */
    public PlayBillingHelper paymentHelper;

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> list) {
        showEmptyState();
        // An empty result stops the refresh spinner and shows only the no-test-series block.
        if (list.size() == 0) {
            binding.testSeriesSwipeRefresh.setRefreshing(false);
            binding.noTestSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesList.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
        } else {
            binding.testSeriesList.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.noTestSeriesLayout.setVisibility(View.GONE);
            binding.testSeriesSwipeRefresh.setRefreshing(false);
            // keep only series that contain at least one test or pdf
            ArrayList<TestSeriesModel> filteredList = new ArrayList<>();
            // Counts are text fields added as integers: titles 0 and pdfs 2 give 2 and the series
            // is kept, while both missing give 0 and it is dropped. A non-numeric count makes
            // Integer.parseInt throw NumberFormatException.
            for(TestSeriesModel testSeriesModel : list) {
                int quizzes = 0;
                if(testSeriesModel.getTotalTestTitle()!=null) {
                    quizzes += Integer.parseInt(testSeriesModel.getTotalTestTitle());
                }
                if(testSeriesModel.getTotaltestpdf()!=null) {
                    quizzes += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                }
                if(quizzes > 0) {
                    filteredList.add(testSeriesModel);
                }
            }
            // A new adapter is built for each result; the host activity is cast to VideoInfoView,
            // so it must implement that interface.
            TestSeriesAdapter3 adapter = new TestSeriesAdapter3(this, (VideoInfoView) getActivity(), this, this, filteredList);
            binding.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.testSeriesList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showQuizTestSeriesList(List<QuizTestSeriesDataModel> list) {

    }

    @Override
    public final void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {

    }

    @Override
    public final void showTestSeriesItem(TestSeriesModel model) {
        // Resets the hide-solution flag to false before storing the selected series in the shared
        // view model.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(model);
    }

    @Override
    public final void hideTestSeries() {
        // Handles a failed fetch: the list and the empty message are hidden and only the
        // no-network block shows.
        showEmptyState();
        binding.testSeriesSwipeRefresh.setRefreshing(false);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noTestSeriesLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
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
        // No toast is shown while context is null.
        if(context!=null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showFailure(String message) {
        if(context!=null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void hideTestSeriesLoader() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        showEmptyState();
        applyCoupon(dialogBinding, discountModel);
    }

    @Override
    public final void onBuyClicked(TestSeriesModel item) {
        // Flows are checked in this order, so an enabled interest dialog wins over the cart, the
        // cart over offline tests, and so on; only the first match runs.
        if(AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog dialog = new InterestedPaymentDialog(requireContext());
            InterestedPaymentModel model = new InterestedPaymentModel();
            model.setItemType(item.getTitle());
            model.setItemId(item.getId());
            model.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            model.setAmount(item.getOfferPrice());
            dialog.show(model);
        } else if(AppConfig.isCartEnabled()) {
            // The order model carries the item's price fields, PurchaseType.TestSeries and two
            // zero values.
            this.dashboardViewModel.addToCart(new NewOrderModel(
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
            Toast.makeText(context,"Added to cart", Toast.LENGTH_SHORT).show();
        }else if(!AppUtils.isNullOrEmpty(item.getOfflineTest()) && Objects.equals(item.getOfflineTest(), "1")) {
            viewModel.setOfflineTestSeries(item);
            FragmentActivity context = requireActivity();
            Intent intent = new Intent(context, OfflineTestFormActivity.class);
            startActivity(intent);
        } else {
            if(AppConfig.isCustomPaymentEnabled()) {
                Context context = this.context;
                // The custom flow saves a purchase notification, stores order and price details in
                // customPaymentViewModel, then opens the payment form; the item id must parse as
                // an integer for the order model.
                AppUtils.saveAndShowPurchaseNotification(context,new PurchaseNotificationModel(item.getTitle(),item.getId(),item.getLogo(),item.getOfferPrice(),item.getPrice(),"", PurchaseType.TestSeries));
                customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(item.getId()),"0",PurchaseType.TestSeries.getKey(),item.getOfferPrice(),"0","0",item.getTitle()));
                customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(item.getPriceKicker(),item.getPriceWithoutGst(),item.getLogo()));
                Intent intent = new Intent(this.context, PaymentFormActivity.class);
                startActivity(intent);
            } else {
                // The sheet binding is inflated fresh and kept in dialogBinding before the sheet
                // is shown; the host activity must be a TestSeriesActivity for this cast.
                TestSeriesPaymentSheet paymentSheet = new TestSeriesPaymentSheet(this.context, this.paymentHelper, this.sessionHelper);
                dialogBinding = PaymentDialogBinding.inflate(getLayoutInflater());
                paymentSheet.showPaymentSheet(
                        dialogBinding,
                        item,
                        paymentViewModel,
                        this,
                        (TestSeriesActivity) getActivity(),
                        bharatXViewModel,this);
            }
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series, null, false);
        // id moves ahead of each lookup so the exception names the first missing view; all six
        // views must exist.
        int id = R.id.browse_test_series;
        TextView browseTestSeries = (TextView) ViewFinder.findChildViewById(view, R.id.browse_test_series);
        if (browseTestSeries != null) {
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkLayout != null) {
                id = R.id.no_test_series_layout;
                LinearLayout noTestSeriesLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_test_series_layout);
                if (noTestSeriesLayout != null) {
                    id = R.id.no_test_series_message;
                    TextView noTestSeriesMessage = (TextView) ViewFinder.findChildViewById(view, R.id.no_test_series_message);
                    if (noTestSeriesMessage != null) {
                        id = R.id.test_series_list;
                        RecyclerView testSeriesList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.test_series_list);
                        if (testSeriesList != null) {
                            id = R.id.test_series_swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view,
                                    R.id.test_series_swipe_refresh);
                            if (swipeRefresh != null) {
                                // The root must be a LinearLayout for this cast.
                                binding = new DemoFragmentBinding((LinearLayout) view, browseTestSeries, noNetworkLayout,
                                        noTestSeriesLayout, noTestSeriesMessage, testSeriesList, swipeRefresh);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, including the first time after
        // onViewCreated.
        viewModel.fetchAllTestSeries(this);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // With a study pass the list is requested at once; otherwise a list already cached in the
        // view model is redrawn without a request here, and onResume still requests one.
        if (AppUtils.hasStudyPass()) {
            hideLoading();
            viewModel.fetchAllTestSeries(this);
        } else if(!AppUtils.isListEmpty(viewModel.getAllTestSeries())) {
            showTestSeriesList(viewModel.getAllTestSeries());
        }

        // Created after the list request starts; the host activity must implement
        // CheckoutActivity.
        paymentHelper = new PlayBillingHelper((CheckoutActivity) requireActivity(), this);
        // Swipe-to-refresh is wired last, once binding and viewModel both exist.
        binding.testSeriesSwipeRefresh.setOnRefreshListener(new ActivityCallbacks(this, 10));
    }
}
