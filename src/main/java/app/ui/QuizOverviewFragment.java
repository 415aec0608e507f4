/*
 * Shows the result screen for a finished quiz: the score out of the total, an accuracy percentage,
 * optional rank, top-scorer and solutions rows, and a popup chosen at random. The full constructor
 * works out the score once and copies every value into the arguments. onViewCreated reads those
 * values back after the system recreates the fragment with the empty constructor. It then builds
 * both dialogs, wires the buttons and asks the quiz view model for the rank and the popups,
 * passing this fragment in. setRankLoading and showPopup depend on the dialogs, binding and random
 * generator that onViewCreated creates.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickHandler;
import app.binding.FragmentOfflineTestFormBinding;
import app.binding.PopUpDialogBinding;
import app.cache.CacheStrategies;
import app.config.AppConfig;
import app.callback2.CourseStateView;
import app.logging.Logger2;
import app.helper.BottomSheetHelper;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements CourseStateView so that this instance can be passed to the view model calls made in
 * onViewCreated.
 */
public final class QuizOverviewFragment extends BasePaymentFragment implements CourseStateView  {

    /**
     * Set in onCreateView; every view access in onViewCreated relies on it.
     */
    public FragmentOfflineTestFormBinding binding;

    public QuizOverviewFragment self;

    /**
     * The host activity, captured in onViewCreated; openHome chooses between swapping fragments
     * and finishing depending on its type.
     */
    public FragmentActivity activity;

    /**
     * Created in onViewCreated and dismissed from onPause, onStop and onDestroy.
     */
    public Dialog popupDialog;

    /**
     * Created in onViewCreated, so calling setRankLoading(true) before that point fails on null.
     */
    public ProgressDialog rankDialog;

    public PopUpDialogBinding popupBinding;

    /**
     * Chooses which popup showPopup displays; created in onViewCreated.
     */
    public Random random;
    public QuizMainViewModel quizMainViewModel;

    public QuizTitleModel quizTitle;

    /**
     * The marks the quiz is out of when marks are used, otherwise the number of questions.
     */
    public int totalMarks;

    /**
     * In marks mode this is the marks earned minus the marks of wrong answers, and it can go
     * negative; otherwise it is the count of correct answers.
     */
    public int correctScore;

    public String examName;

    public boolean flag;

    public int quizId;
    /**
     * Container where showTopScorers places its fragment.
     */
    public int containerId;
    /**
     * Questions grouped by how they were attempted; the correct entry feeds both the score and the
     * accuracy.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType;
    public int totalQuestions;

    /**
     * Used when the system recreates the fragment; the fields are then filled from the arguments
     * in onViewCreated.
     */
    public QuizOverviewFragment() {}

    /**
     * The fields are kept in the arguments too, which onViewCreated reads, so that the system can
     * recreate the fragment with the no-argument constructor.
     */
    public QuizOverviewFragment(
            QuizTitleModel quizTitle,
            int totalQuestions,
            boolean flag,
            int containerId,
            HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType
    ) {
        this.quizTitle = quizTitle;
        this.attemptsByType = attemptsByType;
        // Both totals depend on usesQuizMarks; parseInt throws NumberFormatException if marks is
        // not a whole number.
        this.totalMarks = AppConfig.usesQuizMarks() ?
                Integer.parseInt(quizTitle.getMarks()) :
                totalQuestions;

        // Marks mode: each correct answer adds its own score and each wrong one subtracts its own
        // score. For example, three correct answers at 2 and one wrong at 2 give 6 - 2 = 4, and
        // unattempted questions add nothing.
        if (AppConfig.usesQuizMarks()) {
            this.correctScore = 0;

            if (!AppUtils.isListEmpty(this.attemptsByType.get(AttemptType.correct))) {
                for (QuizQuestionsModel quizQuestionsModel : this.attemptsByType.get(AttemptType.correct)) {
                   this.correctScore += Integer.parseInt(quizQuestionsModel.getCorrectScore());
                }
            }

            if (!AppUtils.isListEmpty(this.attemptsByType.get(AttemptType.wrong))) {
                for (QuizQuestionsModel quizQuestionsModel : this.attemptsByType.get(AttemptType.wrong)) {
                   this.correctScore -= Integer.parseInt(quizQuestionsModel.getCorrectScore());
                }
            }
        } else {
            // Count mode: the score is just the number of correct answers, so the map must hold a
            // correct list here.
            this.correctScore = this.attemptsByType.get(AttemptType.correct).size();
        }

        this.examName = quizTitle.getExam();
        this.flag = flag;
        // The quiz id must parse as an int or construction fails.
        this.quizId = Integer.parseInt(quizTitle.getId());
        this.containerId = containerId;
        this.totalQuestions = totalQuestions;
        // Every computed value is stored so that a recreated instance needs no recomputation. The
        // map is stored as a Gson JSON string and parsed back in onViewCreated.
        Bundle args = new Bundle();
        args.putSerializable("quizTitle", quizTitle);
        args.putInt("totalMarks", this.totalMarks);
        args.putInt("correctScore", this.correctScore);
        args.putString("examName", this.examName);
        args.putBoolean("flag", flag);
        args.putInt("quizId", this.quizId);
        args.putInt("containerId", containerId);
        args.putString("attemptsByType", new Gson().toJson(attemptsByType));
        args.putInt("totalQuestions", totalQuestions);
        setArguments(args);
    }

    /**
     * Shows the rank dialog with a fixed message, or hides it if it is currently showing. Hiding
     * checks for null, but showing needs onViewCreated to have run first.
     */
    public final void setRankLoading(boolean isLoading) {
        if (isLoading) {
            rankDialog.setMessage("Calculating Rank...");
            rankDialog.show();
        } else {
            if (rankDialog != null && rankDialog.isShowing()) {
                rankDialog.dismiss();
            }
        }
    }

    /**
     * Inside MainActivity this replaces the content container with a home screen picked from the
     * stored TILES_CONFIG JSON. Active tiles (isActive 1) give HomeFragment; a missing or inactive
     * config gives HomeFragment5, tagged "HomeFragment". In any other host the activity is
     * finished instead.
     */
    public final void openHome() {
        if (activity instanceof MainActivity) {
            // With no stored value Gson returns null, which leads to the HomeFragment5 branch.
            TilesModel tilesModel = new Gson().fromJson(userPrefs.getString("TILES_CONFIG", null), TilesModel.class);

            if (tilesModel != null && tilesModel.isActive() == 1) {
                BottomSheetHelper.switchFragment(context,com.razorpay.R.id.content, new HomeFragment(),HomeFragment.class.getSimpleName());
            } else {
                BottomSheetHelper.switchFragment(context,com.razorpay.R.id.content, new HomeFragment5(),"HomeFragment");
            }
        } else {
            activity.finish();
        }
    }

    /**
     * Can be called before the dialog exists or while it is hidden; nothing happens in either
     * case.
     */
    public final void dismissPopup() {
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it picks one entry uniformly at random, for
     * example nextInt(3) gives 0, 1 or 2 for three popups.
     */
    public final void showPopup(ArrayList<PopUpModel> popUpModels) {
        if (!AppUtils.isListEmpty(popUpModels)) {
            PopUpModel popUpModel = popUpModels.get(random.nextInt(popUpModels.size()));

            // The dialog opens only when both the title and the image link are non-empty; the two
            // click listeners below are attached either way.
            if (!popUpModel.getTitle().isEmpty() && !popUpModel.getImageLink().isEmpty()) {
                ((TextView) popupBinding.titleView).setText(popUpModel.getTitle());

                // Without a context the image load is skipped, but the dialog still shows with its
                // title.
                if (context != null) {
                    Glide.with(context)
                            .load(popUpModel.getImageLink())
                            .diskCacheStrategy(CacheStrategies.DEFAULT)
                            .into((ImageView) popupBinding.imageView);
                }

                popupDialog.show();
            }

            ((ImageView) popupBinding.closeButton).setOnClickListener(new QuizActionClickListener(this,1));

            ((CardView) popupBinding.cardLayout).setOnClickListener(new ClickHandler(this,popUpModel,24));

        }
    }

    /**
     * Logs the list, then places a TopScorersFragment for this quiz and list in containerId under
     * the tag QuizTopScorerFragment.
     */
    public final void showTopScorers(List<TopScorerItem> result) {
        Logger2.debug(result.toString());

        BottomSheetHelper.showFragment(context, containerId, new TopScorersFragment(
                this.quizTitle, result
        ), "QuizTopScorerFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated against the container for layout parameters but not attached; the fragment
        // system attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_over_view, container, false);

        // Each lookup stores its id in i first, so when a view is missing the exception names the
        // id that failed. All twenty views must be found before the binding is built.
        int i = R.id.accuracy;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.accuracy_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.attempt_another_quiz;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.back_to_home;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                    if (relativeLayout2 != null) {
                        i = R.id.bottom_button_holder;
                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                        if (relativeLayout3 != null) {
                            i = R.id.homeIcon;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.main_layout;
                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                                if (relativeLayout4 != null) {
                                    i = R.id.overview_image;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.rank;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.rank_layout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = R.id.review;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.score;
                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(view, i);

                                                    if (textView4 != null) {
                                                        i = R.id.share_layout;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.test_label;
                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, i);
                                                            if (textView5 != null) {
                                                                i = R.id.test_layout;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                if (linearLayout4 != null) {
                                                                    i = R.id.test_series_button;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                    if (linearLayout5 != null) {
                                                                        i = R.id.top_scorer;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                        if (linearLayout6 != null) {
                                                                            i = R.id.view_solutions;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                            if (linearLayout7 != null) {
                                                                                i = R.id.your_rank;
                                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.your_score;
                                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(view, i);

                                                                                    if (textView7 != null) {
                                                                                        // The inflated root must be a FrameLayout for this
                                                                                        // cast to succeed.
                                                                                        binding = new FragmentOfflineTestFormBinding((FrameLayout) view, textView, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, imageView, relativeLayout4, imageView2, textView2, linearLayout2, textView3, textView4, linearLayout3, textView5, linearLayout4, linearLayout5, linearLayout6, linearLayout7, textView6, textView7);
                                                                                        return view;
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
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPopup();
    }

    /**
     * The popup is dismissed here as well as in onStop and onDestroy, so it does not stay up after
     * the fragment leaves the foreground; repeated calls are harmless.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissPopup();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissPopup();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment that the system recreated has only its arguments.
        if (this.quizTitle == null) {
            // A null quizTitle marks a recreated instance; requireArguments throws if no arguments
            // were set, and in this class only the full constructor sets them.
            Bundle args = requireArguments();
            this.quizTitle = (QuizTitleModel) args.getSerializable("quizTitle");
            this.totalMarks = args.getInt("totalMarks");
            this.correctScore = args.getInt("correctScore");
            this.examName = args.getString("examName");
            this.flag = args.getBoolean("flag");
            this.quizId = args.getInt("quizId");
            this.containerId = args.getInt("containerId");
            // The TypeToken carries the full generic map type, so Gson rebuilds AttemptType keys
            // and QuizQuestionsModel lists instead of plain maps.
            this.attemptsByType = new Gson().fromJson(args.getString("attemptsByType"), new TypeToken<HashMap<AttemptType, List<QuizQuestionsModel>>>() {}.getType());
            this.totalQuestions = args.getInt("totalQuestions");
        }
        this.activity = getActivity();

        this.self = this;
        this.random = new Random();

        // Both view models are scoped to this fragment, so they live as long as the fragment and
        // survive configuration changes with it.
        QuizLiveViewModel quizLiveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        this.quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        // The dialogs are created once per view and reused by setRankLoading and showPopup.
        this.rankDialog = new ProgressDialog(context);

        this.popupDialog = new Dialog(context);
        this.popupBinding = PopUpDialogBinding.inflate(getLayoutInflater());

        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView
        // below.
        popupDialog.requestWindowFeature(1);

        Window window = popupDialog.getWindow();
        Objects.requireNonNull(window);
        // -1 is the colour int 0xFFFFFFFF, an opaque white background.
        window.setBackgroundDrawable(new ColorDrawable(-1));
        popupDialog.setContentView(popupBinding.getRoot());

        ((RelativeLayout) this.binding.attemptAnotherQuiz).setOnClickListener(new QuizActionClickListener(this,0));

        this.binding.backToHome.setOnClickListener(new FragmentActionClickListener(this,0));

        ((LinearLayout) this.binding.testSeriesButton).setOnClickListener(new ActionClickListener8(this,0));

        // Integer half of the total decides the look. With 9 marks the cutoff is 4, so a score of
        // 4 gets the low-score image, red text and message, while 5 gets the good-score ones. A
        // negative marks score always lands in the low branch.
        if (this.correctScore <= this.totalMarks / 2) {
            ((ImageView) this.binding.overviewImage).setImageResource(R.drawable.ic_quiz_complete_icon);
            ((TextView) this.binding.scoreText).setTextColor(ContextCompat.getColor(this.context, R.color.red_500));
            ((TextView) this.binding.reviewText).setText(this.context.getResources().getString(R.string.bad_score_overview));
        } else {
            ((ImageView) this.binding.overviewImage).setImageResource(R.drawable.good_score);
            ((TextView) this.binding.scoreText).setTextColor(ContextCompat.getColor(this.context, R.color.green_400));
            ((TextView) this.binding.reviewText).setText(this.context.getResources().getString(R.string.good_score_overview));
        }

        ((TextView) this.binding.scoreText).setText((this.correctScore) + "" + "/" + this.totalMarks);

        // Each of these rows is shown when no app config exists; with a config, only the string
        // "1" turns it on.
        if (AppConfig.hasAppConfig() ? Intrinsics.areEqual("1", AppConfig.getAppConfig().getQuiz().getQUIZ_SHOW_ACCURACY()) :
                true) {
            this.binding.accuracyLayout.setVisibility(View.VISIBLE);
            // Accuracy uses the count of correct answers, not marks, with integer division: 7 of 9
            // gives 700 / 9 = 77%. A totalQuestions of zero throws ArithmeticException.
            this.binding.accuracyText.setText(this.attemptsByType.get(AttemptType.correct).size() * 100 / this.totalQuestions + "%");
        } else {
            this.binding.accuracyLayout.setVisibility(View.GONE);
        }

        // The click listener is attached only when the top scorers row is shown.
        if (AppConfig.hasAppConfig() ? Intrinsics.areEqual("1", AppConfig.getAppConfig().getQuiz().getQUIZ_TOP_SCORER()) :
                true) {
            ((LinearLayout) this.binding.topScorer).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.topScorer).setOnClickListener(new ActionClickListener8(this,1));
        } else {
            ((LinearLayout) this.binding.topScorer).setVisibility(View.GONE);
        }

        if (AppConfig.hasAppConfig()?
                Intrinsics.areEqual("1", AppConfig.getAppConfig().getQuiz().getQUIZ_SOLUTIONS_ENABLED()) : true) {
            this.binding.viewSolutions.setVisibility(View.VISIBLE);
        } else {
            this.binding.viewSolutions.setVisibility(View.GONE);
        }

        // The solutions listener is attached even when that row is hidden.
        this.binding.viewSolutions.setOnClickListener(new QuizActionClickListener(this,2));

        ((LinearLayout) this.binding.shareLayout).setOnClickListener(new FragmentActionClickListener(this,1));

        ((RelativeLayout) this.binding.mainLayout).setOnClickListener(null);

        // This flag only controls visibility; the rank is requested below either way.
        if (AppConfig.hasAppConfig() ? Intrinsics.areEqual("1", AppConfig.getAppConfig().getQuiz().getQUIZ_RANK_ENABLED()) :
                true) {
            this.binding.rankLayout.setVisibility(View.VISIBLE);
            ((TextView) this.binding.rankText).setVisibility(View.VISIBLE);
            Logger2.debug("Total : %s", this.totalMarks);
        } else {
            this.binding.rankLayout.setVisibility(View.GONE);
            ((TextView) this.binding.rankText).setVisibility(View.GONE);
        }

        // Sends the score and total with this fragment as the last argument, whether or not the
        // rank row is visible.
        this.quizMainViewModel.getQuizRank(
                this.quizId,
                AppConfig.getUserId(),
                this.correctScore,
                this.totalMarks,
                this
        );

        // Popups are requested each time the view is created, again passing this fragment.
        this.quizMainViewModel.getPopups(this);

    }
}
