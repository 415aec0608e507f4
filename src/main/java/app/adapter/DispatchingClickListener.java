/*
 * Routes clicks from many list adapters, view holders, fragments and dialogs through one
 * View.OnClickListener, where an integer action code chooses the behaviour. Each instance is built
 * with a target, a payload and an action. onClick switches on the action and casts target and
 * payload to the types that case expects. It then delegates to a listener or host on the target,
 * starts an activity with extras, pushes a fragment, shows a toast or payment sheet, or fires an
 * activity-result launcher. Several branches share state through SharedPreferences keys and view
 * models held by host activities, such as the current instructor and the extended-validity flag.
 */
package app.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.R;

import app.binding.CourseItemBinding4;
import app.binding.PaymentDialogBinding;
import app.config.AppConfig;
import app.listeners.DiscountClickListener;
import app.listeners.ExtendValidityClickListener;
import app.listeners.ViewClickDispatcher;
import app.logging.Logger2;
import app.support.InterestedPaymentDialog;
import app.ui.CourseDetailFragment4;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.InstructorFragment;
import app.ui.MyPurchasesFragment;
import app.ui.RecordedCourseFragment;
import app.ui.TestSeriesFragment;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * One instance is bound to one clicked item. All three fields are final, so a view rebound to a
 * different item needs a new listener.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * The object that owns the behaviour for the chosen action, usually an adapter, a view holder,
     * a fragment or a dialog. Its runtime type must match what the action's case casts it to, or
     * onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * The data the click acts on, usually the model of the bound row. In cases 23, 27, 28 and the
     * default case it is instead a binding, a dialog or a fragment.
     */
    public final Object payload;
    /**
     * Selects the switch case in onClick. Values 0 to 28 have their own case, and every other
     * value falls into the default case.
     */
    public final int action;

    /**
     * Only stores the three values. No casts or checks happen until the click, so a wrong pairing
     * of target, payload and action fails only when the view is tapped.
     */
    public DispatchingClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each case casts target and payload first, then returns right after its work, so no case
     * falls through to the next.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            // Test-series row: hands the model to the adapter's listener, which is cast to
            // TestSeriesFragment, so any other listener type throws ClassCastException.
            case 0: {
                TestSeriesAdapter2 testAdapter = (TestSeriesAdapter2) target;
                TestSeriesModel item = (TestSeriesModel) payload;
                ((TestSeriesFragment) testAdapter.listener).showTestSeriesItem(item);
                return;
            }
            // Instructor row: opens the instructor detail in a way that depends on which activity
            // hosts the adapter. Clicking the instructor already stored as selected does nothing.
            case 1: {
                CourseInstructorAdapter instAdapter = (CourseInstructorAdapter) target;
                InstructorDataItem itemModel = (InstructorDataItem) payload;
                // The empty-string default means no instructor has been chosen yet, which skips
                // the duplicate check below.
                String selected = AppUtils.getPrefs(instAdapter.context).getString("SELECTED_INSTRUCTOR", "");
                if (!selected.equals("")) {
                    Gson gson = new Gson();
                    // A Gson type token gives the deserialised type for the stored JSON, which is
                    // then compared by id with the clicked item.
                    Type type = new InstructorDataTypeToken().getType();
                    InstructorDataItem item2 = gson.fromJson(selected, type);
                    Logger2.log("Selected: %s , current %s", itemModel.getId(), selected);
                    // Returns early when the stored instructor has the same id as the clicked one,
                    // so the detail view is not stacked again. The check reads
                    // SELECTED_INSTRUCTOR, while the branches below write CURRENT_INSTRUCTOR.
                    if (item2.getId().equals(itemModel.getId())) {
                        return;
                    }
                }
                Context context = instAdapter.context;
                // Each host type writes CURRENT_INSTRUCTOR, updates the shared CourseViewModel and
                // then shows the detail its own way. A context that matches none of the four types
                // gets no response to the click.
                if (context instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) context;
                    mainActivity.preferences.edit().putString("CURRENT_INSTRUCTOR",
                            String.valueOf(itemModel.getId())).apply();
                    mainActivity.courseViewModel.setSelectedInstructor(itemModel);
                    MainActivity mainActivity1 = (MainActivity) instAdapter.context;
                    String teacherId = itemModel.getId();
                    Objects.requireNonNull(mainActivity1);
                    Fragment instructorFragment = new InstructorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", teacherId);
                    instructorFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = mainActivity1.getSupportFragmentManager();
                    // The transaction is kept in the activity's transaction field rather than a
                    // local variable.
                    mainActivity1.transaction = supportFragmentManager.beginTransaction();
                    // The fragment is added on top of the content container rather than replacing
                    // it. The back-stack entry lets Back remove it and show the view underneath
                    // again.
                    mainActivity1.transaction.add(R.id.content, instructorFragment, "INSTRUCTOR_DETAIL");
                    mainActivity1.transaction.addToBackStack("INSTRUCTOR_DETAIL");
                    // A plain commit throws IllegalStateException if the activity has already
                    // saved its state, unlike the commitAllowingStateLoss used by the other two
                    // fragment branches.
                    mainActivity1.transaction.commit();
                } else if (context instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) context;
                    Objects.requireNonNull(courseActivity);
                    AppUtils.getPrefs(courseActivity).edit().
                            putString("CURRENT_INSTRUCTOR", itemModel.getId()).apply();
                    courseActivity.courseViewModel.setSelectedInstructor(itemModel);
                    CourseActivity courseActivity1 = (CourseActivity) instAdapter.context;
                    String teacherId2 = itemModel.getId();
                    Objects.requireNonNull(courseActivity1);
                    Fragment instructorFragment2 = new InstructorFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("Teacher_ID", teacherId2);
                    instructorFragment2.setArguments(bundle2);
                    FragmentManager supportFragmentManager2 = courseActivity1.getSupportFragmentManager();
                    FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                    transaction2.add(com.acharya.classes.R.id.layout, instructorFragment2, "INSTRUCTOR_DETAIL");
                    transaction2.addToBackStack("INSTRUCTOR_DETAIL");
                    transaction2.commitAllowingStateLoss();
                } else if (context instanceof FitAppSliderCourseActivity) {
                    FitAppSliderCourseActivity fitAppSliderCourseActivity =
                            (FitAppSliderCourseActivity) context;
                    Objects.requireNonNull(fitAppSliderCourseActivity);
                    AppUtils.getPrefs(fitAppSliderCourseActivity).edit().
                            putString("CURRENT_INSTRUCTOR", itemModel.getId()).apply();
                    fitAppSliderCourseActivity.courseViewModel.setSelectedInstructor(itemModel);
                    FitAppSliderCourseActivity fitAppSliderCourseActivity2 =
                            (FitAppSliderCourseActivity) instAdapter.context;
                    String teacherId3 = itemModel.getId();
                    fitAppSliderCourseActivity2.courseContainer.setVisibility(8);
                    fitAppSliderCourseActivity2.slider.stop();
                    fitAppSliderCourseActivity2.instructorContainer.setVisibility(0);
                    Fragment instructorFragment3 = new InstructorFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("Teacher_ID", teacherId3);
                    instructorFragment3.setArguments(bundle3);
                    FragmentManager supportFragmentManager3 = fitAppSliderCourseActivity2.getSupportFragmentManager();
                    FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
                    // Uses replace, unlike the other fragment branches, which use add. Any
                    // fragment already in that container is removed and only comes back through
                    // the back stack.
                    transaction3.replace(com.acharya.classes.R.id.layout, instructorFragment3, "INSTRUCTOR_DETAIL");
                    transaction3.addToBackStack("INSTRUCTOR_DETAIL");
                    transaction3.commitAllowingStateLoss();
                } else if (context instanceof InstructorSearchActivity) {
                    InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) context;
                    Objects.requireNonNull(instructorSearchActivity);
                    instructorSearchActivity.preferences.edit().putString("CURRENT_INSTRUCTOR",
                            itemModel.getId().toString()).apply();
                    CourseViewModel courseViewModel = instructorSearchActivity.courseViewModel;
                    // courseViewModel is set later than construction, so it can still be null
                    // here. In that case the Kotlin runtime helper throws
                    // UninitializedPropertyAccessException naming the property, and nothing is
                    // started.
                    if (courseViewModel != null) {
                        courseViewModel.setSelectedInstructor(itemModel);
                        instructorSearchActivity.startActivity(new Intent(instructorSearchActivity, InstructorDetailActivity.class));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                }
                return;
            }
            // Job-notification row: shares a text message built from the notification, but only
            // when write-storage permission has already been granted.
            case 2: {
                NotificationAdapter notifAdapter = (NotificationAdapter) target;
                JobNotification jobNotification = (JobNotification) payload;
                if (ContextCompat.checkSelfPermission(notifAdapter.activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    String title = jobNotification.getTitle();
                    // viewType picks the wording: 1 is a vacancy, 2 is results, 3 is an admit
                    // card. Any other value leaves the message as the empty string, and that empty
                    // string is still shared.
                    int viewType = notifAdapter.viewType;
                    String message = "";
                    if (viewType == 1) {
                        String vacancyText =
                                notifAdapter.activity.getResources().getString(com.acharya.classes.R.string.job_vacancy,
                                        "Example Academy");
                        String downloadText =
                                notifAdapter.activity.getResources().getString(com.acharya.classes.R.string.download_the);
                        // For viewType 1 with title "Clerk", the message is the vacancy text, then
                        // a space, a quote, Clerk, a space and a quote, then a newline, the link,
                        // a newline and the download text.
                        message = vacancyText + " \"" + title + " \"\n" + jobNotification.getLink() + "\n" + downloadText;
                    } else if (viewType != 2) {
                        if (viewType == 3) {
                            String admitCardText =
                                    notifAdapter.activity.getResources().getString(com.acharya.classes.R.string.job_admit_card);
                            String admitCardMoreText =
                                    notifAdapter.activity.getResources().getString(com.acharya.classes.R.string.job_admit_card_more,
                                            "Example Academy");
                            String downloadText =
                                    notifAdapter.activity.getResources().getString(com.acharya.classes.R.string.download_the);
                            // The admit-card and results messages add a second resource string
                            // after the quoted title, which the vacancy message does not have.
                            message = admitCardText + " \"" + title + " \" " + admitCardMoreText + "\n" + jobNotification.getLink() + "\n" + downloadText;
                        }
                    } else {
                        String resultsText =
                                notifAdapter.activity.getResources().getString(com.acharya.classes.R.string.job_results);
                        String resultsMoreText =
                                notifAdapter.activity.getResources().getString(com.acharya.classes.R.string.job_results_more,
                                        "Example Academy");
                        String downloadText =
                                notifAdapter.activity.getResources().getString(com.acharya.classes.R.string.download_the);
                        message = resultsText + " \"" + title + " \" " + resultsMoreText + "\n" + jobNotification.getLink() + "\n" + downloadText;
                    }
                    AppUtils.shareImage(notifAdapter.activity, message);
                    return;
                }
                // Without permission the click only asks for it, with request code 9, and shares
                // nothing. The user has to tap again once permission is granted for the message to
                // be shared.
                ActivityCompat.requestPermissions(notifAdapter.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                return;
            }
            // Course row: passes the model straight to the adapter's course listener.
            case 3: {
                CourseAdapter2 courseAdapter = (CourseAdapter2) target;
                CourseModel courseModel = (CourseModel) payload;
                courseAdapter.listener.onCourseClicked(courseModel);
                return;
            }
            // Purchase row download button: opens the download link with ACTION_VIEW. If no
            // installed app can handle the URI, startActivity throws ActivityNotFoundException.
            case 4: {
                PurchaseListAdapter.CourseViewHolder courseHolder = (PurchaseListAdapter.CourseViewHolder) target;
                MyPurchaseModel courseModel2 = (MyPurchaseModel) payload;
                // The button's own context is used to start the activity, because the view holder
                // has no activity reference of its own.
                courseHolder.binding.downloadButton.getContext().startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(courseModel2.getDownloadLink())));
                return;
            }
            // Purchased-course row: either sells an extension of validity or opens the course.
            // Integer.parseInt throws NumberFormatException if the extended validity is not a
            // whole number.
            case 5: {
                PurchaseListAdapter adapter = (PurchaseListAdapter) target;
                PurchasedCourseModel model = (PurchasedCourseModel) payload;
                Objects.requireNonNull(adapter);
                // Example: extended validity "30" with price "499" enters the payment flow.
                // Validity "0", or validity "30" with price "-1", goes to the else branch and
                // opens the course.
                if (Integer.parseInt(model.getExtendedValidity()) > 0 &&
                        !model.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    // The adapter's listener is cast to MyPurchasesFragment and its activity to
                    // MyPurchaseActivity. Any other host type throws ClassCastException.
                    MyPurchaseActivity activity1 = (MyPurchaseActivity) ((MyPurchasesFragment)
                            adapter.listener).getActivity();
                    // The course id is parsed once and reused as the item id in all three payment
                    // paths.
                    int valueOfCourse = Integer.parseInt(model.getId());
                    String courseName = model.getCourseName();
                    PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("0",
                            null, model.getCourseThumbnail());
                    Objects.requireNonNull(activity1);
                    // Three payment UIs are tried in a fixed order of priority: the
                    // interested-payment dialog, then the custom payment form, then the
                    // bottom-sheet payment dialog. Only the first one that is enabled runs.
                    if (AppConfig.isInterestedPaymentEnabled()) {
                        InterestedPaymentDialog interestedPaymentDialog =
                                new InterestedPaymentDialog(activity1);
                        InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
                        interestedPaymentModel.setItemName(courseName);
                        interestedPaymentModel.setItemId(String.valueOf(valueOfCourse));
                        interestedPaymentModel.setItemType(String.valueOf(PurchaseType.Course.getKey()));
                        // The amount is the view model's transaction price for the extension
                        // price, not the course's own price.
                        interestedPaymentModel.setAmount(activity1.courseViewModel.
                                getTransactionPrice(model.getExtendedValidityPrice()));
                        interestedPaymentModel.setStudyMaterialSelected(String.valueOf(0));
                        interestedPaymentModel.setBookSelected(String.valueOf(0));
                        interestedPaymentDialog.show(interestedPaymentModel);
                        return;
                    }
                    if (AppConfig.isCustomPaymentFormEnabled()) {
                        activity1.paymentViewModel.setCurrentOrderModel(new
                                CustomOrderModel(valueOfCourse, "0", 1,
                                activity1.courseViewModel.getTransactionPrice(model.getExtendedValidityPrice()),
                                "0", "0", courseName));
                        activity1.paymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
                        // IS_EXTENDED is written only on this path, before PaymentFormActivity
                        // starts. The other two payment paths leave it unchanged.
                        activity1.preferences.edit().putBoolean("IS_EXTENDED", true).apply();
                        activity1.startActivity(new Intent(activity1, PaymentFormActivity.class));
                        return;
                    }
                    // Clears any discount left over from an earlier checkout before a new sheet is
                    // built for this course.
                    activity1.courseViewModel.resetDiscountModel();
                    // A new dialog and binding replace the activity's previous ones on every
                    // click, so the listeners below are always attached to the sheet that is
                    // shown.
                    activity1.paymentDialog = new BottomSheetDialog(activity1);
                    activity1.paymentBinding = PaymentDialogBinding.inflate(activity1.getLayoutInflater());
                    activity1.paymentDialog.setContentView(activity1.paymentBinding.root);
                    activity1.paymentDialog.setCanceledOnTouchOutside(true);
                    AppUtils.bindPaymentDetails(activity1.paymentBinding, paymentDetailsModel, courseName,
                            Double.parseDouble(model.getExtendedValidityPrice()));
                    activity1.paymentBinding.razorpayLayout.setOnClickListener(new ExtendValidityClickListener(activity1, valueOfCourse, courseName, model));
                    // With discounts enabled, the coupon fields and message are cleared and
                    // hidden, and the apply-coupon button is shown. Otherwise the apply button is
                    // hidden, so no coupon can be entered.
                    if (activity1.courseViewModel.isDiscountEnabled()) {
                        activity1.paymentBinding.couponMessage.setText("");
                        activity1.paymentBinding.couponText.setText("");
                        activity1.paymentBinding.couponMessageLayout.setVisibility(8);
                        activity1.paymentBinding.applyCoupon.setVisibility(0);
                    } else {
                        activity1.paymentBinding.applyCoupon.setVisibility(8);
                    }
                    activity1.paymentBinding.applyCoupon.setOnClickListener(new app.listeners.ViewClickDispatcher(activity1, 16));
                    // The submit-coupon listener gets the course id so that a discount applies to
                    // this course.
                    activity1.paymentBinding.submitCoupon.setOnClickListener(new DiscountClickListener(activity1, 1, valueOfCourse, 4));
                    // The dialog was created a few lines above and has not been shown yet, so this
                    // check passes and the sheet is displayed.
                    if (!activity1.paymentDialog.isShowing()) {
                        activity1.paymentDialog.show();
                        return;
                    }
                    return;
                } else {
                    // The else path builds a CourseModel from the purchase and stores it as the
                    // selected course in the fragment's view model, then opens MyCourseActivity.
                    // isPurchased is passed as the string "1".
                    CourseModel courseModel2 = new CourseModel(model);
                    ((MyPurchasesFragment)
                            adapter.listener).courseViewModel13.setSelectedCourse(courseModel2);
                    Intent intent = new Intent(adapter.context, MyCourseActivity.class);
                    intent.putExtra("courseid", model.getId());
                    intent.putExtra("testid", model.getTestid());
                    intent.putExtra("isPurchased", "1");
                    adapter.context.startActivity(intent);
                    return;
                }
            }
            // Blog row: requireNonNull throws NullPointerException for a null blog model before
            // the listener is called.
            case 6: {
                BlogAdapter blogAdapter = (BlogAdapter) target;
                NewBlogsDataModel blogsDataModel = (NewBlogsDataModel) payload;
                BlogAdapter.BlogClickListener listener = blogAdapter.listener;
                Objects.requireNonNull(blogsDataModel);
                listener.onBlogClicked(blogsDataModel);
                return;
            }
            // Download row: passes the download's id to the adapter listener's showTestPosition.
            case 7: {
                DownloadsAdapter downAdapter = (DownloadsAdapter) target;
                DownloadsAdapter.DownloadItem downloadItem = (DownloadsAdapter.DownloadItem) payload;
                downAdapter.listener.showTestPosition(downloadItem.download.getId());
                return;
            }
            // Download row: asks the host to pause the task with this id.
            case 8: {
                DownloadAdapter downloadAdapter = (DownloadAdapter) target;
                DownloadAdapter.DownloadItem item = (DownloadAdapter.DownloadItem) payload;
                downloadAdapter.host.onPauseDownload(item.task.getId());
                return;
            }
            // Note-category row: passes the category to the adapter's listener.
            case 9: {
                NoteCategoryAdapter noteCategoryAdapter = (NoteCategoryAdapter) target;
                NoteCategoryModel noteCategoryModel = (NoteCategoryModel) payload;
                noteCategoryAdapter.listener.showNoteCategory(noteCategoryModel);
                return;
            }
            // Offline-centre row: opens the course list for the centre, identified only by its
            // name in the centerName extra.
            case 10: {
                OfflineCenterAdapter adapter2 = (OfflineCenterAdapter) target;
                OfflineCenterModel offlineCenter = (OfflineCenterModel) payload;
                Objects.requireNonNull(adapter2);
                Intent intent = new Intent(adapter2.activity,
                        OfflineCenterCoursesActivity.class);
                intent.putExtra("centerName", offlineCenter.getOfflineCenter());
                adapter2.activity.startActivity(intent);
                return;
            }
            // Offline-centre course row: the listener is told about the course first, on every
            // click. Then one of four actions follows, depending on the paid flag, enrolment and
            // book fields.
            case 11: {
                OfflineCenterCourseAdapter offlineCourseAdapter =
                        (OfflineCenterCourseAdapter) target;
                OfflineCenterCourseModel data = (OfflineCenterCourseModel) payload;
                offlineCourseAdapter.actionListener.showCenterCourse(data);
                // When isPaid is 1, an id found in enrolledIds shows the payment dialog, and any
                // other id opens the course with its test-series id.
                if (data.getIsPaid() == 1) {
                    if (offlineCourseAdapter.enrolledIds.contains(data.getId())) {
                        offlineCourseAdapter.activity.showPaymentDialog(Integer.parseInt(data.getId()), data.getCourseName(), data, offlineCourseAdapter.activity, 0);
                        return;
                    } else {
                        offlineCourseAdapter.activity.openCourse(data.getId(), data.getTestSeriesId());
                        return;
                    }
                }
                // An unpaid course with a positive book id and a book object goes to the book
                // purchase. The null check on the book id comes first because Integer.parseInt
                // throws on null. A non-numeric id still throws NumberFormatException.
                if (data.getBookId() != null && Integer.parseInt(data.getBookId()) > 0 && data.getBook() != null) {
                    offlineCourseAdapter.activity.showBookPurchase(data);
                    return;
                }
                // Every other unpaid course, for example one with book id "0", falls through to
                // the payment dialog. The final argument is 0.
                offlineCourseAdapter.activity.showPaymentDialog(Integer.parseInt(data.getId()), data.getCourseName(), data, offlineCourseAdapter.activity, 0);
                return;
            }
            // Quiz record row: when the adapter's isFreeRecord returns true, a purchase toast is
            // shown and nothing else happens. Otherwise the host is given the quiz title id.
            case 12: {
                AllRecordsAdapter.QuizViewHolder viewHolder = (AllRecordsAdapter.QuizViewHolder) target;
                AllRecordModel record = (AllRecordModel) payload;
                if (viewHolder.adapter.isFreeRecord(record)) {
                    Toast.makeText(viewHolder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                }
                viewHolder.adapter.host.recordPlayback(record.getQuizTitleId());
                return;
            }
            // Test record row: always calls setBookmark with true, so repeated clicks never clear
            // the bookmark.
            case 13: {
                AllRecordsAdapter.TestViewHolder holder = (AllRecordsAdapter.TestViewHolder) target;
                AllRecordModel model1 = (AllRecordModel) payload;
                holder.adapter.host.setBookmark(model1.getQuizTitleId(), true);
                return;
            }
            // Subject row: the adapter's listener is cast to RecordedCourseFragment. Any other
            // listener type throws ClassCastException.
            case 14: {
                SubjectAdapter subAdapter = (SubjectAdapter) target;
                MyCourseStudyModel courseModel3 = (MyCourseStudyModel) payload;
                SubjectAdapter.SubjectClickListener listener = subAdapter.listener;
                String subjectid = courseModel3.getSubjectid();
                RecordedCourseFragment fragment = (RecordedCourseFragment) listener;
                // The chosen subject is stored on the fragment before the topics request, which
                // passes the fragment itself as the third argument.
                fragment.subjectId = subjectid;
                fragment.viewModel.getAllTopics(fragment.courseId, subjectid, fragment);
                return;
            }
            // Player-settings row: only checks that the listener is not null, throwing
            // NullPointerException if it is. The click has no other effect.
            case 15: {
                PlayerSettingsAdapter settingsAdapter = (PlayerSettingsAdapter) target;
                Objects.requireNonNull(settingsAdapter.listener);
                return;
            }
            // Quick-link row: the listener is cast to QuickLinksActivity, which opens the link.
            case 16: {
                QuickLinkAdapter adapter3 = (QuickLinkAdapter) target;
                QuickLinkDataModel data2 = (QuickLinkDataModel) payload;
                ((QuickLinksActivity) adapter3.listener).openQuickLink(data2);
                return;
            }
            // Solution row: plays the question's solution video in the player activity. The
            // bundle's second value is the empty string.
            case 17: {
                QuizSolutionAdapter adapter4 = (QuizSolutionAdapter) target;
                QuizQuestionsModel model2 = (QuizQuestionsModel) payload;
                Objects.requireNonNull(adapter4);
                Intent intent2 = new Intent(adapter4.context, CustomExoPlayerActivity.class);
                intent2.putExtra("model", new CustomExoPlayerBundle(model2.getSolutionVideo(), ""));
                adapter4.context.startActivity(intent2);
                return;
            }
            // Test-series row: the adapter opens the series itself.
            case 18: {
                TestSeriesAdapter seriesAdapter = (TestSeriesAdapter) target;
                QuizTestSeriesDataModel dataModel = (QuizTestSeriesDataModel) payload;
                seriesAdapter.openTestSeries(dataModel);
                return;
            }
            // PDF note row: opens the viewer with the title, URL and save flag taken from the
            // study model.
            case 19: {
                PdfNotesAdapter2 pdfAdapter = (PdfNotesAdapter2) target;
                StudyModel uploadCurrent = (StudyModel) payload;
                Intent intent3 = new Intent(pdfAdapter.context, PdfViewerActivity.class);
                intent3.putExtra("title",
                        uploadCurrent.getTitle());
                intent3.putExtra("url", uploadCurrent.getPdfLink());
                intent3.putExtra("save_flag", uploadCurrent.getSaveFlag());
                pdfAdapter.context.startActivity(intent3);
                return;
            }
            // Study-material category row: the adapter opens the category itself.
            case 20: {
                CategoryAdapter catAdapter = (CategoryAdapter) target;
                StudyMaterialUniqueCategoryData uniqueCategoryData = (StudyMaterialUniqueCategoryData) payload;
                catAdapter.openCategory(uniqueCategoryData);
                return;
            }
            // Test-section row: only a section whose optional flag is exactly "1" is passed on. A
            // null or any other flag shows the mandatory-section toast.
            case 21: {
                TestSectionAdapter adapter5 = (TestSectionAdapter) target;
                TestSectionServerModel serverModel = (TestSectionServerModel) payload;
                Objects.requireNonNull(adapter5);
                if ("1".equals(serverModel.getIsOptional())) {
                    adapter5.listener.showTestSection(serverModel);
                    return;
                }
                Context context2 = adapter5.activity;
                Toast.makeText(context2, context2.getResources().getString(com.acharya.classes.R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                return;
            }
            // Test PDF row: a PDF is locked only when the free flag is "0" and the adapter's
            // lockId is null or "0".
            case 22: {
                TestTitleAdapter testTitleAdapter = (TestTitleAdapter) target;
                TestTitleModel testTitle = (TestTitleModel) payload;
                Objects.requireNonNull(testTitleAdapter);
                AppConfig.checkTestPdfAccess();
                // Example: free flag "0" with lockId "5" opens the PDF, as does free flag "1" with
                // any lockId. A null free flag also opens it, because "0".equals(null) is false.
                if ("0".equals(testTitle.getFreeFlag()) && (testTitleAdapter.lockId == null || "0".equals(testTitleAdapter.lockId))) {
                    Toast.makeText(testTitleAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Logger2.log(testTitle.toString());
                    Intent intent4 = new Intent(testTitleAdapter.context, PdfViewerActivity.class);
                    intent4.putExtra("title", testTitle.getTitle());
                    intent4.putExtra("save_flag", testTitle.getSaveFlag());
                    intent4.putExtra("url", testTitle.getPdfUrl());
                    testTitleAdapter.context.startActivity(intent4);
                    return;
                }
            }
            // Marketing card: here the target is the notification and the payload is the card
            // binding, the reverse of most cases. The card view's context starts the activity.
            case 23: {
                MarketingNotification item1 = (MarketingNotification) target;
                CourseItemBinding4 binding = (CourseItemBinding4) payload;
                if (item1.getType() == PurchaseType.Course) {
                    Intent intent10 = new Intent(binding.getCardView().getContext(), SliderCourseActivity.class);
                    intent10.putExtra("id", item1.getId());
                    binding.getCardView().getContext().startActivity(intent10);
                    return;
                }
                // Folder courses open the explore screen or the new detail screen, depending on
                // the app config. Notification types other than Course and FolderCourse do nothing
                // on click.
                if (item1.getType() == PurchaseType.FolderCourse) {
                    Intent intent11 = (AppConfig.isFolderCourseExploreEnabled()) ?
                            new Intent(binding.getCardView().getContext(), FolderCourseExploreActivity.class)
                            :
                            new Intent(binding.getCardView().getContext(), FolderNewCourseDetailActivity.class);
                    intent11.putExtra("id", item1.getId());
                    binding.getCardView().getContext().startActivity(intent11);
                    return;
                }
                return;
            }
            // Quality row: the adapter's listener is cast to StreamingActivity. The quality sheet
            // is closed by clicking its close button in code, then a download starts for the
            // chosen record's path.
            case 24: {
                QualityAdapter adapter6 = (QualityAdapter) target;
                EncryptedRecordModel model3 = (EncryptedRecordModel) payload;
                StreamingActivity streamingActivity = (StreamingActivity) adapter6.listener;
                Objects.requireNonNull(model3);
                ((ImageView) streamingActivity.qualityBinding.closeButton).callOnClick();
                Logger2.log("Downloading Path : " + model3.getPath());
                streamingActivity.startDownload(model3.getPath());
                return;
            }
            // Free-class row: opens the video player with the class's file link and title, and
            // sets is_notification to false.
            case 25: {
                FreeClassAdapter adapter7 = (FreeClassAdapter) target;
                FreeClassModel model4 = (FreeClassModel) payload;
                Objects.requireNonNull(adapter7);
                Intent intent12 = new Intent(adapter7.context,
                        YoutubePlayer2Activity.class);
                intent12.putExtra("url", model4.getFile_link());
                intent12.putExtra("title", model4.getTitle());
                intent12.putExtra("is_notification", false);
                adapter7.context.startActivity(intent12);
                return;
            }
            // Course detail: hands the course to the host activity's own open method, chosen by
            // the activity's type, and then finishes that activity.
            case 26: {
                CourseDetailFragment4 detailFragment = (CourseDetailFragment4) target;
                CourseModel courseModel4 = (CourseModel) payload;
                Activity activity3 = detailFragment.getActivity();
                if (activity3 instanceof CourseActivity) {
                    ((CourseActivity) activity3).openCourse(courseModel4.getId(),
                            courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                } else if (activity3 instanceof MainActivity) {
                    ((MainActivity) activity3).openSelectedCourse(courseModel4, courseModel4.getId(),
                            courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                } else if (activity3 instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity3).openCourse(courseModel4, courseModel4.getId(),
                            courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                }
                // finish() runs whatever the host type, including types that opened nothing. If
                // the fragment is detached, getActivity() returns null and this line throws
                // NullPointerException.
                activity3.finish();
                return;
            }
            // Checkout from the course detail: bookSelected is reset to 0 before openCheckout so
            // that checkout runs without a book. The sheet is dismissed first.
            case 27: {
                CourseDetailFragment4 detailFragment = (CourseDetailFragment4) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                detailFragment.bookSelected = 0;
                dialog.dismiss();
                detailFragment.openCheckout();
                return;
            }
            // Doubt-detail attachment sheet: the sheet is dismissed first. Without storage
            // permission, the click only requests it and does not open a picker.
            case 28: {
                Dialog dialog2 = (Dialog) target;
                CustomDoubtExpandedFragment doubtFragment = (CustomDoubtExpandedFragment) payload;
                dialog2.dismiss();
                if (!AppUtils.hasStoragePermission(doubtFragment.requireActivity())) {
                    // The permission request goes through the fragment's audioPermissionLauncher.
                    // If that launcher is null, UninitializedPropertyAccessException is thrown.
                    ActivityResultLauncher<String> permissionLauncher = doubtFragment.audioPermissionLauncher;
                    if (permissionLauncher != null) {
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                }
                // A chooser over ACTION_PICK for any audio type. The selected item comes back
                // through the fragment's audioPickerLauncher callback.
                Intent intent5 = new Intent();
                intent5.setType("audio/*");
                intent5.setAction("android.intent.action.PICK");
                ActivityResultLauncher<Intent> audioLauncher = doubtFragment.audioPickerLauncher;
                if (audioLauncher != null) {
                    audioLauncher.launch(Intent.createChooser(intent5, AppUtils.getString(com.acharya.classes.R.string.select_audio)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                    throw null;
                }
            }
            // Any action outside 0 to 28 lands here. It repeats case 28 for the doubts-list
            // fragment, asking for permission through audioPickLauncher and picking through
            // documentPickLauncher. A target that is not a Dialog, or a payload of another type,
            // throws ClassCastException.
            default: {
                Dialog dialog3 = (Dialog) target;
                CustomDoubtsFragment doubtsFragment = (CustomDoubtsFragment) payload;
                dialog3.dismiss();
                if (!AppUtils.hasStoragePermission(doubtsFragment.requireActivity())) {
                    ActivityResultLauncher<String> permissionLauncher = doubtsFragment.audioPickLauncher;
                    if (permissionLauncher != null) {
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                }
                Intent intent6 = new Intent();
                intent6.setType("audio/*");
                intent6.setAction("android.intent.action.PICK");
                ActivityResultLauncher<Intent> audioLauncher = doubtsFragment.documentPickLauncher;
                if (audioLauncher != null) {
                    audioLauncher.launch(Intent.createChooser(intent6, AppUtils.getString(com.acharya.classes.R.string.select_audio)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                    throw null;
                }
            }
        }
    }
}
