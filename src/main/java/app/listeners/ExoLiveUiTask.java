/*
 * Runs one of two UI actions on an ExoLiveActivity, chosen by mode: mode 0 focuses the comment
 * input and raises the soft keyboard, and every other mode collapses the controller's content
 * section.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.ExoLiveActivity;

public final class ExoLiveUiTask implements Runnable {
    public final int mode;
    public final ExoLiveActivity activity;


    public ExoLiveUiTask(ExoLiveActivity exoLiveActivity, int mode) {
        this.mode = mode;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void run() {
        ExoLiveActivity exoLiveActivity = activity;

        switch (mode) {
            case 0:
                // Focus the input field and show the keyboard
                EditText editText = (EditText) exoLiveActivity.commentDialogBinding.messageInput;
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager inputMethodManager = (InputMethodManager) exoLiveActivity.getSystemService("input_method");
                // Flag 2 is SHOW_FORCED and flag 1 below is SHOW_IMPLICIT, so the keyboard is
                // forced open and then requested for the input field.
                inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), 2, 0);
                inputMethodManager.showSoftInput(editText, 1);
                editText.requestFocus();
                return;
            default:
                // A rotation of 360 leaves the arrow pointing as at 0 degrees, marking the section
                // as collapsed.
                exoLiveActivity.binding.controllerLayout.arrowIcon.setRotation(360.0f);
                exoLiveActivity.binding.controllerLayout.contentLayout.setVisibility(View.GONE);
                return;
        }
    }
}
