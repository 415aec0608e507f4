/*
 * Runs one deferred action chosen by `taskId`, using `target` and `payload` as the two objects
 * that action works on. Their real types depend on the id, so a wrong pairing fails with a
 * ClassCastException only when `run()` executes. The cases are: cancelling a billing future that
 * has overrun, then running its timeout callback; handing a delayed task off the main thread;
 * applying a list to an analytics helper; forwarding a service disconnect; installing a newly
 * connected measurement service; relaying an asset pack state; and delivering a task's exception
 * to a failure listener.
 */
package app.codec;

import measurement.DelayedTask;
import measurement.SubCategoryFragment;
import measurement.StudyTitleClickListener;
import measurement.MeasurementService;
import measurement.AnalyticsHelper;
import measurement.LiveVideoDialog;

import android.content.ComponentName;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.play.core.assetpacks.AssetPackState;

import extraction.SecondResult;

import java.util.List;
import java.util.concurrent.Future;

import util.ThreadUtils;

public final class DeferredTask implements Runnable {

    public Object target;
    public Object payload;
    public final int taskId;

    /**
     * Puts obj in `target` and cb in `payload`.
     */
    public DeferredTask(Object obj, Object cb, int id) {
        this.taskId = id;
        this.target = obj;
        this.payload = cb;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        switch (taskId) {
            case 0: {
                Future future = (Future) this.target;
                Runnable timeoutTask = (Runnable) this.payload;
                // Acts only while the future is still pending. cancel(true) interrupts it, and
                // then the optional timeout callback runs once on this thread.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    if (timeoutTask != null) {
                        timeoutTask.run();
                    }
                }
                return;
            }

            case 1: {
                ((StudyTitleClickListener) this.target).ensureInitialized();
                // When called on the main thread, the task is reposted through the scheduler
                // instead of doing its work. The delayed task runs only when `run()` is reached
                // off the main thread.
                if (ThreadUtils.isMainThread()) {
                    ((StudyTitleClickListener) this.target).getScheduler().post(this);
                } else {
                    // A `scheduledTime` of 0 means nothing is pending. It is cleared before
                    // `runTask`, so a second pass through this case does not run the task again.
                    boolean hasTask = ((DelayedTask) this.payload).scheduledTime != 0;
                    ((DelayedTask) this.payload).scheduledTime = 0L;
                    if (hasTask) {
                        ((DelayedTask) this.payload).runTask();
                    }
                }
                return;
            }

            case 2: {
                ((AnalyticsHelper) this.target).applyList((List) this.payload);
                return;
            }

            case 3: {
                // The disconnect is forwarded together with the fragment's service helper and the
                // component name held in `target`.
                LiveVideoDialog hub = ((SubCategoryFragment) this.payload).serviceHelper;
                ComponentName name = (ComponentName) this.target;
                LiveVideoDialog.onServiceDisconnected(hub, name);
                return;
            }

            case 4: {
                // Locking on the fragment serialises this with other code that locks the same
                // object. `connecting` is cleared even when a service is already connected, and an
                // existing service is left in place.
                synchronized ((SubCategoryFragment) this.payload) {
                    ((SubCategoryFragment) this.payload).connecting = false;
                    if (!((SubCategoryFragment) this.payload).serviceHelper.isConnected()) {
                        ((SubCategoryFragment) this.payload).serviceHelper.getLogger().debug.log("Connected to remote service");
                        LiveVideoDialog svcHelper = ((SubCategoryFragment) this.payload).serviceHelper;
                        MeasurementService connector = (MeasurementService) this.target;
                        svcHelper.checkOnWorkerThread();
                        java.util.Objects.requireNonNull(connector, "null reference");
                        // The requireNonNull just above ensures `service` is never set to null
                        // here. After activity is recorded, `runPendingTasks` runs with the new
                        // service in place.
                        svcHelper.service = connector;
                        svcHelper.recordActivity();
                        svcHelper.runPendingTasks();
                    }
                }
                return;
            }

            case 5: {
                ((SecondResult) this.target).onStateUpdate((AssetPackState) this.payload);
                return;
            }

            default: {
                // The entry lock is held so the listener cannot change between the null check and
                // the callback. The exception is read under the task's own lock, so the locks are
                // always taken entry first, then task.
                synchronized (((tasks.FailureListenerEntry) this.payload).lock) {
                    tasks.FailureListener target = ((tasks.FailureListenerEntry) this.payload).listener;
                    if (target != null) {
                        Exception ex;
                        tasks.TaskState cand = (tasks.TaskState) this.target;
                        synchronized (cand.lock) {
                            ex = cand.exception;
                        }
                        target.onFailure(ex);
                    }
                }
                return;
            }
        }
    }

    // Takes the two objects in the opposite order to the main constructor.
    public DeferredTask(Object cb, Object obj, int id, app.util2.SharedHelpers marker) {
        // `marker` is never read; it only tells this overload apart from the three-argument
        // constructor.
        this.taskId = id;
        this.payload = cb;
        this.target = obj;
    }
}
