/*
 * Handles the result button of a test dialog in the folder course contents screen. When the test
 * allows results, it asks the video quiz view model for the attempt, passing the retake flag.
 * Otherwise it shows an error toast, and in both cases it closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShowResultTestClickListener implements View.OnClickListener {
    public final FolderCoursesContentsActivity activity;
    public final Dialog dialog;
    public final boolean isRetake;
    public final TestTitleModel testTitle;

    /**
     * isRetake is passed through unchanged to getTestAttempt.
     */
    public ShowResultTestClickListener(TestTitleModel testTitleModel, FolderCoursesContentsActivity this$0, boolean isRetake, Dialog dialog) {
        testTitle = testTitleModel;
        activity = this$0;
        this.isRetake = isRetake;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        TestTitleModel $testTitle = testTitle;
        FolderCoursesContentsActivity this$0 = activity;
        boolean z = isRetake;
        Dialog $dialog = dialog;
        int i = FolderCoursesContentsActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        // The test title must not be null; the check throws before the dialog is dismissed.
        Intrinsics.checkNotNull($testTitle);
        // The literal is the receiver, so a null showResult counts as not allowed and leads to the
        // toast.
        if ("1".equals($testTitle.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = this$0.videoQuizViewModel;
            if (videoQuizViewModel != null) {
                videoQuizViewModel.getTestAttempt(this$0, $testTitle, z);
            } else {
                // The view model must be set up before any click; if it is not, this throws and
                // the dialog stays open.
                Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                throw null;
            }
        } else {
            // Duration 0 is the short toast length.
            Toast.makeText(this$0, this$0.getResources().getString(R.string.show_result_error), 0).show();
        }
        $dialog.dismiss();
    }
}
