package app.runner;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the session bookkeeping of ExoPlayer's DefaultDrmSessionManager (the served
 * com.google.android.exoplayer2.drm.DefaultDrmSessionManager keeps it private), as
 * app.runner.DispatchRunnable (case 9) uses it: how many times the manager is prepared (p), the
 * playback looper (t), the references of the sessions acquired ahead of playback (n), and acquiring
 * a session (e), which the served manager it wraps (sessions) does.
 */
public final class DefaultDrmSessionManager {
    public DrmSessionManager sessions;
    public int p;
    public Looper t;
    public final Set<d_2> n = new HashSet<>();

    /**
     * Acquires a session for the format on the playback looper. When retry is set and the session
     * failed, the sessions acquired ahead are released first and the session is acquired again.
     */
    public DrmSession e(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format, boolean retry) {
        sessions.setPlayer(looper, PlayerId.UNSET);
        DrmSession session = sessions.acquireSession(eventDispatcher, format);
        if (retry && session != null && session.getState() == DrmSession.STATE_ERROR && !n.isEmpty()) {
            for (d_2 reference : n) {
                reference.c = true;
                if (reference.b != null) {
                    reference.b.release(reference.a);
                }
            }
            n.clear();
            session.release(eventDispatcher);
            session = sessions.acquireSession(eventDispatcher, format);
        }
        return session;
    }

    /**
     * A session acquired ahead of playback: its manager (this$0), the event dispatcher it reports
     * to (a), the session once acquired (b), and whether it is released (c).
     */
    public static final class d_2 {
        public DefaultDrmSessionManager this$0;
        public DrmSessionEventListener.EventDispatcher a;
        public DrmSession b;
        public boolean c;
    }
}
