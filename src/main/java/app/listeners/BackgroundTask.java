/*
 * Runs one of three deferred jobs, picked by taskType, on whichever thread executes it, reading
 * its four untyped arguments by casting them to the types that job expects. Type 0 fetches a
 * Widevine offline licence for a DASH stream and saves its key set id in the StreamingActivity's
 * preferences. Type 1 looks up a transport backend by name, runs a critical section with the
 * decorated event and reports the outcome to a schedule callback. Any other type forwards two
 * values from arg1 together with the load info and data to a method of arg2.
 */
package app.listeners;

import android.net.Uri;
import android.util.Base64;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.tornevo.core.activity.StreamingActivity;

import java.io.IOException;

public final class BackgroundTask implements Runnable {
    /**
     * The meaning and runtime type of arg1 to arg4 depend wholly on taskType, and a mismatch
     * throws ClassCastException in run().
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int taskType;


    /**
     * The first argument is kept as arg1.
     */
    public BackgroundTask(Object targetObject, Object arg2, Object arg3, Object arg4, int taskType) {
        this.taskType = taskType;
        this.arg1 = targetObject;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;

        switch (taskType) {
            case 0: {
                // The activity receives the result, arg2 is the licence server URL, arg3 builds
                // data sources and arg4 is the manifest Uri.
                final StreamingActivity streamingActivity = (StreamingActivity) this.arg1;
                final String drmLicenseUrl = (String) this.arg2;
                final com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory = (com.google.android.exoplayer2.upstream.DataSource.Factory) this.arg3;
                final Uri useTestMediaId = (Uri) this.arg4;

                try {
                    // The helper sends licence requests to drmLicenseUrl through the same factory
                    // that fetches the manifest.
                    com.google.android.exoplayer2.drm.OfflineLicenseHelper manager = com.google.android.exoplayer2.drm.OfflineLicenseHelper.newWidevineInstance(
                            drmLicenseUrl,
                            dataSourceFactory,
                            new com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher());
                    com.google.android.exoplayer2.upstream.DataSource newWrappedDataSource = dataSourceFactory.createDataSource();

                    // The manifest is loaded from the Uri and only its first period is searched
                    // for a format that carries DRM init data.
                    com.google.android.exoplayer2.Format format =
                            com.google.android.exoplayer2.source.dash.DashUtil.loadFormatWithDrmInitData(
                                    newWrappedDataSource,
                                    com.google.android.exoplayer2.source.dash.DashUtil.loadManifest(newWrappedDataSource, useTestMediaId).getPeriod(0));

                    // With a null format no licence is requested and the stored preference keeps
                    // any earlier value.
                    if (format != null) {
                        byte[] offlineLicenseKeySetId;

                        synchronized (manager) {
                            // downloadLicense needs DRM init data; checkArgument throws
                            // IllegalArgumentException when it is absent.
                            com.google.android.exoplayer2.util.Assertions.checkArgument(format.drmInitData != null);
                            offlineLicenseKeySetId = manager.downloadLicense(format);
                        }

                        // Stored Base64-encoded in the activity's preferences
                        String drmLicenseData = Base64.encodeToString(offlineLicenseKeySetId, Base64.DEFAULT);

                        streamingActivity.preferences.edit().putString("DRM_LICENSE_DATA", drmLicenseData).apply();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                final k7.b_2 arg1 = (k7.b_2) this.arg1;
                final com.google.android.datatransport.runtime.TransportContext arg2 = (com.google.android.datatransport.runtime.TransportContext) this.arg2;
                final com.google.android.datatransport.TransportScheduleCallback arg3 = (com.google.android.datatransport.TransportScheduleCallback) this.arg3;
                final com.google.android.datatransport.runtime.EventInternal arg4 = (com.google.android.datatransport.runtime.EventInternal) this.arg4;

                try {
                    // The backend is found by the event's backend name; a missing name ends the
                    // task with an IllegalArgumentException passed to the callback instead of
                    // being thrown.
                    com.google.android.datatransport.runtime.backends.TransportBackend backend = arg1.c.get(arg2.getBackendName());
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", arg2.getBackendName());
                        k7.b_2.f.warning(format);
                        arg3.onSchedule(new IllegalArgumentException(format));
                    } else {
                        // The event is decorated by the chosen backend before it enters the
                        // critical section, and the callback gets null to signal success.
                        com.google.android.datatransport.runtime.EventInternal backendEvent = backend.decorate(arg4);
                        arg1.e.runCriticalSection(new k7.a_2(arg1, arg2, backendEvent));
                        arg3.onSchedule(null);
                    }
                } catch (Exception e) {
                    k7.b_2.f.warning("Error scheduling event " + e.getMessage());
                    arg3.onSchedule(e);
                }
                break;
            }
            // Every taskType other than 0 and 1 lands here.
            default: {
                final s8.s_2.a_2 dispatcher = (s8.s_2.a_2) this.arg1;
                final s8.s_2 target = (s8.s_2) this.arg2;
                final LoadEventInfo arg5 = (LoadEventInfo) this.arg3;
                final MediaLoadData arg6 = (MediaLoadData) this.arg4;

                target.j(dispatcher.a, dispatcher.b, arg5, arg6);
                break;
            }
        }
    }

}
