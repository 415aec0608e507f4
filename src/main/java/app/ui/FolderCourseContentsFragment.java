/*
 * Shows a course's contents: a free combo course gets a list of sub-courses, and any other course
 * gets its folder tree walked until one folder's records are listed. onViewCreated takes the
 * selected course from FolderCourseViewModel and starts a fetch. The view models then call back
 * into the FolderContentView, TestTitleListView and ChoiceView methods here, which update the two
 * lists or the empty state, or open other activities. currentFolderId and currentParentId are
 * shared by these callbacks and decide whether a response is shown or used to open one level
 * deeper. Row actions from the adapters go to the video, quiz and test-series view models.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseContentAdapter;
import app.adapter.SubCourseAdapter;
import app.binding.CourseUseCaseProvider;
import app.binding.DialogWatermarkLayoutBinding;
import app.callback2.ChoiceView;
import app.callback2.FolderContentView;
import app.callback2.HlsQualityView;
import app.callback2.RecordActionListener;
import app.callback2.TestTitleListView;
import app.layout.EmptyStateBinding;
import app.util2.AppUtils;
import app.util2.SessionManager;
import app.views.ViewFinder;

import com.acharya.classes.R;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FolderCourseContentsFragment extends BasePaymentFragment implements FolderContentView, CourseContentAdapter.ContentCallback, ChoiceView, TestTitleListView, SubCourseAdapter.CourseClickListener {
    public CourseContentAdapter contentsAdapter;
    public CourseUseCaseProvider binding;
    /**
     * Folder whose contents are requested. It starts at "-1" and is replaced by goBackId or by the
     * first folder met while descending.
     */
    public String currentFolderId = "-1";
    /**
     * Null until a response or goBackId sets it. While it is null, showFolderRecords treats the
     * next non-empty list as folders to open rather than records to show.
     */
    public String currentParentId;
    public FolderCourseViewModel folderCourseViewModel;
    public SubCourseAdapter subCourseAdapter;
    public CourseModel currentCourse;
    public TestSeriesViewModel testSeriesViewModel;

    public VideoRecordViewModel videoRecordViewModel;

    public VideoQuizViewModel videoQuizViewModel;

    @Override
    public boolean isScreenshotBlocked() {
        int flags = requireActivity().getWindow().getAttributes().flags;
        // When the ACTIVATE_SCREENSHOT preference is true, nothing is blocked and no toast
        // appears, whatever the window flags are.
        if(sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false)){
            return false;
        }
        boolean isSecureFlagSet = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        // Only when the preference is off and the window lacks FLAG_SECURE does the user get the
        // toast and a true result.
        if(isSecureFlagSet){
            return false;
        }else{
            Toast.makeText(getActivity(), AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent and checks each required child in turn. missingId always names
        // the view about to be looked up, so the exception reports the first one that was absent.
        View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        int missingId = R.id.no_data;
        View noDataView = ViewFinder.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
            missingId = R.id.recorded_recycler;
            RecyclerView recordedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recorded_recycler);
            if (recordedRecycler != null) {
                missingId = R.id.sub_courses_recycler;
                RecyclerView subCoursesRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.sub_courses_recycler);
                if (subCoursesRecycler != null) {
                    // The title is looked up with an id from another package's R class, so the
                    // layout's title view must carry that id.
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // The binding's field names don't match the views. Later code casts
                        // recyclerView to the title TextView, cardView to the content list,
                        // thirdView to the sub-course list and relativeLayout to the empty-state
                        // binding.
                        binding = new CourseUseCaseProvider((LinearLayout) view, emptyState, recordedRecycler, subCoursesRecycler, title, 2);
                        return binding.getLinearLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes all four view models to this fragment rather than to the
        // hosting activity.
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // currentCourse is dereferenced throughout the method below, so a course must already be
        // selected in this view model.
        currentCourse = folderCourseViewModel.getSelectedCourse();
        // A folder opened from a row (FolderCoursesContentsActivity) lists that folder itself.
        if (getArguments() != null && getArguments().getString("goBackId") != null) {
            // Setting currentParentId as well makes the first showFolderRecords response display
            // directly instead of opening its first entry.
            currentFolderId = currentParentId = getArguments().getString("goBackId");
        }

        ((TextView) binding.recyclerView).setText(currentCourse.getCourseName());

        // isPaid is a numeric string where "1" marks a paid course. A non-numeric value throws
        // NumberFormatException here.
        contentsAdapter = new CourseContentAdapter(this,new Dialog(context),context,Integer.parseInt(currentCourse.getIsPaid()) == 1,this, requireActivity());
        ((RecyclerView) binding.cardView).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.cardView).setAdapter(contentsAdapter);

        subCourseAdapter = new SubCourseAdapter(this);
        ((RecyclerView) binding.thirdView).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.thirdView).setAdapter(subCourseAdapter);

        // Free combo courses (isPaid "0", isCombo 1) show the sub-course list and fetch
        // sub-courses. Every other course shows the content list and fetches from currentFolderId,
        // which is "-1" unless goBackId was given.
        if(currentCourse.getIsPaid().equals("0") && currentCourse.getIsCombo() == 1) {
            ((RecyclerView) binding.cardView).setVisibility(View.GONE);
            ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
            folderCourseViewModel.getSubFolderCourses(currentCourse.getId(), this);
        }else{
            ((RecyclerView) binding.cardView).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.thirdView).setVisibility(View.GONE);
            folderCourseViewModel.getFolderCoursesContentsV2(this, 0,currentCourse.getId(),currentFolderId);
        }

        if(currentCourse.getIsPaid().equals("0")){
            // Free courses also post a demo lead for this course, using fixed arguments.
            this.dashboardViewModel.postDemoLeads(currentCourse.getId(), "10", "2");
        }
    }

    @Override
    public void showTestTitleDetail(TestTitleModel testTitleModel) {
        Intent i;

        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        hideLoading();
        assert testTitleModel != null;
        // Any uiType other than "DEFAULT", including null, opens the web attempt page. Its query
        // string carries the series id, test id, uiType, the session's user id and token, and an
        // API base address. The extras set the web view's flags: not from a notification, rotate
        // off, toolbar hidden, goBack on.
        if(!"DEFAULT".equals(testTitleModel.getUiType())){
            i = new Intent(getActivity(), WebViewActivity.class);
            i.putExtra("url", "https://exams.platform.example/test-attempt"
                    + "?testSeriesId=" + testTitleModel.getTestSeriesId()
                    + "&testId=" + testTitleModel.getId()
                    + "&uiType=" + testTitleModel.getUiType()
                    + "&userId=" + SessionManager.getInstance().getUserId()
                    + "&token=" + SessionManager.getInstance().getToken()
            +"&baseUrl=https://api.coaching.example/");
            i.putExtra("is_notification", false);
            i.putExtra("rotate", false);
            i.putExtra("hideToolbar", true);
            i.putExtra("goBack", true);
        }else{
            // The section screen opens only when showSectionSelector is "1" and the test mode is
            // 1. That branch returns early, so it never receives the deep-link extra.
            if("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1){
                i = new Intent(getActivity(), TestSectionActivity.class);
                startActivity(i);
                return;
            }
            i = new Intent(getActivity(), TestActivity.class);
            // The deep-link flag is kept as a string in the IS_DEEP_LINK preferences, and only
            // "true" adds the boolean extra.
            String isDeepLinkCourse1 = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                    .getString("isdeeplink", "false");
            if("true".equals(isDeepLinkCourse1)) {
                i.putExtra("isdeeplink", true);
            }
        }
        startActivity(i);
    }

    @Override
    public void setTestTitleLoading(boolean loading) {
        // As in RecordedUpcomingFragment: hideLoading opens the progress dialog, showEmptyState
        // closes it (showLoading is the sign-out of a refused session).
        if(loading){
            hideLoading();
        }else{
            showEmptyState();
        }
    }

    @Override
    public void setTestTitleSelected(TestTitleModel selectedTestTitle, boolean isPaid) {
        // Builds a bare dialog: feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is
        // fully transparent, so only the watermark layout shows.
        Dialog watermarkAlertDialog = new Dialog(requireActivity());
        watermarkAlertDialog.requestWindowFeature(1);
        Objects.requireNonNull(watermarkAlertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        DialogWatermarkLayoutBinding dialogWatermarkLayoutBinding = DialogWatermarkLayoutBinding.inflate(getLayoutInflater());
        watermarkAlertDialog.setContentView(dialogWatermarkLayoutBinding.getRoot());
        // Tapping the message hands the title, the paid flag and the dialog itself to
        // ShowResultClickListener.
        dialogWatermarkLayoutBinding.message.setOnClickListener(new ShowResultClickListener(selectedTestTitle, this,isPaid, watermarkAlertDialog));
        watermarkAlertDialog.show();
    }

    @Override
    public boolean isQuizAttempted(String testTitleId) {
        return videoQuizViewModel.isTestPaperPresent(testTitleId);
    }

    @Override
    public TestPaperModel getQuizResult(String testTitleId) {
        return videoQuizViewModel.getTestPaperPresent(testTitleId);
    }

    @Override
    public void setTestTitleEnabled(TestTitleModel testTitle, boolean enabled) {
        // Turns the course's numeric isPaid into "1" or "0" for the view model, so "01", for
        // example, is passed on as "1".
        videoQuizViewModel.setTestTitleClick(this,testTitle, Integer.parseInt(currentCourse.getIsPaid()) == 1?"1":"0", enabled);
    }

    @Override
    public void loadMediaId(String mediaId, HlsQualityView listener) {
        videoRecordViewModel.getHlsLinks(mediaId, listener, this);
    }

    @Override
    public void showChoice(String videoId, int duration) {
        videoRecordViewModel.updateVideoViews(this,videoId,duration);
    }

    @Override
    public void showChoiceDialog(RecordActionListener listener, String courseId, String ytFlag, String videoId) {
        videoRecordViewModel.getVideoDetailsById(
                listener, courseId, ytFlag, videoId, true
        );
    }

    @Override
    public void setCompletion(String testTitleId, boolean completed) {
        // The completed flag goes to the view model together with the title id it looks up.
        videoQuizViewModel.fetchTestByTitleId(this,testTitleId,completed);
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitle) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        // putExtra accepts the quiz title only because QuizTitleModel is Parcelable or
        // Serializable.
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }

    @Override
    public void notifyQuizUpdated(String testTitleId) {
        videoQuizViewModel.fetchQuizByTitleId(this,testTitleId);
    }

    @Override
    public void showRecordDetail(AllRecordModel allRecordModel) {
        // Opens the tapped folder as a new screen. goBackId carries the row's id, and
        // parentFolderId is reset to "-1".
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", allRecordModel.getId());
        intent.putExtra("goBackId", allRecordModel.getId());
        intent.putExtra("parentFolderId", "-1");
        startActivity(intent);
    }

    @Override
    public void showFolderContents(List<FolderCourseContentsModel> contents, String parentId) {

    }

    @Override
    public void showFolderItems(List<FolderCourseContentsModel> parentContents) {
        // A non-empty list moves one level down into its first item and reloads. An empty one
        // clears currentParentId, so the next records response is again handled as a first load.
        if(!AppUtils.isListEmpty(parentContents)) {
            currentFolderId = parentContents.get(0).getId();
            loadContents();
        }else{
            if(this.currentParentId!=null){
                    currentParentId = null;
            }
        }
    }

    public void loadContents(){
        // Reloads currentFolderId, passing -1 where the first fetch in onViewCreated passes 0.
        folderCourseViewModel.getFolderCoursesContentsV2(this, -1,currentCourse.getId(),currentFolderId);
    }

    @Override
    public void showFolderRecords(List<? extends AllRecordModel> records, String parentId) {
        // An empty folder stores the parent id it came with and shows the "No Contents" state
        // instead of the list.
        if (AppUtils.isListEmpty(records)) {
            currentParentId = parentId;
            ((EmptyStateBinding) binding.relativeLayout).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.relativeLayout).messageText).setText("No Contents");
            ((RecyclerView) binding.cardView).setVisibility(View.GONE);
        } else {
            // Once a parent is known, the records are the folder's contents. The adapter gets a
            // fresh copy of the list and is redrawn in full.
            if(this.currentParentId!=null){
                ((RecyclerView) binding.cardView).setVisibility(View.VISIBLE);
                ((EmptyStateBinding) binding.relativeLayout).getRoot().setVisibility(View.GONE);
                contentsAdapter.items = new ArrayList<>(records);
                contentsAdapter.notifyDataSetChanged();
            }else{
                // First load: open the first folder of the list
                currentFolderId = records.get(0).getId();
                loadContents();
            }
            // Runs on both branches, so after opening the first folder the next response is
            // displayed. For example, a first response [A (parent P), B] sets currentFolderId to
            // A's id, reloads, and sets currentParentId to P, so A's children then show.
            currentParentId = records.get(0).getParentId();
        }
    }

    @Override
    public void onRecordPlay(AllRecordModel allRecordModel) {
        // Only records the chosen video in the view model; nothing is played from here.
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onCourseClicked(CourseModel course) {
        // The sub-course becomes the selected course before the new screen opens. The current
        // folder id goes along as an extra, but no goBackId is passed.
        folderCourseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", currentFolderId);
        startActivity(intent);
    }

    @Override
    public void showFolderCourses(List<? extends CourseModel> courses) {
        if(!AppUtils.isListEmpty(courses)) {
            ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.relativeLayout).getRoot().setVisibility(View.GONE);
            // The cast to List<CourseModel> is unchecked, and the list is handed to the adapter's
            // differ as it is.
            subCourseAdapter.differ.submitList((List<CourseModel>) courses);
        }else{
            ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.relativeLayout).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.relativeLayout).messageText).setText("No Sub Courses");
        }
    }
}
