/*
 * Grades a finished test and builds the results screen from the grades. The constructor supplies
 * the paper and its solution lists, and onCreateView loads the preferences. Then onViewCreated
 * walks every section and question, copies solution data onto each question and its translated
 * twin, and compares the selected option positions with the stored answer. It adds score, counts
 * and time into the shared overview and per-section entries, and files each question into maps
 * keyed by section title. filterByAttempt flattens those maps for the correct, wrong and
 * unattempted pages, and onQuestionSelected opens a solution sheet when the solutions page reports
 * a tap. Without a paper, the quiz lists in quizQuestionsByAttempt feed the pages instead.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callback2.TestQuestionListener;
import app.config.AppConfig;
import app.helper.BottomSheetHelper;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements TestQuestionListener so the solutions page can call back into onQuestionSelected with
 * the tapped question, its list and its position.
 */
public class QuestionReviewFragment extends BasePaymentFragment implements TestQuestionListener {

    /**
     * Read only when no test paper is set; each attempt type's list feeds one quiz page, and an
     * empty map leaves only the overview page.
     */
    public LinkedHashMap<AttemptType, List<QuizQuestionsModel>> quizQuestionsByAttempt = new LinkedHashMap<>();
    /**
     * Collects the totals, the score and one entry per section during grading, then goes to the
     * overview page as a single object.
     */
    public OverviewEntity overview = new OverviewEntity();
    /**
     * The six maps below are keyed by section title and filled in section order, one list per
     * section, in the order questions are graded.
     */
    public LinkedHashMap<String, List<TestQuestionModel>> correctQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> wrongQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> unattemptedQuestions = new LinkedHashMap<>();
    /**
     * Translated lists get entries only when translatedSolutions is non-empty, and they follow the
     * same grading order as the original lists.
     */
    public LinkedHashMap<String, List<TestQuestionModel>> correctTranslatedQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> wrongTranslatedQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> unattemptedTranslatedQuestions = new LinkedHashMap<>();
    /**
     * Number of original questions per section title, passed to the solutions page along with the
     * combined maps.
     */
    public LinkedHashMap<String, Integer> sectionQuestionCounts = new LinkedHashMap<>();
    /**
     * Each graded question with its AttemptType, kept so filterByAttempt can split one map into
     * three pages.
     */
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedTranslatedQuestions = new LinkedHashMap<>();
    /**
     * Set together by onQuestionSelected to the tapped question's list and its position in that
     * list.
     */
    public List<TestQuestionModel> currentQuestions = new ArrayList<>();
    /**
     * Copies made by the three-argument constructor; with the no-argument constructor both stay
     * null.
     */
    public ArrayList<TestQuestionSolutionModel> solutions;
    public ArrayList<TestQuestionSolutionModel> translatedSolutions;
    public int currentIndex = DEFAULT_POSITION;
    public static final int DEFAULT_POSITION = 0;
    public ViewPager viewPager;
    public TestPaperModel testPaper;
    public TabLayout tabLayout;
    public TestSeriesViewModel testSeriesViewModel;
    public TestViewModel testViewModel;
    public TextView headingText;
    public BasePaymentFragment correctFragment, wrongFragment, unattemptedFragment;
    public TestOverviewFragment overviewFragment;
    public HostActivity solutionsFragment;
    public TopScorersFragment2 topScorersFragment = null;
    /**
     * Made visible only when the original and translated question totals match and are above zero.
     */
    public ImageView changeLanguageButton;
    /**
     * Both totals are zeroed and re-summed on each paper pass, then compared to decide the
     * language button.
     */
    public int totalQuestions = 0;
    public int totalTranslatedQuestions = 0;
    /**
     * Set in onCreateView; onQuestionSelected reads the solution-language flag from these
     * preferences.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Leaves testPaper null, so onViewCreated takes the quiz path.
     */
    public QuestionReviewFragment() {
    }

    /**
     * Copies both lists into new ArrayLists so the fragment keeps its own lists; a null list makes
     * the copy throw NullPointerException.
     */
    public QuestionReviewFragment(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> translatedSolutions) {
        this.testPaper = testPaper;
        this.solutions = new ArrayList<>(solutions);
        this.translatedSolutions = new ArrayList<>(translatedSolutions);
    }

    @Override
    public final void onQuestionSelected(TestQuestionModel question, List<TestQuestionModel> question_list, int position) {
        currentQuestions = question_list;
        currentIndex = position;
        // The CHANGE_SOLUTION_LANGUAGE preference (default false) picks the translated list
        // instead of the original; the solution is the first entry the predicate accepts, or null
        // if none does.
        TestQuestionSolutionModel solution = Iterables.tryFind(preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? translatedSolutions : solutions, new SolutionMatchPredicate(question, 0)).orNull();
        // The sheet receives the same chosen solution list along with the question list and
        // position, so it can move between questions in the same language.
        BottomSheetHelper.addFragment(getContext(), R.id.test_fragment_container,
                new TestSolutionFragment(question, solution, question_list, currentIndex, preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? translatedSolutions : solutions), "FullSolutionFragment");
    }

    /**
     * Returns null when the text or the image is null, or when both are empty. For example ("A",
     * "") gives an option, while ("", "") and ("A", null) give null, so a text-only option needs
     * an empty image string rather than null.
     */
    public final TestOptionModel createOption(int optionId, String option, String optionImage) {
        if (option == null || optionImage == null || (option.equals("") && optionImage.equals("")))
            return null;
        // New options start unselected; the id is the slot number passed in.
        return new TestOptionModel(optionId, option, optionImage, false);
    }

    /**
     * Changes the question in place and returns the same object. If no solution matches, the
     * question comes back unchanged, options included.
     */
    public final TestQuestionModel applySolution(TestQuestionModel question, ArrayList<TestQuestionSolutionModel> solutions) {
        TestQuestionSolutionModel solution = Iterables.tryFind(solutions, new SolutionMatchPredicate(question, 0)).orNull();

        if (!AppUtils.isNull(solution)) {
            // Every content, mark and metadata field is replaced from the solution. Marks stay
            // strings here and are parsed later during grading.
            question.setQuestion(solution.getQuestion());
            question.setAnswer(solution.getAnswer());
            question.setQuestionType(solution.getQuestionType());
            question.setImageLink1(solution.getImageLink1());
            question.setImageLink2(solution.getImageLink2());
            question.setImageLink3(solution.getImageLink3());
            question.setDifficultyLevel(solution.getDifficultyLevel());
            question.setTopic(solution.getTopic());
            question.setExam(solution.getExam());
            question.setSubject(solution.getSubject());
            question.setConcept(solution.getConcept());
            question.setReportCount(solution.getReportCount());
            question.setPositiveMarks(solution.getPositiveMarks());
            question.setNegativeMarks(solution.getNegativeMarks());
            question.setQuestionHeading(solution.getQuestionHeading());
            question.setDirective(solution.getDirective());

            // Builds the solution's options from slots 1 to 10 and skips empty slots. Ids keep
            // their slot number, so if slot 2 is empty the third option still has id 3.
            ArrayList<TestOptionModel> options = new ArrayList<>();
            TestOptionModel option1 = createOption(1, solution.getOption1(), solution.getOptionImage1());
            if (option1 != null) options.add(option1);
            TestOptionModel option2 = createOption(2, solution.getOption2(), solution.getOptionImage2());
            if (option2 != null) options.add(option2);
            TestOptionModel option3 = createOption(3, solution.getOption3(), solution.getOptionImage3());
            if (option3 != null) options.add(option3);
            TestOptionModel option4 = createOption(4, solution.getOption4(), solution.getOptionImage4());
            if (option4 != null) options.add(option4);
            TestOptionModel option5 = createOption(5, solution.getOption5(), solution.getOptionImage5());
            if (option5 != null) options.add(option5);
            TestOptionModel option6 = createOption(6, solution.getOption6(), solution.getOptionImage6());
            if (option6 != null) options.add(option6);
            TestOptionModel option7 = createOption(7, solution.getOption7(), solution.getOptionImage7());
            if (option7 != null) options.add(option7);
            TestOptionModel option8 = createOption(8, solution.getOption8(), solution.getOptionImage8());
            if (option8 != null) options.add(option8);
            TestOptionModel option9 = createOption(9, solution.getOption9(), solution.getOptionImage9());
            if (option9 != null) options.add(option9);
            TestOptionModel option10 = createOption(10, solution.getOption10(), solution.getOptionImage10());
            if (option10 != null) options.add(option10);

            //Do the option content updation here
            ArrayList<TestOptionModel> testOptionModels = new ArrayList<>();
            // Walks the question's own options in their order. Only the text and image of an
            // option the predicate matches are replaced, so selection flags survive. The count and
            // order of the question's options stay as they were, and solution options with no
            // counterpart are dropped.
            for (TestOptionModel testOptionModel : question.getTestOptionModelArrayList()) {
                TestOptionModel solutionOption = Iterables.tryFind(options, new OptionMatchPredicate(testOptionModel, 1)).orNull();
                if (!AppUtils.isNull(solutionOption)) {
                    testOptionModel.setOption(solutionOption.getOption());
                    testOptionModel.setOptionImage(solutionOption.getOptionImage());
                }
                testOptionModels.add(testOptionModel);
            }
            // The rebuilt list holds the same option objects, so the selections made before the
            // solution was applied carry into grading.
            question.setTestOptionModelArrayList(testOptionModels);
        }

        return question;
    }

    /**
     * Flattens a per-section map into one list tagged with section titles, keeping section order
     * and then question order, and then applies the predicate for the attempt type.
     */
    public final List<NewTestQuestionCombinedModel> filterByAttempt(LinkedHashMap<String, List<TestQuestionCombinedModel>> original, AttemptType attemptType) {
        ArrayList<NewTestQuestionCombinedModel> final_results = new ArrayList<>();
        for (String section : original.keySet()) {
            // A section whose list is null is skipped rather than iterated.
            if (original.get(section) == null) continue;
            for (TestQuestionCombinedModel combinedModel : original.get(section)) {
                NewTestQuestionCombinedModel newTestQuestionCombinedModel = new NewTestQuestionCombinedModel(section, combinedModel.getQuestionModel(), combinedModel.getType());
                final_results.add(newTestQuestionCombinedModel);
            }
        }
        final List<NewTestQuestionCombinedModel> newResult;
        if (attemptType == AttemptType.correct) {
            newResult = final_results.stream().filter(QuestionFilterPredicate.CORRECT).collect(Collectors.toList());
        } else if (attemptType == AttemptType.unattempted) {
            newResult = final_results.stream().filter(UnattemptedFilter.INSTANCE).collect(Collectors.toList());
        } else if (attemptType == AttemptType.wrong) {
            newResult = final_results.stream().filter(WrongAnswerFilter.INSTANCE).collect(Collectors.toList());
        } else {
            // Any other attempt type returns the whole flattened list unfiltered.
            newResult = final_results;
        }

        return newResult;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_result, container, false);
        // Preferences are loaded here, so onQuestionSelected can only run after the view exists.
        preferences = AppUtils.getPrefs(getActivity());
        editor = preferences.edit();
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeLanguageButton = view.findViewById(R.id.change_language);
        // Both view models are scoped to this fragment, so the hide-solution flag and the selected
        // test title come from these instances.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        headingText = view.findViewById(R.id.result_heading);
        viewPager = view.findViewById(R.id.result_pager);
        tabLayout = view.findViewById(R.id.result_tabs);
        // Tabs are tied to the pager now; the adapter arrives only after all pages are known, at
        // the end of this method.
        tabLayout.setupWithViewPager(viewPager);
        headingText.setText(getActivity().getResources().getString(R.string.results_) + "");

        // A paper triggers full grading; without one, the quiz lists fill the same four page
        // slots.
        if (testPaper != null) {

            // Totals and time sums are zeroed here so another pass does not add onto earlier
            // values.
            totalQuestions = 0;
            totalTranslatedQuestions = 0;
            overview.totalTimeConsumed = 0;
            overview.correctAnswerTimeConsumed = 0;
            overview.wrongAnswerTimeConsumed = 0;
            overview.unAttemptedAnswerTimeConsumed = 0;
            ArrayList<SectionOverviewEntity> sectionOverviewEntities = new ArrayList<>();

            // Local running score, written to overview.score once all sections are graded.
            double score = 0.0;
            String totalMarks = testPaper.getMarks();
            // Cuts the marks string at its first dot before parsing, so "100.50" becomes "100" and
            // gives 100. A value that is not an integer before the dot throws
            // NumberFormatException.
            if (testPaper.getMarks().contains(".")) {
                totalMarks = testPaper.getMarks().substring(0, testPaper.getMarks().indexOf('.'));
            }
            overview.total = Integer.parseInt(totalMarks);
            // With no sections, no grading runs: the overview keeps zero counts and later only the
            // overview page is shown.
            if (!AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList()))
                for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
                    // Every map gets a fresh empty list under this section's title before any
                    // question is filed.
                    correctQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    wrongQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    combinedQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    correctTranslatedQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    wrongTranslatedQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedTranslatedQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    combinedTranslatedQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    sectionQuestionCounts.put(section.getSectionTitle(), section.getTestQuestionModelArrayList().size());
                    SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                    sectionOverviewEntity.sectionName = section.getSectionTitle();
                    sectionOverviewEntity.sectionId = section.getSectionId();

                    // The translated total counts translated questions whether or not they get
                    // paired below.
                    totalQuestions += section.getTestQuestionModelArrayList().size();
                    totalTranslatedQuestions += section.getTranslationQuestionModelArrayList().size();

                    // Index-based so the translated question at the same index j pairs with the
                    // original.
                    for (int j = 0; j < section.getTestQuestionModelArrayList().size(); j++) {
                        TestQuestionModel testQuestionModel = section.getTestQuestionModelArrayList().get(j);
                        // Grading below reads the answer, marks and options that this call has
                        // just overlaid on the paper's own question object.
                        applySolution(testQuestionModel, solutions);
                        TestQuestionModel testTranslationQuestionModel = null;
                        // Pairs a translation only if translations exist, translated solutions are
                        // non-empty and index j is in range; otherwise the twin stays null.
                        if (!section.getTranslationQuestionModelArrayList().isEmpty() && translatedSolutions.size() > 0 && section.getTranslationQuestionModelArrayList().size() > j) {
                            testTranslationQuestionModel = section.getTranslationQuestionModelArrayList().get(j);
                            applySolution(testTranslationQuestionModel, translatedSolutions);
                        }

                        // The answer is a comma-separated list of one-based option positions, for
                        // example "1,3" gives ["1", "3"].
                        String ans = testQuestionModel.getAnswer();
                        String[] ansArray = ans.split(",");
                        // Section total adds the positive marks cut to an int, so "2.5" adds 2.
                        sectionOverviewEntity.total += (int) Double.parseDouble(testQuestionModel.getPositiveMarks());
                        boolean isAnswered = false;
                        ArrayList<Integer> correctOptionArrayList = new ArrayList<>();
                        // Typed-answer case: exactly one option whose non-empty optionVal differs
                        // from its option text after trimming. The option text then holds the
                        // accepted answers in one of two bracketed forms.
                        if (testQuestionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(testQuestionModel.getTestOptionModelArrayList().get(0).getOption())) {
                            //check for mentioned ranges in the answer
                            boolean isOptionFoundForAns = false;
                            // case 1 (different answers)
                            if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                // "[[a/b]]" lists exact alternatives split on "/". For example
                                // "[[4/4.0]]" with value "4.0" matches the second one, since
                                // comparison is plain string equality.
                                String ansStr = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2);
                                String[] ansArr = ansStr.split("/");
                                for (int k = 0; k < ansArr.length; k++) {
                                    if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(ansArr[k]))
                                        isOptionFoundForAns = true;
                                }
                                // With more than one alternative the displayed text gets a
                                // lead-in; with one, only the brackets are removed.
                                String showAns = (ansArr.length > 1) ? "Any of the following :\n\n" : "";
                                testQuestionModel.getTestOptionModelArrayList().get(0).setOption(showAns + testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }


                            // case 2 (difference in mentioned range)
                            if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                                // "((low,high))" gives an inclusive numeric range split on ",". At
                                // least two bounds are read, for example "((2.5,3))" accepts 2.8.
                                String ansStr = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2);
                                String[] ansArr = ansStr.split(",");
                                Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?"); //match a number with optional '-' and decimal.
                                // The value must be a plain number, an optional leading minus and
                                // digits with an optional decimal part, so "+3" or ".5" are never
                                // in range.
                                if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal() != null && pattern.matcher(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()).matches()) {
                                    if (Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(ansArr[0]) && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(ansArr[1])) {
                                        isOptionFoundForAns = true;
                                    }
                                }
                                // A match shows the value itself; otherwise the text shows the
                                // range after a message, for example "Answer should lie between
                                // :\n\n2.5,3".
                                String showAns = isOptionFoundForAns ? testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2);
                                testQuestionModel.getTestOptionModelArrayList().get(0).setOption(showAns);
                            }

                            // When nothing matched, either form or neither, option 1 is unselected
                            // and a selected option holding the value is appended at position 2.
                            // With answer "1", the selected list becomes [2] and the question
                            // grades as wrong.
                            if (!isOptionFoundForAns) {
                                TestOptionModel testOptionModel = new TestOptionModel(2, "<p>" + testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true);
                                testQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                                testQuestionModel.getTestOptionModelArrayList().add(testOptionModel);
                            }
                        }
                        // Collects the one-based positions of selected options; any selection at
                        // all makes the question answered.
                        for (int k = 0; k < testQuestionModel.getTestOptionModelArrayList().size(); k++) {
                            if (testQuestionModel.getTestOptionModelArrayList().get(k).isSelected()) {
                                isAnswered = true;
                                correctOptionArrayList.add(k + 1);
                            }
                        }

                        // Correct means the same number of positions and every answer position
                        // selected. For answer "1,3", selection [1,3] is correct and [1] fails on
                        // size. Answer entries must parse as plain integers, and " 3" with a space
                        // throws.
                        boolean isCorrect = correctOptionArrayList.size() == ansArray.length;

                        if (isCorrect) {
                            for (String s : ansArray) {
                                if (!correctOptionArrayList.contains(Integer.parseInt(s))) {
                                    isCorrect = false;
                                }
                            }
                        }

                        int earned_correct_marks = 0;
                        // With partial marking ("1") and at least one selection, this overrides
                        // the result: correct means every selected position is in the answer, and
                        // each hit earns a point. Answer "1,2,3" with [1,3] is correct with 2
                        // earned; [1,4] is wrong.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && correctOptionArrayList.size() > 0) {
                            isCorrect = true;
                            for (int optionId : correctOptionArrayList) {
                                if (!Arrays.stream(ansArray).anyMatch(String.valueOf(optionId)::equals))
                                    isCorrect = false;
                                else
                                    earned_correct_marks += 1;
                            }
                        }

                        // Wrong and unattempted both fall here; only an answered question
                        // subtracts the negative marks.
                        if (!isCorrect) {
                            if (isAnswered) {
                                score -= Double.parseDouble(testQuestionModel.getNegativeMarks());
                                overview.incorrect++;
                                sectionOverviewEntity.incorrect++;
                                overview.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                                sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                                wrongQuestions.get(section.getSectionTitle()).add(testQuestionModel);
                                combinedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.wrong));
                                // Translated lists follow the original buckets whenever translated
                                // solutions exist at all.
                                if (translatedSolutions.size() > 0) {
                                    wrongTranslatedQuestions.get(section.getSectionTitle()).add(testTranslationQuestionModel);
                                    combinedTranslatedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(testTranslationQuestionModel, AttemptType.wrong));
                                }

                            } else {
                                overview.unattempted++;
                                sectionOverviewEntity.unattempted++;
                                overview.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                                sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                                unattemptedQuestions.get(section.getSectionTitle()).add(testQuestionModel);
                                combinedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.unattempted));
                                if (translatedSolutions.size() > 0) {
                                    unattemptedTranslatedQuestions.get(section.getSectionTitle()).add(testTranslationQuestionModel);
                                    combinedTranslatedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(testTranslationQuestionModel, AttemptType.unattempted));
                                }

                            }
                        } else {
                            // Partial marking scales the marks by the share of answer positions
                            // hit.
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                // The float cast avoids integer division: 2 of 3 gives about
                                // 0.667, so 3 marks add about 2.0. Plain division would give 0.
                                double per = (float) earned_correct_marks / ansArray.length;
                                score += Double.parseDouble(testQuestionModel.getPositiveMarks()) * per;
                            } else {
                                score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                            }
                            overview.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            overview.correct++;
                            sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            sectionOverviewEntity.correct++;
                            correctQuestions.get(section.getSectionTitle()).add(testQuestionModel);
                            combinedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.correct));
                            if (translatedSolutions.size() > 0) {
                                correctTranslatedQuestions.get(section.getSectionTitle()).add(testTranslationQuestionModel);
                                combinedTranslatedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(testTranslationQuestionModel, AttemptType.correct));
                            }
                        }
                        // Rounding runs on the running total after every question, not once at the
                        // end.
                        score = AppUtils.roundDown2(score);
                        overview.totalTimeConsumed += testQuestionModel.getTimeConsumed();

                        sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                    }
                    // One section entry is added after all of that section's questions, in paper
                    // order.
                    overview.sectionOverviewEntityArrayList.add(sectionOverviewEntity);
                }

            overview.score = score;
            // Both totals must match and be above zero for the language button to show; an empty
            // paper hides it.
            if (totalQuestions == totalTranslatedQuestions && totalQuestions > 0) {
                changeLanguageButton.setVisibility(View.VISIBLE);
            } else {
                changeLanguageButton.setVisibility(View.GONE);
            }
            overviewFragment = new TestOverviewFragment(overview);

            // Each result page gets its filtered original and translated lists plus both full
            // solution lists.
            correctFragment = new TestResultFragment().newInstance(filterByAttempt(combinedQuestions, AttemptType.correct), filterByAttempt(combinedTranslatedQuestions, AttemptType.correct), solutions, translatedSolutions);
            wrongFragment = new TestResultFragment().newInstance(filterByAttempt(combinedQuestions, AttemptType.wrong), filterByAttempt(combinedTranslatedQuestions, AttemptType.wrong), solutions, translatedSolutions);
            unattemptedFragment = new TestResultFragment().newInstance(filterByAttempt(combinedQuestions, AttemptType.unattempted), filterByAttempt(combinedTranslatedQuestions, AttemptType.unattempted), solutions, translatedSolutions);
            // The solutions page reports taps through onQuestionSelected, which needs preferences
            // already loaded.
            solutionsFragment = new HostActivity(combinedQuestions, combinedTranslatedQuestions, this::onQuestionSelected, sectionQuestionCounts);

            // Without the config flag topScorersFragment stays null, and the tab check below uses
            // the same flag.
            if (AppConfig.isTopScorersEnabled()) {
                topScorersFragment = new TopScorersFragment2(testPaper.getId());
            }
        } else {
            // Quiz path: the overview holds no grading, and a missing attempt type gives its page
            // a null list.
            overviewFragment = new TestOverviewFragment(overview);
            correctFragment = new QuizAttemptFragment(AttemptType.correct, quizQuestionsByAttempt.get(AttemptType.correct));
            wrongFragment = new QuizAttemptFragment(AttemptType.wrong, quizQuestionsByAttempt.get(AttemptType.wrong));
            unattemptedFragment = new QuizAttemptFragment(AttemptType.unattempted, quizQuestionsByAttempt.get(AttemptType.unattempted));
        }
        // The overview is always the first page; the branches below add the others.
        StackCourseFragment.StackPagerAdapter folderPagerAdapter = new StackCourseFragment.StackPagerAdapter(getChildFragmentManager());
        folderPagerAdapter.addPage(getActivity().getResources().getString(R.string.overview) + "", overviewFragment);
        // Starts at 1 for the overview alone and grows with each page added.
        int offscreenPageLimit = 1;
        // Tabs are shown only when solutions are not hidden and the paper has at least one
        // section, or when quiz results are present. Otherwise only the overview page is added
        // and the tab strip is hidden.
        if (!testSeriesViewModel.getHideSolution() && !(testPaper == null || (testPaper != null && AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList())))) {
            tabLayout.setVisibility(View.VISIBLE);
            // Only a missing resource is caught; pages added before the failure stay, and top
            // scorers is still added after it.
            try {
                TestTitleModel testTitleModel = testViewModel.getSelectedTestTitle();
                // Result pages appear only when the selected title's showSolutions is "1";
                // otherwise tabs show with the overview and possibly top scorers.
                if (testTitleModel.getShowSolutions() != null && testTitleModel.getShowSolutions().equals("1")) {
                    folderPagerAdapter.addPage(getActivity().getResources().getString(R.string.correct_) + "", correctFragment);
                    folderPagerAdapter.addPage(getActivity().getResources().getString(R.string.incorrect_) + "", wrongFragment);
                    folderPagerAdapter.addPage(getActivity().getResources().getString(R.string.unattempted_) + "", unattemptedFragment);
                    // 4 and 5 cover every page of this branch so none are dropped when swiping.
                    offscreenPageLimit = 4;
                    if (AppConfig.isSolutionsTabEnabled()) {
                        folderPagerAdapter.addPage(getActivity().getResources().getString(R.string.solutions) + "", solutionsFragment);
                        offscreenPageLimit = 5;
                    }
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            if (AppConfig.isTopScorersEnabled()) {
                folderPagerAdapter.addPage(getString(R.string.top_scorers), topScorersFragment);
                offscreenPageLimit++;
            }
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
        } else if (!testSeriesViewModel.getHideSolution() && testPaper == null && !quizQuestionsByAttempt.isEmpty()) {
            tabLayout.setVisibility(View.VISIBLE);
            folderPagerAdapter.addPage(getActivity().getResources().getString(R.string.correct_) + "", correctFragment);
            folderPagerAdapter.addPage(getActivity().getResources().getString(R.string.incorrect_) + "", wrongFragment);
            folderPagerAdapter.addPage(getActivity().getResources().getString(R.string.unattempted_) + "", unattemptedFragment);
            viewPager.setOffscreenPageLimit(4);
        } else {
            // Hidden solutions, or no sections and no quiz data, leave only the overview with the
            // tab strip gone.
            tabLayout.setVisibility(View.GONE);
        }

        // Set after every page is added, so the tabs read the final page list and titles.
        viewPager.setAdapter(folderPagerAdapter);

        // The same listener class is built with this fragment and 4 and handles taps on the
        // language button.
        changeLanguageButton.setOnClickListener(new BackClickListener(this, 4));
    }

}
