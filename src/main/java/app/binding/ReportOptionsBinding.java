package app.binding;

import android.view.View;

/**
 * Views of the two report options of the live class screen.
 */
public final class ReportOptionsBinding {
    public final View root;

    public final View optionOne;

    public final View optionTwo;

    /** The options, root first. */
    public ReportOptionsBinding(View root, View optionOne, View optionTwo) {
        this.root = root;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
    }
}
