/*
 * Lists test series rows and routes taps on a row and its buttons to click listeners, in one of
 * two set-ups chosen by constructor. The four-callback constructor leaves query empty, and
 * openTestSeries then reports to presenter and navigator. The Activity constructor sets query to
 * "SEARCH" and treats the Activity as a CourseListView. For each row, onBindViewHolder works out
 * whether an offer applies and the free and premium test counts, alternates row colors and
 * attaches the listeners.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseRowBinding;
import app.callback2.CourseListView;
import app.callback2.DynamicLinkView;
import app.callback2.TestSeriesListView;
import app.callback2.VideoInfoView;
import app.listeners.IndexedClickListener;
import app.util2.AppUtils;
import app.config.AppConfig;
import app.logging.Logger2;

public final class TestSeriesAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public TestSeriesActions listener;
    public List<QuizTestSeriesDataModel> items;
    public TestSeriesListView presenter;
    /**
     * Selects the openTestSeries path: empty, "SEARCH", or any other value, which does nothing.
     */
    public String query = "";
    public VideoInfoView navigator;
    public DynamicLinkView purchaseHandler;

    public TestSeriesAdapter(TestSeriesActions listener, TestSeriesListView presenter, VideoInfoView navigator, DynamicLinkView purchaseHandler) {
        this.listener = listener;
        // Starts empty and is filled by the caller, who must notify the adapter.
        this.items = new ArrayList();
        this.presenter = presenter;
        this.navigator = navigator;
        this.purchaseHandler = purchaseHandler;
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final CourseRowBinding binding;

        public TestSeriesViewHolder(CourseRowBinding courseRowBinding) {
            super(courseRowBinding.getLinearRoot());
            this.binding = courseRowBinding;
        }
    }

    public TestSeriesAdapter(Activity activity, List list) {
        // The list is kept as given, not copied. presenter, navigator and listener stay null, and
        // query "SEARCH" sends openTestSeries down the path that uses activity alone.
        this.items = list;
        this.activity = activity;
        this.query = "SEARCH";
    }

    public void openTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        String paidFlag;
        if (this.query.isEmpty()) {
            this.presenter.hideTestSeriesLoader();
            this.presenter.showQuizTestSeries(quizTestSeriesDataModel);
            // paidFlag is "0" only when isPaid is "0" and the offer price parses above zero, the
            // same rule as hasOffer. For example, isPaid "0" with offer "199" gives "0", while
            // isPaid "1" or offer "0" gives "1". The offer price is parsed only when isPaid is
            // "0", and a non-numeric one then throws NumberFormatException.
            if (!quizTestSeriesDataModel.getIsPaid().equals("0") || Integer.parseInt(quizTestSeriesDataModel.getOfferPrice()) <= 0) {
                paidFlag = "1";
            } else {
                paidFlag = "0";
            }
            this.navigator.showVideoUrl(paidFlag);
        } else if ("SEARCH".equals(this.query)) {
            // Throws ClassCastException unless the Activity implements CourseListView.
            CourseListView courseListView = (CourseListView) this.activity;
            // setCourseLoading reads isPaid before it is rewritten in place: "true" becomes "1"
            // and any other value, "0" included, becomes "0". The change is made on the passed
            // model itself.
            courseListView.setCourseLoading(!"0".equals(quizTestSeriesDataModel.getIsPaid()));
            quizTestSeriesDataModel.setIsPaid(!"true".equals(quizTestSeriesDataModel.getIsPaid()) ? "0" : "1");
            courseListView.showQuizTestSeries(quizTestSeriesDataModel);
            Logger2.log("test series id: %s", quizTestSeriesDataModel.getId());
            courseListView.showCourseProgress();
        }
    }

    public interface TestSeriesActions {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) viewHolder;
        final QuizTestSeriesDataModel quizTestSeriesDataModel = this.items.get(i);
        boolean hasOffer = false;
        // hasOffer holds when isPaid is "0" and the offer price is above zero, e.g. "0" and "149";
        // it drives the purchase button, the second button's visibility and the row click
        // listener.
        if (quizTestSeriesDataModel.getIsPaid().equals("0") && Integer.parseInt(quizTestSeriesDataModel.getOfferPrice()) > 0) {
            hasOffer = true;
        }
        // Even positions get white and odd ones grey, and both branches set a color, so recycled
        // rows never keep the old one.
        if (i % 2 == 0) {
            CourseRowBinding courseRowBinding = testSeriesViewHolder.binding;
            ((LinearLayout) courseRowBinding.attemptLayout).setBackgroundColor(courseRowBinding.getLinearRoot().getResources().getColor(R.color.white));
        } else {
            CourseRowBinding rowBinding = testSeriesViewHolder.binding;
            ((LinearLayout) rowBinding.attemptLayout).setBackgroundColor(rowBinding.getLinearRoot().getResources().getColor(R.color.background_list_grey));
        }
        AppUtils.loadImageWithPlaceholder(testSeriesViewHolder.binding.getLinearRoot().getContext(), testSeriesViewHolder.binding.attemptIcon, quizTestSeriesDataModel.getLogo());
        testSeriesViewHolder.binding.attemptCount.setText(quizTestSeriesDataModel.getTitle());
        ((LinearLayout) testSeriesViewHolder.binding.viewCountLayout).setVisibility(8);
        // Shown only when config allows and the row has an offer. The row layout is then disabled,
        // so Android does not perform its click; the other branch re-enables it for recycled rows.
        if (AppConfig.isTestSeriesPurchaseButtonEnabled() && hasOffer) {
            ((Button) testSeriesViewHolder.binding.quizImage).setVisibility(0);
            ((LinearLayout) testSeriesViewHolder.binding.attemptLayout).setEnabled(false);
        } else {
            ((Button) testSeriesViewHolder.binding.quizImage).setVisibility(8);
            ((LinearLayout) testSeriesViewHolder.binding.attemptLayout).setEnabled(true);
        }
        // Counts are shown only when all four fields are present and non-empty; otherwise
        // quizTitle is cleared.
        if (!(quizTestSeriesDataModel.getFreetest() == null || quizTestSeriesDataModel.getTotaltesttitle() == null || quizTestSeriesDataModel.getFreetestpdf() == null || quizTestSeriesDataModel.getPaidtestpdf() == null || quizTestSeriesDataModel.getFreetest().isEmpty() || quizTestSeriesDataModel.getTotaltesttitle().isEmpty() || quizTestSeriesDataModel.getFreetestpdf().isEmpty() || quizTestSeriesDataModel.getPaidtestpdf().isEmpty())) {
            // freeCount adds free tests and free PDFs; premiumCount subtracts that sum from paid
            // PDFs plus total tests. For example, freetest 2, freetestpdf 1, paidtestpdf 3 and
            // totaltesttitle 10 give 3 free and 10 premium. A non-numeric field throws
            // NumberFormatException.
            int freeCount = Integer.parseInt(quizTestSeriesDataModel.getFreetest()) + Integer.parseInt(quizTestSeriesDataModel.getFreetestpdf());
            int premiumCount = (Integer.parseInt(quizTestSeriesDataModel.getPaidtestpdf()) + Integer.parseInt(quizTestSeriesDataModel.getTotaltesttitle())) - (Integer.parseInt(quizTestSeriesDataModel.getFreetest()) + Integer.parseInt(quizTestSeriesDataModel.getFreetestpdf()));
            // If both counts are zero the text is cleared; if one is zero only the other count is
            // shown; otherwise both counts appear with the free_test_plus string between them.
            if (freeCount == 0 && premiumCount == 0) {
                testSeriesViewHolder.binding.quizTitle.setText("");
            } else if (freeCount == 0) {
                testSeriesViewHolder.binding.quizTitle.setText(String.format("%s %s", new Object[]{Integer.valueOf(premiumCount), testSeriesViewHolder.binding.getLinearRoot().getResources().getString(R.string.premium_tests)}));
            } else if (premiumCount == 0) {
                testSeriesViewHolder.binding.quizTitle.setText(String.format("%s %s", new Object[]{Integer.valueOf(freeCount), testSeriesViewHolder.binding.getLinearRoot().getResources().getString(R.string.free_test)}));
            } else {
                testSeriesViewHolder.binding.quizTitle.setText(String.format("%s %s %s %s", new Object[]{Integer.valueOf(freeCount), testSeriesViewHolder.binding.getLinearRoot().getResources().getString(R.string.free_test_plus), Integer.valueOf(premiumCount), testSeriesViewHolder.binding.getLinearRoot().getResources().getString(R.string.premium_tests)}));
            }
        } else {
            testSeriesViewHolder.binding.quizTitle.setText("");
        }
        ((LinearLayout) testSeriesViewHolder.binding.attemptLayout).setOnClickListener(new ItemClickListener(this, hasOffer, quizTestSeriesDataModel, 0));
        ((Button) testSeriesViewHolder.binding.quizImage).setOnClickListener(new DispatchingClickListener(this, quizTestSeriesDataModel, 18));
        ((LinearLayout) testSeriesViewHolder.binding.viewCountLayout).setOnClickListener(new IndexedClickListener(this, i, 6));
        ((Button) testSeriesViewHolder.binding.secondAttemptIcon).setVisibility(hasOffer ? 0 : 8);
        ((Button) testSeriesViewHolder.binding.secondAttemptIcon).setOnClickListener(new ViewClickDispatcher(this, quizTestSeriesDataModel, 8));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TestSeriesViewHolder(CourseRowBinding.bindPurchase(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_test_series, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
