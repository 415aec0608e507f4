/*
 * Shows a course's live and upcoming classes in two lists inside a pull-to-refresh root.
 * onCreateView binds the layout's views into a ProviderFactory. onViewCreated reads courseid,
 * isPurchased and isFolderCourse from the arguments and asks LiveUpcomingViewModel for data,
 * passing this fragment as the callback. showUpcomingDetail then switches visibility and adapters
 * depending on which of the two lists is empty. A swipe repeats the same request, and
 * showLiveVideo and playLiveVideo only store the chosen item in the view model.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter2;
import app.binding.ProviderFactory;
import app.callback2.LiveVideoView;
import app.callback2.PagerView;
import app.callback2.UpcomingLiveView;
import app.views.ViewFinder;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

public class LiveUpcomingFragment extends BasePaymentFragment implements UpcomingLiveView, PagerView, LiveVideoView {

  /**
   * Set in onCreateView, and the other methods read it, so none of them may run before the view
   * exists.
   */
  public ProviderFactory binding;
  /**
   * Created in onViewCreated and handed to every new LiveVideoAdapter; a refresh passes the same
   * dialog again.
   */
  public Dialog dialog;
  public LiveUpcomingViewModel liveUpcomingViewModel;
  public VimeoVideoViewModel vimeoViewModel;
  public String courseId;
  /**
   * Kept as the raw argument string and passed to LiveVideoAdapter unparsed.
   */
  public String isPurchased;
  public LiveVideoAdapter liveAdapter;
  public LiveVideoAdapter2 upcomingAdapter;
  /**
   * Chooses which view model request loads the classes, both at start and on every refresh.
   */
  public boolean isFolderCourse = false;
  public FragmentActivity activity;
  /**
   * Self reference used by the refresh lambda and as two of the LiveVideoAdapter arguments. It
   * stays null until onViewCreated runs.
   */
  public LiveUpcomingFragment fragment;
  
  @Override
  public void showLiveVideo(AllRecordModel r) {
    liveUpcomingViewModel.setSelectedRecordVideo(r);
  }

  @Override
  public void playLiveVideo(LiveVideoModel r) {
    liveUpcomingViewModel.setSelectedLiveVideoModel(r);
  }

  @Override
  public void setUpcomingLoading(boolean isLoad) {
    // Despite the name, true serves as the empty state: only the LinearLayout in headerView stays
    // visible, and both headings and lists are hidden.
    if (isLoad) {
      ((LinearLayout) binding.headerView).setVisibility(View.VISIBLE);
      ((TextView) binding.titleView).setVisibility(View.GONE);
      ((RecyclerView) binding.containerView).setVisibility(View.GONE);
      ((TextView) binding.pagerView).setVisibility(View.GONE);
      ((RecyclerView) binding.sliderView).setVisibility(View.GONE);
    } else {
      ((TextView) binding.titleView).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.containerView).setVisibility(View.VISIBLE);
      ((TextView) binding.pagerView).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.sliderView).setVisibility(View.VISIBLE);
      ((LinearLayout) binding.headerView).setVisibility(View.GONE);
    }
  }

  @Override
  public void showUpcomingDetail(@NonNull UpcomingLiveModel upcomingLiveModels) {
    ((SwipeRefreshLayout) binding.tabBar).setRefreshing(false);

    // There are four exclusive cases by list size. Both empty shows the empty state; only upcoming
    // shows pagerView and sliderView; only live shows titleView and containerView; both shows all
    // four. headerView is hidden in every non-empty case.
    if (upcomingLiveModels.getLive().size() == 0 && upcomingLiveModels.getUpcoming().size() == 0) {
      setUpcomingLoading(true);
    } else if (upcomingLiveModels.getUpcoming().size() > 0 && upcomingLiveModels.getLive().size() == 0) {
      // A fresh adapter is built on each response instead of updating the old one, so a refresh
      // replaces the list contents wholesale.
      upcomingAdapter = new LiveVideoAdapter2(activity, upcomingLiveModels.getUpcoming());
      ((TextView) binding.pagerView).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.sliderView).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.sliderView).setAdapter(upcomingAdapter);

      ((RecyclerView) binding.containerView).setVisibility(View.GONE);
      ((TextView) binding.titleView).setVisibility(View.GONE);
      ((LinearLayout) binding.headerView).setVisibility(View.GONE);
    } else if (upcomingLiveModels.getUpcoming().size() == 0 && upcomingLiveModels.getLive().size() > 0) {
      liveAdapter = new LiveVideoAdapter(activity, fragment, fragment,
        upcomingLiveModels.getLive(), dialog, isPurchased);
      ((TextView) binding.titleView).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.containerView).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.containerView).setAdapter(liveAdapter);

      ((RecyclerView) binding.sliderView).setVisibility(View.GONE);
      ((TextView) binding.pagerView).setVisibility(View.GONE);
      ((LinearLayout) binding.headerView).setVisibility(View.GONE);

    } else if (upcomingLiveModels.getUpcoming().size() > 0 && upcomingLiveModels.getLive().size() > 0) {
      liveAdapter = new LiveVideoAdapter(activity, fragment, fragment,
        upcomingLiveModels.getLive(), dialog, isPurchased);
      ((RecyclerView) binding.containerView).setAdapter(liveAdapter);
      upcomingAdapter = new LiveVideoAdapter2(activity, upcomingLiveModels.getUpcoming());
      ((RecyclerView) binding.sliderView).setAdapter(upcomingAdapter);
      ((RecyclerView) binding.containerView).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.sliderView).setVisibility(View.VISIBLE);
      ((TextView) binding.titleView).setVisibility(View.VISIBLE);
      ((TextView) binding.pagerView).setVisibility(View.VISIBLE);
      ((LinearLayout) binding.headerView).setVisibility(View.GONE);
    }
  }

  @Override
  public boolean isLiveVideoActive() {
    // Reads the host window's flags at call time, so the result follows any later change to
    // FLAG_SECURE.
    int flags = activity.getWindow().getAttributes().flags;
    boolean isSecure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    boolean isForcePlayEnabled = sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false);
    // True only when neither block applies. With FLAG_SECURE set, or with ACTIVATE_SCREENSHOT
    // stored as true, the result is false; a missing preference counts as false.
    return !isForcePlayEnabled && !isSecure;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflated with no parent and attachToRoot false. The layout's root must be a
    // SwipeRefreshLayout, or the cast below throws ClassCastException.
    View v = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
    // id always holds the last ID looked up, so a null lookup drops out of the nested ifs and the
    // exception names that ID. For example, a missing liveRecycler leaves id at R.id.liveRecycler.
    int id = R.id.live_heading;
    TextView liveHeading = (TextView) ViewFinder.findChildViewById(v, id);
    if (liveHeading != null) {
      id = R.id.liveRecycler;
      RecyclerView liveRecycler = (RecyclerView) ViewFinder.findChildViewById(v, id);
      if (liveRecycler != null) {
        id = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(v, id);
        if (noCourseImage != null) {
          id = R.id.no_item;
          TextView noItem = (TextView) ViewFinder.findChildViewById(v, id);
          if (noItem != null) {
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
            if (noItemLayout != null) {
              SwipeRefreshLayout rootView = (SwipeRefreshLayout) v;
              id = R.id.upcoming_heading;
              TextView upcomingHeading = (TextView) ViewFinder.findChildViewById(v, id);
              if (upcomingHeading != null) {
                id = R.id.upcomingRecycler;
                RecyclerView upcomingRecycler = (RecyclerView) ViewFinder.findChildViewById(v, id);
                if (upcomingRecycler != null) {
                  // The root SwipeRefreshLayout is passed twice, as the first argument and again
                  // as rootView.
                  binding = new ProviderFactory((SwipeRefreshLayout) v, liveHeading,
                          liveRecycler, noCourseImage, noItem, noItemLayout,
                          rootView, upcomingHeading, upcomingRecycler);
                  return rootView;
                }
              }
            }
          }
        }
      }
    }
    String missingId = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.activity = getActivity();
    this.fragment = this;
    // The caller must supply arguments, or getArguments returns null and this line throws
    // NullPointerException. A missing key yields null for the strings and false for
    // isFolderCourse.
    courseId = getArguments().getString("courseid");
    isPurchased = getArguments().getString("isPurchased");
    isFolderCourse = getArguments().getBoolean("isFolderCourse");
    dialog = new Dialog(context);
    // Both view models are scoped to this fragment, so the same instances come back after a
    // configuration change.
    liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
    vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

    ((RecyclerView) binding.containerView).setLayoutManager(new LinearLayoutManager(context));
    ((RecyclerView) binding.containerView).setHasFixedSize(true);
    ((RecyclerView) binding.sliderView).setLayoutManager(new LinearLayoutManager(context));
    ((RecyclerView) binding.sliderView).setHasFixedSize(true);
    // Same branch as the refresh listener below, with this fragment passed as the callback.
    if (isFolderCourse) liveUpcomingViewModel.getNewCourseLive(courseId, this);
    else liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);

    liveUpcomingViewModel.checkBlockList(this);

    ((SwipeRefreshLayout) binding.tabBar).setOnRefreshListener(() -> {
      // Uses the saved fragment field; inside a Java lambda, this would name the same enclosing
      // fragment.
      if (isFolderCourse) liveUpcomingViewModel.getNewCourseLive(courseId, fragment);
      else liveUpcomingViewModel.getLiveUpcomingClass(courseId, fragment);
    });
  }

}
