/*
 * Routes View clicks from many screens, adapters and view holders to one action each, chosen by
 * the integer kind passed to the constructor. On each click the stored host and item are cast to
 * the types that kind expects, and that action runs. The actions include starting a course
 * purchase after saving upsell choices, requesting a coupon discount, starting a payment, opening
 * an OMR test, swapping a fragment, forwarding a record or question to a listener, and launching a
 * viewer activity. The listener holds only its three final fields. Every change lands on the host
 * objects, their preferences or the activities it starts.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.util2.SharedHelpers;

import com.acharya.classes.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.OMRInstructionsActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.gson.Gson;

import app.adapter.CounsellingAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseCategoryAdapter.CategoryClickListener;
import app.adapter.CourseCategoryAdapter4;
import app.adapter.CourseCategoryAdapter4.CourseCategoryListener;
import app.adapter.CourseContentAdapter;
import app.adapter.DoubtCommentAdapter;
import app.adapter.DoubtListAdapter;
import app.adapter.FeedAdapter.FeedViewHolder;
import app.adapter.GoogleDriveCourseAdapter;
import app.adapter.LiveClassAdapter2;
import app.adapter.LiveVideoAdapter2;
import app.adapter.MatchedQuestionAdapter;
import app.adapter.MatchedQuestionAdapter.OnQuestionClickListener;
import app.adapter.PdfCategoryAdapter;
import app.adapter.PurchaseListAdapter;
import app.adapter.RecordAdapter;
import app.adapter.RecordAdapter.PdfViewHolder;
import app.binding.DialogBinding;
import app.binding.LiveClassBinding;
import app.binding.PaymentDialogBinding;
import app.callback2.FeedView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.lang.Unit;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.CourseCategoryFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.CourseCategoryFragment3;
import app.ui.GoogleDriveCourseFragment;
import app.ui.LiveAndUpcomingFragment;
import app.util2.AppUtils;
import layouts.NoNetworkBinding;

import java.util.Collection;
import java.util.Objects;

/**
 * Each instance is bound to one view, and its kind fixes which branch of onClick runs for the life
 * of the listener. This lets one class serve many click targets.
 */
public final class ActionClickListener3 implements View.OnClickListener {

  /**
   * Selects the branch in onClick. Values 0 to 28 pick a named case. Every other value, negatives
   * included, falls into the default branch, which treats host as a test-series purchase view
   * holder.
   */
  public final int kind;
  /**
   * Usually the activity, adapter, binding or view holder that owns the clicked view. In kinds 13
   * and 14 it is the data model instead, and item is the adapter. A type that does not fit the
   * kind fails with ClassCastException only when the view is clicked, not when the listener is
   * built.
   */
  public final Object host;
  /**
   * The data tied to the clicked view, cast per kind. Kind 8 stores a bottom sheet dialog here,
   * and kind 7 a dialog binding that is null-checked but not otherwise read.
   */
  public final Object item;

  /**
   * Each case ends in break or return, so exactly one action runs per click and nothing follows
   * the switch.
   */
  @Override
  public final void onClick(View view) {
    switch (kind) {
      // Upsell confirm on ExampurStyleCourseActivity: closes the upsell sheet if it is open, then
      // saves the chosen upsell items as JSON under COURSE_UPSELL_ITEMS. It then starts the
      // purchase for the clicked course, with the amount from AppUtils.getTotalPrice over the
      // course and those items.
      case 0: {
        ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) host;
        CourseModel model = (CourseModel) item;
        // upsellDialog is read with no null check, so the activity must build it before this
        // listener can fire.
        if (activity.upsellDialog.isShowing()) {
          activity.upsellDialog.dismiss();
        }
        // The items are stored before startPurchase runs. SharedPreferences.apply updates the
        // in-memory values at once and writes to disk later, so anything reading
        // COURSE_UPSELL_ITEMS during the purchase sees the new selection.
        activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upsellItems)).apply();
        // The course id string must parse as an int, or NumberFormatException is thrown before any
        // purchase starts. PaymentDetailsModel carries the clicked model's kicker price,
        // getPriceWithoutGst value and thumbnail.
        activity.startPurchase(
            Integer.parseInt(model.getId()),
            PurchaseType.Course.getKey(),
            model.getCourseName(),
            AppUtils.getTotalPrice(model, activity.upsellItems),
            activity,
            0,
            0,
            new PaymentDetailsModel(
                model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail()));
        break;
      }
      // Same upsell flow for FitAppSliderCourseActivity, except the amount is computed here. The
      // id, name and price come from the activity's own courseModel, while the payment details
      // come from the clicked model.
      case 1: {
        FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) host;
        CourseModel model = (CourseModel) item;
        if (activity.upsellDialog.isShowing()) {
          activity.upsellDialog.dismiss();
        }
        activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upsellItems)).apply();
        // Total of the selected upsell item prices
        int upsellTotal = 0;
        // Every stored value must be a numeric string or parseInt throws; an empty map leaves the
        // total at 0.
        for (String price : (Collection<String>) activity.upsellItems.values()) {
          upsellTotal += Integer.parseInt(price);
        }
        // Worked example: a price of "499" with upsell values "100" and "50" gives (499 + 100 +
        // 50) * 100 = 64900 as the amount. The price must parse as an int, and int arithmetic
        // wraps silently if the product exceeds Integer.MAX_VALUE.
        activity.startPurchase(
            Integer.parseInt(activity.courseModel.getId()),
            PurchaseType.Course.getKey(),
            activity.courseModel.getCourseName(),
            (Integer.parseInt(activity.courseModel.getPrice()) + upsellTotal) * 100,
            0,
            0,
            new PaymentDetailsModel(
                model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail()));
        break;
      }
      // Coupon submit on FolderCourseDetailActivity. When SharedHelpers.trimmedLength reports 0
      // for the coupon field, the coupon_alert toast is shown and nothing else happens. Otherwise
      // the typed code, the order's item type and its item id go to PaymentViewModel.discount with
      // the activity as caller.
      case 2: {
        FolderCourseDetailActivity activity = (FolderCourseDetailActivity) host;
        CustomOrderModel model = (CustomOrderModel) item;
        // Static read only; the value is not used
        int key = FolderCourseDetailActivity.$stable;
        // These checks throw at once if host or item is null, before any field is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "$orderModel");
        boolean isEmpty;
        PaymentDialogBinding paymentDialogBinding = activity.paymentsBinding;
        // The payment sheet binding must be inflated before this click. When it is null,
        // throwUninitializedPropertyAccessException throws; the throw null after it is never
        // reached, but it ends the branch for Java's flow analysis.
        if (paymentDialogBinding != null) {
          isEmpty =
              SharedHelpers.trimmedLength(paymentDialogBinding.couponText) == 0;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
          throw null;
        }
        // Stopping here means no discount request is ever sent for an empty coupon field.
        if (isEmpty) {
          Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert),
              Toast.LENGTH_SHORT).show();
          return;
        }
        PaymentViewModel paymentViewModel = activity.paymentViewModel;
        // The binding is fetched again rather than reused, with the same null check, so both reads
        // must see an inflated sheet.
        PaymentDialogBinding paymentDialogBinding2 = activity.paymentsBinding;
        if (paymentDialogBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
          throw null;
        }
        // getText is read as typed here, whatever trimmedLength measured above.
        String couponCode = paymentDialogBinding2.couponText.getText().toString();
        String itemType = String.valueOf(model.getItemType());
        String itemId = String.valueOf(model.getItemId());
        // The second DiscountRequestModel field is always an empty string on this path; item type
        // and id are converted with String.valueOf.
        paymentViewModel.discount(activity,
            new DiscountRequestModel(couponCode, "", itemType, itemId));
        return;
      }
      // Upsell confirm on FolderCourseDetailActivity. upSellDialog is null-checked twice, once to
      // test visibility and once to dismiss. The upsell items are then saved under
      // COURSE_UPSELL_ITEMS, and the whole course model goes to the activity's startPurchase; no
      // amount is computed in this listener.
      case 3: {
        FolderCourseDetailActivity activity = (FolderCourseDetailActivity) host;
        CourseModel model = (CourseModel) item;
        int key = FolderCourseDetailActivity.$stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "$courseModel");
        Dialog dialog = activity.upSellDialog;
        if (dialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
          throw null;
        }
        if (dialog.isShowing()) {
          BottomSheetDialog dialog2 = activity.upSellDialog;
          if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
            throw null;
          }
          dialog2.dismiss();
        }
        // Saving comes before startPurchase so the purchase path can read the current selection
        // from preferences.
        activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upsellItems)).apply();
        activity.startPurchase(model);
        return;
      }
      // Same coupon submit as kind 2, for FolderLevelCoursesActivity; changes to the discount
      // request belong in both branches.
      case 4: {
        FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) host;
        CustomOrderModel model = (CustomOrderModel) item;
        int key = FolderLevelCoursesActivity.$stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "$orderModel");
        boolean isEmpty;
        PaymentDialogBinding paymentDialogBinding = activity.paymentsBinding;
        if (paymentDialogBinding != null) {
          isEmpty =
              SharedHelpers.trimmedLength(paymentDialogBinding.couponText) == 0;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
          throw null;
        }
        // An empty coupon field again stops with the coupon_alert toast, so no request is sent.
        if (isEmpty) {
          Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert),
              Toast.LENGTH_SHORT).show();
          return;
        }
        PaymentViewModel paymentViewModel = activity.paymentViewModel;
        PaymentDialogBinding paymentDialogBinding2 = activity.paymentsBinding;
        if (paymentDialogBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
          throw null;
        }
        String couponCode = paymentDialogBinding2.couponText.getText().toString();
        String itemType = String.valueOf(model.getItemType());
        String itemId = String.valueOf(model.getItemId());
        paymentViewModel.discount(activity,
            new DiscountRequestModel(couponCode, "", itemType, itemId));
        return;
      }
      // Pay button in LinkedCourseActivity's payment sheet. The sheet is dismissed first, then
      // customPaymentViewModel.initiatePayment starts payment for the prepared order. An
      // uninitialised paymentDialog throws before any payment begins.
      case 5: {
        LinkedCourseActivity activity = (LinkedCourseActivity) host;
        CustomOrderModel model = (CustomOrderModel) item;
        int key = LinkedCourseActivity.$stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "$orderModel");
        BottomSheetDialog dialog = activity.paymentDialog;
        if (dialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
          throw null;
        }
        dialog.dismiss();
        activity.customPaymentViewModel.initiatePayment(activity, model);
        return;
      }
      // Same dismiss-then-pay sequence as kind 5, for NewCartActivity.
      case 6: {
        NewCartActivity activity = (NewCartActivity) host;
        CustomOrderModel model = (CustomOrderModel) item;
        int key = NewCartActivity.$stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "$orderModel");
        BottomSheetDialog dialog = activity.paymentDialog;
        if (dialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
          throw null;
        }
        dialog.dismiss();
        activity.customPaymentViewModel.initiatePayment(activity, model);
        return;
      }
      // Start button for an OMR test. It picks the answer sheet OMRTestViewModel should hold, then
      // opens OMRMainActivity and finishes the instructions screen. With RESUME status, the sheet
      // saved in the view model's list for the selected test is reused. If no saved sheet exists,
      // or the status is anything else, a fresh TestOmrModel is built from the selected test.
      case 7: {
        OMRInstructionsActivity activity = (OMRInstructionsActivity) host;
        DialogBinding binding = (DialogBinding) item;
        int key = OMRInstructionsActivity.$stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        OMRTestViewModel oMRTestViewModel = activity.omrTestViewModel;
        if (oMRTestViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
          throw null;
        }
        if (oMRTestViewModel.getTestStatus() == OMRTestStatus.RESUME) {
          OMRTestViewModel oMRTestViewModel2 = activity.omrTestViewModel;
          if (oMRTestViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
            throw null;
          }
          TestPdfModel selectedTestPdfModel = oMRTestViewModel2.getSelectedTestPdfModel();
          // A selected test is required; checkNotNull throws when getSelectedTestPdfModel returns
          // null.
          Intrinsics.checkNotNull(selectedTestPdfModel);
          TestOmrModel testOmrFromList = oMRTestViewModel2.getTestOmrFromList(selectedTestPdfModel);
          // Stays null when no saved OMR exists for the selected test
          Unit result = null;
          // result is set to Unit.INSTANCE only after the saved sheet is installed, so it works as
          // a found flag for the check below.
          if (testOmrFromList != null) {
            OMRTestViewModel oMRTestViewModel3 = activity.omrTestViewModel;
            if (oMRTestViewModel3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
              throw null;
            }
            oMRTestViewModel3.setTestOMRModel(testOmrFromList);
            result = Unit.INSTANCE;
          }
          // Runs only when the lookup returned null, giving a resumed test with no saved answers a
          // blank sheet.
          if (result == null) {
            OMRTestViewModel oMRTestViewModel4 = activity.omrTestViewModel;
            if (oMRTestViewModel4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
              throw null;
            }
            TestPdfModel selectedTestPdfModel2 = oMRTestViewModel4.getSelectedTestPdfModel();
            Intrinsics.checkNotNull(selectedTestPdfModel2);
            oMRTestViewModel4.setTestOMRModel(new TestOmrModel(selectedTestPdfModel2));
          }
        } else {
          OMRTestViewModel oMRTestViewModel5 = activity.omrTestViewModel;
          if (oMRTestViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
            throw null;
          }
          TestPdfModel selectedTestPdfModel3 = oMRTestViewModel5.getSelectedTestPdfModel();
          Intrinsics.checkNotNull(selectedTestPdfModel3);
          oMRTestViewModel5.setTestOMRModel(new TestOmrModel(selectedTestPdfModel3));
        }
        // The sheet is placed on the view model before the next screen starts. finish closes this
        // screen, so Back from the test does not return to the instructions.
        activity.startActivity(new Intent(activity, OMRMainActivity.class));
        activity.finish();
        return;
      }
      // Option button in SliderCourseActivity's purchase sheet. The sheet passed as item is
      // dismissed, and purchaseOption is set to 1 on the activity. That value then goes to
      // startPurchase with the activity course's id and payment details.
      case 8: {
        SliderCourseActivity activity = (SliderCourseActivity) host;
        BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) item;
        int key = SliderCourseActivity.$stable;
        Objects.requireNonNull(activity);
        dialog.dismiss();
        // The value is stored on the activity, not just passed along, so it stays 1 for any later
        // reader of purchaseOption.
        activity.purchaseOption = 1;
        activity.startPurchase(
            Integer.parseInt(activity.courseModel.getId()),
            PurchaseType.Course.getKey(),
            activity.purchaseOption,
            0,
            new PaymentDetailsModel(
                activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(),
                activity.courseModel.getCourseThumbnail()));
        return;
      }
      // Upsell confirm on SliderCourseActivity. It saves the upsell items like kinds 0 and 1, then
      // starts the purchase with the clicked model's id but the payment details of
      // activity.courseModel. No upsell total is passed on this path.
      case 9: {
        SliderCourseActivity activity = (SliderCourseActivity) host;
        CourseModel model = (CourseModel) item;
        if (activity.upsellDialog.isShowing()) {
          activity.upsellDialog.dismiss();
        }
        activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upsellItems)).apply();
        activity.startPurchase(
            Integer.parseInt(model.getId()),
            PurchaseType.Course.getKey(),
            0,
            0,
            new PaymentDetailsModel(
                activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(),
                activity.courseModel.getCourseThumbnail()));
        break;
      }
      // Category tap in CourseCategoryAdapter: opens CourseCategoryFragment2 for the tapped item's
      // exam category in the R.id.layout container of the parent fragment manager.
      case 10: {
        CourseCategoryAdapter adapter = (CourseCategoryAdapter) host;
        CourseCategoryItem model = (CourseCategoryItem) item;
        CategoryClickListener listener = adapter.listener;
        String examCategory = model.getExamCategory();
        // The adapter's listener must be a CourseCategoryFragment; any other implementation makes
        // this cast throw ClassCastException.
        CourseCategoryFragment categoryFragment = (CourseCategoryFragment) listener;
        Objects.requireNonNull(categoryFragment);
        CourseCategoryFragment2 fragment2 = new CourseCategoryFragment2(examCategory);
        androidx.fragment.app.FragmentManager parentFragmentManager = categoryFragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction =
            parentFragmentManager.beginTransaction();
        // Adding the change to the back stack lets Back return to the category list. The same
        // COURSE_CATEGORY2 string tags the new fragment for lookup.
        transaction.addToBackStack("COURSE_CATEGORY2");
        transaction.replace(R.id.layout, fragment2, "COURSE_CATEGORY2");
        // commitAllowingStateLoss commits even after the activity state is saved, where commit
        // would throw. The cost is that the change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        break;
      }
      // Counselling item tap: builds and shows a fresh payment sheet for the tapped session on
      // CounsellingActivity. Each tap creates a new BottomSheetDialog and PaymentDialogBinding,
      // replacing the previous references. The view model's discount state is reset first, so no
      // coupon from an earlier sheet carries over.
      case 11: {
        CounsellingAdapter adapter = (CounsellingAdapter) host;
        CounsellingDataModel model = (CounsellingDataModel) item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        CounsellingActivity counsellingActivity = adapter.activity;
        Objects.requireNonNull(counsellingActivity);
        counsellingActivity.paymentViewModel.resetDiscountModel();
        counsellingActivity.selectedModel = model;
        // getCId must be numeric; otherwise NumberFormatException is thrown after selectedModel
        // has already been replaced.
        counsellingActivity.counsellingId = Integer.parseInt(model.getCId());
        counsellingActivity.paymentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(counsellingActivity);
        // The binding is inflated before setContentView uses its root. The else branch at the end
        // is reached only if inflate left the field null.
        counsellingActivity.paymentsBinding = PaymentDialogBinding.inflate(counsellingActivity.getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = counsellingActivity.paymentDialog;
        Intrinsics.checkNotNull(bottomSheetDialog);
        PaymentDialogBinding paymentDialogBinding = counsellingActivity.paymentsBinding;
        if (paymentDialogBinding != null) {
          bottomSheetDialog.setContentView(paymentDialogBinding.root);
          com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2 =
              counsellingActivity.paymentDialog;
          Intrinsics.checkNotNull(bottomSheetDialog2);
          bottomSheetDialog2.setCanceledOnTouchOutside(true);
          // With discounts enabled, the coupon message and text are cleared, the discount layout
          // is hidden and the apply-coupon button is shown. Otherwise only the apply-coupon button
          // is hidden.
          if (counsellingActivity.paymentViewModel.isDiscountEnabled()) {
            PaymentDialogBinding paymentDialogBinding2 =
                counsellingActivity.paymentsBinding;
            if (paymentDialogBinding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
              throw null;
            }
            paymentDialogBinding2.couponMessage.setText("");
            PaymentDialogBinding paymentDialogBinding3 =
                counsellingActivity.paymentsBinding;
            if (paymentDialogBinding3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
              throw null;
            }
            paymentDialogBinding3.couponText.setText("");
            PaymentDialogBinding paymentDialogBinding4 =
                counsellingActivity.paymentsBinding;
            if (paymentDialogBinding4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
              throw null;
            }
            paymentDialogBinding4.discountLayout.setVisibility(View.GONE);
            PaymentDialogBinding paymentDialogBinding5 =
                counsellingActivity.paymentsBinding;
            if (paymentDialogBinding5 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
              throw null;
            }
            paymentDialogBinding5.applyCoupon.setVisibility(View.VISIBLE);
          } else {
            PaymentDialogBinding paymentDialogBinding6 =
                counsellingActivity.paymentsBinding;
            if (paymentDialogBinding6 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
              throw null;
            }
            paymentDialogBinding6.applyCoupon.setVisibility(View.GONE);
          }
          PaymentDialogBinding paymentDialogBinding7 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          // Each of apply-coupon, submit-coupon, the pay layout, the billing option and the
          // installment layout gets its own listener bound to the activity. The index picks the
          // action inside that listener class.
          paymentDialogBinding7.applyCoupon.setOnClickListener(new CounsellingActionListener(counsellingActivity, 0));
          PaymentDialogBinding paymentDialogBinding8 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          paymentDialogBinding8.submitCoupon.setOnClickListener(new CounsellingClickListener(counsellingActivity, 0));
          PaymentDialogBinding paymentDialogBinding9 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          // The empty strings and null fill the kicker, price-without-GST and thumbnail slots.
          // bindPaymentDetails also receives the session title and its price parsed as a double; a
          // non-numeric price throws NumberFormatException.
          PaymentDetailsModel paymentDetailsModel =
              new PaymentDetailsModel("", null, "");
          CounsellingDataModel counsellingDataModel = counsellingActivity.selectedModel;
          if (counsellingDataModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
            throw null;
          }
          String cTitle = counsellingDataModel.getCTitle();
          CounsellingDataModel selectedModel =
              counsellingActivity.selectedModel;
          if (selectedModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
            throw null;
          }
          AppUtils.bindPaymentDetails(paymentDialogBinding9, paymentDetailsModel, cTitle,
              Double.parseDouble(selectedModel.getCPrice()));
          PaymentDialogBinding paymentDialogBinding10 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          paymentDialogBinding10.razorpayLayout.setOnClickListener(new ViewClickDispatcher(counsellingActivity, 3));
          PaymentDialogBinding paymentDialogBinding11 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          // playBilling is visible only when AppUtils.isOtherPaymentEnabled returns true.
          paymentDialogBinding11.playBilling.setVisibility(
              AppUtils.isOtherPaymentEnabled() ? View.VISIBLE : View.GONE);
          PaymentDialogBinding paymentDialogBinding12 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          // The pay button is hidden when payments are disabled.
          paymentDialogBinding12.razorpayLayout.setVisibility(
              AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
          PaymentDialogBinding paymentDialogBinding13 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          paymentDialogBinding13.playBilling.setOnClickListener(new CounsellingActionListener(counsellingActivity, 1));
          PaymentDialogBinding paymentDialogBinding14 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          // The pay button again follows the payment-disabled setting.
          paymentDialogBinding14.razorpayLayout.setVisibility(
              AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
          PaymentDialogBinding paymentDialogBinding15 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          // The installment option is hidden when the installment amount is blank, "-1" or "0",
          // and shown otherwise. For example, "1500" shows it and "0" hides it. Only those exact
          // strings are tested, so "0.0" still shows the option.
          View installmentView = paymentDialogBinding15.bharatxLayout;
          CounsellingDataModel counsellingDataModel2 = counsellingActivity.selectedModel;
          if (counsellingDataModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
            throw null;
          }
          String installmentAmount = counsellingDataModel2.getInstallmentAmount();
          installmentView.setVisibility((AppUtils.isBlank(installmentAmount) ||
              Intrinsics.areEqual(installmentAmount, "-1") ||
              Intrinsics.areEqual(installmentAmount,
                  "0")) ? View.GONE : View.VISIBLE);
          PaymentDialogBinding paymentDialogBinding16 =
              counsellingActivity.paymentsBinding;
          if (paymentDialogBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
          }
          paymentDialogBinding16.bharatxLayout.setOnClickListener(new CounsellingClickListener(counsellingActivity, 1));
          Dialog dialog3 = counsellingActivity.paymentDialog;
          Intrinsics.checkNotNull(dialog3);
          // A newly built dialog is not showing yet, so this test passes for the fresh sheet;
          // either outcome ends the click.
          if (!dialog3.isShowing()) {
            Dialog dialog4 = counsellingActivity.paymentDialog;
            Intrinsics.checkNotNull(dialog4);
            dialog4.show();
            break;
          } else {
            return;
          }
        } else {
          // Reached only when inflate produced no binding; throws
          // UninitializedPropertyAccessException naming paymentsBinding.
          Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
          throw null;
        }
      }
      // Category tap in CourseCategoryAdapter4: opens GoogleDriveCourseFragment for the exam
      // category in R.id.layout. The change is added to the back stack under
      // GOOGLE_DRIVE_COURSE_CATEGORY.
      case 12: {
        CourseCategoryAdapter4 adapter = (CourseCategoryAdapter4) host;
        CourseCategoryItem model = (CourseCategoryItem) item;
        CourseCategoryListener listener = adapter.listener;
        String examCategory = model.getExamCategory();
        // The listener must be a CourseCategoryFragment3. requireFragmentManager throws
        // IllegalStateException if that fragment has no fragment manager at click time.
        CourseCategoryFragment3 categoryFragment = (CourseCategoryFragment3) listener;
        Objects.requireNonNull(categoryFragment);
        GoogleDriveCourseFragment fragment2 = new GoogleDriveCourseFragment(examCategory);
        androidx.fragment.app.FragmentManager fragmentManager = categoryFragment.requireFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction =
            fragmentManager.beginTransaction();
        transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
        transaction.replace(R.id.layout, fragment2, "GOOGLE_DRIVE_COURSE_CATEGORY");
        transaction.commitAllowingStateLoss();
        break;
      }
      // Roles are swapped here: host is the doubt and item is the adapter. The doubt's id, text
      // and audio are packed into an AllRecordModel and passed to onRecordSelected.
      case 13: {
        DoubtListDataModel model = (DoubtListDataModel) host;
        DoubtListAdapter adapter = (DoubtListAdapter) item;
        Intrinsics.checkNotNullParameter(model, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        String id = model.getId();
        String doubt = model.getDoubt();
        String audio = model.getAudio();
        AllRecordModel allRecordModel = new AllRecordModel(id, doubt, audio);
        adapter.listener.onRecordSelected(allRecordModel);
        return;
      }
      // Same swapped roles as kind 13, for a doubt comment. The comment text takes the place of
      // the doubt text, and the record goes to playRecordVideo.
      case 14: {
        DoubtCommentDataModel model = (DoubtCommentDataModel) host;
        DoubtCommentAdapter adapter = (DoubtCommentAdapter) item;
        Intrinsics.checkNotNullParameter(model, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        String id = model.getId();
        String commentText = model.getComment();
        String audio = model.getAudio();
        AllRecordModel allRecordModel = new AllRecordModel(id, commentText, audio);
        adapter.listener.playRecordVideo(allRecordModel);
        return;
      }
      // Feed tap: passes the feed item straight to FeedView.showFeed. The read of
      // FeedViewHolder.VIEW_TYPE has no effect on the result.
      case 15: {
        FeedDataModel model = (FeedDataModel) item;
        FeedView feedView = (FeedView) host;
        int i2 = FeedViewHolder.VIEW_TYPE;
        feedView.showFeed(model);
        return;
      }
      // Course card tap: forwards the course to the adapter's listener with no lock or purchase
      // check.
      case 16: {
        CourseAdapter adapter = (CourseAdapter) host;
        CourseModel model = (CourseModel) item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$course");
        adapter.listener.onCourseSelect(model);
        return;
      }
      // Quiz tap: a locked quiz shows a purchase toast and stops. Otherwise only the quiz title id
      // goes to notifyQuizUpdated.
      case 17: {
        CourseContentAdapter adapter = (CourseContentAdapter) host;
        AllRecordModel model = (AllRecordModel) item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$quizModel");
        if (adapter.isLocked(model)) {
          Toast.makeText(adapter.activity, "You have to purchase the course to attempt this quiz",
              Toast.LENGTH_SHORT).show();
          return;
        }
        adapter.listener.notifyQuizUpdated(model.getQuizTitleId());
        return;
      }
      // Image tap: opens FullImageViewActivity with the model's thumbnail under the "image" extra,
      // using the context of the binding's root view.
      case 18: {
        NoNetworkBinding binding = (NoNetworkBinding) host;
        AllRecordModel model = (AllRecordModel) item;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(model, "$model");
        Context context = binding.getRoot().getContext();
        Intent intent = new Intent(context, FullImageViewActivity.class);
        intent.putExtra("image", model.getThumbnail());
        binding.getRoot().getContext().startActivity(intent);
        return;
      }
      // Class tap, routed by the file link. A link containing both "vimeo.com" and "event" opens
      // WebViewActivity with rotation on. Any other vimeo.com link goes to the fragment's
      // vimeoViewModel to fetch links. Every remaining link is treated as a video id for
      // YoutubePlayer2Activity. Both contains tests are case-sensitive, and a null link throws
      // NullPointerException.
      case 19: {
        LiveClassAdapter2 adapter = (LiveClassAdapter2) host;
        FreeClassModel model = (FreeClassModel) item;
        Objects.requireNonNull(adapter);
        if (model.getFile_link().contains("vimeo.com")) {
          if (model.getFile_link().contains("event")) {
            Activity activity = adapter.activity;
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFile_link());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            adapter.activity.startActivity(intent);
          } else {
            // adapter.listener must be a LiveAndUpcomingFragment on this path; the fragment itself
            // is passed as the first argument of fetchVideoLinks.
            LiveAndUpcomingFragment liveAndUpcomingFragment =
                (LiveAndUpcomingFragment) adapter.listener;
            liveAndUpcomingFragment.vimeoViewModel.fetchVideoLinks(liveAndUpcomingFragment, model);
          }
        } else {
          Activity activity = adapter.activity;
          Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
          intent.putExtra("videoId", model.getFile_link());
          intent.putExtra("title", model.getTitle());
          adapter.activity.startActivity(intent);
        }
        return;
      }
      // Recorded class tap: opens YoutubePlayer2Activity with the link as videoId plus the title
      // and chat status, then closes the adapter's dialog.
      case 20: {
        RecordAdapter adapter = (RecordAdapter) host;
        AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) item;
        Objects.requireNonNull(adapter);
        Activity activity = adapter.activity;
        Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
        intent.putExtra("videoId", model.getFile_link());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("chat_status", model.getChatStatus());
        adapter.activity.startActivity(intent);
        // The dialog is dismissed after startActivity is called, so the adapter's dialog must be
        // non-null whenever this kind fires.
        adapter.dialog.dismiss();
        return;
      }
      // PDF row tap: opens PdfViewerActivity through the activity of the holder's owning adapter,
      // passing url, title and save_flag.
      case 21: {
        PdfViewHolder holder = (PdfViewHolder) host;
        AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) item;
        int key = PdfViewHolder.viewType;
        Objects.requireNonNull(holder);
        Activity activity = holder.owner.activity;
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getFile_link());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSave_flag());
        holder.owner.activity.startActivity(intent);
        return;
      }
      // Drive course tap: logs the model and hands it to the presenter. It then calls openCourse
      // on activity when isCompact is false, or on teacherActivity when it is true; only the
      // matching one is used.
      case 22: {
        GoogleDriveCourseAdapter adapter = (GoogleDriveCourseAdapter) host;
        GoogleDriveCourseModel model = (GoogleDriveCourseModel) item;
        Objects.requireNonNull(adapter);
        Logger2.log(model.toString());
        adapter.presenter.showDriveCourse(model);
        if (!adapter.isCompact) {
          adapter.activity.openCourse();
          return;
        } else {
          adapter.teacherActivity.openCourse();
          return;
        }
      }
      // Exam card tap: opens FreeCourseActivity with the exam's id and name as extras, using the
      // context of the binding root. That root must be a CardView or the cast throws.
      case 23: {
        LiveClassBinding binding = (LiveClassBinding) host;
        YoutubeClassExamListModel model = (YoutubeClassExamListModel) item;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(model, "$single");
        Context context = ((CardView) binding.root).getContext();
        Intent intent = new Intent(context, FreeCourseActivity.class);
        intent.putExtra("examid", model.getId());
        intent.putExtra("examName", model.getExam_name());
        ((CardView) binding.root).getContext().startActivity(intent);
        return;
      }
      // PDF category tap; all work happens in the adapter's openCategory.
      case 24: {
        PdfCategoryAdapter adapter = (PdfCategoryAdapter) host;
        adapter.openCategory((PDFNotesDynamicDataModel) item);
        return;
      }
      // Matched question tap: checkNotNull throws if the bound question is null, then the question
      // goes to the adapter's listener.
      case 25: {
        MatchedQuestionAdapter adapter = (MatchedQuestionAdapter) host;
        MatchedQuestion model = (MatchedQuestion) item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        OnQuestionClickListener onQuestionClickListener = adapter.listener;
        Intrinsics.checkNotNull(model);
        onQuestionClickListener.onQuestionClick(model);
        return;
      }
      // Live video PDF tap: opens PdfViewerActivity with the video's PDF link, title and save
      // flag, using the adapter's context.
      case 26: {
        LiveVideoAdapter2 adapter = (LiveVideoAdapter2) host;
        LiveVideoModel liveVideoModel = (LiveVideoModel) item;
        Objects.requireNonNull(adapter);
        Context context = adapter.context;
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        adapter.context.startActivity(intent);
        return;
      }
      // Installment tap: the purchased course is saved as JSON under COURSE_INSTALLMENT_MODEL
      // before CourseInstallmentActivity starts. The data travels through preferences rather than
      // intent extras. Because apply updates the in-memory values at once, the new screen can read
      // the key as soon as it starts.
      case 27: {
        PurchaseListAdapter adapter = (PurchaseListAdapter) host;
        PurchasedCourseModel model = (PurchasedCourseModel) item;
        AppUtils.getPrefs(adapter.context).edit()
            .putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(model))
            .apply();
        Context context = adapter.context;
        Context context2 = adapter.context;
        // No FLAG_ACTIVITY_NEW_TASK is set, so Android requires adapter.context to be an activity
        // context here, or startActivity throws.
        context.startActivity(new Intent(context2, CourseInstallmentActivity.class));
        return;
      }
      // Other-purchase tap: opens the download link with a generic VIEW intent and lets the system
      // pick a handler. ActivityNotFoundException is thrown when no installed app handles the URI.
      case 28: {
        PurchaseListAdapter.OtherPurchaseViewHolder holder =
            (PurchaseListAdapter.OtherPurchaseViewHolder) host;
        MyPurchaseModel myPurchaseModel = (MyPurchaseModel) item;
        Context context = holder.binding.itemLayout.getContext();
        Uri uri = Uri.parse(myPurchaseModel.getDownloadLink());
        context.startActivity(new Intent("android.intent.action.VIEW", uri));
        return;
      }
      // Every kind not matched above ends up here and is treated as a test-series purchase tap. It
      // does the same VIEW launch as kind 28, from a TestSeriesViewHolder.
      default: {
        PurchaseListAdapter.TestSeriesViewHolder holder =
            (PurchaseListAdapter.TestSeriesViewHolder) host;
        MyPurchaseModel myPurchaseModel = (MyPurchaseModel) item;
        Context context = holder.binding.itemLayout.getContext();
        Uri uri = Uri.parse(myPurchaseModel.getDownloadLink());
        context.startActivity(new Intent("android.intent.action.VIEW", uri));
        return;
      }
    }
  }

  /**
   * Arguments arrive as host, item, kind, unlike the field order. Swapping host and item for a
   * kind surfaces only as a ClassCastException on click.
   */
  public ActionClickListener3(Object host, Object item, int kind) {
    this.kind = kind;
    this.host = host;
    this.item = item;
  }
}
