/*
 * Click handler for a test's result option in a dialog. When the test's show-result flag is "1",
 * it asks the fragment's view model to fetch the attempt; otherwise it shows an error toast.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.TestTitleModel;

public final class ShowResultClickListener implements View.OnClickListener {
    public final TestTitleModel testTitle;
    public final FolderCourseContentsFragment fragment;
    public final boolean resultFlag;
    public final Dialog dialog;

    public ShowResultClickListener(TestTitleModel testTitle,
                                   FolderCourseContentsFragment fragment,
                                   boolean resultFlag,
                                   Dialog dialog) {
        this.testTitle = testTitle;
        this.fragment = fragment;
        this.resultFlag = resultFlag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Putting the constant first means a null flag takes the toast branch instead of throwing.
        if ("1".equals(testTitle.getShowResult())) {
            fragment.videoQuizViewModel.getTestAttempt(fragment,  testTitle, resultFlag);
        } else {
            Toast.makeText(fragment.getActivity(), fragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        // The dialog closes in both branches.
        dialog.dismiss();
    }
}
