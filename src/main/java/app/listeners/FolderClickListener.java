/*
 * Serves two buttons on the folder-level courses screen. Action 0 opens SearchActivity set to show
 * only folders and marked with the Dashboard screen name. Any other action starts a purchase
 * through the activity's billing helper and then closes its payment bottom sheet.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.SearchActivity;

import app.support.PlayBillingHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FolderClickListener implements View.OnClickListener {
    public final int action;
    public final FolderLevelCoursesActivity activity;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                FolderLevelCoursesActivity folderLevelCoursesActivity = this.activity;
                Intent intent = new Intent(folderLevelCoursesActivity, SearchActivity.class);
                // These two extras are the only input SearchActivity gets from this screen.
                intent.putExtra("showOnlyFolder", true);
                intent.putExtra("ScreenName", "Dashboard");
                folderLevelCoursesActivity.startActivity(intent);
                return;
            default:
                FolderLevelCoursesActivity paymentActivity = this.activity;
                PlayBillingHelper playBillingHelper = paymentActivity.playBillingHelper;
                // The purchase starts before the sheet is dismissed, so the sheet is still open if
                // startPurchase throws.
                playBillingHelper.startPurchase();
                BottomSheetDialog sheetDialog = paymentActivity.paymentDialog;
                sheetDialog.dismiss();
                return;
        }
    }

    public FolderClickListener(FolderLevelCoursesActivity folderLevelCoursesActivity, int action) {
        super();
        this.action = action;
        this.activity = folderLevelCoursesActivity;
    }
}
