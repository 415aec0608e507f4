/*
 * Serves as one shared click handler for several screens. The constructor captures two objects and
 * an action code, and onClick casts those objects to the types that code expects and runs one of
 * nine behaviours. These include dismissing a payment sheet and starting a payment, opening a PDF
 * viewer, saving a purchase notification and launching a billing purchase. The meaning of first
 * and second changes with the code, so the creator must pass them in the order the matching case
 * casts them; a mismatch fails with ClassCastException at click time, not at construction.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.support.InterestedPaymentDialog;
import app.support.TestSeriesPaymentSheet;

import java.util.Objects;

public final class ActionClickListener4 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Any value other than 0 to 7 runs the default branch, which
     * treats first as a TestSeriesPaymentSheet.
     */
    public final int action;
    /**
     * The types of the captured objects are fixed only by action. For action 2, first is the
     * TestTitleModel and second the fragment; for 0, 1 and 3, first is the fragment and second the
     * order model.
     */
    public final Object second;
    public final Object first;

    /**
     * Parameters come in the order (first, second, action), which differs from the order the
     * fields are declared in.
     */
    public ActionClickListener4(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.first;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.second;
                int initialState = FolderAllCoursesFragment.START_OFFSET;
                // Throws if either captured object is null, before any dialog or view model is
                // touched.
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // The sheet must already exist. If the field is still null, the click throws an
                // uninitialized-property exception and no payment starts.
                BottomSheetDialog sheetDialog = folderAllCoursesFragment.paymentDialog;
                if (sheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // Closes the sheet before handing the order to the payment view model, with the
                // fragment passed as the receiver.
                sheetDialog.dismiss();
                folderAllCoursesFragment.customPaymentViewModel.initiatePayment(folderAllCoursesFragment, customOrderModel);
                return;
            }
            case 1: {
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.first;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.second;
                int initialState = FolderCourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                BottomSheetDialog sheetDialog2 = folderCourseDetailFragment.paymentDialog;
                // Unlike cases 0 and 3, a null sheet here raises a plain NullPointerException from
                // checkNotNull.
                Intrinsics.checkNotNull(sheetDialog2);
                sheetDialog2.dismiss();
                folderCourseDetailFragment.customPaymentViewModel.initiatePayment(folderCourseDetailFragment, customOrderModel2);
                return;
            }
            case 2: {
                TestTitleModel testTitleModel = (TestTitleModel) this.first;
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) this.second;
                int initialState = QuizSubjectiveFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(quizSubjectiveFragment, "this$0");
                // areEqual is null-safe. A null showResult, or any value other than the string "1"
                // (e.g. "0"), falls through to the error toast instead of loading the attempt.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = quizSubjectiveFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        // Requests this test's attempt, with the fragment as the receiver of the
                        // result.
                        testSeriesViewModel.getTestAttempt(quizSubjectiveFragment, testTitleModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                }
                // Shown when results are not enabled for the test. The text is read through
                // requireActivity, so the fragment must be attached when the click happens.
                Toast.makeText(quizSubjectiveFragment.context, quizSubjectiveFragment.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                return;
            }
            case 3: {
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.first;
                CustomOrderModel customOrderModel3 = (CustomOrderModel) this.second;
                int initialState = FolderCourseFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel3, "$orderModel");
                // Same dismiss-then-pay flow as case 0, here for FolderCourseFragment.
                BottomSheetDialog sheetDialog3 = folderCourseFragment.paymentDialog;
                if (sheetDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                sheetDialog3.dismiss();
                folderCourseFragment.customPaymentViewModel.initiatePayment(folderCourseFragment, customOrderModel3);
                return;
            }
            case 4: {
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.first;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.second;
                int initialState = TestSubjectiveFragment.DEFAULT_INDEX;
                // Only the fragment is checked. The model must also be non-null, since its getters
                // are called next.
                Objects.requireNonNull(testSubjectiveFragment);
                // Opens the PDF viewer with the model's URL and title; this path always sends
                // save_flag as "1".
                Intent intent = new Intent(testSubjectiveFragment.activity, PdfViewerActivity.class);
                intent.putExtra("url", testSubjectiveModel.getPdfUrl());
                intent.putExtra("title", testSubjectiveModel.getTitle());
                intent.putExtra("save_flag", "1");
                // Started from the fragment's stored activity field, which must be set when the
                // click happens.
                testSubjectiveFragment.activity.startActivity(intent);
                return;
            }
            case 5: {
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                int initialState = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Course name, id, thumbnail and test-series id must be non-null or the checks
                // below throw. Price and mrp are passed through without a check and may be null.
                Context context = courseDetailFragment.context;
                String courseName = courseModel.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = courseModel.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = courseModel.getPrice();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                // Saves the course as a purchase notification of type Course, then shows the
                // message dialog for the same course id with Boolean.FALSE.
                AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, PurchaseType.Course));
                courseDetailFragment.showMessageDialog(courseModel.getId(), Boolean.FALSE);
                return;
            }
            case 6: {
                com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.first;
                CourseDetailFragment courseDetailFragment2 = (CourseDetailFragment) this.second;
                int initialState = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
                // Dismisses the book choice first, then resets studyMaterialSelected to 0, so the
                // value is already 0 when showPaymentOptions runs.
                bookSelectionDialog.dismiss();
                courseDetailFragment2.studyMaterialSelected = 0;
                courseDetailFragment2.showPaymentOptions();
                return;
            }
            case 7: {
                Dialog dialog = (Dialog) this.first;
                InterestedPaymentDialog interestedPaymentDialog = (InterestedPaymentDialog) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(interestedPaymentDialog, "this$0");
                // Closes this dialog, then opens SettingActivity through the context stored in
                // InterestedPaymentDialog.
                dialog.dismiss();
                Context context2 = interestedPaymentDialog.context;
                context2.startActivity(new Intent(interestedPaymentDialog.context, SettingActivity.class));
                return;
            }
            default: {
                TestSeriesPaymentSheet testSeriesPaymentSheet = (TestSeriesPaymentSheet) this.first;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.second;
                Intrinsics.checkNotNullParameter(testSeriesPaymentSheet, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // Starts the billing purchase before dismissing the sheet, so the sheet is still
                // showing if startPurchase throws.
                testSeriesPaymentSheet.playBillingHelper.startPurchase();
                bottomSheetDialog.dismiss();
                return;
            }
        }
    }
}
