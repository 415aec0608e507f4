package d0;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.LivePlayer1Activity;

/**
 * The app's own deferred task that the shrinker placed in this package; kind 12 puts the cursor in
 * the live player's comment dialog and opens the keyboard.
 */
public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            LivePlayer1Activity activity = (LivePlayer1Activity) target;
            EditText input = (EditText) activity.commentDialogBinding.messageInput;
            input.requestFocus();
            ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(input, 1);
        }
    }
}
