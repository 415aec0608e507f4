/*
 * Starts a study material payment when its button is tapped: it closes the payment dialog, then
 * calls makePayment with the stored course id, a fixed type, the title and the study item's price.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyMaterialPurchaseListener implements View.OnClickListener {
    public final StudyMaterialActivity activity;
    public final int courseId;
    public final int type;
    public final String title;
    public final StudyModel studyModel;

    public StudyMaterialPurchaseListener(StudyMaterialActivity studyMaterialActivity, int i, String str, StudyModel studyModel) {
        this.activity = studyMaterialActivity;
        this.courseId = i;
        // type is always 2, whatever screen builds the listener.
        this.type = 2;
        this.title = str;
        this.studyModel = studyModel;
    }

    @Override
    public final void onClick(View view) {
        StudyMaterialActivity studyMaterialActivity = this.activity;
        int i = this.courseId;
        int i2 = this.type;
        String str = this.title;
        StudyModel studyModel = this.studyModel;
        // The dialog is closed before the payment starts, so it is gone even if makePayment fails.
        studyMaterialActivity.paymentDialog.dismiss();
        studyMaterialActivity.makePayment(i, i2, str, studyModel.getPrice());
    }
}
