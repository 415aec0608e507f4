/*
 * Dialog button handler whose action is chosen by the type code given at construction: type 0
 * closes a counselling web view screen, and every other type submits the quiz through the
 * fragment's live view model. The target object is cast to match the type, so a mismatched pair
 * throws ClassCastException on click.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.CounsellingWebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.QuizFragment;

public final class CounsellingDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public CounsellingDialogClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                CounsellingWebViewActivity counsellingWebViewActivity = (CounsellingWebViewActivity) obj;
                int flag = CounsellingWebViewActivity.staticFlag;
                // Throws NullPointerException if the target is null, before finish is reached.
                Intrinsics.checkNotNullParameter(counsellingWebViewActivity, "this$0");
                counsellingWebViewActivity.finish();
                return;
            default:
                ((QuizFragment) obj).liveViewModel.submitQuiz();
                return;
        }
    }
}
