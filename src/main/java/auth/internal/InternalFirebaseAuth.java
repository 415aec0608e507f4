/*
 * Adapts the dependency-injected constructor arguments to the FirebaseAuth superclass constructor.
 */
package auth.internal;

import app.AppInstance;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * FirebaseAuth subclass built from the app, its providers and its executors.
 */
public final class InternalFirebaseAuth extends FirebaseAuth {
    /**
     * The superclass receives the app, both instance providers, the blocking executor (executor2),
     * the lightweight scheduled executor and the UI executor (executor4), in that order.
     */
    public InternalFirebaseAuth(AppInstance app, inject.InstanceProvider<appcheck.AppCheckSource> appCheckProvider, inject.InstanceProvider<heartbeat.HeartbeatSource> heartbeatProvider, @executors.BackgroundExecutor Executor executor, @executors.BlockingExecutor Executor executor2, @executors.LightweightExecutor Executor executor3, @executors.LightweightExecutor ScheduledExecutorService scheduledExecutorService, @executors.UiExecutor Executor executor4) {
        super(app, appCheckProvider, heartbeatProvider, executor2, scheduledExecutorService, executor4);
    }
}
