/*
 * Handles two kinds of clicks on a course detail screen, chosen by mode: 0 starts a course
 * purchase, and any other value confirms the upsell dialog. Both paths read state held by the
 * CourseDetailFragment, such as its dialog, preferences and selected upsell items, and end by
 * handing control back to one of its purchase methods.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;

import app.util2.AppUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

public final class CourseClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDetailFragment fragment;
    public final CourseModel courseModel;

    public CourseClickListener(CourseDetailFragment fragment, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                int flag = CourseDetailFragment.DEFAULT_FLAG;
                CourseDetailFragment owner = this.fragment;
                CourseModel courseModel = this.courseModel;

                // The notification is built from the course's name, id, thumbnail, price, MRP and
                // test series id, and is saved and shown before either branch below runs.
                AppUtils.saveAndShowPurchaseNotification(
                        owner.requireActivity(),
                        new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course)
                );

                // A course with pricing plans lets the user pick one; a course without plans goes
                // straight on with plan id "-1".
                if (!AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                    owner.showPricingPlans();
                } else {
                    owner.proceedWithPlan("-1");
                }
                return;
            }
            default: {
                int flag = CourseDetailFragment.DEFAULT_FLAG;
                CourseDetailFragment owner = this.fragment;

                Dialog dialog = owner.upSellDialog;
                if (dialog.isShowing()) {
                    owner.upSellDialog.dismiss();
                }
                // The selected items are stored as JSON before the payment options open. apply
                // updates the in-memory preferences at once and writes to disk later, so reads
                // that follow already see the items.
                SharedPreferences.Editor editor = owner.sharedPrefs.edit();
                Gson gson = new Gson();
                ArrayMap selectedItems = owner.upSellSelectedItems;
                editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(selectedItems)).apply();
                owner.showPaymentOptions();
                return;
            }
        }
    }
}
