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

import backend.BackendLookup;
import di.InstanceSource;
import guard.CriticalSectionGuard;
import layouts.NoNetworkBinding;
import storage.EventRepository;
import storage.MetricsRepository;
import timing.TimeSource;
import timing.UptimeSourceFactory;
import timing.WallTimeSourceFactory;
import upload.RetryScheduler;
import upload.UploadRunner;

/**
 * Acts both as a view holder for four layouts (kinds 0 to 4) and, for kind 5, as a provider that
 * assembles an UploadRunner. The field names only describe the kind 5 use.
 */
public final class ProviderFactory implements InstanceSource {

    // Which layout or factory this instance holds; every constructor sets its own value.
    public final int kind;

    public final Object appContextProvider;

    public final Object eventClockProvider;

    public final Object backendClientProvider;

    public final Object workSchedulingStoreProvider;

    public final Object workExecutorProvider;

    public final Object guardProvider;

    public final Object workSchedulingProvider;

    public final Object workBackendProvider;

    public final Object lifecycleProvider;

    public ProviderFactory(
            InstanceSource appContextProvider,
            InstanceSource eventClockProvider,
            InstanceSource backendClientProvider,
            InstanceSource workSchedulingStoreProvider,
            InstanceSource workExecutorProvider,
            InstanceSource workBackendProvider,
            InstanceSource lifecycleProvider) {
        // The two clock sources are fixed singletons rather than constructor arguments. They are
        // stored in guardProvider and workSchedulingProvider, which get() then reads as wall time
        // and uptime.
        WallTimeSourceFactory wallTimeSource = WallTimeSourceFactory.Holder.INSTANCE;
        UptimeSourceFactory uptimeSource = UptimeSourceFactory.Holder.INSTANCE;
        this.kind = 5;
        this.appContextProvider = appContextProvider;
        this.eventClockProvider = eventClockProvider;
        this.backendClientProvider = backendClientProvider;
        this.workSchedulingStoreProvider = workSchedulingStoreProvider;
        this.workExecutorProvider = workExecutorProvider;
        this.workBackendProvider = workBackendProvider;
        this.guardProvider = wallTimeSource;
        this.workSchedulingProvider = uptimeSource;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Every branch casts appContextProvider, so this works only for the view kinds. Calling it on
     * kind 5 throws ClassCastException.
     */
    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) appContextProvider;
            case 1:
                return (LinearLayout) appContextProvider;
            case 3:
                return (LinearLayout) appContextProvider;
            default:
                return (LinearLayout) appContextProvider;
        }
    }

    /**
     * Only meaningful for kind 5. On a view kind, the first cast to InstanceSource fails.
     */
    @Override
    public final Object get() {
        // Each call fetches fresh values from every provider in this order and builds a new
        // UploadRunner. Nothing is cached between calls.
        Context context = (Context) ((InstanceSource) appContextProvider).get();
        BackendLookup backendLookup = (BackendLookup) ((InstanceSource) eventClockProvider).get();
        EventRepository eventRepository = (EventRepository) ((InstanceSource) backendClientProvider).get();
        RetryScheduler retryScheduler = (RetryScheduler) ((InstanceSource) workSchedulingStoreProvider).get();
        Executor executor = (Executor) ((InstanceSource) workExecutorProvider).get();
        // The guard comes from workBackendProvider, not guardProvider; guardProvider holds the
        // wall-clock source.
        CriticalSectionGuard guard = (CriticalSectionGuard) ((InstanceSource) workBackendProvider).get();
        TimeSource wallTime = (TimeSource) ((InstanceSource) guardProvider).get();
        TimeSource uptime = (TimeSource) ((InstanceSource) workSchedulingProvider).get();
        MetricsRepository metricsRepository = (MetricsRepository) ((InstanceSource) lifecycleProvider).get();
        return new UploadRunner(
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

    public ProviderFactory(LinearLayout appContextProvider, ImageView backendClientProvider,
            LinearLayout eventClockProvider, LinearLayout workSchedulingStoreProvider, TextView workExecutorProvider,
            ImageButton guardProvider, LinearLayout workSchedulingProvider, TextView workBackendProvider,
            TextView lifecycleProvider) {
        kind = 4;
        this.appContextProvider = appContextProvider;
        this.backendClientProvider = backendClientProvider;
        this.eventClockProvider = eventClockProvider;
        this.workSchedulingStoreProvider = workSchedulingStoreProvider;
        this.workExecutorProvider = workExecutorProvider;
        this.guardProvider = guardProvider;
        this.workSchedulingProvider = workSchedulingProvider;
        this.workBackendProvider = workBackendProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public ProviderFactory(SwipeRefreshLayout eventClockProvider, TextView workExecutorProvider,
            RecyclerView workSchedulingStoreProvider, ImageView backendClientProvider, TextView workBackendProvider,
            LinearLayout appContextProvider, SwipeRefreshLayout guardProvider, TextView workSchedulingProvider,
            RecyclerView lifecycleProvider) {
        kind = 2;
        this.eventClockProvider = eventClockProvider;
        this.workExecutorProvider = workExecutorProvider;
        this.workSchedulingStoreProvider = workSchedulingStoreProvider;
        this.backendClientProvider = backendClientProvider;
        this.workBackendProvider = workBackendProvider;
        this.appContextProvider = appContextProvider;
        this.guardProvider = guardProvider;
        this.workSchedulingProvider = workSchedulingProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public ProviderFactory(LinearLayout appContextProvider, NestedBinding backendClientProvider,
            FrameLayout eventClockProvider, RecyclerView guardProvider, RelativeLayout workSchedulingStoreProvider,
            RecyclerView workSchedulingProvider, SliderView lifecycleProvider, TextView workExecutorProvider,
            TextView workBackendProvider) {
        kind = 1;
        this.appContextProvider = appContextProvider;
        this.backendClientProvider = backendClientProvider;
        this.eventClockProvider = eventClockProvider;
        this.guardProvider = guardProvider;
        this.workSchedulingStoreProvider = workSchedulingStoreProvider;
        this.workSchedulingProvider = workSchedulingProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.workExecutorProvider = workExecutorProvider;
        this.workBackendProvider = workBackendProvider;
    }

    public ProviderFactory(LinearLayout appContextProvider, FrameLayout eventClockProvider,
            ImageView backendClientProvider, RelativeLayout workSchedulingStoreProvider, TextView workExecutorProvider,
            TabLayout guardProvider, ViewPager workSchedulingProvider, TextView workBackendProvider,
            NoNetworkBinding lifecycleProvider) {
        kind = 0;
        this.appContextProvider = appContextProvider;
        this.eventClockProvider = eventClockProvider;
        this.backendClientProvider = backendClientProvider;
        this.workSchedulingStoreProvider = workSchedulingStoreProvider;
        this.workExecutorProvider = workExecutorProvider;
        this.guardProvider = guardProvider;
        this.workSchedulingProvider = workSchedulingProvider;
        this.workBackendProvider = workBackendProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public ProviderFactory(LinearLayout appContextProvider, LinearLayout workSchedulingStoreProvider,
            SwitchCompat workBackendProvider, TextView workExecutorProvider, LinearLayout guardProvider,
            RecyclerView workSchedulingProvider, FrameLayout eventClockProvider, ImageView backendClientProvider,
            EditText lifecycleProvider) {
        kind = 3;
        this.appContextProvider = appContextProvider;
        this.workSchedulingStoreProvider = workSchedulingStoreProvider;
        this.workBackendProvider = workBackendProvider;
        this.workExecutorProvider = workExecutorProvider;
        this.guardProvider = guardProvider;
        this.workSchedulingProvider = workSchedulingProvider;
        this.eventClockProvider = eventClockProvider;
        this.backendClientProvider = backendClientProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

}
