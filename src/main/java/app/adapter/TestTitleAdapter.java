/*
 * Lists the tests of a test series and decides, per row, which actions to show. The decision uses
 * the test's state, its time window, any upcoming date and whether the test is locked. Tests
 * arrive through addTests, with null entries becoming loading rows. onBindViewHolder then runs a
 * fixed sequence of passes on each recycled row: text fields, solution PDF, duration, reattempt,
 * attempt label, time window, upcoming date, click handlers and lock. Later passes override
 * earlier ones on the same views, so their order matters.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TestTitleBinding;
import app.callback2.BaseView;
import app.callback2.TestSeriesView;
import app.config.AppConfig;
import app.layout.ViewInflater;
import app.listeners.CourseClickListener;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import com.acharya.classes.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TestTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Pattern for the server's start, end and upcoming times, including a zone; it also parses the
     * upcoming time before displayDateFormat reformats it.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    public final TestSeriesView accessHelper;
    public final TestActionListener callback;
    public final Context context;
    /**
     * Captured once when the adapter is built, not at each bind, so the time-window checks compare
     * against construction time.
     */
    public Long currentTime = Long.valueOf(System.currentTimeMillis());
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    public final String lockId;
    public final BaseView listener;
    /**
     * Adapter-wide, not per row: once any bind sets it, later binds of other rows also see true
     * and skip the attempt-colour reset in the unlocked branch.
     */
    public boolean showingResults = false;
    public TestSeriesModel testSeries;
    public List<TestTitleModel> testTitles;

    public interface TestActionListener {
        void onTestAction();
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {
        public final TestTitleBinding binding;

        public TestTitleViewHolder(View view) {
            super(view);
            // i is set before each lookup, so when one returns null the exception names that ID;
            // the order here is the order of the checks.
            int i = R.id.attempt;
            LinearLayout attempt = (LinearLayout) ViewFinder.findChildViewById(view, R.id.attempt);

            if (attempt != null) {
                i = R.id.attempt_text;
                TextView attemptText = (TextView) ViewFinder.findChildViewById(view, R.id.attempt_text);

                if (attemptText != null) {
                    i = R.id.attmepts;
                    TextView attempts = (TextView) ViewFinder.findChildViewById(view, R.id.attmepts);

                    if (attempts != null) {
                        i = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);

                        if (image != null) {
                            i = R.id.lock;
                            ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);

                            if (lock != null) {
                                // The root must be a CardView or this cast throws; it is passed
                                // twice to the binding.
                                CardView cardView = (CardView) view;
                                i = R.id.marks;
                                TextView marks = (TextView) ViewFinder.findChildViewById(view, R.id.marks);

                                if (marks != null) {
                                    i = R.id.minutes;
                                    TextView minutes = (TextView) ViewFinder.findChildViewById(view, R.id.minutes);

                                    if (minutes != null) {
                                        i = R.id.name;
                                        TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);

                                        if (name != null) {
                                            i = R.id.questions;
                                            TextView questions = (TextView) ViewFinder.findChildViewById(view, R.id.questions);

                                            if (questions != null) {
                                                i = R.id.reattempt;
                                                LinearLayout reattempt = (LinearLayout) ViewFinder.findChildViewById(view, R.id.reattempt);

                                                if (reattempt != null) {
                                                    i = R.id.report;
                                                    LinearLayout report = (LinearLayout) ViewFinder.findChildViewById(view, R.id.report);

                                                    if (report != null) {
                                                        i = R.id.solution;
                                                        LinearLayout solution = (LinearLayout) ViewFinder.findChildViewById(view, R.id.solution);

                                                        if (solution != null) {
                                                            i = R.id.space;
                                                            View space = ViewFinder.findChildViewById(view, R.id.space);

                                                            if (space != null) {
                                                                i = R.id.subtitle;
                                                                TextView subtitle = (TextView) ViewFinder.findChildViewById(view, R.id.subtitle);

                                                                if (subtitle != null) {
                                                                    i = R.id.test_status;
                                                                    TextView testStatus = (TextView) ViewFinder.findChildViewById(view, R.id.test_status);

                                                                    if (testStatus != null) {
                                                                        i = R.id.upcoming_layout;
                                                                        LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.upcoming_layout);

                                                                        if (upcomingLayout != null) {
                                                                            i = R.id.upcoming_text;
                                                                            TextView upcomingText = (TextView) ViewFinder.findChildViewById(view, R.id.upcoming_text);

                                                                            if (upcomingText != null) {
                                                                                i = R.id.view_pdf;
                                                                                LinearLayout viewPdf = (LinearLayout) ViewFinder.findChildViewById(view, R.id.view_pdf);

                                                                                if (viewPdf != null) {
                                                                                    this.binding = new TestTitleBinding(
                                                                                            cardView, attempt, attemptText, attempts,
                                                                                            image, lock, cardView, marks,
                                                                                            minutes, name, questions, reattempt,
                                                                                            report, solution, space, subtitle,
                                                                                            testStatus, upcomingLayout, upcomingText, viewPdf
                                                                                    );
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
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
    }

    public TestTitleAdapter(Context context, TestSeriesView accessHelper, TestSeriesModel testSeries, TestActionListener callback, String lockId) {
        // The context must implement BaseView, or construction fails with a ClassCastException.
        this.listener = (BaseView) context;
        this.testTitles = new ArrayList();
        this.context = context;
        this.accessHelper = accessHelper;
        this.testSeries = testSeries;
        this.callback = callback;
        this.lockId = lockId;
    }

    public void addTests(List<TestTitleModel> testTitles) {
        // Unlike a range insert, this rebinds every row, which re-runs the time-window and lock
        // logic for existing rows too.
        this.testTitles.addAll(testTitles);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean hideButtons = false;
        // Loading rows are left untouched.
        if (viewHolder instanceof TestTitleViewHolder) {
            TestTitleViewHolder testTitleViewHolder = (TestTitleViewHolder) viewHolder;
            TestTitleModel testTitleModel = this.testTitles.get(i);
            // The logo load is skipped when no series was given.
            if (this.testSeries != null) {
                Glide.with(this.context)
                        .load(this.testSeries.getLogo())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) testTitleViewHolder.binding.image);
            }
            testTitleViewHolder.binding.name.setText(testTitleModel.getTitle());
            testTitleViewHolder.binding.subtitle.setText(testTitleModel.getTitle());
            // The subtitle gets the same title but is hidden; 8 is View.GONE and 0 is View.VISIBLE
            // throughout.
            testTitleViewHolder.binding.subtitle.setVisibility(8);
            testTitleViewHolder.binding.questions.setText(String.format("%s %s", new Object[]{testTitleModel.getQuestions(), this.context.getResources().getString(R.string.questions)}));
            testTitleViewHolder.binding.marks.setText(String.format("%s %s", new Object[]{testTitleModel.getMarks(), this.context.getResources().getString(R.string.marks)}));
            // Displayed attempt count grows with the days elapsed since a fixed start date
            String baseDate = "01/06/2020";
            // Fallback for a failed parse, so daysBetween always receives a non-null date.
            Date date = Calendar.getInstance().getTime();
            try {
                date = new SimpleDateFormat("dd/MM/yyyy").parse(baseDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long days = AppUtils.daysBetween(date, Calendar.getInstance().getTime());
            // Even positions use the smaller multiplier: 30 days give 67350 on row 0 and 68280 on
            // row 1.
            long scaledDays = (i % 2 == 0 ? 2245 : 2276) * days;
            // The test ID must be a numeric string; with ID 12 and 67350 scaled days the count is
            // 67362.
            long attemptCount = Long.parseLong(testTitleModel.getId()) + scaledDays;
            // The threshold tests scaledDays, not the final count: 45 days on an even row give
            // 101025 and take the other branch.
            if (scaledDays < 100000) {
                testTitleViewHolder.binding.attempts.setText(String.format("%s %s", new Object[]{Long.valueOf(attemptCount), this.context.getResources().getString(R.string.attempts)}));
            } else {
                testTitleViewHolder.binding.attempts.setText(String.format("%d %s", new Object[]{Integer.valueOf(R.string.view_cap), this.context.getResources().getString(R.string.attempts)}));
            }
            // The attempts line is hidden whichever text was set.
            testTitleViewHolder.binding.attempts.setVisibility(8);
            // The PDF link drives both the view-PDF and solution controls, so they are shown or
            // hidden together.
            if (testTitleModel.getPdfUrl() == null || testTitleModel.getPdfUrl().length() <= 0) {
                testTitleViewHolder.binding.viewPdf.setVisibility(8);
                testTitleViewHolder.binding.solution.setVisibility(8);
            } else {
                testTitleViewHolder.binding.viewPdf.setVisibility(0);
                testTitleViewHolder.binding.solution.setVisibility(0);
            }
            int index = 0;
            // Durations joined by + or , are summed as minutes: 30+45 gives 75 and 20,20,20 gives
            // 60. Each part must be a plain integer with no spaces, or parseInt throws. + is
            // tested first, so a string mixing both separators splits only on +.
            if (testTitleModel.getTime().contains("+")) {
                String[] split = testTitleModel.getTime().split("\\+");
                int length = split.length;
                int totalMinutes = 0;
                while (index < length) {
                    totalMinutes += Integer.parseInt(split[index]);
                    index++;
                }
                testTitleViewHolder.binding.minutes.setText(String.format("%d %s", new Object[]{Integer.valueOf(totalMinutes), this.context.getResources().getString(R.string.minutes)}));
            } else if (testTitleModel.getTime().contains(",")) {
                String[] split = testTitleModel.getTime().split(",");
                int length = split.length;
                int totalMinutes = 0;
                while (index < length) {
                    totalMinutes += Integer.parseInt(split[index]);
                    index++;
                }
                testTitleViewHolder.binding.minutes.setText(String.format("%d %s", new Object[]{Integer.valueOf(totalMinutes), this.context.getResources().getString(R.string.minutes)}));
            } else {
                // A single value is shown as given, without parsing.
                testTitleViewHolder.binding.minutes.setText(String.format("%s %s", new Object[]{testTitleModel.getTime(), this.context.getResources().getString(R.string.minutes)}));
            }
            // Reattempt needs the test to be selected locally or completed, and attempts to be
            // enabled; the time-window and lock passes below can hide it again.
            if ((this.accessHelper.isTestTitleSelected(testTitleModel) || testTitleModel.isCompleted()) && "1".equals(testTitleModel.getAttemptEnabled())) {
                testTitleViewHolder.binding.reattempt.setVisibility(0);
            } else {
                testTitleViewHolder.binding.reattempt.setVisibility(8);
            }
            // Reset first because rows are recycled; a reused row could otherwise keep the result
            // colour from another test.
            testTitleViewHolder.binding.attempt.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.root).getContext(), R.color.test_title_attempt_color));
            // getTestPaper is reached only when the test is selected locally, because the &&
            // short-circuits.
            if ((this.accessHelper.isTestTitleSelected(testTitleModel) && this.accessHelper.getTestPaper(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                testTitleViewHolder.binding.attemptText.setText(this.context.getResources().getString(R.string.view_results));
                testTitleViewHolder.binding.attempt.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.root).getContext(), R.color.test_title_view_result_color));
                this.showingResults = true;
                // Activated follows the show-result flag here, while the resume and attempt labels
                // follow the attempt-enabled flag.
                testTitleViewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getShowResult()));
            } else if (this.accessHelper.isTestTitleSelected(testTitleModel) || testTitleModel.isAttempted()) {
                testTitleViewHolder.binding.attemptText.setText(this.context.getResources().getString(R.string.resume_test));
                testTitleViewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            } else {
                testTitleViewHolder.binding.attemptText.setText(this.context.getResources().getString(R.string.attempt));
                testTitleViewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            }
            // Start and end are compared directly with currentTime and with each other below.
            long startTime = AppUtils.parseTime(testTitleModel.getDateTime(), this.apiDateFormat);
            long endTime = AppUtils.parseTime(testTitleModel.getEndDateTime(), this.apiDateFormat);
            Logger2.log("Current Time - %s", this.currentTime);
            // The test is open when now is inside the window, when start equals end, or when now
            // is past start and end lies before start. For example, start 1000, end 2000, now 1500
            // is open, and start 3000, end 2000, now 3500 is open by the last clause.
            if ((this.currentTime.longValue() >= startTime && this.currentTime.longValue() <= endTime) || startTime == endTime || (this.currentTime.longValue() >= startTime && startTime > endTime)) {
                testTitleViewHolder.binding.testStatus.setVisibility(8);
                ((CardView) testTitleViewHolder.binding.root).setEnabled(true);
                testTitleViewHolder.binding.attempt.setVisibility(0);
            } else {
                // isFutureDate and isPastDate get the raw strings rather than the times parsed
                // above.
                if (AppUtils.isFutureDate(testTitleModel.getDateTime())) {
                    testTitleViewHolder.binding.testStatus.setVisibility(0);
                    testTitleViewHolder.binding.testStatus.setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                    ((CardView) testTitleViewHolder.binding.root).setEnabled(false);
                    testTitleViewHolder.binding.attempt.setVisibility(8);
                    testTitleViewHolder.binding.reattempt.setVisibility(8);
                } else if (AppUtils.isPastDate(testTitleModel.getEndDateTime()) && startTime <= endTime) {
                    testTitleViewHolder.binding.testStatus.setVisibility(0);
                    testTitleViewHolder.binding.attemptText.setText(this.context.getResources().getString(R.string.view_results));
                    testTitleViewHolder.binding.attempt.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.root).getContext(), R.color.test_title_view_result_color));
                    this.showingResults = true;
                    testTitleViewHolder.binding.testStatus.setText(this.context.getResources().getString(R.string.test_has_ended));
                    ((CardView) testTitleViewHolder.binding.root).setEnabled(true);
                    testTitleViewHolder.binding.attempt.setVisibility(0);
                    testTitleViewHolder.binding.reattempt.setVisibility(8);
                }
            }
            // Runs after the window pass, so an upcoming date overrides the attempt visibility
            // decided above.
            if (!AppUtils.isNullOrEmpty(testTitleModel.getUpcomingDateTime())) {
                if (AppUtils.isPastDateWithFormat(testTitleModel.getUpcomingDateTime(), this.apiDateFormat)) {
                    testTitleViewHolder.binding.attempt.setVisibility(0);
                    testTitleViewHolder.binding.upcomingLayout.setVisibility(8);
                } else {
                    testTitleViewHolder.binding.attempt.setVisibility(8);
                    testTitleViewHolder.binding.upcomingLayout.setVisibility(0);
                    // If parsing fails, the upcoming layout is still shown and its text keeps
                    // whatever value it held before.
                    try {
                        testTitleViewHolder.binding.upcomingText.setText(String.format("%s %s", new Object[]{this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(this.apiDateFormat.parse(testTitleModel.getUpcomingDateTime()))}));
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            // Each listener gets the adapter, the model and a fixed integer; binding again
            // replaces the previous listener on the recycled row.
            testTitleViewHolder.binding.attempt.setOnClickListener(new CourseClickListener(this, testTitleModel, testTitleViewHolder, 17));
            testTitleViewHolder.binding.reattempt.setOnClickListener(new ViewClickDispatcher(this, testTitleModel, 15));
            testTitleViewHolder.binding.solution.setOnClickListener(new DispatchingClickListener(this, testTitleModel, 22));
            testTitleViewHolder.binding.report.setOnClickListener(new PdfRowClickListener(this, testTitleModel, 12));
            // Refreshed before the lock configuration is read below.
            AppConfig.refresh();
            // A row is unlocked when its free flag is anything other than "0", including null, or
            // when a non-null lockId other than "0" was given. For example, free flag "0" with
            // lockId "5" is unlocked, while free flag "0" with a null lockId is locked.
            if (!"0".equals(testTitleModel.getFreeFlag()) || (this.lockId != null && !"0".equals(this.lockId))) {
                ((ImageView) testTitleViewHolder.binding.lock).setVisibility(8);
                ((CardView) testTitleViewHolder.binding.card).setAlpha(1.0f);
                ((ImageView) testTitleViewHolder.binding.image).setVisibility(0);
                // The attempt colour is reset only if no row has shown results yet; both paths
                // return, so the locked styling below is skipped.
                if (!this.showingResults) {
                    testTitleViewHolder.binding.attempt.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.root).getContext(), R.color.test_title_attempt_color));
                    return;
                }
                return;
            }
            ((ImageView) testTitleViewHolder.binding.lock).setVisibility(0);
            // Buttons are hidden only when locking is enabled and the config flag is exactly "1";
            // otherwise locked rows keep their buttons, dimmed.
            if (AppConfig.isLockEnabled()) {
                hideButtons = Intrinsics.areEqual("1", AppConfig.getConfig().getTest().getHIDE_TEST_BUTTONS_ON_LOCK());
            }
            if (hideButtons) {
                testTitleViewHolder.binding.solution.setVisibility(8);
                testTitleViewHolder.binding.attempt.setVisibility(8);
                testTitleViewHolder.binding.reattempt.setVisibility(8);
            }
            ((CardView) testTitleViewHolder.binding.card).setAlpha(0.8f);
            ((ImageView) testTitleViewHolder.binding.image).setVisibility(8);
            // Grey replaces any result or attempt colour set by the earlier passes.
            testTitleViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 0 gets a test row; every other type gets the loading layout.
        if (i == 0) {
            return new TestTitleViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_test_title, viewGroup, false));
        }
        return new LoadingViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.testTitles.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A null test is a loading row.
        return this.testTitles.get(i) == null ? 1 : 0;
    }
}
