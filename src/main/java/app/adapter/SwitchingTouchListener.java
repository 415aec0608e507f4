/*
 * Shared touch listener whose type decides how target is cast and handled. Types 0 and 1 treat it
 * as an option holder from TestOptionAdapter or OptionAdapter and turn a finger lift into a click
 * on its numberText layout. Any other type treats it as a GestureController and resets its touch
 * state on lift. Every case returns false, so the view's own touch handling still runs.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.gesture.GestureController;

public final class SwitchingTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int type;

    public SwitchingTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (type) {

            case 0: {
                TestOptionAdapter.OptionViewHolder holder =
                        (TestOptionAdapter.OptionViewHolder) target;

                // A move never clicks; only ACTION_UP calls performClick.
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        ((LinearLayout) holder.binding.numberText).performClick();
                    }
                }
                return false;
            }

            case 1: {
                OptionAdapter.OptionViewHolder holder =
                        (OptionAdapter.OptionViewHolder) target;

                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        ((LinearLayout) holder.binding.numberText).performClick();
                    }
                }
                return false;
            }

            default: {
                GestureController handler = (GestureController) target;

                // touchActive is cleared before onTouchReleased and updateUi, so both see the
                // touch as ended.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (handler.isActive()) {
                        handler.touchActive = false;
                    }
                    handler.onTouchReleased();
                    handler.updateUi();
                }
                return false;
            }
        }
    }
}
