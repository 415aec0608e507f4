/*
 * Long-click listener that marks every long click as handled by returning true, whatever its kind.
 * The three shared instances differ only in kind, so any of them can be attached to a view with
 * the same effect.
 */
package app.listeners;

import android.view.View;

// consumes long clicks without doing anything
public final class ConsumingLongClickListener implements View.OnLongClickListener {
    public static final ConsumingLongClickListener TEST_LONG_CLICK = new ConsumingLongClickListener(0);
    public static final ConsumingLongClickListener CONSUME_LONG_CLICK = new ConsumingLongClickListener(1);
    public static final ConsumingLongClickListener DEFAULT_LONG_CLICK = new ConsumingLongClickListener(2);
    public final int kind;

    public ConsumingLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
