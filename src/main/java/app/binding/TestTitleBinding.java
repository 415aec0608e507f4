package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of a test row (element_test_title): name, subtitle, image, lock, marks, questions, minutes
 * and attempts, the status and upcoming texts, and the attempt, reattempt, solution, pdf and
 * report buttons. The card is both root and card.
 */
public final class TestTitleBinding {
    public final View root;

    public final LinearLayout attempt;

    public final TextView attemptText;

    public final TextView attempts;

    public final ImageView image;

    public final ImageView lock;

    public final View card;

    public final TextView marks;

    public final TextView minutes;

    public final TextView name;

    public final TextView questions;

    public final LinearLayout reattempt;

    public final LinearLayout report;

    public final LinearLayout solution;

    public final View space;

    public final TextView subtitle;

    public final TextView testStatus;

    public final LinearLayout upcomingLayout;

    public final TextView upcomingText;

    public final LinearLayout viewPdf;

    /** The row, root first, in the order of the layout. */
    public TestTitleBinding(CardView root, LinearLayout attempt, TextView attemptText,
            TextView attempts, ImageView image, ImageView lock, CardView card, TextView marks,
            TextView minutes, TextView name, TextView questions, LinearLayout reattempt,
            LinearLayout report, LinearLayout solution, View space, TextView subtitle,
            TextView testStatus, LinearLayout upcomingLayout, TextView upcomingText,
            LinearLayout viewPdf) {
        this.root = root;
        this.attempt = attempt;
        this.attemptText = attemptText;
        this.attempts = attempts;
        this.image = image;
        this.lock = lock;
        this.card = card;
        this.marks = marks;
        this.minutes = minutes;
        this.name = name;
        this.questions = questions;
        this.reattempt = reattempt;
        this.report = report;
        this.solution = solution;
        this.space = space;
        this.subtitle = subtitle;
        this.testStatus = testStatus;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
        this.viewPdf = viewPdf;
    }
}
