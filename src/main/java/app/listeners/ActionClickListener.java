/*
 * Routes one Android click callback to one of many screen actions, including buying a course,
 * opening a book order form, marking a poll option, reporting content, showing a test result,
 * opening a link, playing a recording, toggling a bookmark or opening a drawer entry. Each
 * instance is built with an integer kind and three untyped objects. onClick switches on the kind
 * and casts the objects back to the types that branch expects. The creator must therefore pair
 * each kind with objects of the right types in the right fields, or the cast throws
 * ClassCastException. The branches share no state with each other; they only read and write fields
 * of the activities, fragments, adapters and models they were given.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialTypes;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.adapter.AllRecordsAdapter;
import app.adapter.ConfirmClickListener;
import app.adapter.CourseContentAdapter;
import app.adapter.DownloadsAdapter;
import app.adapter.LiveVideoListAdapter;
import app.adapter.NavDrawerAdapter;
import app.adapter.QuizListAdapter;
import app.adapter.RecordListAdapter;
import app.adapter.StockTrackerAdapter;
import app.binding.ItemLayoutBinding;
import app.binding.PaymentDialogBinding;
import app.binding.CardHolder;
import app.callback2.ChoiceView;
import app.helper.BottomSheetHelper;
import app.logging.Logger2;
import app.ref.ValueRef;
import app.text.StringUtils;
import app.ui.BookOrderDetailFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.TestSubjectiveFragment2;
import app.ui.TestTitleFragment;
import app.ui.TestSeriesConstants;
import app.util2.AppUtils;
import app.databinding.NoteCategorizedBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Objects;

/**
 * Shared click listener; {@code kind} selects the action and the three objects hold the values it works on.
 */
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch of onClick. Values 0 to 26 each have their own case, and any other value
    * runs the default test result branch. All four fields are final, so a constructor sets the
    * kind once and it cannot change afterwards.
    */
   public final int kind;
   /**
    * The meaning of the three slots depends entirely on kind. For kind 0, first is the bottom
    * sheet, second is the activity and third is the course. For kind 10, first is the shared flag
    * array and third is the dialog.
    */
   public final Object first;
   /**
    * In most branches this slot holds the owning screen or adapter. Cases 11, 21, 22, 26 and the
    * default put a dialog or a model here instead.
    */
   public final Object second;
   public final Object third;

   /**
    * Stores its arguments out of order: the screen goes to second, the course to third and the
    * order to first. This is the slot layout that cases 4 and 6 read.
    */
   public ActionClickListener(CheckoutActivity fragment, CourseModel courseModel, CustomOrderModel orderModel, int index) {
      this.second = fragment;
      this.third = courseModel;
      this.first = orderModel;
      this.kind = index;
   }

   /**
    * Puts the dialog in first, the owner in second and the course in third. This matches the slot
    * layout of cases 0, 1, 2, 5, 7, 8, 12, 13 and 25.
    */
   public ActionClickListener(BottomSheetDialog bookSelectionDialog, Object object, CourseModel singleItem, int index) {
      this.second = object;
      this.kind = index;
      this.third = singleItem;
      this.first = bookSelectionDialog;
   }

   @Override
   public final void onClick(View view) {
      // Each case casts the slots as its first step, so a kind paired with the wrong objects fails
      // before any side effect of that case.
      switch(this.kind) {
         case 0: {
            CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity)this.second;
            BottomSheetDialog dialog = (BottomSheetDialog)this.first;
            CourseModel courseModel = (CourseModel)this.third;
            // The same field is passed to buyCourse below, so resetting it first means the call
            // receives 0, meaning no book.
            categorizedCourseActivity.isBookSelected = 0;
            dialog.dismiss();
            // Integer.parseInt throws NumberFormatException before any purchase starts if the
            // course id is not a decimal integer: "12" becomes 12, but "" throws. The payment
            // details are built from the passed course's kicker price, price without GST and
            // thumbnail.
            categorizedCourseActivity.buyCourse(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, 0, categorizedCourseActivity.isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
            break;
         }
         case 1: {
            CourseActivity courseActivity = (CourseActivity)this.second;
            BottomSheetDialog dialog = (BottomSheetDialog)this.first;
            CourseModel courseModel1 = (CourseModel)this.third;
            // Marks the book as chosen. The same value is copied into the bundle below, so the
            // form receives the flag the activity now holds.
            courseActivity.isBookSelected = 1;
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("id", Integer.parseInt(courseModel1.getId()));
            bundle.putInt("itemType", 1);
            bundle.putInt("isBookSelected", courseActivity.isBookSelected);
            bundle.putString("courseName", courseModel1.getCourseName());
            // The amount string comes from AppUtils.getTotalBookPrice rather than from a single
            // model field. The whole model is then sent as a Serializable under the courseModel
            // key.
            bundle.putString("amount", AppUtils.getTotalBookPrice(courseModel1));
            bundle.putString("activity", "CourseActivity");
            bundle.putSerializable("courseModel", courseModel1);
            // The form is a new BookOrderDetailFragment whose only input is this bundle. It is
            // handed to the activity's showFragment for display.
            Fragment fragment = new BookOrderDetailFragment();
            fragment.setArguments(bundle);
            courseActivity.showFragment(fragment);
            break;
         }
         case 2: {
            ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity)this.second;
            BottomSheetDialog dialog = (BottomSheetDialog)this.first;
            CourseModel courseModel2 = (CourseModel)this.third;
            // Here the dialog is dismissed before the flag is reset. Both steps still happen
            // before buyCourse reads the flag.
            dialog.dismiss();
            exampurStyleCourseActivity.isBookSelected = 0;
            // This overload takes the price string rather than the model. The flag goes in the
            // sixth argument, with a literal 0 after it.
            exampurStyleCourseActivity.buyCourse(Integer.parseInt(courseModel2.getId()), 1, courseModel2.getCourseName(), courseModel2.getPrice(), exampurStyleCourseActivity, exampurStyleCourseActivity.isBookSelected, 0, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
            break;
         }
         case 3: {
            ExoLiveActivity exoLiveActivity = (ExoLiveActivity)this.second;
            String s = (String)this.first;
            Boolean[] selected = (Boolean[])this.third;
            ((TextView) exoLiveActivity.optionsBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
            ((TextView) exoLiveActivity.optionsBinding.secondOption).setBackgroundColor(-1);
            // The preceding two calls give the first option the selected drawable and paint the
            // second with colour -1. As an ARGB int, -1 is 0xFFFFFFFF, opaque white, which clears
            // any earlier highlight on it.
            s.equals(((TextView) exoLiveActivity.optionsBinding.firstOption).getText().toString());
            // The array is a one-element holder shared with the code that built the listener.
            // Writing index 0 lets that code see the choice after the click returns.
            selected[0] = true;
            break;
         }
         case 4: {
            FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity)this.second;
            CourseModel courseModel3 = (CourseModel)this.third;
            CustomOrderModel customOrderModel1 = (CustomOrderModel)this.first;
            // The payment dialog closes first. The coupon text is still read from its binding
            // further down, after dismissal.
            folderCourseDetailActivity.paymentDialog.dismiss();
            BharatXViewModel bharatXViewModel = folderCourseDetailActivity.bharatXViewModel;
            PaymentViewModel paymentViewModel = folderCourseDetailActivity.paymentViewModel;
            String price = courseModel3.getPrice();
            // Strips the EMI prefix before the view model computes the charge, so a price of "EMI
            // - 4999" is passed as "4999". The result must be a whole number, because
            // Long.parseLong throws NumberFormatException on anything else, including a decimal
            // point.
            String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
            long amount = Long.parseLong(transactionPrice);
            int itemType = customOrderModel1.getItemType();
            int itemId = customOrderModel1.getItemId();
            PaymentDialogBinding paymentDialogBinding = folderCourseDetailActivity.paymentsBinding;
            // The item type and id come from the order model, not the course. The coupon is
            // whatever text the user left in the dialog, which may be empty.
            bharatXViewModel.initiatePayment(folderCourseDetailActivity, amount, itemType, itemId, paymentDialogBinding.couponText.getText().toString());
            break;
         }
         case 5: {
            FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity)this.second;
            BottomSheetDialog bookSelectionDialog = (BottomSheetDialog)this.first;
            CourseModel courseModel4 = (CourseModel)this.third;
            // Cleared before purchaseCourse runs, so any read of the flag during that call sees 0.
            folderCourseDetailActivity.isBookSelected = 0;
            bookSelectionDialog.dismiss();
            folderCourseDetailActivity.purchaseCourse(courseModel4);
            break;
         }
         case 6: {
            FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity)this.second;
            CourseModel courseModel5 = (CourseModel)this.third;
            CustomOrderModel customOrderModel2 = (CustomOrderModel)this.first;
            // Same steps as case 4, on the folder level screen's own dialog, view models and
            // payment binding.
            folderLevelCoursesActivity.paymentDialog.dismiss();
            BharatXViewModel bharatXViewModel = folderLevelCoursesActivity.bharatXViewModel;
            PaymentViewModel paymentViewModel = folderLevelCoursesActivity.paymentViewModel;
            String price = courseModel5.getPrice();
            String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
            long amount = Long.parseLong(transactionPrice);
            int itemType = customOrderModel2.getItemType();
            int itemId = customOrderModel2.getItemId();
            PaymentDialogBinding paymentDialogBinding = folderLevelCoursesActivity.paymentsBinding;
            bharatXViewModel.initiatePayment(folderLevelCoursesActivity, amount, itemType, itemId, paymentDialogBinding.couponText.getText().toString());
            break;
         }
         case 7: {
            BottomSheetDialog bookSelectionDialog = (BottomSheetDialog)this.first;
            FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity)this.second;
            CourseModel courseModel6 = (CourseModel)this.third;
            bookSelectionDialog.dismiss();
            // Unlike cases 5 and 8, this marks the book as selected. It does so after dismissal
            // but before purchaseCourse.
            folderNewCourseDetailActivity.isBookSelected = 1;
            folderNewCourseDetailActivity.purchaseCourse(courseModel6);
            break;
         }
         case 8: {
            BottomSheetDialog bookSelectionDialog = (BottomSheetDialog)this.first;
            LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity)this.second;
            CourseModel courseModel7 = (CourseModel)this.third;
            bookSelectionDialog.dismiss();
            // Clears the flag ahead of purchaseCourse, as case 5 does for the folder detail
            // screen.
            linkedCourseActivity.isBookSelected = 0;
            linkedCourseActivity.purchaseCourse(courseModel7);
            break;
         }
         case 9: {
            // Same option marking and shared flag write as case 3, but on the first live player's
            // option binding.
            LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity)this.second;
            String s = (String)this.first;
            Boolean[] selected = (Boolean[])this.third;
            ((TextView) livePlayer1Activity.optionsBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
            ((TextView) livePlayer1Activity.optionsBinding.secondOption).setBackgroundColor(-1);
            s.equals(((TextView) livePlayer1Activity.optionsBinding.firstOption).getText().toString());
            selected[0] = true;
            break;
         }
         case 10: {
            LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity)this.second;
            Boolean[] arr2 = (Boolean[])this.first;
            Dialog dialog = (Dialog)this.third;
            // Unboxes the shared flag, so a null element throws NullPointerException. True means
            // an issue was picked: the report is acknowledged and the dialog closes. False keeps
            // the dialog open and asks for a choice.
            if (arr2[0] != false) {
               // Duration 1 is Toast.LENGTH_LONG; the 0 used in later toasts is LENGTH_SHORT.
               Toast.makeText(livePlayer2Activity.activity, livePlayer2Activity.activity.getResources().getString(R.string.report_content_moderator), 1).show();
               dialog.dismiss();
            } else {
               Toast.makeText(livePlayer2Activity.activity, livePlayer2Activity.activity.getResources().getString(R.string.select_an_issue), 1).show();
            }
            break;
         }
         case 11: {
            Button button = (Button)this.first;
            Dialog dialog = (Dialog)this.second;
            OMRMainActivity omrMainActivity = (OMRMainActivity)this.third;
            // The dialog closes in both outcomes, before the button label is examined.
            dialog.dismiss();

            OMRTestViewModel omrTestViewModel;
            // The button's label decides the outcome. Only the view result text fetches the OMR
            // result. Any other label shows the pending result message and finishes the activity.
            if (Objects.equals(button.getText(), AppUtils.getString(R.string.view_result))) {
               omrTestViewModel = omrMainActivity.omrTestViewModel;
               omrTestViewModel.getTestOmrWithUrl(omrMainActivity, false);
            } else {
               Toast.makeText(omrMainActivity, omrMainActivity.getResources().getString(R.string.result_would_be_declared_soon), 1).show();
               omrMainActivity.finish();
            }
            break;
         }
         case 12: {
            OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity)this.second;
            BottomSheetDialog dialog = (BottomSheetDialog)this.first;
            OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel)this.third;
            dialog.dismiss();
            // Marks the book as chosen and passes the same 1 to the form through the bundle.
            offlineCenterCoursesActivity.isBookSelected = 1;
            Bundle bundle = new Bundle();
            bundle.putInt("id", Integer.parseInt(offlineCenterCourseModel.getId()));
            bundle.putInt("itemType", 1);
            bundle.putString("courseName", offlineCenterCourseModel.getCourseName());
            bundle.putString("amount", offlineCenterCourseModel.getPrice());
            // The course must carry a book: if getBook returns null, this line throws
            // NullPointerException before the form opens.
            bundle.putString("bookAmount", offlineCenterCourseModel.getBook().getDiscountPrice());
            bundle.putInt("isBookSelected", offlineCenterCoursesActivity.isBookSelected);
            bundle.putString("activity", "OfflineCenterCoursesActivity");
            Fragment fragment = new BookOrderDetailFragment();
            fragment.setArguments(bundle);
            // Makes the container visible before the fragment is added into it.
            offlineCenterCoursesActivity.showFragmentContainer();
            offlineCenterCoursesActivity.fragmentTransaction = offlineCenterCoursesActivity.fragmentManager.beginTransaction();
            // add keeps the activity's existing content beneath the form instead of replacing it.
            // The tag lets the fragment manager find the form again.
            offlineCenterCoursesActivity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, fragment, "BOOK_ORDER_DETAIL");
            // The back stack entry under the same name lets Back remove the form. commit schedules
            // the transaction to run later rather than running it immediately.
            offlineCenterCoursesActivity.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
            offlineCenterCoursesActivity.fragmentTransaction.commit();
            break;
         }
         case 13: {
            SliderCourseActivity sliderCourseActivity = (SliderCourseActivity)this.second;
            BottomSheetDialog dialog = (BottomSheetDialog)this.first;
            CourseModel courseModel12 = (CourseModel)this.third;
            // Reset before the dismiss and the purchase call, so buyCourse receives 0 as the book
            // flag along with the course purchase type key.
            sliderCourseActivity.isBookSelected = 0;
            dialog.dismiss();
            // The payment details come from the activity's courseModel, not from the course
            // model passed to this listener. The two are expected to be the same course.
            sliderCourseActivity.buyCourse(Integer.parseInt(courseModel12.getId()), PurchaseType.Course.getKey(), 0, sliderCourseActivity.isBookSelected, new PaymentDetailsModel(sliderCourseActivity.courseModel.getPriceKicker(), sliderCourseActivity.courseModel.getPriceWithoutGst(), sliderCourseActivity.courseModel.getCourseThumbnail()));
            break;
         }
         case 14: {
            VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity)this.second;
            ValueRef userRating = (ValueRef)this.first;
            Dialog ratingDialog = (Dialog)this.third;
            CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = videoDoubtPlayerActivity.courseLiveDoubtsViewModel;
            // The holder is read at click time, so the value last stored in it is sent, converted
            // to its string form.
            String rating = String.valueOf(userRating.value);
            VideoDoubtUserDataModel doubtUserData = videoDoubtPlayerActivity.doubtUserData;
            // The teacher id and doubt key come from the activity's current doubt data, which must
            // be non-null by the time the rating is confirmed.
            courseLiveDoubtsViewModel.postTeacherRating(videoDoubtPlayerActivity, rating, String.valueOf(doubtUserData.getAcceptedByTeacherId()), videoDoubtPlayerActivity.doubtUserData.getDoubtKey());
            // The dialog closes once postTeacherRating returns.
            ratingDialog.dismiss();
            break;
         }
         case 15: {
            CourseContentAdapter courseContentAdapter = (CourseContentAdapter)this.second;
            AllRecordModel recordModel = (AllRecordModel)this.first;
            ItemLayoutBinding itemRecordBinding = (ItemLayoutBinding)this.third;
            // A locked record only shows a purchase prompt. An unlocked record with a null or
            // empty file link shows a short toast instead of launching anything.
            if (!courseContentAdapter.isLocked(recordModel)) {
               if (AppUtils.isNullOrEmpty(recordModel.getFileLink())) {
                  Toast.makeText(courseContentAdapter.context, "Link is empty", 0).show();
               } else {
                  // ACTION_VIEW lets any installed app that handles the URI open it. The item
                  // view's context starts the activity.
                  Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(recordModel.getFileLink()));
                  ((RelativeLayout) itemRecordBinding.second).getContext().startActivity(intent);
               }
            } else {
               Toast.makeText(courseContentAdapter.context, "Purchase the course to view the content", 0).show();
            }
            break;
         }
         case 16: {
            CourseContentAdapter courseContentAdapter = (CourseContentAdapter)this.second;
            AllRecordModel recordModel = (AllRecordModel)this.first;
            ImageView close = (ImageView)this.third;
            // The tracking listener is optional. It is notified with the record id and its
            // getYtFlag value only when it is set.
            ChoiceView choiceView = courseContentAdapter.trackingListener;
            if (choiceView != null) {
               choiceView.showChoice(recordModel.getId(), recordModel.getYtFlag());
            }

            // Order matters: the playback listener is told about the record first, then the close
            // view is clicked programmatically. Only after that is the player activity started,
            // with no extras in its intent.
            courseContentAdapter.listener.onRecordPlay(recordModel);
            close.callOnClick();
            courseContentAdapter.activity.startActivity(new Intent(courseContentAdapter.activity, PlayerRecordYoutube2Activity.class));
            break;
         }
         case 17: {
            NavDrawerAdapter adapter = (NavDrawerAdapter)this.second;
            app.binding.TwoChildBinding binding = (app.binding.TwoChildBinding)this.first;
            NavDrawerModel navDrawerModel = (NavDrawerModel)this.third;
            // The layout view from the binding is passed to each open method below.
            LinearLayout layout = binding.l();
            // The adapter's listener must be MainActivity. Any other listener type throws
            // ClassCastException on the first click.
            MainActivity activity = (MainActivity) adapter.listener;
            // The model's type string is compared against each NavDrawerType in turn, and the
            // first match wins. A type matching none of them does nothing, and a null type throws
            // when equals is called on it.
            if (navDrawerModel.getType().equals(NavDrawerType.HOME.getType())) {
               activity.openHome(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
               activity.openAppTutorial(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
               activity.openPreference(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
               activity.openDownloads(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
               activity.openMyPurchase(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
               activity.openMyDoubts(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
               activity.openMytimetable(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
               activity.openStudentProgressReport(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
               activity.openTestimonials(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
               activity.openEligibilityCalculator(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.HELP.getType())) {
               activity.openHelp(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
               activity.openSettings(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
               activity.openMyBooks(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.RATE.getType())) {
               activity.rateApp(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
               activity.shareApp(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
               // Terms and privacy close the drawer before checking the URL. So the drawer closes
               // even when only the empty URL toast follows.
               activity.navigationDrawer.close();
               if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                  // The web page fragment is built by TestSeriesConstants.newInstance from the
                  // URL. BottomSheetHelper adds it to the content container under the
                  // WebViewFragment tag.
                  BottomSheetHelper.addFragment(activity, com.razorpay.R.id.content, TestSeriesConstants.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
               } else {
                  Toast.makeText(activity, "Url is empty", 0).show();
               }
            } else if (navDrawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
               activity.navigationDrawer.close();
               if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                  BottomSheetHelper.addFragment(activity, com.razorpay.R.id.content, TestSeriesConstants.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
               } else {
                  Toast.makeText(activity, "Url is empty", 0).show();
               }
            } else if (navDrawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
               if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                  // For the refund entry, the drawer closes only when a URL is present. An empty
                  // URL leaves the drawer open behind the toast.
                  activity.navigationDrawer.close();
                  BottomSheetHelper.addFragment(activity, com.razorpay.R.id.content, TestSeriesConstants.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
               } else {
                  Toast.makeText(activity, "Url is empty", 0).show();
               }
            } else if (navDrawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
               activity.openReferAndEarn(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.CALL_US.getType())) {
               activity.navigationDrawer.close();
               // Closes the drawer, then shows a call dialog built from the social links the
               // dashboard view model currently holds.
               AppUtils.showCallUsDialog(activity, activity.dashboardViewModel.getSocialLinks());
            } else if (navDrawerModel.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
               activity.openSocialHelp(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.FEED.getType())) {
               activity.openFeed(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
               activity.openSyllabus(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
               activity.openHelpChat(layout);
            } else if (navDrawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
               activity.LogOut(layout);
            }
            break;
         }
         case 18: {
            DownloadsAdapter adapter = (DownloadsAdapter)this.second;
            Context context = (Context)this.first;
            DownloadsAdapter.DownloadItem item = (DownloadsAdapter.DownloadItem)this.third;
            (new AlertDialog.Builder(context))
                  .setMessage(context.getString(R.string.delete_title))
                  .setPositiveButton(R.string.delete, new ConfirmClickListener(adapter, item))
                  .setNegativeButton(R.string.cancel, null)
                  .show();
            break;
         }
         case 19: {
            AllRecordsAdapter adapter = (AllRecordsAdapter)this.second;
            AllRecordModel recordModel = (AllRecordModel)this.first;
            ImageView close = (ImageView)this.third;
            // The record's string form is logged before anything else happens.
            Logger2.log(recordModel.toString());
            // The close view is clicked first. The stream player then opens with both download
            // links and true.
            close.callOnClick();
            adapter.openStreamPlayer(recordModel, recordModel.getDownloadLink(), recordModel.getDownloadLink2(), true);
            break;
         }
         case 20: {
            QuizListAdapter adapter = (QuizListAdapter)this.second;
            QuizTitleModel quizTitleModel = (QuizTitleModel)this.first;
            QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder)this.third;
            // The listener runs before the label check, so it has already been notified even if
            // checkattempt then fails to parse. Integer.parseInt throws on a null or non-numeric
            // value. A value of 1 relabels the attempt view Reattempt, and other values leave it
            // unchanged.
            adapter.clickListener.onQuizClick(quizTitleModel);
            if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
               ((TextView) quizViewHolder.binding.quizAttempt).setText(AppUtils.getString(R.string.reattempt));
            }
            break;
         }
         case 21: {
            AllRecordModel recordModel = (AllRecordModel)this.second;
            ImageView close = (ImageView)this.first;
            RecordListAdapter recordListAdapter = (RecordListAdapter)this.third;
            // Same steps as case 19, except the record sits in second and the close view in first,
            // and playback goes through launchStreaming.
            Logger2.log(recordModel.toString());
            close.callOnClick();
            recordListAdapter.launchStreaming(recordModel, recordModel.getDownloadLink(), recordModel.getDownloadLink2(), true);
            break;
         }
         case 22: {
            SocialHelpModel socialHelpModel = (SocialHelpModel)this.second;
            CardHolder binding = (CardHolder)this.first;
            SocialTypes type = socialHelpModel.getType();
            // This is a switch over an enum, so a null type throws NullPointerException before any
            // branch runs.
            switch (type) {
               case EMAIL:
                  try {
                     // Only the email branch catches a failed launch, turning it into a toast. The
                     // model text is appended to mailto: to form the URI.
                     Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialHelpModel.getText()));
                     binding.getCardView().getContext().startActivity(intent);
                  } catch (Exception e) {
                     Toast.makeText(binding.getCardView().getContext(), "No App Found", 0).show();
                  }
                  break;
               case PHONE: {
                  // ACTION_DIAL opens the dialer with the number filled in but does not place the
                  // call.
                  Intent intent = new Intent("android.intent.action.DIAL");
                  intent.setData(Uri.parse("tel:" + socialHelpModel.getText()));
                  binding.getCardView().getContext().startActivity(intent);
                  break;
               }
               default: {
                  // Any other social type treats the text as a complete URI and opens it with
                  // ACTION_VIEW.
                  String text = socialHelpModel.getText();
                  binding.getCardView().getContext()
                        .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(text)));
                  break;
               }
            }
            break;
         }
         case 23: {
            StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter)this.second;
            NoteCategorizedBinding binding = (NoteCategorizedBinding)this.first;
            StockTrackerDataModel stockModel = (StockTrackerDataModel)this.third;
            // In bookmark view, a listed item is unbookmarked, while a missing item or a null list
            // bookmarks it. The third listener argument is true in all three paths.
            if (stockTrackerAdapter.showBookmarks) {
               List<StockTrackerDataModel> items = stockTrackerAdapter.items;
               if (items != null) {
                  if (items.contains(stockModel)) {
                     // The icon swap is requested through Glide before the listener is told.
                     // contains decides the state using the model's equals.
                     Glide.with(((RelativeLayout) binding.root).getContext()).load(R.drawable.ic_un_bookmark).into((ImageView) binding.firstChild);
                     stockTrackerAdapter.listener.onBookmarkToggled(false, stockModel, true);
                  } else {
                     Glide.with(((RelativeLayout) binding.root).getContext()).load(R.drawable.ic_bookmarked).into((ImageView) binding.firstChild);
                     stockTrackerAdapter.listener.onBookmarkToggled(true, stockModel, true);
                  }
               } else {
                  Glide.with(((RelativeLayout) binding.root).getContext()).load(R.drawable.ic_bookmarked).into((ImageView) binding.firstChild);
                  stockTrackerAdapter.listener.onBookmarkToggled(true, stockModel, true);
               }
            } else if (!AppUtils.isListEmpty(stockTrackerAdapter.items)) {
               List<StockTrackerDataModel> items = stockTrackerAdapter.items;
               if (items.contains(stockModel)) {
                  Glide.with(((RelativeLayout) binding.root).getContext()).load(R.drawable.ic_un_bookmark).into((ImageView) binding.firstChild);
                  stockTrackerAdapter.listener.onBookmarkToggled(false, stockModel, false);
               } else {
                  Glide.with(((RelativeLayout) binding.root).getContext()).load(R.drawable.ic_bookmarked).into((ImageView) binding.firstChild);
                  stockTrackerAdapter.listener.onBookmarkToggled(true, stockModel, false);
               }
            }
            break;
         }
         case 24: {
            LiveVideoListAdapter adapterNew = (LiveVideoListAdapter)this.second;
            ImageView close = (ImageView)this.first;
            LiveVideoModel videoModel = (LiveVideoModel)this.third;
            // Clicks the close view before opening the live player for this video.
            close.callOnClick();
            adapterNew.openLivePlayer(videoModel);
            break;
         }
         case 25: {
            BottomSheetDialog bookSelectionDialog = (BottomSheetDialog)this.first;
            FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment)this.second;
            CourseModel courseModel = (CourseModel)this.third;
            bookSelectionDialog.dismiss();
            // Records the study material choice before the payment options are shown for this
            // course.
            folderAllCoursesFragment.studyMaterialSelected = 1;
            folderAllCoursesFragment.showPaymentOptions(courseModel);
            break;
         }
         case 26: {
            TestTitleModel testTitleModel = (TestTitleModel)this.second;
            TestSubjectiveFragment2 testSubjectiveFragment2 = (TestSubjectiveFragment2)this.first;
            Dialog dialog = (Dialog)this.third;
            // The literal comes first, so a null show result counts as not "1". Only "1" fetches
            // the attempt; any other value shows the error toast.
            if ("1".equals(testTitleModel.getShowResult())) {
               TestSeriesViewModel testSeriesViewModel = testSubjectiveFragment2.testSeriesViewModel;
               testSeriesViewModel.getTestAttempt(testSubjectiveFragment2.testTitleFragmentListener, testTitleModel);
            } else {
               Toast.makeText(testSubjectiveFragment2.context, testSubjectiveFragment2.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
            }

            // The dialog closes whichever branch ran.
            dialog.dismiss();
            break;
         }
         default: {
            // Any kind outside 0 to 26 lands here. It repeats case 26 for TestTitleFragment,
            // passing that fragment's testTitleFragment field as the listener.
            TestTitleModel testTitleModel = (TestTitleModel)this.second;
            TestTitleFragment testTitleFragment = (TestTitleFragment)this.first;
            Dialog dialog = (Dialog)this.third;
            if ("1".equals(testTitleModel.getShowResult())) {
               TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
               testSeriesViewModel.getTestAttempt(testTitleFragment.testTitleFragment, testTitleModel);
            } else {
               Toast.makeText(testTitleFragment.context, testTitleFragment.getResources().getString(R.string.show_result_error), 0).show();
            }

            dialog.dismiss();
            break;
         }
      }

   }

   /**
    * Accepts any objects. The first argument is stored in second and the second in first, while
    * the third stays in third, so callers must order arguments to match the slots their case
    * reads.
    */
   public ActionClickListener(Object object, Object object_2, Object object_3, int index) {
      this.kind = index;
      this.second = object;
      this.first = object_2;
      this.third = object_3;
   }
}
