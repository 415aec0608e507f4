package app.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.LivePlayer1Activity;

/**
 * The app's own deferred task that the shrinker had put in package d0; kind 12 puts the cursor in
 * the live player's comment dialog and opens the keyboard.
 */
public final class ShowKeyboardRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public ShowKeyboardRunnable(Object target, int kind) {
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
