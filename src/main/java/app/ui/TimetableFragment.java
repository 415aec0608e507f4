/*
 * Shows a timetable list with pull-to-refresh and stores whichever live or recorded item is chosen
 * from it. onCreateView binds the layout and creates both fragment-scoped view models, the loading
 * dialog and the refresh listener, then starts a block-list check. onResume fetches the timetable
 * every time the fragment resumes. The show and play callbacks only store the chosen item in
 * LiveUpcomingViewModel.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;

import app.binding.ListContainerBinding;
import layouts.NoNetworkBinding;
import app.callback2.BaseMarkerView2;
import app.callback2.LiveVideoView;
import app.views.ViewFinder;

public class TimetableFragment  extends BasePaymentFragment implements BaseMarkerView2, LiveVideoView {

    /**
     * Set in onCreateView. showErrorMessage and the refresh setup both depend on it.
     */
    public ListContainerBinding binding;
    public TimeTableViewModel timeTableViewModel;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    
    public Dialog loadingDialog;
    /**
     * Captured in onCreateView and read by isLiveVideoActive to inspect the window flags.
     */
    public FragmentActivity activity;
    /**
     * Set to this fragment in onCreateView and passed as the callback view to both view models.
     */
    public TimetableFragment ownerFragment;

    @Override
    public boolean isLiveVideoActive() {
        // Returns true only when ACTIVATE_SCREENSHOT is false or unset and the window lacks
        // FLAG_SECURE. A true preference or a set FLAG_SECURE makes it false.
        int flags = activity.getWindow().getAttributes().flags;
        return !sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) &&
                ((flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }

    @Override
    public void showErrorMessage(String message) {
        // Stops the refresh indicator, shows the no-network layout with the message, and hides the
        // list and header.
        binding.refreshLayout.setRefreshing(false);
        ((LinearLayout) binding.adapter.layout).setVisibility(View.VISIBLE);
        ((TextView) binding.adapter.messageView).setText(message);
        binding.recyclerView.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table_video, container, false);
        // id tracks the view being looked up, so the exception at the end names the one that was
        // missing.
        int id = R.id.no_live_class_layout;
        RelativeLayout noLiveClassLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (noLiveClassLayout != null) {
            id = R.id.no_live_course_image;
            ImageView noLiveCourseImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (noLiveCourseImage != null) {
                id = R.id.no_network;
                View childView = ViewFinder.findChildViewById(view, id);
                if (childView != null) {
                    // The no_network child is wrapped by NoNetworkBinding.bind before it goes into
                    // the container binding.
                    NoNetworkBinding noNetwork = NoNetworkBinding.bind(childView);
                    id = R.id.timetable_list;
                    RecyclerView timetableList = (RecyclerView) ViewFinder.findChildViewById(view, id);
                    if (timetableList != null) {
                        id = R.id.timetable_swipe_refresh;
                        SwipeRefreshLayout timetableSwipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, id);
                        if (timetableSwipeRefresh != null) {
                            binding = new ListContainerBinding((LinearLayout) view, noLiveClassLayout, noNetwork, timetableList, timetableSwipeRefresh, 1);
                            // View models, the activity and the dialog are set up only after every
                            // view is found. A missing view throws before any of them exist.
                            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            activity = getActivity();
                            ownerFragment = this;
                            loadingDialog = new Dialog(activity);
                            // CallbackDispatcher with code 1 handles the pull-to-refresh gesture.
                            binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 1));
                            liveUpcomingViewModel.checkBlockList(ownerFragment);
                            return binding.rootLayout;
                        }
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, so the timetable loads
        // on entry and reloads whenever the user returns.
        timeTableViewModel.fetchTimeTable(ownerFragment);
    }

    @Override
    public void showLiveVideo(AllRecordModel allRecordModel) {
        // Only stores the chosen item in the view model and launches nothing here.
        liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void playLiveVideo(LiveVideoModel liveVideoModel) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }
}
