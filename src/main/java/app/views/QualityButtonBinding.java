package app.views;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Shared holder of one-child layouts that adapters and fragments build with a variant number
 * (3: the test result list, 4: an OMR option, 6: a quality button, 7: a social link). Fields a
 * variant does not use stay null.
 */
public final class QualityButtonBinding {

    // Which layout this binding holds.
    public final int variant;

    public final View root;

    public final View recycler;

    public final View optionText;

    public final View button;

    public final View iconView;

    /**
     * The child goes to the field of the given variant: 3 recycler, 4 optionText, 6 button,
     * 7 iconView. In variants 4 and 6 the child is the root itself.
     */
    public QualityButtonBinding(View root, View child, int variant) {
        this.variant = variant;
        this.root = root;
        this.recycler = variant == 3 ? child : null;
        this.optionText = variant == 4 ? child : null;
        this.button = variant == 6 ? child : null;
        this.iconView = variant == 7 ? child : null;
    }

    /** The root of the test result list (variant 3), a LinearLayout. */
    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }
}
