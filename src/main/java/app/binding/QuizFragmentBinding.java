package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import io.github.kexanie.library.MathView;

import app.views.ViewFinder;

/**
 * Views of the quiz screen (fragment_quiz): title, timer and progress, the question navigation,
 * the question with its image, five options (button, text and image each), the solution and
 * explanation, and the skip, remove attempt, previous, next and submit buttons.
 */
public final class QuizFragmentBinding {
    public final RelativeLayout root;

    public final TextView quizTitle;

    public final TextView time;

    public final ProgressBar quizProgress;

    public final TextView questionNumber;

    public final TextView totalQuestion;

    public final ImageView report;

    public final RecyclerView listQuestionNavigation;

    public final ProgressBar loadingBar;

    public final ScrollView scrollView;

    public final MathView questionText;

    public final ImageView questionImage;

    public final LinearLayout optionButton1;

    public final MathView option1;

    public final ImageView optionImage1;

    public final LinearLayout optionButton2;

    public final MathView option2;

    public final ImageView optionImage2;

    public final LinearLayout optionButton3;

    public final MathView option3;

    public final ImageView optionImage3;

    public final LinearLayout optionButton4;

    public final MathView option4;

    public final ImageView optionImage4;

    public final LinearLayout optionButton5;

    public final MathView option5;

    public final ImageView optionImage5;

    public final MathView solution;

    public final TextView explanation;

    public final TextView removeAttempt;

    public final TextView skip;

    public final TextView previous;

    public final TextView next;

    public final TextView submit;

    /** The screen, root first, in the order of the layout. */
    public QuizFragmentBinding(RelativeLayout root, TextView quizTitle, TextView time,
            ProgressBar quizProgress, TextView questionNumber, TextView totalQuestion,
            ImageView report, RecyclerView listQuestionNavigation, ProgressBar loadingBar,
            ScrollView scrollView, MathView questionText, ImageView questionImage,
            LinearLayout optionButton1, MathView option1, ImageView optionImage1,
            LinearLayout optionButton2, MathView option2, ImageView optionImage2,
            LinearLayout optionButton3, MathView option3, ImageView optionImage3,
            LinearLayout optionButton4, MathView option4, ImageView optionImage4,
            LinearLayout optionButton5, MathView option5, ImageView optionImage5, MathView solution,
            TextView explanation, TextView removeAttempt, TextView skip, TextView previous,
            TextView next, TextView submit) {
        this.root = root;
        this.quizTitle = quizTitle;
        this.time = time;
        this.quizProgress = quizProgress;
        this.questionNumber = questionNumber;
        this.totalQuestion = totalQuestion;
        this.report = report;
        this.listQuestionNavigation = listQuestionNavigation;
        this.loadingBar = loadingBar;
        this.scrollView = scrollView;
        this.questionText = questionText;
        this.questionImage = questionImage;
        this.optionButton1 = optionButton1;
        this.option1 = option1;
        this.optionImage1 = optionImage1;
        this.optionButton2 = optionButton2;
        this.option2 = option2;
        this.optionImage2 = optionImage2;
        this.optionButton3 = optionButton3;
        this.option3 = option3;
        this.optionImage3 = optionImage3;
        this.optionButton4 = optionButton4;
        this.option4 = option4;
        this.optionImage4 = optionImage4;
        this.optionButton5 = optionButton5;
        this.option5 = option5;
        this.optionImage5 = optionImage5;
        this.solution = solution;
        this.explanation = explanation;
        this.removeAttempt = removeAttempt;
        this.skip = skip;
        this.previous = previous;
        this.next = next;
        this.submit = submit;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Inflates fragment_quiz; the view is added to parent only when attachToParent is set. */
    public static QuizFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_quiz, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated fragment_quiz; every child must be present. */
    public static QuizFragmentBinding bind(View view) {
        int id = R.id.quiz_title;
        TextView quizTitle = (TextView) ViewFinder.findChildViewById(view, id);
        if (quizTitle == null) {
            throw missingView(view, id);
        }
        id = R.id.time;
        TextView time = (TextView) ViewFinder.findChildViewById(view, id);
        if (time == null) {
            throw missingView(view, id);
        }
        id = R.id.quiz_progress;
        ProgressBar quizProgress = (ProgressBar) ViewFinder.findChildViewById(view, id);
        if (quizProgress == null) {
            throw missingView(view, id);
        }
        id = R.id.question_number;
        TextView questionNumber = (TextView) ViewFinder.findChildViewById(view, id);
        if (questionNumber == null) {
            throw missingView(view, id);
        }
        id = R.id.total_question;
        TextView totalQuestion = (TextView) ViewFinder.findChildViewById(view, id);
        if (totalQuestion == null) {
            throw missingView(view, id);
        }
        id = R.id.report;
        ImageView report = (ImageView) ViewFinder.findChildViewById(view, id);
        if (report == null) {
            throw missingView(view, id);
        }
        id = R.id.list_question_navigation;
        RecyclerView listQuestionNavigation = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (listQuestionNavigation == null) {
            throw missingView(view, id);
        }
        id = R.id.loading_bar;
        ProgressBar loadingBar = (ProgressBar) ViewFinder.findChildViewById(view, id);
        if (loadingBar == null) {
            throw missingView(view, id);
        }
        id = R.id.scroll_view;
        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, id);
        if (scrollView == null) {
            throw missingView(view, id);
        }
        id = R.id.question_text;
        MathView questionText = (MathView) ViewFinder.findChildViewById(view, id);
        if (questionText == null) {
            throw missingView(view, id);
        }
        id = R.id.question_image;
        ImageView questionImage = (ImageView) ViewFinder.findChildViewById(view, id);
        if (questionImage == null) {
            throw missingView(view, id);
        }
        id = R.id.option_button_1;
        LinearLayout optionButton1 = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (optionButton1 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_1;
        MathView option1 = (MathView) ViewFinder.findChildViewById(view, id);
        if (option1 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_image_1;
        ImageView optionImage1 = (ImageView) ViewFinder.findChildViewById(view, id);
        if (optionImage1 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_button_2;
        LinearLayout optionButton2 = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (optionButton2 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_2;
        MathView option2 = (MathView) ViewFinder.findChildViewById(view, id);
        if (option2 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_image_2;
        ImageView optionImage2 = (ImageView) ViewFinder.findChildViewById(view, id);
        if (optionImage2 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_button_3;
        LinearLayout optionButton3 = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (optionButton3 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_3;
        MathView option3 = (MathView) ViewFinder.findChildViewById(view, id);
        if (option3 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_image_3;
        ImageView optionImage3 = (ImageView) ViewFinder.findChildViewById(view, id);
        if (optionImage3 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_button_4;
        LinearLayout optionButton4 = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (optionButton4 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_4;
        MathView option4 = (MathView) ViewFinder.findChildViewById(view, id);
        if (option4 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_image_4;
        ImageView optionImage4 = (ImageView) ViewFinder.findChildViewById(view, id);
        if (optionImage4 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_button_5;
        LinearLayout optionButton5 = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (optionButton5 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_5;
        MathView option5 = (MathView) ViewFinder.findChildViewById(view, id);
        if (option5 == null) {
            throw missingView(view, id);
        }
        id = R.id.option_image_5;
        ImageView optionImage5 = (ImageView) ViewFinder.findChildViewById(view, id);
        if (optionImage5 == null) {
            throw missingView(view, id);
        }
        id = R.id.solution;
        MathView solution = (MathView) ViewFinder.findChildViewById(view, id);
        if (solution == null) {
            throw missingView(view, id);
        }
        id = R.id.explanation;
        TextView explanation = (TextView) ViewFinder.findChildViewById(view, id);
        if (explanation == null) {
            throw missingView(view, id);
        }
        id = R.id.remove_attempt;
        TextView removeAttempt = (TextView) ViewFinder.findChildViewById(view, id);
        if (removeAttempt == null) {
            throw missingView(view, id);
        }
        id = R.id.skip;
        TextView skip = (TextView) ViewFinder.findChildViewById(view, id);
        if (skip == null) {
            throw missingView(view, id);
        }
        id = R.id.previous;
        TextView previous = (TextView) ViewFinder.findChildViewById(view, id);
        if (previous == null) {
            throw missingView(view, id);
        }
        id = R.id.next;
        TextView next = (TextView) ViewFinder.findChildViewById(view, id);
        if (next == null) {
            throw missingView(view, id);
        }
        id = R.id.submit;
        TextView submit = (TextView) ViewFinder.findChildViewById(view, id);
        if (submit == null) {
            throw missingView(view, id);
        }
        return new QuizFragmentBinding((RelativeLayout) view, quizTitle, time, quizProgress,
                questionNumber, totalQuestion, report, listQuestionNavigation, loadingBar,
                scrollView, questionText, questionImage, optionButton1, option1, optionImage1,
                optionButton2, option2, optionImage2, optionButton3, option3, optionImage3,
                optionButton4, option4, optionImage4, optionButton5, option5, optionImage5,
                solution, explanation, removeAttempt, skip, previous, next, submit);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
