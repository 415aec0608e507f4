/*
 * Routes clicks from list rows, view bindings, dialogs and fragments through one
 * View.OnClickListener. Each instance keeps an integer actionType plus a host and an item, and
 * onClick switches on actionType to cast both to the classes that case expects. Most cases then
 * either build an Intent with extras and start an activity from the host's context or activity, or
 * hand the item to a listener, view model or method on the host. A few cases first write JSON made
 * with Gson into SharedPreferences before the next screen starts. Callers must pair each
 * actionType with a matching host and item, because a mismatch only fails at the cast when the
 * view is clicked.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.acharya.classes.R;
import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.binding.ElementPdfBinding;
import app.binding.ScreenBinding;
import app.ui.CourseDetailFragment4;
import app.ui.RecordedCourseFragment;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCourseFragment;
import app.ui.PdfDownloadFragment;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesListener;
import app.util2.AppUtils;
import app.config.AppConfig;
import app.logging.Logger2;

/**
 * Shared click listener; actionType selects how the host and item pair is handled.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 28 have their own case, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int actionType;
    /**
     * Object the click acts on or through: an adapter, a view holder, a binding, a dialog, a
     * fragment or, in cases 11 and 28, a data model. Its real type depends on actionType.
     */
    public final Object host;
    /**
     * Data paired with host, usually the clicked model or value. In cases 11, 22, 23, 24, 27 and
     * 28 it is instead an adapter, a dialog, a fragment or a view.
     */
    public final Object item;

    /**
     * Stores the three values as given, with no checks, so a wrong host or item type is only found
     * when onClick casts them. The argument order is host, item, then actionType.
     */
    public ViewClickDispatcher(Object host, Object item,int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.item = item;
    }

    /**
     * The view argument is not read by any case. Every branch works only from host and item, and a
     * ClassCastException is thrown if either does not match what the branch expects.
     */
    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                DownloadAdapter adapter0 = (DownloadAdapter) host;
                DownloadAdapter.DownloadItem di0 = (DownloadAdapter.DownloadItem) item;
                // Hands the download task's id to showTestPosition on the adapter's host.
                adapter0.host.showTestPosition(di0.task.getId());
                break;
            case 1:
                ActivitySliderAdapter adapter1 = (ActivitySliderAdapter) host;
                final SliderModel slider = (SliderModel) item;
                Logger2.debug("onClick: slider clicked \n" + slider.getTypeflag());
                // When isNullOrEmpty reports the typeflag as empty, nothing happens. Otherwise
                // each branch parses it with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException. Numeric values with no branch, such as 9 or 12, start
                // nothing.
                if (!AppUtils.isNullOrEmpty(slider.getTypeflag())) {
                    // typeflag 1 opens SliderCourseActivity with the raw typeflag string, the item
                    // id and url, is_notification false, and the adapter's isStudyPass flag.
                    if (Integer.parseInt(slider.getTypeflag()) == 1) {
                        Intent sliderIntent = new Intent(adapter1.activity, SliderCourseActivity.class);
                        sliderIntent.putExtra("type", slider.getTypeflag());
                        sliderIntent.putExtra("id", slider.getItemid());
                        sliderIntent.putExtra("url", slider.getUrl());
                        sliderIntent.putExtra("is_notification", false);
                        sliderIntent.putExtra("isStudyPass", adapter1.isStudyPass);
                        adapter1.activity.startActivity(sliderIntent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 2) {
                        // typeflag 2 sends type and id with is_notification false, but no url and
                        // no study-pass flag.
                        Intent sliderIntent = new Intent(adapter1.activity, SliderTestSeriesActivity.class);
                        sliderIntent.putExtra("type", slider.getTypeflag());
                        sliderIntent.putExtra("id", slider.getItemid());
                        sliderIntent.putExtra("is_notification", false);
                        adapter1.activity.startActivity(sliderIntent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 3) {
                        // typeflag 3 passes title and url to the player, with is_notification
                        // false and is_slider true.
                        Intent sliderIntent = new Intent(adapter1.activity, YoutubePlayer2Activity.class);
                        sliderIntent.putExtra("title", slider.getTitle());
                        sliderIntent.putExtra("url", slider.getUrl());
                        sliderIntent.putExtra("is_notification", false);
                        sliderIntent.putExtra("is_slider", true);
                        adapter1.activity.startActivity(sliderIntent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 4) {
                        // typeflag 4 opens CourseActivity with no extras.
                        Intent sliderIntent = new Intent(adapter1.activity, CourseActivity.class);
                        adapter1.activity.startActivity(sliderIntent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 5) {
                        // typeflag 5 passes only the url and is_notification false.
                        Intent sliderIntent = new Intent(adapter1.activity, WebViewActivity.class);
                        sliderIntent.putExtra("url", slider.getUrl());
                        sliderIntent.putExtra("is_notification", false);
                        adapter1.activity.startActivity(sliderIntent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 6) {
                        // typeflag 6 reads every extra from getSpecialClass(), calling it once per
                        // extra. qualitySelectionEnabled is always false and specialClass always
                        // true here, and the whole special class object is also sent as mainModel.
                        Intent sliderIntent = new Intent(adapter1.activity, ExoLiveActivity.class);
                        sliderIntent.putExtra("url", slider.getSpecialClass().getFileLink());
                        sliderIntent.putExtra("isPremiere", slider.getSpecialClass().getIsPremiere());
                        sliderIntent.putExtra("chatID", slider.getSpecialClass().getRecordingSchedule());
                        sliderIntent.putExtra("title", slider.getSpecialClass().getTitle());
                        sliderIntent.putExtra("image", slider.getSpecialClass().getThumbnail());
                        sliderIntent.putExtra("courseID", slider.getSpecialClass().getCourseId());
                        sliderIntent.putExtra("liveCourseID", slider.getSpecialClass().getVideoId());
                        sliderIntent.putExtra("isVideoSeekable", slider.getSpecialClass().getLiveRewindEnable());
                        sliderIntent.putExtra("ytFlag", slider.getSpecialClass().getYtFlag());
                        sliderIntent.putExtra("specialClass", true);
                        sliderIntent.putExtra("qualitySelectionEnabled", false);
                        sliderIntent.putExtra("live_quiz_id", slider.getSpecialClass().getLiveQuizId());
                        sliderIntent.putExtra("specialCourseModel", slider.getSpecialClass().getSpecialCourse());
                        sliderIntent.putExtra("mainModel", slider.getSpecialClass());
                        adapter1.activity.startActivity(sliderIntent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 7) {
                        // typeflag 7 chooses one of two folder course screens from AppConfig and
                        // passes only the item id to either one.
                        Intent sliderIntent;
                        if (AppConfig.isFolderCourseExploreEnabled()) {
                            sliderIntent = new Intent(adapter1.activity, FolderCourseExploreActivity.class);
                        } else {
                            sliderIntent = new Intent(adapter1.activity, FolderNewCourseDetailActivity.class);
                        }
                        sliderIntent.putExtra("id", slider.getItemid());
                        adapter1.activity.startActivity(sliderIntent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 10) {
                        // typeflag 10 opens StudyMaterialActivity without extras.
                        Intent sliderIntent = new Intent(adapter1.activity, StudyMaterialActivity.class);
                        adapter1.activity.startActivity(sliderIntent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 11) {
                        // typeflag 11 only writes a debug log and starts no activity.
                        Logger2.debug("moveToSpecialClass");
                    } else if (Integer.parseInt(slider.getTypeflag()) == 8) {
                        // typeflag 8 lets TileType build the intent from the slider's tile type,
                        // and the result is started as returned.
                        Intent tileActivity = TileType.INSTANCE.getTileActivity(adapter1.activity, slider.getTileType());
                        adapter1.activity.startActivity(tileActivity);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 20) {
                        Intent sliderIntent;
                        // typeflag 20 with item id "0" opens study material with onlyBook true and
                        // both book flags false. Any other id, null included, opens StoreActivity
                        // for that id. Writing "0".equals first keeps a null id from throwing.
                        if ("0".equals(slider.getItemid())) {
                            sliderIntent = new Intent(adapter1.activity, StudyMaterialActivity.class);
                            sliderIntent.putExtra("isBook", false);
                            sliderIntent.putExtra("categorizedBook", false);
                            sliderIntent.putExtra("onlyBook", true);
                        } else {
                            sliderIntent = new Intent(adapter1.activity, StoreActivity.class);
                            sliderIntent.putExtra("id", slider.getItemid());
                            sliderIntent.putExtra("is_notification", false);
                        }
                        adapter1.activity.startActivity(sliderIntent);
                    }
                }
                break;
            case 2:
                ConceptAdapter adapter2 = (ConceptAdapter) host;
                AllConceptModel conceptModel = (AllConceptModel) item;
                // Forwards the adapter's course, subject and topic ids, its purchase state, and
                // the clicked concept's id to PaidCourseRecordActivity, started from the adapter's
                // context.
                Intent conceptIntent = new Intent(adapter2.context, PaidCourseRecordActivity.class);
                conceptIntent.putExtra("courseid", adapter2.courseId);
                conceptIntent.putExtra("subjectid", adapter2.subjectId);
                conceptIntent.putExtra("topicid", adapter2.topicId);
                conceptIntent.putExtra("isPurchased", adapter2.isPurchased);
                conceptIntent.putExtra("conceptid", conceptModel.getConceptid());
                adapter2.context.startActivity(conceptIntent);
                break;
            case 3:
                AllRecordsAdapter.TestViewHolder holder3 = (AllRecordsAdapter.TestViewHolder) host;
                AllRecordModel rec3 = (AllRecordModel) item;
                // When isFreeRecord returns true, the user only sees a toast. Otherwise
                // setBookmark is called on the adapter's host with the quiz title id and false.
                if (holder3.adapter.isFreeRecord(rec3)) {
                    Toast.makeText(holder3.adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    holder3.adapter.host.setBookmark(rec3.getQuizTitleId(), false);
                }
                break;
            case 4:
                SubjectAdapter adapter4 = (SubjectAdapter) host;
                MyCourseStudyModel model4 = (MyCourseStudyModel) item;
                SubjectAdapter.SubjectClickListener listener4 = adapter4.listener;
                String subjectId4 = model4.getSubjectid();
                // The listener must be a RecordedCourseFragment. Its subjectId is set before the
                // fetch so the callback sees the selected subject.
                RecordedCourseFragment subjectsFragment = (RecordedCourseFragment) listener4;
                subjectsFragment.subjectId = subjectId4;
                // The fragment itself is passed as the callback for the topic fetch.
                subjectsFragment.viewModel.getAllTopics(subjectsFragment.courseId, subjectId4, subjectsFragment);
                break;
            case 5:
                StudyListAdapter.StudyCardViewHolder holder5 = (StudyListAdapter.StudyCardViewHolder) host;
                StudyModel study5 = (StudyModel) item;
                // Opens the study item's PDF link in PdfViewerActivity with its title and save
                // flag, started from the adapter's context.
                Intent pdfIntent5 = new Intent(holder5.adapter.context, PdfViewerActivity.class);
                pdfIntent5.putExtra("title", study5.getTitle());
                pdfIntent5.putExtra("url", study5.getPdfLink());
                pdfIntent5.putExtra("save_flag", study5.getSaveFlag());
                holder5.adapter.context.startActivity(pdfIntent5);
                break;
            case 6:
                // The adapter's listener must be a StreamingActivity. The selected setting string
                // is handed to it unchanged.
                PlayerSettingsAdapter adapter6 = (PlayerSettingsAdapter) host;
                String item6 = (String) item;
                ((StreamingActivity) adapter6.listener).onPlayerSettingSelected(item6);
                break;
            case 7:
                QuizListAdapter.QuizViewHolder holder7 = (QuizListAdapter.QuizViewHolder) host;
                QuizTitleModel model7 = (QuizTitleModel) item;
                // Starts the player from the context of the row's root view. The quiz's solutions
                // video and title are wrapped in one CustomExoPlayerBundle extra.
                Intent playerIntent = new Intent(holder7.binding.getLinearRoot().getContext(), CustomExoPlayerActivity.class);
                playerIntent.putExtra("model", new CustomExoPlayerBundle(model7.getQuizSolutionsVideo(), model7.getTitle()));
                holder7.binding.getLinearRoot().getContext().startActivity(playerIntent);
                break;
            case 8:
                // The adapter's listener is cast to TestSeriesListener, so any other listener type
                // throws ClassCastException on click.
                TestSeriesAdapter adapter8 = (TestSeriesAdapter) host;
                QuizTestSeriesDataModel testSeriesDataModel = (QuizTestSeriesDataModel) item;
                ((TestSeriesListener) adapter8.listener).onTestSeriesSelected(testSeriesDataModel);
                break;
            case 9:
                LiveScheduleAdapter.LiveViewHolder holder9 = (LiveScheduleAdapter.LiveViewHolder) host;
                LiveVideoModel liveVideoModel = (LiveVideoModel) item;
                // Cases 9 and 17 build the same PDF intent from a LiveVideoModel. Case 9 starts it
                // from the live video dialog's activity, and case 17 from the list adapter's
                // activity.
                Intent pdfIntent9 = new Intent(holder9.liveVideoDialog.activity, PdfViewerActivity.class);
                pdfIntent9.putExtra("url", liveVideoModel.getPdfLink());
                pdfIntent9.putExtra("title", liveVideoModel.getTitle());
                pdfIntent9.putExtra("save_flag", liveVideoModel.getSaveFlag());
                holder9.liveVideoDialog.activity.startActivity(pdfIntent9);
                break;
            case 10:
                CategoryAdapter adapter10 = (CategoryAdapter) host;
                StudyMaterialUniqueCategoryData single10 = (StudyMaterialUniqueCategoryData) item;
                // Opening the category is left entirely to the adapter's openCategory.
                adapter10.openCategory(single10);
                break;
            case 11:
                // Here host is the study pass model and item is the adapter, the reverse of most
                // cases.
                StudyPassDataModel item11 = (StudyPassDataModel) host;
                InstructorAdapter adapter11 = (InstructorAdapter) item;
                // Without an API URL, only a toast is shown and nothing is stored or started.
                if (!AppUtils.isNullOrEmpty(item11.getApiUrl())) {
                    MainActivity mainActivity = adapter11.activity;
                    boolean enabled11 = adapter11.isEnabled;
                    // A trailing slash is appended in place, so a URL ending in v1 becomes v1/.
                    // The model itself is changed, so the JSON saved next also carries the slash.
                    if (!item11.getApiUrl().endsWith("/")) {
                        item11.setApiUrl(item11.getApiUrl() + "/");
                    }
                    // The pass is saved as JSON under SELECTED_STUDYPASS with apply(), which
                    // updates the in-memory preferences at once and writes to disk later. The
                    // value is already readable when the next activity starts.
                    mainActivity.preferences.edit().putString("SELECTED_STUDYPASS", new Gson().toJson(item11)).apply();
                    // The adapter's isEnabled flag chooses between the purchased-courses screen
                    // and the study pass screen. Neither intent carries extras.
                    if (enabled11) {
                        mainActivity.startActivity(new Intent(mainActivity, StudyPassPurchasedCoursesActivity.class));
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, StudyPassActivity.class));
                    }
                } else {
                    Toast.makeText(adapter11.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                }
                break;
            case 12:
                OmrAttemptAdapter adapter12 = (OmrAttemptAdapter) host;
                TestOmrAttemptModel attemptModel12 = (TestOmrAttemptModel) item;
                // Forwards the chosen OMR attempt to the adapter's listener unchanged.
                adapter12.listener.onAttemptSelected(attemptModel12);
                break;
            case 13:
                TestPdfAdapter2 adapter13 = (TestPdfAdapter2) host;
                TestPdfModel model13 = (TestPdfModel) item;
                // Always passes true as the second argument to startTest.
                adapter13.listener.startTest(model13, true);
                break;
            case 14:
                SubjectiveTestsAdapter adapter14 = (SubjectiveTestsAdapter) host;
                TestSubjectiveModel model14 = (TestSubjectiveModel) item;
                // Blocks only when the test is not free (free flag "0") and accessFlag is exactly
                // "0". A null accessFlag or any other value falls through. The break inside exits
                // the whole switch, so showSubjectiveDetail is skipped.
                if ("0".equals(model14.getFreeFlag())) {
                    String isPurchased14 = adapter14.accessFlag;
                    if (isPurchased14 != null && isPurchased14.equals("0")) {
                        Toast.makeText(adapter14.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                adapter14.listener.showSubjectiveDetail(model14);
                break;
            case 15:
                TestTitleAdapter adapter15 = (TestTitleAdapter) host;
                TestTitleModel model15 = (TestTitleModel) item;
                // Passes the test title with true to the adapter's access helper, which sets its
                // state.
                adapter15.accessHelper.setTestTitleState(model15, true);
                break;
            case 16:
                ScreenBinding binding16 = (ScreenBinding) host;
                TestimonialsDataModel testimonialsDataModel = (TestimonialsDataModel) item;

                // Opens the approved testimonials screen from the binding root's context, with the
                // whole testimonial model as a single extra.
                Intent intent = new Intent(binding16.getRoot().getContext(), ApprovedTestimonialsActivity.class);
                intent.putExtra("testimonial", testimonialsDataModel);
                binding16.getRoot().getContext().startActivity(intent);
                break;
            case 17:
                LiveVideoListAdapter.LiveViewHolder holder17 = (LiveVideoListAdapter.LiveViewHolder) host;
                LiveVideoModel video17 = (LiveVideoModel) item;
                Intent pdfIntent17 = new Intent(holder17.adapter.activity, PdfViewerActivity.class);
                pdfIntent17.putExtra("url", video17.getPdfLink());
                pdfIntent17.putExtra("title", video17.getTitle());
                pdfIntent17.putExtra("save_flag", video17.getSaveFlag());
                holder17.adapter.activity.startActivity(pdfIntent17);
                break;
            case 18:
                TeacherCourseAdapter adapter18 = (TeacherCourseAdapter) host;
                TeacherPaidCourseModel model18 = (TeacherPaidCourseModel) item;
                // getIsPaid is turned into a string, so only a value that prints as 1 counts as
                // paid. Paid courses go to openPaidCourse with the id, the test series id and that
                // string.
                if ("1".equals(String.valueOf(model18.getIsPaid()))) {
                    adapter18.activity.openPaidCourse(model18.getId(), model18.getTestSeriesId(), String.valueOf(model18.getIsPaid()));
                } else {
                    // The course is set on the callback before openCourseDetail is called.
                    // Swapping the two calls would open the detail before the selection is made.
                    adapter18.callback.setSelectedCourse(model18);
                    adapter18.activity.openCourseDetail();
                }
                break;
            case 19:
                ElementPdfBinding binding19 = (ElementPdfBinding) host;
                VideoDoubtUserDataModel doubt19 = (VideoDoubtUserDataModel) item;

                // The binding's container is cast to CardView only to reach a context. The doubt
                // model is sent as userDoubt.
                Intent intent19 = new Intent(((CardView) binding19.container).getContext(), VideoDoubtPlayerActivity.class);
                intent19.putExtra("userDoubt", doubt19);
                ((CardView) binding19.container).getContext().startActivity(intent19);
                break;
            case 20:
                ZoomRecordAdapter adapter20 = (ZoomRecordAdapter) host;
                ZoomRecordModel zoomRecord20 = (ZoomRecordModel) item;
                // Hands the zoom link to whichever app handles ACTION_VIEW for that URI. If no app
                // matches, startActivity throws ActivityNotFoundException.
                Intent zoomIntent = new Intent("android.intent.action.VIEW", Uri.parse(zoomRecord20.getZoomlink()));
                adapter20.context.startActivity(zoomIntent);
                break;
            case 21:
                CourseDetailFragment4 fragment21 = (CourseDetailFragment4) host;
                CourseModel course21 = (CourseModel) item;
                // The course reaches the installment screen only through preferences under
                // COURSE_INSTALLMENT_MODEL; no extra is added to the intent.
                fragment21.preferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course21)).apply();
                fragment21.startActivity(new Intent(fragment21.activity, CourseInstallmentActivity.class));
                break;
            case 22:
                CourseDetailFragment4 fragment22 = (CourseDetailFragment4) host;
                BottomSheetDialog dialog22 = (BottomSheetDialog) item;
                // The bottom sheet is closed before any state changes.
                dialog22.dismiss();
                // Study material is selected before openCheckout so checkout includes it.
                fragment22.studyMaterialSelected = 1;
                fragment22.openCheckout();
                break;
            case 23:
                Dialog dialog23 = (Dialog) host;
                CustomDoubtExpandedFragment fragment23 = (CustomDoubtExpandedFragment) item;
                // Cases 23 and 24 close the dialog first. With storage permission, they open a
                // chooser for an image pick through the fragment's pick launcher; without it, they
                // request the permission through the fragment's other launcher.
                dialog23.dismiss();
                if(AppUtils.hasStoragePermission(fragment23.requireActivity())) {
                    Intent pick = new Intent();
                    pick.setType("image/*");
                    pick.setAction("android.intent.action.PICK");
                    // The chooser title comes from the select_image string resource.
                    fragment23.galleryLauncher.launch(Intent.createChooser(pick, AppUtils.getString(R.string.select_image)));
                }else{
                    AppUtils.requestStoragePermission(fragment23.audioPermissionLauncher);
                }
                break;
            case 24:
                Dialog dialog24 = (Dialog) host;
                CustomDoubtsFragment fragment24 = (CustomDoubtsFragment) item;
                dialog24.dismiss();
                // Same flow as case 23, but with CustomDoubtsFragment's imagePickLauncher and
                // audioPickLauncher.
                if(AppUtils.hasStoragePermission(fragment24.requireActivity())){
                    Intent pick = new Intent();
                    pick.setType("image/*");
                    pick.setAction("android.intent.action.PICK");
                    fragment24.imagePickLauncher.launch(Intent.createChooser(pick, AppUtils.getString(R.string.select_image)));
                }else{
                    AppUtils.requestStoragePermission(fragment24.audioPickLauncher);
                }
                break;
            case 25:
                FolderAllCoursesFragment fragmentA = (FolderAllCoursesFragment) host;
                CourseModel courseA = (CourseModel) item;
                // The upsell dialog is dismissed only if it is still showing.
                if (fragmentA.upSellDialog.isShowing()) {
                    fragmentA.upSellDialog.dismiss();
                }

                // Save all selected upsell items
                fragmentA.sharedPrefs.edit()
                        .putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(fragmentA.upSellSelectedItems))
                        .apply();

                // Payment options open only after the upsell selection has been stored.
                fragmentA.showPaymentOptions(courseA);
                break;
            case 26:
                FolderCourseDetailFragment fragmentB = (FolderCourseDetailFragment) host;
                CourseModel courseB = (CourseModel) item;
                // Same flow as case 25, but it stores the fragment's upSellPrices and then calls
                // showCustomPayment.
                if (fragmentB.upSellDialog.isShowing()) {
                    fragmentB.upSellDialog.dismiss();
                }
                // Save all selected upsell items
                fragmentB.sharedPrefs.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragmentB.upSellPrices))
                        .apply();

                fragmentB.showCustomPayment(courseB);
                break;
            case 27:
                PdfDownloadFragment fragment27 = (PdfDownloadFragment) host;
                View view27 = (View) item;
                // Acts only when a search query is set. It calls onDownloadsEmpty and hides the
                // soft keyboard using the window token of the view passed as item; flag 0 requests
                // no extra hide options.
                if(!fragment27.searchQuery.isEmpty()) {
                    fragment27.onDownloadsEmpty();
                    InputMethodManager imm = (InputMethodManager) fragment27.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view27.getWindowToken(), 0);
                }
                break;
            case 28:
                TestTitleModel testTitleModel28 = (TestTitleModel) host;
                TestSeriesFragment fragment28 = (TestSeriesFragment) item;
                // Results are fetched only when showResult is exactly "1", with the fragment as
                // the callback. Any other value, null included, shows the show_result_error string
                // as a toast.
                if ("1".equals(testTitleModel28.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment28.testSeriesViewModel;
                    testSeriesViewModel.getTestAttempt(fragment28, testTitleModel28);
                } else {
                    Toast.makeText(fragment28.context, fragment28.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Covers every actionType outside 0 to 28 and expects a FolderCourseFragment with
                // a CourseModel. It mirrors case 25, but stores through sharedPreferences and ends
                // in showPaymentSheet.
                FolderCourseFragment fragmentC = (FolderCourseFragment) host;
                final CourseModel courseC = (CourseModel) item;
                if (fragmentC.upSellDialog.isShowing()) {
                    fragmentC.upSellDialog.dismiss();
                }

                // Save all selected upsell items
                fragmentC.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragmentC.upSellSelectedItems))
                        .apply();

                fragmentC.showPaymentSheet(courseC);
                break;
        }
    }
}
