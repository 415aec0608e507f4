/*
 * Lists test series rows, each showing a title, logo, test counts, price and buy controls, and
 * routes row clicks through handleItemClick. Two constructors give two modes. The callback
 * constructor leaves mode empty and stores the navigator, video-info callback and presenter. The
 * activity constructor sets mode to "SEARCH" and keeps only the activity, which must implement
 * CourseListView. A series is buyable when isPaid is "0" and its offer price is above zero, and
 * that flag drives the buy button, the price block and what handleItemClick reports.
 */
package app.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

import app.binding.CourseRowBinding;
import app.callback2.CourseListView;
import app.callback2.DynamicLinkView;
import app.callback2.TestSeriesListView;
import app.callback2.VideoInfoView;
import app.config.AppConfig;
import app.layout.ViewInflater;
import app.listeners.BindingClickListener;
import app.listeners.ClickActionHandler;
import app.logging.Logger2;
import app.util2.AppUtils;

public final class TestSeriesAdapter3 extends RecyclerView.Adapter {
    public Activity activity;
    public VideoInfoView callback;
    public final List<TestSeriesModel> items;
    public TestSeriesListView navigator;
    /**
     * Set only by the callback constructor; it stays null in search mode.
     */
    public TestSeriesItemListener listener = null;
    /**
     * Empty means callback mode. handleItemClick does nothing for any mode other than empty or
     * "SEARCH".
     */
    public String mode = "";
    public DynamicLinkView presenter;

    public interface TestSeriesItemListener {
        void onBuyClicked(TestSeriesModel model);
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final CourseRowBinding binding;

        public TestSeriesViewHolder(View itemView) {
            super(itemView);
            CourseRowBinding bindPurchase = CourseRowBinding.bindPurchase(itemView);
            this.binding = bindPurchase;
            // A study pass hides the view-count layout whatever the config says. Without a pass,
            // the config flag decides (0 is VISIBLE, 8 is GONE).
            if (AppUtils.hasStudyPass()) {
                ((LinearLayout) bindPurchase.viewCountLayout).setVisibility(8);
            } else if (AppConfig.isViewCountEnabled()) {
                ((LinearLayout) bindPurchase.viewCountLayout).setVisibility(0);
            } else {
                ((LinearLayout) bindPurchase.viewCountLayout).setVisibility(8);
            }
        }
    }

    public TestSeriesAdapter3(TestSeriesItemListener listener, VideoInfoView callback, TestSeriesListView navigator, DynamicLinkView presenter, List<TestSeriesModel> items) {
        this.listener = listener;
        this.items = items;
        this.callback = callback;
        this.navigator = navigator;
        this.presenter = presenter;
    }

    public TestSeriesAdapter3(Activity activity, List<TestSeriesModel> testSeries) {
        this.items = testSeries;
        this.activity = activity;
        this.mode = "SEARCH";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesViewHolder(ViewInflater.inflate(parent, R.layout.element_test_series, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesViewHolder viewHolder = (TestSeriesViewHolder) holder;
        TestSeriesModel model = this.items.get(position);
        Logger2.log("ui");
        // The offer price must parse as a whole number. "499" works, but "499.00" or "" throws
        // NumberFormatException during bind, and a null isPaid throws NullPointerException.
        boolean canBuy = model.isPaid().equals("0") && Integer.parseInt(model.getOfferPrice()) > 0;
        viewHolder.binding.attemptCount.setText(model.getTitle());
        // Test counts are written only when all four count strings are present and non-empty.
        if (model.getFreeTest() != null && model.getTotalTestTitle() != null && model.getFreeTestpdf() != null && model.getPaidTestpdf() != null && !model.getFreeTest().isEmpty() && !model.getTotalTestTitle().isEmpty() && !model.getFreeTestpdf().isEmpty() && !model.getPaidTestpdf().isEmpty()) {
            int totalfreequiz = Integer.parseInt(model.getFreeTest()) + Integer.parseInt(model.getFreeTestpdf());
            int totalpaidquiz = Integer.parseInt(model.getPaidTestpdf()) + Integer.parseInt(model.getTotalTestTitle());
            // The premium count is the paid pdf count plus the total count, minus the free tests.
            // Example: free 2, free pdf 1, paid pdf 3, total 10 gives 3 free and 13 − 3 = 10
            // premium, shown as "3 <free plus> 10 <premium>".
            int reprotestcount = totalpaidquiz - (Integer.parseInt(model.getFreeTest()) + Integer.parseInt(model.getFreeTestpdf()));
            // A side whose count is zero is left out of the text, and when both are zero the line
            // is cleared.
            if (totalfreequiz == 0 && reprotestcount == 0) {
                viewHolder.binding.quizTitle.setText("");
            } else if (totalfreequiz == 0) {
                viewHolder.binding.quizTitle.setText(String.format("%s %s", Integer.valueOf(reprotestcount), viewHolder.itemView.getResources().getString(R.string.premium_tests)));
            } else if (reprotestcount == 0) {
                viewHolder.binding.quizTitle.setText(String.format("%s %s", Integer.valueOf(totalfreequiz), viewHolder.itemView.getResources().getString(R.string.free_test)));
            } else {
                viewHolder.binding.quizTitle.setText(String.format("%s %s %s %s", Integer.valueOf(totalfreequiz), viewHolder.itemView.getResources().getString(R.string.free_test_plus), Integer.valueOf(reprotestcount), viewHolder.itemView.getResources().getString(R.string.premium_tests)));
            }
        }
        AppUtils.loadImageWithPlaceholder(viewHolder.itemView.getContext(), viewHolder.binding.attemptIcon, model.getLogo());
        ((Button) viewHolder.binding.secondAttemptIcon).setVisibility(canBuy ? 0 : 8);
        viewHolder.binding.getLinearRoot().getContext();
        ((Button) viewHolder.binding.secondAttemptIcon).setText(AppConfig.getDefaultLabel());
        ((Button) viewHolder.binding.secondAttemptIcon).setEnabled(true);
        // When test series are enabled, a buyable row shows quizImage and disables the row layout,
        // so the row's own click listener does not fire.
        if (AppConfig.isTestSeriesEnabled() && canBuy) {
            ((Button) viewHolder.binding.quizImage).setVisibility(0);
            ((LinearLayout) viewHolder.binding.attemptLayout).setEnabled(false);
        } else {
            ((Button) viewHolder.binding.quizImage).setVisibility(8);
            ((LinearLayout) viewHolder.binding.attemptLayout).setEnabled(true);
        }
        // Prices appear only when the app-level switch is on and the test config flag
        // SHOW_TEST_SERIES_PRICE equals "1".
        final boolean showPrice = (AppConfig.isTestPriceShown() ? true : false) && "1".equals(AppConfig.getConfiguration().getTest().getSHOW_TEST_SERIES_PRICE());
        if (showPrice && "0".equals(model.isPaid()) && Integer.parseInt(model.getOfferPrice()) > 0) {
            ((LinearLayout) viewHolder.binding.viewAndViewCount).setVisibility(0);
            ((TextView) viewHolder.binding.quizAttempt).setText(String.format("%s %s", AppUtils.getString(R.string.rs), model.getOfferPrice()));
            // The list price is struck through only when it exceeds the offer price, for example
            // price 999 with offer 499. An equal or lower list price is hidden.
            if (Double.parseDouble(model.getPrice()) > Double.parseDouble(model.getOfferPrice())) {
                ((TextView) viewHolder.binding.questionCount).setVisibility(0);
                StrikethroughSpan spanner = new StrikethroughSpan();
                ((TextView) viewHolder.binding.questionCount).setText(String.format("%s %s", AppUtils.getString(R.string.rs), AppUtils.getDisplayPrice(model.getPrice(), model.getPriceWithoutGst(), true)), TextView.BufferType.SPANNABLE);
                ((Spannable) ((TextView) viewHolder.binding.questionCount).getText()).setSpan(spanner, 0, ((TextView) viewHolder.binding.questionCount).getText().toString().length(), 33);
            } else {
                ((TextView) viewHolder.binding.questionCount).setVisibility(8);
            }
        } else {
            ((LinearLayout) viewHolder.binding.viewAndViewCount).setVisibility(8);
        }
        ((Button) viewHolder.binding.quizImage).setOnClickListener(new TestSeriesClickListener(this, model,  0));
        // canBuy is passed as the value computed in this bind.
        viewHolder.binding.attemptIcon.setOnClickListener(new ItemClickListener(this, canBuy, model,  1));
        ((LinearLayout) viewHolder.binding.attemptLayout).setOnClickListener(new BindingClickListener(viewHolder, 26));
        ((LinearLayout) viewHolder.binding.viewCountLayout).setOnClickListener(new TestSeriesClickListener(this, model,  1));
        ((Button) viewHolder.binding.secondAttemptIcon).setOnClickListener(new ClickActionHandler(this, viewHolder, model, 15));
        // Rows alternate their background: even positions are white and odd positions are grey.
        if (position % 2 == 0) {
            ((LinearLayout) viewHolder.binding.attemptLayout).setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.white));
        } else {
            ((LinearLayout) viewHolder.binding.attemptLayout).setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.background_list_grey));
        }
    }

    /**
     * Callback mode uses the navigator and callback from the first constructor. Search mode uses
     * the activity from the second.
     */
    public final void handleItemClick(TestSeriesModel model) {
        if (this.mode.isEmpty()) {
            this.navigator.hideTestSeriesLoader();
            this.navigator.showTestSeriesItem(model);
            // Reports "0" for a buyable series and "1" otherwise, using the same test as canBuy.
            this.callback.showVideoUrl((model.isPaid().equals("0") && Integer.parseInt(model.getOfferPrice()) > 0) ? "0" : "1");
        } else if ("SEARCH".equals(this.mode)) {
            CourseListView courseView = (CourseListView) this.activity;
            // The loading flag is true whenever isPaid is anything other than "0".
            courseView.setCourseLoading(!("0").equals(model.isPaid()));
            // Only the exact string "true" becomes "1"; any other value becomes "0" before the
            // model is handed on.
            model.setPaid(("true").equals(model.isPaid()) ? "1" : "0");
            courseView.showTestSeries(model);
            Logger2.log("test series id: %s", model.getId());
            courseView.showCourseProgress();
        }
    }
}
