/*
 * Implements many single-method callback interfaces in one class, so one small object can be
 * handed to many different callers. Each method casts the stored target to the type it expects and
 * forwards the call to it. The kind value picks the branch only in onRefresh, onComponentReady and
 * invoke. The other methods ignore kind and assume the target's type, so a dispatcher built with a
 * target of the wrong type fails with a ClassCastException when that callback fires.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.TelegramModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.adapter.TelegramAdapter;
import app.analytics.BundleReceiver;
import app.billing.PurchasesListener;
import app.binding.CourseDetailBinding2;
import app.connector.Connector;
import app.crash.NativeComponent;
import app.crash.NativeComponentProxy;
import app.events.EventQueue;
import app.inject.ComponentProvider;
import app.inject.LazyComponent;
import app.player.EventConsumer;
import app.player.PlayerListenerSet;
import app.player.PlayerLog;
import app.relay.BundleRelay;
import app.remote.ConnectorProxy;
import app.settings.FetchSettings;
import app.support.PlayBillingHelper;
import app.tasks.PendingTask;
import app.tasks.TaskRegistry;
import app.tasks.TaskTracker;
import app.video.FrameRateHelper;
import app.work.WorkRunner;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements
        TelegramAdapter.TelegramListener,
        SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener,
        PlayerListenerSet.Notifier,
        EventConsumer,
        EventQueue.Listener,
        WorkRunner.Callback,
        FrameRateHelper.DisplayWatcher.RefreshListener,
        PurchasesListener,
        BundleReceiver,
        LazyComponent.ReadyHandler,
        SuccessContinuation,
        TaskRegistry.Action {
    public final int kind;
    public final Object target;

    /**
     * Forwards a Telegram list tap to the target TelegramFragment's own onItemClick.
     */
    @Override
    public final void onItemClick(TelegramModel model) {
        TelegramFragment fragment = (TelegramFragment) this.target;
        int i = TelegramFragment.DEFAULT_PAGE;
        fragment.onItemClick(model);
    }

    @Override
    public final void onRefresh() {
        // Kind 1 refetches the timetable for the fragment's ownerFragment, and kind 2 reloads the
        // upcoming-course videos. Every other kind, 0 included, treats the target as a
        // FreeCoursesFragment, shows loading and requests its live data with "1" as the middle
        // argument.
        switch (this.kind) {
            case 1: {
                TimetableFragment fragment = (TimetableFragment) this.target;
                fragment.timeTableViewModel.fetchTimeTable(fragment.ownerFragment);
                return;
            }
            case 2: {
                UpcomingCourseFragment fragment = (UpcomingCourseFragment) this.target;
                int i = UpcomingCourseFragment.defaultFlag;
                fragment.loadVideos();
                return;
            }
            default: {
                FreeCoursesFragment fragment = (FreeCoursesFragment) this.target;
                int i = FreeCoursesFragment.UNSET;
                fragment.showLoading();
                fragment.viewModel
                        .getLive(fragment.examId, "1", fragment);
                return;
            }
        }
    }

    /**
     * Plays the course detail video only while it is wholly on screen and the IS_VIDEO_PAUSED
     * preference is not set. Any scroll that leaves the video clipped or hidden pauses playback.
     */
    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CourseDetailFragment fragment = (CourseDetailFragment) this.target;
        int i = CourseDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
        CourseDetailBinding2 _binding = fragment.binding;
        // A null binding throws here before any view or player is touched.
        if (_binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // 1 when the video view is fully visible on screen
            int progress = 0;
            View view = _binding.courseDetailVideo;
            Rect scrollBounds = new Rect();
            // getGlobalVisibleRect fills scrollBounds with the part of the view that is visible,
            // and both sizes must match for no edge to be clipped. For example, a 600-pixel-tall
            // video scrolled so that 450 pixels show gives a height of 450, so progress stays 0
            // and playback pauses.
            if (view.getGlobalVisibleRect(scrollBounds) && view.getHeight() == scrollBounds.height() && view.getWidth() == scrollBounds.width()) {
                progress = 1;
            }

            // The preference defaults to false, so when no value is stored, a fully visible video
            // resumes.
            if (progress != 0 && !fragment.sharedPrefs.getBoolean("IS_VIDEO_PAUSED", false)) {
                com.google.android.exoplayer2.ExoPlayer player = fragment.exoPlayer;
                // A null player is skipped in both branches, so scrolling before the player exists
                // changes nothing.
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            } else {
                com.google.android.exoplayer2.ExoPlayer player = fragment.exoPlayer;
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
            }
        }
    }

    @Override
    public final void accept(Object listener) {
        // Reports the stored exception as a DRM session manager error to the listener handed in.
        Exception exception = (Exception) this.target;
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) listener).drmSessionManagerError(exception);
    }

    /**
     * Delegates to the receiver held by the target BundleRelay, which writes into the given
     * bundle.
     */
    @Override
    public final void saveState(Bundle outState) {
        ((BundleRelay) this.target).receiver.saveState(outState);
    }

    @Override
    public final void onComponentReady(ComponentProvider provider) {
        // Kind 14 stores the provided object as the native crash component and logs a message
        // first when debug logging is on for the FirebaseCrashlytics tag. Every other kind stores
        // the provided object in a ConnectorProxy's connectorRef. Both branches call
        // provider.get() only now that the component is ready.
        switch (this.kind) {
            case 14: {
                NativeComponentProxy component = (NativeComponentProxy) this.target;
                Objects.requireNonNull(component);
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                component.componentRef.set((NativeComponent) provider.get());
                return;
            }
            default:
                ((ConnectorProxy) this.target).connectorRef.set((Connector) provider.get());
                return;
        }
    }

    /**
     * Ignores the incoming settings and returns an already completed Task whose result is the
     * target object, so the continuation chain resumes with that object.
     */
    @Override
    public final Task then(Object o) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 config = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.target;
        FetchSettings settings = (FetchSettings) o;
        int[] codes = com.google.firebase.remoteconfig.internal.b_2.j;
        return Tasks.forResult(config);
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 6 passes the target's playbackState to onPlaybackStateChanged. Any other kind
        // treats the target as Metadata and passes it to onMetadata.
        switch (this.kind) {
            case 6: {
                com.google.android.exoplayer2.r_2 playbackInfo = (com.google.android.exoplayer2.r_2) this.target;
                com.google.android.exoplayer2.Player.Listener playerListener = (com.google.android.exoplayer2.Player.Listener) listener;
                playerListener.onPlaybackStateChanged(playbackInfo.playbackState);
                return;
            }
            default: {
                com.google.android.exoplayer2.metadata.Metadata metadata = (com.google.android.exoplayer2.metadata.Metadata) this.target;
                ((com.google.android.exoplayer2.Player.Listener) listener).onMetadata(metadata);
                return;
            }
        }
    }

    /**
     * Registers the target task with the shared TaskTracker before calling the listener, so the
     * task is already tracked when onComplete runs.
     */
    @Override
    public final void dispatchComplete(Object listener, Object value) {
        PendingTask pendingTask = (PendingTask) this.target;
        OnCompleteListener onCompleteListener = (OnCompleteListener) listener;
        HashMap<Integer, HashSet<Integer>> groups = PendingTask.idGroups;
        Objects.requireNonNull(pendingTask);
        TaskTracker.shared.track(pendingTask);
        onCompleteListener.onComplete(pendingTask);
    }

    /**
     * Derives the frame duration in nanoseconds from the display refresh rate and sets the offset
     * to 80% of that duration. At 60 Hz, 1e9 / 60 truncates to 16,666,666 ns. Then 16,666,666 × 80
     * / 100 gives 13,333,332 ns in integer math.
     */
    public final void updateRefreshRate(Display display) {
        FrameRateHelper releaseHelper = (FrameRateHelper) this.target;
        Objects.requireNonNull(releaseHelper);
        if (display != null) {
            releaseHelper.frameDurationNs = (long) (1E09 / display.getRefreshRate());
            releaseHelper.frameOffsetNs = releaseHelper.frameDurationNs * 80L / 100L;
        } else {
            PlayerLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            releaseHelper.frameDurationNs = -9223372036854775807L;
            releaseHelper.frameOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Replaces the helper's purchase list only when the result's a field is 0; any other value
     * keeps the previous list. The reference is stored as given, so a null list also replaces the
     * old one.
     */
    public final void onPurchasesUpdated(com.android.billingclient.api.c_2 billingResult, List purchases) {
        PlayBillingHelper core = (PlayBillingHelper) this.target;
        Intrinsics.checkNotNullParameter(core, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0) {
            core.purchases = purchases;
        }
    }

    /**
     * kind matters only to the methods that branch on it, and target must match the type that the
     * fired callback casts to.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
