/*
 * Shares nine Object fields between five view layouts, kinds 0 to 4, and an Uploader factory, kind
 * 5, with kind recording which constructor ran. In kind 5 the fields hold providers and clock
 * factories; get() asks each one in a fixed order, casts the results and passes them to a new
 * Uploader. The view constructors put widgets and one nested binding into the same fields, so
 * getRoot() suits only the view kinds and get() only kind 5.
 */
package app.binding;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import layouts.NoNetworkBinding;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

/**
 * Acts both as a view holder for four layouts (kinds 0 to 4) and, for kind 5, as a provider that
 * assembles an Uploader. The field names follow the views of the layouts; kind 5 keeps its
 * providers in them.
 */
public final class ProviderFactory implements Provider {

    // Which layout or factory this instance holds; every constructor sets its own value.
    public final int kind;

    /**
     * A LinearLayout in every view kind, which getRoot() relies on; in kind 5 the Context
     * provider.
     */
    public final Object headerView;

    /**
     * In kind 5 the second constructor argument, read by get() as a BackendRegistry source; in
     * view kinds a FrameLayout, SwipeRefreshLayout or LinearLayout.
     */
    public final Object tabsView;

    /**
     * In kind 5 the third argument, read as an EventStore source; in view kinds an ImageView or,
     * for kind 1, an image slider.
     */
    public final Object imageView;

    /**
     * In kind 5 the fourth argument, read as a WorkScheduler source; in view kinds a
     * RelativeLayout, RecyclerView or LinearLayout.
     */
    public final Object containerView;

    /**
     * In kind 5 the fifth argument, read as an Executor source; a TextView in every view kind.
     */
    public final Object titleView;

    /**
     * In kind 5 the wall-time clock factory; in view kinds a TabLayout, RecyclerView,
     * SwipeRefreshLayout, LinearLayout or ImageButton.
     */
    public final Object tabBar;

    /**
     * In kind 5 the uptime clock factory; in view kinds a ViewPager, RecyclerView, TextView or
     * LinearLayout.
     */
    public final Object pagerView;

    /**
     * In kind 5 the sixth argument, read as the SynchronizationGuard source; a TextView in the
     * view kinds except kind 3, which stores a SwitchCompat.
     */
    public final Object subtitleView;

    /**
     * In kind 5 the last argument, read as the ClientHealthMetricsStore source; kind 0 keeps a
     * nested NoNetworkBinding here, not a view.
     */
    public final Object sliderView;

    /**
     * The seven providers arrive in the order their values are passed to Uploader, except that the
     * two clocks, created here, go between the sixth and the seventh.
     */
    public ProviderFactory(
            Provider appContextProvider,
            Provider eventClockProvider,
            Provider backendClientProvider,
            Provider workSchedulingStoreProvider,
            Provider workExecutorProvider,
            Provider workBackendProvider,
            Provider lifecycleProvider) {
        // The two clock sources are fixed singletons rather than constructor arguments. They are
        // stored in tabBar and pagerView, which get() then reads as wall time
        // and uptime.
        TimeModule_EventClockFactory wallTimeSource = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory uptimeSource = TimeModule_UptimeClockFactory.create();
        this.kind = 5;
        this.headerView = appContextProvider;
        this.tabsView = eventClockProvider;
        this.imageView = backendClientProvider;
        this.containerView = workSchedulingStoreProvider;
        this.titleView = workExecutorProvider;
        this.subtitleView = workBackendProvider;
        this.tabBar = wallTimeSource;
        this.pagerView = uptimeSource;
        this.sliderView = lifecycleProvider;
    }

    /**
     * Every branch casts headerView, so this works only for the view kinds. Calling it on
     * kind 5 throws ClassCastException.
     */
    public final LinearLayout getRoot() {
        // The default branch also covers kinds 2 and 4, whose headerView is a LinearLayout too.
        switch (kind) {
            case 0:
                return (LinearLayout) headerView;
            case 1:
                return (LinearLayout) headerView;
            case 3:
                return (LinearLayout) headerView;
            default:
                return (LinearLayout) headerView;
        }
    }

    /**
     * Only meaningful for kind 5. On a view kind, the first cast to Provider fails.
     */
    @Override
    public final Object get() {
        // Each call fetches fresh values from every provider in this order and builds a new
        // Uploader. Nothing is cached between calls.
        Context context = (Context) ((Provider) headerView).get();
        // tabsView holds the constructor's second argument, so that provider must yield a
        // BackendRegistry or this cast throws ClassCastException.
        BackendRegistry backendLookup = (BackendRegistry) ((Provider) tabsView).get();
        // Likewise, the third argument must yield an EventStore.
        EventStore eventRepository = (EventStore) ((Provider) imageView).get();
        // The fourth argument must yield a WorkScheduler.
        WorkScheduler retryScheduler = (WorkScheduler) ((Provider) containerView).get();
        Executor executor = (Executor) ((Provider) titleView).get();
        // The guard comes from subtitleView, not tabBar; tabBar holds the
        // wall-clock source.
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) subtitleView).get();
        // These two values come from the fixed clock factories, so no constructor argument affects
        // them.
        Clock wallTime = (Clock) ((Provider) tabBar).get();
        Clock uptime = (Clock) ((Provider) pagerView).get();
        ClientHealthMetricsStore metricsRepository = (ClientHealthMetricsStore) ((Provider) sliderView).get();
        // wallTime must come before uptime: both are Clock, so swapping them would still compile
        // but would mix up the two time sources.
        return new Uploader(
                context,
                backendLookup,
                eventRepository,
                retryScheduler,
                executor,
                guard,
                wallTime,
                uptime,
                metricsRepository);
    }

    /**
     * Kind 4 is the only kind with an ImageButton, stored in tabBar.
     */
    public ProviderFactory(LinearLayout appContextProvider, ImageView backendClientProvider,
            LinearLayout eventClockProvider, LinearLayout workSchedulingStoreProvider, TextView workExecutorProvider,
            ImageButton guardProvider, LinearLayout workSchedulingProvider, TextView workBackendProvider,
            TextView lifecycleProvider) {
        kind = 4;
        this.headerView = appContextProvider;
        this.imageView = backendClientProvider;
        this.tabsView = eventClockProvider;
        this.containerView = workSchedulingStoreProvider;
        this.titleView = workExecutorProvider;
        this.tabBar = guardProvider;
        this.pagerView = workSchedulingProvider;
        this.subtitleView = workBackendProvider;
        this.sliderView = lifecycleProvider;
    }

    /**
     * Kind 2 has two SwipeRefreshLayouts, in tabsView and tabBar, and two RecyclerViews, in
     * containerView and sliderView.
     */
    public ProviderFactory(SwipeRefreshLayout eventClockProvider, TextView workExecutorProvider,
            RecyclerView workSchedulingStoreProvider, ImageView backendClientProvider, TextView workBackendProvider,
            LinearLayout appContextProvider, SwipeRefreshLayout guardProvider, TextView workSchedulingProvider,
            RecyclerView lifecycleProvider) {
        kind = 2;
        this.tabsView = eventClockProvider;
        this.titleView = workExecutorProvider;
        this.containerView = workSchedulingStoreProvider;
        this.imageView = backendClientProvider;
        this.subtitleView = workBackendProvider;
        this.headerView = appContextProvider;
        this.tabBar = guardProvider;
        this.pagerView = workSchedulingProvider;
        this.sliderView = lifecycleProvider;
    }

    /**
     * Kind 1 keeps an image slider in imageView, a SliderView in sliderView and RecyclerViews in
     * tabBar and pagerView.
     */
    public ProviderFactory(LinearLayout appContextProvider, ImageSliderView backendClientProvider,
            FrameLayout eventClockProvider, RecyclerView guardProvider, RelativeLayout workSchedulingStoreProvider,
            RecyclerView workSchedulingProvider, SliderView lifecycleProvider, TextView workExecutorProvider,
            TextView workBackendProvider) {
        kind = 1;
        this.headerView = appContextProvider;
        this.imageView = backendClientProvider;
        this.tabsView = eventClockProvider;
        this.tabBar = guardProvider;
        this.containerView = workSchedulingStoreProvider;
        this.pagerView = workSchedulingProvider;
        this.sliderView = lifecycleProvider;
        this.titleView = workExecutorProvider;
        this.subtitleView = workBackendProvider;
    }

    /**
     * Kind 0 pairs a TabLayout in tabBar with a ViewPager in pagerView; sliderView gets a nested
     * binding rather than a view.
     */
    public ProviderFactory(LinearLayout appContextProvider, FrameLayout eventClockProvider,
            ImageView backendClientProvider, RelativeLayout workSchedulingStoreProvider, TextView workExecutorProvider,
            TabLayout guardProvider, ViewPager workSchedulingProvider, TextView workBackendProvider,
            NoNetworkBinding lifecycleProvider) {
        kind = 0;
        this.headerView = appContextProvider;
        this.tabsView = eventClockProvider;
        this.imageView = backendClientProvider;
        this.containerView = workSchedulingStoreProvider;
        this.titleView = workExecutorProvider;
        this.tabBar = guardProvider;
        this.pagerView = workSchedulingProvider;
        this.subtitleView = workBackendProvider;
        this.sliderView = lifecycleProvider;
    }

    /**
     * Kind 3 is the only kind with a SwitchCompat, in subtitleView, and with an EditText, in
     * sliderView.
     */
    public ProviderFactory(LinearLayout appContextProvider, LinearLayout workSchedulingStoreProvider,
            SwitchCompat workBackendProvider, TextView workExecutorProvider, LinearLayout guardProvider,
            RecyclerView workSchedulingProvider, FrameLayout eventClockProvider, ImageView backendClientProvider,
            EditText lifecycleProvider) {
        kind = 3;
        this.headerView = appContextProvider;
        this.containerView = workSchedulingStoreProvider;
        this.subtitleView = workBackendProvider;
        this.titleView = workExecutorProvider;
        this.tabBar = guardProvider;
        this.pagerView = workSchedulingProvider;
        this.tabsView = eventClockProvider;
        this.imageView = backendClientProvider;
        this.sliderView = lifecycleProvider;
    }

}
