package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import layouts.NoNetworkBinding;

/**
 * Shared holder of two layouts, one per constructor: a recorded class row (thumbnail, title and
 * time, lock, and the quiz, pdf and video buttons) and the OMR result screen (activity_omrresult:
 * score, answer counts, accuracy, time taken, toolbar and share). Fields of the other layout stay
 * null.
 */
public final class RecordRowBinding {
    // Which layout this binding holds: the index of the constructor that built it.
    public final int variant;

    public final View root;

    public final TextView attemptQuiz;

    public final LinearLayout dataLayout;

    public final ImageView icon;

    public final LinearLayout layout;

    public final ImageView lock;

    public final ImageView play;

    public final TextView viewPdfButton;

    public final TextView viewPdfButton2;

    public final TextView youtubeLiveTime;

    public final TextView youtubeLiveTitle;

    public final LinearLayout youtubeVideoButton;

    public final TextView accuracy;

    public final ProgressBar accuracyPercentage;

    public final TextView correctAnswers;

    public final TextView incorrectAnswers;

    public final TextView outOf;

    public final TextView score;

    public final LinearLayout share;

    public final TextView timeTaken;

    public final NoNetworkBinding toolbarBinding;

    public final TextView totalQuestions;

    public final TextView unattemptedAnswers;

    /** A recorded class row, root first, in the order of the layout. */
    public RecordRowBinding(LinearLayout root, TextView attemptQuiz, LinearLayout dataLayout,
            ImageView icon, LinearLayout layout, ImageView lock, ImageView play,
            TextView viewPdfButton, TextView viewPdfButton2, TextView youtubeLiveTime,
            TextView youtubeLiveTitle, LinearLayout youtubeVideoButton) {
        this.variant = 0;
        this.root = root;
        this.attemptQuiz = attemptQuiz;
        this.dataLayout = dataLayout;
        this.icon = icon;
        this.layout = layout;
        this.lock = lock;
        this.play = play;
        this.viewPdfButton = viewPdfButton;
        this.viewPdfButton2 = viewPdfButton2;
        this.youtubeLiveTime = youtubeLiveTime;
        this.youtubeLiveTitle = youtubeLiveTitle;
        this.youtubeVideoButton = youtubeVideoButton;
        this.accuracy = null;
        this.accuracyPercentage = null;
        this.correctAnswers = null;
        this.incorrectAnswers = null;
        this.outOf = null;
        this.score = null;
        this.share = null;
        this.timeTaken = null;
        this.toolbarBinding = null;
        this.totalQuestions = null;
        this.unattemptedAnswers = null;
    }

    /** The OMR result screen, root first, in the order of the layout. */
    public RecordRowBinding(RelativeLayout root, TextView accuracy, ProgressBar accuracyPercentage,
            TextView correctAnswers, TextView incorrectAnswers, TextView outOf, TextView score,
            LinearLayout share, TextView timeTaken, NoNetworkBinding toolbarBinding,
            TextView totalQuestions, TextView unattemptedAnswers) {
        this.variant = 1;
        this.root = root;
        this.accuracy = accuracy;
        this.accuracyPercentage = accuracyPercentage;
        this.correctAnswers = correctAnswers;
        this.incorrectAnswers = incorrectAnswers;
        this.outOf = outOf;
        this.score = score;
        this.share = share;
        this.timeTaken = timeTaken;
        this.toolbarBinding = toolbarBinding;
        this.totalQuestions = totalQuestions;
        this.unattemptedAnswers = unattemptedAnswers;
        this.attemptQuiz = null;
        this.dataLayout = null;
        this.icon = null;
        this.layout = null;
        this.lock = null;
        this.play = null;
        this.viewPdfButton = null;
        this.viewPdfButton2 = null;
        this.youtubeLiveTime = null;
        this.youtubeLiveTitle = null;
        this.youtubeVideoButton = null;
    }
}
