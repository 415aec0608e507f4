/*
 * Seven shared, stateless long-click listeners, one for each kind from 0 to 6. Every kind returns
 * true, so the long press is always reported as handled. Besides reading a static field in some
 * kinds, no listener does any other work.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

import app.ui.TestSolutionFragment;
import app.ui.TestSeriesConstants;

public final class ConstantLongClickListener implements View.OnLongClickListener {
    /**
     * Each constant fixes one kind, so callers reuse these instances instead of constructing new
     * ones.
     */
    public static final ConstantLongClickListener INSTANCE = new ConstantLongClickListener(0);
    public static final ConstantLongClickListener INSTANCE2 = new ConstantLongClickListener(1);
    public static final ConstantLongClickListener INSTANCE3 = new ConstantLongClickListener(2);
    public static final ConstantLongClickListener INSTANCE4 = new ConstantLongClickListener(3);
    public static final ConstantLongClickListener INSTANCE5 = new ConstantLongClickListener(4);
    public static final ConstantLongClickListener INSTANCE6 = new ConstantLongClickListener(5);
    public static final ConstantLongClickListener INSTANCE7 = new ConstantLongClickListener(6);
    /**
     * Selects the branch in onLongClick; values above 5 fall to the default branch.
     */
    public final int kind;

    public ConstantLongClickListener(int variant) {
        kind = variant;
    }

    @Override
    public final boolean onLongClick(View it) {
        // Kinds 1 to 5 break out and reach the final return, so every path yields true.
        switch (kind) {
            case 0:
                int i = TestActivity.$r8$clinit;
                return true;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                int i2 = TestSolutionFragment.DEFAULT_INDEX;
                break;
            default:
                int i3 = TestSeriesConstants.INITIAL_VALUE;
                return true;
        }
        return true;
    }
}
