/*
 * Routes callbacks from many screens through one object: the constructor stores a target screen
 * and an integer kind, and each callback method switches on kind, casts target to the matching
 * activity or fragment, and runs that screen's handler. Activity results carry a Boolean from a
 * photo or permission request; kinds 0, 8 and 14 have their own cases, and any other kind is
 * treated as a profile image fragment. Swipe-to-refresh asks each screen to load its list again,
 * and any kind without its own case is treated as the syllabus fragment. Spinner selection and PDF
 * load completion ignore kind and always cast target to the live player and OMR activities. A kind
 * that does not match the target's class makes the cast throw ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.binding.OMRMainBinding;
import app.adapter.QuickLinkAdapter;
import app.ui.AllCourseFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.CourseListFragment;
import app.ui.DemoCourseFragment;
import app.ui.EBookFragment;
import app.ui.FreeCourseFragment;
import app.ui.LiveAndUpcomingFragment;
import app.ui.LiveTestSeriesFragment;
import app.ui.MonthlyCaFragment;
import app.ui.MyCourseFragment;
import app.ui.NavigationLiveFragment;
import app.ui.NewTestPdfFragment;
import app.ui.PhotoCropFragment;
import app.ui.ProfileImageFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.RecordedUpcomingFragment;
import app.ui.SyllabusFragment;
import app.ui.CourseTestSeriesFragment;
import app.ui.TestSeriesFragment;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

/**
 * One instance serves one screen and one role. The pair (target, kind) set at construction decides
 * which branch runs, so the same kind number means different screens in different methods.
 */
public final class ActivityCallbacks implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, MaterialSpinner.OnItemSelectedListener, OnLoadCompleteListener {

    /**
     * Selects the branch in onActivityResult and onRefresh. It is read only in those two methods.
     */
    public final int kind;
    /**
     * The screen the callback acts on. It is typed as Object because kinds map to unrelated
     * activity and fragment classes.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object result) {

        switch (kind) {
            // Aadhar photo flow: if the camera reports success, the saved photo file is handed to
            // the crop screen; otherwise the user sees a failure toast.
            case 0: {
                AadharActivity aadharActivity = (AadharActivity) target;
                Boolean isConfirm = (Boolean) result;
                int i= AadharActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(aadharActivity, "this$0");
                // Throws if the camera contract delivered null, so the unboxing below is never
                // reached with null.
                Intrinsics.checkNotNull(isConfirm);
                if (isConfirm.booleanValue()) {

                    String str = aadharActivity.takePhotoPath;
                    // takePhotoPath must be set before the camera is launched; reaching here
                    // without it throws UninitializedPropertyAccessException instead of building a
                    // Uri from a null path.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Uri fromFile = Uri.fromFile(new File(str));
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    // Crop options enable guidelines. validate() is called on them before they are
                    // parcelled into the intent.
                    CropImageOptions aspectRatio = new CropImageOptions();
                    aspectRatio.h = true;
                    aspectRatio.guidelines = CropImageView.Guidelines.ON;
                    aspectRatio.validate();
                    aspectRatio.validate();
                    // Builds the crop launch by hand. The source Uri and the options travel inside
                    // a nested bundle under CROP_IMAGE_EXTRA_BUNDLE, so the crop activity must
                    // read them from that bundle.
                    Intent intent = new Intent();
                    intent.setClass(aadharActivity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", aspectRatio);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // Uses the older request-code API, so the cropped result comes back to
                    // AadharActivity's own onActivityResult with request code 203, not to this
                    // callback.
                    aadharActivity.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(aadharActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Upload screen permission answer: a denial only shows a toast, and a grant does
            // nothing here.
            case 8: {
                UploadImageActivity uploadImageActivity = (UploadImageActivity) target;
                Boolean isConfirm = (Boolean) result;
                int i = UploadImageActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                if (!isConfirm.booleanValue()) {
                    Toast.makeText(uploadImageActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Same denial toast as kind 8, but a fragment needs requireContext(), which throws if
            // the fragment is detached when the result arrives.
            case 14: {
                PhotoCropFragment photoCropFragment = (PhotoCropFragment) target;
                Boolean isConfirm = (Boolean) result;
                int i = PhotoCropFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(photoCropFragment, "this$0");
                if (!isConfirm.booleanValue()) {
                    Toast.makeText(photoCropFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Every kind other than 0, 8 and 14 lands here, so target must be a
            // ProfileImageFragment.
            default: {
                ProfileImageFragment profileImageFragment = (ProfileImageFragment) target;
                Boolean isConfirm = (Boolean) result;
                int i = ProfileImageFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(profileImageFragment, "this$0");
                if (!isConfirm.booleanValue()) {
                    Toast.makeText(profileImageFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 1: {
                AudioActivity audioActivity = (AudioActivity) target;
                audioActivity.audioViewModel.fetchAudioList(audioActivity.audioListener);
                return;
            }

            // Reloads the concepts of the current course, subject and topic. All three ids come
            // from the activity's state.
            case 4: {
                PaidCourseConceptActivity conceptActivity = (PaidCourseConceptActivity) target;
                conceptActivity.courseViewModel.getAllConcepts(conceptActivity.courseId, conceptActivity.subjectId, conceptActivity.topicId, conceptActivity);
                return;
            }

            case 5: {
                PaidCourseTopicActivity topicActivity = (PaidCourseTopicActivity) target;
                topicActivity.courseViewModel.getAllTopics(topicActivity.courseId, topicActivity.subjectId, topicActivity);
                return;
            }

            // Empties the adapter and redraws before the new request, so old links disappear at
            // once while the request is pending.
            case 6: {
                QuickLinksActivity quickLinksActivity = (QuickLinksActivity) target;
                QuickLinkAdapter adapter = quickLinksActivity.adapter;
                adapter.quickLinks.clear();
                adapter.notifyDataSetChanged();
                quickLinksActivity.quickLinksViewModel.getQuickLinks(quickLinksActivity, 0);
                return;
            }

            case 7: {
                TestSectionActivity testSectionActivity = (TestSectionActivity) target;
                testSectionActivity.testSeriesViewModel.fetchTestSectionList(testSectionActivity.testSectionListener);
                return;
            }

            case 9: {
                AllCourseFragment allCourseFragment = (AllCourseFragment) target;
                allCourseFragment.courseViewModel.fetchSubscriptionCourses(allCourseFragment.selfFragment, false);
                return;
            }

            case 10: {
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                testSeriesFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
                return;
            }

            // Passes the result of the view model's getAllCourse() to the fragment's display
            // method.
            case 11: {
                CourseListFragment courseListFragment = (CourseListFragment) target;
                courseListFragment.showCourseSearchResults(courseListFragment.courseViewModel.getAllCourse());
                return;
            }

            case 12: {
                CourseCategoryFragment2 courseCategoryFragment = (CourseCategoryFragment2) target;
                courseCategoryFragment.courseViewModel.fetchAllCourses(courseCategoryFragment);
                return;
            }

            case 13: {
                FreeCourseFragment freeCourseFragment = (FreeCourseFragment) target;
                freeCourseFragment.courseViewModel.fetchFreeCourseList(freeCourseFragment.self);
                return;
            }

            // The test series view model is a late-initialised field; refreshing before it is
            // assigned throws UninitializedPropertyAccessException.
            case 15: {
                CourseTestSeriesFragment byCourseFragment = (CourseTestSeriesFragment) target;
                int i = CourseTestSeriesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(byCourseFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = byCourseFragment.viewModel;
                if (testSeriesViewModel != null) {
                    testSeriesViewModel.fetchTestSeriesByCourseID(byCourseFragment, byCourseFragment.courseId, byCourseFragment.isFolderCourse);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            }

            case 17: {
                DemoCourseFragment demoCourseFragment = (DemoCourseFragment) target;
                demoCourseFragment.recordedViewModel.getFreeContent(demoCourseFragment.courseId, demoCourseFragment, demoCourseFragment.isFolderCourse);
                return;
            }

            case 18: {
                EBookFragment eBookFragment = (EBookFragment) target;
                int i = EBookFragment.CLASS_INIT;
                eBookFragment.loadStudyMaterials();
                return;
            }

            // Shows the loading state first, then requests live and upcoming videos for the
            // fragment's examId.
            case 19: {
                LiveAndUpcomingFragment liveAndUpcomingFragment = (LiveAndUpcomingFragment) target;
                int i = LiveAndUpcomingFragment.defaultFlag;
                liveAndUpcomingFragment.showLoading();
                liveAndUpcomingFragment.viewModel.getLiveAndUpcomingVideos(liveAndUpcomingFragment.examId, liveAndUpcomingFragment);
                return;
            }

            case 22: {
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) target;
                liveTestSeriesFragment.viewModel.fetchLiveTestSeries(liveTestSeriesFragment.fragment);
                return;
            }

            case 23: {
                MonthlyCaFragment monthlyCaFragment = (MonthlyCaFragment) target;
                monthlyCaFragment.loadMonthlyData();
                return;
            }

            case 24: {
                MyCourseFragment myCourseFragment = (MyCourseFragment) target;
                myCourseFragment.courseViewModel.fetchMyCourses(myCourseFragment.fragment);
                return;
            }

            // Marks the fragment as refreshing before the fetch starts. The 0 is passed through to
            // the view model as given.
            case 25: {
                NavigationLiveFragment navigationLiveFragment = (NavigationLiveFragment) target;
                Objects.requireNonNull(navigationLiveFragment);
                navigationLiveFragment.isRefreshing = true;
                navigationLiveFragment.liveViewModel.fetchNavigationLiveClasses(navigationLiveFragment.liveClassListener, 0);
                return;
            }

            // Both testSeriesViewModel and testSeriesModel must be set, or the refresh throws.
            case 26: {
                NewTestPdfFragment newTestPdfFragment = (NewTestPdfFragment) target;
                int i = NewTestPdfFragment.FLAG;
                Intrinsics.checkNotNullParameter(newTestPdfFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel2 = newTestPdfFragment.testSeriesViewModel;
                if (testSeriesViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                TestSeriesModel testSeriesModel = newTestPdfFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String str = newTestPdfFragment.folderId;
                // folderId is a string. For example "12" becomes 12, and null becomes -1. A value
                // that is not a number, such as "", throws NumberFormatException.
                int parseInt = str != null ? Integer.parseInt(str) : -1;
                testSeriesViewModel2.fetchTestTitle(newTestPdfFragment, testSeriesModel, true, parseInt);
                return;
            }

            case 27: {
                QuizSubjectiveFragment quizTestSeriesFragment = (QuizSubjectiveFragment) target;
                Intrinsics.checkNotNullParameter(quizTestSeriesFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel3 = quizTestSeriesFragment.testSeriesViewModel;
                if (testSeriesViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = quizTestSeriesDataModel.getId();
                String str2 = quizTestSeriesFragment.subjectId;
                if (str2 == null) {
                    // The quiz path sends the subject as a string, so the missing-subject fallback
                    // is the string "-1".
                    str2 = "-1";
                }
                testSeriesViewModel3.fetchQuizTestTitles(quizTestSeriesFragment, id, str2);
                return;
            }

            // Reloads through the fragment's own fetchContent() and does not use a view model
            // directly.
            case 28: {
                RecordedUpcomingFragment recordedUpcomingFragment = (RecordedUpcomingFragment) target;
                int i = RecordedUpcomingFragment.INITIAL_STATE;
                recordedUpcomingFragment.fetchContent();
                return;
            }

            // Any kind without a case above reaches this branch, so target must be a
            // SyllabusFragment. It asks for study materials of type "11".
            default: {
                SyllabusFragment syllabusFragment = (SyllabusFragment) target;
                int i = SyllabusFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(syllabusFragment, "this$0");
                StudyMaterialViewModel studyMaterialViewModel2 = syllabusFragment.studyMaterialViewModel;
                if (studyMaterialViewModel2 != null) {
                    studyMaterialViewModel2.getStudyMaterialsByType("11", syllabusFragment);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            }
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
        int i= ExoLiveActivity.CLASS_INIT;
        if (position == 0) {
            exoLiveActivity.showItems(exoLiveActivity.allItems);
        } else {
            exoLiveActivity.showItems(exoLiveActivity.itemsAt(position));
        }
    }

    @Override
    public final void loadComplete(int pages) {
        OMRMainActivity omrMainActivity = (OMRMainActivity) target;
        int i= OMRMainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(omrMainActivity, "this$0");
        OMRMainBinding oMRMainBinding = omrMainActivity.binding;
        if (oMRMainBinding != null) {
            oMRMainBinding.loadingView.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The argument order is (target, kind), which is the reverse of the field order.
     */
    public ActivityCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
