package app.listeners;

import android.net.Uri;
import android.util.Base64;

import com.tornevo.core.activity.StreamingActivity;

import java.io.IOException;

/**
 * Runnable whose four untyped arguments are cast according to taskType; passing arguments that do
 * not match the type throws ClassCastException when run.
 */
public final class BackgroundTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int taskType;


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
            // Fetches an offline DRM license for the stream and saves its key-set id in the
            // activity preferences.
            case 0: {
                final StreamingActivity streamingActivity = (StreamingActivity) this.arg1;
                final String drmLicenseUrl = (String) this.arg2;
                final l9.g_2.a_2 dataSourceFactory = (l9.g_2.a_2) this.arg3;
                final Uri useTestMediaId = (Uri) this.arg4;

                try {
                    com.google.android.exoplayer2.drm.l_2 manager = com.google.android.exoplayer2.drm.l_2.b(
                            drmLicenseUrl,
                            dataSourceFactory,
                            new com.google.android.exoplayer2.drm.c_2.a_2());
                    l9.g_2 newWrappedDataSource = dataSourceFactory.a();

                    com.google.android.exoplayer2.n_2 format =
                            v8.c_2.c(
                                    newWrappedDataSource,
                                    v8.c_2.e(newWrappedDataSource, useTestMediaId).b(0));

                    // With no format returned, nothing is downloaded and any stored license data
                    // is left unchanged.
                    if (format != null) {
                        byte[] offlineLicenseKeySetId;

                        // Access to the license manager is serialized while the key-set id is
                        // requested.
                        synchronized (manager) {
                            gc.e.r(format.B != null);
                            offlineLicenseKeySetId = manager.a(format);
                        }

                        // Stored Base64-encoded in the activity's preferences
                        String drmLicenseData = Base64.encodeToString(offlineLicenseKeySetId, Base64.DEFAULT);

                        streamingActivity.sharedPreferences.edit().putString("DRM_LICENSE_DATA", drmLicenseData).apply();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Looks up the backend by name, hands the converted event to a scheduler and reports
            // the outcome through arg3; a null passed to h means success.
            case 1: {
                final k7.b_2 arg1 = (k7.b_2) this.arg1;
                final f7.q arg2 = (f7.q) this.arg2;
                final c7.h_2 arg3 = (c7.h_2) this.arg3;
                final f7.m_2 arg4 = (f7.m_2) this.arg4;

                try {
                    g7.k_2 backend = arg1.c.get(arg2.b());
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", arg2.b());
                        k7.b_2.f.warning(format);
                        // An unregistered backend is reported to the caller as
                        // IllegalArgumentException instead of being thrown.
                        arg3.h(new IllegalArgumentException(format));
                    } else {
                        f7.m_2 backendEvent = backend.b(arg4);
                        arg1.e.d(new k7.a_2(arg1, arg2, backendEvent));
                        arg3.h(null);
                    }
                } catch (Exception e) {
                    k7.b_2.f.warning("Error scheduling event " + e.getMessage());
                    arg3.h(e);
                }
                break;
            }
            // Every taskType other than 0 and 1 takes this branch.
            default: {
                final s8.s_2.a_2 dispatcher = (s8.s_2.a_2) this.arg1;
                final s8.s_2 target = (s8.s_2) this.arg2;
                final s8.i_2 arg5 = (s8.i_2) this.arg3;
                final s8.l_2 arg6 = (s8.l_2) this.arg4;

                target.j(dispatcher.a, dispatcher.b, arg5, arg6);
                break;
            }
        }
    }

}
