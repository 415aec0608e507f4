/*
 * Failure listener for a Google Play services task, shared through the single INSTANCE, that only
 * logs the exception's text as a token-generation error.
 */
package app.listeners;

import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.regex.Pattern;

import logging.Logger;

public final class TokenErrorListener implements OnFailureListener {
    public final static TokenErrorListener INSTANCE = new TokenErrorListener();

    @Override
    public void onFailure(Exception e) {
        // reads a static field so the activity class is initialized
        Pattern pattern = SignUpActivity.INPUT_PATTERN;
        Logger.log("Token Generation Error :%s", e.toString());
    }
}
