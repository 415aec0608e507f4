/*
 * Shows the subjective tests of a test series as cards, with null entries in the list drawn as
 * loading placeholders. addTests appends to a list the adapter owns and redraws. getItemViewType
 * returns 1 for a null entry and 0 otherwise; onCreateViewHolder builds an ElementPdfBinding card
 * for type 0 or a LoadingBinding row for any other type, and onBindViewHolder fills only card
 * holders. Each card shows question, mark and minute counts, a lock look when
 * AppConfig.isLockEnabled(), an upcoming-time banner, and a status worked out from the test's
 * start and end times against a clock value read at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

import app.binding.ElementPdfBinding;
import app.callback2.TestSeriesView;
import app.config.AppConfig;
import app.codec.LoadingBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SubjectiveTestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared with "0" together with each test's free flag to choose the locked look. A null
     * value always gives the unlocked look.
     */
    public final String accessFlag;
    public final Context context;
    /**
     * Both formats are built without a locale or time zone, so they use the device defaults.
     */
    public final SimpleDateFormat displayDateFormat;
    public final SimpleDateFormat inputDateFormat;
    public final TestSeriesView listener;
    /**
     * Read once in the constructor. The status check compares against this stored value, not
     * against the clock at bind time.
     */
    public Long now;
    /**
     * May be null, in which case the series logo is not loaded.
     */
    public TestSeriesModel testSeries;
    /**
     * Starts empty and is owned by the adapter; a null entry stands for a loading row.
     */
    public List<TestSubjectiveModel> subjectiveTests;

    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(LoadingBinding loadingBinding) {
            super(loadingBinding.getRoot());
        }
    }

    public static final class SubjectiveViewHolder extends RecyclerView.ViewHolder {
        public final ElementPdfBinding binding;

        public SubjectiveViewHolder(ElementPdfBinding elementPdfBinding) {
            super(elementPdfBinding.getContainer());
            this.binding = elementPdfBinding;
        }
    }

    public SubjectiveTestsAdapter(Context context, TestSeriesView testSeriesView, TestSeriesModel testSeriesModel, String str) {
        this.context = context;
        this.listener = testSeriesView;
        this.testSeries = testSeriesModel;
        this.accessFlag = str;
        this.inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // HH gives a 24-hour hour and a adds the AM/PM marker, so 14:30 is shown as 14:30 PM.
        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a");
        this.now = Long.valueOf(System.currentTimeMillis());
        this.subjectiveTests = new ArrayList();
    }

    /**
     * Appends rather than replaces, so passing the same tests twice shows them twice.
     * notifyDataSetChanged then redraws every row.
     */
    public final void addTests(List<TestSubjectiveModel> list) {
        this.subjectiveTests.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.subjectiveTests.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // 1 selects the placeholder in onCreateViewHolder and 0 selects the test card.
        return this.subjectiveTests.get(i) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Placeholder holders have nothing to bind and are skipped.
        if (holder instanceof SubjectiveViewHolder) {
            SubjectiveViewHolder subjectiveViewHolder = (SubjectiveViewHolder) holder;
            TestSubjectiveModel testSubjectiveModel = this.subjectiveTests.get(i);
            if (this.testSeries != null) {
                AppUtils.loadImageWithPlaceholder(this.context, subjectiveViewHolder.binding.image, this.testSeries.getLogo());
            }
            ((TextView) subjectiveViewHolder.binding.buyButton).setText(testSubjectiveModel.getTitle());
            ((TextView) subjectiveViewHolder.binding.subtitle).setText(testSubjectiveModel.getTitle());
            ((TextView) subjectiveViewHolder.binding.subtitle).setVisibility(8);
            ((TextView) subjectiveViewHolder.binding.itemName).setText(String.format("%s Questions", Arrays.copyOf(new Object[]{testSubjectiveModel.getQuestions()}, 1)));
            // Arrays.copyOf of a one-element array leaves the same single argument, so a count of
            // 25 shows as "25 Questions" and a null count shows as "null Questions".
            subjectiveViewHolder.binding.marks.setText(String.format("%s Marks", Arrays.copyOf(new Object[]{testSubjectiveModel.getMarks()}, 1)));
            subjectiveViewHolder.binding.mrpText.setText(String.format("%s Minutes", Arrays.copyOf(new Object[]{testSubjectiveModel.getTime()}, 1)));
            // A new listener on each bind ties the attempt button to the test now in this row.
            subjectiveViewHolder.binding.attempt.setOnClickListener(new ViewClickDispatcher(this, testSubjectiveModel, 14));
            // With the lock switch off, none of the lock styling below is applied.
            if (AppConfig.isLockEnabled()) {
                // The locked look appears only when the test's free flag is "0" and accessFlag is
                // also "0". For example, free flag "0" with accessFlag "1" still gets the unlocked
                // look.
                if (!"0".equals(testSubjectiveModel.getFreeFlag()) || this.accessFlag == null || !"0".equals(this.accessFlag)) {
                    ((ImageView) subjectiveViewHolder.binding.mrpLayout).setVisibility(8);
                    ((CardView) subjectiveViewHolder.binding.itemView).setAlpha(1.0f);
                    // Unlocked look: the lock icon is gone (8 is View.GONE), the card is at full
                    // opacity, the logo is shown (0 is View.VISIBLE) and the attempt button is
                    // yellow.
                    subjectiveViewHolder.binding.image.setVisibility(0);
                    subjectiveViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.button_yellow));
                } else {
                    ((ImageView) subjectiveViewHolder.binding.mrpLayout).setVisibility(0);
                    ((CardView) subjectiveViewHolder.binding.itemView).setAlpha(0.8f);
                    // Locked look: the lock icon is shown, the card is dimmed to 0.8 alpha, the
                    // logo is hidden and the attempt button turns gray.
                    subjectiveViewHolder.binding.image.setVisibility(8);
                    subjectiveViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
                }
            }
            // Only tests with an upcoming time change the attempt button and the demo banner here.
            if (!AppUtils.isNullOrEmpty(testSubjectiveModel.getUpcomingDateTime())) {
                // Once the upcoming time has passed, the attempt button shows and the banner
                // hides. Before that, the banner reads the live_on string followed by the time
                // reformatted with displayDateFormat.
                if (AppUtils.isPastDateWithFormat(testSubjectiveModel.getUpcomingDateTime(), this.inputDateFormat)) {
                    subjectiveViewHolder.binding.attempt.setVisibility(0);
                    ((LinearLayout) subjectiveViewHolder.binding.demo).setVisibility(8);
                } else {
                    subjectiveViewHolder.binding.attempt.setVisibility(8);
                    ((LinearLayout) subjectiveViewHolder.binding.demo).setVisibility(0);
                    try {
                        ((TextView) subjectiveViewHolder.binding.viewButton).setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(this.inputDateFormat.parse(testSubjectiveModel.getUpcomingDateTime()))}, 2)));
                    } catch (ParseException e) {
                        // A parse failure only prints the stack trace and leaves the banner text
                        // unchanged.
                        e.printStackTrace();
                    }
                }
            }
            // parseTime holds the test's start and parseTime2 its end, both as long values
            // compared with now below.
            long parseTime = AppUtils.parseTime(testSubjectiveModel.getDateTime(), this.inputDateFormat);
            long parseTime2 = AppUtils.parseTime(testSubjectiveModel.getEndDateTime(), this.inputDateFormat);
            Long l = this.now;
            // The test counts as open when now lies between start and end, when start equals end,
            // or when now has reached a start that is later than the end. Worked numbers: start
            // 100, end 200, now 150 is open; start 300, end 200, now 350 is open; start 100, end
            // 200, now 250 fails all three and falls to the checks below.
            if ((l >= parseTime && l <= parseTime2) || parseTime == parseTime2 || (l >= parseTime && parseTime > parseTime2)) {
                ((TextView) subjectiveViewHolder.binding.testStatus).setVisibility(8);
                // Open tests hide the status line, enable the card and show the attempt button.
                // Because this runs after the upcoming block, it shows attempt even if that block
                // hid it.
                subjectiveViewHolder.binding.getContainer().setEnabled(true);
                subjectiveViewHolder.binding.attempt.setVisibility(0);
            } else if (AppUtils.isFutureDate(testSubjectiveModel.getDateTime())) {
                ((TextView) subjectiveViewHolder.binding.testStatus).setVisibility(0);
                ((TextView) subjectiveViewHolder.binding.testStatus).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                // A start still in the future shows test_hasnt_started_yet, disables the card and
                // hides attempt.
                subjectiveViewHolder.binding.getContainer().setEnabled(false);
                subjectiveViewHolder.binding.attempt.setVisibility(8);
            } else if (AppUtils.isPastDate(testSubjectiveModel.getEndDateTime()) && parseTime <= parseTime2) {
                ((TextView) subjectiveViewHolder.binding.testStatus).setVisibility(0);
                ((TextView) subjectiveViewHolder.binding.testStatus).setText(this.context.getResources().getString(R.string.test_has_ended));
                // An ended test still enables the card and shows attempt; only the test_has_ended
                // label sets it apart from an open one. The start <= end condition keeps reversed
                // windows out of this branch.
                subjectiveViewHolder.binding.getContainer().setEnabled(true);
                subjectiveViewHolder.binding.attempt.setVisibility(0);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // Type 0 is a test card; any other type, which getItemViewType gives only as 1 for null
        // entries, gets a loading row.
        if (i == 0) {
            View view = from.inflate(R.layout.element_test_subjective, viewGroup, false);
            // Id of the view being looked up, reported if it is missing
            int missingId = R.id.attempt;
            // Each lookup first stores its id in missingId, so when a lookup returns null the
            // chain falls through with that id. If the lock view is absent, for instance, the
            // exception names R.id.lock.
            LinearLayout attempt = (LinearLayout) ViewFinder.findChildViewById(view, R.id.attempt);
            if (attempt != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    missingId = R.id.lock;
                    ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                    if (lock != null) {
                        missingId = R.id.main_card;
                        CardView mainCard = (CardView) ViewFinder.findChildViewById(view, R.id.main_card);
                        if (mainCard != null) {
                            missingId = R.id.marks;
                            TextView marks = (TextView) ViewFinder.findChildViewById(view, R.id.marks);
                            if (marks != null) {
                                missingId = R.id.minutes;
                                TextView minutes = (TextView) ViewFinder.findChildViewById(view, R.id.minutes);
                                if (minutes != null) {
                                    missingId = R.id.name;
                                    TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                                    if (name != null) {
                                        missingId = R.id.questions;
                                        TextView questions = (TextView) ViewFinder.findChildViewById(view, R.id.questions);
                                        if (questions != null) {
                                            missingId = R.id.subtitle;
                                            TextView subtitle = (TextView) ViewFinder.findChildViewById(view, R.id.subtitle);
                                            if (subtitle != null) {
                                                missingId = R.id.test_status;
                                                TextView testStatus = (TextView) ViewFinder.findChildViewById(view, R.id.test_status);
                                                if (testStatus != null) {
                                                    missingId = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                            R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        missingId = R.id.upcoming_text;
                                                        TextView upcomingText = (TextView) ViewFinder.findChildViewById(view,
                                                                R.id.upcoming_text);
                                                        if (upcomingText != null) {
                                                            // The inflated root is cast to RelativeLayout, so
                                                            // element_test_subjective must have one at its top.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            // All twelve children were found, and the binding is
                                                            // built from them in this order.
                                                            ElementPdfBinding binding = new ElementPdfBinding(root, attempt, image, lock, mainCard,
                                                                    marks, minutes, name, questions, subtitle, testStatus, upcomingLayout,
                                                                    upcomingText);
                                                            return new SubjectiveViewHolder(binding);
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
            }
            // getResourceName turns the id into its full resource name for the message. This line
            // is reached only when a required child is missing.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        return new PlaceholderViewHolder(LoadingBinding.inflate(from, viewGroup));
    }
}
