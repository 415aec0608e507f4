/*
 * Routes quiz overview button taps to the owning fragment according to the action code. In the
 * solutions branch, the current quiz's questions are read as JSON from the fragment's shared
 * preferences and parsed with Gson. If any are present, they open in a bottom sheet.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import app.helper.BottomSheetHelper;

/**
 * Handles quiz overview buttons by action code: 0 goes back home to pick another quiz, 1 closes
 * the popup, and any other value shows the saved solutions.
 */
public final class QuizActionClickListener implements View.OnClickListener {
    public final int action;
    public final QuizOverviewFragment owner;

    public QuizActionClickListener(QuizOverviewFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.action){
            case 0:
                this.owner.openHome();
                break;
            case 1:
                this.owner.popupDialog.dismiss();
                break;
            default:
                QuizOverviewFragment fragment = this.owner;
                // A missing key yields the default, and Gson gives null or an empty list for
                // absent data; both cases lead to the toast.
                String string = fragment.sharedPrefs.getString("CURRENT_QUIZ_DATA", "");
                Type type = new QuizQuestionsListType().getType();
                List list = (List) new Gson().fromJson(string, type);
                if (list == null || list.isEmpty()) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.activity, "No solutions available right now", 0).show();
                    return;
                }
                // The sheet is opened in the fragment's container, tagged with
                // QuizSolutionsFragment's simple class name.
                BottomSheetHelper.show(fragment.activity, fragment.containerId, new QuizSolutionsFragment(list), QuizSolutionsFragment.class.getSimpleName());
        }
    }
}
