/*
 * Routes clicks on a course purchase screen to CoursePurchaseFragment by the action code fixed at
 * construction. Code 0 logs a buy event and then either proceeds without a plan or lists the
 * pricing plans. Code 1 opens the demo PDF, 2 closes the demo request dialog, and 3 closes the
 * checkout sheet and starts the payment call. Any other code reveals the coupon field.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.PdfViewerActivity;

import java.util.Objects;

import app.analytics.AnalyticsLogger;
import app.logging.Logger2;
import app.util2.AppUtils;

public final class CourseActionListener implements View.OnClickListener {
    public final int action;
    public final CoursePurchaseFragment fragment;

    public CourseActionListener(CoursePurchaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CoursePurchaseFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int buyDefault = CoursePurchaseFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                AnalyticsLogger analyticsLogger = null;
                // A logger is created only when all three of these string resources are non-empty.
                // If any of them is missing, the bundle is still built but no event is sent.
                if (!(AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token)))) {
                    Appx instance = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", fragment.course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", fragment.course.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // A course with no pricing plans skips plan selection and proceeds with the id
                // "-1". Otherwise the fragment shows its plans for the user to pick.
                if (AppUtils.isListEmpty(fragment.course.getPricingPlans())) {
                    fragment.proceedWithPricingPlan("-1");
                    return;
                } else {
                    fragment.showPricingPlans();
                    return;
                }
            case 1:
                int demoPdfDefault = CoursePurchaseFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                // The demo PDF URL reaches PdfViewerActivity through the "url" extra. getContext()
                // and getActivity() are both used, so the fragment has to be attached when the
                // click arrives.
                Intent intent = new Intent(fragment.getContext(), PdfViewerActivity.class);
                intent.putExtra("url", fragment.course.getCourseDemoPdf());
                fragment.getActivity().startActivity(intent);
                return;
            case 2:
                fragment.requestDemoDialog.dismiss();
                return;
            case 3:
                // The sheet closes before the payment call, which passes 0 plus the fragment's
                // current studyMaterialSelected and bookSelected flags.
                fragment.checkoutSheet.dismiss();
                fragment.courseViewModel.callPaymentApi(fragment.listener, fragment.course, 0, fragment.studyMaterialSelected, fragment.bookSelected);
                return;
            // Every code other than 0 to 3 lands here, so any such code shows the coupon layout.
            default:
                int couponDefault = CoursePurchaseFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                Logger2.log("Apply Coupon");
                fragment.checkoutBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
