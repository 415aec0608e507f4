/*
 * Runs cleanup when a dialog closes, and the action number picks which screen the dialog belongs
 * to. Every action except 1 removes pricing entries from that screen's SharedPreferences through
 * SharedHelpers.removePreference. Action 1 instead returns the live player to chat input: it jumps
 * to the newest message, shows the input bar and toggles the keyboard. Any action number above 4,
 * or any negative one, is treated as the folder course fragment.
 */
package app.listeners;

import android.content.DialogInterface;
import app.util2.SharedHelpers;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

import app.ui.FolderCourseDetailFragment;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object target;

    public DismissHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                // The activity's own preferences field is passed to each removal, so the entries
                // are cleared from that store.
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                // Actions 0, 3 and the default pass both SELECTED_DISCOUNT_MODEL and
                // PRICE_WITHOUT_GST to SharedHelpers.removePreference. Actions 2 and 4 pass only PRICE_WITHOUT_GST.
                SharedHelpers.removePreference(folderNewCourseDetailActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                SharedHelpers.removePreference(folderNewCourseDetailActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            case 1:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                // The index is messages.size() - 1, so it is -1 when the message list is empty.
                livePlayer1Activity.binding.chatList.scrollToPosition(livePlayer1Activity.messages.size() - 1);
                livePlayer1Activity.binding.playerControls.inputBar.setVisibility(0);
                ((InputMethodManager) livePlayer1Activity.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                SharedHelpers.removePreference(mainActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            case 3:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                SharedHelpers.removePreference(paymentFormActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                SharedHelpers.removePreference(paymentFormActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            case 4:
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.target;
                SharedHelpers.removePreference(studyMaterialActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            default:
                // This branch reads the fragment's sharedPrefs field, where the activity branches
                // read a preferences field.
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                SharedHelpers.removePreference(folderCourseDetailFragment.sharedPrefs, "SELECTED_DISCOUNT_MODEL");
                SharedHelpers.removePreference(folderCourseDetailFragment.sharedPrefs, "PRICE_WITHOUT_GST");
                return;
        }
    }
}
