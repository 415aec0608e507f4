/*
 * Shows a finished test's result from an OverviewEntity: score, answer counts, accuracy, time
 * spent, a half-circle pie of time by answer status, a bar chart of answer counts, a per-section
 * list, and optional rank, percentile, cutoff and Telegram-join views. onCreateView creates the
 * TestViewModel. onViewCreated binds the views and fills them only when an overview was passed in,
 * using the view model's selected TestTitleModel for thresholds and visibility flags. Rank is
 * requested from the view model with the score, and showRankAndPercentile writes rank and
 * percentile text from a RankModel. Both charts share chartColors in the order correct, incorrect,
 * unattempted.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import app.adapter.PdfRowClickListener;
import app.adapter.SectionResultAdapter;
import app.callback2.DownloadListView;
import app.util2.AppUtils;
import common.CommonUtils;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import app.config.AppConfig;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ChartDataSet;
import app.logging.Logger2;
import com.github.mikephil.charting.utils.ChartUtils;

import com.acharya.classes.R;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;

public class TestOverviewFragment extends BasePaymentFragment implements DownloadListView {

    public TextView yourScore, correctCount, incorrectCount, accuracy, totalTime, correctTime, incorrectTime, unattemptCount, unattemptTime, sectionTitle, rank, percentile;
    public TextView appName, statsTitle, cutoffText;
    public RecyclerView sectionResultList;
    public SectionResultAdapter sectionAdapter;
    public BarChart barChart;
    public PieChart pieChart;
    public LinearLayout shareLayout;
    public CardView timeCard;
    public ImageView appLogo;
    public LinearLayout rankLayout, percentileLayout, joinTelegram, refreshLayout;
    public Button viewSolution;

    public OverviewEntity overview;
    public TestViewModel viewModel;
    public TestResultActivity testResultActivity;
    public TestOverviewFragment overviewFragment;

    /**
     * Android uses this constructor when it recreates the fragment. The overview then stays null,
     * so onViewCreated skips all result filling and only sets up the solution and refresh buttons.
     */
    public TestOverviewFragment() {
        // Required empty public constructor
    }

    /**
     * The overview held here drives everything onViewCreated shows.
     */
    public TestOverviewFragment(OverviewEntity overview) {
        this.overview = overview;
    }

    /**
     * One color per answer status, in the same order the pie entries and bar entries are added:
     * correct, incorrect, unattempted.
     */
    public final static int[] chartColors = {
            parseHexColor("#30e162"),
            parseHexColor("#f36459"),
            parseHexColor("#BDBDBD")
    };

    /**
     * Parses the hex digits after removing "#" and rebuilds an opaque color from the low 24 bits,
     * so digits beyond six, such as an alpha pair, are dropped. For example, "#102030" gives red
     * 0x10, green 0x20 and blue 0x30.
     */
    public static int parseHexColor(String hex) {
        int rgb = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, (rgb >> 0) & 0xFF);
    }

    /**
     * Splits seconds into whole hours, minutes and seconds, and leaves out only leading zero
     * units. 3725 gives "1 hr 2 min 5 sec", 125 gives "2 min 5 sec", 45 gives "45 sec", 0 gives "0
     * sec", and 3600 still gives "1 hr 0 min 0 sec".
     */
    public final String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            return seconds + " sec";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test_over_view, container, false);
        // Keeps a reference to this fragment that is later handed to viewModel.getTestRank.
        overviewFragment = this;
        // The view model is scoped to this fragment, so each fragment instance gets its own
        // TestViewModel.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        yourScore = view.findViewById(R.id.your_score);
        correctCount = view.findViewById(R.id.correct_count);
        incorrectCount = view.findViewById(R.id.incorrect_count);
        unattemptCount = view.findViewById(R.id.un_attempt_count);
        accuracy = view.findViewById(R.id.accuracy);
        pieChart = view.findViewById(R.id.chart1);
        totalTime = view.findViewById(R.id.total_time);
        correctTime = view.findViewById(R.id.correct_time);
        incorrectTime = view.findViewById(R.id.incorrect_time);
        unattemptTime = view.findViewById(R.id.unattempt_time);
        barChart = view.findViewById(R.id.bar_chart);
        sectionResultList = view.findViewById(R.id.section_result_list);
        timeCard = view.findViewById(R.id.time_card);
        shareLayout = view.findViewById(R.id.share_layout);
        sectionTitle = view.findViewById(R.id.section_title);
        rankLayout = view.findViewById(R.id.rank_layout);
        percentileLayout = view.findViewById(R.id.percentile_layout);
        viewSolution = view.findViewById(R.id.view_solution);
        appLogo = view.findViewById(R.id.app_logo);
        appName = view.findViewById(R.id.app_name);
        statsTitle = view.findViewById(R.id.stats_title);
        joinTelegram = view.findViewById(R.id.join_telegram);
        cutoffText = view.findViewById(R.id.cutoff_text);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // The host is cast to TestResultActivity, so this fragment has to be hosted by that
        // activity or the cast throws ClassCastException.
        testResultActivity = (TestResultActivity) getActivity();

        // The share option is hidden unless the config's SHOW_TEST_RESULT_SHARE is "1". Before the
        // config is loaded, the default "1" keeps it visible.
        if (!CommonUtils.areEqual("1", (AppConfig.isConfigLoaded()) ? AppConfig.getConfig().getTest().getSHOW_TEST_RESULT_SHARE() : "1"))
            shareLayout.setVisibility(View.GONE);
        rank = view.findViewById(R.id.rank);
        percentile = view.findViewById(R.id.percentile);
        // Called before the overview check, so it runs whether or not there is data to show.
        showEmptyState();

        // Check if the overview is not null before accessing its properties
        if (overview != null) {
            Logger2.debug(overview.toString());
            // Accuracy counts only attempted questions: 3 correct and 1 incorrect give 75.0 before
            // AppUtils.roundDown2. With no correct answers the result is 0, which also avoids
            // dividing by zero when nothing was attempted.
            double accuracy_overall = AppUtils.roundDown2(overview.correct > 0 ? overview.correct * 100.0 / (overview.correct + overview.incorrect) : 0);
            yourScore.setText(overview.score + "/" + overview.total);
            correctCount.setText(overview.correct + "");
            incorrectCount.setText(overview.incorrect + "");
            unattemptCount.setText(overview.unattempted + "");
            accuracy.setText(accuracy_overall + "%");
            totalTime.setText(formatDuration(overview.totalTimeConsumed));
            correctTime.setText(formatDuration(overview.correctAnswerTimeConsumed));
            incorrectTime.setText(formatDuration(overview.wrongAnswerTimeConsumed));
            unattemptTime.setText(formatDuration(overview.unAttemptedAnswerTimeConsumed));

            TestTitleModel selectedTestTitle = viewModel.getSelectedTestTitle();
            // The Telegram button appears only when a link exists, the threshold is not "-1",
            // "0.00" or "0" (each of which turns the check off), and the score reaches the
            // threshold. A threshold of "40" with a score of 45 shows it; a score of 39 hides it.
            if(!AppUtils.isNullOrEmpty(selectedTestTitle.getTelegramLink()) && !selectedTestTitle.getTelegramScore().equals("-1") && !selectedTestTitle.getTelegramScore().equals("0.00") && !selectedTestTitle.getTelegramScore().equals("0")) {

                if (overview.score >= Double.parseDouble(selectedTestTitle.getTelegramScore())) {
                    joinTelegram.setVisibility(View.VISIBLE);
                    // Click handling goes to PdfRowClickListener with the selected title and
                    // action code 27.
                    joinTelegram.setOnClickListener(new PdfRowClickListener(this, selectedTestTitle, 27));
                } else
                    joinTelegram.setVisibility(View.GONE);
            } else {
                joinTelegram.setVisibility(View.GONE);
            }

            // Same rule as the Telegram check, applied to the cutoff message: it shows only when a
            // cutoff is set and the score is at least that value.
            if(!AppUtils.isNullOrEmpty(selectedTestTitle.getCutoffScore()) && !selectedTestTitle.getCutoffScore().equals("-1") && !selectedTestTitle.getCutoffScore().equals("0.00") && !selectedTestTitle.getCutoffScore().equals("0")) {

                if (overview.score >= Double.parseDouble(selectedTestTitle.getCutoffScore())) {
                    cutoffText.setVisibility(View.VISIBLE);
                } else
                    cutoffText.setVisibility(View.GONE);
            } else {
                cutoffText.setVisibility(View.GONE);
            }

            // App logo and name show only when APP_DETAILS_IN_RESULT is "1", with a default of "0"
            // before the config loads. The stats title has zero width, so its weight alone sets
            // its share of the row: 1 beside the logo and name, 3 when they are hidden.
            if(CommonUtils.areEqual("1", (AppConfig.isConfigLoaded()) ? AppConfig.getConfig().getTest().getAPP_DETAILS_IN_RESULT() : "0")) {
                appLogo.setVisibility(View.VISIBLE);
                appName.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        0, // Width
                        LinearLayout.LayoutParams.WRAP_CONTENT, // Height
                        1.0f                                   // Weight
                );
                statsTitle.setLayoutParams(layoutParams);
            } else {
                appLogo.setVisibility(View.GONE);
                appName.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        0, // Width
                        LinearLayout.LayoutParams.WRAP_CONTENT, // Height
                        3.0f                                   // Weight
                );
                statsTitle.setLayoutParams(layoutParams);
            }

            // The section title and list are filled only when there are section results, and a new
            // adapter is created on each call.
            if (AppUtils.isListEmpty(overview.sectionOverviewEntityArrayList)) {
                sectionTitle.setVisibility(View.GONE);
            } else {
                sectionTitle.setVisibility(View.VISIBLE);

                sectionAdapter = new SectionResultAdapter(overview.sectionOverviewEntityArrayList);
                sectionResultList.setLayoutManager(new LinearLayoutManager(getContext()));
                sectionResultList.setAdapter(sectionAdapter);
                sectionAdapter.notifyDataSetChanged();
            }

            // The time card and pie chart appear only when some time was recorded, which also
            // gives the percentages below a non-zero divisor.
            if (overview.totalTimeConsumed > 0) {
                timeCard.setVisibility(View.VISIBLE);
                pieChart.setBackgroundColor(Color.WHITE);
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // A bottom margin of minus 65% of the screen height shrinks the space the chart
                // takes in its RelativeLayout, because only the upper half-circle is drawn.
                int fourthHeight = (int)(metrics.heightPixels * 0.65);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pieChart.getLayoutParams();
                params.setMargins(0, 0, 0, -fourthHeight);
                pieChart.setLayoutParams(params);
                long totalSecond = 3853;
                formatDuration(totalSecond);
                pieChart.setUsePercentValues(false);
                pieChart.getDescription().a = false;
                pieChart.setDrawHoleEnabled(true);
                pieChart.setHoleColor(Color.WHITE);
                pieChart.setTransparentCircleColor(Color.WHITE);
                pieChart.setTransparentCircleAlpha(110);
                pieChart.setHoleRadius(58f);
                pieChart.setTransparentCircleRadius(61f);
                pieChart.setDrawCenterText(true);
                pieChart.setRotationEnabled(false);
                pieChart.setHighlightPerTapEnabled(true);
                // A 180-degree maximum angle combined with a 180-degree starting rotation draws
                // the pie as the upper half-circle, starting from the left.
                pieChart.setMaxAngle(180f);
                pieChart.setRotationAngle(180f); // initial rotation
                pieChart.j0.b = (ChartUtils.convertDpToPixel(0)); //set offset
                pieChart.j0.c= (ChartUtils.convertDpToPixel(-20));
                pieChart.setDrawEntryLabels(false);
                ArrayList<PieEntry> values = new ArrayList<>();
                PieDataSet dataSet;
                PieData data;

                float correctPercentage = 0.0f;
                float incorrectPercentage = 0.0f;
                float unattemptedPercentage = 0.0f;

                if (overview.totalTimeConsumed != 0) {
                    // Each slice value is that status's share of the total time as a percentage;
                    // for example, 120 seconds correct out of 300 gives 40.
                    correctPercentage = (overview.correctAnswerTimeConsumed * 100) / overview.totalTimeConsumed;
                    incorrectPercentage = (overview.wrongAnswerTimeConsumed * 100) / overview.totalTimeConsumed;
                    unattemptedPercentage = (overview.unAttemptedAnswerTimeConsumed * 100) / overview.totalTimeConsumed;
                }

                // This entry order has to stay in step with chartColors so each slice gets its
                // status color.
                values.add(new PieEntry(correctPercentage, "Correct"));
                values.add(new PieEntry(incorrectPercentage, "Incorrect"));
                values.add(new PieEntry(unattemptedPercentage, "Unattempted"));

                //set values and labels
                dataSet = new PieDataSet(values);

                dataSet.t = ChartUtils.convertDpToPixel(3f);
                dataSet.u = ChartUtils.convertDpToPixel(5f);

                //set colors of slice
                dataSet.t0(chartColors);

                data = new PieData(dataSet);
                // Slice values are formatted by PieValueFormatter.
                data.i(new PieValueFormatter());
                data.j(0f);

                for (ChartDataSet set : data.i) {
                    set.applyDrawValues();
                }

                for (ChartDataSet set : data.i) {
                    set.applyDrawIcons();
                }
                // The data is attached and the chart redrawn before the opening animation starts.
                pieChart.setData(data);
                pieChart.invalidate();
                pieChart.H.a(1400, Easing.b);

                Legend l = pieChart.getLegend();
                l.h = Legend.LegendVerticalAlignment.TOP;
                l.g = Legend.LegendHorizontalAlignment.CENTER;
                l.i = Legend.LegendOrientation.HORIZONTAL;
                l.j = false;
                l.o = 7f;
                l.p = 0f;
                l.c = ChartUtils.convertDpToPixel(0); //set offset for legend
                pieChart.setEntryLabelColor(Color.WHITE);
                pieChart.setEntryLabelTextSize(12f);
            } else {
                timeCard.setVisibility(View.GONE);
            }

            // The bar chart is shown only when at least one question was counted in some status.
            if (overview.correct + overview.incorrect + overview.unattempted > 0) {
                barChart.setOnChartValueSelectedListener(new CommonUtils());
                barChart.setDrawBarShadow(false);
                barChart.setDrawValueAboveBar(true);
                barChart.getDescription().a = false;
                barChart.getAxisLeft().r = false;
                barChart.getAxisRight().r = false;
                barChart.getAxisLeft().a = false;
                barChart.getAxisRight().a = false;
                barChart.getLegend().a = false;
                 barChart.setMaxVisibleValueCount(60);
                 barChart.setPinchZoom(false);
                 barChart.setDrawGridBackground(false);
                 barChart.H.a(2000, Easing.a);
                 XAxis xAxis = barChart.getXAxis();
                 xAxis.E = XAxis.XAxisPosition.BOTTOM;
                 xAxis.r = false;
                 xAxis.o = 1f;
                 xAxis.p = true;
                 xAxis.n = 7;
                 xAxis.q = false;
                 // X-axis labels come from AnswerStatusFormatter and Y-axis labels from
                 // QuestionCountFormatter.
                 xAxis.f = new AnswerStatusFormatter();

                 YAxis yAxis = barChart.getAxisLeft();
                 yAxis.n = 8;
                 yAxis.q = false;
                 yAxis.f = new QuestionCountFormatter();
                 yAxis.I = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                 yAxis.G = 15f;
                 yAxis.y = true;
                 yAxis.A = 0f;
                 yAxis.B = Math.abs(yAxis.z - yAxis.A);
                 // Bars sit at x 0, 1 and 2 in the same status order as chartColors. For example,
                 // 12 correct, 5 incorrect and 3 unattempted give bar heights 12, 5 and 3.
                 ArrayList<BarEntry> val1 = new ArrayList<>();
                 val1.add(new BarEntry(0f, overview.correct));
                 val1.add(new BarEntry(1f, overview.incorrect));
                 val1.add(new BarEntry(2f, overview.unattempted));

                 // check if the chart already exists
                 if (barChart.getData() != null && ((BarData) barChart.getData()).c() > 0) {
                     // When the chart already holds data with at least one set, that first set is
                     // reused and refreshed with the new entries instead of building a new
                     // BarData.
                     BarDataSet set1 = (BarDataSet) ((BarData) barChart.getData()).b(0);
                     set1.o = val1;
                     set1.u0();
                     ((BarData) barChart.getData()).a();
                     barChart.m();
                 } else {
                     // Otherwise a new set is built with the shared colors and wrapped in a
                     // BarData whose values are formatted by WholeNumberFormatter.
                     BarDataSet set1 = new BarDataSet(val1);
                     set1.t0(chartColors);
                     set1.k = false;

                     ArrayList dataSets = new ArrayList<>();
                     dataSets.add(set1);

                     BarData data = new BarData(dataSets);
                     data.j(10f);
                     data.j = 0.9f;
                     data.i(new WholeNumberFormatter());
                     barChart.setData(data);
                 }
                barChart.setVisibility(View.VISIBLE);
            } else {
                barChart.setVisibility(View.GONE);
            }

            // Share clicks go to SolutionClickListener with action 1; the view-solution button
            // below uses the same class with action 0.
            shareLayout.setOnClickListener(new SolutionClickListener(this, 1));

            // Any exception while requesting the rank or reading the show-rank flag hides both
            // rank and percentile views rather than stopping the screen.
            try {
                TestTitleModel selectedTestTitle1 = viewModel.getSelectedTestTitle();
                viewModel.getTestRank(overviewFragment, overview.score);

                // The rank and percentile layouts show only when showRank is exactly "1"; a null
                // or any other value hides them.
                if (selectedTestTitle1.getShowRank() != null && selectedTestTitle1.getShowRank().equals("1")) {
                    rankLayout.setVisibility(View.VISIBLE);
                    percentileLayout.setVisibility(View.VISIBLE);
                } else {
                    rankLayout.setVisibility(View.GONE);
                    percentileLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                rankLayout.setVisibility(View.GONE);
                percentileLayout.setVisibility(View.GONE);
            }
        }
        // This runs even without an overview. The solution button shows only when
        // showSolutionsVideo is "1" and a solutions video is set.
        TestTitleModel selectedTestTitle = viewModel.getSelectedTestTitle();
        viewSolution.setVisibility((("1".equals(selectedTestTitle.getShowSolutionsVideo()) && !AppUtils.isNullOrEmpty(selectedTestTitle.getTestSolutionsVideo())) ? View.VISIBLE : View.GONE));
        viewSolution.setOnClickListener(new SolutionClickListener(this, 0));
        // Refresh clicks go to RefreshClickListener with action code 11.
        refreshLayout.setOnClickListener(new RefreshClickListener(this, 11));
    }

    /**
     * Writes rank and percentile from a RankModel. Rank shows as "rank / total" unless
     * showTotalStudents is set to something other than "1", in which case only the rank shows.
     */
    public final void showRankAndPercentile(RankModel rankModel) {
        if (!AppUtils.isNullOrEmpty(viewModel.getSelectedTestTitle().getShowTotalStudents())) {
            if (viewModel.getSelectedTestTitle().getShowTotalStudents().equals("1")) {
                rank.setText(rankModel.getRank()+" / "+rankModel.getTotal());
            } else {
                rank.setText(String.valueOf(rankModel.getRank()));
            }
        } else {
            rank.setText(rankModel.getRank()+" / "+rankModel.getTotal());
        }
        // If the rank or total is not numeric, the percentage stays at 0 and shows as "0.00 %".
        float percentage = 0;

        try {
            // Try to convert the string to a number
            float rank = Float.parseFloat(String.valueOf(rankModel.getRank()));
            float total = Float.parseFloat(String.valueOf(rankModel.getTotal()));
            // Percentile counts this student and everyone ranked below out of the total: rank 1 of
            // 50 gives 100.00, and rank 10 of 50 gives 82.00.
            percentage = ((total - rank + 1) / total) * 100;
        } catch (NumberFormatException e) {
            // If an exception is caught, then a non-number val is present
            e.printStackTrace();
        }
        // Two decimals, then a space before the percent sign, as in "82.00 %". String.format uses
        // the default locale, so the decimal separator can differ between devices.
        percentile.setText(String.format("%.2f ", percentage) + "%");
    }

}
