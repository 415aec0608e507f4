package measurement;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for app measurement's service client under the name app.codec files use: it holds the
 * bound service, runs on the worker thread its handler belongs to, and keeps the tasks that wait
 * for the connection.
 */
public class LiveVideoDialog {
    public MeasurementService service;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public long lastActivity;
    private final Handler worker;
    private final MeasurementLog logger = new MeasurementLog();

    public LiveVideoDialog(Handler worker) {
        this.worker = worker;
    }

    public static void onServiceDisconnected(LiveVideoDialog client, ComponentName name) {
        client.checkOnWorkerThread();
        if (client.service != null) {
            client.service = null;
            client.logger.debug.log("Disconnected from device MeasurementService " + name);
        }
    }

    public boolean isConnected() {
        checkOnWorkerThread();
        return service != null;
    }

    public MeasurementLog getLogger() {
        return logger;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != worker.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void recordActivity() {
        checkOnWorkerThread();
        lastActivity = SystemClock.elapsedRealtime();
    }

    public void runPendingTasks() {
        checkOnWorkerThread();
        logger.debug.log("Processing queued up service tasks: " + pendingTasks.size());
        for (Runnable task : pendingTasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                logger.error.log("Task exception while flushing queue: " + e);
            }
        }
        pendingTasks.clear();
    }
}
