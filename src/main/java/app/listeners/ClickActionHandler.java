/*
 * Turns one View.OnClickListener class into many click behaviours: the integer action fixed at
 * construction picks a case in onClick, and each case casts host, extra and item back to the types
 * it expects. A wrong pairing of action and objects therefore fails only at click time, with a
 * ClassCastException. Most cases dismiss a bottom sheet or payment dialog first, then write a
 * selection flag on the host and start a payment, fragment or activity. Other cases handle
 * live-stream report and answer dialogs, PDF and web links, download deletion, OMR test results
 * and opening a YouTube video at the player's current position.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import app.adapter.AllRecordsAdapter;
import app.adapter.BatchRemoveClickListener;
import app.adapter.BookWebAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.DownloadAdapter;
import app.adapter.LiveVideoAdapter;
import app.adapter.NotificationAdapter;
import app.adapter.RecordListAdapter;
import app.adapter.TestSeriesAdapter3;
import app.analytics.AnalyticsLogger;
import app.binding.PaymentDialogBinding;
import app.callback2.ChoiceView;
import app.config.AppConfig;
import app.support.InterestedPaymentDialog;
import app.ui.BookOrderDetailFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCourseFragment;
import app.ui.NewTestPdfFragment;
import app.ui.TestSeriesConstants;
import app.helper.BottomSheetHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import app.callback.LoadMoreRunnable;
import app.text.StringUtils;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.youtube.YouTubePlayerController;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * All four fields are final, so one instance always performs the same action on the same objects;
 * a list row or dialog gets its own instance for each distinct target.
 */
public final class ClickActionHandler implements View.OnClickListener {

    // The meaning of host, extra and item depends on the action value.
    public final Object host;
    public final Object extra;
    public final Object item;
    public final int action;

    /**
     * Puts the sheet in extra, the slot from which the sheet-dismissing actions (0, 1, 3, 7, 16
     * and 20) cast it back to BottomSheetDialog.
     */
    public ClickActionHandler(BottomSheetDialog dialog, Object host, CourseModel item, int action) {
        this.action = action;
        this.extra = dialog;
        this.host = host;
        this.item = item;
    }

    /**
     * Generic form: no type is checked here, so the caller must pass objects matching the casts of
     * the chosen action's case.
     */
    public ClickActionHandler(Object host, Object extra, Object item, int action) {
        this.action = action;
        this.host = host;
        this.extra = extra;
        this.item = item;
    }

    /**
     * Puts the CustomOrderModel in extra, where the payment actions (4, 17, 18 and 21) read the
     * order's item type and id, while the course price comes from item.
     */
    public ClickActionHandler(Object host, CourseModel item, CustomOrderModel extra, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Every case returns right after its work, so exactly one behaviour runs per click; any action
     * outside 0 to 21 falls to the YouTube default.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            // Book purchase from the categorized listing: the sheet is closed before the payment
            // dialog opens so the two never stack. The course id must be a plain decimal string,
            // or Integer.parseInt throws NumberFormatException.
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) host;
                AppCompatDialog sheetDialog = (BottomSheetDialog) extra;
                CourseModel courseModel = (CourseModel) item;
                sheetDialog.dismiss();
                // The flag is written before the call because its new value, 1, is also passed as
                // an argument.
                categorizedCourseActivity.bookSelected = 1;
                categorizedCourseActivity.openPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, categorizedCourseActivity.bookSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            // Unlike case 0, this opens no dialog: it loads a BookOrderDetailFragment whose
            // arguments carry the id, a book flag of 1, the total book price from AppUtils and the
            // whole course as a Serializable.
            case 1: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) host;
                AppCompatDialog sheetDialog = (BottomSheetDialog) extra;
                CourseModel courseModel = (CourseModel) item;
                exampurStyleCourseActivity.bookSelected = 1;
                sheetDialog.dismiss();
                final Bundle b = new Bundle();
                b.putInt("id", Integer.parseInt(courseModel.getId()));
                b.putInt("itemType", 1);
                b.putInt("isBookSelected", exampurStyleCourseActivity.bookSelected);
                b.putString("courseName", courseModel.getCourseName());
                b.putString("amount", AppUtils.getTotalBookPrice(courseModel));
                b.putSerializable("courseModel", courseModel);
                b.putString("activity", "ExampurStyleCourseActivity");
                BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(b);
                exampurStyleCourseActivity.loadFragment(bookOrderDetailFragment);
                return;
            }
            // Report-dialog submit: element 0 of the one-element array holds whether an issue was
            // picked, and it is read at click time, so a value set after construction counts. It
            // must not be null, because unboxing a null Boolean throws NullPointerException.
            case 2: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) host;
                Boolean[] issueSelected = (Boolean[]) extra;
                Dialog dialog = (Dialog) item;
                if (issueSelected[0]) {
                    Context context = exoLiveActivity.activityContext;
                    // A duration of 1 is Toast.LENGTH_LONG; the dialog is dismissed only on this
                    // path, so with no issue chosen it stays open.
                    Toast.makeText(context, context.getResources().getString(R.string.report_content_moderator), 1).show();
                    dialog.dismiss();
                    return;
                }
                Context context2 = exoLiveActivity.activityContext;
                Toast.makeText(context2, context2.getResources().getString(R.string.select_an_issue), 1).show();
                return;
            }
            // The sheet closes first, then isBookSelected is set to 1 before purchaseCourse runs,
            // so code that reads the flag during the purchase sees the book option.
            case 3: {
                AppCompatDialog dialog2 = (BottomSheetDialog) extra;
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) host;
                CourseModel courseModel2 = (CourseModel) item;
                dialog2.dismiss();
                folderCourseDetailActivity.isBookSelected = 1;
                folderCourseDetailActivity.purchaseCourse(courseModel2);
                return;
            }
            // Confirms payment from the activity's payment dialog: it strips the "EMI - " prefix
            // from the course price, for example "EMI - 1499" becomes "1499", and passes that to
            // getTransactionPrice. The result must parse as a long, and it goes to initiatePayment
            // with the order's type and id and the typed coupon code.
            case 4: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) host;
                CourseModel courseModel3 = (CourseModel) item;
                CustomOrderModel customOrderModel = (CustomOrderModel) extra;
                AppCompatDialog paymentDialog = folderNewCourseDetailActivity.paymentDialog;
                // paymentDialog is late-initialised; if it was never assigned, this throws
                // UninitializedPropertyAccessException naming it, so the throw null below is never
                // reached.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = folderNewCourseDetailActivity.bharatXViewModel;
                PaymentViewModel paymentViewModel = folderNewCourseDetailActivity.paymentViewModel;
                long transactionPrice = Long.parseLong(paymentViewModel.getTransactionPrice(StringUtils.replace(courseModel3.getPrice(), "EMI - ", "")));
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                PaymentDialogBinding paymentsBinding = folderNewCourseDetailActivity.paymentsBinding;
                // The coupon text is read from this binding, so it must already be inflated; an
                // empty coupon field is passed on as an empty string.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bharatXViewModel.initiatePayment(folderNewCourseDetailActivity, transactionPrice, itemType, itemId, paymentsBinding.couponText.getText().toString());
                return;
            }
            // Same submit rule as case 2, for the first live player: a confirmation toast and
            // dismissal only when element 0 is true.
            case 5: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) host;
                Boolean[] issueSelected2 = (Boolean[]) extra;
                Dialog dialog3 = (Dialog) item;
                if (issueSelected2[0]) {
                    Context context3 = livePlayer1Activity.activityContext;
                    Toast.makeText(context3, context3.getResources().getString(R.string.report_content_moderator), 1).show();
                    dialog3.dismiss();
                    return;
                }
                Context context4 = livePlayer1Activity.activityContext;
                Toast.makeText(context4, context4.getResources().getString(R.string.select_an_issue), 1).show();
                return;
            }
            // Answer selection in the second live player: the first option is reset to opaque
            // white (-1 is ARGB 0xFFFFFFFF) and the second gets the selected drawable, so only one
            // option looks chosen.
            case 6: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) host;
                String answer = (String) extra;
                Boolean[] issueSelected3 = (Boolean[]) item;
                ((TextView) livePlayer2Activity.optionsBinding.firstOption).setBackgroundColor(-1);
                ((TextView) livePlayer2Activity.optionsBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                answer.equals(((TextView) livePlayer2Activity.optionsBinding.secondOption).getText().toString());
                // Writing into the shared array rather than a field lets the code that created the
                // array see the selection after this click.
                issueSelected3[0] = Boolean.TRUE;
                return;
            }
            // Offline-centre purchase with bookSelected reset to 0, so the payment dialog opens
            // for the course alone.
            case 7: {
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) host;
                AppCompatDialog sheetDialog3 = (BottomSheetDialog) extra;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) item;
                sheetDialog3.dismiss();
                offlineCenterCoursesActivity.bookSelected = 0;
                offlineCenterCoursesActivity.openPaymentDialog(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCoursesActivity, offlineCenterCoursesActivity.bookSelected);
                return;
            }
            case 8: {
                BookWebAdapter bookWebAdapter = (BookWebAdapter) host;
                StudyModel studyModel = (StudyModel) extra;
                BookWebAdapter.BookWebViewHolder bookWebViewHolder = (BookWebAdapter.BookWebViewHolder) item;
                // The check is case-sensitive and looks only at the end: "notes.pdf" opens the
                // in-app PdfViewerActivity, while "notes.PDF" or a link with a query after .pdf
                // goes to any app that handles ACTION_VIEW for the URI.
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    ((Button) bookWebViewHolder.binding.layout).setEnabled(false);
                    new Handler().postDelayed(new LoadMoreRunnable(bookWebViewHolder, 17), 2500L);
                    Intent intent = new Intent(bookWebAdapter.activity, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    bookWebAdapter.activity.startActivity(intent);
                    return;
                }
                // If no installed app handles the URI, startActivity throws
                // ActivityNotFoundException, which this case does not catch.
                bookWebAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(studyModel.getPdfLink())));
                return;
            }
            case 9: {
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) host;
                LiveVideoModel liveVideoModel = (LiveVideoModel) extra;
                ImageView imageView = (ImageView) item;
                // The streaming activity is opened first; callOnClick then runs whatever listener
                // the image view has, and does nothing if it has none.
                liveVideoAdapter.openStreamingActivity(liveVideoModel);
                imageView.callOnClick();
                return;
            }
            // Recorded-lecture click: the optional tracking listener gets the record id and
            // YouTube flag only when set, then the play listener is told, the image's own click
            // runs, and VideoDownloadActivity starts last.
            case 10: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) host;
                AllRecordModel allRecordModel = (AllRecordModel) extra;
                ImageView imageView2 = (ImageView) item;
                ChoiceView choiceView = courseContentAdapter.trackingListener;
                if (choiceView != null) {
                    choiceView.showChoice(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                courseContentAdapter.listener.onRecordPlay(allRecordModel);
                imageView2.callOnClick();
                courseContentAdapter.activity.startActivity(new Intent(courseContentAdapter.activity, VideoDownloadActivity.class));
                return;
            }
            case 11: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) host;
                JobNotification jobNotification = (JobNotification) extra;
                NotificationAdapter.NotificationViewHolder notificationViewHolder = (NotificationAdapter.NotificationViewHolder) item;
                // Three routes: an empty or null link shows a short toast (duration 0 is
                // LENGTH_SHORT); a link containing ".pdf" anywhere, such as doc.pdf?v=2, opens the
                // PDF viewer with save flag "0"; anything else replaces the fragment container
                // with a web fragment tagged "WebViewFragment".
                if (AppUtils.isNullOrEmpty(jobNotification.getLink())) {
                    Toast.makeText(notificationViewHolder.binding.getRoot().getContext(), "Url is empty", 0).show();
                    return;
                } else if (jobNotification.getLink().contains(".pdf")) {
                    Intent intent2 = new Intent(notificationAdapter.activity, PdfViewerActivity.class);
                    intent2.putExtra("url", jobNotification.getLink());
                    intent2.putExtra("title", jobNotification.getTitle());
                    intent2.putExtra("save_flag", "0");
                    notificationAdapter.activity.startActivity(intent2);
                    return;
                } else {
                    BottomSheetHelper.replaceFragment(notificationAdapter.activity, R.id.cf_fragment_container, TestSeriesConstants.newInstance(jobNotification.getLink()), "WebViewFragment");
                    return;
                }
            }
            case 12: {
                DownloadAdapter downloadAdapter = (DownloadAdapter) host;
                Context context5 = (Context) extra;
                DownloadAdapter.DownloadItem downloadItem = (DownloadAdapter.DownloadItem) item;
                // Deletion is confirmed first: only the positive button hands the adapter and item
                // to BatchRemoveClickListener, and the negative button has no listener, so it just
                // closes the dialog.
                new AlertDialog.Builder(context5).setMessage(context5.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new BatchRemoveClickListener(downloadAdapter, downloadItem)).setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 13: {
                // Same flow as case 10, except the record is stored as the host's current record
                // and PlayerRecordYoutube2Activity is started instead of the download screen.
                AllRecordsAdapter allRecordsAdapter = (AllRecordsAdapter) host;
                AllRecordModel allRecordModel2 = (AllRecordModel) extra;
                ImageView imageView3 = (ImageView) item;
                ChoiceView choiceView2 = allRecordsAdapter.eventListener;
                if (choiceView2 != null) {
                    choiceView2.showChoice(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                allRecordsAdapter.host.setCurrentRecord(allRecordModel2);
                imageView3.callOnClick();
                allRecordsAdapter.activity.startActivity(new Intent(allRecordsAdapter.activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 14: {
                // Matches case 10 step for step, but finishes by starting
                // PlayerRecordYoutube2Activity.
                RecordListAdapter recordListAdapter = (RecordListAdapter) host;
                AllRecordModel allRecordModel3 = (AllRecordModel) extra;
                ImageView imageView4 = (ImageView) item;
                ChoiceView choiceView3 = recordListAdapter.videoRecordListener;
                if (choiceView3 != null) {
                    choiceView3.showChoice(allRecordModel3.getId(), allRecordModel3.getYtFlag());
                }
                recordListAdapter.listener.onRecordPlay(allRecordModel3);
                imageView4.callOnClick();
                recordListAdapter.activity.startActivity(new Intent(recordListAdapter.activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 15: {
                TestSeriesAdapter3 testSeriesAdapter = (TestSeriesAdapter3) host;
                TestSeriesAdapter3.TestSeriesViewHolder testSeriesViewHolder = (TestSeriesAdapter3.TestSeriesViewHolder) extra;
                TestSeriesModel testSeriesModel = (TestSeriesModel) item;
                // With interested payments enabled, the buy tap only records interest: the dialog
                // gets the title, id, the TestSeries purchase key as a string and the offer price,
                // and the buy listener is skipped.
                if (AppConfig.isInterestedPaymentEnabled()) {
                    InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(testSeriesViewHolder.binding.getLinearRoot().getContext());
                    InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
                    interestedPaymentModel.setItemName(testSeriesModel.getTitle());
                    interestedPaymentModel.setItemId(testSeriesModel.getId());
                    interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
                    interestedPaymentModel.setAmount(testSeriesModel.getOfferPrice());
                    interestedPaymentDialog.show(interestedPaymentModel);
                    return;
                }
                // The analytics logger is only created when all Facebook settings are present.
                AnalyticsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : new AnalyticsLogger(Appx.instance);
                // The bundle is built even when no logger exists; it is used only for the
                // BUY_NOW_CLICKED_TEST_SERIES event, and onBuyClicked runs whether or not logging
                // happened.
                Bundle bundle = new Bundle();
                bundle.putString("id", testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", testSeriesModel.getTitle());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }
                testSeriesAdapter.listener.onBuyClicked(testSeriesModel);
                return;
            }
            // Opens the plain course payment: studyMaterialSelected is set to 0 before
            // showPaymentOptions so the options leave out study material.
            case 16: {
                AppCompatDialog bookSelectionDialog = (BottomSheetDialog) extra;
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) host;
                CourseModel courseModel4 = (CourseModel) item;
                bookSelectionDialog.dismiss();
                folderAllCoursesFragment.studyMaterialSelected = 0;
                folderAllCoursesFragment.showPaymentOptions(courseModel4);
                return;
            }
            // Fragment version of case 4: the same "EMI - " stripping, price parsing and coupon
            // hand-off, with the folder fragment as the payment host.
            case 17: {
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) host;
                CourseModel courseModel5 = (CourseModel) item;
                CustomOrderModel customOrderModel = (CustomOrderModel) extra;
                AppCompatDialog paymentDialog = folderAllCoursesFragment.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = folderAllCoursesFragment.bharatXViewModel;
                PaymentViewModel paymentViewModel = folderAllCoursesFragment.paymentViewModel;
                long transactionPrice = Long.parseLong(paymentViewModel.getTransactionPrice(StringUtils.replace(courseModel5.getPrice(), "EMI - ", "")));
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                PaymentDialogBinding paymentsBinding = folderAllCoursesFragment.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bharatXViewModel.initiatePayment(folderAllCoursesFragment, transactionPrice, itemType, itemId, paymentsBinding.couponText.getText().toString());
                return;
            }
            case 18: {
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) host;
                CourseModel courseModel6 = (CourseModel) item;
                CustomOrderModel customOrderModel = (CustomOrderModel) extra;
                AppCompatDialog paymentDialog = folderCourseDetailFragment.paymentDialog;
                // Here a missing payment dialog throws NullPointerException from checkNotNull,
                // whereas the binding below throws UninitializedPropertyAccessException.
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = folderCourseDetailFragment.bharatXViewModel;
                PaymentViewModel paymentViewModel = folderCourseDetailFragment.paymentViewModel;
                long transactionPrice = Long.parseLong(paymentViewModel.getTransactionPrice(StringUtils.replace(courseModel6.getPrice(), "EMI - ", "")));
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                PaymentDialogBinding paymentsBinding = folderCourseDetailFragment.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bharatXViewModel.initiatePayment(folderCourseDetailFragment, transactionPrice, itemType, itemId, paymentsBinding.couponText.getText().toString());
                return;
            }
            case 19: {
                TestPdfModel testPdfModel = (TestPdfModel) host;
                NewTestPdfFragment newTestPdfFragment = (NewTestPdfFragment) extra;
                Dialog dialog4 = (Dialog) item;
                // areEqual handles null, so a missing showResult flag counts as "not 1" and shows
                // the short error toast. The status is set to ENDED before showResult runs, and
                // the dialog is dismissed on both paths.
                if (Intrinsics.areEqual("1", testPdfModel.getShowResult())) {
                    OMRTestViewModel omrTestViewModel = newTestPdfFragment.omrTestViewModel;
                    if (omrTestViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                        throw null;
                    }
                    omrTestViewModel.setTestStatus(OMRTestStatus.ENDED);
                    newTestPdfFragment.showResult(testPdfModel);
                } else {
                    Toast.makeText(newTestPdfFragment.getActivity(), newTestPdfFragment.getResources().getString(R.string.show_result_error), 0).show();
                }
                dialog4.dismiss();
                return;
            }
            // Folder-course sheet with the book option: bookSelected becomes 1 before
            // purchaseCourse runs, just as in case 3 for the detail activity.
            case 20: {
                AppCompatDialog bookSelectionDialog = (BottomSheetDialog) extra;
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) host;
                CourseModel courseModel7 = (CourseModel) item;
                bookSelectionDialog.dismiss();
                folderCourseFragment.bookSelected = 1;
                folderCourseFragment.purchaseCourse(courseModel7);
                return;
            }
            // Payment confirm for the folder course fragment, identical in steps to cases 4 and
            // 17.
            case 21: {
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) host;
                CourseModel courseModel8 = (CourseModel) item;
                CustomOrderModel customOrderModel = (CustomOrderModel) extra;
                AppCompatDialog paymentDialog = folderCourseFragment.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = folderCourseFragment.bharatXViewModel;
                PaymentViewModel paymentViewModel = folderCourseFragment.paymentViewModel;
                long transactionPrice = Long.parseLong(paymentViewModel.getTransactionPrice(StringUtils.replace(courseModel8.getPrice(), "EMI - ", "")));
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                PaymentDialogBinding paymentsBinding = folderCourseFragment.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bharatXViewModel.initiatePayment(folderCourseFragment, transactionPrice, itemType, itemId, paymentsBinding.couponText.getText().toString());
                return;
            }
            default: {
                String videoId = (String) host;
                YouTubePlayerController controller = (YouTubePlayerController) extra;
                YouTubePlayerListener controllerListener = (YouTubePlayerController.ControllerListener) item;
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(app.util2.TextHelpers.builderOf("http://www.youtube.com/watch?v=", videoId, "#t=").append(controller.seekBarView.getSeekBar().getProgress()).toString()));
                try {
                    controller.rootView.getContext().startActivity(intent3);
                    return;
                } catch (Exception e) {
                    String simpleName = YouTubePlayerController.ControllerListener.class.getSimpleName();
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Can't open url to YouTube";
                    }
                    Log.e(simpleName, message);
                    return;
                }
            }
        }
    }
}
