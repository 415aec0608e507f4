package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.InstructorFragment;
import app.ui.SyncSettingsFragment;
import com.tornevo.core.activity.InstructorSearchActivity;

/**
 * Listener for search editor actions in different components.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Mode indicating the component using this listener.
     */
    public final int mode;

    /**
     * The target object associated with this listener, e.g., an Activity or Fragment.
     */
    public final Object target;

    /**
     * Constructor for the SearchEditorActionListener.
     *
     * @param target The target object associated with this listener.
     * @param mode   The mode indicating the component using this listener.
     */
    public SearchEditorActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Callback method for handling editor actions.
     *
     * @param textView The TextView that received the action.
     * @param i        The actionId of the action.
     * @param keyEvent The KeyEvent associated with the action.
     * @return true if the action was handled, false otherwise.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (mode) {
            case 0:
                // Code for InstructorSearchActivity
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) target;
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false so the
                // default handling still applies.
                if (i != 3) return false;
                instructorSearchActivity.searchInstructors();
                return true;
            case 1:
                // Code for InstructorFragment
                InstructorFragment instructorFragment = (InstructorFragment) target;
                if (i != 3) return false;
                instructorFragment.performSearch();
                return true;
            default:
                // Code for SyncSettingsFragment
                SyncSettingsFragment syncSettingsFragment = (SyncSettingsFragment) target;
                if (i != 3) return false;
                // The query is stored on the fragment before the search runs, keeping it available
                // after the view model returns results.
                String charSequence = textView.getText().toString();
                syncSettingsFragment.searchQuery = charSequence;
                syncSettingsFragment.adapter.filter(charSequence);
                return true;
        }
    }
}
