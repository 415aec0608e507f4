/*
 * Handles two taps on the web view player, picked by kind: loading a quiz by the current record's
 * quiz title id through the video quiz view model, and forwarding a tap to the login button. Both
 * branches throw if the activity property they need has not been set.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import app.binding.LoginBinding;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils2;

public final class WebViewPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final WebViewPlayerActivity activity;

    public WebViewPlayerClickListener(WebViewPlayerActivity webViewPlayerActivity, int i) {
        this.kind = i;
        this.activity = webViewPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebViewPlayerActivity webViewPlayerActivity = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // trimIndent strips the shared leading whitespace and the blank first and last
                // lines. Note that ".quizTitleId" is literal text appended after the record's
                // string form, not the id's value.
                Logger2.debug(TextUtils2.trimIndent("\n                    onCreate: \n                    " + webViewPlayerActivity.allRecordModel + ".quizTitleId\n                    " + webViewPlayerActivity.stateHolder.getState() + "\n                    "));
                VideoQuizViewModel videoQuizViewModel = webViewPlayerActivity.videoQuizViewModel;
                // If the view model is unset, the Kotlin runtime call throws
                // UninitializedPropertyAccessException, so the throw after it never runs.
                if (videoQuizViewModel != null) {
                    videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivity, webViewPlayerActivity.allRecordModel.getQuizTitleId());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
            default:
                WebViewPlayerActivity webViewPlayerActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity2, "this$0");
                LoginBinding loginBinding = webViewPlayerActivity2.binding;
                if (loginBinding != null) {
                    ((Button) loginBinding.loginButton).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
