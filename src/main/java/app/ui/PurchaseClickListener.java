package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;

import app.util2.AppUtils;

/**
 * Buttons of the course purchase page, by action: 0 buys the course (pricing plans first when it
 * has any), 1 opens the demo PDF, 2 closes the request-demo dialog, 3 pays through the checkout,
 * 4 shows the coupon box of the payment sheet. Built for the test title screen instead, action 0
 * pays for the test series from its payment sheet and any other action starts the purchase.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    /** A CoursePurchaseFragment or a TestTitleFragment. */
    public final BasePaymentFragment owner;
    public final int action;

    public PurchaseClickListener(BasePaymentFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (!(owner instanceof CoursePurchaseFragment)) {
            TestTitleFragment t = (TestTitleFragment) owner;
            if (action == 0) {
                t.paymentSheet.dismiss();
                TestSeriesModel series = t.testSeriesModel;
                t.paymentViewModel.callPaymentApi(t, t.requireActivity(), Integer.parseInt(series.getId()),
                        PurchaseType.TestSeries.getKey(), series.getTitle(),
                        t.paymentViewModel.getTransactionPrice(series.getOfferPrice()), 0, 0, 0);
            } else {
                t.startPurchase();
            }
            return;
        }
        CoursePurchaseFragment f = (CoursePurchaseFragment) owner;
        switch (action) {
            case 0:
                AppUtils.saveAndShowPurchaseNotification(f.requireActivity(), new PurchaseNotificationModel(f.course.getCourseName(),
                        f.course.getId(), f.course.getCourseThumbnail(), f.course.getPrice(), f.course.getMrp(),
                        f.course.getTest_series_id(), PurchaseType.Course));
                if (!AppUtils.isListEmpty(f.course.getPricingPlans())) {
                    f.showPricingPlans();
                } else {
                    // "-1" stands for "no plan" when the course lists no pricing plans.
                    f.proceedWithPricingPlan("-1");
                }
                return;
            case 1: {
                Intent intent = new Intent(f.getContext(), PdfViewerActivity.class);
                intent.putExtra("url", f.course.getCourseDemoPdf());
                intent.putExtra("title", f.course.getCourseName());
                f.startActivity(intent);
                return;
            }
            case 2:
                f.requestDemoDialog.dismiss();
                return;
            case 3:
                f.checkoutSheet.dismiss();
                f.courseViewModel15.callPaymentApi(f.listener, f.course, 0, f.studyMaterialSelected, f.bookSelected);
                return;
            default:
                f.checkoutBinding.couponLayout.setVisibility(View.VISIBLE);
        }
    }
}
