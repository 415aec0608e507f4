/*
 * Lists a course's free content records and routes a tapped record to video playback. onCreateView
 * reads the course id and folder flag from the arguments and binds the views. onViewCreated then
 * creates three fragment-scoped view models, shows a waiting message and requests free content
 * with this fragment as the callback view. A record's links come back through showRecordProgress,
 * which puts the first link on the record, stores it in VideoRecordViewModel and opens
 * StreamingActivity. Several interface callbacks have empty bodies and do nothing here.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AllRecordsAdapter;
import app.binding.DemoFragmentBinding;
import app.callback2.AllTopicView;
import app.callback2.ChoiceView;
import app.callback2.HlsQualityView;
import app.callback2.RecordActionListener;
import app.callback2.RecordDetailView;
import app.callback2.TestTitleListView;
import app.config.AppConfig;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityCallbacks;
import app.logging.Logger2;
import app.views.ViewFinder;
import app.util2.AppUtils;

public class DemoCourseFragment extends BasePaymentFragment implements AllTopicView,
        AllRecordsAdapter.ContentHost,
        TestTitleListView, ChoiceView, RecordDetailView {

    /**
     * Read from the "courseid" argument and sent with the free-content request.
     */
    public String courseId;

    /**
     * Set in onAttach and cleared in onDetach. The loading dialog, toasts and the streaming intent
     * all use it, so those need the fragment attached.
     */
    public Context attachedContext;
    /**
     * Captured in onViewCreated. It is read by isScreenshotBlocked and handed to each new adapter,
     * so both depend on the view having been created.
     */
    public FragmentActivity activity;

    /**
     * Read with getBoolean, so a missing key yields false. It is forwarded to the free-content and
     * video-detail requests.
     */
    public Boolean isFolderCourse;
    /**
     * Created once in onViewCreated and passed to every adapter built in showAllRecords.
     */
    public Dialog loadingDialog;
    /**
     * The three view models come from ViewModelProvider(this), so they are scoped to this fragment
     * and outlive configuration changes.
     */
    public RecordedViewModel recordedViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public VideoRecordViewModel videoRecordViewModel;

    /**
     * Built in onCreateView. Every UI method here dereferences it, so none of them may run before
     * the view exists.
     */
    public DemoFragmentBinding binding;

    /**
     * Always false, so no quiz is reported as attempted on this screen.
     */
    @Override
    public boolean isQuizAttempted(String quizId) {
        return false;
    }

    @Override
    public TestPaperModel getTestPaper(String paperId) {
        // Returns null for every paper id.
        return null;
    }

    @Override
    public void showTestTitleDetail(TestTitleModel testTitle) {

    }

    @Override
    public void recordPlayback(String recordId) {

    }

    @Override
    public void setTestTitleSelected(TestTitleModel testTitle, boolean selected) {

    }

    @Override
    public void setAllRecordsLoading(boolean loading) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(loading);
    }

    @Override
    public void showAllRecords(List<AllRecordModel> allRecordModels) {
        // An empty list goes to the no-data branch. A non-empty list is shown, filtered by date
        // when that option is on.
        if (!AppUtils.isListEmpty(allRecordModels)) {
            List<AllRecordModel> ar = allRecordModels;

            // With the date filter on, only records whose getDateAndTime is in the past are kept.
            // For example, of three records with one future date, two are shown. If every record
            // is in the future, the recycler still appears with an empty adapter and the no-data
            // text stays hidden.
            if (AppConfig.isDateFilterEnabled()) {
                List<AllRecordModel> list = new ArrayList<>();
                for (AllRecordModel temp : allRecordModels) {
                    Logger2.log(temp.toString());
                    if (AppUtils.isPastDate(temp.getDateAndTime())) {
                        list.add(temp);
                    }
                }
                ar = list;
            }

            // A fresh adapter is built on each call, with "0" and this fragment passed for both
            // host roles. Its linear layout manager replaces the three-column grid set in
            // onViewCreated.
            AllRecordsAdapter adapter = new AllRecordsAdapter(activity, ar, loadingDialog, "0", this, this);
            ((RecyclerView) binding.recycler).setAdapter(adapter);
            ((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.notifyDataSetChanged();
            ((TextView) binding.noDataText).setVisibility(View.GONE);
            ((TextView) binding.noInternetText).setVisibility(View.GONE);
            ((RecyclerView) binding.recycler).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.noDataText).setText(getResources().getString(R.string.no_data_available));
            ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
            ((TextView) binding.noInternetText).setVisibility(View.GONE);
            ((RecyclerView) binding.recycler).setVisibility(View.GONE);
        }

    }

    @Override
    public void setBookmark(String recordId, boolean bookmarked) {

    }

    @Override
    public void setCurrentRecord(AllRecordModel record) {
        // Hands the record to the fragment-scoped VideoRecordViewModel.
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void showAllRecordsList(List<AllRecordModel> allRecords) {

    }

    @Override
    public void showRecordDetails(AllRecordModel allRecord) {
        // Asks VimeoVideoViewModel for the record's links, passing this fragment as the view to
        // report to.
        vimeoViewModel.fetchVideoLinks(this, allRecord);
    }

    @Override
    public void showRecordProgress(AllRecordModel allRecord, List<Progressive> progressiveList) {
        Logger2.log(progressiveList.toString());
        // Plays the first progressive link only; an empty list shows a message and no navigation
        // happens.
        if (progressiveList.isEmpty()) {
            Toast.makeText(attachedContext, "No playable link available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The URL is set on the record before it is stored, so the view model holds the link that
        // StreamingActivity is opened for.
        allRecord.setCurrentUrl(progressiveList.get(0).getUrl());
        setCurrentRecord(allRecord);
        startActivity(new Intent(attachedContext, StreamingActivity.class));
    }

    @Override
    public void showAllTopics(List<AllTopicModel> topics) {
    }

    @Override
    public void setTestTitleLoading(boolean z) {

    }

    @Override
    public void setTestTitleEnabled(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public void showAllConcepts(List<AllConceptModel> list) {

    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {

    }

    @Override
    public void showMyCourseStudy(List<MyCourseStudyModel> myCourseStudyModels) {

    }

    @Override
    public void showChoiceDialog(RecordActionListener actionListener, String recordId, String bundleId, String videoUrl) {
        // Forwards the ids and URL together with the folder flag read from the arguments.
        videoRecordViewModel.getVideoDetailsById(actionListener, recordId, bundleId, videoUrl, isFolderCourse);
    }

    @Override
    public void showChoice(String recordId, int choice) {

    }

    @Override
    public void fetchMediaLinks(String url, HlsQualityView view) {
        // Passes this fragment along with the quality view.
        videoRecordViewModel.getHlsLinks(url, view, this);
    }

    @Override
    public boolean isScreenshotBlocked() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and the
        // window lacks FLAG_SECURE. With the preference false and flags 0 the result is true,
        // while a true preference or a set FLAG_SECURE makes it false.
        int flags = activity.getWindow().getAttributes().flags;
        return !sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) &&
                ((flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }

    @Override
    public void showErrorMessage(String message) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((TextView) binding.noInternetText).setText(message);
        ((TextView) binding.noDataText).setVisibility(View.GONE);
        ((TextView) binding.noInternetText).setVisibility(View.VISIBLE);
        ((TextView) binding.title).setVisibility(View.GONE);
        ((RecyclerView) binding.recycler).setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle.
        courseId = getArguments().getString("courseid");
        getArguments().getString("isPurchased");
        this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        View root = getLayoutInflater().inflate(R.layout.demo_fragment_layout, container,false);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // exception below names exactly that view.
        int id = R.id.floating_buy;
        Button floatingBuyButton = (Button) ViewFinder.findChildViewById(root, id);
        if (floatingBuyButton != null) {
            id = R.id.no_data_text;
            TextView noDataText = (TextView) ViewFinder.findChildViewById(root, id);
            if (noDataText != null) {
                id = R.id.no_internet_text;
                TextView noInternetText = (TextView) ViewFinder.findChildViewById(root, id);
                if (noInternetText != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(root, id);
                    if (recycler != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, id);
                        if (swipeRefresh != null) {
                            // This id comes from a library's R class rather than the app's, but it
                            // must still resolve to a TextView in this layout.
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(root, id);
                            if (title != null) {
                                // The inflated root must be a RelativeLayout, or this cast fails.
                                binding = new DemoFragmentBinding((RelativeLayout) root, floatingBuyButton, noDataText, noInternetText, recycler, swipeRefresh, title);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name turns the numeric id into
        // a readable one for the message.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onDetach() {
        // Clearing this means code that uses attachedContext has to run between onAttach and
        // onDetach.
        attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The activity is captured only here, after onCreateView, which is why readers of this
        // field need a created view.
        activity = getActivity();
        ((RecyclerView) binding.recycler).setHasFixedSize(true);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        ((RecyclerView) binding.recycler).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The dialog is built from attachedContext, which onAttach has set by this point.
        loadingDialog = new Dialog(attachedContext);
        ((TextView) binding.noDataText).setText(getActivity().getResources().getString(R.string.please_wait_));
        ((TextView) binding.title).setVisibility(View.GONE);
        ((RecyclerView) binding.recycler).setVisibility(View.GONE);
        ((TextView) binding.noInternetText).setVisibility(View.GONE);
        ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
        // The waiting text is the only visible part of the list area until the free-content
        // request is answered.
        recordedViewModel.getFreeContent(this.courseId, this, isFolderCourse);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new ActivityCallbacks(this, 17));
        // A stored study pass hides the buy button. Button text containing "interested" is
        // replaced by "Join", and any other configured text is used as is. Refresh and buy clicks
        // are handled by shared listener classes with codes 17 and 22.
        StudyPassDataModel studyPassDataModel = AppUtils.getStudyPass();
        ((Button) binding.floatingBuy).setVisibility(studyPassDataModel != null ? View.GONE : View.VISIBLE);
        ((Button) binding.floatingBuy).setText(AppConfig.getButtonText().contains("interested") ? "Join" : AppConfig.getButtonText());
        ((Button) binding.floatingBuy).setOnClickListener(new ActionClickListener2(this, 22));
    }
}
