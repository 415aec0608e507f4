/*
 * Shows a course's recorded classes and upcoming live classes in two lists, with message texts for
 * no data, no network and loading. onCreateView reads the course id, purchase flag and folder flag
 * from the arguments. onViewCreated binds the views and view models and starts the first fetch,
 * after which populateLists and setLoading switch between the lists and the messages. The fragment
 * is also handed to the records adapter as its ContentHost, and forwards record selection, quiz,
 * view-count and stream-link requests to the video view models with itself as the receiver.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AllRecordsAdapter;
import app.adapter.LiveVideoAdapter2;
import app.callback2.ChoiceView;
import app.callback2.HlsQualityView;
import app.callback2.RecordActionListener;
import app.callback2.SubjectStateView;
import app.callback2.TestTitleListView;
import app.listeners.ActivityCallbacks;
import app.views.ViewFinder;

import com.acharya.classes.R;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.logging.Logger2;

import java.util.Collections;

public class RecordedUpcomingFragment extends BasePaymentFragment implements SubjectStateView, ChoiceView, TestTitleListView, AllRecordsAdapter.ContentHost {

    public static final int INITIAL_STATE = 0;
    public RecyclerView recordedRecycler;
    public RecyclerView upcomingRecycler;
    public TextView noInternetText;
    public TextView noDataText;
    /**
     * The raw isPurchased argument string, handed unchanged to AllRecordsAdapter.
     */
    public String purchaseFlag;
    public RecordedUpcomingViewModel recordedViewModel;
    public String courseId;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public Dialog loadingDialog;
    public SwipeRefreshLayout refreshLayout;
    public androidx.fragment.app.FragmentActivity hostActivity;
    public TextView titleText;
    /**
     * A self reference set in onViewCreated and passed as the receiver in view-model calls and to
     * the records adapter.
     */
    public RecordedUpcomingFragment fragment;
    /**
     * Set in onAttach and cleared in onDetach. onViewCreated reads its resources, so it relies on
     * the fragment being attached at that point.
     */
    public Context attachedContext;
    /**
     * Cached in onViewCreated. hideAllViews and fetchContent read it, so they must not run before
     * then.
     */
    public Resources resources;
    public Boolean isFolderCourse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    /**
     * Shows the no-data message and hides the no-internet text, the header and both lists.
     */
    public final void hideAllViews(boolean refreshData) {
        this.noDataText.setText(this.resources.getString(R.string.no_data_available));
        this.noDataText.setVisibility(View.VISIBLE);
        this.noInternetText.setVisibility(View.GONE);
        this.titleText.setVisibility(View.GONE);
        this.recordedRecycler.setVisibility(View.GONE);
        this.upcomingRecycler.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null or these reads throw. getString yields null for a
        // missing key, and getBoolean yields false.
        this.courseId = this.getArguments().getString("courseid");
        this.purchaseFlag = this.getArguments().getString("isPurchased");
        this.isFolderCourse = this.getArguments().getBoolean("isFolderCourse");
        // Created here, before the other view models, so it already exists when onViewCreated
        // runs.
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        return inflater.inflate(R.layout.recorded_upcoming_layout, container, false);
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    public final void fetchContent() {
        // With no network the request is skipped: the refresh spinner stops and only the
        // no-internet message stays visible.
        if (ViewFinder.isNetworkAvailable(this.getContext())) {
            this.recordedViewModel.getRecordedUpcomingClasses(this, this.courseId);
        } else {
            this.refreshLayout.setRefreshing(false);
            this.noInternetText.setText(this.resources.getString(R.string.no_internet_));
            this.noDataText.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.VISIBLE);
            this.titleText.setVisibility(View.GONE);
            this.recordedRecycler.setVisibility(View.GONE);
            this.upcomingRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.resources = this.attachedContext.getResources();
        this.hostActivity = this.getActivity();
        this.fragment = this;
        this.recordedRecycler = (RecyclerView) view.findViewById(R.id.recordedRecycler);
        this.upcomingRecycler = (RecyclerView) view.findViewById(R.id.upcomingRecycler);
        this.noInternetText = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.noDataText = (TextView) view.findViewById(R.id.ebookNoData);
        this.titleText = (TextView) view.findViewById(com.razorpay.R.id.title);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        // Tells each RecyclerView that changes to its items do not alter its own size.
        this.recordedRecycler.setHasFixedSize(true);
        this.upcomingRecycler.setHasFixedSize(true);
        this.loadingDialog = new Dialog(this.getContext());
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedUpcomingViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.recordedRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.upcomingRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The first load happens here, without waiting for a pull-to-refresh.
        this.fetchContent();
        this.refreshLayout.setOnRefreshListener(new ActivityCallbacks(this, 28));
    }

    public final void populateLists(final RecordedUpcomingDataModel recordedUpcomingDataModel) {
        // Logs the recorded and upcoming counts, e.g. "Hi : 3 :: 2".
        final StringBuilder append = new StringBuilder().append("Hi : ").append(recordedUpcomingDataModel.getRecorded().size()).append(" :: ");
        final int size = recordedUpcomingDataModel.getUpcoming().size();
        Logger2.log(append.append(size).toString());
        // When both lists are empty the no-data message appears. Each empty list is also hidden
        // separately below.
        if (recordedUpcomingDataModel.getUpcoming().isEmpty() && recordedUpcomingDataModel.getRecorded().isEmpty()) {
            hideAllViews(true);
        }

        if (recordedUpcomingDataModel.getRecorded().isEmpty()) {
            this.recordedRecycler.setVisibility(View.GONE);
        }

        if (recordedUpcomingDataModel.getUpcoming().isEmpty()) {
            this.upcomingRecycler.setVisibility(View.GONE);
        }

        if (!recordedUpcomingDataModel.getRecorded().isEmpty()) {
            // Reverses the model's own recorded list in place before building the adapter, e.g.
            // [a, b, c] is shown as c, b, a. Calling this twice with the same model restores the
            // first order.
            Collections.reverse(recordedUpcomingDataModel.getRecorded());
            // The adapter receives the host activity, the loading dialog and the purchase flag,
            // plus this fragment both as ContentHost and through the fragment field.
            this.recordedRecycler.setAdapter(new AllRecordsAdapter(this.hostActivity, recordedUpcomingDataModel.getRecorded(), this.loadingDialog, this.purchaseFlag, this, fragment));
        }

        if (!recordedUpcomingDataModel.getUpcoming().isEmpty()) {
            // The header text becomes visible only when upcoming classes exist.
            this.titleText.setVisibility(View.VISIBLE);
            this.upcomingRecycler.setAdapter(new LiveVideoAdapter2(this.getContext(), recordedUpcomingDataModel.getUpcoming()));
        }
    }

    public final void setLoading(final boolean refreshing) {
        // Loading hides both lists and the header and reuses the no-data text for the please-wait
        // message. Finishing makes both lists visible again, which undoes any hiding by
        // populateLists if that ran first, and leaves the header as it was.
        this.refreshLayout.setRefreshing(refreshing);
        if (refreshing) {
            this.noDataText.setText(this.getActivity().getResources().getString(R.string.please_wait_));
            this.titleText.setVisibility(View.GONE);
            this.recordedRecycler.setVisibility(View.GONE);
            this.upcomingRecycler.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            return;
        }
        this.noDataText.setVisibility(View.GONE);
        this.noInternetText.setVisibility(View.GONE);
        this.recordedRecycler.setVisibility(View.VISIBLE);
        this.upcomingRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isScreenshotBlocked() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and bit
        // 0x2000 is clear in the host window's flags. E.g. preference false and flags 0 give true;
        // preference true always gives false.
        final int flags = this.hostActivity.getWindow().getAttributes().flags;
        return !this.sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0x0;
    }

    /**
     * No-op; this screen does not react to a test title being enabled, selected, opened or
     * bookmarked.
     */
    @Override
    public void setTestTitleEnabled(TestTitleModel testTitleModel, boolean state) {
    }

    @Override
    public void setTestTitleLoading(final boolean b) {
        // A true argument calls hideLoading and false calls showEmptyState, both inherited from
        // the base fragment.
        if (b) {
            this.hideLoading();
            return;
        }
        this.showEmptyState();
    }

    @Override
    public void setTestTitleSelected(TestTitleModel testTitleModel, boolean selected) {
    }

    @Override
    public void showTestTitleDetail(TestTitleModel testTitleModel) {
    }

    @Override
    public void setBookmark(final String s, final boolean b) {
    }

    @Override
    public void setCurrentRecord(final AllRecordModel allRecordModel) {
        // Hands the chosen record to the video view model as its selected record video.
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void recordPlayback(final String quizTitleId) {
        // Loads the quiz for a title id, with this fragment as the receiver of the result.
        this.videoQuizViewModel.fetchQuizByTitleId(this.fragment, quizTitleId);
    }

    @Override
    public void showChoice(final String s, final int n) {
        // Forwards both values unchanged to updateVideoViews, with this fragment as the receiver.
        this.videoRecordViewModel.updateVideoViews(this.fragment, s, n);
    }

    @Override
    public void showQuizTitle(final QuizTitleModel quizTitleModel) {
        final Intent intent = new Intent(this.hostActivity, VideoQuizAttemptActivity.class);
        // The quiz title travels as an intent extra, so QuizTitleModel must be Parcelable or
        // Serializable.
        intent.putExtra("quizTitleModel", quizTitleModel);
        this.startActivity(intent);
    }

    @Override
    public void showChoiceDialog(final RecordActionListener recordActionListener, final String s, final String s2, final String s3) {
        // Passes isFolderCourse along, so the view model gets the folder flag read from the
        // arguments.
        this.videoRecordViewModel.getVideoDetailsById(recordActionListener, s, s2, s3, this.isFolderCourse);
    }

    @Override
    public void fetchMediaLinks(final String s, final HlsQualityView hlsQualityView) {
        // This fragment is passed as a third argument next to the quality view.
        this.videoRecordViewModel.getHlsLinks(s, hlsQualityView, this);
    }

    @Override
    public boolean isQuizAttempted(final String s) {
        // Every quiz id is reported as not attempted on this screen.
        return false;
    }

    @Override
    public TestPaperModel getTestPaper(final String s) {
        // No test paper is available from this screen; callers get null.
        return null;
    }
}
