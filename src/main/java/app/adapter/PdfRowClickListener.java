/*
 * Routes clicks from many list rows, dialogs and fragments through one View.OnClickListener, and
 * the integer kind fixed at construction picks the action. Each branch casts target and payload to
 * the two types that kind expects, so a listener built with a kind and objects of other types
 * fails with ClassCastException on the first click. Most branches either start an activity with an
 * Intent carrying extras such as title, url and save_flag, or pass the clicked model to a
 * listener, view model or activity method that does the work. Several branches dismiss a dialog
 * before acting. The camera and coupon branches first check permission, launcher or binding state
 * held on the fragment. Any kind outside 0 to 28 falls to the default branch, which treats the
 * pair as a book selection sheet and a course detail fragment.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.util2.SharedHelpers;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import app.callback.LoadMoreRunnable;
import app.binding.ElementPdfBinding;
import app.binding.PaymentDialogBinding;
import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment4;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCourseFragment;
import app.ui.QuizOverviewFragment;
import app.ui.QuizFragment;
import app.ui.SyncSettingsFragment;
import app.ui.TestOverviewFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.OptionSelectClickListener;
import app.ui.FormatSelectClickListener;
import app.ui.OtherSelectClickListener;
import app.util2.AppUtils;
import app.views.QualityButtonBinding;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * All three fields are final and set only in the constructor, so an instance performs the same
 * action on the same objects for as long as a view holds it, and it keeps those objects referenced
 * for that whole time.
 */
public final class PdfRowClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick: 0 to 28 each have their own case, and every other
     * value, negative ones included, reaches the default case.
     */
    public final int kind;
    /**
     * First object of the pair, usually the adapter, view holder, fragment, binding or dialog that
     * owns the click; in kinds 5, 7 and 25 it is the row's model instead, so the roles are not
     * uniform across kinds.
     */
    public final Object target;
    /**
     * Second object of the pair, most often the clicked row's model, but it can also be a binding
     * (5), an adapter (7), a fragment (17, 18, 25 and default), a view (21), a drawable (22) or a
     * dialog (23).
     */
    public final Object payload;

    /**
     * Arguments come as target, payload, kind. Nothing here checks that the objects match the
     * kind, so a caller must pass them exactly as the chosen case will cast them.
     */
    public PdfRowClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a return or a throw, so no branch falls through into the next one.
        switch (kind) {
            case 0: {
                // Record rows: when the adapter's isFreeRecord returns true for this record the
                // click only shows a short toast (duration 0 is Toast.LENGTH_SHORT) and stops;
                // otherwise the adapter's static openPdf opens it.
                AllRecordsAdapter.PdfViewHolder holder = (AllRecordsAdapter.PdfViewHolder)target;
                AllRecordModel record = (AllRecordModel)payload;

                if (holder.adapter.isFreeRecord(record)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                }
                AllRecordsAdapter.openPdf(holder.adapter, record);
                return;
                
            }
            case 1: {
                // Topic rows: the click is forwarded to the activity that serves as the adapter's
                // listener, which then loads the concepts for the tapped topic.
                TopicAdapter topicAdapter = (TopicAdapter)target;
                AllTopicModel allTopicModel = (AllTopicModel)payload;
                TopicAdapter.TopicClickListener topicListener = topicAdapter.listener;
                String topicId = allTopicModel.getTopicid();
                // The adapter's listener must be a PaidCourseTopicActivity; any other listener
                // type makes this cast throw before anything is stored.
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity)topicListener;
                // The tapped id is first stored on the activity, then sent along with the
                // activity's course and subject ids, and the activity itself is passed as the last
                // argument of getAllConcepts.
                paidCourseTopicActivity.selectedTopicId = topicId;
                paidCourseTopicActivity.viewModel.getAllConcepts(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, topicId, paidCourseTopicActivity);
                return;
                
            }
            
            case 2:{
                // Study rows open the PDF viewer with the row's title, link and save flag.
                StudyListAdapter.StudyRowViewHolder studyRowViewHolder = (StudyListAdapter.StudyRowViewHolder)target;
                 StudyModel studyModel2 = (StudyModel)payload;
                // The view button is disabled before the viewer starts, so further taps on it do
                // nothing while it stays disabled.
                studyRowViewHolder.binding.viewButton.setEnabled(false);
                // A LoadMoreRunnable built with this holder and kind 18 is posted to run 2500 ms
                // later; the no-argument Handler binds to the looper of the calling thread, which
                // for a click callback is the main thread.
                new Handler().postDelayed(new LoadMoreRunnable(studyRowViewHolder, 18), 2500L);
                Context context = studyRowViewHolder.adapter.context;
                // The viewer reads the same three extras, title, url and save_flag, that kinds 4,
                // 10 and 28 also fill in.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel2.getTitle());
                intent.putExtra("url", studyModel2.getPdfLink());
                intent.putExtra("save_flag", studyModel2.getSaveFlag());
                studyRowViewHolder.adapter.context.startActivity(intent);
                return;
            }
            
            case 3: {
                // Quick link rows hand the clicked model to the adapter's listener, which must be
                // a QuickLinksActivity for this cast to succeed.
                QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter)target;
                QuickLinkDataModel quickLinkDataModel = (QuickLinkDataModel)payload;
                ((QuickLinksActivity)quickLinkAdapter.listener).openQuickLink(quickLinkDataModel);
                return;
            }
            case 4: {
                // Test PDF rows open the viewer directly, with no free or purchase check, unlike
                // kind 10.
                TestPdfAdapter testPdfAdapter = (TestPdfAdapter)target;
                TestPdfModel testPdfModel = (TestPdfModel)payload;
                // Throws NullPointerException at once if the adapter is null, before its context
                // is read.
                Objects.requireNonNull(testPdfAdapter);
                Context context = testPdfAdapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", testPdfModel.getTitle());
                intent.putExtra("save_flag", testPdfModel.getSaveFlag());
                intent.putExtra("url", testPdfModel.getPdfUrl());
                testPdfAdapter.context.startActivity(intent);
                return;
            }
            case 5: {
                // Here the model is the target and the row binding is the payload, the reverse of
                // most kinds.
                SocialLinksModel socialLinksModel = (SocialLinksModel)target;
                QualityButtonBinding qualityButtonBinding = (QualityButtonBinding)payload;
                // Fails fast if the binding is null; every branch below takes its Context from the
                // binding's root RelativeLayout.
                Intrinsics.checkNotNullParameter(qualityButtonBinding, "$this_apply");
                // The type is compared against EMAIL, PHONE, WHATSAPP and TELEGRAM in that order,
                // and the first match wins. Intrinsics.areEqual tolerates null, so a null type
                // matches none of them and reaches the generic VIEW fallback at the end.
                String type = socialLinksModel.getType();
                if (Intrinsics.areEqual(type, SocialLinksType.EMAIL.getType())) {
                    try {
                        // The model's url is appended to mailto:, so for email links it must hold
                        // a bare address rather than a full URI.
                        Uri uri = Uri.parse("mailto:" + socialLinksModel.getUrl());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        ((RelativeLayout)qualityButtonBinding.root).getContext().startActivity(intent);
                    }
                    catch (Exception exception) {
                        // Any exception from building or starting the mail intent, such as no app
                        // handling mailto, ends in a short No App Found toast instead of a crash.
                        Toast.makeText(((RelativeLayout)qualityButtonBinding.root).getContext(), "No App Found", 0).show();
                    }
                    return;
                }
                if (Intrinsics.areEqual(type, SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL only fills the dialer with the number, built as tel: plus the
                    // stored url; the user still places the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + socialLinksModel.getUrl()));
                    ((RelativeLayout)qualityButtonBinding.root).getContext().startActivity(intent);
                    return;
                }
                if (Intrinsics.areEqual(type, SocialLinksType.WHATSAPP.getType())) {
                    // WhatsApp and Telegram links are passed as raw strings to AppUtils helpers,
                    // which build the intents themselves.
                    Context context = ((RelativeLayout)qualityButtonBinding.root).getContext();
                    String url = socialLinksModel.getUrl();
                    AppUtils.openWhatsAppChat(context, url);
                    return;
                }
                if (Intrinsics.areEqual(type, SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(socialLinksModel.getUrl(), ((RelativeLayout)qualityButtonBinding.root).getContext());
                    return;
                }
                // Every other type is treated as a plain link: the url is parsed as is and opened
                // with ACTION_VIEW.
                Context context = ((RelativeLayout)qualityButtonBinding.root).getContext();
                Uri uri = Uri.parse(socialLinksModel.getUrl());
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 6: {
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter)target;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel)payload;
                // Stock tracker rows: after the null checks, the clicked company model is passed
                // to the adapter's listener.
                Intrinsics.checkNotNullParameter(stockTrackerAdapter, "this$0");
                StockTrackerAdapter.Listener listener = stockTrackerAdapter.listener;
                Intrinsics.checkNotNull(stockTrackerDataModel);
                listener.onCompanyClicked(stockTrackerDataModel);
                return;
            }
            case 7: {
                // Roles are reversed here: the note model is the target and the adapter is the
                // payload.
                StudyModel returnedItem2 = (StudyModel)target;
                PdfNotesAdapter2 pdfNotesAdapter2 = (PdfNotesAdapter2)payload;
                Intrinsics.checkNotNullParameter(returnedItem2, "$uploadCurrent");
                Intrinsics.checkNotNullParameter(pdfNotesAdapter2, "this$0");
                String freeStatus = returnedItem2.getFreeStatus();
                Intrinsics.checkNotNullExpressionValue(freeStatus, "getFreeStatus(...)");
                // freeStatus must parse as an integer, and a non-numeric value throws
                // NumberFormatException. A value of 1 means the click does nothing; any other
                // number opens a purchase dialog.
                if (Integer.parseInt(freeStatus) != 1) {
                    Context context = pdfNotesAdapter2.context;
                    // The adapter's context decides which activity shows the dialog. If it is
                    // neither PDFDynamicCategoryActivity nor PDFNotesDynamicActivity, the click
                    // ends without any effect.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity)context;
                        String id = returnedItem2.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        // The item id is also parsed as an integer, so a non-numeric id throws
                        // before the dialog opens.
                        int itemId = Integer.parseInt(id);
                        int purchaseKey = PurchaseType.DynamicNotes.getKey();
                        String title = returnedItem2.getTitle();
                        String installmentAmount = returnedItem2.getInstallmentAmount();
                        // The price label shows the installment when one is set. For example, an
                        // installmentAmount of "500" gives "EMI - 500", while null, empty, "-1" or
                        // "0" all fall back to getPrice().
                        pDFDynamicCategoryActivity.showPurchaseDialog(itemId, purchaseKey, title, !(AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? SharedHelpers.builderOf("EMI - ").append(returnedItem2.getInstallmentAmount()).toString() : returnedItem2.getPrice());
                        return;
                    }
                    if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity)context;
                        String id = returnedItem2.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        int itemId = Integer.parseInt(id);
                        int purchaseKey = PurchaseType.DynamicNotes.getKey();
                        String title = returnedItem2.getTitle();
                        String installmentAmount = returnedItem2.getInstallmentAmount();
                        // Same id parsing, DynamicNotes purchase key and EMI-or-price label as the
                        // branch above, shown by the other host activity.
                        pDFNotesDynamicActivity.showPurchaseDialog(itemId, purchaseKey, title, !(AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? SharedHelpers.builderOf("EMI - ").append(returnedItem2.getInstallmentAmount()).toString() : returnedItem2.getPrice());
                        return;
                    }
                }return;
            }
            case 8: {
                // Grid rows forward only the item's id to the adapter's listener, not the whole
                // model.
                GridAdapter gridAdapter = (GridAdapter)target;
                GridModel gridModel = (GridModel)payload;
                Intrinsics.checkNotNullParameter(gridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gridModel, "$item");
                gridAdapter.listener.onItemClick(gridModel.getItemID());
                return;
            }
            case 9: {
                // Instructor rows open the teacher details screen with the instructor's id under
                // the teacher_id extra.
                InstructorAdapter2 instructorAdapter2 = (InstructorAdapter2)target;
                InstructorDataItem instructorDataItem = (InstructorDataItem)payload;
                // The adapter's context must be a TeachersActivity; any other host makes this cast
                // throw ClassCastException.
                TeachersActivity teachersActivity = (TeachersActivity)instructorAdapter2.context;
                String teacherId = instructorDataItem.getId();
              Objects.requireNonNull(teachersActivity);
                Intent intent = new Intent(teachersActivity, TeacherDetailsActivity.class);
                intent.putExtra("teacher_id", teacherId);
                teachersActivity.startActivity(intent);
                return;
            }
            case 10: {
                // Test PDF rows with gating: a purchase gate first, then OMR tests take the
                // listener path and all other tests open the PDF viewer.
                TestPdfAdapter2 testPdfAdapter2 = (TestPdfAdapter2)target;
                TestPdfModel testPdfModel = (TestPdfModel)payload;
               Objects.requireNonNull(testPdfAdapter2);
                // The row is blocked only when its freeFlag is "0" and the adapter's filterTag is
                // null or "0". For example, freeFlag "0" with filterTag "1" goes on to open, and
                // freeFlag "1" always passes this check.
                if ("0".equals(testPdfModel.getFreeFlag()) && (testPdfAdapter2.filterTag == null || "0".equals(testPdfAdapter2.filterTag))) {
                    Toast.makeText(testPdfAdapter2.context, "You have to purchase the course to view this PDF", 0).show();
                    return;
                }
                // OMR tests are matched on type regardless of case, so "OMR" and "omr" both take
                // this path; a null or empty type skips it.
                if (!AppUtils.isNullOrEmpty(testPdfModel.getType()) && testPdfModel.getType().equalsIgnoreCase("omr")) {
                    // A finished attempt shows the ENDED status and the result. getOmrModel is
                    // called only when isAttempted returns true, because && stops at the first
                    // false.
                    if (testPdfAdapter2.listener.isAttempted(testPdfModel) && testPdfAdapter2.listener.getOmrModel(testPdfModel).getCompleted()) {
                        testPdfAdapter2.listener.showOmrStatus(OMRTestStatus.ENDED);
                        testPdfAdapter2.listener.showResult(testPdfModel);
                        return;
                    }
                    // Started but unfinished: the RESUME status is shown and the PDF reopened,
                    // without a new start.
                    if (testPdfAdapter2.listener.isAttempted(testPdfModel)) {
                        testPdfAdapter2.listener.showOmrStatus(OMRTestStatus.RESUME);
                        testPdfAdapter2.listener.openPdf(testPdfModel);
                        return;
                    }
                    // No attempt yet: the test starts, with false as its second argument.
                    testPdfAdapter2.listener.startTest(testPdfModel, false);
                    return;
                }
                // Non-OMR rows that pass the gate open the plain PDF viewer with title, save_flag
                // and url.
                Context context = testPdfAdapter2.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", testPdfModel.getTitle());
                intent.putExtra("save_flag", testPdfModel.getSaveFlag());
                intent.putExtra("url", testPdfModel.getPdfUrl());
                testPdfAdapter2.context.startActivity(intent);
                return;
                
            }
            case 11: {
                // Subject rows: after the null checks, the selected subject model is passed to the
                // adapter's SubjectSelectionListener.
                TestSeriesSubjectAdapter testSeriesSubjectAdapter = (TestSeriesSubjectAdapter)target;
                TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel)payload;
                Intrinsics.checkNotNullParameter(testSeriesSubjectAdapter, "this$0");
                TestSeriesSubjectAdapter.SubjectSelectionListener subjectSelectionListener = testSeriesSubjectAdapter.listener;
                Intrinsics.checkNotNull(testSeriesSubjectDataModel);
                subjectSelectionListener.onSubjectSelected(testSeriesSubjectDataModel);
                return;
            }
            case 12: {
                // Test title rows play the test's solutions video instead of opening a PDF.
                TestTitleAdapter testTitleAdapter = (TestTitleAdapter)target;
                TestTitleModel testTitleModel = (TestTitleModel)payload;
                Objects.requireNonNull(testTitleAdapter);
                Context context = testTitleAdapter.context;
                // The player receives its source and title together in one CustomExoPlayerBundle
                // extra under the key model, not as separate extras.
                Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                String solutionsVideo = testTitleModel.getTestSolutionsVideo();
                String title = testTitleModel.getTitle();
                intent.putExtra("model", new CustomExoPlayerBundle(solutionsVideo, title));
                testTitleAdapter.context.startActivity(intent);
                return;
            }
            case 13: {
                // Marketing notification rows pass the clicked notification to the adapter's
                // listener after the null checks.
                UnpurchasedCourseAdapter unpurchasedCourseAdapter = (UnpurchasedCourseAdapter)target;
                MarketingNotification marketingNotification = (MarketingNotification)payload;
                Intrinsics.checkNotNullParameter(unpurchasedCourseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(marketingNotification, "$item");
                unpurchasedCourseAdapter.listener.onNotificationClicked(marketingNotification);
                return;
            }
            case 14: {
                // Doubt rows open the user's photo full screen; the Context comes from the
                // binding's CardView container.
                ElementPdfBinding elementPdfBinding = (ElementPdfBinding)target;
                VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel)payload;
                Intrinsics.checkNotNullParameter(elementPdfBinding, "$this_apply");
                Context context = ((CardView)elementPdfBinding.container).getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", videoDoubtUserDataModel.getPhoto());
                ((CardView)elementPdfBinding.container).getContext().startActivity(intent);
                return;
            }
            case 15: {
                // Free class rows open the PDF viewer with the class's pdf link as url and its
                // title.
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter)target;
                FreeClassModel freeClassModel = (FreeClassModel)payload;
                Objects.requireNonNull(freeClassAdapter);
                Context context = freeClassAdapter.context;
               Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", freeClassModel.getPdf_link());
                intent.putExtra("title", freeClassModel.getTitle());
                intent.putExtra("save_flag", freeClassModel.getPdf_link());
                freeClassAdapter.context.startActivity(intent);
                return;
                
            }
            case 16: {
                // Course purchase: a purchase notification is saved and shown first, then the
                // fragment's message dialog opens for the same course id.
                CourseDetailFragment4 courseDetailFragment4 = (CourseDetailFragment4)target;
                CourseModel courseModel = (CourseModel)payload;
                Context context = courseDetailFragment4.context;
                String courseName = courseModel.getCourseName();
                String courseId = courseModel.getId();
                String thumbnail = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String mrp = courseModel.getMrp();
                // The notification model carries name, id, thumbnail, price, MRP and test series
                // id, and is tagged PurchaseType.Course.
                AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(courseName, courseId, thumbnail, price, mrp, courseModel.getTest_series_id(), PurchaseType.Course));
                courseDetailFragment4.showMessageDialog(courseModel.getId(), Boolean.FALSE);
                return;
            }
            case 17: {
                // Camera choice in the doubt dialog: the dialog closes, then either camera
                // permission is requested or the camera opens to write into a new file.
                Dialog dialog = (Dialog)target;
                  CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment)payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                // The dialog is dismissed before any check, so it closes whether the click ends in
                // a permission request, the camera, or no action.
                dialog.dismiss();
                // Without camera permission the click only asks for it; the camera does not open
                // until the user taps again.
                if (!AppUtils.hasCameraPermission(customDoubtExpandedFragment.requireActivity())) {
                    ActivityResultLauncher<String> cameraPermissionLauncher = customDoubtExpandedFragment.cameraPermissionLauncher;
                    if (cameraPermissionLauncher != null) {
                        cameraPermissionLauncher.launch("android.permission.CAMERA");
                        return;
                    }
                    // Reaching here means the launcher field was never set; Intrinsics.throwUninitializedPropertyAccessException is expected to
                    // throw, and the throw null only ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
                // If no installed app handles IMAGE_CAPTURE, the click ends quietly after the
                // dialog closes.
                if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(customDoubtExpandedFragment.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // Any exception from creating the file is swallowed, leaving file null, so
                        // the camera is not launched.
                        file = AppUtils.createImageFile(customDoubtExpandedFragment.context);
                    }
                    catch (Exception iOException) {}
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The file's absolute path is stored on the fragment before launch, so it
                        // is still available after this method returns.
                        customDoubtExpandedFragment.audioPath = absolutePath;
                        // The authority is the app's package name plus .provider, for example
                        // com.x.app.provider for package com.x.app. FileProvider needs it to match
                        // a provider declared with that authority, or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(customDoubtExpandedFragment.context, customDoubtExpandedFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        ActivityResultLauncher<Uri> cameraLauncher = customDoubtExpandedFragment.cameraLauncher;
                        if (cameraLauncher != null) {
                            cameraLauncher.launch(uri);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                        throw null;
                    }
                }return;
            }
            case 18: {
                // Same sequence as kind 17 for a CustomDoubtsFragment: its own permission and
                // camera launcher fields are used, and the new file's path is stored in audioName.
                Dialog dialog = (Dialog)target;
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment)payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                dialog.dismiss();
                if (!AppUtils.hasCameraPermission(customDoubtsFragment.requireActivity())) {
                    ActivityResultLauncher<String> permissionLauncher = customDoubtsFragment.audioPickLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.CAMERA");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
                // As in kind 17, a missing camera app or a failed file creation ends the click
                // silently.
                if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(customDoubtsFragment.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        file = AppUtils.createImageFile(customDoubtsFragment.context);
                    }
                    catch (Exception iOException) {}
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        customDoubtsFragment.audioName = absolutePath;
                        Uri uri = FileProvider.getUriForFile(customDoubtsFragment.context, customDoubtsFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        ActivityResultLauncher<Uri> cameraLauncher = customDoubtsFragment.cameraLauncher;
                        if (cameraLauncher != null) {
                            cameraLauncher.launch(uri);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                        throw null;
                    }
                }return;
            }
            case 19: {
                // Coupon apply in the folder course list payment dialog: the coupon text is
                // checked, then a discount request is sent through the fragment's payment view
                // model.
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment)target;
                 CustomOrderModel customOrderModel2 = (CustomOrderModel)payload;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                PaymentDialogBinding paymentsBinding = folderAllCoursesFragment.paymentsBinding;
                if (paymentsBinding != null) {
                    // A coupon made only of spaces counts as empty: trimmedLength returns 0, the
                    // coupon_alert toast is shown and no request is sent.
                    if (SharedHelpers.trimmedLength(paymentsBinding.couponText) == 0) {
                        Toast.makeText(folderAllCoursesFragment.requireContext(), folderAllCoursesFragment.getResources().getString(R.string.coupon_alert), 0).show();
                        return;
                    }
                    // The request carries the coupon text as typed, an empty second field, and the
                    // order's item type and id turned into strings; the fragment itself is the
                    // callback.
                    folderAllCoursesFragment.paymentViewModel.discount(folderAllCoursesFragment, new DiscountRequestModel(folderAllCoursesFragment.paymentsBinding.couponText.getText().toString(), "", String.valueOf(customOrderModel2.getItemType()), String.valueOf(customOrderModel2.getItemId())));
                    return;
                }
                // A payment binding that was never set throws UninitializedPropertyAccessException
                // here instead of sending a request.
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            case 20: {
                // Same coupon check and discount request as kind 19, run from the folder course
                // detail fragment's payment dialog.
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment)target;
                 CustomOrderModel customOrderModel2 = (CustomOrderModel)payload;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                PaymentDialogBinding paymentsBinding = folderCourseDetailFragment.paymentsBinding;
                if (paymentsBinding != null) {
                    if (SharedHelpers.trimmedLength(paymentsBinding.couponText) == 0) {
                        Toast.makeText(folderCourseDetailFragment.requireContext(), folderCourseDetailFragment.getResources().getString(R.string.coupon_alert), 0).show();
                        return;
                    }
                    folderCourseDetailFragment.paymentViewModel.discount(folderCourseDetailFragment, new DiscountRequestModel(folderCourseDetailFragment.paymentsBinding.couponText.getText().toString(), "", String.valueOf(customOrderModel2.getItemType()), String.valueOf(customOrderModel2.getItemId())));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            case 21: {
                // Sync settings submit: nothing happens while the fragment's inputText is empty.
                SyncSettingsFragment syncSettingsFragment = (SyncSettingsFragment)target;
                View clickedView = (View)payload;
                if (!syncSettingsFragment.inputText.isEmpty()) {
                    // After submitInput, the soft keyboard is hidden with the clicked view's
                    // window token ("input_method" is the input method service name).
                    syncSettingsFragment.submitInput();
                    ((InputMethodManager)syncSettingsFragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
                }
                return;
            }
            case 22: {
                // Quiz question report: builds a cancelable report dialog with three reason
                // options and a free-text field, then shows it.
                QuizFragment quizFragment = (QuizFragment)target;
                Drawable drawable = (Drawable)payload;
                Objects.requireNonNull(quizFragment);
                Context context = quizFragment.getContext();
                Dialog dialog = new Dialog(context);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.report_dialog);
                View submitView = dialog.findViewById(R.id.test_report_submit_btn);
                Button submitButton = (Button)submitView;
               TextView wrongQuestionView = (TextView)dialog.findViewById(R.id.test_report_wrong_ques);
                TextView formatView = (TextView)dialog.findViewById(R.id.test_report_format);
                TextView otherView = (TextView)dialog.findViewById(R.id.test_report_other);
                EditText reportInfo = (EditText)dialog.findViewById(R.id.report_info);
                // The same drawable is placed at the end side of all three reason options, and the
                // three option listeners receive all of them.
                wrongQuestionView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                formatView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                otherView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // A one-element array is shared by the three option listeners and the submit
                // listener, so a flag they change is seen by all of them.
                Boolean[] booleanArray = new Boolean[]{false};
                wrongQuestionView.setOnClickListener(new OptionSelectClickListener(quizFragment, wrongQuestionView, formatView, otherView, reportInfo, booleanArray, 0));
                formatView.setOnClickListener(new FormatSelectClickListener(quizFragment, wrongQuestionView, formatView, otherView, reportInfo, booleanArray, 0));
                otherView.setOnClickListener(new OtherSelectClickListener(quizFragment, wrongQuestionView, formatView, otherView, reportInfo, booleanArray, 0));
                // The submit button gets a ClickHandler2 built with kind 1, the shared flag array,
                // the text field and the dialog.
                submitButton.setOnClickListener(new ClickHandler2(quizFragment, booleanArray, reportInfo, dialog, 1));
                dialog.show();
                return;
            }
            case 23: {
                QuizFragment quizFragment = (QuizFragment)target;
                // Quiz submit confirmation: the dialog closes, then the live view model submits
                // the quiz.
                Dialog dialog = (Dialog)payload;
              Objects.requireNonNull(quizFragment);
                dialog.dismiss();
                quizFragment.liveViewModel.submitQuiz();
                return;
            }
            case 24: {
                // Popup action on the quiz overview: the popup closes and the popup's type flag
                // picks the screen to open.
                QuizOverviewFragment popUpFragment = (QuizOverviewFragment)target;
                PopUpModel popUpModel = (PopUpModel)payload;
                // The popup is dismissed before the flag is parsed, so it closes even if parsing
                // then throws on a non-numeric flag.
                popUpFragment.popupDialog.dismiss();
                // Flags 1 to 4 open slider course, slider test series, YouTube player and course
                // screens; any other number leaves only the dismissed popup.
                switch (Integer.parseInt(popUpModel.getTypeFlag())) {
                    case 4: {
                        FragmentActivity hostActivity = popUpFragment.activity;
                        Intent intent = new Intent(hostActivity, CourseActivity.class);
                        popUpFragment.startActivity(intent);
                        return;
                    }
                    case 3: {
                        FragmentActivity hostActivity = popUpFragment.activity;
                        Intent intent = new Intent(hostActivity, YoutubePlayer2Activity.class);
                        intent.putExtra("title", popUpModel.getTitle());
                        intent.putExtra("url", popUpModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        popUpFragment.startActivity(intent);
                        return;
                    }
                    case 2: {
                        FragmentActivity hostActivity = popUpFragment.activity;
                        Intent intent = new Intent(hostActivity, SliderTestSeriesActivity.class);
                        // The raw type flag string, "2" on this path, is passed on as the type
                        // extra together with the item id.
                        intent.putExtra("type", popUpModel.getTypeFlag());
                        intent.putExtra("id", popUpModel.getId());
                        intent.putExtra("is_notification", false);
                        popUpFragment.startActivity(intent);
                        return;
                    }
                    case 1: {
                        FragmentActivity hostActivity = popUpFragment.activity;
                        Intent intent = new Intent(hostActivity, SliderCourseActivity.class);
                        intent.putExtra("type", popUpModel.getTypeFlag());
                        intent.putExtra("id", popUpModel.getId());
                        intent.putExtra("url", popUpModel.getUrl());
                        intent.putExtra("is_notification", false);
                        popUpFragment.startActivity(intent);
                        return;
                    }
                }
                return;
            }
            case 25: {
                TestTitleModel testTitleModel = (TestTitleModel)target;
               // The test title model is the target and the fragment is the payload.
               TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment)payload;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testSeriesDetailFragment, "this$0");
                // Only a showResult of exactly "1" requests the test attempt; any other value,
                // including null, shows the show_result_error toast.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testSeriesDetailFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.getTestAttempt(testSeriesDetailFragment, testTitleModel);
                        return;
                    }
                    // A test series view model that was never set throws
                    // UninitializedPropertyAccessException instead of the request being made.
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                Toast.makeText(testSeriesDetailFragment.context, testSeriesDetailFragment.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                return;
            }
            case 26: {
                // Same coupon check and discount request as kinds 19 and 20, run from the folder
                // course fragment with its own payment binding and view model.
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment)target;
                CustomOrderModel customOrderModel3 = (CustomOrderModel)payload;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel3, "$orderModel");
                PaymentDialogBinding paymentsBinding = folderCourseFragment.paymentsBinding;
                if (paymentsBinding != null) {
                    if (SharedHelpers.trimmedLength(paymentsBinding.couponText) == 0) {
                        Toast.makeText(folderCourseFragment.requireContext(), folderCourseFragment.getResources().getString(R.string.coupon_alert), 0).show();
                        return;
                    }
                    folderCourseFragment.paymentViewModel.discount(folderCourseFragment, new DiscountRequestModel(folderCourseFragment.paymentsBinding.couponText.getText().toString(), "", String.valueOf(customOrderModel3.getItemType()), String.valueOf(customOrderModel3.getItemId())));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            case 27: {
                // Test overview: the test's Telegram link is opened through AppUtils with the
                // fragment's context.
                TestOverviewFragment testOverviewFragment = (TestOverviewFragment)target;
                TestTitleModel testTitleModel2 = (TestTitleModel)payload;
               Objects.requireNonNull(testOverviewFragment);
                AppUtils.openTelegram(testTitleModel2.getTelegramLink(), testOverviewFragment.context);
                return;
            }
         
            case 28: {
                // Subjective result: opens the result PDF in the viewer, titled with the test
                // currently selected in the fragment's view model.
                TestSubjectiveResultFragment testSubjectiveResultFragment = (TestSubjectiveResultFragment)target;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel)payload;
                Objects.requireNonNull(testSubjectiveResultFragment);
                TestSubjectiveActivity testSubjectiveActivity = testSubjectiveResultFragment.activity;
                Intent intent = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                intent.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                intent.putExtra("title", testSubjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                // save_flag is always "1" here, unlike the other viewer branches, which take it
                // from the model.
                intent.putExtra("save_flag", "1");
                testSubjectiveResultFragment.activity.startActivity(intent);
                return;
            }
            default: {
                // The dialog is kept as an AppCompatDialog after the cast; it is dismissed before payment
                // options appear.
                final AppCompatDialog bookSelectionDialog = (BottomSheetDialog)target;
                // Reached by every kind outside 0 to 28, so a wrong kind shows up as a
                // ClassCastException on these casts.
                CourseDetailFragment fragment = (CourseDetailFragment)payload;

                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                bookSelectionDialog.dismiss();

                // The material choice is set to 1 on the fragment before showPaymentOptions runs,
                // so the payment options are shown with that choice already recorded.
                fragment.studyMaterialSelected = 1;

                fragment.showPaymentOptions();
            }

        }
    }

}
