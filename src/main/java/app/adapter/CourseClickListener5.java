/*
 * Handles two click actions on a course row of CourseAdapter5, chosen by the mode passed at
 * construction. Mode 0 saves and shows a purchase notification built from the course, then asks
 * the adapter's listener to show a message dialog for the course id. Any other mode shares the
 * course through the adapter's pricing listener, either as a dynamic link or as a plain link
 * depending on AppConfig.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import java.util.Objects;

import app.util2.AppUtils;
import app.config.AppConfig;

public final class CourseClickListener5 implements View.OnClickListener {
    public final CourseAdapter5 fragment;
    /**
     * Only 0 is matched; every other value, including ones never intended, falls through to the
     * share branch.
     */
    public final int mode;
    public final CourseModel model;

    public CourseClickListener5(CourseAdapter5 courseListAdapter, CourseModel courseModel, int i) {
        this.mode = i;
        this.fragment = courseListAdapter;
        this.model = courseModel;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                CourseAdapter5 fragment = this.fragment;
                CourseModel model = this.model;
                // The notification copies name, id, thumbnail, price, MRP and test series id from
                // the course and tags it as PurchaseType.Course.
                AppUtils.saveAndShowPurchaseNotification(fragment.activity, new PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getPrice(), model.getMrp(), model.getTest_series_id(), PurchaseType.Course));
                fragment.listener.showMessageDialog(model.getId(), Boolean.FALSE);
                return;
            default:
                CourseAdapter5 fragment2 = this.fragment;
                CourseModel model2 = this.model;
                Objects.requireNonNull(fragment2);
                if (AppConfig.isDynamicLinksEnabled()) {
                    // The dynamic link carries id, name, thumbnail and the fixed "courses" kind;
                    // when dynamic links are disabled only the course name is passed on.
                    fragment2.pricingListener.showDynamicLink(new DynamicLinkModel(model2.getId(), model2.getCourseName(), "courses", model2.getCourseThumbnail()));
                    return;
                } else {
                    fragment2.pricingListener.showLink(model2.getCourseName());
                    return;
                }
        }
    }
}
