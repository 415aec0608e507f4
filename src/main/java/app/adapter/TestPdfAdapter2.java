/*
 * Lists the tests of a test series, where each null entry in the list becomes a loading row. Each
 * test row shows its counts, a lock state and an action label. The label comes from the listener:
 * whether the test was attempted and whether its OMR model says it is complete. addItems appends
 * tests and refreshes the whole list. The action and reattempt buttons get click listeners built
 * from this adapter and the row's item.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;

import app.binding.DialogBinding;
import app.callback2.BaseView;
import app.config.AppConfig;
import app.layout.ViewInflater;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class TestPdfAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May hold null entries; getItemViewType turns each one into a loading row, and binding reads
     * items only for test rows.
     */
    public List<TestPdfModel> items = new ArrayList<>();
    public final Context context;
    public final TestPdfListener listener;
    /**
     * When null, no logo is loaded into the row images.
     */
    public final TestSeriesModel testSeries;
    /**
     * Read only in the content-lock check of onBindViewHolder, where null is treated the same as
     * "0".
     */
    public final String filterTag;

    /**
     * Binding calls isAttempted and getOmrModel for every test row. getOmrModel must return a
     * non-null model whenever isAttempted is true, because its getCompleted result is read
     * directly.
     */
    public interface TestPdfListener extends BaseView {
        void showResult(TestPdfModel testPdfModel);

        void showOmrStatus(OMRTestStatus omrTestStatus);

        void startTest(TestPdfModel testPdfModel, boolean isMock);

        void openTest(TestPdfModel testPdfModel, boolean isSkip, boolean isMock);

        void openPdf(TestPdfModel testPdfModel);

        boolean isAttempted(TestPdfModel testPdfModel);

        TestOmrModel getOmrModel(TestPdfModel testPdfModel);
    }


    public TestPdfAdapter2(Context context, TestSeriesModel testSeries, String filterTag, TestPdfListener listener) {
        this.context = context;
        this.testSeries = testSeries;
        this.filterTag = filterTag;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item maps to type 1 and any real item to type 0; onCreateViewHolder and
        // onBindViewHolder both depend on this split.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the loading layout, so only type 0 yields a test row.
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, R.layout.element_test_pdf, parent, false);
            return new TestPdfViewHolder(view);
        } else {
            View view = ViewInflater.inflate(parent, R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class TestPdfViewHolder extends RecyclerView.ViewHolder {

        public final DialogBinding binding;

        public TestPdfViewHolder(View itemView) {
            super(itemView);

            // id tracks the lookup in progress, so the exception names the first missing view; for
            // example, it reports lock when image exists but lock does not.
            int id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
            if (image != null) {
                id = R.id.lock;
                ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
                if (lock != null) {
                    id = R.id.main_card;
                    CardView mainCard = (CardView) ViewFinder.findChildViewById(itemView, R.id.main_card);
                    if (mainCard != null) {
                        id = R.id.marks;
                        TextView marks = (TextView) ViewFinder.findChildViewById(itemView, R.id.marks);
                        if (marks != null) {
                            id = R.id.minutes;
                            TextView minutes = (TextView) ViewFinder.findChildViewById(itemView, R.id.minutes);
                            if (minutes != null) {
                                id = R.id.name;
                                TextView name = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
                                if (name != null) {
                                    id = R.id.questions;
                                    TextView questions = (TextView) ViewFinder.findChildViewById(itemView, R.id.questions);
                                    if (questions != null) {
                                        id = R.id.reattempt;
                                        LinearLayout reattempt = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.reattempt);
                                        if (reattempt != null) {
                                            id = R.id.subtitle;
                                            TextView subtitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.subtitle);
                                            if (subtitle != null) {
                                                id = R.id.view_pdf;
                                                LinearLayout viewPdf = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.view_pdf);
                                                if (viewPdf != null) {
                                                    id = R.id.view_pdf_text;
                                                    TextView viewPdfText = (TextView) ViewFinder.findChildViewById(itemView, R.id.view_pdf_text);
                                                    if (viewPdfText != null) {
                                                        // The root must be a RelativeLayout.
                                                        // onBindViewHolder casts several binding fields back
                                                        // to the exact view types found here, so the order
                                                        // of arguments must match those fields.
                                                        binding = new DialogBinding((RelativeLayout) itemView, image, lock, mainCard,
                                                                marks, minutes, name, questions, reattempt, subtitle, viewPdf,
                                                                viewPdfText);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended ones; a null element in the
     * list adds a loading row.
     */
    public void addItems(List<TestPdfModel> demoTestSeriesModels) {
        items.addAll(demoTestSeriesModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows need no binding, so they skip everything below.
        if (viewHolder instanceof TestPdfViewHolder) {
            TestPdfViewHolder holder = (TestPdfViewHolder) viewHolder;
            TestPdfModel item = items.get(position);

            if (testSeries != null) {
                // Every test row shows the series logo rather than an image of its own.
                AppUtils.loadImageWithPlaceholder(context, (ImageView) holder.binding.image, testSeries.getLogo());
            }

            holder.binding.messageView.setText(item.getTitle());
            // captionView also receives the title but is hidden right after.
            holder.binding.captionView.setText(item.getTitle());
            holder.binding.captionView.setVisibility(View.GONE);
            // The %s format prints a null count as "null", giving for example "null Questions".
            holder.binding.hintView.setText(String.format("%s Questions", item.getQuestions()));
            holder.binding.titleView.setText(String.format("%s Marks", item.getMarks()));
            holder.binding.subtitleView.setText(String.format("%s Minutes", item.getTime()));

            if (!AppUtils.isNullOrEmpty(item.getType()) && item.getType().equalsIgnoreCase("omr")) {
                ((TextView) holder.binding.viewPdfText).setText("Attempt");
            } else {
                ((TextView) holder.binding.viewPdfText).setText("View PDF");
            }

            // Visibility is set in both branches because a recycled row would otherwise keep the
            // previous item's reattempt button state.
            if (listener.isAttempted(item)) {
                ((LinearLayout) holder.binding.reattempt).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) holder.binding.reattempt).setVisibility(View.GONE);
            }

            // There are three states. A completed attempt shows the view_results label and
            // activates the button only when showResult is "1". An attempt in progress shows
            // resume_test, and anything else shows attempt. getOmrModel is called only after
            // isAttempted returns true.
            if (listener.isAttempted(item) && listener.getOmrModel(item).getCompleted()) {
                ((TextView) holder.binding.viewPdfText).setText(context.getResources().getString(R.string.view_results));
                ((LinearLayout) holder.binding.viewPdf).setActivated("1".equals(item.getShowResult()));
            } else if (listener.isAttempted(item)) {
                ((TextView) holder.binding.viewPdfText).setText(context.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) holder.binding.viewPdfText).setText(context.getResources().getString(R.string.attempt));
            }

            ((LinearLayout) holder.binding.viewPdf).setOnClickListener(new PdfRowClickListener(this, item, 10));
            ((LinearLayout) holder.binding.reattempt).setOnClickListener(new ViewClickDispatcher(this, item, 13));

            // When content lock is disabled this block is skipped, and the lock, alpha, image and
            // button colour keep their layout defaults.
            if (AppConfig.isContentLockEnabled()) {
                // paid tests stay locked unless a non-"0" tag was passed in
                if ("0".equals(item.getFreeFlag()) && (filterTag == null || "0".equals(filterTag))) {
                    ((ImageView) holder.binding.lock).setVisibility(View.VISIBLE);
                    ((CardView) holder.binding.mainCard).setAlpha(0.8f);
                    ((ImageView) holder.binding.image).setVisibility(View.GONE);
                    ((LinearLayout) holder.binding.viewPdf).setBackgroundColor(context.getResources().getColor(R.color.gray));
                } else {
                    ((ImageView) holder.binding.lock).setVisibility(View.GONE);
                    ((CardView) holder.binding.mainCard).setAlpha(1f);
                    ((ImageView) holder.binding.image).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.binding.viewPdf).setBackgroundColor(context.getResources().getColor(R.color.button_yellow));
                }
            }
        }
    }
}
