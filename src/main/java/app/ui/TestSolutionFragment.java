/*
 * Shows one test question with its correct options, solution text, images and a video-solution
 * button, plus previous and next buttons. The five-argument constructor supplies the question, its
 * solution, the full question list with this question's position, and the solution list.
 * onCreateView builds FullSolutionBinding. onViewCreated then sets up the listeners and web view
 * settings before bindQuestion fills the views. bindQuestion reads question, solution, position
 * and questions, so these fields must be set before the view is created.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ConstantLongClickListener;
import app.listeners.ConsumingLongClickListener;
import app.adapter.LongClickConsumer;
import app.adapter.OptionAdapter;
import app.binding.FullSolutionBinding;
import app.views.ViewFinder;
import app.config.AppConfig;
import app.util2.AppUtils;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public class TestSolutionFragment extends BasePaymentFragment {
    public static final int DEFAULT_INDEX = 0;
    public FullSolutionBinding binding;
    /**
     * The question on screen; it is null when the no-argument constructor was used, and then
     * nothing is bound.
     */
    public TestQuestionModel question;
    /**
     * Never null after the five-argument constructor, which puts an empty model in place of a null
     * one.
     */
    public TestQuestionSolutionModel solution;
    /**
     * Starts as an empty list; the constructor replaces it with the caller's list, whose size
     * decides when next is hidden.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    /**
     * Stored from the constructor; bindQuestion reads only the single solution field.
     */
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Index of question within questions; it decides whether previous and next are shown.
     */
    public int position = 0;
    public String answerText = "";
    /**
     * Created in onViewCreated and null before that.
     */
    public TestViewModel testViewModel;
    public String selectedReason;

    /**
     * Fills every view from question and solution. The image views are first hidden and cleared,
     * so a question without an image doesn't keep a picture from an earlier bind. Each non-empty
     * link then shows its view and loads the image with Glide.
     */
    public final void bindQuestion() {
        this.binding.questionImage1.setVisibility(8);
        this.binding.questionImage2.setVisibility(8);
        this.binding.questionImage3.setVisibility(8);
        this.binding.solutionImage1.setVisibility(8);
        this.binding.solutionImage2.setVisibility(8);
        this.binding.questionImage1.setImageDrawable(null);
        this.binding.questionImage2.setImageDrawable(null);
        this.binding.questionImage3.setImageDrawable(null);
        this.binding.solutionImage1.setImageDrawable(null);
        this.binding.solutionImage2.setImageDrawable(null);
        this.binding.questionNumber.setText("Question " + this.question.getQuestionNumber());
        // Up to three question images and two solution images; a null or empty link leaves its
        // view hidden.
        if (!AppUtils.isNullOrEmpty(this.question.getImageLink1())) {
            this.binding.questionImage1.setVisibility(0);
            com.bumptech.glide.Glide.with(this).load(this.question.getImageLink1()).into(this.binding.questionImage1);
        }
        if (!AppUtils.isNullOrEmpty(this.question.getImageLink2())) {
            this.binding.questionImage2.setVisibility(0);
            com.bumptech.glide.Glide.with(this).load(this.question.getImageLink2()).into(this.binding.questionImage2);
        }
        if (!AppUtils.isNullOrEmpty(this.question.getImageLink3())) {
            this.binding.questionImage3.setVisibility(0);
            com.bumptech.glide.Glide.with(this).load(this.question.getImageLink3()).into(this.binding.questionImage3);
        }
        if (!AppUtils.isNullOrEmpty(this.solution.getSolution_image_1())) {
            this.binding.solutionImage1.setVisibility(0);
            com.bumptech.glide.Glide.with(this).load(this.solution.getSolution_image_1()).into(this.binding.solutionImage1);
        }
        if (!AppUtils.isNullOrEmpty(this.solution.getSolution_image_2())) {
            this.binding.solutionImage2.setVisibility(0);
            com.bumptech.glide.Glide.with(this).load(this.solution.getSolution_image_2()).into(this.binding.solutionImage2);
        }
        // The answer is split on commas and each part is parsed as an int, so "1,3" gives [1, 3],
        // which is passed to OptionAdapter with a copy of the options. Parts are not trimmed, so
        // "1, 3" or any non-numeric part throws NumberFormatException.
        String answer = this.question.getAnswer();
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (String str : answer.split(",")) {
            arrayList.add(Integer.valueOf(Integer.parseInt(str)));
        }
        ArrayList arrayList2 = new ArrayList<>(this.question.getTestOptionModelArrayList());
        OptionAdapter optionAdapter = new OptionAdapter(arrayList2, getContext(), arrayList);
        // A new LinearLayoutManager and a new OptionAdapter are created on every bind.
        this.binding.testOptionList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.testOptionList.setAdapter(optionAdapter);
        // Builds the question HTML from the heading, the directive and the question text, in that
        // order. Before a part is appended, "<br/>" goes through TextHelpers.concat only if text
        // already comes before it, and empty parts are skipped entirely.
        String str2 = !AppUtils.isNullOrEmpty(this.question.getQuestionHeading()) ? this.question.getQuestionHeading() : "";
        if (!AppUtils.isNullOrEmpty(this.question.getDirective())) {
            if (!AppUtils.isNullOrEmpty(str2)) {
                str2 = app.util2.TextHelpers.concat(str2, "<br/>");
            }
            str2 = app.util2.SharedHelpers.builderOf(str2).append(this.question.getDirective()).toString();
        }
        if (!AppUtils.isNullOrEmpty(this.question.getQuestion())) {
            if (!AppUtils.isNullOrEmpty(str2)) {
                str2 = app.util2.TextHelpers.concat(str2, "<br/>");
            }
            str2 = app.util2.SharedHelpers.builderOf(str2).append(this.question.getQuestion()).toString();
        }
        // The question is shown in the web view, with its MathView hidden.
        if (!(this.question == null) && !(str2 == null)) {
            this.binding.questionText.setVisibility(0);
            this.binding.questionTextMaths.setVisibility(8);
            this.binding.questionText.c(str2);
            this.binding.questionText.setOnLongClickListener(LongClickConsumer.fourth);
        }
        // Logs the whole solution model before its text is read.
        app.logging.Logger2.log("Solution : " + this.solution.toString());
        // Solution text that contains "</math>" is rendered by the MathView, and any other text by
        // the web view. Each path hides the other view and sets its own long-click listener.
        if (this.solution.getSolutionText().contains("</math>")) {
            this.binding.solutionText.setVisibility(8);
            this.binding.solutionTextMaths.setVisibility(0);
            // The whole solution text, math markup included, goes to the MathView.
            this.binding.solutionTextMaths.setText(this.solution.getSolutionText());
            this.binding.solutionTextMaths.setOnLongClickListener(ConsumingLongClickListener.DEFAULT_LONG_CLICK);
        } else {
            this.binding.solutionText.setVisibility(0);
            this.binding.solutionTextMaths.setVisibility(8);
            this.binding.solutionText.c(this.solution.getSolutionText());
            this.binding.solutionText.setOnLongClickListener(ConstantLongClickListener.INSTANCE5);
        }
        // The video-solution button appears only when the solution has a video link.
        if (AppUtils.isNullOrEmpty(this.solution.getSolutionVideo())) {
            this.binding.viewVideoSolution.setVisibility(8);
        } else {
            this.binding.viewVideoSolution.setVisibility(0);
        }
        // With 10 questions, position 0 hides previous and position 9 hides next; a single
        // question hides both.
        if (this.position == 0) {
            this.binding.previous.setVisibility(8);
        } else {
            this.binding.previous.setVisibility(0);
        }
        if (this.position == this.questions.size() - 1) {
            this.binding.next.setVisibility(8);
        } else {
            this.binding.next.setVisibility(0);
        }
        // The report button's listener is set on every bind; onViewCreated decides whether the
        // button is visible.
        this.binding.testReport.setOnClickListener(new TestOptionClickListener(this, 1));
    }

    /**
     * Looks up each required child of the inflated NestedScrollView. i tracks the id being
     * checked, so the NullPointerException names the first view that is missing. full_solution is
     * only checked and is not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so no layout params from a container are applied to the
        // root.
        View inflate = layoutInflater.inflate(R.layout.fragment_test_full_solution, (ViewGroup) null, false);
        int i = R.id.full_solution;
        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.full_solution)) != null) {
            i = R.id.next;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.next);
            if (textView != null) {
                i = R.id.previous;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.previous);
                if (textView2 != null) {
                    i = R.id.question_image;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.question_image);
                    if (imageView != null) {
                        i = R.id.question_image2;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.question_image2);
                        if (imageView2 != null) {
                            i = R.id.question_image3;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.question_image3);
                            if (imageView3 != null) {
                                i = R.id.question_number;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.question_number);
                                if (textView3 != null) {
                                    i = R.id.question_text;
                                    AdvancedWebView advancedWebView = (AdvancedWebView) ViewFinder.findChildViewById(inflate, R.id.question_text);
                                    if (advancedWebView != null) {
                                        i = R.id.question_text_maths;
                                        MathView mathView = (MathView) ViewFinder.findChildViewById(inflate, R.id.question_text_maths);
                                        if (mathView != null) {
                                            i = R.id.solutionImage1;
                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.solutionImage1);
                                            if (imageView4 != null) {
                                                i = R.id.solutionImage2;
                                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.solutionImage2);
                                                if (imageView5 != null) {
                                                    i = R.id.solution_text;
                                                    AdvancedWebView advancedWebView2 = (AdvancedWebView) ViewFinder.findChildViewById(inflate, R.id.solution_text);
                                                    if (advancedWebView2 != null) {
                                                        i = R.id.solution_text_maths;
                                                        MathView mathView2 = (MathView) ViewFinder.findChildViewById(inflate, R.id.solution_text_maths);
                                                        if (mathView2 != null) {
                                                            i = R.id.test_option_list;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.test_option_list);
                                                            if (recyclerView != null) {
                                                                i = R.id.test_report;
                                                                ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.test_report);
                                                                if (imageView6 != null) {
                                                                    i = R.id.view_video_solution;
                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.view_video_solution);
                                                                    if (textView4 != null) {
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                        this.binding = new FullSolutionBinding(nestedScrollView, textView, textView2, imageView, imageView2, imageView3, textView3, advancedWebView, mathView, imageView4, imageView5, advancedWebView2, mathView2, recyclerView, imageView6, textView4);
                                                                        return nestedScrollView;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * A null solution is replaced by an empty TestQuestionSolutionModel so that bindQuestion can
     * call its getters.
     */
    public TestSolutionFragment(TestQuestionModel testQuestionModel, TestQuestionSolutionModel testQuestionSolutionModel, List<TestQuestionModel> list, int i, ArrayList<TestQuestionSolutionModel> arrayList) {
        this.question = testQuestionModel;
        if (testQuestionSolutionModel == null) {
            this.solution = new TestQuestionSolutionModel();
        } else {
            this.solution = testQuestionSolutionModel;
        }
        this.questions = list;
        this.position = i;
        this.solutions = arrayList;
    }

    /**
     * Public no-argument constructor the framework uses to recreate the fragment. question stays
     * null in that case, so onViewCreated skips binding.
     */
    public TestSolutionFragment() {
    }

    /**
     * Sets up the view model, the click listeners, the MathViews and the web view settings, then
     * binds the question if one was supplied.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The three buttons get listener classes with separate modes (6, 0 and 10), and each mode
        // selects the action inside its listener.
        this.binding.previous.setOnClickListener(new PdfRowClickListener(this, 6));
        this.binding.next.setOnClickListener(new TestOptionClickListener(this, 0));
        this.binding.viewVideoSolution.setOnClickListener(new RefreshClickListener(this, 10));
        this.binding.solutionTextMaths.a();
        this.binding.questionTextMaths.a();
        // Both web views get the same fixed mobile user-agent string and a wide-viewport setting
        // taken from AppConfig.
        this.binding.questionText.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        this.binding.questionText.getSettings().setUseWideViewPort(AppConfig.isWideViewPortEnabled());
        this.binding.solutionText.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        this.binding.solutionText.getSettings().setUseWideViewPort(AppConfig.isWideViewPortEnabled());
        // Without test settings the report button is shown; otherwise the flag decides
        this.binding.testReport.setVisibility(!(AppConfig.hasTestConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getTest().getSHOW_REPORT_IN_FULL_SOLUTION()) : true) ? 8 : 0);
        if (this.question != null) {
            bindQuestion();
        }
    }
}
