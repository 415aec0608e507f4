package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Views of a test question's full solution (fragment_test_full_solution): the question (number,
 * text as web or math view, images), the options, the solution (text and images), the video
 * solution and report links, and the previous and next buttons.
 */
public final class FullSolutionBinding {
    public final NestedScrollView root;

    public final TextView next;

    public final TextView previous;

    public final ImageView questionImage1;

    public final ImageView questionImage2;

    public final ImageView questionImage3;

    public final TextView questionNumber;

    public final AdvancedWebView questionText;

    public final MathView questionTextMaths;

    public final ImageView solutionImage1;

    public final ImageView solutionImage2;

    public final AdvancedWebView solutionText;

    public final MathView solutionTextMaths;

    public final RecyclerView testOptionList;

    public final ImageView testReport;

    public final TextView viewVideoSolution;

    /** The screen, root first, in the order of the layout. */
    public FullSolutionBinding(NestedScrollView root, TextView next, TextView previous,
            ImageView questionImage1, ImageView questionImage2, ImageView questionImage3,
            TextView questionNumber, AdvancedWebView questionText, MathView questionTextMaths,
            ImageView solutionImage1, ImageView solutionImage2, AdvancedWebView solutionText,
            MathView solutionTextMaths, RecyclerView testOptionList, ImageView testReport,
            TextView viewVideoSolution) {
        this.root = root;
        this.next = next;
        this.previous = previous;
        this.questionImage1 = questionImage1;
        this.questionImage2 = questionImage2;
        this.questionImage3 = questionImage3;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.questionTextMaths = questionTextMaths;
        this.solutionImage1 = solutionImage1;
        this.solutionImage2 = solutionImage2;
        this.solutionText = solutionText;
        this.solutionTextMaths = solutionTextMaths;
        this.testOptionList = testOptionList;
        this.testReport = testReport;
        this.viewVideoSolution = viewVideoSolution;
    }
}
